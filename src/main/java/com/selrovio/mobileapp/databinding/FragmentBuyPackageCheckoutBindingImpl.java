/*
 * Binds a checkout screen's layout to sixteen values that arrive through the typed setters or
 * through setVariable. Twelve strings become the text of twelve views, and three booleans show or
 * hide three views. Each setter stores its value, sets its own bit in the dirty mask under the
 * object's lock and asks for a rebind. executeBindings later takes and clears that mask and
 * updates only the views whose bits are set. The constructor locates the views once from a 27-slot
 * array, then invalidateAll forces the first full pass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentBuyPackageCheckoutBindingImpl extends FragmentBuyPackageCheckoutBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot in the bindings array. These views carry no expressions
     * and take slots 16 to 26, after the bound views in slots 0 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.subTotal, 17);
        sViewsWithIds.put(R.id.tax, 18);
        sViewsWithIds.put(R.id.total, 19);
        sViewsWithIds.put(R.id.dividertotal, 20);
        sViewsWithIds.put(R.id.fullPaymentRoot, 21);
        sViewsWithIds.put(R.id.fullPayment, 22);
        sViewsWithIds.put(R.id.monthlyPaymentRoot, 23);
        sViewsWithIds.put(R.id.payment, 24);
        sViewsWithIds.put(R.id.linearLayoutSlidingCollapsed, 25);
        sViewsWithIds.put(R.id.paymentFragment, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The LinearLayouts at slots 12 and 7 are held privately because only their visibility is
     * bound. mboundView12 follows shouldShowChoosePlandetails and mboundView7 follows
     * shouldVisibleTotalAmount.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public FragmentBuyPackageCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count, indices 0 through 26: the bound views plus the ids in
        // sViewsWithIds. The private constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentBuyPackageCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed to the parent in its parameter order, not slot order, so a slot index
        // here must match the parameter it fills. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings finds bound views through their tags, so each tag is cleared once the view
        // has been mapped.
        this.chooseYourPlan.setTag(null);
        this.fullPaymentAmount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.memberPrice.setTag(null);
        this.monthlyPayment.setTag(null);
        this.monthsPayment.setTag(null);
        this.packageName.setTag(null);
        this.paymentPlantCountText.setTag(null);
        this.paymentPlantPriceText.setTag(null);
        this.sessions.setTag(null);
        this.startandexpirationDate.setTag(null);
        this.subTotalPrice.setTag(null);
        this.taxPrice.setTag(null);
        this.totalPrice.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // Schedules the first pass. Without it the views would show only what the layout file sets
        // until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 16 (0x10000) is part of every mask tested in executeBindings. Setting only
                // this bit makes the next pass write all twelve texts and all three visibilities.
                // Other pending bits are dropped, but those views are rewritten anyway.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of the field, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same numeric ids the setters pass to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException. Null for one of the boolean variables throws
        // NullPointerException when it is unboxed.
        if (157 == variableId) {
            setDate((String) variable);
        }
        else if (194 == variableId) {
            setPackagename((String) variable);
        }
        else if (111 == variableId) {
            setPrice((String) variable);
        }
        else if (11 == variableId) {
            setMonthlypayment((String) variable);
        }
        else if (15 == variableId) {
            setSubtotal((String) variable);
        }
        else if (117 == variableId) {
            setPaymentplanamount((String) variable);
        }
        else if (186 == variableId) {
            setTotal((String) variable);
        }
        else if (73 == variableId) {
            setSession((String) variable);
        }
        else if (4 == variableId) {
            setMonthlypaymentamount((String) variable);
        }
        else if (30 == variableId) {
            setMonthlypaymentplan((boolean) variable);
        }
        else if (39 == variableId) {
            setShouldVisibleTotalAmount((boolean) variable);
        }
        else if (173 == variableId) {
            setTax((String) variable);
        }
        else if (136 == variableId) {
            setShouldShowChoosePlanText((boolean) variable);
        }
        else if (164 == variableId) {
            setShouldShowChoosePlandetails((boolean) variable);
        }
        else if (193 == variableId) {
            setFullpaymentamount((String) variable);
        }
        else if (202 == variableId) {
            setPaymentplancount((String) variable);
        }
        else {
            // An unknown id is reported back as not set and leaves all state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable String Date) {
        // Every string setter keeps this order: store the value, set its bit under the lock,
        // notify observers of the id, then request a rebind. Because the field is written before
        // the locked step, a pass that sees the bit after taking the lock also sees the new value.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    public void setPackagename(@Nullable String Packagename) {
        this.mPackagename = Packagename;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setMonthlypayment(@Nullable String Monthlypayment) {
        this.mMonthlypayment = Monthlypayment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setSubtotal(@Nullable String Subtotal) {
        this.mSubtotal = Subtotal;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setPaymentplanamount(@Nullable String Paymentplanamount) {
        this.mPaymentplanamount = Paymentplanamount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public void setSession(@Nullable String Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setMonthlypaymentamount(@Nullable String Monthlypaymentamount) {
        this.mMonthlypaymentamount = Monthlypaymentamount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setMonthlypaymentplan(boolean Monthlypaymentplan) {
        this.mMonthlypaymentplan = Monthlypaymentplan;
    }
    public void setShouldVisibleTotalAmount(boolean ShouldVisibleTotalAmount) {
        // The boolean setters follow the same pattern as the string setters. Bits 10, 12 and 13
        // feed the three visibility checks in executeBindings.
        this.mShouldVisibleTotalAmount = ShouldVisibleTotalAmount;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setTax(@Nullable String Tax) {
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    public void setShouldShowChoosePlanText(boolean ShouldShowChoosePlanText) {
        this.mShouldShowChoosePlanText = ShouldShowChoosePlanText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setShouldShowChoosePlandetails(boolean ShouldShowChoosePlandetails) {
        this.mShouldShowChoosePlandetails = ShouldShowChoosePlandetails;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    public void setFullpaymentamount(@Nullable String Fullpaymentamount) {
        this.mFullpaymentamount = Fullpaymentamount;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public void setPaymentplancount(@Nullable String Paymentplancount) {
        this.mPaymentplancount = Paymentplancount;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is nothing to react to and the answer
        // is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step. A setter called during this
            // pass therefore sets a fresh bit and earns its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and these locals are what the views receive in
        // this pass.
        java.lang.String date = mDate;
        java.lang.String packagename = mPackagename;
        java.lang.String price = mPrice;
        java.lang.String monthlypayment = mMonthlypayment;
        java.lang.String subtotal = mSubtotal;
        java.lang.String paymentplanamount = mPaymentplanamount;
        java.lang.String total = mTotal;
        java.lang.String session = mSession;
        java.lang.String monthlypaymentamount = mMonthlypaymentamount;
        boolean shouldVisibleTotalAmount = mShouldVisibleTotalAmount;
        java.lang.String tax = mTax;
        boolean shouldShowChoosePlanText = mShouldShowChoosePlanText;
        boolean shouldShowChoosePlandetails = mShouldShowChoosePlandetails;
        java.lang.String fullpaymentamount = mFullpaymentamount;
        java.lang.String paymentplancount = mPaymentplancount;

        // These default to 0, but each one is only applied under the same mask that computes it.
        int shouldVisibleTotalAmountMPackagePaymentPlanAmountAndroidStringPackageNameViewVISIBLEViewGONE = 0;
        int shouldShowChoosePlandetailsMPackagePaymentPlanAmountAndroidStringPackageNameViewVISIBLEViewGONE = 0;
        int shouldShowChoosePlanTextMchoosePlanSubscription = 0;

            // Mask 0x10400 is bit 10 (shouldVisibleTotalAmount) plus bit 16. For example, after
            // setShouldVisibleTotalAmount(false) the flags are 0x400, and 0x400 & 0x10400 = 0x400.
            // The value becomes View.GONE and mboundView7 is hidden.
            if ((dirtyFlags & 0x10400L) != 0) {
                if ((dirtyFlags & 0x10400L) != 0) {
                    if (shouldVisibleTotalAmount) {
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // GONE rather than INVISIBLE, so the hidden section also gives up its space in the
                // layout.
                shouldVisibleTotalAmountMPackagePaymentPlanAmountAndroidStringPackageNameViewVISIBLEViewGONE = ((shouldVisibleTotalAmount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x11000 pairs bit 12 (shouldShowChoosePlanText) with bit 16, and the result drives
            // chooseYourPlan.
            if ((dirtyFlags & 0x11000L) != 0) {
                if ((dirtyFlags & 0x11000L) != 0) {
                    if (shouldShowChoosePlanText) {
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                shouldShowChoosePlanTextMchoosePlanSubscription = ((shouldShowChoosePlanText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x12000 pairs bit 13 (shouldShowChoosePlandetails) with bit 16, and the result
            // drives mboundView12.
            if ((dirtyFlags & 0x12000L) != 0) {
                if ((dirtyFlags & 0x12000L) != 0) {
                    if (shouldShowChoosePlandetails) {
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                shouldShowChoosePlandetailsMPackagePaymentPlanAmountAndroidStringPackageNameViewVISIBLEViewGONE = ((shouldShowChoosePlandetails) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        // Each view below is written only when its own bit or bit 16 is set. For example, after
        // only setTax the flags are 0x800. 0x10800 matches, so taxPrice is updated, while 0x10040
        // & 0x800 = 0 leaves totalPrice alone.
        if ((dirtyFlags & 0x11000L) != 0) {
            this.chooseYourPlan.setVisibility(shouldShowChoosePlanTextMchoosePlanSubscription);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            // fullpaymentamount uses bit 14 (0x4000).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullPaymentAmount, fullpaymentamount);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            this.mboundView12.setVisibility(shouldShowChoosePlandetailsMPackagePaymentPlanAmountAndroidStringPackageNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            this.mboundView7.setVisibility(shouldVisibleTotalAmountMPackagePaymentPlanAmountAndroidStringPackageNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            // price, bit 2, fills memberPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberPrice, price);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyPayment, monthlypayment);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            // monthlypaymentamount (bit 8) feeds monthsPayment, while monthlypayment (bit 3) feeds
            // monthlyPayment. The two pairs are easy to swap.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthsPayment, monthlypaymentamount);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageName, packagename);
        }
        // paymentplancount (bit 15) goes to paymentPlantCountText, and paymentplanamount (bit 5)
        // goes to paymentPlantPriceText. The view names differ from the variable names.
        if ((dirtyFlags & 0x18000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentPlantCountText, paymentplancount);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentPlantPriceText, paymentplanamount);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessions, session);
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            // date, bit 0, fills startandexpirationDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startandexpirationDate, date);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalPrice, subtotal);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxPrice, tax);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, total);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): packagename
        flag 2 (0x4L): price
        flag 3 (0x8L): monthlypayment
        flag 4 (0x10L): subtotal
        flag 5 (0x20L): paymentplanamount
        flag 6 (0x40L): total
        flag 7 (0x80L): session
        flag 8 (0x100L): monthlypaymentamount
        flag 9 (0x200L): monthlypaymentplan
        flag 10 (0x400L): shouldVisibleTotalAmount
        flag 11 (0x800L): tax
        flag 12 (0x1000L): shouldShowChoosePlanText
        flag 13 (0x2000L): shouldShowChoosePlandetails
        flag 14 (0x4000L): fullpaymentamount
        flag 15 (0x8000L): paymentplancount
        flag 16 (0x10000L): null
        flag 17 (0x20000L): shouldShowChoosePlandetails ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): shouldShowChoosePlandetails ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): shouldVisibleTotalAmount ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): shouldVisibleTotalAmount ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): shouldShowChoosePlanText ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): shouldShowChoosePlanText ? View.VISIBLE : View.GONE
    flag mapping end*/
}
