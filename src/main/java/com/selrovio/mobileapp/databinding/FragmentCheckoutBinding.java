/*
 * Declares typed handles to the views of the checkout fragment layout and five bindable variables,
 * plus factory methods that inflate or bind R.layout.fragment_checkout through DataBindingUtil.
 * Callers get an instance from inflate or bind, then push state through the setItemsCount,
 * setPackagePayment, setIsPaidByPackage, setCheckout and setIsWebViewShown setters. The subclass
 * stores each value in its protected field and schedules a rebind. The getters only read those
 * fields back, so they return the last value set, not what the views currently show.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.views.MaxHeightRecyclerView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Abstract, so that locating views and the rebinding logic live in FragmentCheckoutBindingImpl;
 * this type only holds the view references and the variable contract.
 */
public abstract class FragmentCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final RecyclerView expandableRecyclerViewCheckoutItems;

  @NonNull
  public final ImageView imageViewShevron;

  @NonNull
  public final View itemsDivider;

  @NonNull
  public final LinearLayout linearLayoutCostContainer;

  @NonNull
  public final LinearLayout linearLayoutItemsContainer;

  @NonNull
  public final LinearLayout linearLayoutRecyclerContainer;

  @NonNull
  public final RelativeLayout linearLayoutRootContainer;

  @NonNull
  public final LinearLayout linearLayoutSlidingCollapsed;

  @NonNull
  public final LinearLayout linearLayoutTaxContainer;

  @NonNull
  public final LinearLayout linearLayoutTaxContainerExpandable;

  @NonNull
  public final LinearLayout linearLayoutTopContainer;

  @NonNull
  public final LinearLayout linearLayoutTotalContainer;

  @NonNull
  public final FrameLayout paymentFragment;

  @NonNull
  public final MaxHeightRecyclerView recyclerViewCheckoutItems;

  @NonNull
  public final View recyclerViewDivider;

  @NonNull
  public final RelativeLayout relativeLayoutExpandedContainer;

  @NonNull
  public final RelativeLayout relativeLayoutSlidingExpanded;

  @NonNull
  public final RelativeLayout secretView;

  @NonNull
  public final View sliderLine;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextView textViewDetailsStatus;

  /**
   * Bindable fields are written by the subclass setters and read by its executeBindings on the
   * next pass.
   */
  @Bindable
  protected int mItemsCount;

  @Bindable
  protected String mPackagePayment;

  @Bindable
  protected boolean mIsPaidByPackage;

  @Bindable
  protected Checkout mCheckout;

  @Bindable
  protected boolean mIsWebViewShown;

  /**
   * Receives every view already located by the subclass and stores it, so the parameter order
   * alone decides which view lands in which field. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields tracked; the subclass passes 0.
   */
  protected FragmentCheckoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonConfirm, RecyclerView expandableRecyclerViewCheckoutItems,
      ImageView imageViewShevron, View itemsDivider, LinearLayout linearLayoutCostContainer,
      LinearLayout linearLayoutItemsContainer, LinearLayout linearLayoutRecyclerContainer,
      RelativeLayout linearLayoutRootContainer, LinearLayout linearLayoutSlidingCollapsed,
      LinearLayout linearLayoutTaxContainer, LinearLayout linearLayoutTaxContainerExpandable,
      LinearLayout linearLayoutTopContainer, LinearLayout linearLayoutTotalContainer,
      FrameLayout paymentFragment, MaxHeightRecyclerView recyclerViewCheckoutItems,
      View recyclerViewDivider, RelativeLayout relativeLayoutExpandedContainer,
      RelativeLayout relativeLayoutSlidingExpanded, RelativeLayout secretView, View sliderLine,
      SlidingUpPanelLayout slidingLayout, TextView textViewDetailsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.expandableRecyclerViewCheckoutItems = expandableRecyclerViewCheckoutItems;
    this.imageViewShevron = imageViewShevron;
    this.itemsDivider = itemsDivider;
    this.linearLayoutCostContainer = linearLayoutCostContainer;
    this.linearLayoutItemsContainer = linearLayoutItemsContainer;
    this.linearLayoutRecyclerContainer = linearLayoutRecyclerContainer;
    this.linearLayoutRootContainer = linearLayoutRootContainer;
    this.linearLayoutSlidingCollapsed = linearLayoutSlidingCollapsed;
    this.linearLayoutTaxContainer = linearLayoutTaxContainer;
    this.linearLayoutTaxContainerExpandable = linearLayoutTaxContainerExpandable;
    this.linearLayoutTopContainer = linearLayoutTopContainer;
    this.linearLayoutTotalContainer = linearLayoutTotalContainer;
    this.paymentFragment = paymentFragment;
    this.recyclerViewCheckoutItems = recyclerViewCheckoutItems;
    this.recyclerViewDivider = recyclerViewDivider;
    this.relativeLayoutExpandedContainer = relativeLayoutExpandedContainer;
    this.relativeLayoutSlidingExpanded = relativeLayoutSlidingExpanded;
    this.secretView = secretView;
    this.sliderLine = sliderLine;
    this.slidingLayout = slidingLayout;
    this.textViewDetailsStatus = textViewDetailsStatus;
  }

  public abstract void setItemsCount(int itemsCount);

  /**
   * Returns the last value given to setItemsCount, or 0 before any call, since an int field
   * defaults to 0.
   */
  public int getItemsCount() {
    return mItemsCount;
  }

  public abstract void setPackagePayment(@Nullable String packagePayment);

  /**
   * Null before setPackagePayment is called or after null is passed; in that case the subclass
   * hides the package payment rows.
   */
  @Nullable
  public String getPackagePayment() {
    return mPackagePayment;
  }

  public abstract void setIsPaidByPackage(boolean isPaidByPackage);

  public boolean getIsPaidByPackage() {
    return mIsPaidByPackage;
  }

  public abstract void setCheckout(@Nullable Checkout checkout);

  /**
   * Null until a Checkout is set; a null value leaves the cost texts without values on the next
   * pass.
   */
  @Nullable
  public Checkout getCheckout() {
    return mCheckout;
  }

  public abstract void setIsWebViewShown(boolean isWebViewShown);

  public boolean getIsWebViewShown() {
    return mIsWebViewShown;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot true the inflated tree is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentCheckoutBinding)DataBindingUtil.<FragmentCheckoutBinding>inflate(inflater, R.layout.fragment_checkout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentCheckoutBinding)DataBindingUtil.<FragmentCheckoutBinding>inflate(inflater, R.layout.fragment_checkout, null, false, bindingComponent);
  }

  /**
   * For a view tree already inflated from fragment_checkout, using the default component.
   */
  public static FragmentCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides which binding type is built for the view, which is why the cast to
   * FragmentCheckoutBinding holds.
   */
  public static FragmentCheckoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentCheckoutBinding)bind(bindingComponent, view, R.layout.fragment_checkout);
  }
}
