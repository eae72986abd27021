/*
 * Declares the typed view holder for the fragment_categories layout, whose only exposed view is
 * the RecyclerView srcPackageCategoriesList. Callers get an instance through the static inflate or
 * bind overloads. Each overload without a DataBindingComponent fills in DataBindingUtil's default
 * one and defers to the overload that takes it, so every path uses the same layout id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView srcPackageCategoriesList;

    /**
     * The concrete subclass supplies the RecyclerView it located in the inflated view. The field
     * is final and set once here.
     */
    protected FragmentCategoriesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView srcPackageCategoriesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.srcPackageCategoriesList = srcPackageCategoriesList;
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCategoriesBinding>inflate(inflater, R.layout.fragment_categories, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the view is created detached and gets no layout
        // parameters from a parent.
        return DataBindingUtil.<FragmentCategoriesBinding>inflate(inflater, R.layout.fragment_categories, null, false, bindingComponent);
    }

    public static FragmentCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCategoriesBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must come from fragment_categories, because the layout id tells the
        // binder which binding to build.
        return (FragmentCategoriesBinding)bind(bindingComponent, view, R.layout.fragment_categories);
    }
}
