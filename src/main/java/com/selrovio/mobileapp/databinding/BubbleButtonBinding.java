/*
 * Gives typed access to the bubble_button layout, whose only exposed view is
 * bubbleButtonContainer; the layout has no bindable variables. All inflate and bind factories end
 * in DataBindingUtil with R.layout.bubble_button. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class BubbleButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bubbleButtonContainer;

  protected BubbleButtonBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout bubbleButtonContainer) {
    // The local field count is passed up unchanged. The subclass in this package passes 0, since
    // the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleButtonContainer = bubbleButtonContainer;
  }

  @NonNull
  public static BubbleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BubbleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<BubbleButtonBinding>inflate(inflater, R.layout.bubble_button, root, attachToRoot, component);
  }

  @NonNull
  public static BubbleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BubbleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root is not attached and no parent layout params
    // are applied.
    return DataBindingUtil.<BubbleButtonBinding>inflate(inflater, R.layout.bubble_button, null, false, component);
  }

  public static BubbleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BubbleButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a bubble_button layout, or the cast fails.
    return (BubbleButtonBinding)bind(component, view, R.layout.bubble_button);
  }
}
