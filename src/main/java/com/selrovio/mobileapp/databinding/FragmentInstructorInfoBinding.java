/*
 * Declares the binding for the instructor info layout: three title TextViews plus two bindable
 * values, an InstructorInfo and a text click listener. The setters are abstract, so a subclass
 * decides how a new value reaches the views, while the getters return the stored fields directly.
 * The static inflate and bind factories resolve to R.layout.fragment_instructor_info and cast the
 * result to this type. The overloads without a component pass DataBindingUtil's default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.InstructorInfo;
import com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment;

public abstract class FragmentInstructorInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewContactTitle;

    @NonNull
    public final TextView textViewExperienceTitle;

    @NonNull
    public final TextView textViewResourceTitle;

    /**
     * A subclass writes this through setInstructor, and getInstructor reads it. It stays null
     * until set.
     */
    @Bindable
    protected InstructorInfo mInstructor;

    @Bindable
    protected InstructorInfoFragment.TextClickListener mClickListener;

    /**
     * The three title views come from the subclass after the layout is mapped. The local field
     * count tells the base class how many observable fields to track.
     */
    protected FragmentInstructorInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView textViewContactTitle, TextView textViewExperienceTitle, TextView textViewResourceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewContactTitle = textViewContactTitle;
        this.textViewExperienceTitle = textViewExperienceTitle;
        this.textViewResourceTitle = textViewResourceTitle;
    }

    public abstract void setInstructor(@Nullable InstructorInfo instructor);

    @Nullable
    public InstructorInfo getInstructor() {
        return mInstructor;
    }

    public abstract void setClickListener(@Nullable InstructorInfoFragment.TextClickListener clickListener);

    @Nullable
    public InstructorInfoFragment.TextClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentInstructorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstructorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentInstructorInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_instructor_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInstructorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstructorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (FragmentInstructorInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_instructor_info, null, false, component);
    }

    public static FragmentInstructorInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated. The cast requires the view to come from
     * R.layout.fragment_instructor_info.
     */
    public static FragmentInstructorInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentInstructorInfoBinding)bind(component, view, R.layout.fragment_instructor_info);
    }
}
