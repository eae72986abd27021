/*
 * Runs the bill payment screen: it shows a balance breakdown for a statement, current or custom
 * payment and lets the user pay with a saved card, a saved bank account or Google Pay. initData
 * reads the fragment arguments and the activity-scoped view models, and picks the amount from the
 * payment type. initViews then fills the detail rows, settles which saved method is displayed and
 * wires the listeners. The Pay button either sends the saved method's id through
 * PayMyBillNewApiViewModel or launches Google Pay, whose result comes back in onActivityResult and
 * is sent as a token through the same call. The chosen method lives in the shared
 * CheckoutViewModel and is cleared when this fragment is destroyed.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymybill;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.CreditCardType;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.databinding.FragmentBillPaymentBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddPaymentMethodFragment;
import com.selrovio.mobileapp.utils.BalanceDelailsCalculateUtil;
import com.selrovio.mobileapp.utils.PaymentsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillNewApiViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;

import java.util.ArrayList;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

public class BillPaymentFragment extends BaseToolbarFragment<FragmentBillPaymentBinding> implements ToolbarProgressListener {

    /**
     * Matched against PaymentMethodItem.getPaymentMethodType() in the switches below and passed to
     * setPaymentMethodIcon to pick the icon branch.
     */
    private static final int TYPE_CREDIT_CARD = 0;
    private static final int TYPE_BANK_ACCOUNT = 1;
    /**
     * Holds the method last read from the checkout model's chosen method in
     * updatePaymentMethodItem.
     */
    private PaymentMethodItem mPaymentMethod;
    /**
     * Its id is the one sent for card payments, even though the branch is chosen from the shared
     * model's chosen method type.
     */
    private CreditCard mCreditCard;
    private BankAccount mBankAccount;
    /**
     * Set only by checkRadioButton; while true, processPayment takes the Google Pay path instead
     * of the saved method.
     */
    private boolean mIsGPayChosen;
    private PaymentsClient paymentsClient;
    /**
     * Only read from the arguments and forwarded in argumentsForAddCreditCardFragment.
     */
    boolean isFromPayMyBill = false;
    /**
     * The code branches on the values "PAY_STATEMENT", "PAY_CURRENT" and "PAY_CUSTOM".
     */
    private String paymentType;
    /**
     * Set by the initDetailsViewFor methods and applied to the toolbar in onResume.
     */
    private String title;
    private String previousBalance;
    private String currentBalance;
    /**
     * Always a formatted string once arguments exist, because it comes from a double with a
     * default of 0.
     */
    private String customAmount;
    private String statementBalance;
    private String previousMonth;
    private String currentMonth;
    private String payments;
    private String charges;
    private String credits;
    /**
     * Payment requests are sent only when this and individualOrCombine are both non-null.
     */
    private String balanceType;
    private String individualOrCombine;
    private PaymentOptions mPaymentOptions;
    /**
     * Holds a single entry, the selected profile id, and element 0 is what payment requests send.
     */
    private ArrayList<Integer> mUsersIds;
    private PayMyBillNewApiViewModel mPayMyBillNewApiViewModel;
    private CheckoutViewModel mCheckoutViewModel;
    private ArrayList<String> mAvailableCardTypes;
    /**
     * Raw amount string for Google Pay; it may carry "$" and "," characters, which
     * processGPayPayment strips.
     */
    private String mAmount;

    @Override
    protected String getTitle() {
        // Returns null; the toolbar text is set from the title field in onResume instead.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill_payment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registers this fragment as toolbar progress listener on both shared models so their
        // requests can show and hide the toolbar spinner here.
        ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class).getToolbarProgressListener().setValue(this);
        ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class).getToolbarProgressListener().setValue(this);
        mPayMyBillNewApiViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillNewApiViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);

        // Clears the amount and title left by an earlier visit; initDetailsView sets them again
        // for the current payment type.
        mPayMyBillNewApiViewModel.getPaymentAmount().setValue(null);
        mPayMyBillNewApiViewModel.getTitle().setValue(null);
        // Snapshot taken once; when it is null, initPaymentSection leaves the payment row
        // untouched.
        mPaymentOptions = mCheckoutViewModel.getPaymentOptions().getValue();

        mUsersIds = new ArrayList<>();
        mUsersIds.add(AppAdapter.prefs().getSelectedProfileId());
        if (getArguments() != null) {
            isFromPayMyBill = getArguments().getBoolean("FLAG_PAY_MY_BILL", false);
            paymentType = getArguments().getString("PAYMENT_TYPE");
            mAvailableCardTypes = getArguments().getStringArrayList("KEY_AVILABLE_CARD_TYPE");
            balanceType = getArguments().getString("BALANCE_TYPE", "");
            individualOrCombine = getArguments().getString("KEY_INDIVIDUALORCOMBINE", "");
            Log.v("---BillPaymentFragment", "balanceType::" + balanceType);
            Log.v("---BillPaymentFragment", "individualOrCombine::" + individualOrCombine);
            previousBalance = getArguments().getString("KEY_PREVIOUS_BALANCE", null);
            statementBalance = getArguments().getString("KEY_STATEMENT_BALANCE", null);
            currentBalance = getArguments().getString("KEY_CURRENT_BALANCE", null);
            // Read as a double and formatted, so an absent key gives the formatted form of 0
            // rather than null.
            customAmount = BalanceDelailsCalculateUtil.formatDouble(getArguments().getDouble("KEY_CUSTOM_AMOUNT", 0));
            currentMonth = getArguments().getString("KEY_CURRENT_MONTH", null);
            previousMonth = getArguments().getString("KEY_PREVIOUS_MONTH", null);
            payments = getArguments().getString("KEY_PAYMENTS", null);
            charges = getArguments().getString("KEY_CHARGES", null);
            credits = getArguments().getString("KEY_CREDITS", null);
            // Picks the Google Pay amount: "PAY_STATEMENT" uses the statement balance,
            // "PAY_CURRENT" the current balance, and any other value, "PAY_CUSTOM" included, the
            // custom amount.
            if (paymentType.equals("PAY_STATEMENT")) {
                mAmount = statementBalance;
            } else if (paymentType.equals("PAY_CURRENT")) {
                mAmount = currentBalance;
            } else {
                mAmount = customAmount;
            }
        }

    }

    @Override
    protected void initViews() {
        // Order matters: details set the title and amount first, the payment section may then
        // disable Pay, and listeners are attached last.
        super.initViews();
        initDetailsView();
        initPaymentFragment();
        initClickListeners();
    }

    public void initPaymentFragment() {
        mBinding.imageViewGPayIcon.setImageDrawable(AppAdapter.resources().getDrawable(R.drawable.ic_gpay));
        // The Google Pay row is offered only when the stored preference allows it.
        mBinding.setCanPayUsingGPay(AppAdapter.prefs().isGooglePayEnabled());
        updatePaymentMethodItem();
    }

    /**
     * Runs only when no method was already chosen. Picks the primary saved method according to
     * which bill-payment preferences are on, preferring cards when both are. If a list has no
     * primary entry the field keeps its old value and the update method shows nothing new. With
     * nothing usable it marks the payment empty and disables Pay, which also makes the chevron
     * open the add-method screen.
     */
    private void initPaymentSection() {
        if (mPaymentOptions != null) {
            if (AppAdapter.prefs().isPayBillWithCreaditCard() && AppAdapter.prefs().isPayBillWithBankAccount()) {
                if (mPaymentOptions.getCreditCards() != null && !(mPaymentOptions.getCreditCards().isEmpty())) {
                    for (CreditCard card : mPaymentOptions.getCreditCards()) {
                        if (card.isPrimary()) {
                            mCreditCard = card;
                            // Publishing the pick to the shared model lets processPayment read its
                            // type and other screens see the selection.
                            mCheckoutViewModel.getChosenMethod().setValue(mCreditCard);
                            break;
                        }
                    }
                    updateCreditCard();
                } else if (mPaymentOptions.getBankAccounts() != null && !mPaymentOptions.getBankAccounts().isEmpty()) {
                    for (BankAccount bankAccount : mPaymentOptions.getBankAccounts()) {
                        if (bankAccount.isPrimary()) {
                            mBankAccount = bankAccount;
                            mCheckoutViewModel.getChosenMethod().setValue(mBankAccount);
                            break;
                        }
                    }
                    updateBankAccount();
                } else {
                    mBinding.setIsPaymentEmpty(true);
                    mBinding.buttonPay.setEnabled(false);
                }
            } else if (AppAdapter.prefs().isPayBillWithCreaditCard()) {
                if (mPaymentOptions.getCreditCards() != null && !(mPaymentOptions.getCreditCards().isEmpty())) {
                    for (CreditCard card : mPaymentOptions.getCreditCards()) {
                        if (card.isPrimary()) {
                            mCreditCard = card;
                            mCheckoutViewModel.getChosenMethod().setValue(mCreditCard);
                            break;
                        }
                    }
                    updateCreditCard();
                } else {
                    mBinding.setIsPaymentEmpty(true);
                    mBinding.buttonPay.setEnabled(false);
                }
            } else if (mPaymentOptions.getBankAccounts() != null && !mPaymentOptions.getBankAccounts().isEmpty()) {
                for (BankAccount bankAccount : mPaymentOptions.getBankAccounts()) {
                    if (bankAccount.isPrimary()) {
                        mBankAccount = bankAccount;
                        mCheckoutViewModel.getChosenMethod().setValue(mBankAccount);
                        break;
                    }
                }
                updateBankAccount();
            } else {
                // The empty state is set only when bank-account payments are enabled; with both
                // preferences off the section stays as it was.
                if (AppAdapter.prefs().isPayBillWithBankAccount()) {
                    mBinding.setIsPaymentEmpty(true);
                    mBinding.buttonPay.setEnabled(false);
                }
            }

        }
    }

    /**
     * Prefers a method already held in CheckoutViewModel, which survives navigation to the chooser
     * and back, and falls back to initPaymentSection when there is none. A chosen method whose
     * kind is turned off in preferences is still loaded into the fields, but its row is hidden and
     * Pay is disabled.
     */
    private void updatePaymentMethodItem() {
        if (mCheckoutViewModel != null && mCheckoutViewModel.getChosenMethod() != null && mCheckoutViewModel.getChosenMethod().getValue() != null) {
            mPaymentMethod = mCheckoutViewModel.getChosenMethod().getValue();

            if (mPaymentMethod != null) {
                // Type values other than 0 and 1 leave the display and the Pay button as they
                // were.
                switch (mPaymentMethod.getPaymentMethodType()) {
                    case TYPE_CREDIT_CARD:
                        mCreditCard = (CreditCard) mPaymentMethod;
                        updateCreditCard();
                        if (!AppAdapter.prefs().isPayBillWithCreaditCard()) {
                            mBinding.buttonPay.setEnabled(false);
                            mBinding.linearLayoutCardRowContainer.setVisibility(View.GONE);
                        } else {
                            mBinding.buttonPay.setEnabled(true);
                            mBinding.linearLayoutCardRowContainer.setVisibility(View.VISIBLE);
                        }
                        break;
                    case TYPE_BANK_ACCOUNT:
                        mBankAccount = (BankAccount) mPaymentMethod;
                        updateBankAccount();
                        if (!AppAdapter.prefs().isPayBillWithBankAccount()) {
                            mBinding.buttonPay.setEnabled(false);
                            mBinding.linearLayoutCardRowContainer.setVisibility(View.GONE);
                        } else {
                            mBinding.buttonPay.setEnabled(true);
                            mBinding.linearLayoutCardRowContainer.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        } else {
            initPaymentSection();
        }

    }

    /**
     * Shows the card's nickname and last four digits; executePendingBindings applies them at once
     * rather than on the next frame.
     */
    private void updateCreditCard() {
        if (mCreditCard != null) {
            mBinding.setIsCC(true);
            mBinding.setNickName(mCreditCard.getCardNickName());
            mBinding.setLastDigits(mCreditCard.getLastFourDigits());
            setPaymentMethodIcon(TYPE_CREDIT_CARD);
            mBinding.executePendingBindings();
        }
    }

    private void updateBankAccount() {
        if (mBankAccount != null) {
            mBinding.setIsCC(false);
            mBinding.setNickName(mBankAccount.getBankNickName());
            // The checking account number fills the same lastDigits slot used for cards.
            mBinding.setLastDigits(mBankAccount.getCheckingAccountNumber());
            setPaymentMethodIcon(TYPE_BANK_ACCOUNT);
            mBinding.executePendingBindings();
        }
    }

    /**
     * For cards the icon comes from matching getType() against the CreditCardType names; a null or
     * unmatched type keeps whatever icon was shown before. The card branch reads mCreditCard, so
     * it is only reached after updateCreditCard has checked it is non-null.
     */
    private void setPaymentMethodIcon(int type) {
        Drawable icon = null;
        switch (type) {
            case TYPE_BANK_ACCOUNT:
                icon = AppAdapter.resources().getDrawable(R.drawable.ic_bank_account);
                mBinding.imageViewPaymentIcon.setImageDrawable(icon);
                break;
            case TYPE_CREDIT_CARD:
                String cardType = mCreditCard.getType();
                if (cardType != null) {
                    if (cardType.equals(CreditCardType.MASTER_CARD.toString())) {
                        icon = AppAdapter.resources().getDrawable(R.drawable.icon_mastercard);

                    } else if (cardType.equals(CreditCardType.VISA.toString())) {
                        icon = AppAdapter.resources().getDrawable(R.drawable.icon_visa);
                    } else if (cardType.equals(CreditCardType.AMERICAN_EXPRESS.toString())) {
                        icon = AppAdapter.resources().getDrawable(R.drawable.icon_amex);
                    } else if (cardType.equals(CreditCardType.DISCOVER.toString())) {
                        icon = AppAdapter.resources().getDrawable(R.drawable.icon_discover);
                    }
                    if (icon != null) {
                        mBinding.imageViewPaymentIcon.setImageDrawable(icon);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Publishes the title and amount to PayMyBillNewApiViewModel and fills the rows for the
     * payment type. Statement and current amounts go through dollarRemove, while the custom amount
     * is already plain from formatDouble. The title stored here is what the success observer later
     * passes to the success screen; a type outside the three cases leaves both values null.
     */
    private void initDetailsView() {
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.buttonPay);
        mBinding.setPreviousBalance(statementBalance);
        mBinding.setPreviousMonth(previousMonth);
        mBinding.previousStatementBalance.setWeight(3, 1);
        switch (paymentType) {
            case "PAY_STATEMENT":
                mPayMyBillNewApiViewModel.getTitle().setValue(getResources().getString(R.string.pay_statement_balance));
                String formatedStatementBalance = BalanceDelailsCalculateUtil.dollarRemove(statementBalance);
                mPayMyBillNewApiViewModel.getPaymentAmount().setValue(formatedStatementBalance);
                initDetailsViewForStatement();
                break;
            case "PAY_CURRENT":
                mPayMyBillNewApiViewModel.getTitle().setValue(getResources().getString(R.string.pay_current_balance));
                String formatedCurrentBalance = BalanceDelailsCalculateUtil.dollarRemove(currentBalance);
                mPayMyBillNewApiViewModel.getPaymentAmount().setValue(formatedCurrentBalance);
                initDetailsViewForCurrent();
                break;
            case "PAY_CUSTOM":
                mPayMyBillNewApiViewModel.getTitle().setValue(getResources().getString(R.string.pay_custom_amount));
                mPayMyBillNewApiViewModel.getPaymentAmount().setValue(customAmount);
                initDetailsViewForCustom();
                // Overrides the true set inside initDetailsViewForCustom, so the breakdown rows
                // stay hidden for custom amounts.
                mBinding.setIsDetailsVisible(false);
                break;
        }
    }

    /**
     * Statement payments show only one bold row holding the statement balance.
     */
    private void initDetailsViewForStatement() {
        getActivity().setTitle(getResources().getString(R.string.pay_statement_balance));
        title = getResources().getString(R.string.pay_statement_balance);
        mBinding.previousStatementBalance.setBoldStyle();
        mBinding.previousStatementBalance.setRowTitle(getResources().getString(R.string.statement_balance_title_checkout));
        mBinding.previousStatementBalance.setRowValue(statementBalance);
    }

    private void initDetailsViewForCurrent() {
        setupCurrentState();
        getActivity().setTitle(getResources().getString(R.string.pay_current_balance));
        title = getResources().getString(R.string.pay_current_balance);

        mBinding.setIsDetailsVisible(true);
        mBinding.currentBalance.setBoldStyle();
        mBinding.currentBalance.setPadding(0, getResources().getDimensionPixelSize(R.dimen.gap_small), 0, 0);
        // The row title is the previous-balance label followed by " ( ", the previous month string
        // and " )".
        mBinding.previousStatementBalance.setRowTitle(getResources().getString(R.string.previous_balance).concat(" ( " + previousMonth + " )"));
        mBinding.previousStatementBalance.setRowValue(previousBalance);
    }

    private void initDetailsViewForCustom() {
        setupCurrentState();
        getActivity().setTitle(getResources().getString(R.string.pay_custom_amount));
        title = getResources().getString(R.string.pay_custom_amount);

        mBinding.setIsDetailsVisible(true);
        mBinding.payCustomAmount.setBoldStyle();
        mBinding.payCustomAmount.setVisibility(View.VISIBLE);
        // A "$" is added in front of the formatted custom amount for display only; the model keeps
        // the plain value.
        String customAmountStr = "$" + customAmount;
        mBinding.setCustomAmount(customAmountStr);
    }

    /**
     * Shared by the current and custom layouts; payments, charges and credits get their dollar
     * sign from addDollar, while the current balance gets a literal "$" prefix.
     */
    private void setupCurrentState() {
        mBinding.currentBalance.setWeight(3, 1);
        mBinding.paymentsTextView.setRowValue(BalanceDelailsCalculateUtil.addDollar(payments));
        mBinding.chargesTextView.setRowValue(BalanceDelailsCalculateUtil.addDollar(charges));
        mBinding.creditsTextView.setRowValue(BalanceDelailsCalculateUtil.addDollar(credits));
        String currentBalanceStr = "$" + currentBalance;
        mBinding.setCurrentBalance(currentBalanceStr);
        mBinding.setMonth(currentMonth);
    }

    private void initClickListeners() {
        mBinding.clickableRowPaymentMethod.setOnClickListener(v -> checkRadioButton(v));
        mBinding.linearGPayRowContainer.setOnClickListener(v -> checkRadioButton(v));

        mBinding.shevronNewPaymentMethod.setOnClickListener(v -> {
            // With saved methods the chevron opens the chooser; with none it opens the add-method
            // screen, and both get the same argument bundle.
            if (!mBinding.getIsPaymentEmpty()) {
                ChoosePaymentMethodFragment choosePaymentMethodFragment = new ChoosePaymentMethodFragment();
                choosePaymentMethodFragment.setArguments(argumentsForAddCreditCardFragment());
                mActivity.pushFragments(mActivity.mCurrentTab, choosePaymentMethodFragment, true, true, ChoosePaymentMethodFragment.class.getName());
            } else {
                AddPaymentMethodFragment addCreditCardFragment = new AddPaymentMethodFragment();
                addCreditCardFragment.setArguments(argumentsForAddCreditCardFragment());
                mActivity.pushFragments(mActivity.mCurrentTab, addCreditCardFragment, true, true, AddPaymentMethodFragment.class.getName());
            }
        });

        mBinding.buttonPay.setOnClickListener(v -> processPayment());
    }

    /**
     * Takes the Google Pay path when that radio is chosen; otherwise the branch is picked from the
     * shared chosen method's type, while the id sent comes from mCreditCard or mBankAccount. The
     * observer is attached before the request so the LOADING state reaches it. When an id, the
     * balance type or individualOrCombine is null, nothing is sent and the button stays enabled.
     */
    private void processPayment() {
        if (mIsGPayChosen) {
            processGPayPayment();
        } else if (mCheckoutViewModel != null && mCheckoutViewModel.getChosenMethod() != null && mCheckoutViewModel.getChosenMethod().getValue() != null) {
            int type = mCheckoutViewModel.getChosenMethod().getValue().getPaymentMethodType();
            observeProcessPayment();
            // Fallback user id, used only when the id list is empty.
            Integer userId = null;
            switch (type) {
                case TYPE_CREDIT_CARD:
                    if (mCreditCard != null && mCreditCard.getId() != null && balanceType != null && individualOrCombine != null) {
                        mPayMyBillNewApiViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(),
                                mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : userId,
                                balanceType, individualOrCombine, mCreditCard.getId(), null, ApiPath.PAYMENT_TYPES.CREDIT_CARD.getType(), null);
                    }
                    break;
                case TYPE_BANK_ACCOUNT:
                    if (mBankAccount != null && mBankAccount.getId() != null && balanceType != null && individualOrCombine != null) {
                        mPayMyBillNewApiViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(),
                                mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : userId,
                                balanceType, individualOrCombine, mBankAccount.getId(), null, ApiPath.PAYMENT_TYPES.BANK_ACCOUNT.getType(), null);
                    }
                    break;
            }
        }

    }

    /**
     * Removes earlier observers first so repeated Pay taps do not stack handlers on the same
     * LiveData. LOADING disables Pay and shows progress; ERROR shows the message and enables Pay
     * again; SUCCESS opens the success screen with the model's title.
     */
    private void observeProcessPayment() {
        mPayMyBillNewApiViewModel.getPaymentInfo().removeObservers(getViewLifecycleOwner());
        mPayMyBillNewApiViewModel.getPaymentInfo().observe(getViewLifecycleOwner(), resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        openSuccessScreen(mPayMyBillNewApiViewModel.getTitle().getValue());
                        // Amount, title and result are reset after success so a later observer
                        // does not replay this payment; null resources are skipped by the check
                        // above.
                        mPayMyBillNewApiViewModel.getPaymentAmount().setValue(null);
                        mPayMyBillNewApiViewModel.getTitle().setValue(null);
                        mPayMyBillNewApiViewModel.getPaymentInfo().setValue(null);
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        mPayMyBillNewApiViewModel.getPaymentInfo().setValue(null);
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();

                        mBinding.buttonPay.setEnabled(true);
                        mPayMyBillNewApiViewModel.getPaymentInfo().setValue(null);
                        break;

                    case LOADING:
                        mBinding.buttonPay.setEnabled(false);
                        showToolbarProgress();
                        break;
                }
            }
        });
    }

    /**
     * Carries the bill context to the chooser and add-method screens, including the profile id
     * list under KEY_USER_ID and the active gateway, which is null when no payment options were
     * loaded.
     */
    private Bundle argumentsForAddCreditCardFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("FLAG_PAY_MY_BILL", isFromPayMyBill);
        bundle.putBoolean("KEY_IS_FROM_CHECKOUT", true);
        bundle.putString("IS_FROM", "BILL");
        bundle.putIntegerArrayList("KEY_USER_ID", mUsersIds);
        bundle.putStringArrayList("KEY_AVILABLE_CARD_TYPE", mAvailableCardTypes);
        bundle.putString("BALANCE_TYPE", balanceType);
        bundle.putString("KEY_INDIVIDUALORCOMBINE", individualOrCombine);
        bundle.putString("KEY_ACTIVE_GATEWAY_TYPE", mPaymentOptions != null ? mPaymentOptions.getActivePaymentGateway() : null);
        return bundle;
    }

    /**
     * The title argument becomes the success screen's toolbar title, while the header, subtitle
     * and button text are fixed strings.
     */
    private void openSuccessScreen(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));
        bundle.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_account));
        bundle.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        bundle.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", title);
        bundle.putBoolean("KEY_IS_FROM_PAYMENT", true);

        SuccessScreenFragment successScreenFragment = new SuccessScreenFragment();
        successScreenFragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, successScreenFragment, true, true, SuccessScreenFragment.class.getName());
    }


    /**
     * Keeps the two radio buttons exclusive. Tapping the saved-method row does nothing when no
     * method exists. Choosing Google Pay always enables Pay and disables the chevron, unless there
     * are no saved methods, in which case the chevron stays usable so one can still be added.
     */
    private void checkRadioButton(View v) {
        switch (v.getId()) {
            case R.id.clickableRowPaymentMethod:
                if (!mBinding.getIsPaymentEmpty()) {
                    mBinding.buttonPay.setEnabled(true);
                    mBinding.radioButtonPaymentMethod.setChecked(true);
                    mBinding.radioButtonGPay.setChecked(false);
                    mBinding.shevronNewPaymentMethod.setEnabled(true);
                    mIsGPayChosen = false;
                }
                break;
            case R.id.linearGPayRowContainer:
                mBinding.buttonPay.setEnabled(true);
                mBinding.radioButtonGPay.setChecked(true);
                mBinding.radioButtonPaymentMethod.setChecked(false);
                mIsGPayChosen = true;
                if (mBinding.getIsPaymentEmpty()) {
                    mBinding.shevronNewPaymentMethod.setEnabled(true);
                } else {
                    mBinding.shevronNewPaymentMethod.setEnabled(false);
                }
                break;
        }
    }

    /**
     * Requests Google Pay payment data for the amount due
     */

    public void processGPayPayment() {
        // Pay stays disabled while Google Pay runs; only the payment observer enables it again on
        // error.
        mBinding.buttonPay.setEnabled(false);
        // Strips dollar signs and commas before parsing, so "$1,234.50" becomes "1234.50" and
        // parses to 1234.5, which is then multiplied by CENTS_IN_A_UNIT and rounded to a long.
        String amountStringTest = mAmount.replaceAll("[$,]", "").trim();
        double amountDouble = Double.parseDouble(amountStringTest);

        Optional<JSONObject> paymentDataRequestJson = PaymentsUtil
                .getPaymentDataRequest(Math.round(amountDouble * PaymentsUtil.CENTS_IN_A_UNIT.longValue()));

        // An empty request from PaymentsUtil ends the attempt here with the Pay button still
        // disabled.
        if (!paymentDataRequestJson.isPresent()) {
            return;
        }

        PaymentDataRequest request =
                PaymentDataRequest.fromJson(paymentDataRequestJson.get().toString());

        if (request != null) {
            // resolveTask opens the Google Pay sheet, and its result returns to onActivityResult
            // under the same request code 991.
            paymentsClient = PaymentsUtil.createPaymentsClient(getActivity());
            AutoResolveHelper.resolveTask(
                    paymentsClient.loadPaymentData(request), getActivity(), 991);
        }
    }


    /**
     * Only request code 991 is handled; success hands the PaymentData to processGPayToken, a
     * cancel does nothing, and an error only logs the status code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        switch (requestCode) {
            // value passed in AutoResolveHelper
            case 991:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        processGPayToken(paymentData);
                        break;

                    case Activity.RESULT_CANCELED:
                        // The user cancelled the payment attempt
                        break;

                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        Log.w("loadPaymentData failed", String.format("Error code: %d", status.getStatusCode()));
                        break;
                }
                break;
        }
    }

    /**
     * Reads paymentMethodData.tokenizationData.token from the Google Pay JSON and sends it as the
     * billing token with the Google Pay type and a null saved-method id. A missing key raises
     * JSONException, which becomes a RuntimeException, and a null JSON string ends the call
     * without a request.
     */
    private void processGPayToken(PaymentData paymentData) {
        String paymentDataJson = paymentData.toJson();
        if (paymentDataJson == null) return;
        try {
            String billingToken = new JSONObject(paymentDataJson)
                    .getJSONObject("paymentMethodData")
                    .getJSONObject("tokenizationData")
                    .getString("token");
            // The observer is attached before the request, as in processPayment, so the outcome
            // updates this screen.
            observeProcessPayment();
            if (balanceType != null && individualOrCombine != null) {
                mPayMyBillNewApiViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(),
                        mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null,
                        balanceType, individualOrCombine, null, billingToken, ApiPath.PAYMENT_TYPES.GOOGLE_PAY.getType(), null);
            }

        } catch (JSONException e) {
            throw new RuntimeException("The selected garment cannot be parsed from the list of elements");
        }
    }

    /**
     * Reapplies the stored title on each resume because the toolbar is shared; it stays null for
     * an unknown payment type.
     */
    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared chosen method so the next visit starts again from the primary saved
        // option in initPaymentSection.
        mCheckoutViewModel.getChosenMethod().setValue(null);
    }
}
