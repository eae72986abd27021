/*
 * Declares the checkout payment binding type, which holds final references to 24 views of the
 * payment layout and nine bindable properties. The properties cover the card, the has-card flag,
 * payment mode flags, the auto-renew text and Google Pay eligibility. Each property has a public
 * getter that returns its protected field and an abstract setter, so a subclass decides how a new
 * value reaches the views. Static inflate and bind overloads pass the fragment_checkout_payment
 * layout to DataBindingUtil or to ViewDataBinding.bind, using the default component when none is
 * given.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.data.paymentmethods.CreditCard;

@SuppressWarnings("deprecation")
public abstract class FragmentCheckoutPaymentBinding extends ViewDataBinding {

    /**
     * View fields are final and assigned once in the constructor, so callers can read them
     * directly without null checks after the binding exists.
     */
    @NonNull
    public final TextView autoRenew;
    @NonNull
    public final Button buttonCheckoutPay;
    @NonNull
    public final RelativeLayout buttonPackageCheckoutPayLayout;
    @NonNull
    public final TextView buttonPackageCheckoutPayText;
    @NonNull
    public final LinearLayout clickableRowPaymentMethod;
    /**
     * Typed as plain View, so only View methods such as setVisibility are available on it without
     * a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageViewCardIcon;
    @NonNull
    public final ImageView imageViewGPayIcon;
    @NonNull
    public final LinearLayout linearGPayRowContainer;
    @NonNull
    public final LinearLayout linearLayoutCardRowContainer;
    @NonNull
    public final LinearLayout linearLayoutHouseCharge;
    @NonNull
    public final LinearLayout linearLayoutNoPaymentRequired;
    @NonNull
    public final LinearLayout paymentOptionsContainer;
    @NonNull
    public final TextView paymentPackageAmount;
    @NonNull
    public final RadioButton radioButtonChargeHouse;
    @NonNull
    public final RadioButton radioButtonGPay;
    @NonNull
    public final RadioButton radioButtonNoPayment;
    @NonNull
    public final RadioButton radioButtonPaymentMethod;
    @NonNull
    public final ImageView shevronNewPaymentMethod;
    @NonNull
    public final TextView textGPay;
    @NonNull
    public final TextView textViewCardNumber;
    @NonNull
    public final TextView textViewExpirationDate;
    @NonNull
    public final TextView textViewNewPaymentMethod;
    /**
     * The only WebView here; it is exposed so callers can load content into it directly.
     */
    @NonNull
    public final WebView webViewCreditCard;
    /**
     * Bindable properties start at Java defaults, which are null for the card and the auto-renew
     * text and false for every boolean, until their setters run.
     */
    @Bindable
    protected CreditCard mCreditCard;
    @Bindable
    protected boolean mHasCreditCard;
    @Bindable
    protected boolean mIsHouseCharge;
    @Bindable
    protected boolean mIsPaymentNotRequired;
    @Bindable
    protected boolean mIsWebViewShown;
    @Bindable
    protected boolean mShouldHideDivider;
    @Bindable
    protected boolean mShouldShowAutoRenew;
    /**
     * The auto-renew text may be null, as its nullable getter and setter state.
     */
    @Bindable
    protected String mAutoRenew;
    @Bindable
    protected boolean mCanPayUsingGPay;

    /**
     * The views arrive as parameters in alphabetical order of their field names and are stored in
     * that same order, so a subclass must pass its found views in exactly this order.
     */
    protected FragmentCheckoutPaymentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView autoRenew
        , Button buttonCheckoutPay
        , RelativeLayout buttonPackageCheckoutPayLayout
        , TextView buttonPackageCheckoutPayText
        , LinearLayout clickableRowPaymentMethod
        , View divider
        , ImageView imageViewCardIcon
        , ImageView imageViewGPayIcon
        , LinearLayout linearGPayRowContainer
        , LinearLayout linearLayoutCardRowContainer
        , LinearLayout linearLayoutHouseCharge
        , LinearLayout linearLayoutNoPaymentRequired
        , LinearLayout paymentOptionsContainer
        , TextView paymentPackageAmount
        , RadioButton radioButtonChargeHouse
        , RadioButton radioButtonGPay
        , RadioButton radioButtonNoPayment
        , RadioButton radioButtonPaymentMethod
        , ImageView shevronNewPaymentMethod
        , TextView textGPay
        , TextView textViewCardNumber
        , TextView textViewExpirationDate
        , TextView textViewNewPaymentMethod
        , WebView webViewCreditCard
        ) {
        // The local field count is passed through to ViewDataBinding, which uses it to size its
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoRenew = autoRenew;
        this.buttonCheckoutPay = buttonCheckoutPay;
        this.buttonPackageCheckoutPayLayout = buttonPackageCheckoutPayLayout;
        this.buttonPackageCheckoutPayText = buttonPackageCheckoutPayText;
        this.clickableRowPaymentMethod = clickableRowPaymentMethod;
        this.divider = divider;
        this.imageViewCardIcon = imageViewCardIcon;
        this.imageViewGPayIcon = imageViewGPayIcon;
        this.linearGPayRowContainer = linearGPayRowContainer;
        this.linearLayoutCardRowContainer = linearLayoutCardRowContainer;
        this.linearLayoutHouseCharge = linearLayoutHouseCharge;
        this.linearLayoutNoPaymentRequired = linearLayoutNoPaymentRequired;
        this.paymentOptionsContainer = paymentOptionsContainer;
        this.paymentPackageAmount = paymentPackageAmount;
        this.radioButtonChargeHouse = radioButtonChargeHouse;
        this.radioButtonGPay = radioButtonGPay;
        this.radioButtonNoPayment = radioButtonNoPayment;
        this.radioButtonPaymentMethod = radioButtonPaymentMethod;
        this.shevronNewPaymentMethod = shevronNewPaymentMethod;
        this.textGPay = textGPay;
        this.textViewCardNumber = textViewCardNumber;
        this.textViewExpirationDate = textViewExpirationDate;
        this.textViewNewPaymentMethod = textViewNewPaymentMethod;
        this.webViewCreditCard = webViewCreditCard;
    }
    /**
     * Abstract, so this type stores nothing here; only the subclass setter can change mCreditCard.
     */
    public abstract void setCreditCard(@Nullable CreditCard creditCard);
    @Nullable
    public CreditCard getCreditCard() {
        return mCreditCard;
    }
    public abstract void setHasCreditCard(boolean hasCreditCard);
    public boolean getHasCreditCard() {
        return mHasCreditCard;
    }
    /**
     * The house-charge flag is one of several payment mode flags; this class stores each one
     * separately and never checks how they combine.
     */
    public abstract void setIsHouseCharge(boolean isHouseCharge);
    public boolean getIsHouseCharge() {
        return mIsHouseCharge;
    }
    public abstract void setIsPaymentNotRequired(boolean isPaymentNotRequired);
    public boolean getIsPaymentNotRequired() {
        return mIsPaymentNotRequired;
    }
    /**
     * Like every boolean property here, it reads false until its setter runs.
     */
    public abstract void setIsWebViewShown(boolean isWebViewShown);
    public boolean getIsWebViewShown() {
        return mIsWebViewShown;
    }
    public abstract void setShouldHideDivider(boolean shouldHideDivider);
    public boolean getShouldHideDivider() {
        return mShouldHideDivider;
    }
    public abstract void setShouldShowAutoRenew(boolean shouldShowAutoRenew);
    public boolean getShouldShowAutoRenew() {
        return mShouldShowAutoRenew;
    }
    /**
     * Accepts null, so the auto-renew text can be cleared.
     */
    public abstract void setAutoRenew(@Nullable String autoRenew);
    @Nullable
    public String getAutoRenew() {
        return mAutoRenew;
    }
    /**
     * The Google Pay flag follows the same pattern: an abstract setter and a plain getter.
     */
    public abstract void setCanPayUsingGPay(boolean canPayUsingGPay);
    public boolean getCanPayUsingGPay() {
        return mCanPayUsingGPay;
    }
    @NonNull
    public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // DataBindingUtil inflates the payment layout and returns its binding, which is cast to
        // this type through the type argument.
        return androidx.databinding.DataBindingUtil.<FragmentCheckoutPaymentBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.fragment_checkout_payment, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // The root is null and attachToRoot is false, so the view is created without a parent, and
        // the caller must attach it.
        return androidx.databinding.DataBindingUtil.<FragmentCheckoutPaymentBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.fragment_checkout_payment, null, false, component);
    }
    /**
     * Binds an existing view tree from the payment layout instead of inflating a new one, using
     * the default component.
     */
    public static FragmentCheckoutPaymentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCheckoutPaymentBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast holds only if the view was inflated from the payment layout; the result is not
        // marked non-null.
        return (FragmentCheckoutPaymentBinding)bind(component, view, com.selrovio.mobileapp.R.layout.fragment_checkout_payment);
    }
    
}
