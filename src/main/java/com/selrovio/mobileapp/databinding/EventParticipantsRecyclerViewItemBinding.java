/*
 * Holds direct references to the four views of one participant row and creates or attaches that
 * row through the Android data binding library. Each inflate overload ends in
 * DataBindingUtil.inflate with the event_participants_recycler_view_item layout, and each bind
 * overload ends in ViewDataBinding.bind with the same layout. Callers therefore get typed view
 * fields instead of repeated findViewById lookups. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Abstract because DataBindingUtil hands back a concrete subclass chosen for the layout; this type
 * declares only views, no bindable variables.
 */
public abstract class EventParticipantsRecyclerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCheckIcon;

  @NonNull
  public final RelativeLayout relativeLayoutProgramParticipantContainer;

  @NonNull
  public final TextView textViewParticipantName;

  @NonNull
  public final TextView textViewParticipantRegistered;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then keeps the views the caller has already found; nothing is looked up here.
   */
  protected EventParticipantsRecyclerViewItemBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView imageViewCheckIcon,
      RelativeLayout relativeLayoutProgramParticipantContainer,
      TextView textViewParticipantName,
      TextView textViewParticipantRegistered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCheckIcon = imageViewCheckIcon;
    this.relativeLayoutProgramParticipantContainer = relativeLayoutProgramParticipantContainer;
    this.textViewParticipantName = textViewParticipantName;
    this.textViewParticipantRegistered = textViewParticipantRegistered;
  }

  @NonNull
  public static EventParticipantsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the row, and attachToRoot decides whether the inflated row
   * is also added to root straight away.
   */
  @NonNull
  public static EventParticipantsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EventParticipantsRecyclerViewItemBinding>inflate(inflater, R.layout.event_participants_recycler_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventParticipantsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and no attachment, so the row has no parent layout params until it
   * is added somewhere.
   */
  @NonNull
  public static EventParticipantsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EventParticipantsRecyclerViewItemBinding>inflate(inflater, R.layout.event_participants_recycler_view_item, null, false, component);
  }

  public static EventParticipantsRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated; the cast holds only when that view came from this same
   * layout.
   */
  public static EventParticipantsRecyclerViewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (EventParticipantsRecyclerViewItemBinding)bind(component, view, R.layout.event_participants_recycler_view_item);
  }
}
