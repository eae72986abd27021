/*
 * Abstract binding for the program_class_list_recycler_view_item layout. It carries one bindable
 * ProgramClass variable and no view fields. The setter is abstract so the concrete binding can
 * record the change and rebind, and the getter returns whatever was last stored. Static factories
 * either inflate the layout through DataBindingUtil or bind a view that is already inflated,
 * filling in the default binding component when none is passed.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ProgramClass;

public abstract class ProgramClassListRecyclerViewItemBinding extends ViewDataBinding {
  /**
   * Null until the setter runs.
   */
  @Bindable
  protected ProgramClass mProgramClass;

  protected ProgramClassListRecyclerViewItemBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount) {
    // There are no view fields, so the constructor only passes the root and the local field count
    // up to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the value and request a rebind. Null is accepted.
   */
  public abstract void setProgramClass(@Nullable ProgramClass programClass);

  @Nullable
  public ProgramClass getProgramClass() {
    return mProgramClass;
  }

  @NonNull
  public static ProgramClassListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgramClassListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated root is added to the given parent. In either case
    // the parent supplies the layout params.
    return DataBindingUtil.<ProgramClassListRecyclerViewItemBinding>inflate(inflater, R.layout.program_class_list_recycler_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramClassListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgramClassListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the view is returned detached.
    return DataBindingUtil.<ProgramClassListRecyclerViewItemBinding>inflate(inflater, R.layout.program_class_list_recycler_view_item, null, false, component);
  }

  public static ProgramClassListRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProgramClassListRecyclerViewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from program_class_list_recycler_view_item.
    return (ProgramClassListRecyclerViewItemBinding)bind(component, view, R.layout.program_class_list_recycler_view_item);
  }
}
