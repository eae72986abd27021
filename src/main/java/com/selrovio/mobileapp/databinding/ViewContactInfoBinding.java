/*
 * Declares the contract for a contact-information row: a container holding a title and a value
 * text view, plus the two strings bound into them. Subclasses supply the setters, which store a
 * string and schedule a rebind. The getters return the last stored value. The static factories
 * either inflate R.layout.view_contact_info or bind a view already inflated from it, and they use
 * the default binding component when none is passed.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewContactInfoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayoutContainer;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewValue;
    /**
     * Changed only through the abstract setters, and null is allowed.
     */
    @Bindable
    protected String mInfoTitle;
    @Bindable
    protected String mInfoValue;

    /**
     * The views arrive already located, so this constructor only keeps references to them.
     */
    protected ViewContactInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayoutContainer, TextView textViewTitle, TextView textViewValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayoutContainer = relativeLayoutContainer;
        this.textViewTitle = textViewTitle;
        this.textViewValue = textViewValue;
    }

    public abstract void setInfoTitle(@Nullable java.lang.String InfoTitle);


    public abstract void setInfoValue(@Nullable java.lang.String InfoValue);


    @Nullable
    public String getInfoTitle() {
        return mInfoTitle;
    }

    @Nullable
    public String getInfoValue() {
        return mInfoValue;
    }

    @NonNull
    public static ViewContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return DataBindingUtil.<ViewContactInfoBinding>inflate(inflater, R.layout.view_contact_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is inflated detached and without parent layout
        // parameters.
        return DataBindingUtil.<ViewContactInfoBinding>inflate(inflater, R.layout.view_contact_info, null, false, bindingComponent);
    }

    public static ViewContactInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewContactInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from view_contact_info, and the returned binding is
        // cast to this type.
        return (ViewContactInfoBinding)bind(bindingComponent, view, R.layout.view_contact_info);
    }



}
