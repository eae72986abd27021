/*
 * Declares the typed handle for the filter_schedule_classes layout: one public final field for
 * each view the layout exposes, plus a bindable isProgressVisible flag whose setter a subclass
 * must supply. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.filter_schedule_classes, and bind wraps a view already inflated from that layout.
 * Overloads without a component pass DataBindingUtil's default component. The fields are assigned
 * once in the constructor, so callers reach views directly instead of looking them up by id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

import io.apptik.widget.MultiSlider;

/**
 * Holds only view references and the flag. The concrete subclass locates the views and implements
 * setIsProgressVisible.
 */
public abstract class FilterScheduleClassesBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final Button buttonClassesSend;
    @NonNull
    public final TextView clear;
    @NonNull
    public final RelativeLayout ctaCtn;
    @NonNull
    public final EditText editTextClassesSchedule;
    @NonNull
    public final EditText editTextScheduleClassesLocation;
    @NonNull
    public final EditText editTextSvcheduleInstructor;
    @NonNull
    public final EditText etClassesCategory;
    @NonNull
    public final FrameLayout framCategory;
    @NonNull
    public final RelativeLayout frameDialog;
    @NonNull
    public final ImageView ivDialogClose;
    @NonNull
    public final LinearLayout linearLayoutClasses;
    @NonNull
    public final LinearLayout linearLayoutLocationsContainerClasses;
    @NonNull
    public final TextView locationLabel;
    @NonNull
    public final TextView textViewLabel;
    @NonNull
    public final MultiSlider timeInterval;
    @NonNull
    public final TextView tvClassNameLabel;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final View viewBelowLocation;
    @NonNull
    public final View viewCategories;
    @NonNull
    public final View viewClasses;
    @NonNull
    public final View viewClickClassesCategory;
    @NonNull
    public final View viewClickClassesSchedule;
    @NonNull
    public final View viewClickClassesScheduleLocation;
    @NonNull
    public final View viewClickScheduleInstructor;
    @NonNull
    public final View viewCtaCtn;
    @NonNull
    public final View viewStartTime;
    // variables
    @Bindable
    protected boolean mIsProgressVisible;

    /**
     * The views arrive in declaration order. Several share a type (four EditTexts and nine Views),
     * so an argument passed in the wrong position would still compile and would put the wrong view
     * into a field.
     */
    protected FilterScheduleClassesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button buttonClassesSend, TextView clear, RelativeLayout ctaCtn, EditText editTextClassesSchedule
        , EditText editTextScheduleClassesLocation, EditText editTextSvcheduleInstructor, EditText etClassesCategory
        , FrameLayout framCategory, RelativeLayout frameDialog, ImageView ivDialogClose
        , LinearLayout linearLayoutClasses, LinearLayout linearLayoutLocationsContainerClasses
        , TextView locationLabel, TextView textViewLabel, MultiSlider timeInterval, TextView tvClassNameLabel
        , TextView tvEndTime, TextView tvStartTime, View viewBelowLocation, View viewCategories, View viewClasses
        , View viewClickClassesCategory, View viewClickClassesSchedule, View viewClickClassesScheduleLocation
        , View viewClickScheduleInstructor, View viewCtaCtn, View viewStartTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClassesSend = buttonClassesSend;
        this.clear = clear;
        this.ctaCtn = ctaCtn;
        this.editTextClassesSchedule = editTextClassesSchedule;
        this.editTextScheduleClassesLocation = editTextScheduleClassesLocation;
        this.editTextSvcheduleInstructor = editTextSvcheduleInstructor;
        this.etClassesCategory = etClassesCategory;
        this.framCategory = framCategory;
        this.frameDialog = frameDialog;
        this.ivDialogClose = ivDialogClose;
        this.linearLayoutClasses = linearLayoutClasses;
        this.linearLayoutLocationsContainerClasses = linearLayoutLocationsContainerClasses;
        this.locationLabel = locationLabel;
        this.textViewLabel = textViewLabel;
        this.timeInterval = timeInterval;
        this.tvClassNameLabel = tvClassNameLabel;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.viewBelowLocation = viewBelowLocation;
        this.viewCategories = viewCategories;
        this.viewClasses = viewClasses;
        this.viewClickClassesCategory = viewClickClassesCategory;
        this.viewClickClassesSchedule = viewClickClassesSchedule;
        this.viewClickClassesScheduleLocation = viewClickClassesScheduleLocation;
        this.viewClickScheduleInstructor = viewClickScheduleInstructor;
        this.viewCtaCtn = viewCtaCtn;
        this.viewStartTime = viewStartTime;
    }
    //getters
    public boolean getIsProgressVisible() {
        // Returns the last stored value. Reading it does not trigger a bind.
        return mIsProgressVisible;
    }
    //setters
    public abstract void setIsProgressVisible(boolean IsProgressVisible);

    @NonNull
    public static FilterScheduleClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterScheduleClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when DataBindingUtil maps this layout to a
        // FilterScheduleClassesBinding subclass.
        return (FilterScheduleClassesBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.filter_schedule_classes, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FilterScheduleClassesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterScheduleClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the view is never attached here and the
        // inflater has no parent to take layout params from.
        return (FilterScheduleClassesBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.filter_schedule_classes, null, false, bindingComponent);
    }
    /**
     * Wraps a view that already holds this layout, using the default component.
     */
    public static FilterScheduleClassesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FilterScheduleClassesBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding's static bind with the layout id, which is the same id the inflate
        // overloads use.
        return (FilterScheduleClassesBinding)bind(bindingComponent, view, R.layout.filter_schedule_classes);
    }
}
