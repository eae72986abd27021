/*
 * Binding contract for dialog_confirm_screen_total: ten view references plus seven bindable
 * values, a ClassInfo and six strings, that the layout's expressions read. Getters return the
 * stored field, while setters are abstract so the concrete binding can record which value changed
 * and schedule a rebind. The static inflate and bind overloads mirror the other bindings, with the
 * shorter forms passing DataBindingUtil's default component. Because the values are strings, any
 * number or currency formatting must happen before a caller sets them.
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
import com.selrovio.mobileapp.data.ClassInfo;

public abstract class DialogConfirmScreenTotalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTotalCross;

  @NonNull
  public final RelativeLayout rlClassName;

  @NonNull
  public final RelativeLayout rlGuestFee;

  @NonNull
  public final RelativeLayout rlTax;

  @NonNull
  public final TextView textViewSpotsTitle;

  @NonNull
  public final TextView tvClassesName;

  @NonNull
  public final TextView tvHeadingConfirmation;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final RelativeLayout usersBottomSheet;

  /**
   * Protected so the subclass setters write it directly; only its class name is shown, joined with
   * the member count.
   */
  @Bindable
  protected ClassInfo mClassInfo;

  /**
   * Displayed exactly as given, since no formatting happens in the binding.
   */
  @Bindable
  protected String mTax;

  /**
   * Written unchanged to the last price text view.
   */
  @Bindable
  protected String mTotal;

  /**
   * Displayed as given in the guest price row.
   */
  @Bindable
  protected String mTotalGuestPrice;

  /**
   * Displayed as given in the member price row.
   */
  @Bindable
  protected String mTotalMemberPrice;

  /**
   * Appended directly after a string resource in the spots title, so the caller controls any
   * spacing.
   */
  @Bindable
  protected String mTotalNoOfGuest;

  /**
   * Appended directly after the class name in tvClassesName.
   */
  @Bindable
  protected String mTotalNoOfMember;

  /**
   * The ten view references are assigned once here and never reassigned; the bindable values start
   * as null.
   */
  protected DialogConfirmScreenTotalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTotalCross, RelativeLayout rlClassName,
      RelativeLayout rlGuestFee, RelativeLayout rlTax, TextView textViewSpotsTitle,
      TextView tvClassesName, TextView tvHeadingConfirmation, TextView tvTax, TextView tvTotal,
      RelativeLayout usersBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTotalCross = ivTotalCross;
    this.rlClassName = rlClassName;
    this.rlGuestFee = rlGuestFee;
    this.rlTax = rlTax;
    this.textViewSpotsTitle = textViewSpotsTitle;
    this.tvClassesName = tvClassesName;
    this.tvHeadingConfirmation = tvHeadingConfirmation;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
    this.usersBottomSheet = usersBottomSheet;
  }

  /**
   * Returns the last value set, or null before any setter call; it never reads back from the
   * views.
   */
  @Nullable
  public ClassInfo getClassInfo() {
    return mClassInfo;
  }

  /**
   * Null until setTotal is called.
   */
  @Nullable
  public String getTotal() {
    return mTotal;
  }

  @Nullable
  public String getTax() {
    return mTax;
  }

  @Nullable
  public String getTotalMemberPrice() {
    return mTotalMemberPrice;
  }

  @Nullable
  public String getTotalGuestPrice() {
    return mTotalGuestPrice;
  }

  @Nullable
  public String getTotalNoOfMember() {
    return mTotalNoOfMember;
  }

  @Nullable
  public String getTotalNoOfGuest() {
    return mTotalNoOfGuest;
  }

  /**
   * Implementations must mark the value dirty and request a rebind; assigning the field alone
   * would leave the views showing old text.
   */
  public abstract void setClassInfo(@Nullable ClassInfo classInfo);

  public abstract void setTotal(@Nullable String total);

  public abstract void setTax(@Nullable String tax);

  public abstract void setTotalMemberPrice(@Nullable String totalMemberPrice);

  public abstract void setTotalGuestPrice(@Nullable String totalGuestPrice);

  /**
   * Passing null is allowed by the annotation, but the class-name line then shows the literal text
   * null after the name.
   */
  public abstract void setTotalNoOfMember(@Nullable String totalNoOfMember);

  /**
   * A null count likewise shows as null after the guest fee label.
   */
  public abstract void setTotalNoOfGuest(@Nullable String totalNoOfGuest);

  @NonNull
  public static DialogConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result is cast by layout id, so this layout must resolve to this binding type.
    return (DialogConfirmScreenTotalBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_confirm_screen_total, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns an unattached root with no parent layout params.
    return (DialogConfirmScreenTotalBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_confirm_screen_total, null, false, component);
  }

  public static DialogConfirmScreenTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogConfirmScreenTotalBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects the root of an already inflated dialog_confirm_screen_total tree and inflates
    // nothing.
    return (DialogConfirmScreenTotalBinding)bind(component, view, R.layout.dialog_confirm_screen_total);
  }
}
