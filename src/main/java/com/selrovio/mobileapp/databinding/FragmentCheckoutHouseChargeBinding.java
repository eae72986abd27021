/*
 * Declares the house-charge checkout binding type, which exposes the layout's pay button to
 * callers. Its static inflate and bind overloads all pass the fragment_checkout_house_charge
 * layout to DataBindingUtil or to ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("deprecation")
public abstract class FragmentCheckoutHouseChargeBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonCheckoutPay;

    /**
     * Takes the already found button from the concrete binding and keeps it final, so the field is
     * set once at construction.
     */
    protected FragmentCheckoutHouseChargeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button buttonCheckoutPay
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCheckoutPay = buttonCheckoutPay;
    }

    @NonNull
    public static FragmentCheckoutHouseChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCheckoutHouseChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates the house-charge layout and returns the binding that DataBindingUtil creates
        // for it.
        return androidx.databinding.DataBindingUtil.<FragmentCheckoutHouseChargeBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.fragment_checkout_house_charge, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCheckoutHouseChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCheckoutHouseChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // With a null root and attachToRoot false, the inflated view is returned detached, and the
        // caller must add it to a parent.
        return androidx.databinding.DataBindingUtil.<FragmentCheckoutHouseChargeBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.fragment_checkout_house_charge, null, false, component);
    }
    /**
     * Binds an already inflated view instead of inflating a new one, using the default component.
     */
    public static FragmentCheckoutHouseChargeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCheckoutHouseChargeBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast holds only if the view was inflated from the house-charge layout.
        return (FragmentCheckoutHouseChargeBinding)bind(component, view, com.selrovio.mobileapp.R.layout.fragment_checkout_house_charge);
    }
    
}
