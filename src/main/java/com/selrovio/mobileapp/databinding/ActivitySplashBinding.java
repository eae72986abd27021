/*
 * Gives typed access to the splash layout's progress bar and bottom view, and holds one bindable
 * flag, showWelcomeText, whose effect on the views is left to the concrete subclass. Every inflate
 * and bind factory ends in DataBindingUtil with R.layout.activity_splash, so the view tree it
 * produces or wraps must be that layout. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final View fakeBottomView;

  @NonNull
  public final ProgressBar splashProgress;

  /**
   * Last value given to setShowWelcomeText. It is false until a value is set, and the subclass
   * reads it when it rebinds.
   */
  @Bindable
  protected boolean mShowWelcomeText;

  protected ActivitySplashBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      View fakeBottomView,
      ProgressBar splashProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeBottomView = fakeBottomView;
    this.splashProgress = splashProgress;
  }

  /**
   * The subclass stores the flag and schedules the views to update, so callers change the flag
   * here rather than through the field.
   */
  public abstract void setShowWelcomeText(boolean showWelcomeText);

  public boolean getShowWelcomeText() {
    return mShowWelcomeText;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the root unattached, so the caller must add the
    // root view to a window or parent itself.
    return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when the view is the root of an activity_splash layout.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
