/*
 * Abstract binding for a list-dialog item layout: it holds three views, and its static methods
 * either inflate that layout or attach to an already inflated view through DataBindingUtil, which
 * returns the concrete binding. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentUserItemListDialogListDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * Views arrive already resolved from the subclass; _localFieldCount is passed through to the
   * base for observable-field tracking.
   */
  protected FragmentUserItemListDialogListDialogItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView imageView, LinearLayout linearLayout,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  /**
   * attachToRoot follows LayoutInflater rules: true adds the new view to root, false uses a
   * non-null root only for layout parameters.
   */
  @NonNull
  public static FragmentUserItemListDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserItemListDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentUserItemListDialogListDialogItemBinding>inflate(inflater, R.layout.fragment_user_item_list_dialog_list_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserItemListDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentUserItemListDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentUserItemListDialogListDialogItemBinding>inflate(inflater, R.layout.fragment_user_item_list_dialog_list_dialog_item, null, false, component);
  }

  public static FragmentUserItemListDialogListDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; the base bind resolves the binding by layout id
   * and the result is cast to this type.
   */
  public static FragmentUserItemListDialogListDialogItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentUserItemListDialogListDialogItemBinding)bind(component, view, R.layout.fragment_user_item_list_dialog_list_dialog_item);
  }
}
