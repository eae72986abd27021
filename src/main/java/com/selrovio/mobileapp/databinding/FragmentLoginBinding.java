/*
 * Gives typed access to the login layout's button, its two CaTextField inputs and a bindable
 * progress flag, and builds instances of itself from the fragment_login layout. Every factory ends
 * in DataBindingUtil, which either inflates the layout or wraps an existing root view. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). FragmentLoginBindingImpl
 * supplies setIsProgressVisible, which stores the flag and schedules a rebind.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final CaTextField textFieldLogin;

  @NonNull
  public final CaTextField textFieldPassword;

  @Bindable
  protected boolean mIsProgressVisible;

  protected FragmentLoginBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      Button buttonLogin,
      CaTextField textFieldLogin,
      CaTextField textFieldPassword) {
    // The subclass finds every view in the inflated layout before calling this, so the three final
    // view fields stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.textFieldLogin = textFieldLogin;
    this.textFieldPassword = textFieldPassword;
  }

  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of a fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
