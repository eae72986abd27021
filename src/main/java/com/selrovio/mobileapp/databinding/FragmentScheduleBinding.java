/*
 * Exposes the divider, tab strip, heading TextView and NonSwipeableViewPager of the
 * fragment_schedule layout as final fields, which are set once in the protected constructor. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take one. Those call DataBindingUtil.inflate with R.layout.fragment_schedule, or
 * ViewDataBinding.bind for a view that already exists. No variables or binding logic are declared
 * here, so the class only holds view references.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.NonSwipeableViewPager;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvScheduleHeading;

    @NonNull
    public final NonSwipeableViewPager viewPagerFragments;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The four views
     * are stored under fields in the same order as the parameters.
     */
    protected FragmentScheduleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View divider, TabLayout tabLayout, TextView tvScheduleHeading, NonSwipeableViewPager viewPagerFragments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.tvScheduleHeading = tvScheduleHeading;
        this.viewPagerFragments = viewPagerFragments;
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root may be null. When attachToRoot is true, the inflated layout is added to root before
        // it is returned.
        return DataBindingUtil.<FragmentScheduleBinding>inflate(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attachment, so the caller must place the returned root view into a
        // container itself.
        return DataBindingUtil.<FragmentScheduleBinding>inflate(inflater, R.layout.fragment_schedule, null, false, component);
    }

    public static FragmentScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast succeeds only if the view was inflated from fragment_schedule, because bind
        // resolves the binding class from this layout id.
        return (FragmentScheduleBinding) bind(component, view, R.layout.fragment_schedule);
    }
}
