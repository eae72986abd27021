/*
 * Shows the card a checkout will charge and, when pay is tapped, registers the users for a program
 * or a class with that card. initData reads shared listeners from the activity-scoped
 * CheckoutViewModel and reads the event id, user ids, class date and program flag from the
 * arguments that newInstance wrote. initViews then picks the card to show and wires the buttons.
 * The card shown is the view model's chosen card if one is set, otherwise the first primary card
 * in the payment options. processPayment observes the registration LiveData to toggle the pay
 * button and toolbar progress, and on success it sets a snackbar flag and leaves the pager screen.
 */
package com.selrovio.mobileapp.ui.fragments.checkout;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.CreditCardType;
import com.selrovio.mobileapp.databinding.FragmentCheckoutCreditCardBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.CreateCreditCardListener;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.ArrayList;
import java.util.List;

public class CreditCardFragment extends BaseFragment<FragmentCheckoutCreditCardBinding> {

    /**
     * Scoped to the hosting activity, so the chosen card and listeners it holds are shared with
     * other fragments of that activity.
     */
    private CheckoutViewModel mCheckoutViewModel;

    /**
     * These three listeners are read once in initData, so later changes to the view model's
     * LiveData values do not reach this fragment.
     */
    private ToolbarProgressListener mToolbarProgressListener;
    private CreateCreditCardListener mCreateCreditCardListener;
    private ViewPagerGoBackListener mViewPagerGoBackListener;

    private PaymentOptions mPaymentOptions;
    /**
     * The card charged on pay, set by updateCreditCard. While it is null, processPayment attaches
     * its observer but sends no request.
     */
    private CreditCard mCreditCard;

    /**
     * Chooses between the program and class registration paths and picks which analytics event the
     * pay button logs.
     */
    private boolean mIsFromProgram;

    // Register params
    private int mEventId;
    /**
     * Null when the arguments carry no list under the user id key.
     */
    private List<Integer> mUsersIds;

    // For classes
    private String mClassDate;

    /**
     * The argument keys must match the ones newInstance writes, character for character, or the
     * values fall back to their defaults.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The view model comes from the base activity rather than this fragment, which is what
        // lets the chosen card outlive a single fragment instance.
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        mToolbarProgressListener = mCheckoutViewModel.getToolbarProgressListener().getValue();
        mCreateCreditCardListener = mCheckoutViewModel.getCreateCardListener().getValue();
        mViewPagerGoBackListener = mCheckoutViewModel.getPaymentFinishListener().getValue();
        // Without arguments the fields keep their defaults: the class path, event id 0, and null
        // users and date.
        if (getArguments() != null) {
            mIsFromProgram = getArguments().getBoolean("KEY_IS_FROM_PROGRAM_CONFRIM_SCREEN");
            mEventId = getArguments().getInt("KEY_EVENT_ID");
            mUsersIds = getArguments().getIntegerArrayList("KEY_USER_ID");
            mClassDate = getArguments().getString("KEY_CLASS_DATE");
        }
    }

    /**
     * classDate is only sent on the class path; the program path ignores it.
     */
    public static CreditCardFragment newInstance(boolean isFromProgram,
                                                 final int eventId,
                                                 ArrayList<Integer> userIds, final String classDate) {
        Bundle args = new Bundle();
        args.putBoolean("KEY_IS_FROM_PROGRAM_CONFRIM_SCREEN", isFromProgram);
        args.putInt("KEY_EVENT_ID", eventId);
        args.putIntegerArrayList("KEY_USER_ID", userIds);
        args.putString("KEY_CLASS_DATE", classDate);

        CreditCardFragment fragment = new CreditCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkout_credit_card;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Payment options are read once per initViews; later updates to that LiveData are not
        // observed here.
        mPaymentOptions = mCheckoutViewModel.getPaymentOptions().getValue();

        // An empty card list still passes this check. In that case the primary loop finds nothing,
        // and unless a chosen card is set the hasCreditCard binding is left unset.
        if (mPaymentOptions != null && mPaymentOptions.getCreditCards() != null) {
            updateCreditCard();

            initChooseCardTab(mPaymentOptions.getCreditCards());
        }
        else {
            mBinding.setHasCreditCard(false);
            mBinding.executePendingBindings();
        }

        // Adding a new card is delegated to the shared listener, and the tap does nothing if no
        // listener was stored.
        mBinding.relativeLayoutEnterCardContainer.setOnClickListener(v -> {
            if (mCreateCreditCardListener != null) {
                mCreateCreditCardListener.onCreateCardClicked();
            }
        });

        // The analytics event is logged on every tap, before any check that a card exists.
        mBinding.buttonCheckoutPay.setOnClickListener(view -> {
            AnalyticsUtil.logSimpleEvent(getActivity(),
                    mIsFromProgram
                            ? R.string.analytics_event_pay_credit_card_click_on_program_checkout
                            : R.string.analytics_event_pay_credit_card_click_on_class_checkout);
            processPayment();
        });
    }

