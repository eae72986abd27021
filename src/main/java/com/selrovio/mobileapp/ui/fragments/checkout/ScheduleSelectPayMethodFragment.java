/*
 * Shows a bottom-anchored dialog that lists the saved credit cards held in the shared
 * ScheduleClassesViewModel, lets the user pick one, and writes the pick back to that view model
 * before asking the calling ScheduleClassDetailsScreenFragment to refresh its confirm dialog.
 * onCreateView sizes the window, reads the arguments, gets the activity-scoped view model and
 * starts observing payment-options data; onViewCreated then builds the adapter, so initData has to
 * run before initViews. A successful payment-options result stores the accepted card types and the
 * active gateway, which the add-new-method path passes on to ScheduleAddCreditCardFragment.
 */
package com.selrovio.mobileapp.ui.fragments.checkout;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.checkout.ScheduleSelectPaymentCardAdapter;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.databinding.FragmentScheduleSelectPayMethodBinding;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.ScheduleAddCreditCardFragment;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.views.WindowScreenSize;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnPaymentMethodClickListener so the adapter's add-method row can call onClick below;
 * mFragment must be a ScheduleClassDetailsScreenFragment, because both the done path and onClick
 * cast it to that type.
 */
public class ScheduleSelectPayMethodFragment extends DialogFragment implements OnPaymentMethodClickListener {

    FragmentScheduleSelectPayMethodBinding mBinding;
    private ScheduleClassesViewModel mScheduleClassesViewModel;
    private Bundle mBundle;

    private PaymentOptions mPaymentOptions;
    private String mActivePaymentGateway;
    /**
     * Card types accepted for new cards, forwarded to the add-card screen; they are replaced only
     * by a successful result that has a non-empty card list.
     */
    private List<String> avilableCardType = new ArrayList<>();
    /**
     * The card currently picked in the list; it stays null until the adapter reports a non-null
     * card or initViews preselects a newly added card.
     */
    private CreditCard selectedCreditCard;
    private ToolbarProgressListener mToolbarProgressListener;
    String isFrom;

    private StartActivity mActivity;
    private Fragment mFragment;

    private ScheduleSelectPaymentCardAdapter mAdapter;

    /**
     * The activity supplies the view model scope and tab navigation, and the fragment receives the
     * refresh call and the new-method flag.
     */
    public ScheduleSelectPayMethodFragment(StartActivity scheduleFragment, Fragment fragment) {
        mActivity = scheduleFragment;
        mFragment = fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_select_pay_method, container, false);

        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getDialog().getWindow().getAttributes());
        // Fixed height in dp converted to pixels; copying the current attributes first keeps the
        // other window settings while only the height changes.
        layoutParams.height = WindowScreenSize.dpToPx(getContext(), 558);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);

        // initData must come first because getPaymentOption and initViews both dereference the
        // view model it creates.
        initData();
        getPaymentOption();

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonDone);

        mBinding.buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null selection leaves the previously chosen card unchanged, but the caller is
                // still told to refresh.
                if (selectedCreditCard != null) {
                    mScheduleClassesViewModel.getChosenCreditCard().setValue(selectedCreditCard);
                }
                ((ScheduleClassDetailsScreenFragment) mFragment).updatePaymentMethodOnConfirmDialog();
                // Both buttons clear the newly added card, so the next opening highlights the
                // chosen card instead of a stale new one.
                mScheduleClassesViewModel.getNewlyAddedCreditCard().setValue(null);
                dismiss();
            }
        });

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mScheduleClassesViewModel.getNewlyAddedCreditCard().setValue(null);
                dismiss();
            }
        });

    }

    protected void initData() {
        if (getArguments() != null) {
            mBundle = getArguments();
            isFrom = getArguments().getString("IS_FROM");
        }

        // Scoped to the activity, so this dialog and the details screen share the same chosen and
        // newly added card values.
        mScheduleClassesViewModel = ViewModelProviders.of(mActivity).get(ScheduleClassesViewModel.class);

    }

    protected void initViews() {
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ScheduleSelectPaymentCardAdapter(new ArrayList<>(), isFrom, getContext(),
                creditCardItem -> {
                    if (creditCardItem != null)
                        selectedCreditCard = creditCardItem;
                }, ScheduleSelectPayMethodFragment.this::onClick);
        mBinding.recyclerView.setAdapter(mAdapter);

        if (mScheduleClassesViewModel.getPaymentOptions() != null) {
            if (mScheduleClassesViewModel.getPaymentOptions().getValue() != null
                    && mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards() != null) {

                // The adapter gets a fresh list rather than the view model's own list object.
                List<CreditCard> creditCardList = new ArrayList<>();
                creditCardList.addAll(mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards());

                // When a card was just added it is both highlighted and made the current pick, so
                // pressing done without touching the list commits it; otherwise the last chosen
                // card is only highlighted and selectedCreditCard stays null.
                if (mScheduleClassesViewModel.getNewlyAddedCreditCard().getValue() == null) {
                    mAdapter.setCreditCards(creditCardList, mScheduleClassesViewModel.getChosenCreditCard().getValue());
                } else {
                    mAdapter.setCreditCards(creditCardList, mScheduleClassesViewModel.getNewlyAddedCreditCard().getValue());
                    selectedCreditCard = mScheduleClassesViewModel.getNewlyAddedCreditCard().getValue();
                }

            }
        }
    }


    private void getPaymentOption() {
        // Dropping earlier observers owned by this dialog avoids duplicate callbacks if
        // onCreateView runs again for the same instance.
        mScheduleClassesViewModel.getPaymentOptionsData().removeObservers(this);

        mScheduleClassesViewModel.getPaymentOptionsData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        mBinding.executePendingBindings();
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case SUCCESS:
                        // Only the card types and the active gateway are kept from the response;
                        // the list itself is filled from the view model in initViews, not here.
                        mPaymentOptions = (((PaymentOptionsResponse) resource.data).getData());

                        if (mPaymentOptions != null) {
                            // With no saved cards, avilableCardType keeps its previous value,
                            // which starts as an empty list.
                            if (mPaymentOptions.getCreditCards() != null && !mPaymentOptions.getCreditCards().isEmpty()) {
                                avilableCardType = mPaymentOptions.getAvailableCardsType();
                            }

                            mActivePaymentGateway = mPaymentOptions.getActivePaymentGateway();
                        }

                        mBinding.executePendingBindings();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
  public void onClick(PaymentMethodItem paymentMethod) {
        // Closes this dialog and the caller's confirm dialog and flags the caller that a new
        // method was requested, then pushes the add-card screen onto the current tab.
        dismiss();
        ((ScheduleClassDetailsScreenFragment)mFragment).isNewPaymentMethodClicked=true;
        ((ScheduleClassDetailsScreenFragment)mFragment).mBottomSheetConfirmDialog.dismiss();
        ScheduleAddCreditCardFragment fragment = new ScheduleAddCreditCardFragment();
        Bundle bundle = new Bundle();
        // These keys mark the add-card screen as opened from scheduling and hand it the card types
        // and gateway stored from the last successful result.
        bundle.putString("IS_FROM", "scheduleFragmentTag");
        bundle.putBoolean("KEY_IS_FROM_SCHEDULE", true);
        bundle.putStringArrayList("KEY_AVILABLE_CARD_TYPE", (ArrayList<String>) avilableCardType);
        bundle.putString("KEY_ACTIVE_GATEWAY_TYPE", mActivePaymentGateway);
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, ScheduleAddCreditCardFragment.class.getName());
    }
}
