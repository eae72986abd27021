/*
 * Abstract binding for a programs list row. It exposes the row's container layout and holds five
 * bindable values: the searched program, a location name, a title, a third text line and a
 * location-visibility flag. Each setter is abstract so the concrete binding can record the change
 * in its dirty flags and schedule a rebind, while the getters just return the stored field. Static
 * factories inflate programs_recycler_view_item or bind an inflated view through DataBindingUtil,
 * using the default component when none is given.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ProgramSearched;

public abstract class ProgramsRecyclerViewItemBinding extends ViewDataBinding {
  /**
   * This is the only view exposed publicly. The four text views stay private in the concrete
   * binding.
   */
  @NonNull
  public final RelativeLayout relativeLayoutProgramsContainer;

  /**
   * Only the program's name is shown, on the first text line.
   */
  @Bindable
  protected ProgramSearched mProgram;

  @Bindable
  protected String mLocationName;

  @Bindable
  protected String mItemTitle;

  /**
   * The concrete binding hides the third line with GONE when TextUtil.isEmpty reports it empty.
   */
  @Bindable
  protected String mThirdLine;

  /**
   * Defaults to false. The location line shows only when this is true and TextUtil.isEmpty reports
   * the location name as non-empty.
   */
  @Bindable
  protected boolean mIsLocationVisible;

  protected ProgramsRecyclerViewItemBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout relativeLayoutProgramsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayoutProgramsContainer = relativeLayoutProgramsContainer;
  }

  /**
   * Implementations must mark the change dirty and request a rebind. Setting mProgram directly
   * leaves the row unchanged.
   */
  public abstract void setProgram(@Nullable ProgramSearched program);

  @Nullable
  public ProgramSearched getProgram() {
    return mProgram;
  }

  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  public abstract void setItemTitle(@Nullable String itemTitle);

  @Nullable
  public String getItemTitle() {
    return mItemTitle;
  }

  public abstract void setThirdLine(@Nullable String thirdLine);

  @Nullable
  public String getThirdLine() {
    return mThirdLine;
  }

  /**
   * This is a primitive, so there is no null state: false hides the location line.
   */
  public abstract void setIsLocationVisible(boolean isLocationVisible);

  public boolean getIsLocationVisible() {
    return mIsLocationVisible;
  }

  @NonNull
  public static ProgramsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgramsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated root is added to the given parent. In either case
    // the parent supplies the layout params.
    return DataBindingUtil.<ProgramsRecyclerViewItemBinding>inflate(inflater, R.layout.programs_recycler_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgramsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the row view is returned detached.
    return DataBindingUtil.<ProgramsRecyclerViewItemBinding>inflate(inflater, R.layout.programs_recycler_view_item, null, false, component);
  }

  public static ProgramsRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProgramsRecyclerViewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from programs_recycler_view_item.
    return (ProgramsRecyclerViewItemBinding)bind(component, view, R.layout.programs_recycler_view_item);
  }
}
