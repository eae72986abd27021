/*
 * Base binding for fragment_schedule_reservations that declares no view fields and no variables,
 * only static factories that inflate or attach to that layout. The inflate overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(), then call DataBindingUtil.inflate
 * with the layout id. The bind overloads do the same through ViewDataBinding.bind.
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

import com.selrovio.mobileapp.R;

public abstract class FragmentScheduleReservationsBinding extends ViewDataBinding {
    /**
     * No child views are exposed, so the constructor only forwards the base arguments.
     */
    protected FragmentScheduleReservationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentScheduleReservationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScheduleReservationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root may be null. When attachToRoot is true, the inflated layout is added to it.
        return DataBindingUtil.<FragmentScheduleReservationsBinding>inflate(inflater, R.layout.fragment_schedule_reservations, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScheduleReservationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScheduleReservationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and attachToRoot is false, so the caller places the returned root view itself.
        return DataBindingUtil.<FragmentScheduleReservationsBinding>inflate(inflater, R.layout.fragment_schedule_reservations, null, false, component);
    }

    public static FragmentScheduleReservationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentScheduleReservationsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The binding is chosen by this layout id, so the cast holds only for a view inflated from
        // fragment_schedule_reservations.
        return (FragmentScheduleReservationsBinding) bind(component, view, R.layout.fragment_schedule_reservations);
    }
}
