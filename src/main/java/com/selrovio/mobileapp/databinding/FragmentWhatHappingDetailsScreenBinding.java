/*
 * Holds the views of the fragment_what_happing_details_screen layout in public final fields: a
 * WebView, two ImageViews and two TextViews, set once by the subclass constructor. Callers get an
 * instance from inflate, which builds the layout from its resource, or from bind, which wraps a
 * view already inflated from that layout. The overloads that take no DataBindingComponent pass
 * DataBindingUtil's default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentWhatHappingDetailsScreenBinding extends ViewDataBinding {
  @NonNull
  public final WebView descriptionText;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final ImageView sandwichImage;

  @NonNull
  public final TextView tvDetailsDate;

  @NonNull
  public final TextView tvHeading;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * tracks. The view arguments must come from this layout and already be cast to the declared
   * types.
   */
  protected FragmentWhatHappingDetailsScreenBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      WebView descriptionText,
      ImageView ivPlayButton,
      ImageView sandwichImage,
      TextView tvDetailsDate,
      TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.ivPlayButton = ivPlayButton;
    this.sandwichImage = sandwichImage;
    this.tvDetailsDate = tvDetailsDate;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static FragmentWhatHappingDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWhatHappingDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout resource id makes DataBindingUtil build this layout and return its binding, cast
    // to this type.
    return DataBindingUtil.<FragmentWhatHappingDetailsScreenBinding>inflate(inflater, R.layout.fragment_what_happing_details_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhatHappingDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWhatHappingDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the root gets no layout params from a parent
    // and the caller must add the view to a hierarchy itself.
    return DataBindingUtil.<FragmentWhatHappingDetailsScreenBinding>inflate(inflater, R.layout.fragment_what_happing_details_screen, null, false, component);
  }

  public static FragmentWhatHappingDetailsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWhatHappingDetailsScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects which binding is built for the existing view, and the result is cast
    // to this type.
    return (FragmentWhatHappingDetailsScreenBinding)bind(component, view, R.layout.fragment_what_happing_details_screen);
  }
}
