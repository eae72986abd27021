/*
 * Binds a small statement item made of four text views, placed upper-left, upper-right,
 * bottom-left and bottom-right, each with its own string property. Callers obtain an instance
 * through inflate or bind and then set the four strings independently. The subclass setters decide
 * which views to refresh, and the getters return the strings last stored.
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

public abstract class ViewItemStatementSmallBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewBottomLeft;

  @NonNull
  public final TextView textViewBottomRight;

  @NonNull
  public final TextView textViewUpperLeft;

  @NonNull
  public final TextView textViewUpperRight;

  /**
   * Each of these four strings is read by the subclass when it refreshes the matching corner view;
   * null is accepted.
   */
  @Bindable
  protected String mBottomLeft;

  @Bindable
  protected String mBottomRight;

  @Bindable
  protected String mUpperLeft;

  @Bindable
  protected String mUpperRight;

  /**
   * The four views arrive in the order bottom-left, bottom-right, upper-left, upper-right, which
   * is not the order in which the layout maps them.
   */
  protected ViewItemStatementSmallBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textViewBottomLeft, TextView textViewBottomRight,
      TextView textViewUpperLeft, TextView textViewUpperRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewBottomLeft = textViewBottomLeft;
    this.textViewBottomRight = textViewBottomRight;
    this.textViewUpperLeft = textViewUpperLeft;
    this.textViewUpperRight = textViewUpperRight;
  }

  /**
   * The implementation marks only its own property as dirty, so setting one string leaves the
   * other three views untouched.
   */
  public abstract void setBottomLeft(@Nullable String bottomLeft);

  public abstract void setBottomRight(@Nullable String bottomRight);

  public abstract void setUpperLeft(@Nullable String upperLeft);

  public abstract void setUpperRight(@Nullable String upperRight);

  /**
   * These getters return the field as last written by a setter, or null if it was never set.
   */
  @Nullable
  public String getUpperLeft() {
    return mUpperLeft;
  }

  @Nullable
  public String getUpperRight() {
    return mUpperRight;
  }

  @Nullable
  public String getBottomLeft() {
    return mBottomLeft;
  }

  @Nullable
  public String getBottomRight() {
    return mBottomRight;
  }

  @NonNull
  public static ViewItemStatementSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemStatementSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The item layout is attached to root only when attachToRoot is true.
    return DataBindingUtil.<ViewItemStatementSmallBinding>inflate(inflater, R.layout.view_item_statement_small, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemStatementSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemStatementSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching; the caller adds the root view to a container
    // itself.
    return DataBindingUtil.<ViewItemStatementSmallBinding>inflate(inflater, R.layout.view_item_statement_small, null, false, component);
  }

  public static ViewItemStatementSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemStatementSmallBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from the small statement layout.
    return (ViewItemStatementSmallBinding)bind(component, view, R.layout.view_item_statement_small);
  }
}
