/*
 * Gives typed access to three views of the view_item_send_statement layout: a check ImageView, a
 * RelativeLayout container and a title TextView. It has no bindable variables, so the caller sets
 * content through these fields. The inflate overloads create the layout and bind wraps a view that
 * already exists, and the overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewItemSendStatementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The three views are stored as final, so a binding always refers to the same views for its
   * whole lifetime.
   */
  protected ViewItemSendStatementBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView imageViewCheck,
      RelativeLayout relativeLayoutContainer,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCheck = imageViewCheck;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ViewItemSendStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemSendStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false the view is returned unattached, and root only contributes layout
    // parameters.
    return DataBindingUtil.<ViewItemSendStatementBinding>inflate(inflater, R.layout.view_item_send_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSendStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemSendStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // This does the same as passing a null root and false to the overload above.
    return DataBindingUtil.<ViewItemSendStatementBinding>inflate(inflater, R.layout.view_item_send_statement, null, false, component);
  }

  public static ViewItemSendStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemSendStatementBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The binding is looked up by the view_item_send_statement layout id and cast to this type.
    return (ViewItemSendStatementBinding)bind(component, view, R.layout.view_item_send_statement);
  }
}
