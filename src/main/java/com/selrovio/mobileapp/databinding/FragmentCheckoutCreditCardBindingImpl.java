/*
 * Binds a credit card and a has-card flag onto the checkout card layout. Each setter stores its
 * value, sets a dirty bit under the object lock, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the bits, and updates only the views those bits cover. The
 * card's last four digits and expiration go through string resources into two text views, and the
 * flag sets the visibility of two containers and two dividers.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

@SuppressWarnings("deprecation")
public class FragmentCheckoutCreditCardBindingImpl extends FragmentCheckoutCreditCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have IDs but no bound expressions, so they get fixed slots 7 to 10 in the
        // bindings array, after the bound views in slots 0 to 6.
        sViewsWithIds.put(R.id.imageViewCardIcon, 7);
        sViewsWithIds.put(R.id.locationsListRowIcon, 8);
        sViewsWithIds.put(R.id.relativeLayoutEnterCardContainer, 9);
        sViewsWithIds.put(R.id.buttonCheckoutPay, 10);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll sets the real full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCheckoutCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover indexes 0 to 10, the highest index used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view, so the views' tags are
        // free for other use.
        this.mboundView0.setTag(null);
        this.relativeLayoutCardContainer.setTag(null);
        this.relativeLayoutDifferentCardContainer.setTag(null);
        this.textViewCardNumber.setTag(null);
        this.textViewExpirationDate.setTag(null);
        this.viewCreditCardFirstDivider.setTag(null);
        this.viewCreditCardSecondDivider.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the texts and visibilities are set even if no variable
        // is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, 0x5 and 0x6, that executeBindings tests, so a full
                // invalidation runs both the text block and the visibility block.
                mDirtyFlags = 0x4L;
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
        // These ids match the ones passed to notifyPropertyChanged in the two setters below, and
        // setting either one goes through its setter.
        if (199 == variableId) {
            setCreditCard((com.selrovio.mobileapp.data.paymentmethods.CreditCard) variable);
        }
        else if (50 == variableId) {
            // The Boolean is unboxed into setHasCreditCard's boolean parameter, so this id needs a
            // non-null value.
            setHasCreditCard((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditCard(@Nullable com.selrovio.mobileapp.data.paymentmethods.CreditCard creditCard) {
        this.mCreditCard = creditCard;
        synchronized(this) {
            // Bit 0x1 marks the card as changed; it is ORed in, so bits set by earlier setters
            // before the next bind are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setHasCreditCard(boolean hasCreditCard) {
        this.mHasCreditCard = hasCreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset inside the lock, so a setter that runs during this
            // bind sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.paymentmethods.CreditCard creditCard = mCreditCard;
        java.lang.String textViewCardNumberResourcesGetStringCreditCardTruncatedCreditCardLastFourDigits = null;
        int hasCreditCardVisibilityViewVISIBLEViewGONE = 0;
        String creditCardExpiration = null;
        String truncatedCreditCardLastFourDigits = null;
        boolean hasCreditCard = mHasCreditCard;

        // Example: if only setCreditCard ran since the last bind, the flags are 0x1; 0x1 & 0x5 is
        // nonzero and 0x1 & 0x6 is zero, so only the two texts are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {



                // read creditCard.expiration
                if (creditCard != null) {
                    // With a null card, both values stay null and are still passed to the format
                    // strings below, so the text views are always rewritten.
                    creditCardExpiration = creditCard.getExpiration();
                    truncatedCreditCardLastFourDigits = creditCard.getLastFourDigits();
                }
                // read @string/checkout_expiration_date
                creditCardExpiration = textViewExpirationDate.getResources().getString(R.string.checkout_expiration_date, creditCardExpiration);
                // read @string/checkout_card_number
                textViewCardNumberResourcesGetStringCreditCardTruncatedCreditCardLastFourDigits = textViewCardNumber.getResources().getString(R.string.checkout_card_number, truncatedCreditCardLastFourDigits);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read (hasCreditCard) ? (View.VISIBLE) : (View.GONE)
                hasCreditCardVisibilityViewVISIBLEViewGONE = ((hasCreditCard) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // One visibility value drives all four views, so the card containers and both dividers
            // appear or disappear together.
            this.relativeLayoutCardContainer.setVisibility(hasCreditCardVisibilityViewVISIBLEViewGONE);
            this.relativeLayoutDifferentCardContainer.setVisibility(hasCreditCardVisibilityViewVISIBLEViewGONE);
            this.viewCreditCardFirstDivider.setVisibility(hasCreditCardVisibilityViewVISIBLEViewGONE);
            this.viewCreditCardSecondDivider.setVisibility(hasCreditCardVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The strings are formatted before this point, so the views only receive the finished
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardNumber, textViewCardNumberResourcesGetStringCreditCardTruncatedCreditCardLastFourDigits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewExpirationDate, creditCardExpiration);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
