/*
 * Binds the view_item_specific_room layout to one ReservationResource value and exposes a check
 * icon, a container and a title TextView. The abstract setSpecificRoom is left to a subclass that
 * stores the value in mSpecificRoom, and getSpecificRoom returns that stored value. The inflate
 * overloads create the view and bind attaches to an existing one, and the overloads without a
 * DataBindingComponent pass the default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.ReservationResource;

public abstract class ViewItemSpecificRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCheckIcon;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewSpecificRoomTitle;

  @Bindable
  protected ReservationResource mSpecificRoom;

  protected ViewItemSpecificRoomBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView imageViewCheckIcon,
      RelativeLayout relativeLayoutContainer,
      TextView textViewSpecificRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCheckIcon = imageViewCheckIcon;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewSpecificRoomTitle = textViewSpecificRoomTitle;
  }

  /**
   * Callers should set the room through this method, because writing mSpecificRoom directly would
   * skip whatever refresh the subclass performs.
   */
  public abstract void setSpecificRoom(@Nullable ReservationResource specificRoom);

  @Nullable
  public ReservationResource getSpecificRoom() {
    return mSpecificRoom;
  }

  @NonNull
  public static ViewItemSpecificRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemSpecificRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated view to root; false leaves it detached, with root only
    // supplying layout parameters.
    return DataBindingUtil.<ViewItemSpecificRoomBinding>inflate(inflater, R.layout.view_item_specific_room, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSpecificRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemSpecificRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewItemSpecificRoomBinding>inflate(inflater, R.layout.view_item_specific_room, null, false, component);
  }

  public static ViewItemSpecificRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemSpecificRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view_item_specific_room layout id is used to obtain the binding, which is then cast to
    // this type.
    return (ViewItemSpecificRoomBinding)bind(component, view, R.layout.view_item_specific_room);
  }
}