    /**
     * The "different card" row only appears with more than one card. With one card it is GONE;
     * with two it is VISIBLE and opens ChooseCreditCardFragment.
     */
    public void initChooseCardTab(List<CreditCard> creditCards) {
        if (creditCards != null && creditCards.size() > 1) {
            mBinding.relativeLayoutDifferentCardContainer.setOnClickListener(v ->
                    replaceFragment(ChooseCreditCardFragment.class, true));
        }

        // The same visibility drives the row and its divider so the two never disagree.
        int visibility = creditCards != null && creditCards.size() > 1 ? View.VISIBLE : View.GONE;

        mBinding.relativeLayoutDifferentCardContainer.setVisibility(visibility);
        mBinding.viewCreditCardSecondDivider.setVisibility(visibility);
    }

    /**
     * A chosen card in the shared view model wins over the primary card. A chosen card that is
     * itself primary is cleared from the view model, so a later call takes the primary-card loop
     * instead. The fallback loop reads mPaymentOptions, so callers must first set it with a
     * non-null card list, as initViews does.
     */
    public void updateCreditCard() {
        if (mCheckoutViewModel != null && mCheckoutViewModel.getChosenCreditCard() != null && mCheckoutViewModel.getChosenCreditCard().getValue() != null) {
            mCreditCard = mCheckoutViewModel.getChosenCreditCard().getValue();
            if (mCreditCard.isPrimary()) {
                mCheckoutViewModel.getChosenCreditCard().setValue(null);
            }
        } else {
            // Takes the first primary card in list order. If none is primary, mCreditCard keeps
            // its previous value.
            for (CreditCard creditCard : mPaymentOptions.getCreditCards())
                if (creditCard.isPrimary()) {
                    mCreditCard = creditCard;
                    break;
                }
        }

        // When no card was found the binding is left as it was.
        if (mCreditCard != null) {
            mBinding.setCreditCard(mCreditCard);
            mBinding.setHasCreditCard(true);

            setCreditCardIcon(mCreditCard);
            mBinding.executePendingBindings();
        }
    }

    /**
     * The card's type string is matched against the toString of four CreditCardType values. A null
     * or unmatched type leaves whatever image the view already had.
     */
    private void setCreditCardIcon(CreditCard creditCard) {
        String type = creditCard.getType();
        if (type != null) {
            Drawable icon = null;

            if (type.equals(CreditCardType.MASTER_CARD.toString())) {
                icon = AppAdapter.resources().getDrawable(R.drawable.icon_mastercard);
            } else if (type.equals(CreditCardType.VISA.toString())) {
                icon = AppAdapter.resources().getDrawable(R.drawable.icon_visa);
            } else if (type.equals(CreditCardType.AMERICAN_EXPRESS.toString())) {
                icon = AppAdapter.resources().getDrawable(R.drawable.icon_amex);
            } else if (type.equals(CreditCardType.DISCOVER.toString())) {
                icon = AppAdapter.resources().getDrawable(R.drawable.icon_discover);
            }

            if (icon != null) {
                mBinding.imageViewCardIcon.setImageDrawable(icon);
            }
        }
    }

