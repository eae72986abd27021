/*
 * Lets the user add a credit card, either as a saved payment method or as the card that pays at
 * checkout for a program, a class, a bill or a package. initData reads the Bundle arguments and
 * shared view models, and initViews builds the form from them, so initData must run first. Card
 * details come back through the CreateCreditCardListener and Shift4Helper callbacks, from an
 * embedded WebView or from CardConnectFragment, and are held in mCreditCard. The save button
 * either saves the card or, at checkout, pays with it. Network results arrive through LiveData
 * observers that are removed or nulled after each result so a stale one is not replayed.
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.packages.BuyPackage;
import com.selrovio.mobileapp.data.packages.PaymentPlan;
import com.selrovio.mobileapp.data.packages.PaymentPlanPayment;
import com.selrovio.mobileapp.data.paymentmethods.BillingAddressType;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.PaymentMethodItemResponse;
import com.selrovio.mobileapp.databinding.FragmentAddCreditCardBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.tools.CreateCreditCardListener;
import com.selrovio.mobileapp.tools.Shift4Helper;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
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
 * The fragment is its own keyboard observer, card-entry callback and WebView host. In checkout
 * mode it registers itself as the create-card listener on CheckoutViewModel, so a tap on the card
 * number row ends up in this class's onCreateCardClicked.
 */
public class AddCreditCardFragment extends BaseFragment<FragmentAddCreditCardBinding> implements KeyboardHeightObserver, CreateCreditCardListener, Shift4Helper {
    /**
     * Copies of the two text fields, taken by saveFieldValues before leaving for the billing
     * address screen and put back by updateFieldValues when the views are built again.
     */
    private String mNickName, mNameOnCard;
    /**
     * Mirrors the "available for use" switch and is sent to createCreditCard. It starts true, and
     * initDataForCheckout forces it true again at checkout.
     */
    private boolean mAvailableOnPos = true;
    /**
     * Created in initData, started once the root container has been laid out, given this fragment
     * as observer only between onResume and onPause, and closed in onDestroy.
     */
    private KeyboardHeightProvider keyboardHeightProvider;

    /**
     * Receives taps on the card number row. Outside checkout it comes from
     * PaymentMethodsViewModel. At checkout it is this fragment for every source but "BILL".
     */
    private CreateCreditCardListener mCreateCreditCardListener;
    private ToolbarProgressListener mToolbarProgressListener;
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    /**
     * Makes initBillingAddress pick the default radio button only once per fragment instance, so a
     * later call keeps the user's choice.
     */
    private boolean isNeedToSetUpAddress = true;

