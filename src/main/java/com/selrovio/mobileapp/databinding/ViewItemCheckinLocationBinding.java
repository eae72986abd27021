/*
 * Binds the view_item_checkin_location layout to one CheckInLocation value. The check icon and the
 * container RelativeLayout are handed in by a subclass constructor and exposed as public final
 * fields. The subclass also supplies setCheckInLocation, while the getter only reads the protected
 * field. Each inflate and bind overload reaches DataBindingUtil with this layout id, using the
 * default component when none is given.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.CheckInLocation;

public abstract class ViewItemCheckinLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCheckIcon;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @Bindable
  protected CheckInLocation mCheckInLocation;

  /**
   * Both views must already be resolved from the inflated hierarchy, since the fields are final
   * and assigned only here.
   */
  protected ViewItemCheckinLocationBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView imageViewCheckIcon,
      RelativeLayout relativeLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCheckIcon = imageViewCheckIcon;
    this.relativeLayoutContainer = relativeLayoutContainer;
  }

  public abstract void setCheckInLocation(@Nullable CheckInLocation checkInLocation);

  /**
   * Returns null until a subclass setter stores a location, because this class never writes
   * mCheckInLocation.
   */
  @Nullable
  public CheckInLocation getCheckInLocation() {
    return mCheckInLocation;
  }

  @NonNull
  public static ViewItemCheckinLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the view is added to root. With it false, a non-null root only
   * contributes layout parameters.
   */
  @NonNull
  public static ViewItemCheckinLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewItemCheckinLocationBinding>inflate(inflater, R.layout.view_item_checkin_location, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCheckinLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attachment, so the returned root is detached.
   */
  @NonNull
  public static ViewItemCheckinLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewItemCheckinLocationBinding>inflate(inflater, R.layout.view_item_checkin_location, null, false, component);
  }

  public static ViewItemCheckinLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of view_item_checkin_location for the cast to this binding type to
   * succeed.
   */
  public static ViewItemCheckinLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ViewItemCheckinLocationBinding)bind(component, view, R.layout.view_item_checkin_location);
  }
}
