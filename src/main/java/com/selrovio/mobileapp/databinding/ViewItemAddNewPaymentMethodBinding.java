/*
 * Declares the row that offers adding a payment method: a container, an icon and a label, plus the
 * fromSelect flag that picks the label's wording. The subclass supplies setFromSelect, which
 * stores the flag and schedules a rebind. getFromSelect returns the stored flag, which is false
 * until it is set. The static methods inflate R.layout.view_item_add_new_payment_method or wrap a
 * view already inflated from it, using the default binding component when none is given.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewItemAddNewPaymentMethodBinding extends ViewDataBinding {
    @NonNull
    public final TextView TextViewAddPaymentMethod;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayoutContainer;
    /**
     * A primitive, so it reads false until a setter is called.
     */
    @Bindable
    protected boolean mFromSelect;

    /**
     * Holds the views passed in, and callers reach them through these public fields.
     */
    protected ViewItemAddNewPaymentMethodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView TextViewAddPaymentMethod, ImageView imageView, LinearLayout linearLayoutContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TextViewAddPaymentMethod = TextViewAddPaymentMethod;
        this.imageView = imageView;
        this.linearLayoutContainer = linearLayoutContainer;
    }

    public abstract void setFromSelect(boolean FromSelect);


    public boolean getFromSelect() {
        return mFromSelect;
    }

    @NonNull
    public static ViewItemAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return DataBindingUtil.<ViewItemAddNewPaymentMethodBinding>inflate(inflater, R.layout.view_item_add_new_payment_method, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no parent layout parameters are applied.
        return DataBindingUtil.<ViewItemAddNewPaymentMethodBinding>inflate(inflater, R.layout.view_item_add_new_payment_method, null, false, bindingComponent);
    }

    public static ViewItemAddNewPaymentMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemAddNewPaymentMethodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from view_item_add_new_payment_method, and the returned
        // binding is cast to this type.
        return (ViewItemAddNewPaymentMethodBinding)bind(bindingComponent, view, R.layout.view_item_add_new_payment_method);
    }



}
