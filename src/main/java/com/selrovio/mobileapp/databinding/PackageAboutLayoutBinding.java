/*
 * Holds typed references to the eleven views of the package-about layout and offers static ways to
 * obtain an instance. inflate creates the views from R.layout.package_about_layout, while bind
 * attaches to views already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the instance DataBindingUtil returns is cast to this
 * type. No bindable variables are declared, so callers use it only for view access.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Every view field is final and set once in the constructor, so the references never change for
 * the life of the binding.
 */
public abstract class PackageAboutLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout aboutPackageContainer;
    @NonNull
    public final TextView autoRenew;
    @NonNull
    public final TextView canBeUsedAt;
    @NonNull
    public final TextView expirationDate;
    @NonNull
    public final TextView packageDescription;
    @NonNull
    public final TextView sessionDuration;
    @NonNull
    public final TextView sessionType;
    @NonNull
    public final TextView shareLinkedProfile;
    @NonNull
    public final TextView tvCanBeUsed;
    @NonNull
    public final TextView tvSessionDuration;
    @NonNull
    public final TextView tvSessionType;
    /**
     * Called by the concrete binding with views taken from its mapped array. The parameter order
     * is the contract that subclass's super call must follow, and _localFieldCount is the number
     * of observable fields it tracks.
     */
    protected PackageAboutLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout aboutPackageContainer
        , TextView autoRenew
        , TextView canBeUsedAt
        , TextView expirationDate
        , TextView packageDescription
        , TextView sessionDuration
        , TextView sessionType
        , TextView shareLinkedProfile
        , TextView tvCanBeUsed
        , TextView tvSessionDuration
        , TextView tvSessionType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutPackageContainer = aboutPackageContainer;
        this.autoRenew = autoRenew;
        this.canBeUsedAt = canBeUsedAt;
        this.expirationDate = expirationDate;
        this.packageDescription = packageDescription;
        this.sessionDuration = sessionDuration;
        this.sessionType = sessionType;
        this.shareLinkedProfile = shareLinkedProfile;
        this.tvCanBeUsed = tvCanBeUsed;
        this.tvSessionDuration = tvSessionDuration;
        this.tvSessionType = tvSessionType;
    }
    /**
     * Uses root for layout parameters; attachToRoot decides whether the inflated view is also
     * added to root.
     */
    @NonNull
    public static PackageAboutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil chooses the binding class registered for the layout id, and the cast assumes
     * that class extends this one.
     */
    @NonNull
    public static PackageAboutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (PackageAboutLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.package_about_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static PackageAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing null as the parent and false for attach means the layout's root is created detached.
     */
    @NonNull
    public static PackageAboutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return (PackageAboutLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.package_about_layout, null, false, component);
    }
    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static PackageAboutLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the lookup which binding class to create for the given view.
     */
    public static PackageAboutLayoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (PackageAboutLayoutBinding)bind(component, view, R.layout.package_about_layout);
    }
}
