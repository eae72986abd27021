/*
 * Shows the user's bill: a current balance, a collapsible breakdown of the last statement, a list
 * of statement rows, and a bottom sheet for paying the statement balance, the current balance or a
 * custom amount. Balance and statement data arrive separately through LiveData from a
 * StatementViewModel scoped to the activity. The one-shot isBalanceSet LiveData holds back
 * calculateData until the balance text has been bound; the statement observer or the user observer
 * then fills the breakdown and the pay sheet. When the selected profile is primary or secondary
 * and several users exist, Combined and Individual tabs switch the statement type and re-request
 * both data sets; otherwise the individual type is requested directly. Card types from
 * CheckoutViewModel and the bound balances are packed into the arguments for BillPaymentFragment.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymybill;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.paymybill.AccountBalanceAdapter;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.billing.Statement;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentPayMyBillBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.BalanceDelailsCalculateUtil;
import com.selrovio.mobileapp.utils.CurrencyFormatInputFilter;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.Interfaces.IOnViewDescriptionClickListener;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.StatementViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class PayMyBillFragment extends BaseToolbarFragment<FragmentPayMyBillBinding> implements IOnViewDescriptionClickListener {
    /**
     * Locale.ENGLISH keeps month names in English whatever the device locale.
     */
    private static final SimpleDateFormat CLIENT_TITLE_DATE_FORMAT = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH);
    private static final SimpleDateFormat CLIENT_LABEL_DATE_FORMAT = new SimpleDateFormat("MMMM, yyyy", Locale.ENGLISH);
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
    private BalanceDelailsCalculateUtil calculateUtil;
    /**
     * Tracks whether the balance breakdown is expanded; it is flipped by the chevron and reset to
     * collapsed whenever a new balance starts loading.
     */
    private boolean isDropped;
    private AccountBalanceAdapter mBalanceAdapter;
    /**
     * Rows of the last loaded statement; calculateData calls isEmpty on it, so it must be set
     * before that method runs.
     */
    private List<StatementItem> mStatementItems;
    StatementViewModel mStatementViewModel;
    private BottomSheetDialog bottomSheetDialog;
    private View payMyBillDialogView;
    private TextView statementBalanceTextView;
    private TextView currentBalanceTextView;
    private TextView currentBalanceLabel;
    private EditText customAmountEditText;
    private View customAmountDialogView;
    private BottomSheetDialog customAmountDialog;
    /**
     * The two month strings are labels such as "March, 2024" built once in initDateToday;
     * mSelectedType is the statement type read from the view model in initData and decides which
     * tab starts selected.
     */
    private String mPreviousMonth, mCurrentMonth, mSelectedType;
    private List<String> avilableCardType = new ArrayList<>();
    private Statement statement;
    private double mCustomAmount;
    /**
     * One-shot gate between the two data streams: it becomes true once the balance text is bound,
     * and each observer that waits on it removes itself after the first value.
     */
    private MutableLiveData<Boolean> isBalanceSet;
    /**
     * Kept so refreshPage can run initData again with the same state.
     */
    private Bundle savedInstanceState;
    /**
     * Passed through unchanged to the payment screen as FLAG_PAY_MY_BILL.
     */
    private boolean isFromPayMyBill = false;
    /**
     * First name of the selected profile, used in toolbar and balance titles; it stays null until
     * the user list has loaded.
     */
    String name;
    /**
     * Set by the tab listener (true for the Individual tab) and sent to the payment screen and to
     * prefs by setUpArguments.
     */
    boolean isIndividual = false;

    /**
     * No fixed title; the title is set from the user's name in onResume and in the tab listener.
     */
    @Override

    protected String getTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_my_bill;
    }

    /**
     * Wires the screen: starts observing statements, sets the date labels, resolves the selected
     * profile to pick tabs or the individual type, then builds the breakdown, list and bottom
     * sheets.
     */
    @Override
    protected void initViews() {
        super.initViews();

        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFromPayMyBill = bundle.getBoolean("FLAG_PAY_MY_BILL", false);
        }
        // The statement observer is bound to the activity lifecycle, not the fragment's, and
        // removes older observers for that owner first so repeated calls do not stack.
        getUserStatementData(getBaseActivity());
        initDateToday();
        // Finds the user whose id matches the selected profile id; if none matches, no tabs are
        // set and no data is requested from here, though the toolbar is still shown.
        AppAdapter.database().userDao().getAllUsers().observe(this, users -> {
            if (users != null) {
                ProfileInfo selectedUser = null;
                for (ProfileInfo user : users) {
                    if (user.getUserId() == AppAdapter.prefs().getSelectedProfileId()) {
                        selectedUser = user;
                        break;
                    }
                }
                if (selectedUser != null) {
                    // Tabs are offered only when the selected profile is primary or secondary and
                    // at least two users exist.
                    if ((selectedUser.isSecondary() || selectedUser.isPrimary()) && users.size() > 1) {
                        name = selectedUser.getFirstName();
                        mBinding.tabLayout.setVisibility(View.VISIBLE);
                        mBinding.tablayoutUnderline.setVisibility(View.VISIBLE);
                        // This local value is true when the stored type is anything other than
                        // individual, and it selects the Combined tab; otherwise the Individual
                        // tab starts selected.
                        boolean isIndividual = !ApiPath.STATEMENT_TYPE.INDIVIDUAL.getType().equals(mSelectedType);
                        // A zero tab count guards against adding a second listener and second tab
                        // pair when refreshPage runs initViews again.
                        if (mBinding.tabLayout.getTabCount() == 0) {
                            // The listener is attached before the tabs are added, so adding a tab
                            // with selection on fires onTabSelected, which sets the type and
                            // requests balance and statement.
                            mBinding.tabLayout.addOnTabSelectedListener(new StatementTypeTabListener(this));
                            TabLayout.Tab tab = mBinding.tabLayout.newTab();
                            tab.setText(R.string.combined);
                            mBinding.tabLayout.addTab(tab, isIndividual);
                            tab = mBinding.tabLayout.newTab();
                            tab.setText(R.string.individual);
                            mBinding.tabLayout.addTab(tab, !isIndividual);
                            mBinding.tabLayout.setTabTextColors(ResourceUtil.getColor(R.color.unselected_tab_text_color), ResourceUtil.getColor(R.color.selected_tab_text_color));
                            mBinding.tabLayout.setSelectedTabIndicatorColor(ResourceUtil.getColor(R.color.colorPrimary));
                        }
                    } else {
                        if (!TextUtil.isEmpty(selectedUser.getFirstName())) {
                            name = selectedUser.getFirstName();
                            getActivity().setTitle(getString(R.string.bill_title, selectedUser.getFirstName()));
                            mBinding.accountBalanceTitle.setText(getString(R.string.billing_account_balance_title));
                        }

                        mBinding.tablayoutUnderline.setVisibility(View.GONE);
                        mBinding.tabLayout.setVisibility(View.GONE);

                        // Single-user path: without tabs, the individual type is set and both
                        // requests start here.
                        mStatementViewModel.setType(ApiPath.STATEMENT_TYPE.INDIVIDUAL.getType());
                        mStatementViewModel.requestUserBalance();
                        mStatementViewModel.requestStatement();
                    }
                    // If the balance is already set this fires at once; calculateData then runs
                    // only if the statement rows are also present, and the observer detaches after
                    // its first value.
                    isBalanceSet.observe(getViewLifecycleOwner(), isSet -> {
                        if (isSet && mStatementItems != null) {
                            calculateData();
                        }
                        isBalanceSet.removeObservers(getViewLifecycleOwner());
                    });
                }
            }
            showToolBar();
        });

        initBalanceDetailsView();
        initRecyclerView();
        initBottomSheet();

        // The pay button is enabled or disabled later by calculateData.
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.payMyBillButton);

        mBinding.payMyBillButton.setOnClickListener(v -> bottomSheetDialog.show());
        mBinding.goToActivityButton.setOnClickListener(v -> mActivity.pushFragments(mActivity.mCurrentTab, new AccountActivityFragment(), true, true, AccountActivityFragment.class.getName()));
        mBinding.goToActivityButton.setCompoundDrawables(null, null, ResourceUtil.getResizedCompoundDrawableWithTint(R.drawable.ic_right_arrow, R.color.black, AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_21)), null);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        isBalanceSet = new MutableLiveData<>();
        mStatementViewModel = ViewModelProviders.of(getActivity()).get(StatementViewModel.class);
        // The view model date is set to today on every entry and refresh.
        mStatementViewModel.setDate(new Date());
        mSelectedType = mStatementViewModel.getType().getValue();
        mStatementViewModel.getUserBalance().removeObservers(this);
        // Old observers are removed first so a call from refreshPage leaves one balance observer.
        mStatementViewModel.getUserBalance().observe(this, resource -> {
            if (resource != null) {
                if (resource.status == Status.LOADING) {
                    // the balance is not known until the answer comes
                    isBalanceSet = new MutableLiveData<>();
                    mBinding.setIsProgressVisible(true);
                    mBinding.setIsDataFilled(false);
                    mBinding.balanceDetails.setVisibility(View.GONE);
                    // Rotation 90 is the collapsed chevron; 270 marks the expanded state.
                    mBinding.dropdownChevron.setRotation(90);
                    isDropped = false;
                } else {
                    mBinding.setIsProgressVisible(false);
                }

                if (resource.data != null && resource.status != Status.LOADING) {
                    String type = ApiPath.STATEMENT_TYPE.INDIVIDUAL.getType();
                    // A null type in the view model falls back to individual, so the individual
                    // balance string is shown.
                    if (mStatementViewModel.getType().getValue() != null) {
                        type = mStatementViewModel.getType().getValue();
                    }

                    mBinding.textViewBalance.setText(type.equals(ApiPath.STATEMENT_TYPE.INDIVIDUAL.getType()) ?
                            resource.data.getIndividual() :
                            resource.data.getCombined());

                    mBinding.setCurrentBalance(mBinding.textViewBalance.getText().toString());

                    // Opens the gate for any observer waiting on the balance; calculateData reads
                    // this bound balance text.
                    isBalanceSet.setValue(true);
                }
            }
        });
        getPaymentMethods();
    }

    /**
     * Handles statement results: stores rows and the statement, fills the list, and waits on
     * isBalanceSet before computing the breakdown.
     */
    private void getUserStatementData(BaseActivity activity) {
        mStatementViewModel.getUserStatement().removeObservers(activity);
        mStatementViewModel.getUserStatement().observe(activity, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        mBinding.goToActivityButton.setEnabled(true);
                        hideToolbarProgress();
                        if (getContext() != null) {
                            if (resource.data != null) {
                                // The month list from the server is turned into dates and stored
                                // back on the view model.
                                List<Date> dates = mStatementViewModel.createMonthList(resource.data.getMonthList());
                                mStatementViewModel.setDates(dates);
                                mStatementItems = resource.data.getRows();
                                statement = resource.data;


                                if (mBalanceAdapter != null) {
                                    mBalanceAdapter.setData(mStatementItems, false);
                                }

                                // Observed with the fragment as owner, so it fires once the
                                // balance gate is true and then detaches; if the balance is not
                                // yet set it waits.
                                isBalanceSet.observe(PayMyBillFragment.this, balanceIsSet -> {
                                    if (balanceIsSet) {
                                        calculateData();
                                    }
                                    isBalanceSet.removeObservers(PayMyBillFragment.this);
                                });

                            }
                        }
                        // Success enables the activity button and hides progress again even when
                        // the context or data was missing.
                        mBinding.goToActivityButton.setEnabled(true);
                        hideToolbarProgress();
                        break;
                    case ERROR:
                        // On error the data-filled flag goes false, so calculateData's checks
                        // would keep the pay button off until a later success fills it.
                        mBinding.setIsDataFilled(false);
                        mBinding.goToActivityButton.setEnabled(true);
                        Timber.e(resource.errorMessage);
                        hideToolbarProgress();
                        break;
                    case LOADING:
                        // While loading, the list is cleared so rows of the previous type are not
                        // shown.
                        if (mBalanceAdapter != null) {
                            mBalanceAdapter.setData(new ArrayList<>(), false);
                        }
                        showToolbarProgress();
                        break;
                    default:
                        mBinding.goToActivityButton.setEnabled(true);
                        hideToolbarProgress();
                        break;
                }
            } else {
                hideToolbarProgress();
            }
        });
    }

    /**
     * Loads payment options once: on success or error the observer detaches and the LiveData is
     * set to null, so a later observer does not receive the old result; loading states are
     * ignored.
     */
    private void getPaymentMethods() {
        CheckoutViewModel checkoutViewModel = ViewModelProviders.of(getActivity()).get(CheckoutViewModel.class);
        checkoutViewModel.getPaymentOptionsData().removeObservers(this);
        checkoutViewModel.getPaymentOptionsData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        if (resource.data != null && resource.data.getData() != null) {
                            PaymentOptions paymentOptions = resource.data.getData();
                            // These card types are later put into the payment arguments under
                            // KEY_AVILABLE_CARD_TYPE.
                            avilableCardType = paymentOptions.getAvailableCardsType();
                            checkoutViewModel.getPaymentOptions().setValue(paymentOptions);
                        }
                        checkoutViewModel.getPaymentOptionsData().removeObservers(PayMyBillFragment.this);
                        checkoutViewModel.getPaymentOptionsData().setValue(null);
                        break;
                    case ERROR:
                        checkoutViewModel.getPaymentOptionsData().removeObservers(PayMyBillFragment.this);
                        checkoutViewModel.getPaymentOptionsData().setValue(null);
                        break;
                }
            }
        });
        // The request starts after the observer is attached, so its result is not missed.
        checkoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    private void initRecyclerView() {
        // The fragment is passed as the description click listener, which calls
        // onViewDescriptionClicked.
        mBalanceAdapter = new AccountBalanceAdapter(getActivity(), new ArrayList<>(), this);
        mBinding.recyclerView.setAdapter(mBalanceAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the list scrolls with the surrounding layout.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
    }

    private void initBottomSheet() {
        // The custom amount dialog is built first because initBottomSheetTextViews reads a label
        // from its view.
        initCustomAmountDialog();
        payMyBillDialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_pay_my_bill, null);
        initBottomSheetClickListeners();
        initBottomSheetTextViews();
        bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(payMyBillDialogView);
    }

    /**
     * Each option starts the payment screen or the custom dialog and then closes the sheet.
     */
    private void initBottomSheetClickListeners() {
        payMyBillDialogView.findViewById(R.id.payStatementBalance).setOnClickListener(v -> {
            goToPaymentScreen("PAY_STATEMENT");
            bottomSheetDialog.dismiss();
        });

        payMyBillDialogView.findViewById(R.id.payCurrentBalance).setOnClickListener(v -> {
            goToPaymentScreen("PAY_CURRENT");
            bottomSheetDialog.dismiss();
        });

        payMyBillDialogView.findViewById(R.id.payCustomAmount).setOnClickListener(v -> {
            customAmountDialog.show();
            bottomSheetDialog.dismiss();
        });
    }

    /**
     * These text views are filled by calculateData once balances are known.
     */
    private void initBottomSheetTextViews() {
        statementBalanceTextView = payMyBillDialogView.findViewById(R.id.statementBalance);
        currentBalanceTextView = payMyBillDialogView.findViewById(R.id.currentBalance);
        currentBalanceLabel = customAmountDialogView.findViewById(R.id.payCustomAmountCurrentBalance);
    }

    private void initCustomAmountDialog() {
        customAmountDialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_custom_amount, null);
        customAmountDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        initEditText();
        // The pay button is visible only while the field is not empty, so the text parsed here is
        // expected to hold a number.
        customAmountDialogView.findViewById(R.id.payCustomAmountButton).setOnClickListener(v -> {
            customAmountEditText = customAmountDialogView.findViewById(R.id.customAmount);
            String customAmountString = customAmountEditText.getText().toString();
            mCustomAmount = Double.parseDouble(customAmountString);

            // Zero shows an alert; a positive amount must still pass the limit check against the
            // current balance.
            if (isAboveZero(customAmountString)) {
                checkMaxAmount(customAmountString);
            } else {
                DialogHelper.createAlert(getContext(), getResources().getString(R.string.zero_custom_amount)).show();
            }
        });
        customAmountDialog.setContentView(customAmountDialogView);
    }

    /**
     * The input filter limits what can be typed; the dollar sign and pay button appear only while
     * the field holds text.
     */
    private void initEditText() {
        // This local field is separate from the customAmountEditText member, which the pay button
        // sets when clicked.
        EditText customAmountEditText = customAmountDialogView.findViewById(R.id.customAmount);
        TextView dollarTextView = customAmountDialogView.findViewById(R.id.dollarSymbol);
        TextView payCustomAmountButton = customAmountDialogView.findViewById(R.id.payCustomAmountButton);
        customAmountEditText.setFocusable(true);
        customAmountEditText.setFilters(new InputFilter[]{new CurrencyFormatInputFilter()});
        customAmountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().isEmpty()) {
                    dollarTextView.setVisibility(View.GONE);
                    payCustomAmountButton.setVisibility(View.GONE);
                } else {
                    dollarTextView.setVisibility(View.VISIBLE);
                    payCustomAmountButton.setVisibility(View.VISIBLE);
                }

            }
        });

        // Clearing the text on dismiss also hides the dollar sign and button through the watcher
        // above.
        customAmountDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                customAmountEditText.setText("");
            }
        });
    }

    /**
     * Builds today's title date plus labels for this month and the previous one; in January,
     * Calendar.add rolls the previous month back to December of the prior year.
     */
    private void initDateToday() {
        Calendar cal = Calendar.getInstance();
        String date = CLIENT_TITLE_DATE_FORMAT.format(cal.getTime());
        mCurrentMonth = CLIENT_LABEL_DATE_FORMAT.format(cal.getTime());
        cal.add(Calendar.MONTH, -1);
        mPreviousMonth = CLIENT_LABEL_DATE_FORMAT.format(cal.getTime());
        mBinding.setDate(date);

        mBinding.setMonth(mCurrentMonth);

        mBinding.setPreviousMonth(mPreviousMonth);
    }

    /**
     * The current balance row is bold, and both rows use a weight split of 3 to 1.
     */
    private void initBalanceDetailsView() {
        mBinding.currentBalance.setBoldStyle();
        mBinding.currentBalance.setWeight(3, 1);
        mBinding.previousStatementBalance.setWeight(3, 1);
        mBinding.dropdownChevron.setOnClickListener(button -> {
            if (!isDropped) {
                button.setRotation(270);
                mBinding.balanceDetails.setVisibility(View.VISIBLE);
            } else {
                button.setRotation(90);
                mBinding.balanceDetails.setVisibility(View.GONE);
            }
            isDropped = !isDropped;
        });
    }

    /**
     * Fills the breakdown, pay sheet labels and pay button state from the statement and the bound
     * current balance.
     */
    private void calculateData() {
        if (!mStatementItems.isEmpty()) {
            // With statement rows present, the breakdown values come from
            // BalanceDelailsCalculateUtil built on the loaded statement.
            calculateUtil = new BalanceDelailsCalculateUtil(statement);

            mBinding.setPreviousBalance(calculateUtil.getPreviousStatementBalance());
            mBinding.paymentsTextView.setRowValue(calculateUtil.getPayments());
            mBinding.chargesTextView.setRowValue(calculateUtil.getCharges());
            mBinding.creditsTextView.setRowValue(calculateUtil.getCredits());
            mBinding.setStatementBalance(calculateUtil.getStatements());
            mBinding.setIsDataFilled(true);

        } else {
            // Without rows the previous balance mirrors the current balance and the three rows
            // show the null balance text; the statement balance is left as it was.
            mBinding.setPreviousBalance(mBinding.getCurrentBalance());
            mBinding.paymentsTextView.setRowValue(getResources().getString(R.string.null_balance));
            mBinding.chargesTextView.setRowValue(getResources().getString(R.string.null_balance));
            mBinding.creditsTextView.setRowValue(getResources().getString(R.string.null_balance));
            mBinding.setIsDataFilled(true);

        }
        // A balance such as "$0.00" strips to 0 and counts as not positive; "$1,234.50" becomes
        // 1234.5 and counts as positive.
        if (isAboveZero(mBinding.getCurrentBalance())) {
            mBinding.setIsBalancePositive(true);
        } else {
            mBinding.setIsBalancePositive(false);
        }

        // The statement option shows in the pay sheet only when the statement balance is above
        // zero.
        if (isAboveZero(mBinding.getStatementBalance())) {
            statementBalanceTextView.setText(mBinding.getStatementBalance());
            payMyBillDialogView.findViewById(R.id.statementBalanceRow).setVisibility(View.VISIBLE);
        } else {
            payMyBillDialogView.findViewById(R.id.statementBalanceRow).setVisibility(View.GONE);
        }

        currentBalanceTextView.setText(mBinding.getCurrentBalance());
        // The custom dialog label repeats the current balance, which is also the upper limit in
        // checkMaxAmount.
        currentBalanceLabel.setText(getResources().getString(R.string.pay_custom_amount_current_balance, mBinding.getCurrentBalance()));

        // The button needs filled data, a positive balance and at least one payment preference
        // (bank account or credit card) switched on.
        if (mBinding.getIsDataFilled() && mBinding.getIsBalancePositive()) {

            if (AppAdapter.prefs().isPayBillWithBankAccount() || AppAdapter.prefs().isPayBillWithCreaditCard()) {
                mBinding.payMyBillButton.setEnabled(true);
            } else {
                mBinding.payMyBillButton.setEnabled(false);
            }
        } else {
            mBinding.payMyBillButton.setEnabled(false);
        }
    }

    private void hideShowStatementBalanceOption() {
        try {
            double statementBalance;
            double currentBalance;

            if (statement != null && statement.getPreviousBalance() != null && statement.getNewBalance() != null) {

                Number statementAmount = NumberFormat.getNumberInstance(java.util.Locale.getDefault()).parse(statement.getPreviousBalance());
                Number currentAmount = NumberFormat.getNumberInstance(java.util.Locale.getDefault()).parse(statement.getNewBalance());

                currentBalance = Double.parseDouble(String.valueOf(currentAmount));
                statementBalance = Double.parseDouble(String.valueOf(statementAmount));


            } else {
                Number statementAmount = NumberFormat.getNumberInstance(java.util.Locale.getDefault()).parse(mBinding.getPreviousBalance());
                Number currentAmount = NumberFormat.getNumberInstance(java.util.Locale.getDefault()).parse(mBinding.getCurrentBalance());

                currentBalance = Double.parseDouble(String.valueOf(currentAmount));
                statementBalance = Double.parseDouble(String.valueOf(statementAmount));

            }


            if (statementBalance <= 0 || statementBalance > currentBalance) {
                payMyBillDialogView.findViewById(R.id.statementBalanceRow).setVisibility(View.GONE);
            }

            if (statementBalance > 0 && statementBalance <= currentBalance) {
                payMyBillDialogView.findViewById(R.id.statementBalanceRow).setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {

        }


    }

    /**
     * Compares the custom amount with the current balance after both pass through
     * dollarAndCommaRemove. For a current balance of 120 and an entry of 150, an alert shows and
     * the field is refilled with the stripped current balance; an entry of 120 or less goes to the
     * payment screen.
     */
    private void checkMaxAmount(String value) {
        String customAmountBalance = BalanceDelailsCalculateUtil.dollarAndCommaRemove(value);
        String maxAmount = BalanceDelailsCalculateUtil.dollarAndCommaRemove(mBinding.getCurrentBalance());

        if (Double.parseDouble(maxAmount) >= Double.parseDouble(customAmountBalance)) {
            goToPaymentScreen("PAY_CUSTOM");
            customAmountDialog.dismiss();
        } else {
            DialogHelper.createAlert(getContext(), getResources().getString(R.string.max_custom_amount)).show();
            customAmountEditText.setText(maxAmount);
        }
    }

    /**
     * Null or empty text counts as not above zero; otherwise "$" and "," are removed before
     * parsing, so "-$5.00" gives -5 and returns false.
     */
    private boolean isAboveZero(String customAmountString) {
        if (customAmountString == null || customAmountString.isEmpty()) {
            return false;
        }
        double customAmount = Double.parseDouble(customAmountString.replace("$", "").replace(",", ""));
        return customAmount > 0;
    }

    /**
     * The payment screen is pushed on the current tab's stack with arguments built from the
     * present state.
     */
    private void goToPaymentScreen(String type) {
        BillPaymentFragment billPaymentFragment = new BillPaymentFragment();
        billPaymentFragment.setArguments(setUpArguments(type));

        mActivity.pushFragments(mActivity.mCurrentTab, billPaymentFragment, true, true, BillPaymentFragment.class.getName());
    }

    /**
     * Packs the payment type, card types, balances, month labels and custom amount into the
     * bundle; BALANCE_TYPE is set only for the statement and current options, not for PAY_CUSTOM.
     */
    private Bundle setUpArguments(String type) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("FLAG_PAY_MY_BILL", isFromPayMyBill);
        bundle.putString("PAYMENT_TYPE", type);
        bundle.putStringArrayList("KEY_AVILABLE_CARD_TYPE", (ArrayList<String>) avilableCardType);
        bundle.putString("KEY_STATEMENT_BALANCE", mBinding.getPreviousBalance());
        bundle.putString("KEY_PREVIOUS_BALANCE", mBinding.getPreviousBalance());
        bundle.putString("KEY_STATEMENT_BALANCE", mBinding.getStatementBalance());
        bundle.putDouble("KEY_CUSTOM_AMOUNT", mCustomAmount);
        bundle.putString("KEY_PREVIOUS_MONTH", mPreviousMonth);
        bundle.putString("KEY_CURRENT_MONTH", mCurrentMonth);
        // The individual flag is stored in prefs as well as in the bundle.
        AppAdapter.prefs().setISIndividual(isIndividual);

        if (type.equals("PAY_STATEMENT")) {
            bundle.putString("BALANCE_TYPE", "statement");

        } else if (type.equals("PAY_CURRENT")) {
            bundle.putString("BALANCE_TYPE", "current");
        }

        if (isIndividual) {
            bundle.putString("KEY_INDIVIDUALORCOMBINE", "individual");
        } else {
            bundle.putString("KEY_INDIVIDUALORCOMBINE", "combine");

        }

        // With a loaded statement its own figures are sent; without one, the bound current balance
        // is sent and the three detail values are " - ".
        if (this.statement != null) {

            bundle.putString("KEY_CURRENT_BALANCE", this.statement.getNewBalance());
            bundle.putString("KEY_PAYMENTS", this.statement.getPayments());
            bundle.putString("KEY_CHARGES", this.statement.getCharges());
            bundle.putString("KEY_CREDITS", this.statement.getCredits());
        } else {
            bundle.putString("KEY_CURRENT_BALANCE", mBinding.getCurrentBalance());
            bundle.putString("KEY_PAYMENTS", " - ");
            bundle.putString("KEY_CHARGES", " - ");
            bundle.putString("KEY_CREDITS", " - ");
        }

        return bundle;
    }

    @Override
    public void onViewDescriptionClicked(StatementItem statementItem) {
        mStatementViewModel.setSelectedStatementItem(statementItem);
        mActivity.pushFragments(mActivity.mCurrentTab, new ActivityDetailFragment(), true, true, ActivityDetailFragment.class.getName());
    }

    @Override
    public void onDestroyView() {
        mStatementViewModel.resetValues();
        hideToolbarProgress();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Resetting to combined means the next instance reads combined in initData and selects the
        // Combined tab.
        mStatementViewModel.getType().setValue(ApiPath.STATEMENT_TYPE.COMBINED.getType());
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title uses name, which is set only after the user list loads.
        getToolbarBinding().textViewTitle.setText(getString(R.string.bill_title, name));

    }

    /**
     * Runs the setup again and then re-requests both data sets; the tab count check in initViews
     * stops tabs from being added twice.
     */
    public void refreshPage() {
        initData(savedInstanceState);
        initViews();
        mStatementViewModel.requestUserBalance();
        mStatementViewModel.requestStatement();
    }

    /**
     * Tab position 0 is Combined and position 1 is Individual, matching the order in which
     * initViews adds them.
     */
    static class StatementTypeTabListener implements TabLayout.OnTabSelectedListener {
        final PayMyBillFragment owner;

        StatementTypeTabListener(PayMyBillFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getPosition() == 0) {
                owner.isIndividual = false;
                owner.mStatementViewModel.setType(ApiPath.STATEMENT_TYPE.COMBINED.getType());

                owner.mBinding.accountBalanceTitle.setText(owner.getString(R.string.billing_account_balances_title));

                if (!TextUtil.isEmpty(owner.name)) {
                    owner.getActivity().setTitle(owner.getString(R.string.bill_title, owner.name));
                }
            } else {
                owner.isIndividual = true;
                if (!TextUtil.isEmpty(owner.name)) {
                    // The Individual tab shows the user's name in the balance title only when a
                    // name is known.
                    owner.mBinding.accountBalanceTitle.setText(owner.getString(R.string.balance_title, owner.name));
                    owner.getActivity().setTitle(owner.getString(R.string.bill_title, owner.name));
                }
                owner.mStatementViewModel.setType(ApiPath.STATEMENT_TYPE.INDIVIDUAL.getType());
            }
            owner.mStatementViewModel.requestUserBalance();
            owner.mStatementViewModel.requestStatement();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }
}
