/*
 * Binds the checkout payment screen's views to nine variables and turns them into view
 * visibilities and text. The nine are house charge, web view shown, auto-renew visibility,
 * divider, GPay availability, credit card, payment not required, has credit card and auto-renew
 * text. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes only the
 * views whose inputs changed. setVariable reaches the same setters by numeric variable id. The
 * constructor maps the inflated views into a 26-slot array, clears their tags and marks everything
 * dirty, so the first pass writes every bound view.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

/**
 * mDirtyFlags starts as all ones, but the constructor's invalidateAll replaces it with 0x200, the
 * bit that every view guard in executeBindings includes. Bits 0x1 through 0x100 belong to the nine
 * variables, in the order their setters appear.
 */
public class FragmentCheckoutPaymentBindingImpl extends FragmentCheckoutPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps the ids of views that are only looked up, not written by expressions, to fixed
        // slots 13 to 25 of the bindings array. Slots 0 to 12 hold the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_options_container, 13);
        sViewsWithIds.put(R.id.linearLayoutCardRowContainer, 14);
        sViewsWithIds.put(R.id.clickableRowPaymentMethod, 15);
        sViewsWithIds.put(R.id.shevronNewPaymentMethod, 16);
        sViewsWithIds.put(R.id.radioButtonGPay, 17);
        sViewsWithIds.put(R.id.imageViewGPayIcon, 18);
        sViewsWithIds.put(R.id.textGPay, 19);
        sViewsWithIds.put(R.id.radioButtonChargeHouse, 20);
        sViewsWithIds.put(R.id.radioButtonNoPayment, 21);
        sViewsWithIds.put(R.id.buttonCheckoutPay, 22);
        sViewsWithIds.put(R.id.buttonPackageCheckoutPayLayout, 23);
        sViewsWithIds.put(R.id.buttonPackageCheckoutPayText, 24);
        sViewsWithIds.put(R.id.paymentPackageAmount, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TableLayout mboundView3;

    public FragmentCheckoutPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: 13 bound views at indexes 0 to 12 plus the 13 id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class constructor's parameter order, not slot order, so each
        // index must match its cast. A wrong index casts the wrong view and either throws
        // ClassCastException or wires the wrong field. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[12]
            );
        // Clears the tag on each view that executeBindings writes to, all thirteen views from
        // slots 0 to 12.
        this.autoRenew.setTag(null);
        this.divider.setTag(null);
        this.imageViewCardIcon.setTag(null);
        this.linearGPayRowContainer.setTag(null);
        this.linearLayoutHouseCharge.setTag(null);
        this.linearLayoutNoPaymentRequired.setTag(null);
        // The root (slot 0) and the TableLayout (slot 3) stay private because only this class sets
        // them. The table's visibility follows hasCreditCard.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TableLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.radioButtonPaymentMethod.setTag(null);
        this.textViewCardNumber.setTag(null);
        this.textViewExpirationDate.setTag(null);
        this.textViewNewPaymentMethod.setTag(null);
        this.webViewCreditCard.setTag(null);
        // setRootTag links the root view to this binding so the library can find it from the view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x200 rather than OR-ing it in. Pending variable bits are dropped,
     * which loses nothing, because every guard in executeBindings includes 0x200, so the next pass
     * recomputes and writes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id returns false and changes nothing. The casts assume the caller passes the
     * right type: a null for a boolean variable throws NullPointerException on unboxing, and a
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (143 == variableId) {
            setIsHouseCharge((boolean) variable);
        }
        else if (132 == variableId) {
            setIsWebViewShown((boolean) variable);
        }
        else if (23 == variableId) {
            setShouldShowAutoRenew((boolean) variable);
        }
        else if (102 == variableId) {
            setShouldHideDivider((boolean) variable);
        }
        else if (152 == variableId) {
            setCanPayUsingGPay((boolean) variable);
        }
        else if (199 == variableId) {
            setCreditCard((com.selrovio.mobileapp.data.paymentmethods.CreditCard) variable);
        }
        else if (107 == variableId) {
            setIsPaymentNotRequired((boolean) variable);
        }
        else if (50 == variableId) {
            setHasCreditCard((boolean) variable);
        }
        else if (26 == variableId) {
            setAutoRenew((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own dirty bit under the lock,
     * notify observers of its variable id, then request a rebind. The bits are 0x1, 0x2, 0x4, 0x8,
     * 0x10, 0x20, 0x40, 0x80 and 0x100, in setter order.
     */
    @Override
    public void setIsHouseCharge(boolean IsHouseCharge) {
        this.mIsHouseCharge = IsHouseCharge;
        synchronized(this) {
            // Bit 0x1 feeds two guards: mask 0x201 for the house charge row, and mask 0x211 for
            // the payment method radio button, which also depends on canPayUsingGPay.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setIsWebViewShown(boolean IsWebViewShown) {
        this.mIsWebViewShown = IsWebViewShown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setShouldShowAutoRenew(boolean ShouldShowAutoRenew) {
        this.mShouldShowAutoRenew = ShouldShowAutoRenew;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setShouldHideDivider(boolean ShouldHideDivider) {
        this.mShouldHideDivider = ShouldHideDivider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setCanPayUsingGPay(boolean CanPayUsingGPay) {
        this.mCanPayUsingGPay = CanPayUsingGPay;
        synchronized(this) {
            // Bit 0x10 reaches both the GPay row (mask 0x210) and the payment method radio button
            // (mask 0x211).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setCreditCard(@Nullable com.selrovio.mobileapp.data.paymentmethods.CreditCard CreditCard) {
        // A null card is accepted. executeBindings then leaves the nickname and last four digits
        // null.
        this.mCreditCard = CreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setIsPaymentNotRequired(boolean IsPaymentNotRequired) {
        this.mIsPaymentNotRequired = IsPaymentNotRequired;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setHasCreditCard(boolean HasCreditCard) {
        this.mHasCreditCard = HasCreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setAutoRenew(@Nullable java.lang.String AutoRenew) {
        this.mAutoRenew = AutoRenew;
        synchronized(this) {
            // Only the auto-renew text uses bit 0x100, through mask 0x300. That view's visibility
            // comes from setShouldShowAutoRenew instead.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor registers 0 local fields, so no observed object can report
        // a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass sets
        // its bit afresh, and the next rebind picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view written in this pass sees the
        // same value.
        boolean isHouseCharge = mIsHouseCharge;
        boolean isWebViewShown = mIsWebViewShown;
        int isWebViewShownViewVISIBLEViewGONE = 0;
        int housePaymentVisibility = 0;
        boolean shouldShowAutoRenew = mShouldShowAutoRenew;
        int shouldShowAutoRenewViewVISIBLEViewGONE = 0;
        boolean shouldHideDivider = mShouldHideDivider;
        int shouldHideDividerViewVISIBLEViewGONE = 0;
        boolean canPayUsingGPay = mCanPayUsingGPay;
        com.selrovio.mobileapp.data.paymentmethods.CreditCard creditCard = mCreditCard;
        boolean isPaymentNotRequired = mIsPaymentNotRequired;
        int canPayUsingGPayViewVISIBLEViewGONE = 0;
        boolean hasCreditCard = mHasCreditCard;
        java.lang.String autoRenew = mAutoRenew;
        java.lang.String cardNumberText = null;
        int isPaymentNotRequiredViewVISIBLEViewGONE = 0;
        java.lang.String creditCardLastFourDigits = null;
        java.lang.String creditCardCardNickName = null;
        int hasCreditCardViewVISIBLEViewGONE = 0;
        int radioButtonPaymentMethodVisibility = 0;
        int hasCreditCardViewGONEViewVISIBLE = 0;
        boolean isHouseChargeOrCanPayUsingGPay = false;

        // Bits 0x400 and above record which branch of each condition was taken. They change only
        // this local copy, never mDirtyFlags.
        if ((dirtyFlags & 0x211L) != 0) {
            if ((dirtyFlags & 0x211L) != 0) {
                if(isHouseCharge) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if(isHouseCharge) {
                                dirtyFlags |= 0x8000000L;
                }
                else {
                                dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x201L) != 0) {
                // House charge row: VISIBLE when isHouseCharge is true, otherwise GONE. It is
                // recomputed on bit 0x1 or a full invalidate.
                housePaymentVisibility = ((isHouseCharge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x202L) != 0) {
            if ((dirtyFlags & 0x202L) != 0) {
                if(isWebViewShown) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // The WebView visibility is VISIBLE when isWebViewShown is true, otherwise GONE.
                isWebViewShownViewVISIBLEViewGONE = ((isWebViewShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x204L) != 0) {
            if ((dirtyFlags & 0x204L) != 0) {
                if(shouldShowAutoRenew) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // Example: shouldShowAutoRenew false gives GONE, so the auto-renew text takes no
                // space in the layout.
                shouldShowAutoRenewViewVISIBLEViewGONE = ((shouldShowAutoRenew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x208L) != 0) {
            if ((dirtyFlags & 0x208L) != 0) {
                if(shouldHideDivider) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                shouldHideDividerViewVISIBLEViewGONE = ((shouldHideDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x210L) != 0) {
            if ((dirtyFlags & 0x210L) != 0) {
                if(canPayUsingGPay) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // GPay row visibility: true gives VISIBLE, false gives GONE.
                canPayUsingGPayViewVISIBLEViewGONE = ((canPayUsingGPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x220L) != 0) {
                // With a null card, both strings stay null and the resource string is formatted
                // with null as its argument.
                if (creditCard != null) {
                    // read creditCard.getCardNickName()
                    creditCardCardNickName = creditCard.getCardNickName();
                    // read creditCard.getLastFourDigits()
                    creditCardLastFourDigits = creditCard.getLastFourDigits();
                }

                // Example: last four digits 4242 become the format argument of
                // checkout_card_number. The string is resolved through textViewCardNumber's
                // resources.
                cardNumberText = textViewCardNumber.getResources().getString(R.string.checkout_card_number, creditCardLastFourDigits);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            if ((dirtyFlags & 0x240L) != 0) {
                if(isPaymentNotRequired) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // Example: isPaymentNotRequired true shows the no-payment-required row.
                isPaymentNotRequiredViewVISIBLEViewGONE = ((isPaymentNotRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            if ((dirtyFlags & 0x280L) != 0) {
                if(hasCreditCard) {
                        dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                }
            }

                // hasCreditCard drives two opposite visibilities. Example: with false, the card
                // icon and card table get GONE and the new-payment-method text gets VISIBLE; true
                // reverses this.
                hasCreditCardViewVISIBLEViewGONE = ((hasCreditCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                hasCreditCardViewGONEViewVISIBLE = ((hasCreditCard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Bit 0x40000 is set above only when isHouseCharge is false, the one case where the radio
        // button's visibility depends on canPayUsingGPay. This records that branch in the local
        // flags.
        if ((dirtyFlags & 0x40000L) != 0) {
            if ((dirtyFlags & 0x210L) != 0) {
                if(canPayUsingGPay) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }

        if ((dirtyFlags & 0x211L) != 0) {
                // the payment method radio button shows for house charge or Google Pay
                isHouseChargeOrCanPayUsingGPay = ((isHouseCharge) ? (true) : (canPayUsingGPay));
            if ((dirtyFlags & 0x211L) != 0) {
                if(isHouseChargeOrCanPayUsingGPay) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // Example: isHouseCharge false and canPayUsingGPay true gives VISIBLE; both false
                // gives GONE; isHouseCharge true gives VISIBLE whatever canPayUsingGPay is.
                radioButtonPaymentMethodVisibility = ((isHouseChargeOrCanPayUsingGPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The library adapter compares the new text with the current text and skips the write
            // when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoRenew, autoRenew);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.autoRenew.setVisibility(shouldShowAutoRenewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.divider.setVisibility(shouldHideDividerViewVISIBLEViewGONE);
        }
        // One guard covers three views because all of them depend only on hasCreditCard.
        if ((dirtyFlags & 0x280L) != 0) {
            this.imageViewCardIcon.setVisibility(hasCreditCardViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(hasCreditCardViewVISIBLEViewGONE);
            this.textViewNewPaymentMethod.setVisibility(hasCreditCardViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.linearGPayRowContainer.setVisibility(canPayUsingGPayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Only bit 0x1 or a full invalidate changes this row.
            this.linearLayoutHouseCharge.setVisibility(housePaymentVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.linearLayoutNoPaymentRequired.setVisibility(isPaymentNotRequiredViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Mask 0x211 lets a change to either isHouseCharge or canPayUsingGPay refresh the
            // button.
            this.radioButtonPaymentMethod.setVisibility(radioButtonPaymentMethodVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // Both texts come from the card: textViewExpirationDate receives the card nickname.
            // Only bit 0x20 or a full invalidate rewrites them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardNumber, cardNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewExpirationDate, creditCardCardNickName);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.webViewCreditCard.setVisibility(isWebViewShownViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isHouseCharge
        flag 1 (0x2L): isWebViewShown
        flag 2 (0x4L): shouldShowAutoRenew
        flag 3 (0x8L): shouldHideDivider
        flag 4 (0x10L): canPayUsingGPay
        flag 5 (0x20L): creditCard
        flag 6 (0x40L): isPaymentNotRequired
        flag 7 (0x80L): hasCreditCard
        flag 8 (0x100L): autoRenew
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): shouldHideDivider ? View.VISIBLE : View.GONE
        flag 11 (0x800L): shouldHideDivider ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): isWebViewShown ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): isWebViewShown ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): hasCreditCard ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): hasCreditCard ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): isHouseCharge ? true : canPayUsingGPay
        flag 17 (0x20000L): isHouseCharge ? true : canPayUsingGPay
        flag 18 (0x40000L): isHouseCharge
        flag 19 (0x80000L): isHouseCharge
        flag 20 (0x100000L): canPayUsingGPay
        flag 21 (0x200000L): canPayUsingGPay
        flag 22 (0x400000L): isPaymentNotRequired ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): isPaymentNotRequired ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): hasCreditCard ? View.GONE : View.VISIBLE
        flag 25 (0x2000000L): hasCreditCard ? View.GONE : View.VISIBLE
        flag 26 (0x4000000L): isHouseCharge ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): isHouseCharge ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): shouldShowAutoRenew ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): shouldShowAutoRenew ? View.VISIBLE : View.GONE
    flag mapping end*/
}
