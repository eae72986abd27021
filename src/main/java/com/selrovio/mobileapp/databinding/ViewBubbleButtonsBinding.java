/*
 * Declares the base binding for the bubble buttons layout, exposing its one LinearLayout,
 * buttonsContainer. Static inflate and bind overloads produce an instance for that layout. The
 * short overloads add the default component, and the parent-less inflate form neither attaches the
 * view nor resolves its layout parameters against a container.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewBubbleButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsContainer;

  protected ViewBubbleButtonsBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout buttonsContainer) {
    // The base class receives the root and the local observable field count; the container is
    // stored without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
  }

  @NonNull
  public static ViewBubbleButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBubbleButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // R.layout.view_bubble_buttons selects which binding DataBindingUtil builds; the type argument
    // only fixes the return type.
    return DataBindingUtil.<ViewBubbleButtonsBinding>inflate(inflater, R.layout.view_bubble_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBubbleButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBubbleButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container itself.
    return DataBindingUtil.<ViewBubbleButtonsBinding>inflate(inflater, R.layout.view_bubble_buttons, null, false, component);
  }

  public static ViewBubbleButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewBubbleButtonsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from view_bubble_buttons.
    return (ViewBubbleButtonsBinding)bind(component, view, R.layout.view_bubble_buttons);
  }
}
