/*
 * Gives typed access to the package locations layout, exposing its one RecyclerView. It offers
 * static factories that either inflate R.layout.fragment_package_locations or attach to a view
 * already inflated from it. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to its fuller twin. As a result, every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind, and the result is cast to this type.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentPackageLocationsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned once by the constructor from the subclass's view lookup and final afterwards.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView scrPackageLocationsList;

    
    /**
     * localFieldCount is passed to ViewDataBinding unchanged; the subclass supplies the
     * RecyclerView already cast.
     */
    protected  FragmentPackageLocationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView scrPackageLocationsList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scrPackageLocationsList = scrPackageLocationsList;
    }


    /**
     * Uses root for layout parameters, and attachToRoot decides whether the new view is also added
     * to root.
     */
    @NonNull
    public static FragmentPackageLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPackageLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (FragmentPackageLocationsBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_package_locations, root, attachToRoot, component);

    }
    @NonNull
    public static FragmentPackageLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentPackageLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return (FragmentPackageLocationsBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_package_locations, null, false, component);
    }

    public static FragmentPackageLocationsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from this layout.
     */
    public static FragmentPackageLocationsBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (FragmentPackageLocationsBinding)bind(component, view, R.layout.fragment_package_locations);
    }

}
