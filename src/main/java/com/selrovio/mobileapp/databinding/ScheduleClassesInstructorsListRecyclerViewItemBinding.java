/*
 * Exposes the five named views of the instructor list item layout and three bindable values: the
 * instructor name, plus two booleans for the arrow and the divider. The concrete subclass
 * implements the setters, which write the protected fields that the getters return, and it turns
 * the booleans into view visibility. Instances are created through the inflate and bind factories.
 * These pass the layout id so DataBindingUtil returns the matching subclass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

abstract public class ScheduleClassesInstructorsListRecyclerViewItemBinding extends ViewDataBinding {


	@NonNull
    public final TextView classTvInstructorName;

	@NonNull
    public final ImageView ivInstructorImage;

	@NonNull
    public final RelativeLayout relativeLayoutInstructor;

	@NonNull
    public final TextView tvViewBio;

	/**
	 * Typed as plain View because only its visibility is driven, from the divider flag.
	 */
	@NonNull
    public final View viewInstructorBio;

	@Bindable
	 
	protected String mInstructorName;
	@Bindable
	 
	protected boolean mShouldShowInstructorArrow;
	@Bindable
	 
	protected boolean mDivider;

	/**
	 * The subclass passes views by position. Reordering the two TextView arguments would compile
	 * but would bind the name and the bio link to each other's fields.
	 */
	protected ScheduleClassesInstructorsListRecyclerViewItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView classTvInstructorName, ImageView ivInstructorImage, RelativeLayout relativeLayoutInstructor, TextView tvViewBio, View viewInstructorBio) {
		super(_bindingComponent, _root, _localFieldCount);
		this.classTvInstructorName = classTvInstructorName;
		this.ivInstructorImage = ivInstructorImage;
		this.relativeLayoutInstructor = relativeLayoutInstructor;
		this.tvViewBio = tvViewBio;
		this.viewInstructorBio = viewInstructorBio;
	}

	public abstract void setInstructorName(@Nullable String aInstructorName);

	@Nullable
	public String getInstructorName() {
		return this.mInstructorName;
	}

	public abstract void setShouldShowInstructorArrow(boolean aShouldShowInstructorArrow);

	public boolean getShouldShowInstructorArrow() {
		return this.mShouldShowInstructorArrow;
	}

	public abstract void setDivider(boolean aDivider);

	public boolean getDivider() {
		return this.mDivider;
	}

	@NonNull
	public static ScheduleClassesInstructorsListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Shortcut that uses the default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ScheduleClassesInstructorsListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
		// With attachToRoot false, root only supplies layout params. With true, the inflated view
		// is added to root.
		return (ScheduleClassesInstructorsListRecyclerViewItemBinding)DataBindingUtil.<ScheduleClassesInstructorsListRecyclerViewItemBinding>inflate(inflater, R.layout.schedule_classes_instructors_list_recycler_view_item, root, attachToRoot, component);
	}

	@NonNull
	public static ScheduleClassesInstructorsListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ScheduleClassesInstructorsListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
		// Inflates with no parent, so the caller must add binding.getRoot() to a container, for
		// example a list item holder.
		return (ScheduleClassesInstructorsListRecyclerViewItemBinding)DataBindingUtil.<ScheduleClassesInstructorsListRecyclerViewItemBinding>inflate(inflater, R.layout.schedule_classes_instructors_list_recycler_view_item, null, false, component);
	}

	public static ScheduleClassesInstructorsListRecyclerViewItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ScheduleClassesInstructorsListRecyclerViewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
		// Wraps a view already inflated from schedule_classes_instructors_list_recycler_view_item
		// rather than inflating it again.
		return (ScheduleClassesInstructorsListRecyclerViewItemBinding)bind(component, view, R.layout.schedule_classes_instructors_list_recycler_view_item);
	}
}
