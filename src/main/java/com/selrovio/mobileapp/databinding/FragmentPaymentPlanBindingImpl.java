/*
 * Implements the payment plan binding by copying thirteen properties into twenty views. It sets
 * text on ten TextViews and visibility on three views. Each setter stores its value, sets one bit
 * of mDirtyFlags under the instance lock, notifies listeners and requests a rebind.
 * executeBindings then takes a snapshot of the bits, clears them and updates only the views whose
 * property bit, or the invalidateAll bit 0x2000, is set. The order is constructor, then
 * invalidateAll, then any number of setters, each followed by a pass that applies the accumulated
 * changes.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentPaymentPlanBindingImpl extends FragmentPaymentPlanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 21 hold views that have ids but no expressions. Slots 0 to 13 are bound
        // views that mapBindings finds through layout tags.
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.subTotal, 15);
        sViewsWithIds.put(R.id.tax, 16);
        sViewsWithIds.put(R.id.total, 17);
        sViewsWithIds.put(R.id.dividertotal, 18);
        sViewsWithIds.put(R.id.fullPaymentRoot, 19);
        sViewsWithIds.put(R.id.fullPayment, 20);
        sViewsWithIds.put(R.id.buttonNext, 21);
    }
    /**
     * The root in slot 0 has no public field in the base class, so it is kept here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The LinearLayout in slot 9 has no id field. Its visibility follows
     * shouldShowChoosePlandetails.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public FragmentPaymentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, one more than the highest index used (21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order exactly. Pairing the wrong index
        // with a parameter would attach the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on views with expressions after mapBindings has used them to find those
        // views.
        this.chooseYourPlan.setTag(null);
        this.fullPaymentAmount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.memberPrice.setTag(null);
        this.monthlyPayment.setTag(null);
        this.monthlyPaymentRoot.setTag(null);
        this.monthsPayment.setTag(null);
        this.packageName.setTag(null);
        this.sessions.setTag(null);
        this.startandexpirationDate.setTag(null);
        this.subTotalPrice.setTag(null);
        this.taxPrice.setTag(null);
        this.totalPrice.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every text and visibility is applied once from the
        // initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 sits above the thirteen property bits (0x1 to 0x1000), and every mask in
                // executeBindings includes it. After this call, all bindings are reapplied.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves state untouched, and a null value for a boolean id throws on
        // unboxing.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the field, OR in its own bit under the lock,
     * notify with its id and request a rebind. Here that bit is date = 0x1.
     */
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        // requestRebind schedules a later executeBindings rather than running it now, so several
        // setters called in a row share one pass.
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
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public void setSession(@Nullable String Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setMonthlypaymentamount(@Nullable String Monthlypaymentamount) {
        this.mMonthlypaymentamount = Monthlypaymentamount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100, which drives monthlyPaymentRoot's visibility rather than any text.
     */
    public void setMonthlypaymentplan(boolean Monthlypaymentplan) {
        this.mMonthlypaymentplan = Monthlypaymentplan;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setTax(@Nullable String Tax) {
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    public void setShouldShowChoosePlanText(boolean ShouldShowChoosePlanText) {
        this.mShouldShowChoosePlanText = ShouldShowChoosePlanText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setShouldShowChoosePlandetails(boolean ShouldShowChoosePlandetails) {
        this.mShouldShowChoosePlandetails = ShouldShowChoosePlandetails;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    public void setFullpaymentamount(@Nullable String Fullpaymentamount) {
        this.mFullpaymentamount = Fullpaymentamount;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the same lock. A setter that runs during the
            // pass therefore sets fresh bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so each view sees a consistent value for the whole
        // pass.
        java.lang.String date = mDate;
        java.lang.String packagename = mPackagename;
        java.lang.String price = mPrice;
        java.lang.String monthlypayment = mMonthlypayment;
        java.lang.String subtotal = mSubtotal;
        java.lang.String total = mTotal;
        java.lang.String session = mSession;
        java.lang.String monthlypaymentamount = mMonthlypaymentamount;
        boolean monthlypaymentplan = mMonthlypaymentplan;
        java.lang.String tax = mTax;
        boolean shouldShowChoosePlanText = mShouldShowChoosePlanText;
        boolean shouldShowChoosePlandetails = mShouldShowChoosePlandetails;
        java.lang.String fullpaymentamount = mFullpaymentamount;
        // These locals start at 0, which equals View.VISIBLE, but each is applied only when its
        // own mask matches, after it has been computed.
        int monthlypaymentRootAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int chooseYourPlanAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int mboundView9AndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        // 0x2100 is the monthlypaymentplan bit 0x100 plus 0x2000. For example, after
        // setMonthlypaymentplan(false) the flags are 0x100, the value becomes GONE, and
        // monthlyPaymentRoot is hidden.
        if ((dirtyFlags & 0x2100L) != 0) {
                if ((dirtyFlags & 0x2100L) != 0) {
                    if(monthlypaymentplan) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read monthlypaymentplan ? android.view.View.VISIBLE:android.view.View.GONE
                monthlypaymentRootAndroidViewViewGONEAndroidViewViewVISIBLE = ((monthlypaymentplan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x2400 combines shouldShowChoosePlanText (0x400) with the full-invalidate bit.
        if ((dirtyFlags & 0x2400L) != 0) {
                if ((dirtyFlags & 0x2400L) != 0) {
                    if(shouldShowChoosePlanText) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read shouldShowChoosePlanText ? android.view.View.VISIBLE:android.view.View.GONE
                chooseYourPlanAndroidViewViewGONEAndroidViewViewVISIBLE = ((shouldShowChoosePlanText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x2800 combines shouldShowChoosePlandetails (0x800) with 0x2000. The result controls the
        // untitled container in slot 9.
        if ((dirtyFlags & 0x2800L) != 0) {
                if ((dirtyFlags & 0x2800L) != 0) {
                    if(shouldShowChoosePlandetails) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read shouldShowChoosePlandetails ? android.view.View.VISIBLE:android.view.View.GONE
                mboundView9AndroidViewViewGONEAndroidViewViewVISIBLE = ((shouldShowChoosePlandetails) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            this.chooseYourPlan.setVisibility(chooseYourPlanAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        // 0x3000 is fullpaymentamount (0x1000) plus 0x2000.
        if ((dirtyFlags & 0x3000L) != 0) {

            // The adapter skips the call when the text is unchanged, and a null string leaves the
            // view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullPaymentAmount, fullpaymentamount);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            this.mboundView9.setVisibility(mboundView9AndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        // 0x2004 is price (0x4), which is shown in the memberPrice view.
        if ((dirtyFlags & 0x2004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberPrice, price);
        }
        // 0x2008 is monthlypayment (0x8), which goes to the monthlyPayment view.
        if ((dirtyFlags & 0x2008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyPayment, monthlypayment);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            this.monthlyPaymentRoot.setVisibility(monthlypaymentRootAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        // 0x2080 is monthlypaymentamount (0x80). It fills the monthsPayment view, not
        // monthlyPayment.
        if ((dirtyFlags & 0x2080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthsPayment, monthlypaymentamount);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageName, packagename);
        }
        // 0x2040 is session (0x40), which goes to the sessions view.
        if ((dirtyFlags & 0x2040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessions, session);
        }
        // 0x2001 is date (0x1), which is shown in startandexpirationDate.
        if ((dirtyFlags & 0x2001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startandexpirationDate, date);
        }
        if ((dirtyFlags & 0x2010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalPrice, subtotal);
        }
        // 0x2200 is tax (0x200), which goes to taxPrice. The tax label view in slot 16 is not
        // bound.
        if ((dirtyFlags & 0x2200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxPrice, tax);
        }
        // 0x2020 is total (0x20), which goes to totalPrice. This is the last binding, so views
        // added later need their own bit and mask here.
        if ((dirtyFlags & 0x2020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, total);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
