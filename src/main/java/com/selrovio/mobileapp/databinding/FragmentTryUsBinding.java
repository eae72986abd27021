/*
 * Keeps direct references to the views of the fragment_try_us layout, plus two bindable flags: one
 * for progress and one for request processing. A concrete subclass turns these flags into view
 * state. The inflate overloads build a new view tree from that layout, and the bind overloads
 * attach to a tree that already exists; each returns its result cast to this type. The setters are
 * abstract so the subclass can mark what changed and schedule a rebind. The getters only read back
 * the field that the subclass's setter fills.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class FragmentTryUsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonTryUsSend;

  @NonNull
  public final CaTextField caTextFieldTryUsEmail;

  @NonNull
  public final CaTextField caTextFieldTryUsFirstName;

  @NonNull
  public final CaTextField caTextFieldTryUsLastName;

  @NonNull
  public final CaTextField caTextFieldTryUsLocation;

  @NonNull
  public final CaTextField caTextFieldTryUsPhone;

  @NonNull
  public final FrameLayout frameLayoutTryUsContainer;

  @NonNull
  public final ImageView imageViewCancelRequestProcessing;

  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final RelativeLayout relativeLayoutRequestProcessing;

  @NonNull
  public final View viewClickTryUsLocation;

  /**
   * Holds the last value passed to setIsProgressVisible; it is false until the first call, since a
   * boolean field starts false.
   */
  @Bindable
  protected boolean mIsProgressVisible;

  /**
   * Holds the last value passed to setIsRequestProcessing, false until the first call.
   */
  @Bindable
  protected boolean mIsRequestProcessing;

  /**
   * Receives the views already resolved by the subclass and fixes them in final fields.
   * _localFieldCount tells the base class how many observable local fields the subclass watches.
   */
  protected FragmentTryUsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonTryUsSend, CaTextField caTextFieldTryUsEmail,
      CaTextField caTextFieldTryUsFirstName, CaTextField caTextFieldTryUsLastName,
      CaTextField caTextFieldTryUsLocation, CaTextField caTextFieldTryUsPhone,
      FrameLayout frameLayoutTryUsContainer, ImageView imageViewCancelRequestProcessing,
      Space keyBoardPadding, LinearLayout linearLayoutContainer,
      RelativeLayout relativeLayoutRequestProcessing, View viewClickTryUsLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTryUsSend = buttonTryUsSend;
    this.caTextFieldTryUsEmail = caTextFieldTryUsEmail;
    this.caTextFieldTryUsFirstName = caTextFieldTryUsFirstName;
    this.caTextFieldTryUsLastName = caTextFieldTryUsLastName;
    this.caTextFieldTryUsLocation = caTextFieldTryUsLocation;
    this.caTextFieldTryUsPhone = caTextFieldTryUsPhone;
    this.frameLayoutTryUsContainer = frameLayoutTryUsContainer;
    this.imageViewCancelRequestProcessing = imageViewCancelRequestProcessing;
    this.keyBoardPadding = keyBoardPadding;
    this.linearLayoutContainer = linearLayoutContainer;
    this.relativeLayoutRequestProcessing = relativeLayoutRequestProcessing;
    this.viewClickTryUsLocation = viewClickTryUsLocation;
  }

  /**
   * Abstract so the concrete binding decides how a new value reaches the views;
   * getIsProgressVisible only reads back mIsProgressVisible.
   */
  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  public abstract void setIsRequestProcessing(boolean isRequestProcessing);

  public boolean getIsRequestProcessing() {
    return mIsRequestProcessing;
  }

  @NonNull
  public static FragmentTryUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the library's default component. With attachToRoot false, root only supplies layout
    // parameters and the returned tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTryUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding class registered for
    // R.layout.fragment_try_us.
    return (FragmentTryUsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_try_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTryUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new tree gets no layout parameters from one and stays detached, so the
    // caller must add getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTryUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentTryUsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_try_us, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_try_us; no new views are created.
   */
  public static FragmentTryUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTryUsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Hands the view and layout id to the base class's static bind, which resolves them to the
    // binding for that layout.
    return (FragmentTryUsBinding)bind(component, view, R.layout.fragment_try_us);
  }
}
