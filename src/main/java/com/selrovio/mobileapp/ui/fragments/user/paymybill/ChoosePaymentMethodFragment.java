/*
 * Lists saved credit cards and bank accounts so one can be picked as the chosen payment method.
 * Which kinds appear depends on two pay-bill preferences. The options come from the
 * activity-scoped CheckoutViewModel: if they are already loaded they are shown at once; otherwise
 * the fragment observes the payment-options request and fills the list when it succeeds. Picking
 * an item of type 2 opens AddPaymentMethodFragment with this fragment's arguments. Any other item
 * is stored as the chosen method, and this screen is popped.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymybill;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.paymybill.SelectPaymentMethodAdapter;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.databinding.FragmentChoosePaymentMethodBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddPaymentMethodFragment;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChoosePaymentMethodFragment extends BaseToolbarFragment<FragmentChoosePaymentMethodBinding> {
    private CheckoutViewModel mCheckoutViewModel;
    private SelectPaymentMethodAdapter mAdapter;
    /**
     * Arguments kept so they can be passed on unchanged to AddPaymentMethodFragment.
     */
    private Bundle mBundle;
    /**
     * Read from the FLAG_PAY_MY_BILL argument; stays false when there are no arguments.
     */
    boolean isFromPayMyBill = false;

    @Override
    protected String getTitle() {
        return getString(R.string.user_action_payment_methods);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        super.initData(savedInstanceState);

        if (getArguments() != null){
            mBundle = getArguments();
            isFromPayMyBill = getArguments().getBoolean("FLAG_PAY_MY_BILL", false);
        }

        // Scoped to the activity, so the chosen method written here is shared with the activity's
        // other fragments and remains after this one is popped.
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();

        mBinding.recyclerViewChoosePaymentMethod.setHasFixedSize(true);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        mBinding.recyclerViewChoosePaymentMethod.setLayoutManager(layoutManager);

        // Taps that deliver a null item are ignored.
        mAdapter = new SelectPaymentMethodAdapter(getContext(), (PaymentMethodItem paymentMethodItem) -> {
                if (paymentMethodItem != null) {
                    // Type 2 opens the add-payment-method screen instead of selecting the item
                    if(paymentMethodItem.getPaymentMethodType()==2) {
                        AddPaymentMethodFragment fragment = new AddPaymentMethodFragment();
                        fragment.setArguments(mBundle);
                        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true,
                                AddPaymentMethodFragment.class.getName());
                    }else{
                        // Setting the value notifies the chosen-method observers; popping then
                        // returns to the previous screen on the current tab.
                        mCheckoutViewModel.getChosenMethod().setValue(paymentMethodItem);
                        mActivity.popFragment(mActivity.mCurrentTab);
                    }
                }
        });

        mBinding.recyclerViewChoosePaymentMethod.setAdapter(mAdapter);

        // The cached path needs a non-null credit card list under every preference setting; when
        // that list is missing, the fragment observes the request instead.
        if(mCheckoutViewModel.getPaymentOptions()!=null && mCheckoutViewModel.getPaymentOptions().getValue()!=null
                && mCheckoutViewModel.getPaymentOptions().getValue().getCreditCards() !=null ) {

            // Both kinds allowed: copies of both lists are shown, and a null bank account list
            // counts as empty.
            if (AppAdapter.prefs().isPayBillWithCreaditCard() && AppAdapter.prefs().isPayBillWithBankAccount()) {
                ArrayList<CreditCard> creditCardsArrayList =  new ArrayList<>(mCheckoutViewModel.getPaymentOptions().getValue().getCreditCards());
                ArrayList<BankAccount> bankAccountArrayList = mCheckoutViewModel.getPaymentOptions().getValue().getBankAccounts() != null
                        ? new ArrayList<>(mCheckoutViewModel.getPaymentOptions().getValue().getBankAccounts()) : new ArrayList<>();

                mAdapter.setData(creditCardsArrayList, bankAccountArrayList, mCheckoutViewModel.getChosenMethod().getValue());
            }
            else if(AppAdapter.prefs().isPayBillWithCreaditCard()){
                // Only cards allowed: bank accounts are passed as an empty list.
                ArrayList<CreditCard> creditCardsArrayList =  new ArrayList<>(mCheckoutViewModel.getPaymentOptions().getValue().getCreditCards());
                ArrayList<BankAccount> bankAccountArrayList = new ArrayList<>();

                mAdapter.setData(creditCardsArrayList, bankAccountArrayList, mCheckoutViewModel.getChosenMethod().getValue());
            }
            else {
                // Reached whenever cards are not allowed, whatever the bank-account preference
                // says, so only bank accounts are listed.
                ArrayList<CreditCard> creditCardsArrayList =  new ArrayList<>();
                ArrayList<BankAccount> bankAccountArrayList = mCheckoutViewModel.getPaymentOptions().getValue().getBankAccounts() != null
                        ? new ArrayList<>(mCheckoutViewModel.getPaymentOptions().getValue().getBankAccounts()) : new ArrayList<>();

                mAdapter.setData(creditCardsArrayList, bankAccountArrayList, mCheckoutViewModel.getChosenMethod().getValue());
            }
        }else{
            // Removing earlier observers first keeps repeated initViews calls from stacking
            // several observers on the same request.
            mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
            mCheckoutViewModel.getPaymentOptionsData().observe(this, new Observer<Resource<PaymentOptionsResponse>>() {
                @Override
                public void onChanged(Resource<PaymentOptionsResponse> resource) {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                hideToolbarProgress();

                                if (resource.data != null) {
                                    // The list is filled only when both lists are non-null;
                                    // otherwise a success leaves the adapter as it was.
                                    if (resource.data.getData() != null && resource.data.getData().getCreditCards() != null
                                            && resource.data.getData().getBankAccounts() != null) {
                                        // Same choice as the cached path, as two conditions: cards
                                        // allowed and banks not gives cards only; neither allowed
                                        // gives banks only; both allowed gives both.
                                        List<CreditCard> creditCardList = AppAdapter.prefs().isPayBillWithCreaditCard()
                                                ? resource.data.getData().getCreditCards() : new ArrayList<>();
                                        List<BankAccount> bankAccountList = (!AppAdapter.prefs().isPayBillWithCreaditCard() || AppAdapter.prefs().isPayBillWithBankAccount())
                                                ? resource.data.getData().getBankAccounts() : new ArrayList<>();

                                        mAdapter.setData(creditCardList, bankAccountList, mCheckoutViewModel.getChosenMethod().getValue());

                                    }

                                }
                                break;
                            case ERROR:
                                hideToolbarProgress();
                                // The request's error message is shown to the user as a short
                                // toast.
                                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                                break;
                            case LOADING:
                                showToolbarProgress();
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }



    }

    @Override
    public void onResume() {
        super.onResume();
        // Writes the title straight into the toolbar binding each time the screen comes back to
        // the front.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_choose_payment_method;
    }
}
