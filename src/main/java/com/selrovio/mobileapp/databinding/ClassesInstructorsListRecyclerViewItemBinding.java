/*
 * Exposes the chevron image and the instructor container of the
 * classes_instructors_list_recycler_view_item layout. It stores two bindable values: an instructor
 * name and a flag for showing the arrow. The setters are abstract, so the subclass decides how the
 * values reach the views. The getters return the stored fields. The static inflate and bind
 * overloads all resolve through DataBindingUtil with this layout id. The shorter forms supply the
 * default component, or a null root that is not attached.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ClassesInstructorsListRecyclerViewItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the views the subclass passes in; neither field is
     * ever reassigned.
     */
    @NonNull
    public final ImageView imageViewShevron;
    @NonNull
    public final RelativeLayout relativeLayoutInstructorContainer;
    @Bindable
    protected String mInstructorName;
    /**
     * Primitive, so it defaults to false and the getter never returns null.
     */
    @Bindable
    protected boolean mShouldShowInstructorArrow;
    protected ClassesInstructorsListRecyclerViewItemBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView imageViewShevron,
        RelativeLayout relativeLayoutInstructorContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewShevron = imageViewShevron;
        this.relativeLayoutInstructorContainer = relativeLayoutInstructorContainer;
    }
    /**
     * Implementations store the name and schedule the view update; getInstructorName only returns
     * the stored field.
     */
    public abstract void setInstructorName(@Nullable String instructorName);
    @Nullable
    public String getInstructorName() {
        return mInstructorName;
    }
    /**
     * Takes a primitive, so callers holding a Boolean must unbox it first.
     */
    public abstract void setShouldShowInstructorArrow(boolean shouldShowInstructorArrow);
    public boolean getShouldShowInstructorArrow() {
        return mShouldShowInstructorArrow;
    }
    /**
     * Uses the default component; attachToRoot decides whether the row joins root immediately.
     */
    @NonNull
    public static ClassesInstructorsListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassesInstructorsListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed, so the returned binding always matches this class.
        return DataBindingUtil.<ClassesInstructorsListRecyclerViewItemBinding>inflate(inflater, R.layout.classes_instructors_list_recycler_view_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached: the next overload passes a null root and false.
     */
    @NonNull
    public static ClassesInstructorsListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassesInstructorsListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ClassesInstructorsListRecyclerViewItemBinding>inflate(inflater, R.layout.classes_instructors_list_recycler_view_item, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ClassesInstructorsListRecyclerViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ClassesInstructorsListRecyclerViewItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ClassesInstructorsListRecyclerViewItemBinding)bind(bindingComponent, view, R.layout.classes_instructors_list_recycler_view_item);
    }
}
