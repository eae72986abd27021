/*
 * Concrete binding for the pay-my-bill screen: it finds the views, records each changed bindable
 * value as one bit in mDirtyFlags, and on the next rebind formats and pushes only the affected
 * values. Six setters OR in their bit under the instance lock, notify observers and request a
 * rebind; these cover data-filled, date, month, previous month, current balance, previous balance
 * and progress. executeBindings takes and clears the bits and tests each view against a mask that
 * also holds 0x800, the bit invalidateAll uses to refresh everything.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentPayMyBillBindingImpl extends FragmentPayMyBillBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.tablayout_underline, 8);
        sViewsWithIds.put(R.id.accountBalanceTitle, 9);
        sViewsWithIds.put(R.id.balance_details, 10);
        sViewsWithIds.put(R.id.paymentsTextView, 11);
        sViewsWithIds.put(R.id.chargesTextView, 12);
        sViewsWithIds.put(R.id.creditsTextView, 13);
        sViewsWithIds.put(R.id.payMyBillButton, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.goToActivityButton, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout balanceLayout;

    @NonNull
    private final android.widget.TextView dateText;

    @NonNull
    private final android.widget.TextView monthText;

    public FragmentPayMyBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover the tagged views 0 to 6 plus the id-mapped views 7 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentPayMyBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in superclass parameter order, not index order; for example,
        // textViewBalance is slot 2 and currentBalance is slot 5. A local field count of 0 means
        // nothing observable is watched.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[12]
                , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[13]
                , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.Button) bindings[14]
                , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[11]
                , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[2]
        );
        // Only the tagged views in slots 0 to 6 carried binding marker tags, so only they are
        // cleared.
        this.currentBalance.setTag(null);
        this.dropdownChevron.setTag(null);
        this.balanceLayout = (android.widget.LinearLayout) bindings[0];
        this.balanceLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        this.monthText = (android.widget.TextView) bindings[6];
        this.monthText.setTag(null);
        this.previousStatementBalance.setTag(null);
        this.textViewBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 lies above every per-variable bit and appears in each mask in executeBindings,
            // so one call refreshes all bound views.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are matched in a fixed chain, and an unlisted id returns false. Boolean ids unbox,
        // so a null value for them throws NullPointerException, and a non-String value for a
        // String id throws ClassCastException.
        if (78 == variableId) {
            setIsDataFilled((boolean) variable);
        } else if (157 == variableId) {
            setDate((java.lang.String) variable);
        } else if (80 == variableId) {
            setPreviousMonth((java.lang.String) variable);
        } else if (10 == variableId) {
            setCurrentBalance((java.lang.String) variable);
        } else if (64 == variableId) {
            setMonth((java.lang.String) variable);
        } else if (165 == variableId) {
            setPreviousBalance((java.lang.String) variable);
        } else if (13 == variableId) {
            setIsPayBillWithBankAccount((boolean) variable);
        } else if (150 == variableId) {
            setIsProgressVisible((boolean) variable);
        } else if (140 == variableId) {
            setIsPayBillWithCreaditCard((boolean) variable);
        } else if (24 == variableId) {
            setStatementBalance((java.lang.String) variable);
        } else if (113 == variableId) {
            setIsBalancePositive((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsDataFilled(boolean IsDataFilled) {
        this.mIsDataFilled = IsDataFilled;
        synchronized (this) {
            // Bit 0x1 drives the visibility of dropdownChevron and monthText and the chevron's
            // clickability.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setPreviousMonth(@Nullable java.lang.String PreviousMonth) {
        this.mPreviousMonth = PreviousMonth;
        synchronized (this) {
            // Bit 0x4 rebuilds only the previousStatementBalance row title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setCurrentBalance(@Nullable java.lang.String CurrentBalance) {
        this.mCurrentBalance = CurrentBalance;
        synchronized (this) {
            // Bit 0x8 updates only the currentBalance row value, not its title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setMonth(@Nullable java.lang.String Month) {
        this.mMonth = Month;
        synchronized (this) {
            // Bit 0x10 refreshes both monthText and the currentBalance row title, which embeds the
            // month.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setPreviousBalance(@Nullable java.lang.String PreviousBalance) {
        this.mPreviousBalance = PreviousBalance;
        synchronized (this) {
            // Bit 0x20 updates the previousStatementBalance row value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setIsPayBillWithBankAccount(boolean IsPayBillWithBankAccount) {
        // Stores the value without a dirty bit, a notification or a rebind, and executeBindings
        // does not read this field.
        this.mIsPayBillWithBankAccount = IsPayBillWithBankAccount;
    }

    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized (this) {
            // Bit 0x80 controls the visibility of textViewBalance.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setIsPayBillWithCreaditCard(boolean IsPayBillWithCreaditCard) {
        this.mIsPayBillWithCreaditCard = IsPayBillWithCreaditCard;
    }

    @Override
    public void setStatementBalance(@Nullable java.lang.String StatementBalance) {
        this.mStatementBalance = StatementBalance;
    }

    @Override
    public void setIsBalancePositive(boolean IsBalancePositive) {
        this.mIsBalancePositive = IsBalancePositive;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. A setter called during this pass sets a fresh bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every view in this pass sees the same value
        // even if a setter changes the field mid-pass.
        boolean isDataFilled = mIsDataFilled;
        java.lang.String date = mDate;
        java.lang.String previousMonth = mPreviousMonth;
        java.lang.String currentBalance = mCurrentBalance;
        java.lang.String month = mMonth;
        java.lang.String previousBalance = mPreviousBalance;
        boolean isProgressVisible = mIsProgressVisible;
        boolean isDataFilled1 = false;
        java.lang.String dateString = null;
        java.lang.String previousStatementBalanceTwoTextViewRowRowTitleAndroidStringStatementBalanceTitlePreviousMonth = null;
        java.lang.String currentBalanceTwoTextViewRowRowTitleAndroidStringCurrentBalanceTitleMonth = null;
        int dropdownChevronAndroidVisibleDropdownChevronAndroidVisibleGone = 0;
        int monthTextAndroidVisibleMonthTextAndroidVisibleGone = 0;
        int isProgressVisibleTextViewBalaAndroidVisibleIsProgressVisibleTextViewBalaAndroidVisibleGone = 0;
        boolean isProgressVisibleNotIsProgressVisible = false;

        if ((dirtyFlags & 0x801L) != 0) {
            isDataFilled1 = isDataFilled;
            if ((dirtyFlags & 0x801L) != 0) {
                if (isDataFilled1) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }
            }
            // Example: setIsDataFilled(false) sets bit 0x1, and 0x1 & 0x801 is nonzero. The
            // chevron and monthText both get View.GONE, and the chevron becomes unclickable below.
            if (isDataFilled1) {
                dropdownChevronAndroidVisibleDropdownChevronAndroidVisibleGone = android.view.View.VISIBLE;
                monthTextAndroidVisibleMonthTextAndroidVisibleGone = android.view.View.VISIBLE;
            } else {
                dropdownChevronAndroidVisibleDropdownChevronAndroidVisibleGone = android.view.View.GONE;
                monthTextAndroidVisibleMonthTextAndroidVisibleGone = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // The date is formatted into R.string.pay_my_bill_date using dateText's own resources,
            // and this runs only when bit 0x2 or 0x800 is set.
            dateString = dateText.getResources().getString(R.string.pay_my_bill_date, date);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // The title combines R.string.statement_balance_title with the previous month, and
            // only bit 0x4 or 0x800 rebuilds it.
            previousStatementBalanceTwoTextViewRowRowTitleAndroidStringStatementBalanceTitlePreviousMonth = previousStatementBalance.getResources().getString(R.string.statement_balance_title, previousMonth);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // this.currentBalance names the row view here, because a local String with the same
            // name shadows the field.
            currentBalanceTwoTextViewRowRowTitleAndroidStringCurrentBalanceTitleMonth = this.currentBalance.getResources().getString(R.string.current_balance_title, month);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // Example: isProgressVisible true makes this false, so textViewBalance gets View.GONE;
            // false shows it.
            isProgressVisibleNotIsProgressVisible = !isProgressVisible;
            if ((dirtyFlags & 0x880L) != 0) {
                if (isProgressVisibleNotIsProgressVisible) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if (isProgressVisibleNotIsProgressVisible) {
                isProgressVisibleTextViewBalaAndroidVisibleIsProgressVisibleTextViewBalaAndroidVisibleGone = android.view.View.VISIBLE;
            } else {
                isProgressVisibleTextViewBalaAndroidVisibleIsProgressVisibleTextViewBalaAndroidVisibleGone = android.view.View.GONE;
            }
        }
        // View updates run only after every value is computed, each guarded by the same mask as
        // its computation. A pass with only bit 0x10 set therefore rewrites just the
        // currentBalance title and monthText.
        if ((dirtyFlags & 0x810L) != 0) {
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowTitle(this.currentBalance, currentBalanceTwoTextViewRowRowTitleAndroidStringCurrentBalanceTitleMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, month);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // The local String currentBalance is the value, and this.currentBalance is the target
            // row.
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.currentBalance, currentBalance);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            this.dropdownChevron.setVisibility(dropdownChevronAndroidVisibleDropdownChevronAndroidVisibleGone);
            // Clickability follows isDataFilled directly, matching the visibility set just above.
            this.dropdownChevron.setClickable(isDataFilled1);
            this.monthText.setVisibility(monthTextAndroidVisibleMonthTextAndroidVisibleGone);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateString);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowTitle(this.previousStatementBalance, previousStatementBalanceTwoTextViewRowRowTitleAndroidStringStatementBalanceTitlePreviousMonth);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.previousStatementBalance, previousBalance);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // The visibility applied here was worked out from the negated progress flag above.
            this.textViewBalance.setVisibility(isProgressVisibleTextViewBalaAndroidVisibleIsProgressVisibleTextViewBalaAndroidVisibleGone);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
