/*
 * Lists saved credit cards so one can be chosen for checkout. Cards come from the payment options
 * cached in the activity-scoped CheckoutViewModel; when none are cached, it listens to the payment
 * options request result and shows toolbar progress or an error toast. Picking a card stores it as
 * the chosen card and pops back to the screen below. The adapter's other callback opens
 * AddCreditCardFragment with this fragment's own arguments.
 */
package com.selrovio.mobileapp.ui.fragments.checkout;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.checkout.SelectCreditCardAdapter;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.databinding.FragmentChooseCreditCardBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddCreditCardFragment;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseCreditCardFragment extends BaseToolbarFragment<FragmentChooseCreditCardBinding> implements OnPaymentMethodClickListener {
    private SelectCreditCardAdapter mAdapter;
    private CheckoutViewModel mCheckoutViewModel;
    /**
     * The full arguments bundle, forwarded unchanged to AddCreditCardFragment.
     */
    private Bundle mBundle;
    /**
     * The "IS_FROM" argument, handed to the adapter as it is.
     */
    String isFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_credit_card;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.credit_cards_title);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (this.getArguments() != null) {
            mBundle = getArguments();
            isFrom = getArguments().getString("IS_FROM");
        }
        // Activity scope, so the chosen card and payment options set by other checkout screens are
        // visible here.
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.recyclerViewChooseCreditCard.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        mBinding.recyclerViewChooseCreditCard.setLayoutManager(layoutManager);

        mAdapter = new SelectCreditCardAdapter(new ArrayList<>(), isFrom, getContext(), card -> {
            if (card != null) {
                // A null card stores nothing, but the screen still navigates back.
                mCheckoutViewModel.getChosenCreditCard().setValue(card);
            }

            // Return to the screen right below this one in the current tab's stack
            Fragment fragment = mActivity.mStacks.get(mActivity.mCurrentTab).
                    elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2);
            // Needs at least two fragments in the tab stack: with [Details, Checkout, ChooseCard]
            // the size is 3, index 1 is Checkout, and the stack pops to that class name.
            mActivity.popFrag(mActivity.mCurrentTab, fragment.getClass().getName());
        }, this::onClick);
        mBinding.recyclerViewChooseCreditCard.setAdapter(mAdapter);

        // The adapter gets a new ArrayList holding the cached cards, not the cached list object
        // itself.
        if (mCheckoutViewModel.getPaymentOptions() != null && mCheckoutViewModel.getPaymentOptions().getValue() != null &&
                mCheckoutViewModel.getPaymentOptions().getValue().getCreditCards() != null) {
            List<CreditCard> cards = new ArrayList<>();
            cards.addAll(mCheckoutViewModel.getPaymentOptions().getValue().getCreditCards());
            mAdapter.setCreditCards(cards, mCheckoutViewModel.getChosenCreditCard().getValue());
        } else {
            // This branch starts no request; it only listens to getPaymentOptionsData and shows
            // what arrives.
            mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
            mCheckoutViewModel.getPaymentOptionsData().observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case LOADING:
                            showToolbarProgress();
                            break;
                        case ERROR:
                            hideToolbarProgress();
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                            break;
                        case SUCCESS:
                            hideToolbarProgress();
                            if (resource.data != null && resource.data.getData() != null
                                    && resource.data.getData().getCreditCards() != null) {
                                List<CreditCard> cards = resource.data.getData().getCreditCards();
                                // Here the response list is passed directly, together with the
                                // currently chosen card.
                                mAdapter.setCreditCards(cards, mCheckoutViewModel.getChosenCreditCard().getValue());
                            }
                            break;
                    }
                }
            });
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_choose_credit_card);
    }

    @Override
    public void onClick(PaymentMethodItem paymentMethod) {
        AddCreditCardFragment fragment = new AddCreditCardFragment();
        fragment.setArguments(mBundle);
        mActivity.pushFragments(mActivity.mCurrentTab,
                fragment, true, true,
                AddCreditCardFragment.class.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Writes the title straight onto the toolbar binding every time the fragment resumes.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
