/*
 * Base binding for a package list row. It exposes six views and one bindable PackageListItem
 * variable, plus static inflate and bind entry points tied to R.layout.package_list_item. A
 * subclass implements setPackageItem, and getPackageItem returns whatever was last stored in
 * mPackageItem, which is null until something is stored.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.PackageListItem;

/**
 * View fields are final and filled once by the constructor from the subclass's mapped views.
 */
public abstract class PackageListItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout linearLayoutItemContainer;
    @NonNull
    public final TextView memberPrice;
    @NonNull
    public final TextView textViewDepartment;
    @NonNull
    public final TextView textViewName;
    @NonNull
    public final TextView textViewSessionsLeft;
    /**
     * Protected so the concrete binding's setter can assign it directly; that binding maps
     * variable id 22 to this value.
     */
    @Bindable
    protected PackageListItem mPackageItem;
    /**
     * Parameter order is the contract the concrete binding's super call must follow when passing
     * views from its bindings array.
     */
    protected PackageListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View divider
        , LinearLayout linearLayoutItemContainer
        , TextView memberPrice
        , TextView textViewDepartment
        , TextView textViewName
        , TextView textViewSessionsLeft
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.linearLayoutItemContainer = linearLayoutItemContainer;
        this.memberPrice = memberPrice;
        this.textViewDepartment = textViewDepartment;
        this.textViewName = textViewName;
        this.textViewSessionsLeft = textViewSessionsLeft;
    }
    //getters
    @Nullable
    public PackageListItem getPackageItem() {
        // Returns the stored reference, or null if no item has been set.
        return mPackageItem;
    }
    //setters
    public abstract void setPackageItem(@Nullable PackageListItem packageItem);
    /**
     * Uses root for layout parameters; attachToRoot decides whether the row is also added to root.
     */
    @NonNull
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // DataBindingUtil creates the binding class registered for package_list_item, and the cast
        // assumes it extends this type.
        return (PackageListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.package_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the row comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // With a null parent and no attach, the caller must add the returned root view itself.
        return (PackageListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.package_list_item, null, false, component);
    }
    /**
     * Binds a view already inflated from package_list_item using the default component.
     */
    public static PackageListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PackageListItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The layout id selects which binding class is created for the existing view.
        return (PackageListItemBinding)bind(component, view, R.layout.package_list_item);
    }
}
