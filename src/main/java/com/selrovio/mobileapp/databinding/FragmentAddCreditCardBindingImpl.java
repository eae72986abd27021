/*
 * Concrete binding for the add-credit-card layout: it locates the views, tracks which bound values
 * changed in a bit mask, and on each rebind writes only the affected view properties. Every setter
 * stores its value, ORs its own bit into mDirtyFlags under the object lock, notifies listeners of
 * that property and requests a rebind. executeBindings later takes and clears the mask in one
 * locked step, derives visibilities and texts from the stored values, and applies each one only
 * when a bit it depends on is set. Bit 0x200 means a full refresh: invalidateAll sets it and every
 * apply test includes it, so the first pass after construction writes all bound views.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.utils.TextUtil;

public class FragmentAddCreditCardBindingImpl extends FragmentAddCreditCardBinding  {

    /**
     * No included layouts, so null is passed through to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 29 of the bindings array; slots 0 to 13 hold the views that
        // carry bound expressions, each of which has its tag reset in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.linearLayoutContainer, 15);
        sViewsWithIds.put(R.id.visa, 16);
        sViewsWithIds.put(R.id.discover, 17);
        sViewsWithIds.put(R.id.masterCard, 18);
        sViewsWithIds.put(R.id.amex, 19);
        sViewsWithIds.put(R.id.cardNumberClickContainer, 20);
        sViewsWithIds.put(R.id.inputLayoutBillingAddress, 21);
        sViewsWithIds.put(R.id.billingAddressContainer, 22);
        sViewsWithIds.put(R.id.imageViewEditBillingAddress, 23);
        sViewsWithIds.put(R.id.billingAddressClickContainer, 24);
        sViewsWithIds.put(R.id.switchAvailableForUse, 25);
        sViewsWithIds.put(R.id.switchSaveForFutureUse, 26);
        sViewsWithIds.put(R.id.buttonsContainer, 27);
        sViewsWithIds.put(R.id.cardSaveButton, 28);
        sViewsWithIds.put(R.id.keyBoardPadding, 29);
    }
    /**
     * Views with bound expressions that are not exposed as public fields: slot 0 is the root, slot
     * 12 shows the amount, and slots 5 and 9 are rows whose visibility is bound.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks root and fills a 30-slot array, indices 0 to 29, matching sViewsWithIds
     * and the slots cast in the private constructor.
     */
    public FragmentAddCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentAddCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable objects are tracked; the casts must follow the
        // parent constructor's parameter order exactly.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.Space) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.ToggleButton) bindings[25]
            , (android.widget.ToggleButton) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.webkit.WebView) bindings[13]
            );
        // The tags were only needed so mapBindings could find these views; once they are held in
        // fields, the tags are reset to null.
        this.addCardButtonTitle.setTag(null);
        this.caTextFieldCardNumber.setTag(null);
        this.editTextCardHolderName.setTag(null);
        this.editTextCardNickName.setTag(null);
        this.editTextCardNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.radioButtonBillingAddress.setTag(null);
        this.radioButtonUserBillingAddress.setTag(null);
        this.rlCardNumber.setTag(null);
        this.rowSaveForFutureUse.setTag(null);
        this.webViewCreditCard.setTag(null);
        // Tags root with this binding so a later bind or DataBindingUtil.getBinding on the same
        // view returns this instance.
        setRootTag(root);
        // Must come last: it sets the full-refresh bit and schedules the first executeBindings,
        // which needs every field above assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask with only 0x200 is enough, because each apply test in
                // executeBindings also checks 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set from another thread is seen
        // here.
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
            setUserBillingAddress((String) variable);
        }
        else if (60 == variableId) {
            setNickName((String) variable);
        }
        else if (192 == variableId) {
            setAmount((String) variable);
        }
        else if (196 == variableId) {
            setIsBill((boolean) variable);
        }
        else if (88 == variableId) {
            setIsFromCheckout((boolean) variable);
        }
        else if (16 == variableId) {
            setCardNumber((String) variable);
        }
        else if (94 == variableId) {
            setBillingAddress((String) variable);
        }
        else if (146 == variableId) {
            setCardHolderName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWebViewShown(boolean IsWebViewShown) {
        // The value is stored before the bit is set under the lock, so a pass that sees bit 0x1
        // also sees the new value; requestRebind schedules a pass rather than running one now.
        this.mIsWebViewShown = IsWebViewShown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setUserBillingAddress(@Nullable String UserBillingAddress) {
        // Bit 0x2 affects only the text of radioButtonUserBillingAddress.
        this.mUserBillingAddress = UserBillingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable String Amount) {
        // Bit 0x8 drives only the text of mboundView12; that view's visibility depends on
        // isFromCheckout instead.
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setIsBill(boolean IsBill) {
        // Bit 0x10 is tested only within 0x230, so it recomputes the save-for-future-use row but
        // not the button title.
        this.mIsBill = IsBill;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setIsFromCheckout(boolean IsFromCheckout) {
        // Bit 0x20 falls under both 0x220 (button title and amount visibility) and 0x230 (save
        // row).
        this.mIsFromCheckout = IsFromCheckout;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setCardNumber(@Nullable String CardNumber) {
        // Bit 0x40 refreshes both card number fields and swaps which of rlCardNumber and
        // mboundView5 is shown.
        this.mCardNumber = CardNumber;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setBillingAddress(@Nullable String BillingAddress) {
        // Bit 0x80 updates only the text of radioButtonBillingAddress.
        this.mBillingAddress = BillingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setCardHolderName(@Nullable String CardHolderName) {
        // Bit 0x100 updates only editTextCardHolderName.
        this.mCardHolderName = CardHolderName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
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
        // Taking and clearing the mask together means a setter that runs during this pass sets a
        // fresh bit and gets another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so every expression in this pass uses the same
        // snapshot.
        boolean isWebViewShown = mIsWebViewShown;
        java.lang.String userBillingAddress = mUserBillingAddress;
        java.lang.String nickName = mNickName;
        java.lang.String amount = mAmount;
        boolean isBill = mIsBill;
        boolean isFromCheckout = mIsFromCheckout;
        java.lang.String cardNumber = mCardNumber;
        java.lang.String billingAddress = mBillingAddress;
        java.lang.String cardHolderName = mCardHolderName;
        java.lang.String addCardButtonTitleAndroidStringCheckoutPayTitleAddCardButtonTitleAndroidStringSavePaymentMethodTitle = null;
        int webViewCreditCardAndroidVisibilityVISIBLEWebViewCreditCardAndroidVisibilityGONE = 0;
        int rlCardNumberAndroidVisibilityIfUtilIsEmptyCardNumberRlCardNumberAndroidVisibilityVISIBLERlCardNumberAndroidVisibilityGONE = 0;
        boolean notIsBill = false;
        int mboundView5AndroidVisibilityIfUtilIsEmptyCardNumberMboundView5AndroidVisibilityGONEMboundView5AndroidVisibilityVISIBLE = 0;
        int mboundView12AndroidVisibilityVISIBLEMboundView12AndroidVisibilityGONE = 0;
        int rowSaveForFutureUseAndroidVisibilityIfIsFromCheckoutAndNotIsBillGONEVISIBLE = 0;
        boolean isFromCheckoutAndNotIsBill = false;
        boolean textUtilIsEmptyCardNumber = false;

        // Most high bits set in this method only record which branch was taken; 0x200000 is the
        // one read back later.
        if ((dirtyFlags & 0x201L) != 0) {
            if(isWebViewShown) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }

                // read isWebViewShown ? View.VISIBLE : View.GONE
                webViewCreditCardAndroidVisibilityVISIBLEWebViewCreditCardAndroidVisibilityGONE = ((isWebViewShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x230 covers isBill, isFromCheckout and a full refresh, which feed the save-row rule;
        // the nested 0x220 test limits title and amount visibility to changes in isFromCheckout.
        if ((dirtyFlags & 0x230L) != 0) {
        if((dirtyFlags & 0x220L) != 0) {
            if(isFromCheckout) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x1000000L;
            }
        }
        if((dirtyFlags & 0x230L) != 0) {
            if(isFromCheckout) {
                    // Lets the 0x200000 test below compute !isBill only when isFromCheckout is
                    // true; when it is false, notIsBill keeps its false default.
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        // Example: isFromCheckout true gives the checkout_pay_title string and shows mboundView12;
        // false gives save_payment_method_title and hides it. Strings come from
        // addCardButtonTitle's resources.
        if((dirtyFlags & 0x220L) != 0) {
                // read isFromCheckout ? View.VISIBLE : View.GONE
                mboundView12AndroidVisibilityVISIBLEMboundView12AndroidVisibilityGONE = ((isFromCheckout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isFromCheckout ? @string/checkout_pay_title : @string/save_payment_method_title
                addCardButtonTitleAndroidStringCheckoutPayTitleAddCardButtonTitleAndroidStringSavePaymentMethodTitle = ((isFromCheckout) ? (addCardButtonTitle.getResources().getString(R.string.checkout_pay_title)) : (addCardButtonTitle.getResources().getString(R.string.save_payment_method_title)));
        }
        }
        // When TextUtil.isEmpty(cardNumber) is true, rlCardNumber becomes VISIBLE and mboundView5
        // GONE; otherwise the reverse, so exactly one of the two shows.
        if ((dirtyFlags & 0x240L) != 0) {
            // read TextUtil.isEmpty(cardNumber)
            textUtilIsEmptyCardNumber = TextUtil.isEmpty(cardNumber);
        if((dirtyFlags & 0x240L) != 0) {
            if(textUtilIsEmptyCardNumber) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
        }


                // read TextUtil.isEmpty(cardNumber) ? View.VISIBLE : View.GONE
                rlCardNumberAndroidVisibilityIfUtilIsEmptyCardNumberRlCardNumberAndroidVisibilityVISIBLERlCardNumberAndroidVisibilityGONE = ((textUtilIsEmptyCardNumber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtil.isEmpty(cardNumber) ? View.GONE : View.VISIBLE
                mboundView5AndroidVisibilityIfUtilIsEmptyCardNumberMboundView5AndroidVisibilityGONEMboundView5AndroidVisibilityVISIBLE = ((textUtilIsEmptyCardNumber) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                // read !isBill
                notIsBill = !isBill;
        }
        // Example: isFromCheckout true and isBill false give true, so the save row is GONE; isBill
        // true, or isFromCheckout false, gives false and the row is VISIBLE.
        if((dirtyFlags & 0x230L) != 0) {
                // read isFromCheckout && !isBill
                isFromCheckoutAndNotIsBill = ((isFromCheckout) ? (notIsBill) : (false));
        if((dirtyFlags & 0x230L) != 0) {
            if(isFromCheckoutAndNotIsBill) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
            }
        }
                // read isFromCheckout && !isBill ? View.GONE : View.VISIBLE
                rowSaveForFutureUseAndroidVisibilityIfIsFromCheckoutAndNotIsBillGONEVISIBLE = ((isFromCheckoutAndNotIsBill) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Apply phase: each block uses the same mask as the block that computed its values above,
        // so it never writes a value that was left at its default.
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCardButtonTitle, addCardButtonTitleAndroidStringCheckoutPayTitleAddCardButtonTitleAndroidStringSavePaymentMethodTitle);
            this.mboundView12.setVisibility(mboundView12AndroidVisibilityVISIBLEMboundView12AndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Both card number views get the same string; TextViewBindingAdapter.setText skips the
            // write when the text is already equal, while the plain setText always replaces it.
            this.caTextFieldCardNumber.setText(cardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCardNumber, cardNumber);
            this.mboundView5.setVisibility(mboundView5AndroidVisibilityIfUtilIsEmptyCardNumberMboundView5AndroidVisibilityGONEMboundView5AndroidVisibilityVISIBLE);
            this.rlCardNumber.setVisibility(rlCardNumberAndroidVisibilityIfUtilIsEmptyCardNumberRlCardNumberAndroidVisibilityVISIBLERlCardNumberAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Replaces any text typed into this field each time bit 0x100 or a full refresh is
            // pending.
            this.editTextCardHolderName.setText(cardHolderName);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.editTextCardNickName.setText(nickName);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // The amount string is set as is; null shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, amount);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            this.mboundView9.setVisibility(android.view.View.VISIBLE);
            // Uses the isFromCheckout && !isBill result computed in the 0x230 block above.
            this.rowSaveForFutureUse.setVisibility(rowSaveForFutureUseAndroidVisibilityIfIsFromCheckoutAndNotIsBillGONEVISIBLE);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonBillingAddress, billingAddress);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonUserBillingAddress, userBillingAddress);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Applies the visibility chosen from isWebViewShown in the first compute block.
            this.webViewCreditCard.setVisibility(webViewCreditCardAndroidVisibilityVISIBLEWebViewCreditCardAndroidVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isWebViewShown
        flag 1 (0x2L): userBillingAddress
        flag 2 (0x4L): nickName
        flag 3 (0x8L): amount
        flag 4 (0x10L): isBill
        flag 5 (0x20L): isFromCheckout
        flag 6 (0x40L): cardNumber
        flag 7 (0x80L): billingAddress
        flag 8 (0x100L): cardHolderName
        flag 9 (0x200L): null
    flag mapping end*/
}
