/*
 * Gives typed access to the fragment_success layout. It exposes its button, logo image and
 * add-to-calendar text view, and has three bindable strings for title, subtitle and button text.
 * Each string has a plain getter over a protected field and an abstract setter, so the concrete
 * subclass decides how a new value reaches the views. The inflate and bind overloads create or
 * wrap the tree for fragment_success through DataBindingUtil.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSuccess;

  @NonNull
  public final ImageView scrSuccessLogo;

  @NonNull
  public final TextView tvAddToCalendar;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mButtonText;

  /**
   * The subclass must pass the three views in this order: button, image, text.
   */
  protected FragmentSuccessBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      Button buttonSuccess,
      ImageView scrSuccessLogo,
      TextView tvAddToCalendar) {
    // _localFieldCount is handed to the base class, which uses it to size its tracking of
    // observable objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSuccess = buttonSuccess;
    this.scrSuccessLogo = scrSuccessLogo;
    this.tvAddToCalendar = tvAddToCalendar;
  }

  /**
   * Abstract: how a title, or null, is applied is up to the concrete subclass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored string directly, which may be null.
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * Like the other two setters, this is abstract and carries no behaviour of its own here.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot false only borrows the parent's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentSuccessBinding>inflate(inflater, R.layout.fragment_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root comes back detached and without parent layout params.
    return DataBindingUtil.<FragmentSuccessBinding>inflate(inflater, R.layout.fragment_success, null, false, component);
  }

  public static FragmentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast fails unless the view was inflated from fragment_success.
    return (FragmentSuccessBinding)bind(component, view, R.layout.fragment_success);
  }
}
