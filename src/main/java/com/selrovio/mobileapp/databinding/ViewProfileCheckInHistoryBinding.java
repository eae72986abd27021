/*
 * Declares the check-in history row binding: a container and two text views, plus one bindable
 * CheckInHistory. After inflate or bind, a caller supplies the entry through setCheckInHistory,
 * and the concrete binding then writes it into the views on its next rebind. getCheckInHistory
 * returns whatever was last set.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.CheckInHistory;

public abstract class ViewProfileCheckInHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout relativeLayoutContainer;

    @NonNull
    public final TextView textViewDate;

    @NonNull
    public final TextView textViewTitle;

    /**
     * This is null until setCheckInHistory runs, and it is read back as-is by getCheckInHistory.
     */
    @Bindable
    protected CheckInHistory mCheckInHistory;

    /**
     * The views are stored exactly as received, and their parameter order must match what the
     * concrete binding passes.
     */
    protected ViewProfileCheckInHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout relativeLayoutContainer, TextView textViewDate, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayoutContainer = relativeLayoutContainer;
        this.textViewDate = textViewDate;
        this.textViewTitle = textViewTitle;
    }

    /**
     * The subclass implements this setter, and the views update on the following rebind rather
     * than during the call.
     */
    public abstract void setCheckInHistory(@Nullable CheckInHistory checkInHistory);

    /**
     * This returns the stored reference, not a copy, so changes made through it are not pushed to
     * the views until the next rebind.
     */
    @Nullable
    public CheckInHistory getCheckInHistory() {
        return mCheckInHistory;
    }

    @NonNull
    public static ViewProfileCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProfileCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The four-argument form lets a caller pass its own DataBindingComponent for custom
        // binding adapters, where the default may be null.
        return DataBindingUtil.<ViewProfileCheckInHistoryBinding>inflate(inflater, R.layout.view_profile_check_in_history, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProfileCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProfileCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the caller must add the returned root to a container before it is shown.
        return DataBindingUtil.<ViewProfileCheckInHistoryBinding>inflate(inflater, R.layout.view_profile_check_in_history, null, false, component);
    }

    public static ViewProfileCheckInHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewProfileCheckInHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast requires that the view came from view_profile_check_in_history.
        return (ViewProfileCheckInHistoryBinding) bind(component, view, R.layout.view_profile_check_in_history);
    }
}
