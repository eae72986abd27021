/*
 * Gives typed access to the three views of the fragment_change_server layout: a check mark image,
 * a list of server items and a custom-server text. The binding is created either by inflating that
 * layout or by attaching to a view already inflated from it. The inflate and bind overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that take one.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentChangeServerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final RecyclerView recyclerViewServerItems;

  @NonNull
  public final TextView textViewCustomServer;

  /**
   * Only a subclass can call this. The three views are stored once in final fields and stay fixed
   * for the life of the binding.
   */
  protected FragmentChangeServerBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView checkmark,
      RecyclerView recyclerViewServerItems,
      TextView textViewCustomServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkmark = checkmark;
    this.recyclerViewServerItems = recyclerViewServerItems;
    this.textViewCustomServer = textViewCustomServer;
  }

  @NonNull
  public static FragmentChangeServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters, and the inflated
   * root is not added to it. With true, the root is added as a child of root.
   */
  @NonNull
  public static FragmentChangeServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentChangeServerBinding>inflate(inflater, R.layout.fragment_change_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return DataBindingUtil.<FragmentChangeServerBinding>inflate(inflater, R.layout.fragment_change_server, null, false, component);
  }

  public static FragmentChangeServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChangeServerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to be the root of a hierarchy inflated from fragment_change_server. The
    // cast assumes the binding found for it is of this type.
    return (FragmentChangeServerBinding)bind(component, view, R.layout.fragment_change_server);
  }
}
