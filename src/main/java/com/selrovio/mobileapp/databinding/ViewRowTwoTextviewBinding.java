/*
 * Declares the view references and two bindable strings for a row made of a title text view and a
 * value text view inside a LinearLayout. Static helpers inflate R.layout.view_row_two_textview or
 * bind to an existing view of that layout, using the default component when none is given. The
 * strings change only through abstract setters a subclass implements, and each getter returns the
 * last value given.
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

public abstract class ViewRowTwoTextviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewValue;

  @Bindable
  protected String mRowTitle;

  @Bindable
  protected String mRowValue;

  protected ViewRowTwoTextviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rowLayout, TextView textViewTitle, TextView textViewValue) {
    // The count passed up is the number of observed fields the subclass declares.
    super(_bindingComponent, _root, _localFieldCount);
    this.rowLayout = rowLayout;
    this.textViewTitle = textViewTitle;
    this.textViewValue = textViewValue;
  }

  public abstract void setRowTitle(@Nullable String rowTitle);

  @Nullable
  public String getRowTitle() {
    return mRowTitle;
  }

  public abstract void setRowValue(@Nullable String rowValue);

  @Nullable
  public String getRowValue() {
    return mRowValue;
  }

  @NonNull
  public static ViewRowTwoTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, matching a call to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRowTwoTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ViewRowTwoTextviewBinding)DataBindingUtil.<ViewRowTwoTextviewBinding>inflate(inflater, R.layout.view_row_two_textview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRowTwoTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRowTwoTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller attaches the root itself.
    return (ViewRowTwoTextviewBinding)DataBindingUtil.<ViewRowTwoTextviewBinding>inflate(inflater, R.layout.view_row_two_textview, null, false, component);
  }

  public static ViewRowTwoTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRowTwoTextviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the parent helper which binding to create for the view, and the result
    // is cast to this type.
    return (ViewRowTwoTextviewBinding)bind(component, view, R.layout.view_row_two_textview);
  }
}
