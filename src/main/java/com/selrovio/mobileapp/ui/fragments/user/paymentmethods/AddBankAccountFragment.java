/*
 * Collects a new bank account and saves it through PaymentMethodsRepository, optionally paying a
 * bill with it straight away. initData reads the bill arguments and takes the activity-scoped view
 * models and their listeners. initViews wires the pickers, keypad types and a watcher that enables
 * Save only when all six fields are filled and no save is running. A successful save either pays
 * the bill through PayMyBillNewApiViewModel and opens the success screen, or flags a snackbar and
 * leaves through the pager listener. The keyboard height provider is started after layout,
 * observed only while resumed and closed on destroy.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.BankAccountType;
import com.selrovio.mobileapp.databinding.FragmentAddBankAccountBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.repository.PaymentMethodsRepository;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.EmptyFieldTextWatcher;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.PayMyBillNewApiViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

import java.util.ArrayList;
import java.util.List;

/**
 * The bank account page of the add payment method screen: the member enters a bank account (nick
 * name, type, routing and account numbers, bank name and state) and saves it. Opened to pay a bill
 * (FLAG_PAY_MY_BILL with a balance to pay), the new account then pays the bill.
 */
public class AddBankAccountFragment extends BaseFragment<FragmentAddBankAccountBinding> implements KeyboardHeightObserver {

    /**
     * Display names for the type picker; the chosen text goes through
     * BankAccountType.getServerValue before sending.
     */
    private static final String[] ACCOUNT_TYPES = {"Checking", "Savings"};

    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    private PayMyBillNewApiViewModel mPayMyBillViewModel;
    private final PaymentMethodsRepository mPaymentMethodsRepository = new PaymentMethodsRepository();
    /**
     * Both listeners are read once in initData and may be null; callers check them.
     */
    private ToolbarProgressListener mToolbarProgressListener;
    private ViewPagerGoBackListener mViewPagerGoBackListener;
    private KeyboardHeightProvider mKeyboardHeightProvider;

