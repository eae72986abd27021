/*
 * Gives typed access to the single RecyclerView of the fragment_program_instructors_list layout
 * and builds instances from that layout. It declares no bound variables. Every factory ends in
 * DataBindingUtil, which either inflates the layout or wraps an existing root. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentProgramInstructorsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewProgramInstructorsList;

  protected FragmentProgramInstructorsListBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView recyclerViewProgramInstructorsList) {
    super(_bindingComponent, _root, _localFieldCount);
    // A subclass passes in the RecyclerView it has already found in the inflated layout.
    this.recyclerViewProgramInstructorsList = recyclerViewProgramInstructorsList;
  }

  @NonNull
  public static FragmentProgramInstructorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProgramInstructorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // the layout parameters.
    return DataBindingUtil.<FragmentProgramInstructorsListBinding>inflate(inflater, R.layout.fragment_program_instructors_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramInstructorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProgramInstructorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root view gets no layout parameters from a container, and the caller
    // must attach it.
    return DataBindingUtil.<FragmentProgramInstructorsListBinding>inflate(inflater, R.layout.fragment_program_instructors_list, null, false, component);
  }

  public static FragmentProgramInstructorsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProgramInstructorsListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of that layout.
    return (FragmentProgramInstructorsListBinding)bind(component, view, R.layout.fragment_program_instructors_list);
  }
}
