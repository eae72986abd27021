/*
 * Gives typed access to the purchasable-packages layout, exposing its root LinearLayout and a
 * RecyclerView. Static factories either inflate R.layout.fragment_packages_to_purchase or attach
 * to a view already inflated from it. Each overload lacking a component argument fetches
 * DataBindingUtil's default component and forwards to the fuller overload. All creation therefore
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind, cast to this type. Both view fields are
 * final and set only by the protected constructor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentPackagesToPurchaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The subclass fills this from slot 0, so it is the same view as the binding's root.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayoutContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    
    /**
     * The count and views are taken as supplied; the constructor only forwards the first three
     * arguments and stores the two views.
     */
    protected  FragmentPackagesToPurchaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout linearLayoutContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayoutContainer = linearLayoutContainer;
        this.recyclerView = recyclerView;
    }


    /**
     * Supplies DataBindingUtil's default component and delegates to the four-argument version.
     */
    @NonNull
    public static FragmentPackagesToPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root provides layout parameters, and attachToRoot controls whether the view is added to it.
     */
    @NonNull
    public static FragmentPackagesToPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (FragmentPackagesToPurchaseBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_packages_to_purchase, root, attachToRoot, component);

    }
    @NonNull
    public static FragmentPackagesToPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller places the returned root.
     */
    @NonNull
    public static FragmentPackagesToPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return (FragmentPackagesToPurchaseBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_packages_to_purchase, null, false, component);
    }

    public static FragmentPackagesToPurchaseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casting assumes the view was inflated from R.layout.fragment_packages_to_purchase.
     */
    public static FragmentPackagesToPurchaseBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (FragmentPackagesToPurchaseBinding)bind(component, view, R.layout.fragment_packages_to_purchase);
    }

}
