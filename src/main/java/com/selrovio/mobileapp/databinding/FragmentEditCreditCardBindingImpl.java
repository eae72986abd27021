/*
 * Binds the credit card edit screen's views to four variables: a credit card, two billing address
 * strings and a web view flag. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and rewrites
 * only the views that depend on the bits that were set. Bit 0x10 comes from invalidateAll and
 * forces every group to run on the first pass. The static id table tells the shared mapping step
 * which slot of the bindings array each id-only view goes in, and the constructor passes those
 * views to the superclass.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class FragmentEditCreditCardBindingImpl extends FragmentEditCreditCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression take slots 9 through 25. Slots 0
        // through 8 hold the root and the views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 9);
        sViewsWithIds.put(R.id.cardVisa, 10);
        sViewsWithIds.put(R.id.cardMasterCard, 11);
        sViewsWithIds.put(R.id.amex, 12);
        sViewsWithIds.put(R.id.cardDiscover, 13);
        sViewsWithIds.put(R.id.inputLayoutCardNumber, 14);
        sViewsWithIds.put(R.id.cardNumberClickContainer, 15);
        sViewsWithIds.put(R.id.userActivityLayout, 16);
        sViewsWithIds.put(R.id.inputLayoutBillingAddress, 17);
        sViewsWithIds.put(R.id.billingAddressContainer, 18);
        sViewsWithIds.put(R.id.imageViewEditBillingAddress, 19);
        sViewsWithIds.put(R.id.billingAddressClickContainer, 20);
        sViewsWithIds.put(R.id.rootAvailableForUse, 21);
        sViewsWithIds.put(R.id.switchAvailableForUse, 22);
        sViewsWithIds.put(R.id.buttonsContainer, 23);
        sViewsWithIds.put(R.id.cardSaveButton, 24);
        sViewsWithIds.put(R.id.keyBoardPadding, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEditCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 26 slots, one more than the
        // highest index used (25, keyBoardPadding); a new id-only view needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentEditCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; there are none, which is why onFieldChange
        // always returns false. Each cast pairs a slot with the superclass constructor's
        // parameters by position, so renumbering a slot in the table means reordering nothing here
        // but changing the index read.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[3]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.Space) bindings[25]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ToggleButton) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.webkit.WebView) bindings[8]
            );
        // Views reached through expressions have their tags cleared once mapping has found them,
        // and setRootTag then links the root view back to this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        this.editTextCardNickName.setTag(null);
        this.editTextCardHolderName.setTag(null);
        this.editTextCardNumber.setTag(null);
        this.radioButtonUserBillingAddress.setTag(null);
        this.radioButtonBillingAddress.setTag(null);
        this.cardDeleteButton.setTag(null);
        this.webViewCreditCard.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with the single 0x10 bit; every mask in
                // executeBindings (0x11, 0x12, 0x14, 0x18) includes 0x10, so all four groups are
                // rewritten anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the setters so a bit set on another thread is seen; any
            // non-zero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare so the caller can tell it was
        // ignored; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.creditCard == variableId) {
            setCreditCard((com.selrovio.mobileapp.data.paymentmethods.CreditCard) variable);
        }
        else if (BR.userBillingAddress == variableId) {
            setUserBillingAddress((java.lang.String) variable);
        }
        else if (BR.billingAddress == variableId) {
            setBillingAddress((java.lang.String) variable);
        }
        else if (BR.isWebViewShown == variableId) {
            setIsWebViewShown((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditCard(@Nullable com.selrovio.mobileapp.data.paymentmethods.CreditCard CreditCard) {
        // The field is written before the bit is set; the lock guards only mDirtyFlags.
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings.
        this.mCreditCard = CreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.creditCard);
        super.requestRebind();
    }
    @Override
    public void setUserBillingAddress(@Nullable java.lang.String UserBillingAddress) {
        this.mUserBillingAddress = UserBillingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userBillingAddress);
        super.requestRebind();
    }
    @Override
    public void setBillingAddress(@Nullable java.lang.String BillingAddress) {
        this.mBillingAddress = BillingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.billingAddress);
        super.requestRebind();
    }
    @Override
    public void setIsWebViewShown(@Nullable java.lang.Boolean IsWebViewShown) {
        this.mIsWebViewShown = IsWebViewShown;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isWebViewShown);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them in one locked step means a setter called during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.paymentmethods.CreditCard creditCard = mCreditCard;
        java.lang.String userBillingAddress = mUserBillingAddress;
        java.lang.String billingAddress = mBillingAddress;
        java.lang.Boolean isWebViewShown = mIsWebViewShown;
        java.lang.String creditCardCardNickName = null;
        java.lang.String creditCardCardHolderName = null;
        java.lang.String creditCardFormattedCardNumber = null;
        boolean creditCardIsPrimary = false;
        int cardDeleteButtonVisibility = 0;
        boolean isWebViewShownBoolean = false;
        int webViewVisibility = 0;
        int formVisibility = 0;

        // Runs when the card changed (0x1) or on full invalidation (0x10). A null card leaves the
        // three strings null and isPrimary false, so the fields are cleared and the delete button
        // stays VISIBLE; a primary card hides it with GONE.
        if ((dirtyFlags & 0x11L) != 0) {

                if (creditCard != null) {
                    // read creditCard.cardNickName
                    creditCardCardNickName = creditCard.getCardNickName();
                    // read creditCard.cardHolderName
                    creditCardCardHolderName = creditCard.getCardHolderName();
                    // read creditCard.formattedCardNumber
                    creditCardFormattedCardNumber = creditCard.getFormattedCardNumber();
                    // read creditCard.primary
                    creditCardIsPrimary = creditCard.isPrimary();
                }

                                 // read creditCard.primary ? View.GONE : View.VISIBLE
                                 cardDeleteButtonVisibility = ((creditCardIsPrimary) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox turns a null Boolean into false, so with no flag set the form shows and the
        // web view is GONE; the two visibilities are always opposite, e.g. true gives web view
        // VISIBLE and form GONE.
        if ((dirtyFlags & 0x18L) != 0) {

                // read safeUnbox(isWebViewShown)
                isWebViewShownBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isWebViewShown);
                // read isWebViewShown ? View.VISIBLE : View.GONE
                webViewVisibility = ((isWebViewShownBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isWebViewShown ? View.GONE : View.VISIBLE
                formVisibility = ((isWebViewShownBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.cardDeleteButton.setVisibility(cardDeleteButtonVisibility);
            // Holder and nickname fields are set on the view directly, while the card number goes
            // through TextViewBindingAdapter.setText, which skips the call when the text is
            // unchanged.
            this.editTextCardHolderName.setText(creditCardCardHolderName);
            this.editTextCardNickName.setText(creditCardCardNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCardNumber, creditCardFormattedCardNumber);
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonUserBillingAddress, userBillingAddress);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonBillingAddress, billingAddress);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.scrollView.setVisibility(formVisibility);
            // Swaps the scrolling form and the web view as one step so both never show at once.
            this.webViewCreditCard.setVisibility(webViewVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditCard
        flag 1 (0x2L): userBillingAddress
        flag 2 (0x4L): billingAddress
        flag 3 (0x8L): isWebViewShown
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
