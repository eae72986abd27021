/*
 * Lets the user add a payment card, then either save it to the profile or spend it at once on a
 * checkout for a program, a class, a scheduled class, a package or a bill. The card number is
 * never typed here. Tapping its row calls a CreateCreditCardListener, which either opens
 * CardConnectFragment or shows a web form, and the finished card comes back through saveCardInfo
 * or the chosen-card LiveData of PaymentMethodsViewModel. View models, mostly scoped to the
 * activity, carry the shared state: listeners, the chosen card, the billing address and the
 * amounts. The Save button runs processPayment in checkout mode and saveCreditCard otherwise. Each
 * network result arrives as a LiveData Resource whose SUCCESS, ERROR and LOADING states drive
 * dialogs, progress, the button's enabled state and navigation.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.packages.BuyPackage;
import com.selrovio.mobileapp.data.packages.PaymentPlan;
import com.selrovio.mobileapp.data.packages.PaymentPlanPayment;
import com.selrovio.mobileapp.data.paymentmethods.BillingAddressType;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.BuyPackageResponse;
import com.selrovio.mobileapp.data.response.PaymentMethodItemResponse;
import com.selrovio.mobileapp.databinding.FragmentScheduleAddcreditCardBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.tools.CreateCreditCardListener;
import com.selrovio.mobileapp.tools.Shift4Helper;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.activity.BaseToolbarActivity;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.cardconnect.CardConnectFragment;
import com.selrovio.mobileapp.utils.CreditCardUtil;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.EmptyFieldTextWatcher;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.BuyPackageChargeIDViewModel;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillNewApiViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.fasterxml.jackson.databind.ObjectMapper;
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

import timber.log.Timber;

/**
 * Acts as its own keyboard observer, which resizes a spacer. In checkout mode it is also the
 * CreateCreditCardListener, because initDataForCheckout registers it in CheckoutViewModel. As a
 * Shift4Helper it toggles the card web form and forwards toolbar progress to
 * mToolbarProgressListener.
 */
public class ScheduleAddCreditCardFragment extends BaseFragment<FragmentScheduleAddcreditCardBinding> implements KeyboardHeightObserver, CreateCreditCardListener, Shift4Helper {


    /**
     * Created in initData and started once the root container has been posted. It reports heights
     * only between onResume and onPause, and it is closed in onDestroy.
     */
    private KeyboardHeightProvider keyboardHeightProvider;
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    private CheckoutViewModel mCheckoutViewModel;
    private ScheduleClassesViewModel mScheduleClassesViewModel;

    private PayMyBillNewApiViewModel mPayMyBillViewModel;
    private CreditCardUtil mCreditCardUtil;
    private ViewPagerGoBackListener mViewPagerGoBackListener;
    /**
     * Created only in checkout mode by initDataForCheckout. saveCardInfo appends to it only in
     * that mode, so it is never touched while it is null.
     */
    private List<CreditCard> mCreditCardsList;
    /**
     * The card that processPayment and createCheckoutData charge. Only one of its id, its Shift4
     * unique id or its CardConnect token is used, checked in that order.
     */
    private CreditCard mCreditCard;
    private String mNickName;
    private String mNameOnCard;
    private String mCardConnectToken;
    /**
     * Sent as the "available" flag to createCreditCard. The availability switch's listener keeps
     * it in step with the switch, and initDataForCheckout forces it to true.
     */
    private boolean mAvailableOnPos = true;
    private String mExpirationDate;
    private String mBalanceType;
    /**
     * Makes initBillingAddress pre-select a billing radio button only the first time it runs in
     * this fragment instance. When the view is rebuilt after returning from
     * EditBillingAddressFragment, the user's earlier choice is left alone.
     */
    private boolean isNeedToSetUpAddress = true;
    private boolean mIsFromSchedulePayment, mIsFromCheckout;
    /**
     * Origin tag from the IS_FROM argument. The code compares it with "PROGRAM", "CLASSES",
     * "scheduleFragmentTag", "KEY_IS_FROM_PACKAGE", "BILL" and "PaymentMethodsFragment" to pick
     * amounts, visible toggles and the payment call.
     */
    private String mIsFrom;
    private CreateCreditCardListener mCreditCardListener;
    private int mEventId;
    /**
     * Ids from the KEY_USER_ID argument. They are passed whole to the registration calls, and only
     * the first one is passed to the bill payment.
     */
    private List<Integer> mUsersIds;
    private String mClassDate;
    private String mIndividualOrCombine;
    private boolean mIsPaymentPlanAllowed;
    private boolean mSelectedFullPaymentPlan;
    /**
     * Number of installments. Zero (the default) means buyPackageCheckoutCall computes no monthly
     * amount, and createPaymentPlan's loop adds no payments.
     */
    private int mPaymentPlanCount;
    /**
     * Per-installment amount, rounded to two decimals. createPaymentPlan overwrites it with the
     * remainder on the last installment, so after a plan is built it holds that last amount.
     */
    private double mMonthlyPaymentAmtToSendAPI;
    /**
     * Text shown on the pay button. For bills it is the bill amount with a "$" prefix. For the
     * other origins it is the checkout total string as stored. It stays null when no matching
     * value exists.
     */
    private String mAmount;
    /**
     * Profile matching the stored profile id, filled asynchronously by the user-list observer in
     * initData. It is still null if the 50 ms delayed block in initViews runs before the list
     * arrives.
     */
    ProfileInfo baseProfileInfo = null;
    /**
     * Receives taps on the card-number row. In checkout mode this fragment takes this role, except
     * for bills. Otherwise it is whatever PaymentMethodsViewModel holds.
     */
    private CreateCreditCardListener mCreateCreditCardListener;
    private ToolbarProgressListener mToolbarProgressListener;
    /**
     * Package purchase request parsed by Gson from the buyPackageRequestString argument.
     * createPaymentPlan and createCheckoutData fill in its dates, plan and payment fields before
     * getBuyPackageChargeId sends it.
     */
    private BuyPackage mBuyPackageRequestObject;
    private double mPackagePriceWithoutTax;
    /**
     * Pinned to Locale.ENGLISH so the decimal separator is always '.', which lets Double.valueOf
     * parse the formatted text back. A comma-decimal locale would produce "33,33", which
     * Double.valueOf rejects.
     */
    DecimalFormat mPrecision = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    private String mActivePaymentGatewayType;
    /**
     * Card brand names allowed by the gateway. The brand icons in initViews are matched against
     * localized string resources, so entries must equal that resource text exactly.
     */
    private ArrayList<String> mAvailableCardTypes;

