/*
 * Abstract data-binding base for the profile_fragment layout. It exposes the included header
 * binding and the user-actions RecyclerView as final fields, and offers static factories that
 * either inflate the layout or wrap a view that is already inflated. Overloads without a component
 * fill in DataBindingUtil's default component and then hand off to DataBindingUtil, which creates
 * the concrete subclass.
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

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProfileHeaderLayoutBinding profileHeader;

  @NonNull
  public final RecyclerView recycleViewUserActions;

  protected ProfileFragmentBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      ProfileHeaderLayoutBinding profileHeader,
      RecyclerView recycleViewUserActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileHeader = profileHeader;
    // Marks this binding as the container of the header binding, so the header's rebind requests
    // go through this parent instead of being scheduled on their own.
    setContainedBinding(this.profileHeader);
    this.recycleViewUserActions = recycleViewUserActions;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component keeps the four-argument overload as the single path that
    // inflates with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ProfileFragmentBinding>inflate(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the inflated view is returned detached and
    // its layout params are not resolved against any parent.
    return DataBindingUtil.<ProfileFragmentBinding>inflate(inflater, R.layout.profile_fragment, null, false, component);
  }

  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only if the view was inflated from profile_fragment. Binding any other
    // layout's view fails inside DataBindingUtil or at this cast.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
