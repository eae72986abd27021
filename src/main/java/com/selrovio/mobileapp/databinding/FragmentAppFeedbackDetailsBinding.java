/*
 * Base binding for the feedback details layout, exposing its button, text, input and spacer views
 * as final fields. Subclasses pass these views to the protected constructor. The static inflate
 * and bind methods reach the concrete binding through DataBindingUtil for this layout id. Each
 * overload without a component argument substitutes DataBindingUtil.getDefaultComponent() and
 * forwards to its counterpart.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentAppFeedbackDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSendFeedback;

  @NonNull
  public final TextView generalHeaderText;

  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView txtCharCount;

  protected FragmentAppFeedbackDetailsBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      Button buttonSendFeedback,
      TextView generalHeaderText,
      Space keyBoardPadding,
      EditText message,
      TextView txtCharCount) {
    // The local field count sets how many observable fields the base class tracks for this
    // binding; the views are stored only after that setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendFeedback = buttonSendFeedback;
    this.generalHeaderText = generalHeaderText;
    this.keyBoardPadding = keyBoardPadding;
    this.message = message;
    this.txtCharCount = txtCharCount;
  }

  @NonNull
  public static FragmentAppFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates the layout and returns its binding. With attachToRoot true the layout is added to
    // root; otherwise root, if given, only supplies layout parameters.
    return DataBindingUtil.<FragmentAppFeedbackDetailsBinding>inflate(inflater, R.layout.fragment_app_feedback_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the inflated root is not attached and gets no layout
    // parameters from a parent.
    return DataBindingUtil.<FragmentAppFeedbackDetailsBinding>inflate(inflater, R.layout.fragment_app_feedback_details, null, false, component);
  }

  public static FragmentAppFeedbackDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppFeedbackDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view against this layout id; the cast holds only when that layout
    // maps to this binding class.
    return (FragmentAppFeedbackDetailsBinding)bind(component, view, R.layout.fragment_app_feedback_details);
  }
}
