/*
 * Gives typed access to the single RecyclerView of the fragment_user_account layout, which
 * declares no bindable variables. The inflate overloads create and bind a new tree from that
 * layout, and the bind overloads wrap a tree that already exists. Each overload without a
 * component argument forwards the library's default component, and each result is cast to this
 * type.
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

public abstract class FragmentUserAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleViewUserActions;

  /**
   * Receives the RecyclerView resolved by the subclass; the final field fixes the reference for
   * the binding's lifetime.
   */
  protected FragmentUserAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleViewUserActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleViewUserActions = recycleViewUserActions;
  }

  @NonNull
  public static FragmentUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentUserAccountBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the tree comes back unattached and without parent-derived
    // layout parameters.
    return (FragmentUserAccountBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user_account, null, false, component);
  }

  public static FragmentUserAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base class's static bind resolves the view and layout id to the binding registered for
    // fragment_user_account.
    return (FragmentUserAccountBinding)bind(component, view, R.layout.fragment_user_account);
  }
}
