/*
 * Shows the user's saved cards and bank accounts, requests payment options when the view is built,
 * and sends taps to edit or add screens. Two CheckoutViewModel LiveData work together:
 * getPaymentOptionsData carries the request status, and on success its options are pushed into
 * getPaymentOptions, whose observer from initData fills the adapter. The same success path counts
 * expired cards to drive a banner, stored preferences and the activity badge. isProcessing blocks
 * taps until the request ends, and the gateway type, EFT edit flag and card types from the
 * response are passed to the next screen in a Bundle.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.paymentmethods.PaymentMethodsAdapter;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.databinding.FragmentPaymentMethodsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsFragment extends BaseToolbarFragment<FragmentPaymentMethodsBinding>
        implements OnPaymentMethodClickListener {

    private PaymentMethodsAdapter mAdapter;
    private CheckoutViewModel mCheckoutViewModel;
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    /**
     * True from the request until a SUCCESS or ERROR status arrives; onClick ignores taps while it
     * is set.
     */
    private boolean isProcessing;
    /**
     * Kept so refreshPage can rerun initData with the same state.
     */
    private Bundle savedInstanceState;
    private String mActivePaymentGatewayType;
    private boolean isCanEditOwnEftPaymentMethod;
    /**
     * Starts empty and is replaced by the server's list on success; the Bundle casts it to
     * ArrayList.
     */
    private List<String> avilableCardType = new ArrayList<>();
    private boolean isEFT;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        // Clearing first keeps a second initData call from refreshPage from stacking another
        // observer on the same owner.
        mCheckoutViewModel.getPaymentOptions().removeObservers(this);
        mCheckoutViewModel.getPaymentOptions().observe(this, paymentOptions -> {
            if (paymentOptions != null) {
                mAdapter.setData(paymentOptions.getCreditCards(), paymentOptions.getBankAccounts());
                mActivePaymentGatewayType = paymentOptions.getActivePaymentGateway();
                isCanEditOwnEftPaymentMethod = paymentOptions.isCanEditOwnEftPaymentMethod();
            }
        });
        // Marks in preferences that the payment options screen has been opened.
        AppAdapter.prefs().setHasPaymentOptionsViewed(true);
    }

    @Override
    protected void initViews() {
        super.initViews();
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        initAdapter();
        getPaymentOptionsData();
        showRegistrationTopSnackbar();
        // Closing the expired-card banner hides it and drops the list padding back to small top
        // and medium bottom gaps, down from medium and dp_80 while it shows.
        mBinding.ivCross.setOnClickListener(v -> {
            mBinding.setHasExpiredCard(false);
            mBinding.recyclerViewPaymentMethods.setPadding(0, AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_small), 0,
                    AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_medium));
        });
    }

    /**
     * Initializing adapter for list of cards
     */
    private void initAdapter() {
        mAdapter = new PaymentMethodsAdapter(getContext(), this);
        mBinding.recyclerViewPaymentMethods.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerViewPaymentMethods.setAdapter(mAdapter);
    }

    // Requests the payment options through mCheckoutViewModel and observes the result
    private void getPaymentOptionsData() {
        // Set before observing so a tap cannot slip through before the LOADING status arrives.
        isProcessing = true;
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, checkoutResponseResource -> {
            if (checkoutResponseResource != null) {
                switch (checkoutResponseResource.status) {
                    case SUCCESS:
                        isProcessing = false;
                        hideToolbarProgress();
                        // With a null body the progress still stops and isProcessing clears, but
                        // the list, flags and badge stay as they were.
                        if (checkoutResponseResource.data != null && checkoutResponseResource.data.getData() != null) {
                            PaymentOptions paymentOptions = checkoutResponseResource.data.getData();
                            avilableCardType = paymentOptions.getAvailableCardsType();
                            // Setting this fires the getPaymentOptions observer from initData,
                            // which fills the adapter.
                            mCheckoutViewModel.getPaymentOptions().setValue(paymentOptions);
                            mActivePaymentGatewayType = paymentOptions.getActivePaymentGateway();
                            isCanEditOwnEftPaymentMethod = paymentOptions.isCanEditOwnEftPaymentMethod();
                            // Removing the observer and resetting the value to null keeps a later
                            // observer from replaying this result; a null value is skipped by the
                            // null check above.
                            mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                            mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                            boolean isShowExpiredBadge = false;
                            // Example: three cards with one expired give isShowExpiredBadge true
                            // and a count of 1; with none expired the badge is removed instead.
                            int expiredCardCount = 0;
                            for (CreditCard creditCard : paymentOptions.getCreditCards()) {
                                if (creditCard.isExpired()) {
                                    isShowExpiredBadge = true;
                                    expiredCardCount++;
                                }
                            }
                            mBinding.setHasExpiredCard(isShowExpiredBadge);
                            AppAdapter.prefs().setHasCardExpired(isShowExpiredBadge);
                            if (isShowExpiredBadge) {
                                mBinding.recyclerViewPaymentMethods.setPadding(0, AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_medium),
                                0, AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_80));
                            } else {
                                ((StartActivity) getBaseActivity()).removeBadge();
                            }
                            AppAdapter.prefs().setExpiredCardCount(expiredCardCount);
                        }
                        break;
                    case ERROR:
                        isProcessing = false;
                        hideToolbarProgress();
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                        mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                        break;
                    case LOADING:
                        // isProcessing is already true from the call, so LOADING only shows
                        // progress.
                        showToolbarProgress();
                        break;
                }
            }
        });
        // Sent after the observer is attached, so every status from this request reaches it.
        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    private void showRegistrationTopSnackbar() {
        // Shown at most once per request: the flag is reset to false right after the snackbar
        // appears.
        if (mPaymentMethodsViewModel.getNeedToShowSnackBar().getValue() != null && mPaymentMethodsViewModel.getNeedToShowSnackBar().getValue().booleanValue()) {
            ViewsUtil.showPaymentMethodSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.payment_method_added_successful_text);
            mPaymentMethodsViewModel.getNeedToShowSnackBar().setValue(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_methods;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.payment_methods_title);
    }

    @Override
    public void onClick(PaymentMethodItem paymentMethodItem) {
        // Type 0 is a card and type 1 a bank account; each is stored in the shared view model for
        // the edit screen. Type 2 opens the add screen, and the casts rely on the type code
        // matching the class. After any accepted tap the badge is removed, even for another type
        // code.
        if (!isProcessing) {
            if (paymentMethodItem.getPaymentMethodType() == 0) {
                mPaymentMethodsViewModel.getChosenCreditCard().setValue((CreditCard) paymentMethodItem);
                EditCreditCardFragment editCreditCardFragment = new EditCreditCardFragment();
                editCreditCardFragment.setArguments(argumentsForAddCreditCardFragment());
                mActivity.pushFragments(mActivity.mCurrentTab, editCreditCardFragment, true, true, EditCreditCardFragment.class.getName());
            } else if (paymentMethodItem.getPaymentMethodType() == 1) {
                mPaymentMethodsViewModel.getChosenBankAccount().setValue((BankAccount) paymentMethodItem);
                EditBankAccountFragment editBankAccountFragment = new EditBankAccountFragment();
                editBankAccountFragment.setArguments(argumentsForAddCreditCardFragment());
                mActivity.pushFragments(mActivity.mCurrentTab, editBankAccountFragment, true, true, EditBankAccountFragment.class.getName());
            } else if (paymentMethodItem.getPaymentMethodType() == 2) {
                AddPaymentMethodFragment addPaymentMethodFragment = new AddPaymentMethodFragment();
                addPaymentMethodFragment.setArguments(argumentsForAddCreditCardFragment());
                mActivity.pushFragments(mActivity.mCurrentTab, addPaymentMethodFragment, true, true, AddPaymentMethodFragment.class.getName());
            }
            ((StartActivity) getBaseActivity()).removeBadge();
        }
    }

    /**
     * The same Bundle goes to all three destinations; IS_FROM tells them which screen opened them.
     */
    private Bundle argumentsForAddCreditCardFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("IS_FROM", "PaymentMethodsFragment");
        bundle.putString("KEY_ACTIVE_GATEWAY_TYPE", mActivePaymentGatewayType);
        bundle.putBoolean("KEY_CAN_EDIT_OWN_EFT_PAYMENT_METHOD", isCanEditOwnEftPaymentMethod);
        bundle.putStringArrayList("KEY_AVILABLE_CARD_TYPE", (ArrayList<String>) avilableCardType);
        return bundle;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((StartActivity) getBaseActivity()).removeBadge();
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    /**
     * Reruns setup: a new adapter, fresh observers after the removeObservers calls, and a new
     * payment options request.
     */
    public void refreshPage() {
        initData(savedInstanceState);
        initViews();
    }
}
