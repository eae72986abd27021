/*
 * Implements the add-credit-card binding by recording changed values as bits in a mask and copying
 * only those values into views on the next rebind. The constructor locates 28 views, passes most
 * of them to the parent, keeps three privately, and then calls invalidateAll so the first pass
 * fills every view. Each observed setter stores its field, sets one bit under the object lock,
 * notifies listeners and requests a rebind. executeBindings later takes and clears the mask in one
 * step, derives text and visibility for the dirty groups, and then writes them to the views.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentScheduleAddcreditCardBindingImpl extends FragmentScheduleAddcreditCardBinding  {

    /**
     * This layout has no included sub-layouts, so mapBindings resolves only views declared here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 12 through 27. Slots 0 to 11 are not listed; those are the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.linearLayoutContainer, 13);
        sViewsWithIds.put(R.id.visa, 14);
        sViewsWithIds.put(R.id.discover, 15);
        sViewsWithIds.put(R.id.masterCard, 16);
        sViewsWithIds.put(R.id.amex, 17);
        sViewsWithIds.put(R.id.cardNumberClickContainer, 18);
        sViewsWithIds.put(R.id.inputLayoutBillingAddress, 19);
        sViewsWithIds.put(R.id.billingAddressContainer, 20);
        sViewsWithIds.put(R.id.imageViewEditBillingAddress, 21);
        sViewsWithIds.put(R.id.billingAddressClickContainer, 22);
        sViewsWithIds.put(R.id.switchAvailableForUse, 23);
        sViewsWithIds.put(R.id.rowSaveForFutureUse, 24);
        sViewsWithIds.put(R.id.switchSaveForFutureUse, 25);
        sViewsWithIds.put(R.id.cardSaveButton, 26);
        sViewsWithIds.put(R.id.keyBoardPadding, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Unnamed LinearLayout that is VISIBLE only when TextUtil.isEmpty(cardNumber) is false, the
     * inverse of rlCardNumber.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Unnamed TextView that shows amount; it is set GONE whenever the schedule-payment group is
     * rebound.
     */
    @NonNull
    private final android.widget.TextView mboundView10;

    public FragmentScheduleAddcreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest slot, 27, plus one; mapBindings returns the found views indexed by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleAddcreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange always returning false.
        // The slots follow the parent's parameter order: for example, slot 9 becomes
        // addCardButtonTitle and slot 11 becomes webViewCreditCard.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.Space) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.ToggleButton) bindings[23]
            , (android.widget.ToggleButton) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.webkit.WebView) bindings[11]
            );
        // Each view in slots 0 to 11 has its tag cleared after lookup, including the three private
        // views assigned below.
        this.addCardButtonTitle.setTag(null);
        this.caTextFieldCardNumber.setTag(null);
        this.editTextCardHolderName.setTag(null);
        this.editTextCardNickName.setTag(null);
        this.editTextCardNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.radioButtonBillingAddress.setTag(null);
        this.radioButtonUserBillingAddress.setTag(null);
        this.rlCardNumber.setTag(null);
        this.webViewCreditCard.setTag(null);
        // Tags root with this binding before invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x400, the full-refresh bit that every group mask in
     * executeBindings contains, so the next pass rewrites every bound view. The single-value bits
     * are 0x1 web view shown, 0x2 user billing address, 0x4 schedule-payment flag, 0x8 nick name,
     * 0x10 amount, 0x80 card number, 0x100 billing address and 0x200 card holder name.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask is checked, since the layout includes no child bindings.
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
        if (132 == variableId) {
            setIsWebViewShown((boolean) variable);
        }
        else if (9 == variableId) {
            setUserBillingAddress((java.lang.String) variable);
        }
        else if (188 == variableId) {
            setMIsFromSchedulePayment((boolean) variable);
        }
        else if (60 == variableId) {
            setNickName((java.lang.String) variable);
        }
        else if (192 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (196 == variableId) {
            setIsBill((boolean) variable);
        }
        else if (88 == variableId) {
            setIsFromCheckout((boolean) variable);
        }
        else if (16 == variableId) {
            setCardNumber((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setBillingAddress((java.lang.String) variable);
        }
        else if (146 == variableId) {
            setCardHolderName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWebViewShown(boolean IsWebViewShown) {
        // The field is written before the bit is set and the rebind requested, so the scheduled
        // pass reads the new value.
        this.mIsWebViewShown = IsWebViewShown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setUserBillingAddress(@Nullable java.lang.String UserBillingAddress) {
        this.mUserBillingAddress = UserBillingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMIsFromSchedulePayment(boolean mIsFromSchedulePayment) {
        this.mMIsFromSchedulePayment = mIsFromSchedulePayment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setNickName(@Nullable java.lang.String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    /**
     * Unlike the observed setters, this only stores the value: it sets no dirty bit, sends no
     * notification and requests no rebind, and executeBindings never reads the field.
     */
    @Override
    public void setIsBill(boolean IsBill) {
        this.mIsBill = IsBill;
    }
    /**
     * Same as setIsBill: stored without notifying or rebinding, and no bound view reads it.
     */
    @Override
    public void setIsFromCheckout(boolean IsFromCheckout) {
        this.mIsFromCheckout = IsFromCheckout;
    }
    @Override
    public void setCardNumber(@Nullable java.lang.String CardNumber) {
        this.mCardNumber = CardNumber;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setBillingAddress(@Nullable java.lang.String BillingAddress) {
        this.mBillingAddress = BillingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setCardHolderName(@Nullable java.lang.String CardHolderName) {
        this.mCardHolderName = CardHolderName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same set of
        // values.
        boolean isWebViewShown = mIsWebViewShown;
        java.lang.String userBillingAddress = mUserBillingAddress;
        boolean mIsFromSchedulePayment = mMIsFromSchedulePayment;
        java.lang.String nickName = mNickName;
        java.lang.String amount = mAmount;
        java.lang.String cardNumber = mCardNumber;
        java.lang.String billingAddress = mBillingAddress;
        java.lang.String cardHolderName = mCardHolderName;
        java.lang.String addCardButtonTitleText = null;
        int webViewCreditCardAndroidVisibility = 0;
        int mboundView10AndroidVisibility = 0;
        boolean isEmptyCardCardNumber = false;
        int rlCardNumberAndroidVisibility = 0;
        int mboundView5AndroidVisibility = 0;

        // Runs when bit 0x1 or the full-refresh bit is set. For example, isWebViewShown false
        // gives GONE.
        if ((dirtyFlags & 0x401L) != 0) {
            if((dirtyFlags & 0x401L) != 0) {
                if(isWebViewShown) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                webViewCreditCardAndroidVisibility = isWebViewShown ? View.VISIBLE : View.GONE;
        }
        // Title group, mask 0x404. The string comes from addCardButtonTitle's own resources: true
        // gives checkout_pay_title and false gives schedule_addCard_title.
        if ((dirtyFlags & 0x404L) != 0) {
            if((dirtyFlags & 0x404L) != 0) {
                if(mIsFromSchedulePayment) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }

                if (mIsFromSchedulePayment) {
                    addCardButtonTitleText = addCardButtonTitle.getResources().getString(R.string.checkout_pay_title);
                } else {
                    addCardButtonTitleText = addCardButtonTitle.getResources().getString(R.string.schedule_addCard_title);
                }
                // the amount label stays hidden for either title
                mboundView10AndroidVisibility = View.GONE;
        }
        // Card-number group, mask 0x480. The two visibilities derived below are always opposite,
        // so after each pass exactly one of rlCardNumber and mboundView5 shows.
        if ((dirtyFlags & 0x480L) != 0) {
                isEmptyCardCardNumber = com.selrovio.mobileapp.utils.TextUtil.isEmpty(cardNumber);
            if((dirtyFlags & 0x480L) != 0) {
                if(isEmptyCardCardNumber) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

                rlCardNumberAndroidVisibility = isEmptyCardCardNumber ? View.VISIBLE : View.GONE;
                mboundView5AndroidVisibility = isEmptyCardCardNumber ? View.GONE : View.VISIBLE;
        }
        // The amount label's visibility belongs to this group. So setAmount alone (mask 0x10)
        // updates the label's text through the 0x410 group but leaves its visibility unchanged.
        if ((dirtyFlags & 0x404L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCardButtonTitle, addCardButtonTitleText);
                this.mboundView10.setVisibility(mboundView10AndroidVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Both card-number views get the same string: caTextFieldCardNumber through a direct
            // setText and editTextCardNumber through the binding adapter.
            this.caTextFieldCardNumber.setText(cardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCardNumber, cardNumber);
            this.mboundView5.setVisibility(mboundView5AndroidVisibility);
            this.rlCardNumber.setVisibility(rlCardNumberAndroidVisibility);
        }
        // Mask 0x600 is bit 0x200 plus the full-refresh bit. After setCardHolderName alone the
        // mask is 0x200: 0x200 & 0x600 is nonzero, but 0x200 & 0x408 and every other group mask
        // give zero, so only this view is rewritten.
        if ((dirtyFlags & 0x600L) != 0) {
            this.editTextCardHolderName.setText(cardHolderName);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.editTextCardNickName.setText(nickName);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, amount);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonBillingAddress, billingAddress);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonUserBillingAddress, userBillingAddress);
        }
        // Applied last, after all text updates in this pass.
        if ((dirtyFlags & 0x401L) != 0) {
            this.webViewCreditCard.setVisibility(webViewCreditCardAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
