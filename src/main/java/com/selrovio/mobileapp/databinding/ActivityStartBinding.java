/*
 * Gives typed access to the views of the activity_start layout and to its one bindable flag,
 * isFragmentFullScreen. Every static inflate and bind method passes through DataBindingUtil with
 * that layout id and uses the default DataBindingComponent when none is given. The concrete
 * subclass it returns does the actual view updates. The included toolbar comes as its own
 * ViewToolbarBinding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.selrovio.mobileapp.R;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ViewToolbarBinding viewToolbar;

  /**
   * Backing value of the flag: the subclass stores it in setIsFragmentFullScreen, and
   * getIsFragmentFullScreen only reads it.
   */
  @Bindable
  protected boolean mIsFragmentFullScreen;

  protected ActivityStartBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      BottomNavigationView bottomNavigation,
      FrameLayout flContainer,
      ImageView imageViewBackground,
      ViewToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.flContainer = flContainer;
    this.imageViewBackground = imageViewBackground;
    this.viewToolbar = viewToolbar;
    // Marking the toolbar binding as contained ties it to this binding, so its bindings are
    // handled along with this one's.
    setContainedBinding(this.viewToolbar);
  }

  /**
   * Abstract so the subclass can mark the flag as changed and schedule a rebind as well as store
   * it.
   */
  public abstract void setIsFragmentFullScreen(boolean isFragmentFullScreen);

  public boolean getIsFragmentFullScreen() {
    return mIsFragmentFullScreen;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot is passed through unchanged: when true the layout is added to root, and when
    // false root only supplies layout parameters.
    return DataBindingUtil.<ActivityStartBinding>inflate(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the inflated layout gets no layout parameters from a container and is not
    // attached to anything.
    return DataBindingUtil.<ActivityStartBinding>inflate(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStartBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For this cast to hold, the view must be the root of an inflated activity_start layout.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