    private boolean mIsFromPayMyBill;
    @Nullable
    private String mBalanceType;
    @Nullable
    private String mIndividualOrCombine;
    @Nullable
    private Integer mPaidBy;
    /**
     * True while the add request is running, which keeps Save disabled even when every field is
     * filled.
     */
    private boolean mIsSaving;
    /**
     * Set after the account is added for a bill. A later tap on Save then retries the payment with
     * this id instead of adding the account again.
     */
    @Nullable
    private Integer mSavedBankAccountId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_bank_account;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the first id in KEY_USER_ID is used, as the payer of the bill.
        if (getArguments() != null) {
            mIsFromPayMyBill = getArguments().getBoolean("FLAG_PAY_MY_BILL", false);
            mBalanceType = getArguments().getString("BALANCE_TYPE");
            mIndividualOrCombine = getArguments().getString("KEY_INDIVIDUALORCOMBINE");
            ArrayList<Integer> userIds = getArguments().getIntegerArrayList("KEY_USER_ID");
            if (userIds != null && !userIds.isEmpty()) {
                mPaidBy = userIds.get(0);
            }
        }
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        mPayMyBillViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillNewApiViewModel.class);
        mToolbarProgressListener = mPaymentMethodsViewModel.getToolbarProgressListener().getValue();
        mViewPagerGoBackListener = mPaymentMethodsViewModel.getViewPagerGoBackListener().getValue();

        mKeyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Starting is posted to the root container so it runs after that view's current layout
        // pass.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> mKeyboardHeightProvider.start());
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Bill mode needs the flag and both the balance type and the individual-or-combined value;
        // any of them missing means a plain save.
        boolean isForPay = isPayingBill();
        mBinding.setIsForPay(isForPay);
        if (isForPay) {
            String amount = mPayMyBillViewModel.getPaymentAmount().getValue();
            // "25.00" becomes "$25.00", a value already starting with "$" is kept, and an empty
            // amount binds null.
            mBinding.setAmount(TextUtil.isEmpty(amount) ? null : (amount.startsWith("$") ? amount : "$" + amount));
        }
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.bankAccountSaveButton);

        // A numeric keypad for the routing and account numbers; the type and state fields are not
        // focusable, so a tap opens a list instead of the keyboard.
        mBinding.editTextRoutingNumber.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        mBinding.editTextCheckingNumber.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        mBinding.editTextAccountType.getEditText().setFocusable(false);
        mBinding.editTextBankState.getEditText().setFocusable(false);

        // Both the container and the non-focusable edit text open the same picker, so a tap on
        // either spot works.
        mBinding.accountTypeClickContainer.setOnClickListener(view ->
                chooseFromList(getString(R.string.dialog_choose_account_type_title), ACCOUNT_TYPES, mBinding.editTextAccountType));
        mBinding.editTextAccountType.getEditText().setOnClickListener(view ->
                chooseFromList(getString(R.string.dialog_choose_account_type_title), ACCOUNT_TYPES, mBinding.editTextAccountType));
        mBinding.bankStateClickContainer.setOnClickListener(view ->
                chooseFromList(getString(R.string.dialog_choose_bank_state_title), getResources().getStringArray(R.array.states),
                        mBinding.editTextBankState));
        mBinding.editTextBankState.getEditText().setOnClickListener(view ->
                chooseFromList(getString(R.string.dialog_choose_bank_state_title), getResources().getStringArray(R.array.states),
                        mBinding.editTextBankState));
        mBinding.bankAccountSaveButton.setOnClickListener(view -> saveBankAccount());

        // One watcher serves all six fields and rechecks them all after any edit.
        EmptyFieldTextWatcher watcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsForEmptyValues();
            }
        };
        for (CaTextField field : fields()) {
            field.getEditText().addTextChangedListener(watcher);
        }
        // The first check leaves Save disabled until every field has a value.
        checkFieldsForEmptyValues();
    }

    private boolean isPayingBill() {
        return mIsFromPayMyBill && mBalanceType != null && mIndividualOrCombine != null;
    }

    private List<CaTextField> fields() {
        List<CaTextField> fields = new ArrayList<>();
        fields.add(mBinding.editTextAccountNickName);
        fields.add(mBinding.editTextAccountType);
        fields.add(mBinding.editTextRoutingNumber);
        fields.add(mBinding.editTextCheckingNumber);
        fields.add(mBinding.editTextBankName);
        fields.add(mBinding.editTextBankState);
        return fields;
    }

    private void checkFieldsForEmptyValues() {
        boolean filled = true;
        for (CaTextField field : fields()) {
            // The AND builds up over the fields, so a single empty field makes the result false.
            filled &= !TextUtil.isEmpty(field.getValue());
        }
        mBinding.bankAccountSaveButton.setEnabled(filled && !mIsSaving);
    }

    private void chooseFromList(String title, String[] items, CaTextField field) {
        new MaterialDialog.Builder(getContext())
                .title(title)
                .items(items)
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback((dialog, itemView, position, text) -> {
                    // setText also triggers the text watcher, so a pick rechecks the Save button.
                    field.clearError();
                    field.getEditText().setText(text.toString());
                })
                .show();
    }

    private void saveBankAccount() {
        KeyboardUtil.hideKeyboard(getActivity());
        // Skips the add request when this account was already saved for the bill.
        if (mSavedBankAccountId != null && isPayingBill()) {
            payBill(mSavedBankAccountId);
            return;
        }
        // The flag is set and rechecked before the request, so Save is disabled while it runs.
        mIsSaving = true;
        checkFieldsForEmptyValues();
        mPaymentMethodsRepository.addBankAccount(
                AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getProfileId(),
                mBinding.editTextAccountNickName.getValue().trim(),
                false,
                mBinding.editTextCheckingNumber.getValue().trim(),
                BankAccountType.getServerValue(mBinding.editTextAccountType.getValue()),
                mBinding.editTextRoutingNumber.getValue().trim(),
                mBinding.editTextBankName.getValue().trim(),
                mBinding.editTextBankState.getValue()
        ).observe(this, response -> {
            if (response == null) {
                return;
            }
            switch (response.status) {
                case LOADING:
                    showProgress(true);
                    break;
                case SUCCESS:
                    showProgress(false);
                    mIsSaving = false;
                    // The bill is paid only in bill mode and when the response carries the new
                    // account id. Otherwise the screen flags a snackbar and leaves, even in bill
                    // mode.
                    if (isPayingBill() && response.data != null && response.data.getData() != null
                            && response.data.getData().getId() != null) {
                        mSavedBankAccountId = response.data.getData().getId();
                        payBill(mSavedBankAccountId);
                    } else {
                        mPaymentMethodsViewModel.getNeedToShowSnackBar().setValue(true);
                        if (mViewPagerGoBackListener != null) {
                            mViewPagerGoBackListener.goBackFromPagerScreen();
                        }
                    }
                    break;
                // Clearing the flag and rechecking re-enables Save when the fields are still
                // filled. An empty error message falls back to the generic text.
                case ERROR:
                    showProgress(false);
                    mIsSaving = false;
                    checkFieldsForEmptyValues();
                    Toast.makeText(getContext(), TextUtil.isEmpty(response.errorMessage)
                            ? getString(R.string.something_went_wrong) : response.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    /**
     * Pays the bill with the bank account just added.
     */
    private void payBill(int bankAccountId) {
        // Drops the previous observer, so a retried payment does not deliver each result twice.
        mPayMyBillViewModel.getPaymentInfo().removeObservers(getViewLifecycleOwner());
        mPayMyBillViewModel.getPaymentInfo().observe(getViewLifecycleOwner(), resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showProgress(true);
                    break;
                case SUCCESS:
                    showProgress(false);
                    // The title is read before the bill state in the shared view model is cleared,
                    // so a later payment starts empty.
                    String title = mPayMyBillViewModel.getTitle().getValue();
                    mPayMyBillViewModel.getPaymentAmount().setValue(null);
                    mPayMyBillViewModel.getTitle().setValue(null);
                    mPayMyBillViewModel.getPaymentInfo().setValue(null);
                    openSuccessScreen(title);
                    break;
                case ERROR:
                    showProgress(false);
                    // Cleared so the same error is not delivered again to the next observer.
                    mPayMyBillViewModel.getPaymentInfo().setValue(null);
                    checkFieldsForEmptyValues();
                    Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        // the view model hands its values on as: paid by, balance type, individual or combined,
        // payment method id, (no card), payment type, (no token)
        mPayMyBillViewModel.makePaymentWithPayMyBill(
                AppAdapter.prefs().getToken(),
                mPaidBy,
                mBalanceType,
                mIndividualOrCombine,
                bankAccountId,
                null,
                ApiPath.PAYMENT_TYPES.BANK_ACCOUNT.getType(),
                null);
    }

    private void showProgress(boolean visible) {
        // Save is disabled while progress shows. Hiding progress enables it again whatever the
        // fields hold, until the next check.
        mBinding.bankAccountSaveButton.setEnabled(!visible);
        if (mToolbarProgressListener == null) {
            return;
        }
        if (visible) {
            mToolbarProgressListener.showToolbarProgress();
        } else {
            mToolbarProgressListener.hideToolbarProgress();
        }
    }

    private void openSuccessScreen(@Nullable String toolbarTitle) {
        Bundle args = new Bundle();
        args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));
        args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_account));
        args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", toolbarTitle);
        args.putBoolean("KEY_IS_FROM_PAYMENT", true);
        args.putString("IS_FROM", "BILL");
        SuccessScreenFragment fragment = new SuccessScreenFragment();
        fragment.setArguments(args);
        // Pushed onto the current tab's stack; without the activity, no screen opens.
        if (mActivity != null) {
            mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, SuccessScreenFragment.class.getName());
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // The spacer takes the keyboard's height, so the form content sits above the keyboard.
        ViewGroup.LayoutParams params = mBinding.keyBoardPadding.getLayoutParams();
        params.height = height;
        mBinding.keyBoardPadding.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is attached only while resumed and is removed in onPause.
        mKeyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mKeyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the provider started in initData, once the fragment itself is destroyed.
        mKeyboardHeightProvider.close();
    }
}