    // from checkout screen
    private ViewPagerGoBackListener mViewPagerGoBackListener;
    private CheckoutViewModel mCheckoutViewModel;
    private CreditCardUtil mCreditCardUtil;
    private boolean mIsFromCheckout;
    private String mAmount;
    private String mBalanceType;
    private String mIndividualOrCombine;
    /**
     * The card used to pay at checkout. saveCardInfo fills it from the WebView flow, and
     * processPayment or initViewForCheckout fills it from the chosen card when the gateway is
     * "CardConnect".
     */
    private CreditCard mCreditCard;
    /**
     * Gets every card reported by saveCardInfo during checkout. It is only created in
     * initDataForCheckout, so it is written only when mIsFromCheckout is true.
     */
    private List<CreditCard> mCreditCardsList;
    private int mEventId;
    private List<Integer> mUsersIds;
    private String mClassDate;
    /**
     * Source screen from the "IS_FROM" argument. "PROGRAM", "CLASSES", "BILL" and
     * "KEY_IS_FROM_PACKAGE" pick the payment path, and "PaymentMethodsFragment" only changes how
     * the save-for-future switch is shown.
     */
    private String mIsFrom;
    /**
     * Token taken from the chosen card in the initCreditCardNumber observer. payBill sends it when
     * the gateway is "CardConnect".
     */
    private String mCardConnectToken;
    private PayMyBillNewApiViewModel mPayMyBillViewModel;
    /**
     * Card brand names allowed by the gateway. The delayed block in initViews compares them with
     * string resources to show or hide each brand icon.
     */
    private ArrayList<String> mAvailableCardTypes;
    /**
     * Package end date as "yyyy-MM-dd". It defaults to "" when the argument is absent, and an
     * empty value means the package has no expiration.
     */
    private String mExpirationDate;
    private boolean mIsPaymentPlanAllowed, mSelectedFullPaymentPlan;
    private int mPaymentPlanCount;
    /**
     * Installment amount. buyPackageCheckoutCall sets it, and createPaymentPlan overwrites it with
     * the remainder on the last installment, so after a plan is built it holds the final
     * installment's value.
     */
    private double mMonthlyPaymentAmtToSendAPI;
    private double mPackagePriceWithoutTax;
    private BuyPackage mBuyPackageRequestObject;
    private String mActivePaymentGatewayType;
    /**
     * Locale.ENGLISH keeps the digits and month pattern the same whatever the device locale is.
     * The same instance both formats and parses every date this class sends.
     */
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * Profile of the currently selected user, set asynchronously by the users observer in
     * initData. The delayed block in initViews reads it to decide whether a non-primary user may
     * save cards.
     */
    ProfileInfo baseProfileInfo = null;
    /**
     * Rounds to two decimals with a "." separator in every locale, so Double.valueOf can parse the
     * formatted text back. For example 33.3333 becomes "33.33" and then 33.33.
     */
    DecimalFormat mPrecision = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_credit_card;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Runs 50 ms after initViews, so it reads baseProfileInfo as the users observer has left
        // it by then. A null profile takes the primary-user branch.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mIsFrom != null) {
                    // The save-for-future switch is configured only for these five sources. Any
                    // other mIsFrom leaves the switch and the brand icons as the layout defines
                    // them.
                    if (mIsFrom.equals("PROGRAM") || mIsFrom.equals("CLASSES")
                            || mIsFrom.equals("PaymentMethodsFragment")
                            || mIsFrom.equals("KEY_IS_FROM_PACKAGE") || mIsFrom.equals("BILL")) {
                        // Users that are not primary may never save a card, so the row is hidden
                        // and the switch is forced off and disabled. processPayment and
                        // getBuyPackageChargeId then skip saveCreditCard.
                        if (baseProfileInfo != null && !baseProfileInfo.isPrimary()) {
                            mBinding.rowSaveForFutureUse.setVisibility(View.GONE);
                            Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
                            mBinding.switchSaveForFutureUse.setChecked(false);
                            mBinding.switchSaveForFutureUse.setEnabled(false);
                        } else {
                            // The payment methods screen saves the card through saveCreditCard
                            // anyway, so the extra switch is hidden there.
                            if (mIsFrom.equals("PaymentMethodsFragment")) {
                                Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
                                mBinding.rowSaveForFutureUse.setVisibility(View.GONE);
                                mBinding.switchSaveForFutureUse.setChecked(false);
                                mBinding.switchSaveForFutureUse.setEnabled(false);
                            } else {
                                mBinding.switchSaveForFutureUse.setEnabled(true);
                                mBinding.rowSaveForFutureUse.setVisibility(View.VISIBLE);
                                Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
                            }
                            // Each brand icon is visible only when its resource name appears in
                            // mAvailableCardTypes. This happens only on the primary-or-null
                            // branch.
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
            }
        }, 50);

        // Puts back any saved nickname, holder name and switch state before listeners are
        // attached, so the restore does not count as user input.
        updateFieldValues();
        initCreditCardNumber();
        initBillingAddress();
        initClickListeners();
        initTextChangedListeners();
        // The amount, bill flag and card source for checkout are set only when the fragment was
        // opened from a checkout.
        if (mIsFromCheckout) {
            initViewForCheckout();
        }

        // The switch tint follows mAvailableOnPos: it is tinted with the primary color when on and
        // untinted when off, matching what the change listener does later.
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.cardSaveButton);
        if (mAvailableOnPos) {
            ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchAvailableForUse);
            mBinding.switchAvailableForUse.setChecked(true);
        } else {
            mBinding.switchAvailableForUse.setChecked(false);
            Objects.requireNonNull(mBinding.switchAvailableForUse.getButtonDrawable()).setTintList(null);
        }

        mBinding.editTextCardHolderName.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // When the holder name field sends IME_ACTION_DONE, the soft keyboard is toggled and the
        // action is consumed. Other actions fall through to the default handling.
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

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Watches every stored user. With several, it keeps the one whose id equals the
        // preference's profile id. With one, it keeps that one. An empty or null list leaves
        // baseProfileInfo unchanged.
        AppAdapter.database().userDao()
                .getAllUsers()
                .observe(this, profileInfos -> {
                    if (profileInfos == null || profileInfos.isEmpty()) return;
                    if (profileInfos.size() > 1) {
                        int selectProfileId = AppAdapter.prefs().getProfileId();
                        for (int index = 0; index < profileInfos.size(); index++) {
                            ProfileInfo profleInfo = profileInfos.get(index);
                            if (profleInfo.getUserId() == selectProfileId) {
                                baseProfileInfo = profleInfo;
                            }
                        }
                    } else {
                        if (profileInfos.get(0) != null)
                            baseProfileInfo = profileInfos.get(0);
                    }
                });
        // Arguments must be read before anything below, because mIsFromCheckout, mIsFrom and the
        // gateway type chosen here drive every later branch.
        if (getArguments() != null) getArgumentsFromCheckout();
        // Both view models are scoped to the activity, so the card chosen in CardConnectFragment
        // or EditBillingAddressFragment is seen here.
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        // Taken once from the view model. If it was never set, the null-checked hide and show
        // helpers below do nothing, while the direct calls elsewhere expect it to be present.
        mToolbarProgressListener = mPaymentMethodsViewModel.getToolbarProgressListener().getValue();
        // Checkout takes its listeners from CheckoutViewModel. The payment methods screen takes
        // them from PaymentMethodsViewModel.
        if (mIsFromCheckout) {
            initDataForCheckout();
            setToolbarTitle();
        } else {
            mCreateCreditCardListener = mPaymentMethodsViewModel.getCreateCreditCardListener().getValue();
            mViewPagerGoBackListener = mPaymentMethodsViewModel.getViewPagerGoBackListener().getValue();
        }

        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Starting the provider is posted to the root container, so it starts only after that view
        // has been attached and laid out.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> keyboardHeightProvider.start());
    }

    private void initDataForCheckout() {
        mCheckoutViewModel.getCreateCardListener().setValue(this);
        mViewPagerGoBackListener = mCheckoutViewModel.getPaymentFinishListener().getValue();
        // The WebView helper is needed only when the gateway is not "CardConnect".
        // initViewForCheckout applies the same test before using it.
        if (!mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mCreditCardUtil = new CreditCardUtil(this, mCheckoutViewModel);
        }
        mCreditCardsList = new ArrayList<>();
        mAvailableOnPos = true;
        // A bill payment still goes through the payment methods screen's listener, so card entry
        // stays with that screen.
        if (mIsFrom.equals("BILL")) {
            mCreateCreditCardListener = mPaymentMethodsViewModel.getCreateCreditCardListener().getValue();
        } else {
            mCreateCreditCardListener = mCheckoutViewModel.getCreateCardListener().getValue();
        }
    }

    /**
     * Sets the activity title and clears any progress left on the toolbar by the previous screen.
     */
    private void setToolbarTitle() {
        getActivity().setTitle(getResources().getString(R.string.add_payment_method_title));
        mToolbarProgressListener.hideToolbarProgress();
    }

    /**
     * Reads every checkout argument. Absent ints and booleans come back as 0 or false, and the end
     * date and gateway type default to "" when absent.
     */
    private void getArgumentsFromCheckout() {
        mIsFromCheckout = getArguments().getBoolean("KEY_IS_FROM_CHECKOUT");
        mIsFrom = getArguments().getString("IS_FROM");
        mEventId = getArguments().getInt("KEY_EVENT_ID");
        mUsersIds = getArguments().getIntegerArrayList("KEY_USER_ID");
        mClassDate = getArguments().getString("KEY_CLASS_DATE");
        mBalanceType = getArguments().getString("BALANCE_TYPE");
        mIndividualOrCombine = getArguments().getString("KEY_INDIVIDUALORCOMBINE");
        mExpirationDate = getArguments().getString("KEY_PACKAGE_END_DATE", "");
        mIsPaymentPlanAllowed = getArguments().getBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", false);
        mSelectedFullPaymentPlan = getArguments().getBoolean("isSelectedFullPlan", false);
        mPaymentPlanCount = getArguments().getInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", 0);
        String Str = getArguments().getString("buyPackageRequestString");
        // The package purchase request arrives as a JSON string and is rebuilt with Gson. Later
        // steps fill in payment, plan and dates before it is sent.
        mBuyPackageRequestObject = new Gson().fromJson(Str, BuyPackage.class);
        mPackagePriceWithoutTax = getArguments().getDouble("KEY_PACKAGE_PRICE_WITHOUT_TAX");
        mActivePaymentGatewayType = getArguments().getString("KEY_ACTIVE_GATEWAY_TYPE", "");
        mAvailableCardTypes = getArguments().getStringArrayList("KEY_AVILABLE_CARD_TYPE");
    }

    /**
     * Picks the amount to show for each source. For a bill it prefixes "$" to the stored payment
     * amount, and for the others it uses the stored totals as they are. If no value is stored,
     * mAmount stays null.
     */
    private void initViewForCheckout() {
        if (mIsFrom.equals("BILL")) {
            PayMyBillViewModel payMyBillViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillViewModel.class);
            if (payMyBillViewModel.getPaymentAmount().getValue() != null) {
                mAmount = "$" + payMyBillViewModel.getPaymentAmount().getValue();
            }
            mBinding.setIsBill(true);
        } else {
            mBinding.setIsBill(false);
            ProgramsViewModel programsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
            ClassesViewModel classesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
            CheckoutViewModel checkoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
            if (mIsFrom.equals("PROGRAM")) {
                if (programsViewModel.getCheckoutValue().getValue() != null) {
                    mAmount = programsViewModel.getCheckoutValue().getValue().getTotal();
                }
            } else if (mIsFrom.equals("CLASSES")) {
                if (classesViewModel.getCheckoutValue().getValue() != null) {
                    mAmount = classesViewModel.getCheckoutValue().getValue().getTotal();
                }
            } else if (mIsFrom.equals("KEY_IS_FROM_PACKAGE")) {
                if (checkoutViewModel.getPackagePriceOnPayButton().getValue() != null) {
                    mAmount = checkoutViewModel.getPackagePriceOnPayButton().getValue();
                }
            }
        }
        // With the WebView gateway, the helper loads the card-entry page into webViewCreditCard.
        // With "CardConnect", the card chosen on CheckoutViewModel becomes the payment card.
        if (!mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mCreditCardUtil.getCreditCardAddUrl(mBinding.webViewCreditCard);
        } else {
            mCreditCard = mCheckoutViewModel.getChosenCreditCard().getValue();
        }
        mBinding.setIsFromCheckout(true);
        mBinding.setAmount(mAmount);
    }

    /**
     * Called only before pushing the billing address screen, so the typed text can be restored
     * when the form is built again.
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

    // START INITIALIZATION OF FIELDS

    private void initCreditCardNumber() {
        // The card number cannot be typed or focused. It is filled only from the chosen card, and
        // a tap on cardNumberClickContainer starts card entry.
        mBinding.rlCardNumber.setFocusable(false);
        mBinding.editTextCardNumber.setFocusable(false);
        // Every card chosen through the shared view model shows its formatted number and brand
        // icon here. A null card leaves the field as it is.
        mPaymentMethodsViewModel.getChosenCreditCard().observe(this, creditCard -> {
            if (creditCard != null) {
                mBinding.setCardNumber(creditCard.getFormattedCardNumber());
                initCardNumberIcon(creditCard.getPaymentMethodIcon());
                if (mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
                    if (mPaymentMethodsViewModel != null) {
                        // Names and token are copied from the card only after the click handler
                        // has posted both holder-name values, which it does on every card-row tap,
                        // even as "".
                        if (mPaymentMethodsViewModel.mCardHolderName.getValue() != null &&
                                mPaymentMethodsViewModel.mCardHolderNickName.getValue() != null) {
                            mBinding.setNickName(creditCard.getCardNickName());
                            mBinding.setCardHolderName(creditCard.getCardHolderName());
                            mCardConnectToken = creditCard.getCardConnectToken();
                        }
                    }
                }
            }
        });
    }

    /**
     * Rescales the lock bitmap to the edit-icon size from resources. The resource must be a
     * BitmapDrawable, or the cast fails.
     */
    private Drawable scaleLockIcon() {
        Bitmap originalDrawable = ((BitmapDrawable) ResourceUtil.getDrawable(R.drawable.ic_locker)).getBitmap();
        int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width),
                height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalDrawable, width, height, true);
        return new BitmapDrawable(getResources(), scaledBitmap);
    }

    /**
     * Scales the brand icon to the card-icon dimensions, or returns null for no icon. A non-bitmap
     * drawable would fail the cast.
     */
    private Drawable scaleCardIcon(Drawable cardIcon) {
        if (cardIcon != null) {
            Bitmap originalDrawable = ((BitmapDrawable) cardIcon).getBitmap();
            int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_card_icon_width),
                    height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_card_icon_height);
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalDrawable, width, height, true);
            return new BitmapDrawable(getResources(), scaledBitmap);
        }
        return null;
    }

    /**
     * Puts the brand icon on the left and the lock on the right of the card number field, with a
     * small gap. A null icon leaves the current drawables in place.
     */
    private void initCardNumberIcon(Drawable creditCard) {
        //If creditCard is empty do not init card number icon
        if (creditCard != null) {
            mBinding.editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(scaleCardIcon(creditCard), null, scaleLockIcon(), null);
            mBinding.editTextCardNumber.setCompoundDrawablePadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_smedium));
        }
    }

    /**
     * Reads the selected profile synchronously from the database on the calling thread, so its
     * address is known before the radio buttons are set.
     */
    private void initBillingAddress() {
        ProfileInfo userBillingAddress = AppAdapter.database().userDao()
                .findUserByIdSync(AppAdapter.prefs().getSelectedProfileId());
        // When the profile has a valid address, the contact-address option is shown and chosen by
        // default. Otherwise the separate address is the only option and its radio icon is
        // removed.
        if (userBillingAddress != null && userBillingAddress.areAddressFieldsValid()) {
            mBinding.radioButtonUserBillingAddress.setVisibility(View.VISIBLE);
            if (isNeedToSetUpAddress) {
                isNeedToSetUpAddress = false;
                mBinding.radioButtonUserBillingAddress.setChecked(true);
                selectBillingAddress(mBinding.radioButtonUserBillingAddress);
            }
            mBinding.setUserBillingAddress(userBillingAddress.getFormattedAddress());
        } else {
            if (isNeedToSetUpAddress) {
                isNeedToSetUpAddress = false;
                mBinding.radioButtonBillingAddress.setChecked(true);
                selectBillingAddress(mBinding.radioButtonBillingAddress);
            }
            removeRadioButtonIcon();
        }

        // An empty formatted address becomes an upper-cased prompt: "add different" when a contact
        // address exists, "add" when none does.
        mPaymentMethodsViewModel.getFormattedCreditCardAddress()
                .observe(this, address -> {
                    if (TextUtil.isEmpty(address)) {
                        if (userBillingAddress != null && userBillingAddress.areAddressFieldsValid()) {
                            address = getString(R.string.add_different_billing_address).toUpperCase();
                        } else {
                            address = getString(R.string.add_billing_address).toUpperCase();
                        }
                    }
                    mBinding.setBillingAddress(address);
                });
    }

    /**
     * Makes the separate-address option look like a plain label: no radio icon, disabled, with a
     * small left padding and a smaller bottom margin on its container.
     */
    private void removeRadioButtonIcon() {
        mBinding.radioButtonBillingAddress.setButtonDrawable(null);
        mBinding.radioButtonBillingAddress.setEnabled(false);
        mBinding.radioButtonBillingAddress.setPadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_xsmall), 0, 0, 0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.billingAddressContainer.getLayoutParams();
        layoutParams.bottomMargin = AppAdapter.resources().getDimensionPixelSize(R.dimen.radio_box_no_image_bottom_margin);
        mBinding.billingAddressContainer.setLayoutParams(layoutParams);
    }

    // END INITIALIZATION OF FIELDS

    // START CLICK LISTENERS

    private void initClickListeners() {
        // Does nothing until a create-card listener is known. With "CardConnect", the typed holder
        // name and nickname are posted to the view model first ("" when empty), which also lets
        // the chosen-card observer accept the returned card.
        mBinding.cardNumberClickContainer.setOnClickListener(v -> {
            if (mCreateCreditCardListener != null) {
                if (mActivePaymentGatewayType.equals("CardConnect")) {
                    if (!TextUtil.isEmpty(mBinding.editTextCardHolderName.getText())) {
                        mPaymentMethodsViewModel.mCardHolderName.postValue(mBinding.editTextCardHolderName.getText().toString());
                    } else {
                        mPaymentMethodsViewModel.mCardHolderName.postValue("");
                    }
                    if (!TextUtil.isEmpty(mBinding.editTextCardNickName.getText())) {
                        mPaymentMethodsViewModel.mCardHolderNickName.postValue(mBinding.editTextCardNickName.getText().toString());
                    } else {
                        mPaymentMethodsViewModel.mCardHolderNickName.postValue("");
                    }
                }
                // At checkout this is usually this fragment, so the call goes to
                // onCreateCardClicked below.
                mCreateCreditCardListener.onCreateCardClicked();
            }
        });

        // Saves the typed fields first, because returning from the billing address screen rebuilds
        // the form through updateFieldValues.
        mBinding.imageViewEditBillingAddress.setOnClickListener(v -> {
            saveFieldValues();
            mActivity.pushFragments(
                    mActivity.mCurrentTab,
                    new EditBillingAddressFragment(),
                    true, true, EditBillingAddressFragment.class.getName());
        });

        // Both radio buttons go through selectBillingAddress, which unchecks the other button and
        // records the address type.
        mBinding.radioButtonUserBillingAddress.setOnClickListener(v -> selectBillingAddress(v));
        mBinding.radioButtonBillingAddress.setOnClickListener(v -> selectBillingAddress(v));

        // Keeps mAvailableOnPos in step with the switch and swaps the tint so an off switch is
        // shown untinted.
        mBinding.switchAvailableForUse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                Objects.requireNonNull(mBinding.switchAvailableForUse.getButtonDrawable()).setTintList(null);
            } else {
                ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchAvailableForUse);
            }
            mAvailableOnPos = isChecked;
        });

        // Only changes the tint. processPayment and getBuyPackageChargeId read isChecked directly
        // when deciding to save the card.
        mBinding.switchSaveForFutureUse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
            } else {
                ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchSaveForFutureUse);
            }
        });

        // The button pays at checkout and saves the card everywhere else.
        mBinding.cardSaveButton.setOnClickListener(v -> {
            cardSaveButtonClicked();
        });
    }

    // END CLICK LISTENERS

    private void initTextChangedListeners() {
        // One watcher is shared by the three fields, so any edit checks again whether the save
        // button can be enabled.
        EmptyFieldTextWatcher textWatcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsForEmptyValues();
            }
        };
        mBinding.editTextCardHolderName.addTextChangedListener(textWatcher);
        mBinding.editTextCardNickName.addTextChangedListener(textWatcher);
        mBinding.editTextCardNumber.addTextChangedListener(textWatcher);

        // Every focus change puts the primary-color tint on the field's underline. The
        // requestFocus and clearFocus pair right after fires the listener once, so the tint shows
        // before the user touches the field.
        mBinding.editTextCardNickName.setOnFocusChangeListener((view, hasFocus) -> {
            mBinding.editTextCardNickName.setBackgroundTintList(null);
            mBinding.editTextCardNickName.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });
        mBinding.editTextCardNickName.requestFocus();
        mBinding.editTextCardNickName.clearFocus();

        mBinding.editTextCardHolderName.setOnFocusChangeListener((view, hasFocus) -> {
            mBinding.editTextCardHolderName.setBackgroundTintList(null);
            mBinding.editTextCardHolderName.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });
        mBinding.editTextCardHolderName.requestFocus();
        mBinding.editTextCardHolderName.clearFocus();
    }

    /**
     * The save button is enabled only when every required field is filled and the billing address
     * check passes.
     */
    private void checkFieldsForEmptyValues() {
        if (fieldsNotFilled()) {
            mBinding.cardSaveButton.setEnabled(false);
        } else {
            mBinding.cardSaveButton.setEnabled(true);
        }
    }

    /**
     * Holder name, nickname and card number must all be non-empty. A separate billing address must
     * also be both present and valid.
     */
    private boolean fieldsNotFilled() {
        return TextUtil.isEmpty(mBinding.editTextCardHolderName.getText().toString()) ||
                TextUtil.isEmpty(mBinding.editTextCardNickName.getText().toString()) ||
                TextUtil.isEmpty(mBinding.editTextCardNumber.getText()) ||
                !isBillingAddressValid();
    }


    /**
     * With the contact address chosen this is always true. With the separate address, an empty
     * formatted address fails first, and then isCustomAddressValid decides.
     */
    private boolean isBillingAddressValid() {
        if (mBinding.radioButtonBillingAddress.isChecked() &&
                TextUtil.isEmpty(mPaymentMethodsViewModel.getFormattedCreditCardAddress().getValue())) {
            return false;
        }
        return !mBinding.radioButtonBillingAddress.isChecked() ||
                mPaymentMethodsViewModel.isCustomAddressValid();
    }

    /**
     * Stores SEPARATE or AS_CONTACT in the view model, unchecks the other button, allows address
     * editing only for SEPARATE, and checks the button state again. Any other view id is ignored.
     */
    private void selectBillingAddress(View view) {
        switch (view.getId()) {
            case R.id.radioButtonBillingAddress:
                mPaymentMethodsViewModel.getSelectedAddressType().setValue(
                        BillingAddressType.SEPARATE.toString()
                );
                mBinding.radioButtonUserBillingAddress.setChecked(false);
                mBinding.imageViewEditBillingAddress.setEnabled(true);
                checkFieldsForEmptyValues();
                break;
            case R.id.radioButtonUserBillingAddress:
                mPaymentMethodsViewModel.getSelectedAddressType().setValue(
                        BillingAddressType.AS_CONTACT.toString()
                );
                mBinding.radioButtonBillingAddress.setChecked(false);
                mBinding.imageViewEditBillingAddress.setEnabled(false);
                checkFieldsForEmptyValues();
                break;
        }
    }

    /**
     * mIsFromCheckout was read from the arguments, so the button keeps the same meaning for the
     * fragment's whole life.
     */
    private void cardSaveButtonClicked() {
        if (mIsFromCheckout) {
            processPayment();
        } else {
            saveCreditCard();
        }
    }

    /**
     * Creates the card from what the view model already holds, together with the typed nickname,
     * holder name and availability flag. The result is handled by the observer attached here.
     */
    private void saveCreditCard() {
        // Removing earlier observers first stops repeated taps from stacking handlers that would
        // each act on one result.
        mPaymentMethodsViewModel.getCreateCardData().removeObservers(this);
        mPaymentMethodsViewModel.getCreateCardData()
                .observe(this, (Resource<PaymentMethodItemResponse> response) -> {
                    // A null value is the reset written after each handled result, so it is
                    // skipped.
                    if (response == null) {
                        return;
                    }

                    switch (response.status) {
                        case SUCCESS:
                            mToolbarProgressListener.hideToolbarProgress();
                            mPaymentMethodsViewModel.getCreateCardData().removeObservers(this);
                            // Clearing the result after success keeps LiveData from replaying it
                            // to the next observer, which would repeat the navigation.
                            mPaymentMethodsViewModel.getCreateCardData().setValue(null);
                            // After a save, a bill is paid with the new card's id when that id is
                            // present, a package goes to the success screen, and every other
                            // source goes back with a snackbar flag set.
                            if (mIsFrom != null && mIsFrom.equals("BILL")) {
                                PaymentMethodItemResponse result = response.data;
                                if (result != null && result.getData() != null && result.getData().getId() != null) {
                                    payBill(result.getData().getId());
                                }
                            } else if (mIsFrom != null && mIsFrom.equals("KEY_IS_FROM_PACKAGE")) {
                                openSuccessScreen(getBaseActivity().getResources().getString(R.string.package_buy_title));
                            } else {
                                mPaymentMethodsViewModel.getNeedToShowSnackBar().setValue(true);
                                mToolbarProgressListener.hideToolbarProgress();
                                mViewPagerGoBackListener.goBackFromPagerScreen();
                            }
                            break;
                        // The button is disabled while the request runs, which blocks a second
                        // tap.
                        case LOADING:
                            mToolbarProgressListener.showToolbarProgress();
                            mBinding.cardSaveButton.setEnabled(false);
                            break;
                        // On error the result is cleared and the message is shown. The button is
                        // enabled again only outside checkout.
                        case ERROR:
                            mToolbarProgressListener.hideToolbarProgress();
                            mPaymentMethodsViewModel.getCreateCardData().removeObservers(this);
                            mPaymentMethodsViewModel.getCreateCardData().setValue(null);
                            Toast.makeText(getContext(), response.errorMessage, Toast.LENGTH_SHORT).show();
                            if (!mIsFromCheckout) mBinding.cardSaveButton.setEnabled(true);
                            break;
                    }
                });
        // The token and profile id come from the stored preferences, and the gateway type is
        // passed along.
        mPaymentMethodsViewModel.createCreditCard(
                AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getProfileId(),
                mBinding.editTextCardNickName.getText().toString(),
                mAvailableOnPos,
                mBinding.editTextCardHolderName.getText().toString(),
                mActivePaymentGatewayType
        );
    }

    /**
     * Pays for the current source with mCreditCard. With "CardConnect", the card chosen in the
     * payment methods view model replaces it when one is present.
     */
    private void processPayment() {
        if (mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            CreditCard creditCard = mPaymentMethodsViewModel.getChosenCreditCard().getValue();
            if (creditCard != null) {
                mCreditCard = creditCard;
            }
        }
        // mIsFrom decides the payment path. Sources other than these four do nothing.
        switch (mIsFrom) {
            case "PROGRAM":
                // Here the view model is scoped to this fragment, not to the activity, so its
                // registration result belongs to this screen only.
                ProgramsViewModel programsViewModel = ViewModelProviders.of(this).get(ProgramsViewModel.class);
                programsViewModel.getProgramRegisterData().removeObservers(this);
                // After a successful registration the card is saved when the switch is on.
                // Otherwise the chosen card is cleared and the pager goes back. On error the
                // result and the chosen card are cleared so they are not reused.
                programsViewModel.getProgramRegisterData().observe(this, listResource -> {
                    if (listResource != null) {
                        switch (listResource.status) {
                            case SUCCESS:
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                                if (mIsFromCheckout) {
                                    if (mBinding.switchSaveForFutureUse.isChecked())
                                        saveCreditCard();
                                    else {
                                        mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                        mViewPagerGoBackListener.goBackFromPagerScreen();
                                    }

                                }
                                break;
                            case LOADING:
                                mToolbarProgressListener.showToolbarProgress();
                                break;
                            case ERROR:
                                mBinding.cardSaveButton.setEnabled(true);
                                mToolbarProgressListener.hideToolbarProgress();
                                programsViewModel.getProgramRegisterData().setValue(null);
                                mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                Toast.makeText(getContext(), listResource.errorMessage, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
                // The payment kind is picked in order: a stored card id, then a Shift4 unique id,
                // then a CardConnect token. A card with none of them, or a null card, sends no
                // request.
                if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "creditCard", mCreditCard.getId(), null, null, null);
                    } else if (mCreditCard.getShift4UniqueId() != null) {
                        programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "shift4", null, mCreditCard.getShift4UniqueId(), null, null);
                    } else if (mCreditCard.getCardConnectToken() != null) {
                        programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "cardConnect", null, null, null, mCreditCard.getCardConnectToken());
                    }
                }
                break;
            // Same flow as the program case, except that the class date is also sent.
            case "CLASSES":
                ClassesViewModel classesViewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
                classesViewModel.getClassRegistrationData().removeObservers(this);
                classesViewModel.getClassRegistrationData().observe(this, listResource -> {
                    if (listResource != null) {
                        switch (listResource.status) {
                            case SUCCESS:
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                                if (mIsFromCheckout) {
                                    if (mBinding.switchSaveForFutureUse.isChecked())
                                        saveCreditCard();
                                    else {
                                        mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                        mViewPagerGoBackListener.goBackFromPagerScreen();
                                    }
                                }
                                break;
                            case LOADING:
                                mToolbarProgressListener.showToolbarProgress();
                                break;
                            case ERROR:
                                mBinding.cardSaveButton.setEnabled(true);
                                mToolbarProgressListener.hideToolbarProgress();
                                classesViewModel.getClassRegistrationData().setValue(null);
                                mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                Toast.makeText(getContext(), listResource.errorMessage, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
                if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "creditCard", mCreditCard.getId(), null, null, null);
                    } else if (mCreditCard.getShift4UniqueId() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "shift4", null, mCreditCard.getShift4UniqueId(), null, null);
                    } else if (mCreditCard.getCardConnectToken() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "cardConnect", null, null, null, mCreditCard.getCardConnectToken());
                    }
                }
                break;
            // For a bill the payment observer is attached first. Saving the card then yields the
            // payment id that payBill needs.
            case "BILL":
                observeProcessBillPayment();

                // A bill can only be paid with a saved card. With the switch off, a warning dialog
                // is shown and no payment is made.
                if (mBinding.switchSaveForFutureUse.isChecked()) saveCreditCard();
                else DialogHelper.createSingleButtonDialog(getActivity()
                        , getResources().getString(R.string.warning) + " " + Utils.getEmojiByUnicode(0x1F62C)
                        , getResources().getString(R.string.save_card_error_message)
                        , getResources().getString(R.string.ok)
                        , (dialog, which) -> dialog.dismiss()).build().show();

                break;
            // Package purchase builds and sends its request in buyPackageCheckoutCall.
            case "KEY_IS_FROM_PACKAGE":
                buyPackageCheckoutCall();
                break;
        }
    }

    /**
     * Observes the result of the pay my bill payment.
     */
    private void observeProcessBillPayment() {
        // Kept in a field because payBill calls makePaymentWithPayMyBill on it later, after the
        // card save succeeds.
        mPayMyBillViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillNewApiViewModel.class);
        // Tied to the view lifecycle, so the observer is dropped with the view. Removing old
        // observers first keeps one handler per attempt.
        mPayMyBillViewModel.getPaymentInfo().removeObservers(getViewLifecycleOwner());
        mPayMyBillViewModel.getPaymentInfo().observe(getViewLifecycleOwner(), listResource -> {
            if (listResource != null) {
                switch (listResource.status) {
                    case SUCCESS:
                        mToolbarProgressListener.hideToolbarProgress();
                        openSuccessScreen(mPayMyBillViewModel.getTitle().getValue());
                        // The amount, title and result are cleared after success so a later bill
                        // payment starts from empty values.
                        mPayMyBillViewModel.getPaymentAmount().setValue(null);
                        mPayMyBillViewModel.getTitle().setValue(null);
                        mPayMyBillViewModel.getPaymentInfo().setValue(null);
                        break;
                    case LOADING:
                        mToolbarProgressListener.showToolbarProgress();
                        mBinding.cardSaveButton.setEnabled(false);
                        break;
                    // On error the message is shown, the result is cleared and the button can be
                    // tapped again.
                    case ERROR:
                        mToolbarProgressListener.hideToolbarProgress();
                        mPayMyBillViewModel.getPaymentInfo().setValue(null);
                        Toast.makeText(getContext(), listResource.errorMessage, Toast.LENGTH_SHORT).show();
                        int req_code = -1;
                        if (listResource.code != null)
                            req_code = listResource.code;
                        mPayMyBillViewModel.getPaymentInfo().setValue(null);
                        mBinding.cardSaveButton.setEnabled(true);
                        break;
                }
            }
        });
    }

    /**
     * Needs both the balance type and the individual-or-combine value, otherwise it does nothing.
     * The user id is the first in mUsersIds, or null when there is none.
     */
    private void payBill(int paymentId) {
        if (mBalanceType != null && mIndividualOrCombine != null) {
            if (mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
                // "CardConnect" payments also carry the token read from the chosen card. The other
                // gateway sends the credit card type with no token.
                mPayMyBillViewModel.makePaymentWithPayMyBill(
                        AppAdapter.prefs().getToken(),
                        mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null,
                        mBalanceType,
                        mIndividualOrCombine, paymentId, null,
                        ApiPath.PAYMENT_TYPES.CARD_CONNECT.getType(),
                        mCardConnectToken);
            } else {
                mPayMyBillViewModel.makePaymentWithPayMyBill(
                        AppAdapter.prefs().getToken(),
                        mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null,
                        mBalanceType,
                        mIndividualOrCombine, paymentId, null,
                        ApiPath.PAYMENT_TYPES.CREDIT_CARD.getType(),
                        null);
            }
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // draw padding above height of keyboard
        ViewGroup.LayoutParams lp = mBinding.keyBoardPadding.getLayoutParams();
        // The spacer view takes the keyboard height, for example 0 when hidden, so the form can
        // scroll above the keyboard.
        lp.height = height;
        mBinding.keyBoardPadding.setLayoutParams(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is attached only while resumed. The title is set again because other
        // screens may have changed it, and the button state is checked again for any address
        // edited meanwhile.
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        requireActivity().setTitle(getResources().getString(R.string.add_payment_method_title));
        checkFieldsForEmptyValues();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detached on pause, so height changes are not delivered while the fragment is not
        // resumed.
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        keyboardHeightProvider.close();
        // Resets the shared view model's fields when the fragment is destroyed, so the next
        // add-card screen does not start with this card's data.
        mPaymentMethodsViewModel.resetFields();
    }

    /**
     * Starts card entry. "CardConnect" opens its own fragment, and any other gateway shows the
     * already loaded WebView.
     */
    @Override
    public void onCreateCardClicked() {
        if (mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mActivity.pushFragments(
                    mActivity.mCurrentTab,
                    new CardConnectFragment(),
                    true, true,
                    CardConnectFragment.class.getName()
            );
        } else {
            // A WebView that has not finished loading shows toolbar progress, which the
            // page-finished callback hides.
            if (mBinding.webViewCreditCard.getProgress() != 100) {
                showToolbarProgress();
            }
            showWebView(true);
            mBinding.webViewCreditCard.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    hideToolbarProgress();
                }
            });
        }
    }

    /**
     * Builds the card from the WebView result. The last four digits are what follows the last "*",
     * so "************1234" gives "1234", and a number with no "*" is kept whole.
     */
    @Override
    public void saveCardInfo(String cardHolderName, String expMonth, String expYear, String creditCardNumber, String cardType) {
        mCreditCard = new CreditCard(null, cardType, creditCardNumber.substring(creditCardNumber.lastIndexOf("*") + 1),
                expMonth + "/" + expYear, cardHolderName, false, null);
        mCreditCard.setMaskedCardNumber(creditCardNumber);
        // Publishing the card drives the initCreditCardNumber observer, which shows the number and
        // brand icon.
        mPaymentMethodsViewModel.getChosenCreditCard().setValue(mCreditCard);
        if (mIsFromCheckout) {
            mCreditCardsList.add(mCreditCard);
        }
    }

    /**
     * executePendingBindings applies the visibility at once, so isWebViewShown reads the new
     * state.
     */
    @Override
    public void showWebView(boolean shown) {
        mBinding.setIsWebViewShown(shown);
        mBinding.executePendingBindings();
    }

    @Override
    public boolean isWebViewShown() {
        return mBinding.webViewCreditCard.getVisibility() == View.VISIBLE;
    }

    /**
     * Both helpers ignore the call when no toolbar progress listener was supplied.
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
     * Builds the success screen's arguments. The subtitle depends on whether the payment was for a
     * package or an account balance, and the source is passed on as "IS_FROM".
     */
    private void openSuccessScreen(String toolBarTitle) {
        Bundle args = new Bundle();
        args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));
        if (mIsFrom.equals("KEY_IS_FROM_PACKAGE")) {
            args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_package_purchase));
        } else {
            args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_account));
        }
        args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", toolBarTitle);
        args.putBoolean("KEY_IS_FROM_PAYMENT", true);
        args.putString("IS_FROM", mIsFrom);
        SuccessScreenFragment fragment = new SuccessScreenFragment();
        fragment.setArguments(args);
        mActivity.pushFragments(
                mActivity.mCurrentTab,
                fragment,
                true, true,
                SuccessScreenFragment.class.getName()
        );
    }

    // BUY PACKAGE CHECKOUT

    private void buyPackageCheckoutCall() {
        // Splits the price without tax into equal installments rounded to cents, for example 100
        // over 3 gives 33.33. With a count of 0 the previous value is kept.
        if (mPaymentPlanCount > 0) {
            mMonthlyPaymentAmtToSendAPI = mPackagePriceWithoutTax / mPaymentPlanCount;
            mMonthlyPaymentAmtToSendAPI = Double.valueOf(mPrecision.format(mMonthlyPaymentAmtToSendAPI));
        }
        Date mExpDate = null;
        Date mStartDate = null;
        String checkoutDate = getCurrentDate();
        // A parse failure is logged and leaves the dates null. A non-empty end date that cannot be
        // parsed is then refused by the check below.
        try {
            if (mExpirationDate != null && !mExpirationDate.equals("")) {
                mExpDate = mSimpleDateFormat.parse(mExpirationDate);
            }
            mStartDate = mSimpleDateFormat.parse(getCurrentDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // No end date means no expiration. Otherwise today must be strictly earlier than the end
        // date, so an end date of today is refused.
        if (mExpirationDate.isEmpty()) {
            mBuyPackageRequestObject.setExpirationDate(null);
            createCheckoutData(checkoutDate);
        } else if (mExpDate != null && mStartDate.compareTo(mExpDate) < 0) {
            mBuyPackageRequestObject.setExpirationDate(mExpirationDate);
            createCheckoutData(checkoutDate);
        } else {
            Toast.makeText(getActivity(), "Expiration Date must be greater than start date!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Today's date in the shared "yyyy-MM-dd" format, which is both the checkout date and the plan
     * start.
     */
    private String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        Date mCalendar = c.getTime();
        return mSimpleDateFormat.format(mCalendar);
    }

    /**
     * Adds the payment plan, then the payment method. The request is sent only when a card is
     * known.
     */
    private void createCheckoutData(String checkoutDate) {
        createPaymentPlan(checkoutDate);
        if (mCreditCard != null) {
            // As in processPayment, a stored card id comes first, then a Shift4 unique id, then a
            // CardConnect token. Each sets its own payment type text and fields.
            if (mCreditCard.getId() != null) {
                mBuyPackageRequestObject.setPaymentMethodId("" + mCreditCard.getId());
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
            getBuyPackageChargeId();
        }
    }

    /**
     * Jackson turns the request into a map of its JSON properties, which is what the charge-id
     * call takes.
     */
    private void getBuyPackageChargeId() {
        HashMap<String, String> mNewBuyPackageRequstObject = new ObjectMapper().convertValue(mBuyPackageRequestObject, HashMap.class);

        BuyPackageChargeIDViewModel buyPackageChargeIDViewModel = ViewModelProviders.of(getActivity()).get(BuyPackageChargeIDViewModel.class);
        // Observes the LiveData returned by this call. On success the card is saved when the
        // switch is on, otherwise the success screen opens.
        buyPackageChargeIDViewModel.getBuyPackageChargeId(AppAdapter.prefs().getProfileId(), mNewBuyPackageRequstObject)
                .observe(this, buyPackageResponse -> {
                    if (buyPackageResponse != null) {
                        switch (buyPackageResponse.status) {
                            case SUCCESS:
                                hideProgressDialog();
                                if (buyPackageResponse.data != null) {
                                    if (buyPackageResponse.data.isSuccessFull()) {
                                        Timber.e("PAC_SUCCESS" + buyPackageResponse.data.toString());
                                        if (mBinding.switchSaveForFutureUse.isChecked()) {
                                            saveCreditCard();
                                        } else {
                                            openSuccessScreen(getResources().getString(R.string.package_buy_title));
                                        }
                                    } else {
                                        // A response that is not marked successful shows the first
                                        // message from its error list in a dialog.
                                        DialogHelper.createSingleButtonDialog(
                                                getActivity(),
                                                "Error",
                                                buyPackageResponse.data.getBuyPackageError().get(0).getMessage(),
                                                getResources().getString(R.string.ok),
                                                (dialog, which) -> dialog.dismiss()
                                        ).build().show();
                                    }
                                }
                                break;
                            case LOADING:
                                Timber.e("PAC_LOADING");
                                showProgressDialog(getResources().getString(R.string.loading_please_wait));
                                break;
                            // On a network error both the dialog and toolbar progress are hidden
                            // before the message is shown.
                            case ERROR:
                                Timber.e("PAC_ERROR");
                                hideProgressDialog();
                                hideToolbarProgress();
                                DialogHelper.createSingleButtonDialog(
                                        getActivity(),
                                        "Error",
                                        buyPackageResponse.errorMessage,
                                        getResources().getString(R.string.ok),
                                        (dialog, which) -> dialog.dismiss()
                                ).build().show();
                                break;
                        }
                    }
                });
    }

    /**
     * Builds installment rows only when a plan is allowed and full payment was not chosen.
     * Otherwise the plan is cleared and the start date becomes the checkout date.
     */
    private void createPaymentPlan(String checkoutDate) {
        PaymentPlan mPaymentPlan = new PaymentPlan();
        List<PaymentPlanPayment> mList = new ArrayList<>();
        mPaymentPlan.setSplitType("$");
        if (mIsPaymentPlanAllowed && !mSelectedFullPaymentPlan) {
            for (int n = 0; n < mPaymentPlanCount; n++) {
                try {
                    PaymentPlanPayment mNewPaymentPlanPayment = new PaymentPlanPayment();
                    Calendar c = Calendar.getInstance();
                    // Each installment after the first is dated 30 days after the previous one,
                    // since checkoutDate is replaced every time round the loop.
                    if (n != 0) {
                        try {
                            c.setTime(mSimpleDateFormat.parse(checkoutDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        c.add(Calendar.DATE, 30);
                        checkoutDate = mSimpleDateFormat.format(c.getTime());
                    }
                    // The last installment takes the remainder, so the total matches the price.
                    // For example 100 in 3 gives 33.33, 33.33 and 100 minus 66.66, which is 33.34.
                    if (n == mPaymentPlanCount - 1) {
                        mMonthlyPaymentAmtToSendAPI = mPackagePriceWithoutTax - (mMonthlyPaymentAmtToSendAPI * n);
                    }
                    mNewPaymentPlanPayment.setDate(checkoutDate);
                    // Rounded again to two decimals, so any binary floating-point error in the
                    // remainder is removed.
                    mNewPaymentPlanPayment.setAmount(Double.valueOf(mPrecision.format(mMonthlyPaymentAmtToSendAPI)));
                    mList.add(mNewPaymentPlanPayment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mPaymentPlan.setPayments(mList);
            mBuyPackageRequestObject.setPaymentPlan(mPaymentPlan);
        } else {
            mBuyPackageRequestObject.setPaymentPlan(null);
            mBuyPackageRequestObject.setStartDate(checkoutDate);
        }
    }

    /**
     * Checks the button state again when the fragment becomes visible, as pager pages do. The
     * binding check skips calls made before the view exists.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible && mBinding != null) {
            checkFieldsForEmptyValues();
        }
    }
}
