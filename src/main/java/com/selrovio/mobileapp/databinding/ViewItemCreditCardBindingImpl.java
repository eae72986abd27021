/*
 * Shows a credit card as an icon and three text lines: nickname, a formatted card-number line and
 * expiration. setCreditCard stores the card, sets flag 0x1 and requests a rebind. executeBindings
 * reads the card's getters and formats the checkout_card_number string with the last four digits,
 * using the resources of the view the string goes into. It then sets the icon and all three texts
 * in one batch. The constructor maps six slots, keeps five privately and calls invalidateAll, so
 * the first pass fills every view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class ViewItemCreditCardBindingImpl extends ViewItemCreditCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id, at index 5. Indexes 0 to 4 are the root, the icon and
        // the three text views, found through their binding tags.
        sViewsWithIds.put(R.id.linearLayoutContainer, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The base class receives only the container. The root and the four content views stay private
     * to this class.
     */
    private ViewItemCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Every test in executeBindings is against 0x3, so
                // this bit alone refreshes everything.
                mDirtyFlags = 0x2L;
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
        if (BR.creditCard == variableId) {
            setCreditCard((com.selrovio.mobileapp.data.paymentmethods.CreditCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditCard(@Nullable com.selrovio.mobileapp.data.paymentmethods.CreditCard CreditCard) {
        this.mCreditCard = CreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.creditCard);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a setter that runs during the pass sets its bit again
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.paymentmethods.CreditCard creditCard = mCreditCard;
        java.lang.String creditCardCardNickName = null;
        java.lang.String creditCardLastFourDigits = null;
        java.lang.String creditCardExpiration = null;
        android.graphics.drawable.Drawable creditCardPaymentMethodIcon = null;
        java.lang.String numberCheckoutCardNumberCreditCardLastFourDigits = null;

        // Both 0x1 and 0x2 lead into this block, so the values are computed once per pass whenever
        // anything is dirty.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null card leaves the nickname, digits, expiration and icon null. The
                // card-number string is still formatted, with null as its argument.
                if (creditCard != null) {
                    // read creditCard.cardNickName
                    creditCardCardNickName = creditCard.getCardNickName();
                    // read creditCard.lastFourDigits
                    creditCardLastFourDigits = creditCard.getLastFourDigits();
                    // read creditCard.expiration
                    creditCardExpiration = creditCard.getExpiration();
                    // read creditCard.paymentMethodIcon
                    creditCardPaymentMethodIcon = creditCard.getPaymentMethodIcon();
                }

                                     // read R.string.checkout_card_number
                                     numberCheckoutCardNumberCreditCardLastFourDigits = this.mboundView3.getResources().getString(R.string.checkout_card_number, creditCardLastFourDigits);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, creditCardPaymentMethodIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, creditCardCardNickName);
            // The formatted number line goes to the same view whose resources supplied the format
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, numberCheckoutCardNumberCreditCardLastFourDigits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, creditCardExpiration);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditCard
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
