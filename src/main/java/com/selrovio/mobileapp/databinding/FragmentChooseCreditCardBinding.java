/*
 * Abstract binding for the fragment_choose_credit_card layout: it exposes the layout's
 * RecyclerView and offers static entry points. The inflate overloads that take no component fall
 * back to DataBindingUtil's default component, and the two-argument form inflates with no parent.
 * bind wraps a view that was already inflated from this layout.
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

public abstract class FragmentChooseCreditCardBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewChooseCreditCard;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementation class passes 0.
     */
    protected FragmentChooseCreditCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerViewChooseCreditCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewChooseCreditCard = recyclerViewChooseCreditCard;
    }
    @NonNull
    public static FragmentChooseCreditCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChooseCreditCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable androidx.databinding.DataBindingComponent component) {
        // DataBindingUtil resolves the binding from the layout id, and the result is returned as
        // this type.
        return androidx.databinding.DataBindingUtil.<FragmentChooseCreditCardBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.fragment_choose_credit_card, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChooseCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChooseCreditCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable androidx.databinding.DataBindingComponent component) {
        // Null parent and attachToRoot false: no parent layout params are applied, and the caller
        // must add the root view itself.
        return androidx.databinding.DataBindingUtil.<FragmentChooseCreditCardBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.fragment_choose_credit_card, null, false, component);
    }
    public static FragmentChooseCreditCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChooseCreditCardBinding bind(@NonNull View view,
        @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast assumes the view is the root of fragment_choose_credit_card.
        return (FragmentChooseCreditCardBinding)bind(component, view, com.selrovio.mobileapp.R.layout.fragment_choose_credit_card);
    }

}
