/*
 * Declares the view fields and the single bindable text variable of the text-field layout, along
 * with static inflate and bind entry points for R.layout.view_text_field. The inflate overloads go
 * through DataBindingUtil; those without a component use the default one. bind wraps an existing
 * view of that layout. setText is abstract, and getText returns the protected field that the
 * subclass's setter writes.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewTextFieldBinding extends ViewDataBinding {

    /**
     * Set once by the subclass constructor from its bindings array.
     */
    @NonNull
    public final Button buttonEditText;
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final TextInputLayout textInputLayout;
    /**
     * Views come in the order button, edit text, input layout, and the subclass passes them in
     * that order.
     */
    protected ViewTextFieldBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button buttonEditText, TextInputEditText editText, TextInputLayout textInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonEditText = buttonEditText;
        this.editText = editText;
        this.textInputLayout = textInputLayout;
    }
    /**
     * Acts on the binding variable mText, not on editText directly; the subclass copies mText into
     * editText during a rebind.
     */
    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        return mText;
    }

    /** Protected fields */
    @Bindable
    protected String mText;

    @NonNull
    public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil resolves the binding for view_text_field and returns it as this type.
        return DataBindingUtil.<ViewTextFieldBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.view_text_field, root, attachToRoot, component);
    }
    @NonNull
    public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attaching; the caller places the returned root view.
        return DataBindingUtil.<ViewTextFieldBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.view_text_field, null, false, component);
    }
    public static ViewTextFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewTextFieldBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from view_text_field.
        return (ViewTextFieldBinding)bind(component, view, com.selrovio.mobileapp.R.layout.view_text_field);
    }
}
