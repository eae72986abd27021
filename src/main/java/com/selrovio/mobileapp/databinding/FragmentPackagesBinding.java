/*
 * Gives typed access to the packages layout: its root LinearLayout and its RecyclerView. Static
 * factories either inflate R.layout.fragment_packages or attach to a view already inflated from
 * it. Overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the fuller version, so creation always ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind cast to this type. Both view fields are final and set only by the protected
 * constructor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentPackagesBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The subclass passes slot 0 here, so this is the layout's root view.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayoutContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    
    /**
     * Views are stored in parameter order after ViewDataBinding receives the component, root and
     * field count.
     */
    protected  FragmentPackagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout linearLayoutContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayoutContainer = linearLayoutContainer;
        this.recyclerView = recyclerView;
    }


    /**
     * Adds DataBindingUtil's default component and delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated view is added to root as well.
     */
    @NonNull
    public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (FragmentPackagesBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_packages, root, attachToRoot, component);

    }
    @NonNull
    public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent with attachToRoot false leaves the returned root detached.
     */
    @NonNull
    public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return (FragmentPackagesBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_packages, null, false, component);
    }

    public static FragmentPackagesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from R.layout.fragment_packages.
     */
    public static FragmentPackagesBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (FragmentPackagesBinding)bind(component, view, R.layout.fragment_packages);
    }

}