    /**
     * The observer is attached before the request is sent, so status updates posted by the
     * register call reach this fragment.
     */
    private void processPayment() {
        if (mIsFromProgram) {
            /// Processing payment with finish check
            ProgramsViewModel programsViewModel = ViewModelProviders.of(this)
                    .get(ProgramsViewModel.class);

            // Removing earlier observers first keeps one observer per LiveData. Without it, each
            // tap would add another and every status would be handled once per past tap.
            programsViewModel.getProgramRegisterData().removeObservers(this);

            // LOADING disables pay and shows progress, and both SUCCESS and ERROR re-enable it.
            // Null values, such as the reset done on ERROR, are ignored here.
            programsViewModel.getProgramRegisterData().observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            mToolbarProgressListener.hideToolbarProgress();
                            AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                            mViewPagerGoBackListener.goBackFromPagerScreen();
                            mBinding.buttonCheckoutPay.setEnabled(true);
                            break;
                        case ERROR:
                            mToolbarProgressListener.hideToolbarProgress();
                            // Clearing the error keeps LiveData from redelivering the stale error
                            // to the observer attached on the next tap.
                            programsViewModel.getProgramRegisterData().setValue(null);
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                            mBinding.buttonCheckoutPay.setEnabled(true);
                            break;
                        case LOADING:
                            mBinding.buttonCheckoutPay.setEnabled(false);
                            mToolbarProgressListener.showToolbarProgress();
                            break;
                    }
                }
            });

            // The payment source is the first non-null of id, Shift4 unique id and CardConnect
            // token, each sent in its own argument slot with a matching method string. For
            // example, a card with a null id and a Shift4 id set goes as "shift4". A card with
            // none of the three sends no request.
            if (mCreditCard != null) {
                if (mCreditCard.getId() != null) {
                    programsViewModel.registerForProgram(AppAdapter.prefs().getToken(),
                            mEventId, mUsersIds, "creditCard", mCreditCard.getId(), null, null,  null );
                }
                else if (mCreditCard.getShift4UniqueId() != null) {
                    programsViewModel.registerForProgram(AppAdapter.prefs().getToken(),
                            mEventId, mUsersIds, "shift4", null, mCreditCard.getShift4UniqueId(), null,  null );
                }

                //CardConnect
                else if (mCreditCard.getCardConnectToken() != null) {
                    programsViewModel.registerForProgram(AppAdapter.prefs().getToken(),
                            mEventId, mUsersIds, "cardConnect", null, null, null,  mCreditCard.getCardConnectToken() );
                }
            }
        } else {
            /// Processing payment with finish check
            ClassesViewModel classesViewModel = ViewModelProviders.of(this)
                    .get(ClassesViewModel.class);

            // Same observer handling as the program path, acting on the class registration
            // LiveData and the class snackbar flag.
            classesViewModel.getClassRegistrationData().removeObservers(this);

            classesViewModel.getClassRegistrationData().observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            mToolbarProgressListener.hideToolbarProgress();
                            AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                            mViewPagerGoBackListener.goBackFromPagerScreen();
                            mBinding.buttonCheckoutPay.setEnabled(true);
                            break;
                        case ERROR:
                            mToolbarProgressListener.hideToolbarProgress();
                            classesViewModel.getClassRegistrationData().setValue(null);
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                            mBinding.buttonCheckoutPay.setEnabled(true);
                            break;
                        case LOADING:
                            mBinding.buttonCheckoutPay.setEnabled(false);
                            mToolbarProgressListener.showToolbarProgress();
                            break;
                    }
                }
            });

            // Same source order as the program path, with mClassDate passed after the event id.
            if (mCreditCard != null) {
                if (mCreditCard.getId() != null) {
                    classesViewModel.registerForClass(AppAdapter.prefs().getToken(),
                            mEventId, mClassDate, mUsersIds, "creditCard", mCreditCard.getId(), null,  null, null );
                }
                else if (mCreditCard.getShift4UniqueId() != null) {
                    classesViewModel.registerForClass(AppAdapter.prefs().getToken(),
                            mEventId, mClassDate, mUsersIds, "shift4",null, mCreditCard.getShift4UniqueId(), null, null );
                }
                //CardConnect
                else if (mCreditCard.getCardConnectToken() != null) {
                    classesViewModel.registerForClass(AppAdapter.prefs().getToken(),
                            mEventId, mClassDate, mUsersIds, "cardConnect",null, null, null, mCreditCard.getCardConnectToken() );
                }
            }
        }
    }

    /**
     * Clears the shared chosen card so the next instance of this screen falls back to the primary
     * card.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mCheckoutViewModel.getChosenCreditCard().setValue(null);
    }
}
