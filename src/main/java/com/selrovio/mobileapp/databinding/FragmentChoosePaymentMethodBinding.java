/*
 * Abstract binding for the fragment_choose_payment_method layout: it exposes the layout's
 * RecyclerView and offers static inflate and bind entry points. The overloads without a component
 * use DataBindingUtil's default component, and the two-argument inflate creates the views with no
 * parent. bind wraps a view that was already inflated from this layout.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentChoosePaymentMethodBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewChoosePaymentMethod;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding; the implementation class supplies
     * 0.
     */
    protected FragmentChoosePaymentMethodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerViewChoosePaymentMethod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewChoosePaymentMethod = recyclerViewChoosePaymentMethod;
    }
    @NonNull
    public static FragmentChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable androidx.databinding.DataBindingComponent component) {
        // DataBindingUtil looks up the binding for this layout id; the result is typed as this
        // class.
        return androidx.databinding.DataBindingUtil.<FragmentChoosePaymentMethodBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.fragment_choose_payment_method, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable androidx.databinding.DataBindingComponent component) {
        // With a null parent and attachToRoot false, the root is not attached, and the caller adds
        // it to a container itself.
        return androidx.databinding.DataBindingUtil.<FragmentChoosePaymentMethodBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.fragment_choose_payment_method, null, false, component);
    }
    public static FragmentChoosePaymentMethodBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChoosePaymentMethodBinding bind(@NonNull View view,
        @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast assumes the view was inflated from fragment_choose_payment_method.
        return (FragmentChoosePaymentMethodBinding)bind(component, view, com.selrovio.mobileapp.R.layout.fragment_choose_payment_method);
    }

}