    /**
     * Day-precision format shared by getCurrentDate, the expiry check and the installment dates.
     * Because the time of day is dropped, a start and an expiry on the same day compare as equal.
     */
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_addcredit_card;
    }

    /**
     * Runs before initViews. Arguments are read before the view models because initDataForCheckout
     * relies on mIsFrom and mActivePaymentGatewayType being set.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        enableToolbar(true);
        // With several stored profiles, it picks the one whose user id equals the stored profile
        // id. The loop does not break, so a duplicate id resolves to the last match. With exactly
        // one profile, that profile is used. With an empty or null list, baseProfileInfo stays as
        // it was.
        AppAdapter.database().userDao().getAllUsers().observe(this, profileList -> {
            if (profileList != null && !profileList.isEmpty()) {
                if (profileList.size() > 1) {
                    int profileId = AppAdapter.prefs().getProfileId();
                    for (int i = 0; i < profileList.size(); i++) {
                        if (profileList.get(i).getUserId() == profileId) {
                            baseProfileInfo = profileList.get(i);
                        }
                    }
                } else {
                    if (profileList.get(0) != null)
                        baseProfileInfo = profileList.get(0);
                }
            }
        });

        // Without arguments, both checkout flags stay false and mIsFrom stays null, so the
        // non-checkout branch below is taken.
        if (getArguments() != null) {
            getArgumentsFromCheckout();
        }

        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        // A one-time snapshot of the listener. The wrappers hideToolbarProgress and
        // showToolbarProgress check it for null.
        mToolbarProgressListener = mPaymentMethodsViewModel.getToolbarProgressListener().getValue();
        // Either flag puts the screen in checkout mode, where listeners come from
        // CheckoutViewModel. Otherwise both listeners come from PaymentMethodsViewModel.
        if (mIsFromCheckout || mIsFromSchedulePayment) {
            initDataForCheckout();
        } else {
            mCreateCreditCardListener = mPaymentMethodsViewModel.getCreateCreditCardListener().getValue();
            mViewPagerGoBackListener = mPaymentMethodsViewModel.getViewPagerGoBackListener().getValue();
        }

        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());

        View rootView = getActivity().findViewById(R.id.relativeLayoutRootContainer);

        // post defers start until the root container has gone through its pending layout pass.
        rootView.post(() -> keyboardHeightProvider.start());
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((BaseToolbarActivity) requireActivity()).getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).show();
        getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The delayed block reads baseProfileInfo and mAvailableCardTypes as they stand 50 ms
        // later. If the profile list has not loaded by then, baseProfileInfo is null and the
        // primary-profile branch runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // For origins outside this set, the save switch and the brand icons keep their
                // inflated state.
                if (mIsFrom != null && (mIsFrom.equals("PROGRAM") ||
                        mIsFrom.equals("CLASSES") ||
                        mIsFrom.equals("PaymentMethodsFragment") ||
                        mIsFrom.equals("KEY_IS_FROM_PACKAGE") ||
                        mIsFrom.equals("BILL")||
                        mIsFrom.equals("scheduleFragmentTag"))) {

                    // For a non-primary profile, the save-for-future switch is hidden, unchecked
                    // and disabled. The brand icons are not updated in this branch, because that
                    // code sits only in the else branch.
                    if (baseProfileInfo != null && !baseProfileInfo.isPrimary()) {
                        mBinding.rowSaveForFutureUse.setVisibility(View.GONE);
                        Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
                        mBinding.switchSaveForFutureUse.setChecked(false);
                        mBinding.switchSaveForFutureUse.setEnabled(false);
                    } else {
                        // Coming from PaymentMethodsFragment, the card is being saved anyway, so
                        // the save toggle is hidden, unchecked and disabled. Other checkout
                        // origins get an enabled switch, which the success handlers read later.
                        if (mIsFrom.equals("PaymentMethodsFragment")) {
                            Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
                            mBinding.rowSaveForFutureUse.setVisibility(View.GONE);
                            mBinding.switchSaveForFutureUse.setChecked(false);
                            mBinding.switchSaveForFutureUse.setEnabled(false);
                        } else {
                            mBinding.switchSaveForFutureUse.setEnabled(true);
                            mBinding.rowSaveForFutureUse.setVisibility(View.GONE); // the save-for-future row stays hidden
                            Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
                        }

                            // Each brand icon is shown only when its localized name is in
                            // mAvailableCardTypes. The same contains check is repeated for Amex,
                            // MasterCard, Visa and Discover.
                            if (mAvailableCardTypes.contains(getString(R.string.amex_card))) {
                                mBinding.amex.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.amex.setVisibility(View.GONE);
                            }

                            if (mAvailableCardTypes.contains(getString(R.string.master_card))) {
                                mBinding.masterCard.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.masterCard.setVisibility(View.GONE);
                            }

                            if (mAvailableCardTypes.contains(getString(R.string.visa))) {
                                mBinding.visa.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.visa.setVisibility(View.GONE);
                            }

                            if (mAvailableCardTypes.contains(getString(R.string.discover))) {
                                mBinding.discover.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.discover.setVisibility(View.GONE);
                            }

                    }

                }
            }
        }, 50);

        // Restores the nickname and holder name kept by saveFieldValues. When the view is
        // recreated after the billing-address editor, the typed text therefore comes back.
        updateFieldValues();
        initCreditCardNumber();
        initBillingAddress();
        initClickListeners();
        initTextChangedListeners();

        // Runs after the listeners are attached. It also depends on mCreditCardUtil, which
        // initDataForCheckout created for gateways other than CardConnect.
        if (mIsFromCheckout || mIsFromSchedulePayment) {
            initViewForCheckout();
        }

        // The switch's checked-change listener is already attached, so any state change made here
        // also updates mAvailableOnPos and the tint.
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.cardSaveButton);

        if (mAvailableOnPos) {
            ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchAvailableForUse);
            mBinding.switchAvailableForUse.setChecked(true);
        } else {
            mBinding.switchAvailableForUse.setChecked(false);
            Objects.requireNonNull(mBinding.switchAvailableForUse.getButtonDrawable()).setTintList(null);
        }

        // On the holder-name field, Done toggles the soft keyboard, which hides it while it is
        // shown. The action is reported as handled, and any other action falls through.
        mBinding.editTextCardHolderName.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.editTextCardHolderName.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                handled = true;
            }
            return handled;
        });
    }

    /**
     * Called only in checkout mode, after the arguments are read. This fragment is put into
     * CheckoutViewModel and then read back at the else branch. For non-bill origins, taps on the
     * card row therefore reach onCreateCardClicked here. Bills keep PaymentMethodsViewModel's
     * listener.
     */
    private void initDataForCheckout() {
        mCheckoutViewModel.getCreateCardListener().setValue(this);
        mViewPagerGoBackListener = mCheckoutViewModel.getPaymentFinishListener().getValue();
        // The web-form helper is built only for gateways other than CardConnect.
        // initViewForCheckout uses it under the same condition.
        if (!mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mCreditCardUtil = new CreditCardUtil(this, mCheckoutViewModel);
        }
        mCreditCardsList = new ArrayList<>();
        mAvailableOnPos = true;
        if (mIsFrom.equals("BILL"))
            mCreateCreditCardListener = mPaymentMethodsViewModel.getCreateCreditCardListener().getValue();
        else
            mCreateCreditCardListener = mCheckoutViewModel.getCreateCardListener().getValue();

    }

    private void setToolbarTitle() {
        requireActivity().setTitle(getResources().getString(R.string.add_payment_method_title));
    }

    /**
     * Missing keys fall back to the Bundle defaults: false for booleans and 0 for ints, or the
     * explicit defaults given. mExpirationDate defaults to "" and the gateway type to "". mIsFrom,
     * the user ids, the class date and the card types may be null.
     */
    private void getArgumentsFromCheckout() {
        mIsFromCheckout = getArguments().getBoolean("KEY_IS_FROM_CHECKOUT");
        mIsFromSchedulePayment = getArguments().getBoolean("KEY_IS_FROM_SCHEDULE");
        mIsFrom = getArguments().getString("IS_FROM");
        mEventId = getArguments().getInt("KEY_EVENT_ID");
        mUsersIds = getArguments().getIntegerArrayList("KEY_USER_ID");
        mClassDate = getArguments().getString("KEY_CLASS_DATE");
        mBalanceType = getArguments().getString("BALANCE_TYPE");
        mIndividualOrCombine = getArguments().getString("KEY_INDIVIDUALORCOMBINE");
        mExpirationDate = getArguments().getString("KEY_PACKAGE_END_DATE","");
        mIsPaymentPlanAllowed = getArguments().getBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", false);
        mSelectedFullPaymentPlan = getArguments().getBoolean("isSelectedFullPlan", false);
        mPaymentPlanCount = getArguments().getInt("KEY_PACKAGE_PAYMENTPLAN_COUNT",0);
        String requestString = getArguments().getString("buyPackageRequestString");
        mBuyPackageRequestObject = new Gson().fromJson(requestString, BuyPackage.class);
        mPackagePriceWithoutTax = getArguments().getDouble("KEY_PACKAGE_PRICE_WITHOUT_TAX", 0);
        mActivePaymentGatewayType = getArguments().getString("KEY_ACTIVE_GATEWAY_TYPE", "");
        mAvailableCardTypes = getArguments().getStringArrayList("KEY_AVILABLE_CARD_TYPE");
    }

    /**
     * Chooses the pay-button amount by origin. Bills use PayMyBillViewModel's payment amount with
     * a "$" prefix. The other origins read a total from the view model matching mIsFrom. With no
     * match, mAmount stays null.
     */
    private void initViewForCheckout() {
        if (mIsFrom.equals("BILL")) {
            PayMyBillViewModel oldModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillViewModel.class);
            if (oldModel.getPaymentAmount().getValue() != null) {
                mAmount = "$" + oldModel.getPaymentAmount().getValue();
            }
            mBinding.setIsBill(true);
        } else {
            mBinding.setIsBill(false);
            ProgramsViewModel mProgramsModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
            ClassesViewModel mClassesModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
            CheckoutViewModel checkoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
            ScheduleClassesViewModel mScheduleClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleClassesViewModel.class);
            if (mIsFrom.equals("PROGRAM") && mProgramsModel.getCheckoutValue().getValue() != null) {
                mAmount = mProgramsModel.getCheckoutValue().getValue().getTotal();
            } else if (mIsFrom.equals("CLASSES") && mClassesModel.getCheckoutValue().getValue() != null) {
                mAmount = mClassesModel.getCheckoutValue().getValue().getTotal();
            } else if (mIsFrom.equals("KEY_IS_FROM_PACKAGE") && checkoutViewModel.getPackagePriceOnPayButton().getValue() != null) {
                mAmount = checkoutViewModel.getPackagePriceOnPayButton().getValue();
            } else if (mIsFrom.equals("scheduleFragmentTag") && mScheduleClassesViewModel.getCheckoutValue().getValue() != null) {
                mAmount = mScheduleClassesViewModel.getCheckoutValue().getValue().getTotal();
            }
        }

        // For CardConnect, the card already chosen in CheckoutViewModel is charged. Other gateways
        // load the card-entry page into the web view through CreditCardUtil.
        if (!mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mCreditCardUtil.getCreditCardAddUrl(mBinding.webViewCreditCard);
        } else {
            mCreditCard = mCheckoutViewModel.getChosenCreditCard().getValue();
        }

        mBinding.setIsFromCheckout(true);
        mBinding.setAmount(mAmount);
    }

    /**
     * Keeps the typed nickname and holder name in fields before another screen is pushed, so
     * updateFieldValues can restore them.
     */
    private void saveFieldValues() {
        mNickName = mBinding.editTextCardNickName.getText().toString();
        mNameOnCard = mBinding.editTextCardHolderName.getText().toString();
    }

    private void updateFieldValues() {
        mBinding.setNickName(mNickName);
        mBinding.setCardHolderName(mNameOnCard);
        mBinding.switchAvailableForUse.setChecked(mAvailableOnPos);
    }

    /**
     * The number field cannot take focus. Entry goes through the click container and a card
     * published to the chosen-card LiveData.
     */
    private void initCreditCardNumber() {
        mBinding.rlCardNumber.setFocusable(false);
        mBinding.editTextCardNumber.setFocusable(false);
        mPaymentMethodsViewModel.getChosenCreditCard().observe(this, creditCard -> {
            if (creditCard != null) {
                mBinding.setCardNumber(creditCard.getFormattedCardNumber());
                initCardNumberIcon(creditCard.getPaymentMethodIcon());

                // For CardConnect, the card's nickname, holder name and token are copied in only
                // when both name LiveData values are non-null. Those values are posted by the
                // card-row click handler before CardConnectFragment opens. The token is kept for
                // payBill.
                if (mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
                    if (mPaymentMethodsViewModel != null && mPaymentMethodsViewModel.mCardHolderName.getValue() != null && mPaymentMethodsViewModel.mCardHolderNickName.getValue() != null) {
                        mBinding.setNickName(creditCard.getCardNickName());
                        mBinding.setCardHolderName(creditCard.getCardHolderName());
                        mCardConnectToken = creditCard.getCardConnectToken();
                    }
                }
            }
        });
    }

    /**
     * Scales the lock icon to the edit-icon size. The resource must decode to a BitmapDrawable, or
     * the cast throws.
     */
    private Drawable scaleLockIcon() {
        Bitmap iconBitmap = ((BitmapDrawable) ResourceUtil.getDrawable(R.drawable.ic_locker)).getBitmap();
        int newWidth = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width);
        int newHeight = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);
        return new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(iconBitmap, newWidth, newHeight, true));
    }

    /**
     * Returns null for a null icon. Any other icon must be a BitmapDrawable, and it is rescaled to
     * the card-icon dimensions.
     */
    private Drawable scaleCardIcon(Drawable icon) {
        if (icon != null) {
            Bitmap iconBitmap = ((BitmapDrawable) icon).getBitmap();
            int newWidth = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_card_icon_width);
            int newHeight = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_card_icon_height);
            return new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(iconBitmap, newWidth, newHeight, true));
        }
        return null;
    }

    /**
     * Puts the brand icon on the left of the number field and the lock on the right. A null icon
     * leaves the drawables unchanged.
     */
    private void initCardNumberIcon(Drawable cardIcon) {
        if (cardIcon != null) {
            Drawable cardDrawable = scaleCardIcon(cardIcon);
            Drawable lockDrawable = scaleLockIcon();
            mBinding.editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(cardDrawable, null, lockDrawable, null);
            mBinding.editTextCardNumber.setCompoundDrawablePadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_smedium));
        }
    }

    /**
     * Reads the selected profile synchronously. With a valid contact address, that address is
     * offered and pre-selected the first time. Otherwise the separate-address radio is
     * pre-selected and turned into a plain label. The observer below shows either the entered
     * address or a prompt.
     */
    private void initBillingAddress() {
        ProfileInfo userInfo = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getSelectedProfileId());
        if (userInfo != null && userInfo.areAddressFieldsValid()) {
            mBinding.radioButtonUserBillingAddress.setVisibility(View.VISIBLE);
            if (isNeedToSetUpAddress) {
                isNeedToSetUpAddress = false;
                mBinding.radioButtonUserBillingAddress.setChecked(true);
                selectBillingAddress(mBinding.radioButtonUserBillingAddress);
            }
            mBinding.setUserBillingAddress(userInfo.getFormattedAddress());
        } else {
            if (isNeedToSetUpAddress) {
                isNeedToSetUpAddress = false;
                mBinding.radioButtonBillingAddress.setChecked(true);
                selectBillingAddress(mBinding.radioButtonBillingAddress);
            }
            removeRadioButtonIcon();
        }
        mPaymentMethodsViewModel.getFormattedCreditCardAddress().observe(this, address -> {
            String formattedAddress = address;
            // An empty address text is replaced by an upper-cased prompt. It offers a "different"
            // billing address when a contact address exists, and a plain billing address
            // otherwise.
            if (TextUtil.isEmpty(formattedAddress)) {
                if (userInfo != null && userInfo.areAddressFieldsValid()) {
                    formattedAddress = getString(R.string.add_different_billing_address).toUpperCase();
                } else {
                    formattedAddress = getString(R.string.add_billing_address).toUpperCase();
                }
            }
            mBinding.setBillingAddress(formattedAddress);
        });
    }

    /**
     * Strips the radio circle, disables the button and adjusts padding and bottom margin. With no
     * contact address there is no alternative to choose, so the control serves only as a label.
     */
    private void removeRadioButtonIcon() {
        mBinding.radioButtonBillingAddress.setButtonDrawable(null);
        mBinding.radioButtonBillingAddress.setEnabled(false);
        mBinding.radioButtonBillingAddress.setPadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_xsmall), 0, 0, 0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.billingAddressContainer.getLayoutParams();
        params.bottomMargin = AppAdapter.resources().getDimensionPixelSize(R.dimen.radio_box_no_image_bottom_margin);
        mBinding.billingAddressContainer.setLayoutParams(params);
    }

    private void initClickListeners() {
        // The click does nothing when no listener was found. For CardConnect, the current holder
        // name and nickname are posted first, with "" when blank, so the card-number observer can
        // restore them afterward.
        mBinding.cardNumberClickContainer.setOnClickListener(v -> {
            if (mCreateCreditCardListener != null) {
                if(mActivePaymentGatewayType.equals("CardConnect")) {
                    if (!TextUtil.isEmpty(mBinding.editTextCardHolderName.getText())) {
                        mPaymentMethodsViewModel.mCardHolderName.postValue(mBinding.editTextCardHolderName.getText().toString());
                    }else{
                        mPaymentMethodsViewModel.mCardHolderName.postValue("");
                    }

                    if (!TextUtil.isEmpty(mBinding.editTextCardNickName.getText())) {
                        mPaymentMethodsViewModel.mCardHolderNickName.postValue(mBinding.editTextCardNickName.getText().toString());
                    }else{
                        mPaymentMethodsViewModel.mCardHolderNickName.postValue("");
                    }
                }
                mCreateCreditCardListener.onCreateCardClicked();
            }
        });
        // Saves the typed fields before pushing the billing-address editor, because this view may
        // be rebuilt when the user comes back.
        mBinding.imageViewEditBillingAddress.setOnClickListener(v -> {
            saveFieldValues();

            mActivity.pushFragments(mActivity.mCurrentTab,new EditBillingAddressFragment(), true,
                    true, EditBillingAddressFragment.class.getName());
        });
        mBinding.radioButtonUserBillingAddress.setOnClickListener(this::selectBillingAddress);
        mBinding.radioButtonBillingAddress.setOnClickListener(this::selectBillingAddress);
        // Besides the tint, this records the choice in mAvailableOnPos, which saveCreditCard
        // sends.
        mBinding.switchAvailableForUse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                Objects.requireNonNull(mBinding.switchAvailableForUse.getButtonDrawable()).setTintList(null);
            } else {
                ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchAvailableForUse);
            }
            mAvailableOnPos = isChecked;
        });
        // Only the tint changes here. The switch's checked state is read later by the payment
        // success handlers to decide whether to save the card.
        mBinding.switchSaveForFutureUse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
            } else {
                ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchSaveForFutureUse);
            }
        });
        mBinding.cardSaveButton.setOnClickListener(v -> cardSaveButtonClicked());
    }

    /**
     * One watcher re-checks the Save button on every edit to the holder name, nickname or card
     * number.
     */
    private void initTextChangedListeners() {

        EmptyFieldTextWatcher textWatcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsForEmptyValues();
            }
        };

        mBinding.editTextCardHolderName.addTextChangedListener(textWatcher);
        mBinding.editTextCardNickName.addTextChangedListener(textWatcher);
        mBinding.editTextCardNumber.addTextChangedListener(textWatcher);

        // Any focus change resets the underline tint to the primary color. The requestFocus and
        // clearFocus pair right after fires this listener once, so the tint is applied at setup.
        mBinding.editTextCardNickName.setOnFocusChangeListener((v, hasFocus) -> {
            mBinding.editTextCardNickName.setBackgroundTintList(null);
            mBinding.editTextCardNickName.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });
        mBinding.editTextCardNickName.requestFocus();
        mBinding.editTextCardNickName.clearFocus();

        mBinding.editTextCardHolderName.setOnFocusChangeListener((v, hasFocus) -> {
            mBinding.editTextCardHolderName.setBackgroundTintList(null);
            mBinding.editTextCardHolderName.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });
        mBinding.editTextCardHolderName.requestFocus();
        mBinding.editTextCardHolderName.clearFocus();
    }

    /**
     * The Save button is enabled exactly when fieldsNotFilled is false.
     */
    private void checkFieldsForEmptyValues() {
        if (fieldsNotFilled()) {
            mBinding.cardSaveButton.setEnabled(false);
        } else {
            mBinding.cardSaveButton.setEnabled(true);
        }
    }

    /**
     * True when the holder name, the nickname or the card number is empty, or when the billing
     * address fails isBillingAddressValid.
     */
    private boolean fieldsNotFilled() {
        return TextUtil.isEmpty(mBinding.editTextCardHolderName.getText().toString()) ||
                TextUtil.isEmpty(mBinding.editTextCardNickName.getText().toString()) ||
                TextUtil.isEmpty(mBinding.editTextCardNumber.getText()) ||
                !isBillingAddressValid();
    }

    /**
     * The contact address always passes. The separate address fails if its formatted text is
     * empty, and otherwise it passes only if the view model accepts the custom address.
     */
    private boolean isBillingAddressValid() {
        if (mBinding.radioButtonBillingAddress.isChecked() && TextUtil.isEmpty(mPaymentMethodsViewModel.getFormattedCreditCardAddress().getValue())) {
            return false;
        }

        return !mBinding.radioButtonBillingAddress.isChecked() || mPaymentMethodsViewModel.isCustomAddressValid();
    }

    /**
     * The two radio buttons are kept exclusive by hand. Choosing one unchecks the other, stores
     * the address type in the view model and enables the edit icon only for the separate address.
     * Other view ids are ignored.
     */
    private void selectBillingAddress(View view) {
        switch (view.getId()) {
            case R.id.radioButtonUserBillingAddress: {
                mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.AS_CONTACT.toString());
                mBinding.radioButtonBillingAddress.setChecked(false);
                mBinding.imageViewEditBillingAddress.setEnabled(false);
                checkFieldsForEmptyValues();
            }
            break;
            case R.id.radioButtonBillingAddress: {
                mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.SEPARATE.toString());
                mBinding.radioButtonUserBillingAddress.setChecked(false);
                mBinding.imageViewEditBillingAddress.setEnabled(true);
                checkFieldsForEmptyValues();
            }
            break;
        }
    }

    /**
     * Only the mIsFromCheckout flag routes to payment. A schedule payment without that flag goes
     * to saveCreditCard.
     */
    private void cardSaveButtonClicked() {
        if (mIsFromCheckout) {
            processPayment();
        } else {
            saveCreditCard();
        }
    }

    /**
     * The old observers are removed before a new one is attached, so repeated taps do not stack
     * handlers. The create request is sent after the observer is in place.
     */
    private void saveCreditCard() {
        mPaymentMethodsViewModel.getCreateCardData().removeObservers(this);
        mPaymentMethodsViewModel.getCreateCardData().observe(this, billingCreditCardItemResponseResource -> {
            if (billingCreditCardItemResponseResource != null) {
                switch (billingCreditCardItemResponseResource.status) {
                    // The LiveData is cleared to null so a later observer is not replayed this
                    // success. For bills, the new card's id is paid at once. For packages, the
                    // success screen opens. Elsewhere, a snackbar flag is set.
                    case SUCCESS: {
                        hideProgressDialog();
                        mPaymentMethodsViewModel.getCreateCardData().removeObservers(this);
                        mPaymentMethodsViewModel.getCreateCardData().setValue(null);
                        if(mIsFrom != null && mIsFrom.equals("BILL")) {
                            PaymentMethodItemResponse data = billingCreditCardItemResponseResource.data;
                            if (data != null && data.getData() != null && data.getData().getId() != null) {
                                payBill(data.getData().getId());
                            }
                        }else{
                            if(mIsFrom != null && mIsFrom.equals("KEY_IS_FROM_PACKAGE")) {
                                openSuccessScreen(getBaseActivity().getResources().getString(R.string.package_buy_title));
                            }else {
                                mPaymentMethodsViewModel.getNeedToShowSnackBar().setValue(true);
                            }
                        }
                        ((ScheduleClassDetailsScreenFragment)mActivity.mStacks.get(mActivity.mCurrentTab).elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size()-2)).isNewCardAdded = true;
                        // The fragment one place below this one on the current tab's stack is cast
                        // to ScheduleClassDetailsScreenFragment and flagged with isNewCardAdded.
                        // Its class name becomes the tag popFrag returns to, so that fragment must
                        // sit there.
                        String tag = (mActivity.mStacks != null && mActivity.mStacks.get(mActivity.mCurrentTab) != null)?mActivity.mStacks.get(mActivity.mCurrentTab).elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size()-2).getClass().getName():"";
                        enableToolbar(false);
                        mActivity.popFrag(mActivity.mCurrentTab,tag);
                    }
                    break;

                    // On failure, the LiveData is reset, the server message is shown and the Save
                    // button is normally enabled again for a retry.
                    case ERROR: {
                        hideProgressDialog();
                        mPaymentMethodsViewModel.getCreateCardData().removeObservers(this);
                        mPaymentMethodsViewModel.getCreateCardData().setValue(null);
                        Toast.makeText(getContext(), billingCreditCardItemResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        if (!mIsFromCheckout || !mIsFromSchedulePayment) {
                            mBinding.cardSaveButton.setEnabled(true);
                        }
                    }
                    break;

                    // While loading, the Save button stays disabled, so the same card cannot be
                    // submitted twice.
                    case LOADING: {
                        showProgressDialog(getString(R.string.progress_loading_text));
                        mBinding.cardSaveButton.setEnabled(false);
                    }
                    break;
                }
            }
        });
         // Arguments are the token, the profile id, the nickname, the availability flag, the
         // holder name and the gateway type. The result arrives in the observer above.
         mPaymentMethodsViewModel.createCreditCard(AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getProfileId(),
                mBinding.editTextCardNickName.getText().toString(),
                 mAvailableOnPos, mBinding.editTextCardHolderName.getText().toString(),mActivePaymentGatewayType);
    }

    /**
     * For CardConnect, the card chosen in PaymentMethodsViewModel replaces mCreditCard when
     * present. Each origin then observes its own result LiveData before the request is sent.
     */
    private void processPayment() {
        if(mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            CreditCard creditCard = mPaymentMethodsViewModel.getChosenCreditCard().getValue();
            if (creditCard != null) {
                mCreditCard = creditCard;
            }
        }
        switch (mIsFrom) {
            case "PROGRAM":
                // This view model is scoped to the fragment, not the activity. It is a separate
                // instance from the ProgramsViewModel that initViewForCheckout reads the total
                // from.
                ProgramsViewModel mProgramsViewModel = ViewModelProviders.of(ScheduleAddCreditCardFragment.this).get(ProgramsViewModel.class);
                mProgramsViewModel.getProgramRegisterData().removeObservers(this);
                mProgramsViewModel.getProgramRegisterData().observe(this, programItemWorkingResource -> {
                    if (programItemWorkingResource != null) {
                        switch (programItemWorkingResource.status) {
                            // After a successful registration, the card is saved when the save
                            // switch is on, and saveCreditCard then pops the stack. Otherwise the
                            // chosen card is cleared and the pager listener goes back.
                            case SUCCESS: {
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                                if (mIsFromCheckout) {
                                    if (mBinding.switchSaveForFutureUse.isChecked()) {
                                        saveCreditCard();
                                    } else {
                                        mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                        mViewPagerGoBackListener.goBackFromPagerScreen();
                                    }
                                }
                            }
                            break;
                            case LOADING: {
                                mToolbarProgressListener.showToolbarProgress();
                            }
                            break;
                            // Failure clears both the registration result and the chosen card,
                            // shows the server message and lets the user press Save again.
                            case ERROR: {
                                mBinding.cardSaveButton.setEnabled(true);
                                mToolbarProgressListener.hideToolbarProgress();
                                mProgramsViewModel.getProgramRegisterData().setValue(null);
                                mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                Toast.makeText(getContext(), programItemWorkingResource.errorMessage, Toast.LENGTH_SHORT).show();
                            }
                            break;
                        }
                    }
                });
                // The payment source is picked by priority: a stored card id is sent as
                // "creditCard", then a Shift4 unique id as "shift4", then a CardConnect token as
                // "cardConnect". Each value goes in its own argument slot. With no card, or with
                // none of the three set, no request is sent.
                if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        mProgramsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "creditCard", mCreditCard.getId(), null, null, null);
                    } else if (mCreditCard.getShift4UniqueId() != null) {
                        mProgramsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "shift4", null, mCreditCard.getShift4UniqueId(), null, null);
                    } else {
                        if (mCreditCard.getCardConnectToken() != null)
                            mProgramsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "cardConnect", null, null, null, mCreditCard.getCardConnectToken());
                    }
                }
                break;
            // Same flow as the program branch, with the class date added to the request and the
            // result observed on ClassesViewModel.
            case "CLASSES":
                ClassesViewModel mClassesViewModel = ViewModelProviders.of(ScheduleAddCreditCardFragment.this).get(ClassesViewModel.class);
                mClassesViewModel.getClassRegistrationData().removeObservers(this);
                mClassesViewModel.getClassRegistrationData().observe(this, classRegisterResponseResource -> {
                    if (classRegisterResponseResource != null) {
                        switch (classRegisterResponseResource.status) {
                            case SUCCESS: {
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                                if (mIsFromCheckout) {
                                    if (mBinding.switchSaveForFutureUse.isChecked()) {
                                        saveCreditCard();
                                    } else {
                                        mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                        mViewPagerGoBackListener.goBackFromPagerScreen();
                                    }
                                }
                            }
                            break;

                            case ERROR: {
                                mBinding.cardSaveButton.setEnabled(true);
                                mToolbarProgressListener.hideToolbarProgress();
                                mClassesViewModel.getClassRegistrationData().setValue(null);
                                mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                Toast.makeText(getContext(), classRegisterResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                            }
                            break;

                            case LOADING: {
                                mToolbarProgressListener.showToolbarProgress();
                            }
                            break;
                        }
                    }
                });
                if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        mClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "creditCard", mCreditCard.getId(), null, null, null);
                    } else if (mCreditCard.getShift4UniqueId() != null) {
                        mClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "shift4", null, mCreditCard.getShift4UniqueId(), null, null);
                    } else {
                        if (mCreditCard.getCardConnectToken() != null)
                            mClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "cardConnect", null, null, null, mCreditCard.getCardConnectToken());
                    }
                }

             break;

            // Same as the class branch, but the view model is kept in the field. Its success path
            // is gated on mIsFromSchedulePayment rather than mIsFromCheckout.
            case "scheduleFragmentTag":
                mScheduleClassesViewModel = ViewModelProviders.of(ScheduleAddCreditCardFragment.this).get(ScheduleClassesViewModel.class);
                mScheduleClassesViewModel.getClassRegistrationData().removeObservers(this);
                mScheduleClassesViewModel.getClassRegistrationData().observe(this, classRegisterResponseResource -> {
                    if (classRegisterResponseResource != null) {
                        switch (classRegisterResponseResource.status) {
                            case SUCCESS: {
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                                if (mIsFromSchedulePayment) {
                                    if (mBinding.switchSaveForFutureUse.isChecked()) {
                                        saveCreditCard();
                                    } else {
                                        mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                        mViewPagerGoBackListener.goBackFromPagerScreen();
                                    }
                                }
                            }
                            break;

                            case ERROR: {
                                mBinding.cardSaveButton.setEnabled(true);
                                mToolbarProgressListener.hideToolbarProgress();
                                mScheduleClassesViewModel.getClassRegistrationData().setValue(null);
                                mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                Toast.makeText(getContext(), classRegisterResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                            }
                            break;

                            case LOADING: {
                                mToolbarProgressListener.showToolbarProgress();
                            }
                            break;
                        }
                    }
                });
                if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "creditCard", mCreditCard.getId(), null, null, null);
                    } else if (mCreditCard.getShift4UniqueId() != null) {
                        mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "shift4", null, mCreditCard.getShift4UniqueId(), null, null);
                    } else {
                        if (mCreditCard.getCardConnectToken() != null)
                            mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "cardConnect", null, null, null, mCreditCard.getCardConnectToken());
                    }
                }
                break;

            // Package purchases validate the dates, build the request and send it through
            // buyPackageCheckoutCall.
            case "KEY_IS_FROM_PACKAGE":
                buyPackageCheckoutCall();
                break;

            // Bills can be paid only with a saved card. The payment observer is attached first,
            // then saveCreditCard stores the card, and its success handler calls payBill with the
            // new id. With the switch off, only a warning dialog appears.
            case "BILL":
                observeProcessBillPayment();
                if (mBinding.switchSaveForFutureUse.isChecked()) {
                    saveCreditCard();
                } else {
                    String title = getResources().getString(R.string.warning) +" " + Utils.getEmojiByUnicode(0x1F62C);
                    String errorMessage = getResources().getString(R.string.save_card_error_message);
                    DialogHelper.createSingleButtonDialog(getActivity(), title, errorMessage, getResources().getString(R.string.ok),
                            (dialog, action) -> {
                                dialog.dismiss();
                            }).build().show();
                }
                break;
        }

    }

    /**
     * Also assigns mPayMyBillViewModel, which payBill needs. It therefore has to run before
     * saveCreditCard succeeds. The observer is tied to the view's lifecycle.
     */
    private void observeProcessBillPayment() {
        mPayMyBillViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillNewApiViewModel.class);
        mPayMyBillViewModel.getPaymentInfo().removeObservers(getViewLifecycleOwner());
        mPayMyBillViewModel.getPaymentInfo().observe(getViewLifecycleOwner(), makePaymentWithPayMyCardResponseResource -> {
            if (makePaymentWithPayMyCardResponseResource != null) {
                switch (makePaymentWithPayMyCardResponseResource.status) {
                    // The title is read for the success screen before the amount, title and result
                    // are cleared to null. Reversing that order would pass a null title.
                    case SUCCESS: {
                        mToolbarProgressListener.hideToolbarProgress();
                        openSuccessScreen(mPayMyBillViewModel.getTitle().getValue());
                        mPayMyBillViewModel.getPaymentAmount().setValue(null);
                        mPayMyBillViewModel.getTitle().setValue(null);
                        mPayMyBillViewModel.getPaymentInfo().setValue(null);
                    }
                    break;
                    // Failure resets the result, shows the server message and enables Save again.
                    case ERROR:
                        mToolbarProgressListener.hideToolbarProgress();
                        mPayMyBillViewModel.getPaymentInfo().setValue(null);
                        Toast.makeText(getContext(), makePaymentWithPayMyCardResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        if (makePaymentWithPayMyCardResponseResource.code != null) {
                            makePaymentWithPayMyCardResponseResource.code.intValue();
                        }
                        mPayMyBillViewModel.getPaymentInfo().setValue(null);
                        mBinding.cardSaveButton.setEnabled(true);
                        break;
                    case LOADING: {
                        mToolbarProgressListener.showToolbarProgress();
                        mBinding.cardSaveButton.setEnabled(false);
                    }
                    break;
                }
            }
        });
    }

    /**
     * Does nothing unless both mBalanceType and mIndividualOrCombine are set. Only the first user
     * id is sent, or null when the list is missing or empty. CardConnect also sends
     * mCardConnectToken, which the card-number observer captured. Other gateways send the
     * credit-card payment type with no token.
     */
    private void payBill(int paymentCardId) {
        if(mBalanceType != null && mIndividualOrCombine != null){
            if(mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")){
                mPayMyBillViewModel
                    .makePaymentWithPayMyBill(AppAdapter.prefs().getToken(), mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null,
                            mBalanceType, mIndividualOrCombine, paymentCardId, null, ApiPath.PAYMENT_TYPES.CARD_CONNECT.getType(),mCardConnectToken);
            }else {
                mPayMyBillViewModel
                    .makePaymentWithPayMyBill(AppAdapter.prefs().getToken(), mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null,
                            mBalanceType, mIndividualOrCombine, paymentCardId, null, ApiPath.PAYMENT_TYPES.CREDIT_CARD.getType(),null);
            }
        }
    }


    /**
     * Sets the spacer view's height to the reported keyboard height in pixels.
     */
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        ViewGroup.LayoutParams params = mBinding.keyBoardPadding.getLayoutParams();
        params.height = height;
        mBinding.keyBoardPadding.setLayoutParams(params);
    }

    /**
     * The keyboard observer is attached only while the screen is resumed. The Save state is
     * re-checked because the billing address may have changed on another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        setToolbarTitle();
        checkFieldsForEmptyValues();
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    /**
     * resetFields clears the shared PaymentMethodsViewModel so the next screen that uses it starts
     * empty. The toolbar shown in initViews is hidden again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        keyboardHeightProvider.close();

        mPaymentMethodsViewModel.resetFields();

        ((BaseToolbarActivity) requireActivity()).getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.GONE);
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).hide();
        getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    /**
     * Hides the keyboard when a focused window exists. CardConnect then opens CardConnectFragment
     * with the schedule-detail flag. Other gateways show the web form, with toolbar progress while
     * the page is below 100 percent loaded, and hand CardFormWebViewClient this helper.
     */
    @Override
    public void onCreateCardClicked() {
        if (getActivity() != null && getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
        if (mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            CardConnectFragment f2 = new CardConnectFragment();
            Bundle args = new Bundle();
            args.putBoolean(
                    "KEY_IS_FROM_SCHEDULE_CLASS_DETAIL",
                    true);
            f2.setArguments(args);
            mActivity.pushFragments(mActivity.mCurrentTab, f2, true,
                    true, CardConnectFragment.class.getName());
        } else {
            if (mBinding.webViewCreditCard.getProgress() != 100) {
                showToolbarProgress();
            }
            showWebView(true);
            mBinding.webViewCreditCard.setWebViewClient(new CardFormWebViewClient(this));
        }
    }

    /**
     * Builds an unsaved card with a null id. The last digits are the text after the final '*':
     * "****4242" gives "4242", and a number with no '*' is kept whole. The expiry is month and
     * year joined as "m/y". Publishing the card triggers the card-number observer.
     */
    @Override
    public void saveCardInfo(String nickName, String month, String year, String maskedNumber, String cardType) {
        mCreditCard = new CreditCard(null, cardType, maskedNumber.substring(maskedNumber.lastIndexOf("*") + 1),
                month + "/" + year, nickName, false, null);
        mCreditCard.setMaskedCardNumber(maskedNumber);
        mPaymentMethodsViewModel.getChosenCreditCard().setValue(mCreditCard);
        // Outside checkout mode mCreditCardsList is null, so the card is appended only in
        // checkout.
        if(mIsFromCheckout || mIsFromSchedulePayment) {
            mCreditCardsList.add(mCreditCard);
        }
    }

    /**
     * executePendingBindings applies the visibility change immediately rather than on the next
     * frame.
     */
    @Override
    public void showWebView(boolean isShownWebView) {
        mBinding.setIsWebViewShown(isShownWebView);
        mBinding.executePendingBindings();
    }

    @Override
    public boolean isWebViewShown() {
        return mBinding.webViewCreditCard.getVisibility() == View.VISIBLE;
    }

    /**
     * Null-safe forwarders. The toolbar listener can be absent when PaymentMethodsViewModel never
     * set one.
     */
    @Override
    public void hideToolbarProgress() {
        if (mToolbarProgressListener != null) {
            mToolbarProgressListener.hideToolbarProgress();
        }
    }

    @Override
    public void showToolbarProgress() {
        if (mToolbarProgressListener != null) {
            mToolbarProgressListener.showToolbarProgress();
        }
    }

    /**
     * The subtitle depends on the origin: the package-purchase message for packages, the
     * account-payment message otherwise. mIsFrom must be non-null here. The origin is also passed
     * on so the success screen knows the flow.
     */
    private void openSuccessScreen(String toolBarTitle) {
        Bundle b = new Bundle();
        b.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));
        if (mIsFrom.equals("KEY_IS_FROM_PACKAGE"))
            b.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_package_purchase));
        else
            b.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_account));
        b.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        b.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", toolBarTitle);
        b.putBoolean("KEY_IS_FROM_PAYMENT",true);
        b.putString("IS_FROM",mIsFrom);

        SuccessScreenFragment fragment = new SuccessScreenFragment();
        fragment.setArguments(b);

        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, SuccessScreenFragment.class.getName());
    }

    /**
     * With 3 installments on 100.00, the per-installment amount is 100/3 = 33.333…, formatted to
     * "33.33" and parsed to 33.33. With zero installments, the previous value is kept.
     */
    private void buyPackageCheckoutCall() {
        if (mPaymentPlanCount > 0) {
            mMonthlyPaymentAmtToSendAPI = mPackagePriceWithoutTax / mPaymentPlanCount;
            mMonthlyPaymentAmtToSendAPI = Double.valueOf(mPrecision.format(mMonthlyPaymentAmtToSendAPI));
        }

        Date startDate=null, expDate=null;

        // A parse failure is only logged, which leaves expDate or startDate null.
        try {
            if( mExpirationDate != null && !mExpirationDate.equals("")) {
                expDate = mSimpleDateFormat.parse(mExpirationDate);
            }
            startDate = mSimpleDateFormat.parse(getCurrentDate());
        }catch (ParseException e) {
            e.printStackTrace();
        }

        String startDateStr = getCurrentDate();

        // An empty expiry sends no expiration date. A non-empty expiry must fall strictly after
        // today. An expiry equal to today, or an unparsable one, only shows a toast, and no
        // request is sent.
        if(mExpirationDate.isEmpty()){ // for default scenario
            mBuyPackageRequestObject.setExpirationDate(null);
            createCheckoutData(startDateStr);
        } else if((expDate != null && startDate.compareTo(expDate)<0)){
            mBuyPackageRequestObject.setExpirationDate(mExpirationDate);
            createCheckoutData(startDateStr);
        } else {
            Toast.makeText(getActivity(),"Expiration Date must be greater than start date!",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Today in local time, formatted as yyyy-MM-dd.
     */
    private String getCurrentDate(){
        Date date = Calendar.getInstance().getTime();
        return  mSimpleDateFormat.format(date);
    }


    /**
     * The plan is built first, then the payment fields, by the same id, Shift4 and token priority
     * used elsewhere. The request is sent whenever mCreditCard is non-null. With a null card,
     * nothing is sent.
     */
    private void createCheckoutData(String startDateStr){
        createPaymentPlan(startDateStr);
        if (mCreditCard != null) {
            if (mCreditCard.getId() != null) {
                mBuyPackageRequestObject.setPaymentMethodId(mCreditCard.getId().toString());
                mBuyPackageRequestObject.setPaymentType("Credit card");
            } else if (mCreditCard.getShift4UniqueId() != null) {
                mBuyPackageRequestObject.setPaymentMethodId(mCreditCard.getShift4UniqueId());
                mBuyPackageRequestObject.setDeviceData(null);
                mBuyPackageRequestObject.setPaymentType("Shift4");
            } else {
                if (mCreditCard.getCardConnectToken() != null) {
                    mBuyPackageRequestObject.setPaymentMethodId(null);
                    mBuyPackageRequestObject.setPaymentProcessorToken(mCreditCard.getCardConnectToken());
                    mBuyPackageRequestObject.setPaymentType("Card connect");
                }
            }
            getBuyPackageChargeId();
        }
    }

    private void getBuyPackageChargeId() {
        // Convert the request object to a HashMap using Jackson
        ObjectMapper objectMapper = new ObjectMapper();
        // Jackson maps the request's bean properties into map entries, so field names and nulls
        // follow Jackson's default rules.
        HashMap<String, Object> objectHashMap = objectMapper.convertValue(mBuyPackageRequestObject, HashMap.class);

        BuyPackageChargeIDViewModel viewModel = ViewModelProviders.of(getActivity()).get(BuyPackageChargeIDViewModel.class);

        viewModel.getBuyPackageChargeId(AppAdapter.prefs().getProfileId(), objectHashMap).
                observe(this, new Observer<Resource<BuyPackageResponse>>() {
                    @Override
                    public void onChanged(Resource<BuyPackageResponse> buyPackageResponseResource) {
                        if (buyPackageResponseResource != null) {
                            switch (buyPackageResponseResource.status) {

                                // A response that is not successful shows the first message in its
                                // error list, so that list must not be empty. On success, the card
                                // is saved when the switch is on, which then returns through
                                // saveCreditCard's success path. Otherwise the package success
                                // screen opens.
                                case SUCCESS:
                                    hideProgressDialog();
                                    if (buyPackageResponseResource.data != null) {
                                        if (buyPackageResponseResource.data.isSuccessFull()) {
                                            Timber.e("PAC_SUCCESS" + buyPackageResponseResource.data.toString());

                                            if (mBinding.switchSaveForFutureUse.isChecked()) {
                                                saveCreditCard();
                                            } else {
                                                openSuccessScreen(getResources().getString(R.string.package_buy_title));
                                            }

                                        } else {
                                            DialogHelper.createSingleButtonDialog(getActivity(), "Error",
                                                    buyPackageResponseResource.data.getBuyPackageError().get(0).getMessage(),
                                                    getResources().getString(R.string.ok),
                                                    (dialog, action) -> {
                                                        dialog.dismiss();
                                                    }).build().show();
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
                                    hideToolbarProgress();
                                    DialogHelper.createSingleButtonDialog(getActivity(), "Error",
                                            buyPackageResponseResource.errorMessage,
                                            getResources().getString(R.string.ok),
                                            (dialog, action) -> {
                                                dialog.dismiss();
                                            }).build().show();
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * The split type is always "$". A plan is built only when installments are allowed and full
     * payment was not chosen. Otherwise no plan is sent, and only the start date is set on the
     * request.
     */
    private void createPaymentPlan(String startDate) {
        PaymentPlan paymentPlan = new PaymentPlan();
        List<PaymentPlanPayment> payments = new ArrayList<>();
        paymentPlan.setSplitType("$");

        if(mIsPaymentPlanAllowed && !mSelectedFullPaymentPlan) {

            for (int i = 0; i < mPaymentPlanCount; i++) {
                try {
                    PaymentPlanPayment payment = new PaymentPlanPayment();

                    Calendar calendar = Calendar.getInstance();

                    // The first installment is due today. Each later one is 30 days after the
                    // previous due date, because startDate is reassigned on each pass: day D,
                    // D+30, D+60.
                    if (i != 0) {
                        try {
                            calendar.setTime(mSimpleDateFormat.parse(startDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        calendar.add(Calendar.DAY_OF_MONTH, 30);
                        Date date = calendar.getTime();
                        startDate = mSimpleDateFormat.format(date);
                    }

                    // the last installment takes the remainder of the price
                    if (i == (mPaymentPlanCount - 1)) {
                        // With 100.00 over 3 installments at 33.33, the third installment is 100 −
                        // 33.33×2 = 33.34, so the installments add up to the full price.
                        mMonthlyPaymentAmtToSendAPI = mPackagePriceWithoutTax - (mMonthlyPaymentAmtToSendAPI * i);
                    }

                    payment.setDate(startDate);
                    // Rounded through mPrecision again, so every amount sent has at most two
                    // decimals.
                    payment.setAmount(Double.valueOf(mPrecision.format(mMonthlyPaymentAmtToSendAPI)));

                    payments.add(payment);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            paymentPlan.setPayments(payments);
            mBuyPackageRequestObject.setPaymentPlan(paymentPlan);
        } else {
            mBuyPackageRequestObject.setPaymentPlan(null);
            mBuyPackageRequestObject.setStartDate(startDate);
        }
    }

    /**
     * The call arrives when the fragment's menu becomes visible, for example as a pager page. The
     * null check skips it before the binding exists.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible && mBinding != null) {
            checkFieldsForEmptyValues();
        }
    }
}
