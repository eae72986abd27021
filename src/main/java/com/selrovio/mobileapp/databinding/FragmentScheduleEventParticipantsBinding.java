/*
 * Holds typed references to the views of the fragment_schedule_event_participants layout. These
 * are a done button, a back image, the list RecyclerView, the enclosing ConstraintLayout, and
 * three TextViews for the heading, the list type and the remaining spots. The fields are final and
 * are filled only through the protected constructor, which a concrete subclass calls with the
 * views it located. The static inflate overloads that lack a DataBindingComponent substitute
 * DataBindingUtil.getDefaultComponent(), then call DataBindingUtil.inflate with this layout id.
 * The bind overloads follow the same path through ViewDataBinding.bind. No variables are declared,
 * so all updates to these views happen through the exposed fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentScheduleEventParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeadingParticipants;

  @NonNull
  public final TextView tvParticipantsListType;

  @NonNull
  public final TextView tvSpotsRemaining;

  /**
   * The seven views are stored in parameter order. A subclass that passes them in a different
   * order would attach the fields to the wrong views.
   */
  protected FragmentScheduleEventParticipantsBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      Button buttonDone,
      ConstraintLayout constraintLayout,
      ImageView ivBack,
      RecyclerView recyclerView,
      TextView tvHeadingParticipants,
      TextView tvParticipantsListType,
      TextView tvSpotsRemaining) {
    // Base-class setup must come first because the Java language requires super() before any field
    // assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvHeadingParticipants = tvHeadingParticipants;
    this.tvParticipantsListType = tvParticipantsListType;
    this.tvSpotsRemaining = tvSpotsRemaining;
  }

  @NonNull
  public static FragmentScheduleEventParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only fills in the default component and delegates, so both three-argument and four-argument
    // callers share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleEventParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the layout is added to root. With it false, root, which may be null,
    // only guides layout params.
    return DataBindingUtil.<FragmentScheduleEventParticipantsBinding>inflate(inflater, R.layout.fragment_schedule_event_participants, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleEventParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleEventParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root is detached.
    return DataBindingUtil.<FragmentScheduleEventParticipantsBinding>inflate(inflater, R.layout.fragment_schedule_event_participants, null, false, component);
  }

  public static FragmentScheduleEventParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScheduleEventParticipantsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // bind resolves the binding by layout id, so this cast assumes the view came from
    // fragment_schedule_event_participants.
    return (FragmentScheduleEventParticipantsBinding)bind(component, view, R.layout.fragment_schedule_event_participants);
  }
}
