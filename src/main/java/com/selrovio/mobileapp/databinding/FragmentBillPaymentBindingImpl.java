/*
 * Keeps the bill-payment screen's views in step with eleven bound values: balances, month, card
 * digits, nickname, custom amount, and flags for card type, empty payment method, details panel
 * and Google Pay. Most setters store their value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock. It derives texts and
 * visibilities only for the groups whose bits are set, then pushes them to the views. The
 * constructor maps the inflated layout into a 23-slot array, hands the views to the base class,
 * and starts with a full refresh.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentBillPaymentBindingImpl extends FragmentBillPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to array slots 15–22 for views that have an ID but receive no bound value
     * here; slots 0–14 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previousStatementBalance, 15);
        sViewsWithIds.put(R.id.linearLayoutCardRowContainer, 16);
        sViewsWithIds.put(R.id.clickableRowPaymentMethod, 17);
        sViewsWithIds.put(R.id.shevronNewPaymentMethod, 18);
        sViewsWithIds.put(R.id.radioButtonGPay, 19);
        sViewsWithIds.put(R.id.imageViewGPayIcon, 20);
        sViewsWithIds.put(R.id.textGPay, 21);
        sViewsWithIds.put(R.id.viewCreditCardFirstDivider, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 0, 6 and 9 are not passed to super, so this class holds them itself: mboundView6
     * follows the details flag and mboundView9 the payment-method visibility in executeBindings,
     * while the root mboundView0 is only untagged.
     */
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TableLayout mboundView9;

    /**
     * mapBindings walks the root view and fills a 23-element array (slots 0–22) from the layout's
     * tags and sViewsWithIds; the private constructor then reads views out of it by slot number.
     */
    public FragmentBillPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentBillPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which matches onFieldChange
        // returning false. Each slot is cast to the type the base constructor expects in this
        // order, so a slot holding another view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[3]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[5]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[1]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[15]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[22]
            );
        // Clears the tags that mapBindings read to place these views; the base-class fields used
        // here were assigned by the super call just above.
        this.buttonPay.setTag(null);
        this.chargesTextView.setTag(null);
        this.creditsTextView.setTag(null);
        this.currentBalance.setTag(null);
        this.imageViewPaymentIcon.setTag(null);
        this.linearGPayRowContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TableLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.payCustomAmount.setTag(null);
        this.paymentsTextView.setTag(null);
        this.radioButtonPaymentMethod.setTag(null);
        this.textViewCardNumber.setTag(null);
        this.textViewExpirationDate.setTag(null);
        this.textViewNewPaymentMethod.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // Schedules the first executeBindings with every group marked, so all views get their
        // initial values.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800, dropping any pending bits; nothing is lost because 0x800 is
     * part of every input mask in executeBindings (0xc04, 0x810, 0xa40, 0x840, 0xa00, 0x880,
     * 0x900, 0x808, 0x801).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use. It returns true from any setter's bit
     * or invalidateAll until executeBindings resets the flags to 0; for example, after
     * setCustomAmount, 0x100 keeps it true until the next pass.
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
     * Dispatches by BR id to the typed setters and returns false for any other id, changing
     * nothing. The boolean casts unbox, so a null for ids 129, 70, 184 or 152 throws
     * NullPointerException, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setNickName((String) variable);
        }
        else if (80 == variableId) {
            setPreviousMonth((String) variable);
        }
        else if (129 == variableId) {
            setIsCC((boolean) variable);
        }
        else if (10 == variableId) {
            setCurrentBalance((String) variable);
        }
        else if (64 == variableId) {
            setMonth((String) variable);
        }
        else if (165 == variableId) {
            setPreviousBalance((String) variable);
        }
        else if (70 == variableId) {
            setIsPaymentEmpty((boolean) variable);
        }
        else if (184 == variableId) {
            setIsDetailsVisible((boolean) variable);
        }
        else if (124 == variableId) {
            setCustomAmount((String) variable);
        }
        else if (152 == variableId) {
            setCanPayUsingGPay((boolean) variable);
        }
        else if (33 == variableId) {
            setLastDigits((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern shared by the setters that schedule work: store the value, OR its bit under the lock
     * (0x1 here, read through mask 0x801), notify listeners with the BR id, then request a rebind.
     */
    @Override
    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPreviousMonth(@Nullable String PreviousMonth) {
        this.mPreviousMonth = PreviousMonth;
    }
    /**
     * Bit 0x4 shares mask 0xc04 with lastDigits' 0x400 because the card-number text depends on
     * both values.
     */
    @Override
    public void setIsCC(boolean IsCC) {
        this.mIsCC = IsCC;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setCurrentBalance(@Nullable String CurrentBalance) {
        this.mCurrentBalance = CurrentBalance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds only mask 0x810, the balance-row title that embeds the month.
     */
    @Override
    public void setMonth(@Nullable String Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setPreviousBalance(@Nullable String PreviousBalance) {
        this.mPreviousBalance = PreviousBalance;
    }
    /**
     * Bit 0x40 drives two groups: 0x840 for the icon, table and new-method text, and 0xa40 for the
     * radio button and pay button.
     */
    @Override
    public void setIsPaymentEmpty(boolean IsPaymentEmpty) {
        this.mIsPaymentEmpty = IsPaymentEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsDetailsVisible(boolean IsDetailsVisible) {
        this.mIsDetailsVisible = IsDetailsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setCustomAmount(@Nullable String CustomAmount) {
        this.mCustomAmount = CustomAmount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Bit 0x200 drives mask 0xa00 for the Google Pay row and mask 0xa40, which it shares with
     * isPaymentEmpty.
     */
    @Override
    public void setCanPayUsingGPay(boolean CanPayUsingGPay) {
        this.mCanPayUsingGPay = CanPayUsingGPay;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setLastDigits(@Nullable String LastDigits) {
        this.mLastDigits = LastDigits;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter running during this pass
        // sets a fresh bit and requests a new pass instead of having its change wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every derivation below uses the same snapshot.
        java.lang.String nickName = mNickName;
        boolean isCC = mIsCC;
        java.lang.String currentBalance = mCurrentBalance;
        java.lang.String month = mMonth;
        boolean isPaymentEmpty = mIsPaymentEmpty;
        boolean isDetailsVisible = mIsDetailsVisible;
        java.lang.String customAmount = mCustomAmount;
        boolean canPayUsingGPay = mCanPayUsingGPay;
        java.lang.String lastDigits = mLastDigits;

        // Starts VISIBLE and changes only to GONE at the pay-button check further down.
        int buttonPayVisibility = android.view.View.VISIBLE;
        java.lang.String currentBalanceTitle = null;
        java.lang.String formattedCardNumber = null;
        java.lang.String cardNumberText = null;
        int paymentMethodVisibility = 0;
        int newPaymentMethodVisibility = 0;
        int gPayRowVisibility = 0;
        int detailsVisibility = 0;
        int radioButtonPaymentMethodVisibility = 0;
        // true when a saved payment method exists and Google Pay is available
        boolean paymentMethodSelectable = false;
        // true when no payment method exists and Google Pay is unavailable
        boolean paymentEmptyWithoutGPay = false;

        // Records the card-type branch as a derived bit: 0x8000 when isCC is true, 0x4000 when
        // false; the formatting step reads 0x8000.
        if ((dirtyFlags & 0xc04L) != 0) {
            if (isCC) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // Formats month into R.string.current_balance_title using the balance row's resources. The
        // local String currentBalance shadows the inherited view field, which is why the view is
        // reached through this.
        if ((dirtyFlags & 0x810L) != 0) {

                // read (CurrentBalance.Resources.GetString(R.string.current_balance_title, Month))
                currentBalanceTitle = this.currentBalance.getResources().getString(R.string.current_balance_title, month);
        }
        // Records branch bits for the pay logic: 0x80000 or 0x40000 for isPaymentEmpty true or
        // false, and 0x20000 or 0x10000 for canPayUsingGPay true or false.
        if ((dirtyFlags & 0xa40L) != 0) {
            if (isPaymentEmpty) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                if (canPayUsingGPay) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Icon and table show when a payment method exists, and the new-method text shows when
            // none does; isPaymentEmpty true gives GONE for the first two and VISIBLE for the
            // text.
            if ((dirtyFlags & 0x840L) != 0) {

                    // read !isPaymentEmpty
                    paymentMethodSelectable = !isPaymentEmpty;
                    // read isPaymentEmpty ? View.GONE : View.VISIBLE
                    paymentMethodVisibility = ((isPaymentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !isPaymentEmpty ? View.GONE : View.VISIBLE
                    newPaymentMethodVisibility = ((paymentMethodSelectable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xa00L) != 0) {

                    // read (CanPayUsingGPay) ? (View.VISIBLE) : (View.GONE)
                    gPayRowVisibility = ((canPayUsingGPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x880L) != 0) {

                // read isDetailsVisible ? View.VISIBLE : View.GONE
                detailsVisibility = ((isDetailsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Set only when isPaymentEmpty is true in this pass, so the value becomes
        // !canPayUsingGPay.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read !canPayUsingGPay
                paymentEmptyWithoutGPay = !canPayUsingGPay;
        }
        // Set only when canPayUsingGPay is true, which covers passes where only the Google Pay
        // flag changed and the 0x840 step was skipped.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read !isPaymentEmpty
                paymentMethodSelectable = !isPaymentEmpty;
        }
        // Only the isCC branch formats through R.string.checkout_card_number; otherwise
        // formattedCardNumber stays null and is not used.
        if ((dirtyFlags & 0xc000L) != 0 && (dirtyFlags & 0x8000L) != 0) {

                // read TextViewCardNumber.Resources.GetString(R.string.checkout_card_number, LastDigits)
                formattedCardNumber = textViewCardNumber.getResources().getString(R.string.checkout_card_number, lastDigits);
        }
        // With isCC true and lastDigits "1234", the text is the formatted card-number string built
        // from "1234"; with isCC false, it is "1234" itself.
        if ((dirtyFlags & 0xc04L) != 0) {

                // read IsCC ? formatted card number : LastDigits
                cardNumberText = ((isCC) ? (formattedCardNumber) : (lastDigits));
        }
        // After these resets, paymentMethodSelectable equals canPayUsingGPay && !isPaymentEmpty,
        // and paymentEmptyWithoutGPay equals isPaymentEmpty && !canPayUsingGPay. For empty=false
        // and GPay=true, the radio and pay button are both VISIBLE. For empty=true and GPay=false,
        // the radio is GONE and the pay button is GONE.
        if ((dirtyFlags & 0xa40L) != 0) {
            if (!canPayUsingGPay) {
                    paymentMethodSelectable = false;
            }
            if (!isPaymentEmpty) {
                    paymentEmptyWithoutGPay = false;
            }

                radioButtonPaymentMethodVisibility = ((paymentMethodSelectable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if (paymentEmptyWithoutGPay) {
                    buttonPayVisibility = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0xa40L) != 0) {

            this.buttonPay.setVisibility(buttonPayVisibility);
            this.radioButtonPaymentMethod.setVisibility(radioButtonPaymentMethodVisibility);
        }
        // Five views share the details visibility and change together whenever isDetailsVisible
        // changes or all views are refreshed.
        if ((dirtyFlags & 0x880L) != 0) {

            this.chargesTextView.setVisibility(detailsVisibility);
            this.creditsTextView.setVisibility(detailsVisibility);
            this.currentBalance.setVisibility(detailsVisibility);
            this.mboundView6.setVisibility(detailsVisibility);
            this.paymentsTextView.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            // The title and the value of the balance row are written by separate static setters
            // under separate masks, so a month change does not rewrite the amount.
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowTitle(this.currentBalance, currentBalanceTitle);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.currentBalance, currentBalance);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.imageViewPaymentIcon.setVisibility(paymentMethodVisibility);
            this.mboundView9.setVisibility(paymentMethodVisibility);
            this.textViewNewPaymentMethod.setVisibility(newPaymentMethodVisibility);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            this.linearGPayRowContainer.setVisibility(gPayRowVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.payCustomAmount, customAmount);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Rewritten when either isCC or lastDigits changes, since the text depends on both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardNumber, cardNumberText);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // textViewExpirationDate receives nickName and is refreshed only on a nickname change
            // or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewExpirationDate, nickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
