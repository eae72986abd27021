/*
 * Lets the user edit a saved payment card: its nickname, holder name, point-of-sale availability,
 * billing address choice and card number. initData reads the fragment arguments and gets the view
 * models. initViews observes the chosen card in the activity-scoped PaymentMethodsViewModel, binds
 * it, and after a short delay either locks the form for a non-editable EFT method or wires up the
 * listeners. A new card number comes either from CardConnectFragment or from an in-page web view
 * whose client calls saveCardInfo, which rebuilds the card and posts it back into the shared
 * LiveData. Save and delete each observe a result LiveData, show toolbar progress, and then either
 * pop back to PaymentMethodsFragment or show the error in a toast.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.BillingAddressType;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentEditCreditCardBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.Shift4Helper;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.cardconnect.CardConnectFragment;
import com.selrovio.mobileapp.utils.CreditCardUtil;
import com.selrovio.mobileapp.utils.EmptyFieldTextWatcher;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Implements KeyboardHeightObserver to pad the layout above the soft keyboard, and Shift4Helper so
 * the card form web view flow can toggle the web view and hand back entered card data through
 * saveCardInfo.
 */
public class EditCreditCardFragment
        extends BaseToolbarFragment<FragmentEditCreditCardBinding>
        implements KeyboardHeightObserver, Shift4Helper {

    /**
     * Card being edited. It is set from the shared chosen-card LiveData and replaced whole by
     * saveCardInfo, so until save it can hold values the server does not have yet.
     */
    private CreditCard mCreditCard;
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    private CreditCardUtil mCreditCardUtil;
    private CheckoutViewModel mCheckoutViewModel;
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Guards the one-time default radio selection in initBillingAddress. The chosen-card observer
     * fires again each time updateCreditCard posts the card, and without this flag every repost
     * would reset the user's address choice.
     */
    private boolean isNeedToSetUpAddress = true;
    /**
     * mKeyForm is passed on unchanged to CardConnectFragment under "IS_FROM"; mPaymentGatewayType
     * picks which card-number flow is used.
     */
    private String mKeyForm, mPaymentGatewayType;
    /**
     * Card type names offered for this account; each brand badge is shown only when its string
     * resource is in this list.
     */
    private ArrayList<String> mAvilableCardType;
    /**
     * Mirrors the availability switch. It is sent on save and copied into the card by
     * updateCreditCard.
     */
    private boolean mAvailableOnPos;
    /**
     * Kept apart from mCreditCard so the id survives saveCardInfo, which builds a new card with
     * this same id.
     */
    private Integer cardID;
    /**
     * isEFT is set by the chosen-card observer and read by the delayed runnable in initViews; the
     * edit permission comes from the arguments.
     */
    private boolean isEFT, isCanEditOwnEftPaymentMethod;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            Bundle getBundle = getArguments();
            // Defaults to an empty string when the key is absent, so the equalsIgnoreCase checks
            // get a non-null value in that case.
            mPaymentGatewayType = getBundle.getString("KEY_ACTIVE_GATEWAY_TYPE", "");
            isCanEditOwnEftPaymentMethod = getBundle.getBoolean("KEY_CAN_EDIT_OWN_EFT_PAYMENT_METHOD", false);
            mAvilableCardType = getBundle.getStringArrayList("KEY_AVILABLE_CARD_TYPE");
            mKeyForm = getBundle.getString("IS_FROM", "");
        }
        // The activity scope shares the chosen card and the formatted address with the list screen
        // and EditBillingAddressFragment, while CheckoutViewModel lives only as long as this
        // fragment.
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(this).get(CheckoutViewModel.class);

        // CreditCardUtil is built only for the non-CardConnect flow; each getCreditCardAddUrl call
        // below sits behind the same check.
        if (!mPaymentGatewayType.equalsIgnoreCase("CardConnect"))
            mCreditCardUtil = new CreditCardUtil(this, mCheckoutViewModel);

        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Starting the provider is posted to the root container's queue, so it runs after the
        // current setup pass.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> keyboardHeightProvider.start());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_credit_card;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        super.initViews();
        // Styles the save button with the primary enabled state before any card data arrives.
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.cardSaveButton);
        // Runs on every change of the shared chosen card, including the reposts from
        // updateCreditCard. A null card skips binding and only refreshes the brand badges.
        mPaymentMethodsViewModel.getChosenCreditCard().observe(this, creditCard -> {
            if (creditCard != null) {
                mCreditCard = creditCard;
                cardID = mCreditCard.getId();
                mBinding.setCreditCard(mCreditCard);
                mAvailableOnPos = mCreditCard.isAvailableOnPos();
                // When on, the switch is tinted with the primary color; when off, its tint is
                // cleared. requireNonNull throws if the switch has no button drawable.
                if (mAvailableOnPos) {
                    ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchAvailableForUse);
                    mBinding.switchAvailableForUse.setChecked(true);
                } else {
                    mBinding.switchAvailableForUse.setChecked(false);
                    Objects.requireNonNull(mBinding.switchAvailableForUse.getButtonDrawable()).setTintList(null);
                }
                // The icons read mCreditCard, so they must be set up after it is assigned above.
                initCardNumberIcons();
                initBillingAddress(creditCard);
                isEFT = mCreditCard.isEFT();
            }
            // Each badge checks list membership on its own. For example, a list holding only the
            // visa and discover strings shows those two badges and hides the amex and Master Card
            // ones.
            if (mAvilableCardType.contains(getString(R.string.amex_card))) {
                mBinding.amex.setVisibility(View.VISIBLE);
            } else {
                mBinding.amex.setVisibility(View.GONE);
            }
            if (mAvilableCardType.contains(getString(R.string.master_card))) {
                mBinding.cardMasterCard.setVisibility(View.VISIBLE);
            } else {
                mBinding.cardMasterCard.setVisibility(View.GONE);
            }
            if (mAvilableCardType.contains(getString(R.string.visa))) {
                mBinding.cardVisa.setVisibility(View.VISIBLE);
            } else {
                mBinding.cardVisa.setVisibility(View.GONE);
            }
            if (mAvilableCardType.contains(getString(R.string.discover))) {
                mBinding.cardDiscover.setVisibility(View.VISIBLE);
            } else {
                mBinding.cardDiscover.setVisibility(View.GONE);
            }
        });

        Log.v("1------>EditCreditcard", ":::mCreditCard.isEFT()" + isEFT);
        // The 50 ms delay lets the observer set isEFT before the branch is taken. If no card has
        // been delivered by then, isEFT is still false and the full edit path runs.
        new Handler().postDelayed(() -> {
            if (isEFT) {
                // Read-only EFT mode: every input is disabled, save, delete, the availability row
                // and the address edit icon are hidden, the card view is shown, and the profile
                // radio loses its icon.
                if (!isCanEditOwnEftPaymentMethod) {
                    Log.v("1------>EditCreditcard", ":::isCanEditOwnEftPaymentMethod" + isCanEditOwnEftPaymentMethod);
                    mBinding.editTextCardNickName.setEnabled(false);
                    mBinding.editTextCardHolderName.setEnabled(false);
                    mBinding.editTextCardNumber.setEnabled(false);
                    mBinding.inputLayoutCardNumber.setEnabled(false);
                    mBinding.inputLayoutCardNumber.setClickable(false);

                    mBinding.radioButtonUserBillingAddress.setEnabled(false);
                    mBinding.radioButtonBillingAddress.setEnabled(false);
                    mBinding.switchAvailableForUse.setEnabled(false);
                    mBinding.buttonsContainer.setEnabled(false);

                    mBinding.buttonsContainer.setVisibility(View.GONE);
                    mBinding.cardSaveButton.setVisibility(View.GONE);
                    mBinding.cardDeleteButton.setVisibility(View.GONE);

                    mBinding.rootAvailableForUse.setVisibility(View.GONE);
                    mBinding.imageViewEditBillingAddress.setEnabled(false);
                    mBinding.radioButtonBillingAddress.setVisibility(View.GONE);
                    mBinding.imageViewEditBillingAddress.setVisibility(View.GONE);
                    mBinding.cardview.setVisibility(View.VISIBLE);
                    removeRadioButtonIconForProfile();
                } else {
                    Log.v("2------>EditCreditcard", ":::isCanEditOwnEftPaymentMethod" + isCanEditOwnEftPaymentMethod);
                    initClickListeners();
                    initTextChangedListeners();
                    if (!mPaymentGatewayType.equalsIgnoreCase("CardConnect"))
                        mCreditCardUtil.getCreditCardAddUrl(mBinding.webViewCreditCard);
                    // The number field cannot take focus or typing; a new number only comes
                    // through the cardNumberClickContainer click.
                    mBinding.editTextCardNumber.setFocusable(false);
                    mBinding.cardview.setVisibility(View.GONE);
                }
            } else {
                initClickListeners();
                initTextChangedListeners();
                if (!mPaymentGatewayType.equalsIgnoreCase("CardConnect"))
                    mCreditCardUtil.getCreditCardAddUrl(mBinding.webViewCreditCard);
                mBinding.editTextCardNumber.setFocusable(false);
            }
        }, 50);
        // For the Done action the soft keyboard is toggled and true consumes the event; any other
        // action returns false so the default handling runs.
        mBinding.editTextCardHolderName.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.editTextCardHolderName.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    break;
                default:
                    return false;
            }
            return true;
        });
    }

    private void initCardNumberIcons() {
        // The left drawable is the scaled brand icon, or null when the card has no icon; the right
        // one is the lock icon.
        mBinding.editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(scaleCardIcon(), null, scaleLockIcon(), null);
        mBinding.editTextCardNumber.setCompoundDrawablePadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_12));
    }

    private void initBillingAddress(CreditCard creditCard) {
        // The profile is read synchronously from the local database by the selected profile id.
        // The contact-address radio is shown only when that profile exists, its address fields are
        // valid, and they differ from the card's billing address; otherwise the separate-address
        // radio is turned into a plain label.
        ProfileInfo profile = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getSelectedProfileId());
        if (profile != null
                && profile.areAddressFieldsValid()
                && !areAddressesSame(profile, creditCard)) {
            mBinding.radioButtonUserBillingAddress.setVisibility(View.VISIBLE);
            mBinding.setUserBillingAddress(profile.getFormattedAddress());
        } else {
            removeRadioButtonIcon();
        }
        initCustomBillingAddress();

        // Runs on the first card only. A contact-address card selects the profile radio if it is
        // enabled, and falls back to a separate address when the profile address is missing,
        // invalid or empty. Any other card seeds the view model from the card's address and
        // selects the separate radio.
        if (isNeedToSetUpAddress) {
            isNeedToSetUpAddress = false;
            if (creditCard.isUseContactAddress()) {
                if (mBinding.radioButtonUserBillingAddress.isEnabled()) {
                    mBinding.radioButtonUserBillingAddress.setChecked(true);
                    if (profile == null
                            || !profile.areAddressFieldsValid()
                            || TextUtil.isEmpty(profile.getFormattedAddress())) {
                        initEmptyContactBillingAddress();
                    } else {
                        selectBillingAddress(mBinding.radioButtonUserBillingAddress);
                    }
                }
            } else {
                // Seeds the view model's custom address from the card, so the formatted-address
                // observer and isCustomAddressValid have data to work on.
                mPaymentMethodsViewModel.initAddressFromCard(creditCard);
                mBinding.radioButtonBillingAddress.setChecked(true);
                selectBillingAddress(mBinding.radioButtonBillingAddress);
            }
        }
    }

    /**
     * Strips the radio icon and disables it so it reads as a label. It also pads it by gap_xsmall
     * and sets the container's bottom margin for the no-icon layout.
     */
    private void removeRadioButtonIcon() {
        mBinding.radioButtonBillingAddress.setButtonDrawable(null);
        mBinding.radioButtonBillingAddress.setEnabled(false);
        mBinding.radioButtonBillingAddress.setPadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_xsmall), 0, 0, 0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.billingAddressContainer.getLayoutParams();
        layoutParams.bottomMargin = AppAdapter.resources().getDimensionPixelSize(R.dimen.radio_box_no_image_bottom_margin);
        mBinding.billingAddressContainer.setLayoutParams(layoutParams);
    }

    private void initCustomBillingAddress() {
        mPaymentMethodsViewModel.getFormattedCreditCardAddress().observe(this, formattedAddress -> {
            // An empty address becomes an upper-cased add prompt. The "different" wording is used
            // when the profile address radio is visible.
            if (formattedAddress != null && !TextUtil.isEmpty(formattedAddress)) {
                mBinding.setBillingAddress(formattedAddress);
            } else {
                if (mBinding.radioButtonUserBillingAddress.getVisibility() == View.VISIBLE) {
                    mBinding.setBillingAddress(getResources().getString(R.string.add_different_billing_address).toUpperCase());
                } else {
                    mBinding.setBillingAddress(getResources().getString(R.string.add_billing_address).toUpperCase());
                }
            }
        });
    }

    private void initClickListeners() {
        mBinding.cardNumberClickContainer.setOnClickListener(v -> onChangeCardNumberClicked());
        // The current form values are written into the shared card before opening
        // EditBillingAddressFragment, so they come back through the observer on return.
        mBinding.imageViewEditBillingAddress.setOnClickListener((View v) -> {
            updateCreditCard();
            mActivity.pushFragments(mActivity.mCurrentTab, new EditBillingAddressFragment(), true, true, EditBillingAddressFragment.class.getName());
        });
        mBinding.radioButtonUserBillingAddress.setOnClickListener(this::selectBillingAddress);
        mBinding.radioButtonBillingAddress.setOnClickListener(this::selectBillingAddress);

        // Only updates the tint and mAvailableOnPos; the server sees the change only on save.
        mBinding.switchAvailableForUse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                Objects.requireNonNull(mBinding.switchAvailableForUse.getButtonDrawable()).setTintList(null);
            } else {
                ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchAvailableForUse);
            }
            mAvailableOnPos = isChecked;
        });
        mBinding.cardSaveButton.setOnClickListener(v -> saveCreditCard());
        mBinding.cardDeleteButton.setOnClickListener(v -> deleteCreditCard());
    }

    /**
     * One watcher is shared by all three fields; any edit re-evaluates whether save is enabled.
     */
    private void initTextChangedListeners() {
        EmptyFieldTextWatcher watcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkFieldsForEmptyValues();
            }
        };
        mBinding.editTextCardHolderName.getEditText().addTextChangedListener(watcher);
        mBinding.editTextCardNickName.getEditText().addTextChangedListener(watcher);
        mBinding.editTextCardNumber.addTextChangedListener(watcher);
    }

    private void checkFieldsForEmptyValues() {
        if (fieldsNotFilled()) {
            mBinding.cardSaveButton.setEnabled(false);
        } else {
            mBinding.cardSaveButton.setEnabled(true);
        }
    }

    /**
     * True when the holder name, nickname or card number is empty, or the billing address fails
     * isBillingAddressValid.
     */
    private boolean fieldsNotFilled() {
        return TextUtil.isEmpty(mBinding.editTextCardHolderName.getValue())
                || TextUtil.isEmpty(mBinding.editTextCardNickName.getValue())
                || TextUtil.isEmpty(mBinding.editTextCardNumber.getText())
                || !isBillingAddressValid();
    }

    /**
     * Only the separate-address radio imposes rules: it needs a non-empty formatted address and a
     * valid custom address in the view model. For example, separate checked with an empty
     * formatted address returns false and save stays disabled; with the contact radio checked or
     * neither checked, it returns true.
     */
    private boolean isBillingAddressValid() {
        if (mBinding.radioButtonBillingAddress.isChecked()) {
            if (TextUtil.isEmpty(mPaymentMethodsViewModel.getFormattedCreditCardAddress().getValue())) {
                return false;
            }
        }
        return !mBinding.radioButtonBillingAddress.isChecked() || mPaymentMethodsViewModel.isCustomAddressValid();
    }

    /**
     * Each radio unchecks the other, stores its address type in the view model, enables the edit
     * icon only for a separate address, and re-checks the save button. Other view ids are ignored.
     */
    private void selectBillingAddress(View view) {
        switch (view.getId()) {
            case R.id.radioButtonUserBillingAddress:
                mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.AS_CONTACT.toString());
                mBinding.radioButtonBillingAddress.setChecked(false);
                mBinding.imageViewEditBillingAddress.setEnabled(false);
                checkFieldsForEmptyValues();
                break;
            case R.id.radioButtonBillingAddress:
                mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.SEPARATE.toString());
                mBinding.radioButtonUserBillingAddress.setChecked(false);
                mBinding.imageViewEditBillingAddress.setEnabled(true);
                checkFieldsForEmptyValues();
                break;
        }
    }

    /**
     * Used when the card is marked for the contact address but the profile has none usable: it
     * forces the separate type and enables address editing.
     */
    private void initEmptyContactBillingAddress() {
        mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.SEPARATE.toString());
        mBinding.radioButtonBillingAddress.setChecked(true);
        mBinding.imageViewEditBillingAddress.setEnabled(true);
        checkFieldsForEmptyValues();
    }

    /**
     * Copies the form and switch values into mCreditCard and reposts it. The repost re-runs the
     * initViews observer, which rebinds and rebuilds icons and billing labels, while
     * isNeedToSetUpAddress keeps the radio choice.
     */
    private void updateCreditCard() {
        mCreditCard.setCardNickName(mBinding.editTextCardNickName.getValue());
        mCreditCard.setCardHolderName(mBinding.editTextCardHolderName.getValue());
        mCreditCard.setAvailableOnPos(mAvailableOnPos);
        mPaymentMethodsViewModel.getChosenCreditCard().setValue(mCreditCard);
    }

    private void saveCreditCard() {
        // Old observers are removed first, so repeated taps do not stack result handlers.
        mPaymentMethodsViewModel.getUpdateCardData().removeObservers(this);
        mPaymentMethodsViewModel.getUpdateCardData().observe(this, creditCard -> {
            if (creditCard != null) {
                switch (creditCard.status) {
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        // On a final state the observer detaches and the LiveData is reset to
                        // null, so a stale result is not replayed to the next observer; the null
                        // value itself is skipped by the check above.
                        mPaymentMethodsViewModel.getUpdateCardData().removeObservers(this);
                        mPaymentMethodsViewModel.getUpdateCardData().setValue(null);
                        mActivity.popFrag(mActivity.mCurrentTab, PaymentMethodsFragment.class.getName());
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        mPaymentMethodsViewModel.getUpdateCardData().removeObservers(this);
                        mPaymentMethodsViewModel.getUpdateCardData().setValue(null);
                        Toast.makeText(getContext(), creditCard.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        // Only the token, id, nickname, holder name and availability flag are passed to the update
        // call.
        mPaymentMethodsViewModel.updateCreditCard(
                AppAdapter.prefs().getToken(),
                cardID,
                mBinding.editTextCardNickName.getValue(),
                mBinding.editTextCardHolderName.getValue(),
                mAvailableOnPos);
    }

    private void deleteCreditCard() {
        // Same observer lifecycle as saveCreditCard: detach old observers, show progress while
        // loading, and reset to null on success or error.
        mPaymentMethodsViewModel.getDeleteCardData().removeObservers(this);
        mPaymentMethodsViewModel.getDeleteCardData().observe(this, creditCard -> {
            if (creditCard != null) {
                switch (creditCard.status) {
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        mPaymentMethodsViewModel.getDeleteCardData().removeObservers(this);
                        mPaymentMethodsViewModel.getDeleteCardData().setValue(null);
                        mActivity.popFrag(mActivity.mCurrentTab, PaymentMethodsFragment.class.getName());
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        mPaymentMethodsViewModel.getDeleteCardData().removeObservers(this);
                        mPaymentMethodsViewModel.getDeleteCardData().setValue(null);
                        Toast.makeText(getContext(), creditCard.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        // Uses mCreditCard.getId(), which equals cardID even after saveCardInfo, since the new
        // card is built with cardID.
        mPaymentMethodsViewModel.deleteCreditCard(
                AppAdapter.prefs().getToken(),
                mCreditCard.getId());
    }

    /**
     * All five field pairs must match for the addresses to count as the same.
     */
    private boolean areAddressesSame(ProfileInfo profile, CreditCard creditCard) {
        return isAddressFieldsEqual(profile.getAddress1(), creditCard.getBillingAddress1())
                && isAddressFieldsEqual(profile.getAddress2(), creditCard.getBillingAddress2())
                && isAddressFieldsEqual(profile.getCity(), creditCard.getBillingCity())
                && isAddressFieldsEqual(profile.getState(), creditCard.getBillingState())
                && isAddressFieldsEqual(profile.getZip(), creditCard.getBillingZip());
    }

    private boolean isAddressFieldsEqual(String field1, String field2) {
        // Two nulls are equal through Objects.equals, and two values that TextUtil.isEmpty reports
        // as empty are also treated as equal.
        return Objects.equals(field1, field2) || TextUtil.isEmpty(field1) && TextUtil.isEmpty(field2);
    }

    private Drawable scaleCardIcon() {
        // Casts the icon to BitmapDrawable and scales it with filtering to the card icon
        // dimensions; with no icon it returns null and the left side stays blank.
        if (mCreditCard.getPaymentMethodIcon() != null) {
            Bitmap bitmapOrg = ((BitmapDrawable) mCreditCard.getPaymentMethodIcon()).getBitmap();
            int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_card_icon_width);
            int height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_card_icon_height);
            return new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmapOrg, width, height, true));
        }
        return null;
    }

    private Drawable scaleLockIcon() {
        // Same scaling as the card icon, applied to the lock drawable using the edit-icon
        // dimensions.
        Bitmap lockOrg = ((BitmapDrawable) ResourceUtil.getDrawable(R.drawable.ic_locker)).getBitmap();
        int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width);
        int height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);
        return new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(lockOrg, width, height, true));
    }

    @Override
    public void saveCardInfo(String cardType, String cardExpirationMonth, String cardExpirationYear, String maskedCardNumber, String cardHolderName) {
        // Keeps the text after the last '*' as the short number, so "****1234" gives "1234".
        // Expiry is month + "/" + year. The new card replaces mCreditCard under the same cardID,
        // then updateCreditCard merges in the form values and reposts it.
        CreditCard newCard = new CreditCard(cardID,
                cardHolderName,
                maskedCardNumber.substring(maskedCardNumber.lastIndexOf("*") + 1),
                cardExpirationMonth + "/" + cardExpirationYear, cardType, false, null);
        newCard.setMaskedCardNumber(maskedCardNumber);
        mCreditCard = newCard;
        updateCreditCard();
    }


    private void onChangeCardNumberClicked() {
        // The CardConnect type pushes CardConnectFragment with the current form values. Any other
        // type shows the in-page form, with toolbar progress while the page is still loading
        // (progress below 100), and attaches CardFormWebViewClient with this fragment as helper.
        if (mPaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            CardConnectFragment fragmentCardConnect = new CardConnectFragment();
            fragmentCardConnect.setArguments(argumentsForAddCreditCardFragment());

            mActivity.pushFragments(mActivity.mCurrentTab, fragmentCardConnect, true, true, CardConnectFragment.class.getName());
        } // for Shift4Payment
        else {
            if (mBinding.webViewCreditCard.getProgress() != 100) {
                showToolbarProgress();
            }
            showWebView(true);
            mBinding.webViewCreditCard.setWebViewClient(new CardFormWebViewClient(this));
        }

    }

    private Bundle argumentsForAddCreditCardFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("cardHolderName", mBinding.editTextCardHolderName.getValue());
        bundle.putString("nickName", mBinding.editTextCardNickName.getValue());
        // String.valueOf turns a null cardID into the text "null".
        bundle.putString("cardID", String.valueOf(cardID));
        bundle.putString("IS_FROM", mKeyForm);

        return bundle;
    }

    @Override
    public void showWebView(boolean showWebView) {
        // executePendingBindings applies the visibility at once, so isWebViewShown reads the new
        // state straight after this call.
        mBinding.setIsWebViewShown(showWebView);
        mBinding.executePendingBindings();
    }

    @Override
    public boolean isWebViewShown() {
        return mBinding.webViewCreditCard.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Sizes the spacer view to the reported keyboard height, so content can sit above the
        // keyboard.
        ViewGroup.LayoutParams params = mBinding.keyBoardPadding.getLayoutParams();
        params.height = height;
        mBinding.keyBoardPadding.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is attached only while resumed, and onPause detaches it, so keyboard
        // callbacks reach only a resumed fragment. The title is set again on each resume.
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The provider is closed and the activity-scoped view model is reset, because the view
        // model outlives this fragment and would otherwise keep this card's edit state.
        keyboardHeightProvider.close();
        mPaymentMethodsViewModel.resetFields();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.edit_payment_method_title);
    }

    /**
     * Same label treatment as removeRadioButtonIcon, applied to the profile address radio; used
     * only in read-only EFT mode.
     */
    private void removeRadioButtonIconForProfile() {
        mBinding.radioButtonUserBillingAddress.setButtonDrawable(null);
        mBinding.radioButtonUserBillingAddress.setEnabled(false);
        mBinding.radioButtonUserBillingAddress.setPadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_xsmall), 0, 0, 0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.billingAddressContainer.getLayoutParams();
        layoutParams.bottomMargin = AppAdapter.resources().getDimensionPixelSize(R.dimen.radio_box_no_image_bottom_margin);
        mBinding.billingAddressContainer.setLayoutParams(layoutParams);
    }
}
