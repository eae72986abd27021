/*
 * Edits or deletes the bank account already chosen in the activity-scoped PaymentMethodsViewModel,
 * binding its values into six text fields. An EFT account is shown read-only with its buttons
 * hidden unless the arguments allow editing it. Otherwise the fields get click handlers, a
 * dropdown arrow and a shared text watcher that enables Save only while every field is filled.
 * Save and delete each observe a LiveData resource on the view model, showing toolbar progress
 * while loading and popping back to PaymentMethodsFragment on success. A KeyboardHeightProvider
 * reports keyboard height so a spacer view can grow and shrink with it.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.BankAccountType;
import com.selrovio.mobileapp.databinding.FragmentEditBankAccountBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.EmptyFieldTextWatcher;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public class EditBankAccountFragment extends BaseToolbarFragment<FragmentEditBankAccountBinding> implements
        KeyboardHeightObserver {

    private MaterialDialog mMaterialDialog;
    private BankAccount mBankAccount;
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Copied from the bound account once in initData, and decides in initViews whether the form
     * starts editable.
     */
    private boolean isEFT;
    /**
     * Matters only for EFT accounts, and defaults to false when there are no arguments or no such
     * key.
     */
    private boolean isCanEditOwnEftPaymentMethod;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            isCanEditOwnEftPaymentMethod = getArguments().getBoolean("KEY_CAN_EDIT_OWN_EFT_PAYMENT_METHOD", false);
        }
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        // A chosen bank account must already be set on the shared view model before this fragment
        // opens, because it is dereferenced on the next line.
        mBankAccount = mPaymentMethodsViewModel.getChosenBankAccount().getValue();
        isEFT = mBankAccount.isEFT();

        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // The provider is started through post on the root container, so it starts after the
        // current main-thread work rather than during initData.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> keyboardHeightProvider.start());
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.setBankAccount(mBankAccount);
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.bankAccountSaveButton);

        // The field setup runs 50 ms later on the main thread, after the account has been bound
        // into the layout.
        new Handler().postDelayed(() -> {
            if (isEFT) {
                // A read-only EFT account gets no listeners at all, so Save and Delete can't fire,
                // and the card view takes the place of the hidden buttons.
                if (!isCanEditOwnEftPaymentMethod) {
                    mBinding.editTextAccountNickName.setEnabled(false);
                    mBinding.editTextAccountType.setEnabled(false);
                    mBinding.editTextRoutingNumber.setEnabled(false);
                    mBinding.editTextCheckingNumber.setEnabled(false);
                    mBinding.editTextBankName.setEnabled(false);
                    mBinding.editTextBankState.setEnabled(false);
                    mBinding.buttonsContainer.setVisibility(View.GONE);
                    mBinding.cardview.setVisibility(View.VISIBLE);
                } else {
                    initClickListeners();
                    initDropDownIcons();
                    initTextChangedListeners();

                    // Account type and bank state are made non-focusable so typing can't edit
                    // them, and bank state is filled only from the picker dialog.
                    mBinding.editTextAccountType.getEditText().setFocusable(false);
                    mBinding.editTextBankState.getEditText().setFocusable(false);
                }
            } else {
                initClickListeners();
                initDropDownIcons();
                initTextChangedListeners();
                mBinding.editTextAccountType.getEditText().setFocusable(false);
                mBinding.editTextBankState.getEditText().setFocusable(false);
            }
        }, 50);
    }

    private void initClickListeners() {
        mBinding.accountTypeClickContainer.setOnClickListener(view -> {
        });
        // Save stays enabled by its initial state until the first text change reruns the
        // empty-field check.
        mBinding.bankStateClickContainer.setOnClickListener(view -> onBankStateClicked());
        mBinding.bankAccountSaveButton.setOnClickListener(view -> saveBankAccount());
        mBinding.bankAccountDeleteButton.setOnClickListener(view -> deleteBankAccount());
    }

    private void initDropDownIcons() {
        // The arrow goes on the end side of the bank state field only, matching the one field that
        // opens a picker.
        mBinding.editTextBankState.getEditText().setCompoundDrawablesWithIntrinsicBounds(null, null,
                scaleDownArrowIcon(), null);
        mBinding.editTextBankState.getEditText().setCompoundDrawablePadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_13));
    }

    private Drawable scaleDownArrowIcon() {
        // The cast requires ic_down_arrow to resolve to a bitmap drawable, since a vector drawable
        // would not cast.
        BitmapDrawable arrowIconDrawable = (BitmapDrawable) ResourceUtil.getDrawable(R.drawable.ic_down_arrow);
        Bitmap bitmapArrowIcon = arrowIconDrawable.getBitmap();
        int newImageWidth = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width);
        int newImageHeight = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);
        Bitmap scaledBitmapArrowIcon = Bitmap.createScaledBitmap(bitmapArrowIcon, newImageWidth, newImageHeight, true);
        return new BitmapDrawable(getResources(), scaledBitmapArrowIcon);
    }

    private void initTextChangedListeners() {
        // A single watcher is shared by all six fields, so any edit rechecks the whole form.
        EmptyFieldTextWatcher emptyFieldTextWatcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsForEmptyValues();
            }
        };

        mBinding.editTextAccountNickName.getEditText().addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextAccountType.getEditText().addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextRoutingNumber.getEditText().addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextCheckingNumber.getEditText().addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextBankName.getEditText().addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextBankState.getEditText().addTextChangedListener(emptyFieldTextWatcher);
    }

    private void checkFieldsForEmptyValues() {
        // Save is enabled only when every field is filled, for example it turns off as soon as the
        // bank name is cleared.
        if (fieldsNotFilled()) {
            mBinding.bankAccountSaveButton.setEnabled(false);
        } else {
            mBinding.bankAccountSaveButton.setEnabled(true);
        }
    }

    private boolean fieldsNotFilled() {
        // Returns true as soon as any one of the six field values is empty.
        return TextUtil.isEmpty(mBinding.editTextAccountNickName.getValue()) ||
                TextUtil.isEmpty(mBinding.editTextAccountType.getValue()) ||
                TextUtil.isEmpty(mBinding.editTextRoutingNumber.getValue()) ||
                TextUtil.isEmpty(mBinding.editTextCheckingNumber.getValue()) ||
                TextUtil.isEmpty(mBinding.editTextBankName.getValue()) ||
                TextUtil.isEmpty(mBinding.editTextBankState.getValue());
    }

    private void initSpinnableDialog(String title, String[] items, final CaTextField textField) {
        // Choosing an item clears the field's error and writes the item's text into the field,
        // which also fires the shared text watcher.
        MaterialDialog.ListCallback listCallback = (dialog, itemView, position, text) -> {
            textField.clearError();
            textField.getEditText().setText(text.toString());
        };

        initSpinnableDialog(title, items, listCallback);
    }

    private void initSpinnableDialog(String title, String[] items, MaterialDialog.ListCallback listCallback) {
        // Cancels any dialog still showing, so only one picker is open at a time.
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.cancel();
        }

        mMaterialDialog = new MaterialDialog.Builder(getContext())
                .title(title)
                .items(items)
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback(listCallback)
                .show();
    }

    private void onBankStateClicked() {
        initSpinnableDialog(
                getString(R.string.dialog_choose_bank_state_title),
                getResources().getStringArray(R.array.states),
                mBinding.editTextBankState);
    }

    private void saveBankAccount() {
        // Removing earlier observers first keeps repeated taps on Save from stacking several
        // observers on the same LiveData.
        mPaymentMethodsViewModel.getUpdateBankAccountData().removeObservers(this);
        mPaymentMethodsViewModel.getUpdateBankAccountData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        // Detaching and then resetting to null keeps a later observer from
                        // receiving this finished result again, because LiveData hands its last
                        // value to each new observer, and the null check above ignores the reset.
                        mPaymentMethodsViewModel.getUpdateBankAccountData().removeObservers(this);
                        mPaymentMethodsViewModel.getUpdateBankAccountData().setValue(null);
                        mActivity.popFrag(mActivity.mCurrentTab, PaymentMethodsFragment.class.getName());
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        mPaymentMethodsViewModel.getUpdateBankAccountData().removeObservers(this);
                        mPaymentMethodsViewModel.getUpdateBankAccountData().setValue(null);
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

        // Masked values were left unchanged by the user, so they are sent as null
        @Nullable String finalChecking = !mBinding.editTextCheckingNumber.getValue().contains("*") ?
                mBinding.editTextCheckingNumber.getValue() :
                null;
        @Nullable String finalRouting = !mBinding.editTextRoutingNumber.getValue().contains("*") ?
                mBinding.editTextRoutingNumber.getValue() :
                null;

        // The id and primary flag come unchanged from the original account, and the account type
        // is turned from its displayed text into its server value. A checking value such as
        // "****6789" goes out as null while "123456789" goes out as typed, and the routing number
        // follows the same rule.
        mPaymentMethodsViewModel.updateBankAccount(
                AppAdapter.prefs().getToken(),
                mBankAccount.getId(),
                mBinding.editTextAccountNickName.getValue(),
                mBankAccount.isPrimary(),
                finalChecking,
                BankAccountType.getServerValue(mBinding.editTextAccountType.getValue()),
                finalRouting,
                mBinding.editTextBankName.getValue(),
                mBinding.editTextBankState.getValue());
    }

    private void deleteBankAccount() {
        // Follows the same observe, reset and pop sequence as saveBankAccount, on the view model's
        // separate delete LiveData.
        mPaymentMethodsViewModel.getDeleteBankAccountData().removeObservers(this);
        mPaymentMethodsViewModel.getDeleteBankAccountData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        mPaymentMethodsViewModel.getDeleteBankAccountData().removeObservers(this);
                        mPaymentMethodsViewModel.getDeleteBankAccountData().setValue(null);
                        mActivity.popFrag(mActivity.mCurrentTab, PaymentMethodsFragment.class.getName());
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        mPaymentMethodsViewModel.getDeleteBankAccountData().removeObservers(this);
                        mPaymentMethodsViewModel.getDeleteBankAccountData().setValue(null);
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

        // Sends only the token and account id, and the result arrives through the observer
        // attached above.
        mPaymentMethodsViewModel.deleteBankAccount(AppAdapter.prefs().getToken(), mBankAccount.getId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_bank_account;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.edit_payment_method_title);
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // The spacer's height is set to the reported keyboard height, so it collapses to 0 when
        // the keyboard is hidden, and the orientation argument is not used.
        ViewGroup.LayoutParams params = mBinding.keyBoardPadding.getLayoutParams();
        params.height = height;
        mBinding.keyBoardPadding.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
        // The observer is attached only while resumed and cleared in onPause, so height changes
        // arriving in the background are not applied to this fragment.
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the provider in onDestroy matches its start in initData.
        keyboardHeightProvider.close();
    }
}
