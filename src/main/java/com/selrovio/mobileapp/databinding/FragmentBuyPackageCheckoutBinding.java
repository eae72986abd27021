/*
 * Declares the binding type for the package-checkout layout, holding final references to
 * twenty-four views and sixteen bindable values. Its static factories inflate
 * R.layout.fragment_buy_package_checkout or bind an existing view tree of it, returning the result
 * cast to this type. Callers push values through the setters, which a concrete subclass must
 * implement. The getters here return the protected fields as they stand. Views are fixed at
 * construction, while the bound values can change over the binding's life.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Abstract, so instances come only from a subclass; the inflate and bind factories below cast what
 * DataBindingUtil produces to this type.
 */
public abstract class FragmentBuyPackageCheckoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView chooseYourPlan;
    @NonNull
    public final View divider;
    @NonNull
    public final View dividertotal;
    @NonNull
    public final TextView fullPayment;
    @NonNull
    public final TextView fullPaymentAmount;
    @NonNull
    public final RelativeLayout fullPaymentRoot;
    @NonNull
    public final LinearLayout linearLayoutSlidingCollapsed;
    @NonNull
    public final TextView memberPrice;
    @NonNull
    public final TextView monthlyPayment;
    @NonNull
    public final RelativeLayout monthlyPaymentRoot;
    @NonNull
    public final TextView monthsPayment;
    @NonNull
    public final TextView packageName;
    @NonNull
    public final TextView payment;
    @NonNull
    public final FrameLayout paymentFragment;
    @NonNull
    public final TextView paymentPlantCountText;
    @NonNull
    public final TextView paymentPlantPriceText;
    @NonNull
    public final TextView sessions;
    @NonNull
    public final TextView startandexpirationDate;
    @NonNull
    public final TextView subTotal;
    @NonNull
    public final TextView subTotalPrice;
    @NonNull
    public final TextView tax;
    @NonNull
    public final TextView taxPrice;
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView totalPrice;
    @Bindable
    protected String mPackagename;
    @Bindable
    protected String mSession;
    @Bindable
    protected String mDate;
    @Bindable
    protected String mPrice;
    @Bindable
    protected String mSubtotal;
    @Bindable
    protected String mTax;
    @Bindable
    protected String mTotal;
    @Bindable
    protected String mFullpaymentamount;
    @Bindable
    protected String mMonthlypayment;
    @Bindable
    protected String mMonthlypaymentamount;
    /**
     * The four boolean values have getters prefixed with get rather than is, so code that reads
     * them by property name uses those getter names.
     */
    @Bindable
    protected boolean mShouldShowChoosePlanText;
    @Bindable
    protected boolean mShouldShowChoosePlandetails;
    @Bindable
    protected boolean mMonthlypaymentplan;
    @Bindable
    protected boolean mShouldVisibleTotalAmount;
    @Bindable
    protected String mPaymentplanamount;
    @Bindable
    protected String mPaymentplancount;

    /**
     * Passes the local field count on to ViewDataBinding and stores each view. Many parameters
     * share the TextView type, so a caller that swaps two of them still compiles but wires the
     * wrong view to the field.
     */
    protected FragmentBuyPackageCheckoutBinding(DataBindingComponent _bindingComponent,
                                                View _root, int _localFieldCount, TextView chooseYourPlan,
                                                View divider, View dividertotal, TextView fullPayment, TextView fullPaymentAmount,
                                                RelativeLayout fullPaymentRoot, LinearLayout linearLayoutSlidingCollapsed,
                                                TextView memberPrice, TextView monthlyPayment, RelativeLayout monthlyPaymentRoot,
                                                TextView monthsPayment, TextView packageName, TextView payment, FrameLayout paymentFragment,
                                                TextView paymentPlantCountText, TextView paymentPlantPriceText, TextView sessions,
                                                TextView startandexpirationDate, TextView subTotal, TextView subTotalPrice, TextView tax,
                                                TextView taxPrice, TextView total, TextView totalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseYourPlan = chooseYourPlan;
        this.divider = divider;
        this.dividertotal = dividertotal;
        this.fullPayment = fullPayment;
        this.fullPaymentAmount = fullPaymentAmount;
        this.fullPaymentRoot = fullPaymentRoot;
        this.linearLayoutSlidingCollapsed = linearLayoutSlidingCollapsed;
        this.memberPrice = memberPrice;
        this.monthlyPayment = monthlyPayment;
        this.monthlyPaymentRoot = monthlyPaymentRoot;
        this.monthsPayment = monthsPayment;
        this.packageName = packageName;
        this.payment = payment;
        this.paymentFragment = paymentFragment;
        this.paymentPlantCountText = paymentPlantCountText;
        this.paymentPlantPriceText = paymentPlantPriceText;
        this.sessions = sessions;
        this.startandexpirationDate = startandexpirationDate;
        this.subTotal = subTotal;
        this.subTotalPrice = subTotalPrice;
        this.tax = tax;
        this.taxPrice = taxPrice;
        this.total = total;
        this.totalPrice = totalPrice;
    }

    /**
     * Each value pairs an abstract setter, whose update logic lives in the subclass, with a
     * concrete getter that only reads the matching field.
     */
    public abstract void setPackagename(@Nullable String Packagename);

    @Nullable
    public String getPackagename() {
        return mPackagename;
    }

    public abstract void setSession(@Nullable String Session);

    @Nullable
    public String getSession() {
        return mSession;
    }

    public abstract void setDate(@Nullable String Date);

    @Nullable
    public String getDate() {
        return mDate;
    }

    public abstract void setPrice(@Nullable String Price);

    @Nullable
    public String getPrice() {
        return mPrice;
    }

    public abstract void setSubtotal(@Nullable String Subtotal);

    @Nullable
    public String getSubtotal() {
        return mSubtotal;
    }

    public abstract void setTax(@Nullable String Tax);

    @Nullable
    public String getTax() {
        return mTax;
    }

    public abstract void setTotal(@Nullable String Total);

    @Nullable
    public String getTotal() {
        return mTotal;
    }

    public abstract void setFullpaymentamount(@Nullable String Fullpaymentamount);

    @Nullable
    public String getFullpaymentamount() {
        return mFullpaymentamount;
    }

    public abstract void setMonthlypayment(@Nullable String Monthlypayment);

    @Nullable
    public String getMonthlypayment() {
        return mMonthlypayment;
    }

    public abstract void setMonthlypaymentamount(@Nullable String Monthlypaymentamount);

    @Nullable
    public String getMonthlypaymentamount() {
        return mMonthlypaymentamount;
    }

    public abstract void setShouldShowChoosePlanText(boolean shouldShowChoosePlanText);

    public boolean getShouldShowChoosePlanText() {
        return mShouldShowChoosePlanText;
    }

    public abstract void setShouldShowChoosePlandetails(boolean ShouldShowChoosePlandetails);

    public boolean getShouldShowChoosePlandetails() {
        return mShouldShowChoosePlandetails;
    }

    public abstract void setMonthlypaymentplan(boolean Monthlypaymentplan);

    public boolean getMonthlypaymentplan() {
        return mMonthlypaymentplan;
    }

    public abstract void setShouldVisibleTotalAmount(boolean ShouldVisibleTotalAmount);

    public boolean getShouldVisibleTotalAmount() {
        return mShouldVisibleTotalAmount;
    }

    public abstract void setPaymentplanamount(@Nullable String Paymentplanamount);

    @Nullable
    public String getPaymentplanamount() {
        return mPaymentplanamount;
    }

    public abstract void setPaymentplancount(@Nullable String Paymentplancount);

    @Nullable
    public String getPaymentplancount() {
        return mPaymentplancount;
    }

    /**
     * Uses DataBindingUtil's default component. The parent root supplies layout parameters, and
     * attachToRoot decides whether the inflated view is also added to it.
     */
    @NonNull
    public static FragmentBuyPackageCheckoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuyPackageCheckoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil creating the binding class registered for this layout
        // ID.
        return (FragmentBuyPackageCheckoutBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_buy_package_checkout, root, attachToRoot,
                        component);
    }

    /**
     * Inflates with no parent and without attaching, so layout parameters on the layout's root
     * element are not applied against any parent.
     */
    @NonNull
    public static FragmentBuyPackageCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuyPackageCheckoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable DataBindingComponent component) {
        // Passes a null parent and false, the same as the no-parent overload, but with the given
        // component.
        return (FragmentBuyPackageCheckoutBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_buy_package_checkout, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout, using the default component.
     */
    public static FragmentBuyPackageCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBuyPackageCheckoutBinding bind(@NonNull View view,
                                                         @Nullable DataBindingComponent component) {
        // Uses the layout ID given here and casts the returned binding to this type.
        return (FragmentBuyPackageCheckoutBinding) bind(component, view,
                R.layout.fragment_buy_package_checkout);
    }
}
