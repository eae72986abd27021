/*
 * Runs the payment step of checkout for programs, classes, bill payments and packages, chosen by
 * the IS_FROM argument. Launch arguments and an activity-scoped CheckoutViewModel supply amounts,
 * package data and payment options; observing those options picks a credit card and decides which
 * payment rows show. Row clicks set the house-charge and Google Pay flags that the pay handlers
 * branch on. Program, class and bill payments go through processPayment, while packages build a
 * BuyPackage request with an optional installment plan in buyPackageCheckoutCall and submit it for
 * a charge. Google Pay detours through the payment sheet and resumes in onActivityResult with a
 * token.
 */
package com.selrovio.mobileapp.ui.fragments.checkout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.packages.BuyPackage;
import com.selrovio.mobileapp.data.packages.PaymentPlan;
import com.selrovio.mobileapp.data.packages.PaymentPlanPayment;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.CreditCardType;
import com.selrovio.mobileapp.databinding.FragmentCheckoutPaymentBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddCreditCardFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.PaymentsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.BuyPackageChargeIDViewModel;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CheckoutPaymentFragment extends BaseToolbarFragment<FragmentCheckoutPaymentBinding> {

    /**
     * Shared by every instance and by the static factory; it turns the BuyPackage request into a
     * JSON string for the arguments Bundle and back into an object in initData.
     */
    private static Gson mGson = new Gson();
    private CheckoutViewModel mCheckoutViewModel;
    private PaymentOptions mPaymentOptions;
    /**
     * Card that the credit-card payment paths charge; set by updateCreditCard from the shared view
     * model, the primary card or the first card in the list.
     */
    private CreditCard mCreditCard;
    private List<CreditCard> mCreditCardsList;

    private ToolbarProgressListener mToolbarProgressListener;
    private ViewPagerGoBackListener mViewPagerGoBackListener;

    /**
     * Set only by checkRadioButton; when both this and mIsGPayChosen are false, the pay handlers
     * fall through to the credit-card branch.
     */
    private boolean mIsHouseChargeChoosed;
    private boolean mSelectedFullPaymentPlan;

    /**
     * Kept false whenever the house-charge flag is set and the other way round, so at most one
     * alternative to the card is active.
     */
    private boolean mIsGPayChosen;

    private int mEventId;
    private String mActivePaymentGateway;
    private String mClassDate;
    private String mExpirationDate;
    private ArrayList<Integer> mUsersIds;
    private List<String> avilableCardType = new ArrayList<>();
    private String mAmount;
    private String isFrom;

    private PaymentsClient paymentsClient;
    /**
     * Passed to AutoResolveHelper and matched in onActivityResult, so only the Google Pay sheet's
     * result is handled there.
     */
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;
    private String mPackageType;
    private int mPaymentPlanCount;
    private String mBuyPackageJsonString;
    /**
     * Installment amount for packages, rounded to two decimals in buyPackageCheckoutCall;
     * createPaymentPlan overwrites it with the last installment, so it must be recomputed before
     * each new plan is built.
     */
    private Double mMonthlyPaymentAmtToSendAPI;
    /**
     * Mutable package request rebuilt from the argument JSON; createPaymentPlan,
     * createCheckoutData and processGPayToken fill in plan, payment type, method id and device
     * data before getBuyPackageChargeId sends it.
     */
    private BuyPackage mBuyPackageRequestObject;

    /*
    package payment status, 0 => no payment required
     */

    private int mPaymentTypeID;

    /**
     * Fixed pattern with an English locale so expiration, current and installment dates all parse
     * and format the same way; dates carry no time of day, so comparisons work per whole day.
     */
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private boolean mIsPaymentPlanAllowed;
    private Double mPackagePriceWithoutTax;
    private Double mPackagePriceWithTax;
    /**
     * English symbols force a dot as decimal separator, so the formatted text can be read back by
     * Double.valueOf; for example 33.3333 formats to "33.33" and parses to 33.33.
     */
    private DecimalFormat mPrecision = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    /**
     * Kept so refreshPage can run initData again with the same state.
     */
    private Bundle savedInstanceState;
    private List<Integer> mChargeIds;

    /**
     * Extra args are copied first, so the explicit keys below overwrite any entry of the same
     * name; package-only values such as end date, plan count and prices arrive only through args.
     * The BuyPackage key is omitted when the request is null.
     */
    public static CheckoutPaymentFragment newInstance(String isFrom, int eventId, ArrayList<Integer> userId, String date, int packageID, String gPayAmount, BuyPackage mBuyPackageJsonString, Bundle args) {
        Bundle bundle = new Bundle();
        if (args != null) {
            bundle.putAll(args);
        }
        bundle.putString("IS_FROM", isFrom);
        bundle.putInt("KEY_EVENT_ID", eventId);
        bundle.putIntegerArrayList("KEY_USER_ID", userId);
        bundle.putString("KEY_CLASS_DATE", date);
        bundle.putInt("KEY_PACKAGE_PAYMENT_STATUS_ID", packageID);
        bundle.putString("KEY_GPAY_AMOUNT", gPayAmount);
        if (mBuyPackageJsonString != null) {
            // Stored as JSON text because Bundle has no slot for an arbitrary object; initData
            // turns it back into a BuyPackage.
            bundle.putString("buyPackageRequestString", mGson.toJson(mBuyPackageJsonString));
        }
        CheckoutPaymentFragment checkoutPaymentFragment = new CheckoutPaymentFragment();
        checkoutPaymentFragment.setArguments(bundle);
        return checkoutPaymentFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkout_payment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);

        mToolbarProgressListener = mCheckoutViewModel.getToolbarProgressListener().getValue();
        mViewPagerGoBackListener = mCheckoutViewModel.getPaymentFinishListener().getValue();

        if (getArguments() != null) {
            isFrom = getArguments().getString("IS_FROM");
            mEventId = getArguments().getInt("KEY_EVENT_ID");
            mUsersIds = getArguments().getIntegerArrayList("KEY_USER_ID");
            mClassDate = getArguments().getString("KEY_CLASS_DATE");
            mPaymentTypeID = getArguments().getInt("KEY_PACKAGE_PAYMENT_STATUS_ID");
            // requireNonNull makes KEY_GPAY_AMOUNT a precondition: a null amount throws here
            // instead of later when Google Pay parses it.
            mAmount = Objects.requireNonNull(getArguments().getString("KEY_GPAY_AMOUNT")).trim();
            // Defaults to an empty string, which buyPackageCheckoutCall treats as a package with
            // no expiration.
            mExpirationDate = getArguments().getString("KEY_PACKAGE_END_DATE", "");
            mPackageType = getArguments().getString("KEY_PACKAGE_TYPE", "");
            mPaymentPlanCount = getArguments().getInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", 0);
            mBuyPackageJsonString = getArguments().getString("buyPackageRequestString", "");
            // Bundle.getDouble gives 0.0 when a price key is missing, so both price fields are
            // never null after this line.
            mPackagePriceWithoutTax = getArguments().getDouble("KEY_PACKAGE_PRICE_WITHOUT_TAX");
            mPackagePriceWithTax = getArguments().getDouble("KEY_PACKAGE_PRICE_WITH_TAX");
            mIsPaymentPlanAllowed = getArguments().getBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", false);
            // With no package JSON the input is an empty string, for which Gson returns null, so
            // non-package flows carry no request object.
            mBuyPackageRequestObject = mGson.fromJson(mBuyPackageJsonString, BuyPackage.class);

        }
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.checkout_title);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initClickListeners();

        /* if payment is from package, change the buy button*/
        if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
            mBinding.buttonCheckoutPay.setVisibility(View.GONE);
            mBinding.buttonPackageCheckoutPayLayout.setVisibility(View.VISIBLE);
            mBinding.paymentPackageAmount.setText(mCheckoutViewModel.getPackagePriceOnPayButton().getValue());
            mBinding.buttonPackageCheckoutPayLayout.setMinimumWidth(ViewsUtil.convertDpToPx(getBaseActivity(),300));
            mBinding.setShouldHideDivider(true);
            mBinding.setShouldShowAutoRenew(true);
            mBinding.setAutoRenew(Constants.autoRenewText);

        } else {
            ResourceUtil.applyViewEnabledPrimaryState(mBinding.buttonCheckoutPay);
            mBinding.buttonCheckoutPay.setVisibility(View.VISIBLE);
            mBinding.buttonPackageCheckoutPayLayout.setVisibility(View.GONE);
            mBinding.setIsPaymentNotRequired(false);
            mBinding.setShouldHideDivider(false);
            mBinding.setShouldShowAutoRenew(false);
        }

        // The Google Pay row is shown only when the preference enables it.
        mBinding.imageViewGPayIcon.setImageDrawable(AppAdapter.resources().getDrawable(R.drawable.ic_gpay));
        mBinding.setCanPayUsingGPay(AppAdapter.prefs().isGooglePayEnabled());

        // Starts observing payment options before the price observers are attached below.
        getPaymentOption();

        // Keeps the package pay button text in step with later price changes posted to the shared
        // view model.
        mCheckoutViewModel.getPackagePriceOnPayButton().observe(this, text -> mBinding.paymentPackageAmount.setText(text));

        // Mirrors the full-payment choice into a field that processGPayPayment and
        // createPaymentPlan read and that argumentsForAddCreditCardFragment forwards.
        mCheckoutViewModel.getmSelectedFullPaymentPlan().observe(this, aBoolean -> mSelectedFullPaymentPlan = aBoolean);
    }

    /**
     * Removes earlier observers first, so calling this again through refreshPage does not stack a
     * second handler on the same LiveData. SUCCESS picks the card, sets which rows show and stores
     * the gateway; ERROR still shows the options container and toasts the message.
     */
    private void getPaymentOption() {
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        mToolbarProgressListener.hideToolbarProgress();
                        mPaymentOptions = resource.data.getData();
                        if (mPaymentOptions != null) {
                            // A null or empty card list leaves the card row in its no-card state,
                            // and mCreditCardsList stays unset, so the chevron click opens the
                            // add-card screen.
                            if (mPaymentOptions.getCreditCards() != null && !mPaymentOptions.getCreditCards().isEmpty()) {
                                avilableCardType = mPaymentOptions.getAvailableCardsType();
                                mCreditCardsList = mPaymentOptions.getCreditCards();
                                updateCreditCard();
                            } else {
                                mBinding.setHasCreditCard(false);
                            }

                            if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
                                // For packages the payment status id decides the house-charge row:
                                // 0 shows it and enables pay, 1 hides it, 2 follows the server
                                // flag; any other value leaves the row binding unchanged.
                                switch (mPaymentTypeID) {
                                    case 0:
                                        mBinding.setIsPaymentNotRequired(false);
                                        mBinding.setIsHouseCharge(true);
                                        mBinding.buttonCheckoutPay.setEnabled(true);
                                        break;
                                    case 1:
                                        mBinding.setIsPaymentNotRequired(false);
                                        mBinding.setIsHouseCharge(false);
                                        break;
                                    case 2:
                                        mBinding.setIsPaymentNotRequired(false);
                                        mBinding.setIsHouseCharge(mPaymentOptions.isHouseCharge());
                                        break;
                                }
                            } else {
                                mBinding.setIsHouseCharge(mPaymentOptions.isHouseCharge());
                            }
                            // Stored so the card screens receive the active gateway through
                            // argumentsForAddCreditCardFragment.
                            mActivePaymentGateway = mPaymentOptions.getActivePaymentGateway();
                        }
                        // Shown on both success and error so the user can still see and choose
                        // payment rows after a failed load.
                        mBinding.paymentOptionsContainer.setVisibility(View.VISIBLE);
                        mBinding.executePendingBindings();
                        break;
                    case LOADING:
                        mToolbarProgressListener.showToolbarProgress();
                        break;

                    case ERROR:
                        mToolbarProgressListener.hideToolbarProgress();
                        mBinding.paymentOptionsContainer.setVisibility(View.VISIBLE);
                        mBinding.executePendingBindings();
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * A card already chosen in the shared view model wins, so a choice made on the card list
     * survives coming back here. Otherwise the first primary card is used and published to the
     * view model; failing that the first card is used without being published.
     */
    private void updateCreditCard() {
        if (mCheckoutViewModel == null || mCheckoutViewModel.getChosenCreditCard() == null || mCheckoutViewModel.getChosenCreditCard().getValue() == null) {
            for (CreditCard creditCard : mPaymentOptions.getCreditCards()) {
                if (creditCard.isPrimary()) {
                    mCreditCard = creditCard;
                    mCheckoutViewModel.getChosenCreditCard().setValue(mCreditCard);
                    break;
                }
            }
            if (mCreditCard == null && !mCreditCardsList.isEmpty()) {
                mCreditCard = mCreditCardsList.get(0);
            }
        } else {
            mCreditCard = mCheckoutViewModel.getChosenCreditCard().getValue();
        }
        // When no card is found the pay button keeps its previous enabled state and the card row
        // binding is left as it was.
        if (mCreditCard != null) {
            mBinding.setCreditCard(mCreditCard);
            mBinding.setHasCreditCard(true);
            setCreditCardIcon(mCreditCard);
            mBinding.buttonCheckoutPay.setEnabled(true);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Matches the card type string against the enum names; an unknown type or a null type keeps
     * whatever icon is already shown.
     */
    private void setCreditCardIcon(CreditCard creditCard) {
        final String type = creditCard.getType();
        if (type != null) {
            Drawable creditCardIconDrawable = null;
            if (type.equals(CreditCardType.MASTER_CARD.toString())) {
                creditCardIconDrawable = AppAdapter.resources().getDrawable(R.drawable.icon_mastercard);
            } else if (type.equals(CreditCardType.VISA.toString())) {
                creditCardIconDrawable = AppAdapter.resources().getDrawable(R.drawable.icon_visa);
            } else if (type.equals(CreditCardType.AMERICAN_EXPRESS.toString())) {
                creditCardIconDrawable = AppAdapter.resources().getDrawable(R.drawable.icon_amex);
            } else if (type.equals(CreditCardType.DISCOVER.toString())) {
                creditCardIconDrawable = AppAdapter.resources().getDrawable(R.drawable.icon_discover);
            }
            if (creditCardIconDrawable != null) {
                mBinding.imageViewCardIcon.setImageDrawable(creditCardIconDrawable);
            }
        }
    }

    /**
     * The radio buttons are checked and unchecked by hand, so each branch must clear the others.
     * Each branch sets the two flags for its row, enables or disables the pay button and enables
     * the chevron only for the card row.
     */
    private void checkRadioButton(View view) {
        switch (view.getId()) {
            case R.id.clickableRowPaymentMethod:
                mIsHouseChargeChoosed = false;
                mIsGPayChosen = false;
                // The card row enables pay only when a card exists; for example, with an empty
                // card list the button stays disabled until a card is added.
                if (mCreditCard == null) {
                    mBinding.buttonCheckoutPay.setEnabled(false);
                } else {
                    mBinding.buttonCheckoutPay.setEnabled(true);
                }

                if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
                    mBinding.paymentPackageAmount.setVisibility(View.VISIBLE);
                    mBinding.buttonPackageCheckoutPayText.setText(R.string.checkout_pay_title);
                    mBinding.paymentPackageAmount.setText(mCheckoutViewModel.getPackagePriceOnPayButton().getValue());
                }
                mBinding.radioButtonPaymentMethod.setChecked(true);
                mBinding.radioButtonChargeHouse.setChecked(false);
                mBinding.radioButtonGPay.setChecked(false);
                mBinding.shevronNewPaymentMethod.setEnabled(true);
                break;
            case R.id.linearLayoutHouseCharge:
                mIsHouseChargeChoosed = true;
                mIsGPayChosen = false;
                mBinding.buttonCheckoutPay.setEnabled(true);
                // House charge shows a complete-purchase label without the amount on the package
                // button.
                if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
                    mBinding.buttonPackageCheckoutPayText.setText(R.string.package_complete_purchase);
                    mBinding.paymentPackageAmount.setVisibility(View.GONE);
                    mBinding.buttonPackageCheckoutPayLayout.setMinimumWidth(ViewsUtil.convertDpToPx(getBaseActivity(),300));
                    mBinding.buttonPackageCheckoutPayLayout.setMinimumWidth(ViewsUtil.convertDpToPx(getBaseActivity(),300));
                }
                mBinding.radioButtonChargeHouse.setChecked(true);
                mBinding.radioButtonPaymentMethod.setChecked(false);
                mBinding.radioButtonGPay.setChecked(false);
                mBinding.shevronNewPaymentMethod.setEnabled(false);
                break;

            // Clears both flags and checks its own radio button without unchecking the others.
            case R.id.linearLayoutNoPaymentRequired:
                mIsHouseChargeChoosed = false;
                mIsGPayChosen = false;
                mBinding.buttonCheckoutPay.setEnabled(true);
                mBinding.radioButtonNoPayment.setChecked(true);
                break;

            // Restores the pay label and amount on the package button in case house charge had
            // replaced them.
            case R.id.linearGPayRowContainer:
                mIsGPayChosen = true;
                mIsHouseChargeChoosed = false;
                if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
                    mBinding.paymentPackageAmount.setVisibility(View.VISIBLE);
                    mBinding.buttonPackageCheckoutPayText.setText(R.string.checkout_pay_title);
                    mBinding.paymentPackageAmount.setText(mCheckoutViewModel.getPackagePriceOnPayButton().getValue());
                }
                mBinding.buttonCheckoutPay.setEnabled(true);
                mBinding.radioButtonGPay.setChecked(true);
                mBinding.radioButtonChargeHouse.setChecked(false);
                mBinding.radioButtonPaymentMethod.setChecked(false);
                mBinding.shevronNewPaymentMethod.setEnabled(false);
                break;
        }
    }

    /**
     * Every row click goes through checkRadioButton. The chevron opens the add-card screen when no
     * saved cards are loaded, after unchecking the card row, and the choose-card screen otherwise;
     * both get the same checkout arguments.
     */
    private void initClickListeners() {
        mBinding.clickableRowPaymentMethod.setOnClickListener(view -> checkRadioButton(view));
        mBinding.linearLayoutHouseCharge.setOnClickListener(view -> checkRadioButton(view));
        mBinding.linearLayoutNoPaymentRequired.setOnClickListener(view -> checkRadioButton(view));
        mBinding.linearGPayRowContainer.setOnClickListener(view -> checkRadioButton(view));
        mBinding.shevronNewPaymentMethod.setOnClickListener(view -> {
            if (mCreditCardsList == null || mCreditCardsList.isEmpty()) {

                mBinding.radioButtonPaymentMethod.setChecked(false);

                AddCreditCardFragment addCreditCardFragment = new AddCreditCardFragment();
                addCreditCardFragment.setArguments(argumentsForAddCreditCardFragment());
                mActivity.pushFragments(mActivity.mCurrentTab, addCreditCardFragment, true, true, AddCreditCardFragment.class.getName());
            } else {
                ChooseCreditCardFragment chooseCreditCardFragment = new ChooseCreditCardFragment();
                chooseCreditCardFragment.setArguments(argumentsForAddCreditCardFragment());
                mActivity.pushFragments(mActivity.mCurrentTab, chooseCreditCardFragment, true, true, ChooseCreditCardFragment.class.getName());
            }
        });
        // Analytics is logged only for program and class checkouts. A payment status id of 0 skips
        // payment and opens the success screen directly.
        mBinding.buttonCheckoutPay.setOnClickListener(view -> {
            if (isFrom.equals("PROGRAM")) {
                AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_pay_credit_card_click_on_program_checkout);
            } else if (isFrom.equals("CLASSES")) {
                AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_pay_credit_card_click_on_class_checkout);
            }

            if (mPaymentTypeID == 0) {
                openSuccessScreen(getString(R.string.package_buy_title_dynamic, AppAdapter.prefs().getPackagesDisplayName()), true);
            } else {
                processPayment();
            }
        });

        ResourceUtil.applyViewEnabledPrimaryState(mBinding.buttonPackageCheckoutPayLayout);
        // The package button goes to buyPackageCheckoutCall rather than processPayment, whose
        // package case does nothing.
        mBinding.buttonPackageCheckoutPayLayout.setOnClickListener(view -> buyPackageCheckoutCall());

    }

    /**
     * Carries the checkout context to the card screens, including the serialized package request.
     * The cast needs the card type list to be an ArrayList, otherwise it throws
     * ClassCastException.
     */
    private Bundle argumentsForAddCreditCardFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_IS_FROM_CHECKOUT", true);
        bundle.putString("IS_FROM", isFrom);
        bundle.putInt("KEY_EVENT_ID", mEventId);
        bundle.putIntegerArrayList("KEY_USER_ID", mUsersIds);
        bundle.putString("KEY_CLASS_DATE", mClassDate);
        bundle.putStringArrayList("KEY_AVILABLE_CARD_TYPE", (ArrayList<String>) avilableCardType);
        bundle.putString("KEY_ACTIVE_GATEWAY_TYPE", mActivePaymentGateway);
        bundle.putBoolean("isSelectedFullPlan", mSelectedFullPaymentPlan);
        bundle.putBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED",mIsPaymentPlanAllowed);
        bundle.putInt("KEY_PACKAGE_PAYMENTPLAN_COUNT",mPaymentPlanCount);
        bundle.putDouble("KEY_PACKAGE_PRICE_WITHOUT_TAX",mPackagePriceWithoutTax);
        bundle.putString("buyPackageRequestString", mGson.toJson(mBuyPackageRequestObject));

        return bundle;
    }

    /**
     * Each branch attaches its observer before starting the request so LOADING, SUCCESS and ERROR
     * are all seen. Choice order is house charge, then Google Pay, then card; a card is charged by
     * id, else Shift4 id, else CardConnect token, and a card with none of these sends nothing.
     */
    private void processPayment() {
        switch (isFrom) {
            case "PROGRAM":
                // Taken from this fragment, so processGPayToken later gets the same instance and
                // its registration result reaches this observer.
                ProgramsViewModel programsViewModel = ViewModelProviders.of(this).get(ProgramsViewModel.class);
                programsViewModel.getProgramRegisterData().removeObservers(this);
                programsViewModel.getProgramRegisterData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                                mBinding.buttonCheckoutPay.setEnabled(true);
                                mViewPagerGoBackListener.goBackFromPagerScreen();
                                break;
                            case LOADING:
                                mBinding.buttonCheckoutPay.setEnabled(false);
                                mToolbarProgressListener.showToolbarProgress();
                                break;

                            case ERROR:
                                mToolbarProgressListener.hideToolbarProgress();
                                // Resetting to null stops the error from being delivered again on
                                // a later observe; the observer ignores null.
                                programsViewModel.getProgramRegisterData().setValue(null);
                                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                                // An ERROR carrying code 200 is treated as a completed
                                // registration and leaves the checkout like SUCCESS does.
                                if (resource.code != null && 200 == resource.code) {
                                    AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                                    mViewPagerGoBackListener.goBackFromPagerScreen();
                                }
                                mBinding.buttonCheckoutPay.setEnabled(true);
                                break;
                        }
                    }
                });
                if (mIsHouseChargeChoosed) {
                    programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "houseCharge", null, null, null, null);
                } else if (mIsGPayChosen) {
                    // Only opens the payment sheet; registration follows in processGPayToken once
                    // onActivityResult brings back the token.
                    processGPayPayment();
                } else if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "creditCard", mCreditCard.getId(), null, null, null);
                    } else if (mCreditCard.getShift4UniqueId() != null) {
                        programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "shift4", null, mCreditCard.getShift4UniqueId(), null, null);
                    } else if (mCreditCard.getCardConnectToken() != null) {
                        programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "cardConnect", null, null, null, mCreditCard.getCardConnectToken());
                    }
                }
                break;
            case "CLASSES":
                ClassesViewModel classesViewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
                classesViewModel.getClassRegistrationData().removeObservers(this);
                classesViewModel.getClassRegistrationData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                                mBinding.buttonCheckoutPay.setEnabled(true);
                                mViewPagerGoBackListener.goBackFromPagerScreen();
                                break;
                            case LOADING:
                                mBinding.buttonCheckoutPay.setEnabled(false);
                                mToolbarProgressListener.showToolbarProgress();
                                break;

                            case ERROR:
                                mToolbarProgressListener.hideToolbarProgress();
                                classesViewModel.getClassRegistrationData().setValue(null);
                                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                                if (resource.code != null && 200 == resource.code) {
                                    mViewPagerGoBackListener.goBackFromPagerScreen();
                                }
                                mBinding.buttonCheckoutPay.setEnabled(true);
                                break;
                        }
                    }
                });
                if (mIsHouseChargeChoosed) {
                    classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "houseCharge", null, null, null, null);
                } else if (mIsGPayChosen) {
                    processGPayPayment();
                } else if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "creditCard", mCreditCard.getId(), null, null, null);
                    } else if (mCreditCard.getShift4UniqueId() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "shift4", null, mCreditCard.getShift4UniqueId(), null, null);
                    } else if (mCreditCard.getCardConnectToken() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "cardConnect", null, null, null, mCreditCard.getCardConnectToken());
                    }
                }
                break;
            case "BILL":
                // The bill view model is activity-scoped, so the amount and title set on the
                // previous screen are readable here, and its observer is tied to the view
                // lifecycle.
                PayMyBillViewModel payMyBillViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillViewModel.class);
                String amountToPay = payMyBillViewModel.getPaymentAmount().getValue();
                payMyBillViewModel.getPaymentInfo().removeObservers(getViewLifecycleOwner());
                payMyBillViewModel.getPaymentInfo().observe(getViewLifecycleOwner(), resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                mToolbarProgressListener.hideToolbarProgress();
                                mBinding.buttonCheckoutPay.setEnabled(true);
                                openSuccessScreen(payMyBillViewModel.getTitle().getValue(), true);
                                // Bill state is cleared after success so a later bill checkout
                                // does not reuse the amount, title or old result.
                                payMyBillViewModel.getPaymentAmount().setValue(null);
                                payMyBillViewModel.getTitle().setValue(null);
                                payMyBillViewModel.getPaymentInfo().setValue(null);
                                break;
                            case LOADING:
                                mBinding.buttonCheckoutPay.setEnabled(false);
                                mToolbarProgressListener.showToolbarProgress();
                                break;

                            case ERROR:
                                mToolbarProgressListener.hideToolbarProgress();
                                payMyBillViewModel.getPaymentInfo().setValue(null);
                                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                                if (resource.code != null) {
                                    resource.code.intValue();
                                }
                                mBinding.buttonCheckoutPay.setEnabled(true);
                                payMyBillViewModel.getPaymentInfo().setValue(null);
                                break;
                        }
                    }
                });
                if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        // Pays for the first user id, or passes null when the list is missing or
                        // empty.
                        payMyBillViewModel.makePaymentOnAccount(AppAdapter.prefs().getToken(), mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null, amountToPay, ApiPath.PAYMENT_TYPES.CREDIT_CARD.getType(), mCreditCard.getId());

                    } else if (mCreditCard.getShift4UniqueId() != null) {

                    }
                }
                break;
            // Package payments do not use this method; the package button calls
            // buyPackageCheckoutCall.
            case "KEY_IS_FROM_PACKAGE":
                break;
        }
    }

    /**
     * Title, subtitle and button text come from fixed resources; only the toolbar title and the
     * IS_FROM value change per caller.
     */
    private void openSuccessScreen(String toolbarTitleString, boolean isFromPayment) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));
        bundle.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_package_purchase));
        bundle.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        bundle.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", toolbarTitleString);
        bundle.putBoolean("KEY_IS_FROM_PAYMENT", isFromPayment);
        bundle.putString("IS_FROM", isFrom);

        SuccessScreenFragment successScreenFragment = new SuccessScreenFragment();
        successScreenFragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, successScreenFragment, true, true, SuccessScreenFragment.class.getName());
    }

    /**
     * Both pay buttons are disabled here and re-enabled in onActivityResult. The amount is in
     * minor units: packages use the price with tax, divided by the plan count when installments
     * are chosen, so 120.0 over 3 gives 40.0 before scaling; other flows strip "$" and commas from
     * mAmount, so "$1,234.50" becomes 1234.5.
     */
    public void processGPayPayment() {
        mBinding.buttonCheckoutPay.setEnabled(false);
        mBinding.buttonPackageCheckoutPayLayout.setEnabled(false);
        Optional<JSONObject> paymentDataRequestJson;
        if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
            if (mIsPaymentPlanAllowed && !mSelectedFullPaymentPlan)
                paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(Math.round(Double.parseDouble(String.valueOf(mPackagePriceWithTax/mPaymentPlanCount))*PaymentsUtil.CENTS_IN_A_UNIT));//sending payment plan monthly payment amount to gpay
            else paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(Math.round(Double.parseDouble(String.valueOf(mPackagePriceWithTax))*PaymentsUtil.CENTS_IN_A_UNIT));//sending only package amount
        }
        else
            paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(Math.round(Double.parseDouble(((mAmount.replaceAll("[$,]", "")).trim())) * PaymentsUtil.CENTS_IN_A_UNIT));

        if (!paymentDataRequestJson.isPresent()) {
            return;
        }

        // A null request means the sheet is not opened.
        PaymentDataRequest request = PaymentDataRequest.fromJson(paymentDataRequestJson.get().toString());
        if (request != null) {
            paymentsClient = PaymentsUtil.createPaymentsClient(getActivity());
            // The sheet's result comes back through onActivityResult under
            // LOAD_PAYMENT_DATA_REQUEST_CODE.
            AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), getActivity(), LOAD_PAYMENT_DATA_REQUEST_CODE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // value passed in AutoResolveHelper
        if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE) {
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
                    Log.w("loadPaymentData failed", String.format("Error code: %d",
                            status.getStatusCode()));
                    break;
            }
            mBinding.buttonCheckoutPay.setEnabled(true);
            mBinding.buttonPackageCheckoutPayLayout.setEnabled(true);
        }
    }

    /**
     * Reads paymentMethodData.tokenizationData.token from the PaymentData JSON. Programs and
     * classes register with payment type googlePay and the token; packages store the token as
     * device data and send the charge request. A JSON parse failure is rethrown as a
     * RuntimeException.
     */
    private void processGPayToken(PaymentData paymentData) {
        String json = paymentData.toJson();

        if (json == null) {
            return;
        }

        try {
            JSONObject paymentMethodData = (new JSONObject(json)).getJSONObject("paymentMethodData");

            String token = paymentMethodData
                    .getJSONObject("tokenizationData")
                    .getString("token");

            switch (isFrom) {
                case "PROGRAM":
                    ViewModelProviders.of(this).get(ProgramsViewModel.class).registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "googlePay", null, null, token, null);
                    break;
                case "CLASSES":
                    ViewModelProviders.of(this).get(ClassesViewModel.class).registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "googlePay", null, null, token, null);
                    break;
                case "KEY_IS_FROM_PACKAGE":
                    mBuyPackageRequestObject.setDeviceData(token);
                    getBuyPackageChargeId();
                    break;
            }

        } catch (JSONException e) {
            throw new RuntimeException("The selected garment cannot be parsed from the list of elements");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCheckoutViewModel.getmBuyPackageRequest().setValue(mGson.toJson(mBuyPackageRequestObject));
    }

    /**
     * Computes the installment as price without tax over plan count, e.g. 100.0 over 3 gives
     * 33.33. A set expiration date must be strictly after today; both dates are parsed without
     * time, so an expiration equal to today shows a toast and nothing is sent.
     */
    private void buyPackageCheckoutCall() {
        Date mEndDate = null;
        Date mCurrentDate = null;

        if(mPaymentPlanCount > 0) {
            mMonthlyPaymentAmtToSendAPI = mPackagePriceWithoutTax/mPaymentPlanCount;
            mMonthlyPaymentAmtToSendAPI = Double.valueOf(mPrecision.format(mMonthlyPaymentAmtToSendAPI));
        }

        try {
            if (mExpirationDate != null && !mExpirationDate.equals("")) {
                mEndDate = mSimpleDateFormat.parse(mExpirationDate);
            }
            mCurrentDate = mSimpleDateFormat.parse(getCurrentDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String startDate = getCurrentDate();

        // With no plan count the amount stays null, so 0.0 is used instead.
        if (mMonthlyPaymentAmtToSendAPI == null) mMonthlyPaymentAmtToSendAPI = 0.0;

        // An empty expiration means no end date, so the request gets null and proceeds without the
        // date check.
        if (mExpirationDate.isEmpty()) {
            mBuyPackageRequestObject.setExpirationDate(null);
            createCheckoutData(startDate);
        } else {
            if (mEndDate != null && mCurrentDate.compareTo(mEndDate) < 0) {
                mBuyPackageRequestObject.setExpirationDate(mExpirationDate);
                createCheckoutData(startDate);
            } else {
                Toast.makeText(getActivity(), "Expiration Date must be greater than start date!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Today's date in the device time zone, formatted as yyyy-MM-dd.
     */
    private String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        String datereturn = mSimpleDateFormat.format(date);
        return datereturn;
    }


    /**
     * Builds the payment plan first, then sets payment type and method for the selected row. House
     * charge uses "0000" as method id. Google Pay only opens the sheet; the charge request is sent
     * later from processGPayToken. A card fills id, Shift4 id or CardConnect token; Shift4 clears
     * device data.
     */
    private void createCheckoutData(String startDate) {
        createPaymentPlan(startDate);
        if (mIsHouseChargeChoosed) {
            mBuyPackageRequestObject.setPaymentType("House charge");
            mBuyPackageRequestObject.setPaymentMethodId("0000");
            getBuyPackageChargeId();
        } else if (mIsGPayChosen) {
            mBuyPackageRequestObject.setPaymentType(ApiPath.PAYMENT_TYPES.GOOGLE_PAY.getType());
            mBuyPackageRequestObject.setPaymentMethodId(null);
            processGPayPayment();

        } else {
            if (mCreditCard != null) {
                if (mCreditCard.getId() != null) {
                    mBuyPackageRequestObject.setPaymentMethodId(mCreditCard.getId().toString());
                    mBuyPackageRequestObject.setPaymentType("Credit card");
                } else if (mCreditCard.getShift4UniqueId() != null) {
                    mBuyPackageRequestObject.setPaymentMethodId(mCreditCard.getShift4UniqueId());
                    mBuyPackageRequestObject.setDeviceData(null);
                    mBuyPackageRequestObject.setPaymentType("Shift4");

                } else if (mCreditCard.getCardConnectToken() != null) {
                    mBuyPackageRequestObject.setPaymentMethodId(null);
                    mBuyPackageRequestObject.setPaymentProcessorToken(mCreditCard.getCardConnectToken());
                    mBuyPackageRequestObject.setPaymentType("Card connect");
                }
            }
            // Sent even when no card is selected, with whatever payment fields the request already
            // holds.
            getBuyPackageChargeId();
        }
    }

    /**
     * Jackson turns the request into a map of its properties, which is posted with the profile id
     * through an activity-scoped view model. A successful response with a success flag opens the
     * success screen; an unsuccessful one shows its first error message; ERROR shows the error
     * message in a dialog.
     */
    private void getBuyPackageChargeId() {
        ObjectMapper oMapper = new ObjectMapper();
        HashMap<String, String> map = oMapper.convertValue(mBuyPackageRequestObject, HashMap.class);
        ViewModelProviders.of(getActivity()).get(BuyPackageChargeIDViewModel.class)
                .getBuyPackageChargeId(AppAdapter.prefs().getProfileId(), map)
                .observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {

                            case SUCCESS:
                                hideProgressDialog();
                                if (resource.data != null) {
                                    if (resource.data.isSuccessFull()) {
                                        Timber.e("PAC_SUCCESS" + resource.data.toString());
                                        openSuccessScreen(getString(R.string.package_buy_title_dynamic, AppAdapter.prefs().getPackagesDisplayName()), true);
                                    } else {
                                        DialogHelper.createSingleButtonDialog(getActivity(),
                                                "Error",
                                                resource.data.getBuyPackageError().get(0).getMessage(),
                                                getResources().getString(R.string.ok),
                                                (dialog12, which) -> dialog12.dismiss())
                                                .build()
                                                .show();
                                    }

                                }
                                break;
                            case LOADING:
                                Timber.e("PAC_LOADING");
                                showProgressDialog(getResources().getString(R.string.loading_please_wait));
                                break;

                            case ERROR:
                                Timber.e("PAC_ERROR");
                                hideProgressDialog();
                                DialogHelper.createSingleButtonDialog(getActivity(),
                                        "Error",
                                        resource.errorMessage,
                                        getResources().getString(R.string.ok),
                                        (dialog12, which) -> dialog12.dismiss())
                                        .build()
                                        .show();
                                break;
                        }
                    }
                });
    }

    /**
     * With installments, one entry per plan count: the first dated startDate, each next 30 days
     * after the one before, so days 0, 30 and 60 for three. Without installments the plan is null
     * and only the start date is set.
     */
    private void createPaymentPlan(String startDate) {
        PaymentPlan paymentPlan = new PaymentPlan();
        List<PaymentPlanPayment> paymentDetailsList = new ArrayList<>();
        paymentPlan.setSplitType("$");

        if (mIsPaymentPlanAllowed && !mSelectedFullPaymentPlan) {
            for(int i=0; i < mPaymentPlanCount; i++){
                try {
                    PaymentPlanPayment paymentDetailsItem = new PaymentPlanPayment();
                    Calendar calendar = Calendar.getInstance();
                    if ( i != 0) {
                        try {
                            calendar.setTime(mSimpleDateFormat.parse(startDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        calendar.add(Calendar.DATE, 30);
                        // Reassigning startDate keeps each date building on the one before it, not
                        // on the original start.
                        startDate = mSimpleDateFormat.format(calendar.getTime());
                    }

                    // The last installment takes the remainder so the total matches the price:
                    // 100.0 over 3 gives 33.33, 33.33, then 100 - 66.66 = 33.34.
                    if ( i == mPaymentPlanCount - 1 ) mMonthlyPaymentAmtToSendAPI = mPackagePriceWithoutTax - ( mMonthlyPaymentAmtToSendAPI * i ) ;

                    paymentDetailsItem.setDate(startDate);
                    paymentDetailsItem.setAmount(Double.valueOf(mPrecision.format(mMonthlyPaymentAmtToSendAPI)));

                    paymentDetailsList.add(paymentDetailsItem);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            paymentPlan.setPayments(paymentDetailsList);
            mBuyPackageRequestObject.setPaymentPlan(paymentPlan);
        } else {
            mBuyPackageRequestObject.setPaymentPlan(null);
            mBuyPackageRequestObject.setStartDate(startDate);
        }
    }

    /**
     * Reads the arguments again and rebinds the views with the stored saved state;
     * getPaymentOption replaces its earlier observer.
     */
    public void refreshPage() {
        initData(savedInstanceState);
        initViews();
    }
}
