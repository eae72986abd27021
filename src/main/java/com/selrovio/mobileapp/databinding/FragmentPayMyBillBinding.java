/*
 * Declares the pay-my-bill screen's binding: public handles to fourteen views of layout
 * fragment_pay_my_bill, eleven bindable values with getters and abstract setters, and static
 * factories. Callers obtain an instance through inflate or bind, then push screen state through
 * the setters, and FragmentPayMyBillBindingImpl decides which setters refresh views. The getters
 * only return the last stored value, which is Java's default (false or null) until a setter runs.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentPayMyBillBinding extends ViewDataBinding {
    @Bindable
    protected boolean mIsProgressVisible;
    /**
     * In FragmentPayMyBillBindingImpl, false hides dropdownChevron and monthText and makes the
     * chevron unclickable.
     */
    @Bindable
    protected boolean mIsDataFilled;
    @Bindable
    protected String mDate;
    /**
     * The month feeds both monthText and the currentBalance row title, while mPreviousMonth feeds
     * only the previousStatementBalance row title.
     */
    @Bindable
    protected String mMonth;
    @Bindable
    protected String mPreviousMonth;
    @Bindable
    protected String mCurrentBalance;
    @Bindable
    protected String mPreviousBalance;
    /**
     * FragmentPayMyBillBindingImpl stores this value and the three booleans below without marking
     * them dirty, and its executeBindings does not read them.
     */
    @Bindable
    protected String mStatementBalance;
    @Bindable
    protected boolean mIsBalancePositive;
    @Bindable
    protected boolean mIsPayBillWithBankAccount;
    @Bindable
    protected boolean mIsPayBillWithCreaditCard;

    @NonNull
    public final android.widget.TextView accountBalanceTitle;
    @NonNull
    public final android.widget.LinearLayout balanceDetails;
    /**
     * Of the TwoTextViewRow fields, FragmentPayMyBillBindingImpl fills only currentBalance and
     * previousStatementBalance, through the static TwoTextViewRow.setRowTitle and setRowValue.
     */
    @NonNull
    public final com.selrovio.mobileapp.views.TwoTextViewRow chargesTextView;
    @NonNull
    public final com.selrovio.mobileapp.views.TwoTextViewRow creditsTextView;
    @NonNull
    public final com.selrovio.mobileapp.views.TwoTextViewRow currentBalance;
    @NonNull
    public final android.widget.ImageView dropdownChevron;
    @NonNull
    public final android.widget.TextView goToActivityButton;
    @NonNull
    public final android.widget.Button payMyBillButton;
    @NonNull
    public final com.selrovio.mobileapp.views.TwoTextViewRow paymentsTextView;
    @NonNull
    public final com.selrovio.mobileapp.views.TwoTextViewRow previousStatementBalance;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.view.View tablayoutUnderline;
    @NonNull
    public final android.widget.TextView textViewBalance;

    /**
     * _localFieldCount is the number of observable objects ViewDataBinding watches, and
     * FragmentPayMyBillBindingImpl passes 0 because every value is a plain field set through a
     * setter. The views arrive already looked up, so this constructor only stores them.
     */
    protected FragmentPayMyBillBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView accountBalanceTitle,
        android.widget.LinearLayout balanceDetails,
        com.selrovio.mobileapp.views.TwoTextViewRow chargesTextView,
        com.selrovio.mobileapp.views.TwoTextViewRow creditsTextView,
        com.selrovio.mobileapp.views.TwoTextViewRow currentBalance,
        android.widget.ImageView dropdownChevron,
        android.widget.TextView goToActivityButton,
        android.widget.Button payMyBillButton,
        com.selrovio.mobileapp.views.TwoTextViewRow paymentsTextView,
        com.selrovio.mobileapp.views.TwoTextViewRow previousStatementBalance,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.google.android.material.tabs.TabLayout tabLayout,
        android.view.View tablayoutUnderline,
        android.widget.TextView textViewBalance
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBalanceTitle = accountBalanceTitle;
        this.balanceDetails = balanceDetails;
        this.chargesTextView = chargesTextView;
        this.creditsTextView = creditsTextView;
        this.currentBalance = currentBalance;
        this.dropdownChevron = dropdownChevron;
        this.goToActivityButton = goToActivityButton;
        this.payMyBillButton = payMyBillButton;
        this.paymentsTextView = paymentsTextView;
        this.previousStatementBalance = previousStatementBalance;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.tablayoutUnderline = tablayoutUnderline;
        this.textViewBalance = textViewBalance;
    }
    /**
     * The setters are abstract so that the subclass owns dirty-bit tracking and rebind scheduling.
     */
    public abstract void setIsProgressVisible(boolean IsProgressVisible);
    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    public abstract void setIsDataFilled(boolean IsDataFilled);
    public boolean getIsDataFilled() {
        return mIsDataFilled;
    }

    public abstract void setDate(@Nullable String Date);
    @Nullable
    public String getDate() {
        return mDate;
    }

    public abstract void setMonth(@Nullable String Month);
    @Nullable
    public String getMonth() {
        return mMonth;
    }

    public abstract void setPreviousMonth(@Nullable String PreviousMonth);
    @Nullable
    public String getPreviousMonth() {
        return mPreviousMonth;
    }

    public abstract void setCurrentBalance(@Nullable String CurrentBalance);
    @Nullable
    public String getCurrentBalance() {
        return mCurrentBalance;
    }

    public abstract void setPreviousBalance(@Nullable String PreviousBalance);
    @Nullable
    public String getPreviousBalance() {
        return mPreviousBalance;
    }

    public abstract void setStatementBalance(@Nullable String StatementBalance);
    @Nullable
    public String getStatementBalance() {
        return mStatementBalance;
    }

    public abstract void setIsBalancePositive(boolean IsBalancePositive);
    public boolean getIsBalancePositive() {
        return mIsBalancePositive;
    }

    public abstract void setIsPayBillWithBankAccount(boolean IsPayBillWithBankAccount);
    public boolean getIsPayBillWithBankAccount() {
        return mIsPayBillWithBankAccount;
    }

    public abstract void setIsPayBillWithCreaditCard(boolean IsPayBillWithCreaditCard);
    public boolean getIsPayBillWithCreaditCard() {
        return mIsPayBillWithCreaditCard;
    }

    @NonNull
    public static FragmentPayMyBillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPayMyBillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentPayMyBillBinding>inflate(inflater, R.layout.fragment_pay_my_bill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPayMyBillBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPayMyBillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentPayMyBillBinding>inflate(inflater, R.layout.fragment_pay_my_bill, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_pay_my_bill instead of inflating a new tree,
     * using the default component.
     */
    public static FragmentPayMyBillBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPayMyBillBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast is needed because ViewDataBinding.bind is declared to return the general
        // binding type.
        return (FragmentPayMyBillBinding)bind(bindingComponent, view, R.layout.fragment_pay_my_bill);
    }
}
