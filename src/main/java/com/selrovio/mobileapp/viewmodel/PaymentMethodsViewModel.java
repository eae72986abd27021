/*
 * Holds the state of the add and edit payment method screens and turns it into repository
 * requests. Screens write the chosen card, address type and billing fields through the exposed
 * LiveData holders. createCreditCard and updateCreditCard read those holders, take the address
 * either from the selected profile's contact record or from the typed fields, and split the card's
 * expiration into month and year. Each request's LiveData is attached by observe to a
 * MediatorLiveData for that operation, which republishes loading, success and error states and
 * detaches the source once it ends. Requests and field updates use setValue, so they belong on the
 * main thread.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.BillingAddressType;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.PaymentMethodItemResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.PaymentMethodsRepository;
import com.selrovio.mobileapp.tools.CreateCreditCardListener;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.utils.TextUtil;

/**
 * The member's payment methods: the card or bank account being added or edited, its billing address, and
 * the requests that create, update and delete them.
 */
public class PaymentMethodsViewModel extends ViewModel {

    /**
     * Matched case-insensitively in cardToken; when the gateway type equals it, only the
     * CardConnect token is sent.
     */
    private static final String GATEWAY_CARD_CONNECT = "CardConnect";

    private final PaymentMethodsRepository mRepository = new PaymentMethodsRepository();

    /** Name and nickname typed on the card form, kept while the CardConnect screen takes the card number. */
    public final MutableLiveData<String> mCardHolderName = new MutableLiveData<>();
    public final MutableLiveData<String> mCardHolderNickName = new MutableLiveData<>();

    /**
     * Written by the screens through getChosenCreditCard; createCreditCard requires it, while
     * updateCreditCard uses it only for a new number and the primary flag.
     */
    private final MutableLiveData<CreditCard> mChosenCreditCard = new MutableLiveData<>();
    private final MutableLiveData<BankAccount> mChosenBankAccount = new MutableLiveData<>();

    /**
     * These listener and flag holders are only exposed by getters; nothing in this class reads or
     * writes their values.
     */
    private final MutableLiveData<ToolbarProgressListener> mToolbarProgressListener = new MutableLiveData<>();
    private final MutableLiveData<CreateCreditCardListener> mCreateCreditCardListener = new MutableLiveData<>();
    private final MutableLiveData<ViewPagerGoBackListener> mViewPagerGoBackListener = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mNeedToShowSnackBar = new MutableLiveData<>();

    /* billing address */
    private final MutableLiveData<String> mSelectedAddressType = new MutableLiveData<>();
    /**
     * Typed billing fields, sent when the selected type is not the contact address or when the
     * contact profile lookup returns null; the type itself is a BillingAddressType name held as a
     * string.
     */
    private final MutableLiveData<String> mAddressLine1 = new MutableLiveData<>();
    private final MutableLiveData<String> mAddressLine2 = new MutableLiveData<>();
    private final MutableLiveData<String> mCity = new MutableLiveData<>();
    private final MutableLiveData<String> mState = new MutableLiveData<>();
    private final MutableLiveData<String> mZipCode = new MutableLiveData<>();
    /**
     * Derived from the five fields by updateFormattedBillingAddress; setting a field through its
     * getter does not refresh it.
     */
    private final MutableLiveData<String> mFormattedCreditCardAddress = new MutableLiveData<>();

    /**
     * Each mediator, fed by observe, keeps the latest Resource of its operation for the screen to
     * observe; resetFields does not clear them.
     */
    private final MediatorLiveData<Resource<PaymentMethodItemResponse>> mCreateCardData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> mUpdateCardData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> mDeleteCardData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> mUpdateBankAccountData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> mDeleteBankAccountData = new MediatorLiveData<>();

    /**
     * Saves the card chosen on the form ({@link #getChosenCreditCard()}) for the member, with the billing
     * address chosen on the form.
     */
    @MainThread
    public void createCreditCard(String token, int userId, String nickName, boolean availableOnPos,
                                 String cardHolderName, String paymentGatewayType) {
        // Without a chosen card no request is made and the error goes straight to the create
        // result.
        CreditCard card = mChosenCreditCard.getValue();
        if (card == null) {
            mCreateCardData.setValue(Resource.error("No card was entered"));
            return;
        }
        // The contact address is used only when the selected type equals AS_CONTACT, and the
        // profile row is then read synchronously from the local database.
        boolean useContactAddress = isContactAddressSelected();
        ProfileInfo contact = useContactAddress ? getContactProfile() : null;
        // For example "07/26" gives month 7 and year 2026; an unparsable value sends null for
        // both.
        int[] expiration = parseExpiration(card.getExpiration());

        // Each address argument falls back to the typed field when the contact profile is null,
        // even though useContactAddress may still be true; the slot where updateCreditCard passes
        // the primary flag gets false here.
        final LiveData<Resource<PaymentMethodItemResponse>> source = mRepository.addCreditCard(token, userId,
                nickName,
                availableOnPos,
                cardHolderName,
                getBillingAddressType(),
                useContactAddress,
                contact != null ? contact.getAddress1() : mAddressLine1.getValue(),
                contact != null ? contact.getAddress2() : mAddressLine2.getValue(),
                contact != null ? contact.getCity() : mCity.getValue(),
                contact != null ? contact.getState() : mState.getValue(),
                contact != null ? contact.getZip() : mZipCode.getValue(),
                false,
                maskedNumber(card),
                cardToken(card, paymentGatewayType),
                expiration != null ? expiration[0] : null,
                expiration != null ? expiration[1] : null);
        // The outcome arrives asynchronously through getCreateCardData rather than as a return
        // value.
        observe(mCreateCardData, source);
    }

    /**
     * Saves the edited card: names, availability, billing address, and the new card number if one was
     * entered ({@link #getChosenCreditCard()}).
     */
    @MainThread
    public void updateCreditCard(String token, Integer creditCardId, String nickName, String cardHolderName,
                                 boolean availableOnPos) {
        // Unlike createCreditCard, a null card is allowed here: the edit then keeps the existing
        // card number.
        CreditCard card = mChosenCreditCard.getValue();
        boolean useContactAddress = isContactAddressSelected();
        ProfileInfo contact = useContactAddress ? getContactProfile() : null;

        // These stay null unless a new number was entered, so an edit that keeps the old card
        // sends no number, token or expiration.
        String cardNumber = null;
        String cardToken = null;
        Integer expirationMonth = null;
        Integer expirationYear = null;
        // A gateway identifier on the chosen card marks a fresh entry; unlike cardToken, the
        // Shift4 id wins here whatever the gateway.
        if (card != null && (card.getShift4UniqueId() != null || card.getCardConnectToken() != null)) {
            // a new card number was entered for this card
            int[] expiration = parseExpiration(card.getExpiration());
            cardNumber = maskedNumber(card);
            cardToken = card.getShift4UniqueId() != null ? card.getShift4UniqueId() : card.getCardConnectToken();
            expirationMonth = expiration != null ? expiration[0] : null;
            expirationYear = expiration != null ? expiration[1] : null;
        }

        // The primary flag comes from the chosen card when there is one and is null otherwise; the
        // address fallback follows the same rule as createCreditCard.
        final LiveData<Resource<BaseResponse>> source = mRepository.updateCreditCard(token, creditCardId,
                nickName,
                availableOnPos,
                cardHolderName,
                getBillingAddressType(),
                useContactAddress,
                contact != null ? contact.getAddress1() : mAddressLine1.getValue(),
                contact != null ? contact.getAddress2() : mAddressLine2.getValue(),
                contact != null ? contact.getCity() : mCity.getValue(),
                contact != null ? contact.getState() : mState.getValue(),
                contact != null ? contact.getZip() : mZipCode.getValue(),
                card != null ? Boolean.valueOf(card.isPrimary()) : null,
                cardNumber,
                cardToken,
                expirationMonth,
                expirationYear);
        observe(mUpdateCardData, source);
    }

    @MainThread
    public void deleteCreditCard(String token, Integer creditCardId) {
        // Only forwards the ids; the outcome appears on getDeleteCardData.
        observe(mDeleteCardData, mRepository.deleteCreditCard(token, creditCardId));
    }

    @MainThread
    public void updateBankAccount(String token, Integer bankAccountId, String nickName, Boolean isPrimary,
                                  String accountNumber, String accountType, String routingNumber,
                                  String bankName, String bankState) {
        // All bank account values come from the caller; mChosenBankAccount is not read here.
        observe(mUpdateBankAccountData, mRepository.updateBankAccount(token, bankAccountId, nickName, isPrimary,
                accountNumber, accountType, routingNumber, bankName, bankState));
    }

    @MainThread
    public void deleteBankAccount(String token, Integer bankAccountId) {
        // The outcome appears on getDeleteBankAccountData.
        observe(mDeleteBankAccountData, mRepository.deleteBankAccount(token, bankAccountId));
    }

    /** Takes the billing address of an existing card into the address fields. */
    public void initAddressFromCard(CreditCard creditCard) {
        // A null card leaves the fields unchanged; the address type is never set here, so callers
        // choose it separately.
        if (creditCard == null) {
            return;
        }
        mAddressLine1.setValue(creditCard.getBillingAddress1());
        mAddressLine2.setValue(creditCard.getBillingAddress2());
        mCity.setValue(creditCard.getBillingCity());
        mState.setValue(creditCard.getBillingState());
        mZipCode.setValue(creditCard.getBillingZip());
        // Called here because setting the fields above does not rebuild the one-line address.
        updateFormattedBillingAddress();
    }

    /** Rebuilds the one-line billing address shown on the card form from the address fields. */
    public void updateFormattedBillingAddress() {
        StringBuilder builder = new StringBuilder();
        appendPart(builder, mAddressLine1.getValue(), "");
        appendPart(builder, mAddressLine2.getValue(), ", ");
        appendPart(builder, mCity.getValue(), ", ");
        appendPart(builder, mState.getValue(), ", ");
        // The zip is joined with a space rather than a comma.
        appendPart(builder, mZipCode.getValue(), " ");
        mFormattedCreditCardAddress.setValue(builder.toString());
    }

    /** @return true if the separate billing address has its street, city, state and zip */
    public boolean isCustomAddressValid() {
        return !TextUtil.isEmpty(mAddressLine1.getValue())
                && !TextUtil.isEmpty(mCity.getValue())
                && !TextUtil.isEmpty(mState.getValue())
                && !TextUtil.isEmpty(mZipCode.getValue());
    }

    /** Forgets the card form: the chosen card, names, address type and billing address. */
    public void resetFields() {
        // Only form state is cleared; the chosen bank account, the listener holders and the
        // request results keep their values.
        mChosenCreditCard.setValue(null);
        mCardHolderName.setValue(null);
        mCardHolderNickName.setValue(null);
        mSelectedAddressType.setValue(null);
        mAddressLine1.setValue(null);
        mAddressLine2.setValue(null);
        mCity.setValue(null);
        mState.setValue(null);
        mZipCode.setValue(null);
        mFormattedCreditCardAddress.setValue(null);
    }

    private boolean isContactAddressSelected() {
        // Comparing from the enum side makes a null selection simply false.
        return BillingAddressType.AS_CONTACT.toString().equals(mSelectedAddressType.getValue());
    }

    private String getBillingAddressType() {
        String type = mSelectedAddressType.getValue();
        // A null selection falls back to SEPARATE, so every request carries a type.
        return type != null ? type : BillingAddressType.SEPARATE.toString();
    }

    @Nullable
    private ProfileInfo getContactProfile() {
        // Runs a synchronous query on the calling thread, keyed by the profile id saved in
        // preferences.
        return AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getSelectedProfileId());
    }

    /** @return the masked number the gateway returned (it may keep the leading digits), else the last four behind a mask */
    private static String maskedNumber(CreditCard card) {
        // Returns the formatted number only when the card has its last four digits, and null
        // otherwise.
        return card.getLastFourDigits() != null ? card.getFormattedCardNumber() : null;
    }

    private static String cardToken(CreditCard card, String paymentGatewayType) {
        // With CardConnect the Shift4 id is ignored even when present.
        if (GATEWAY_CARD_CONNECT.equalsIgnoreCase(paymentGatewayType)) {
            return card.getCardConnectToken();
        }
        // For other gateways the Shift4 id is preferred, and the CardConnect token is the
        // fallback.
        return card.getShift4UniqueId() != null ? card.getShift4UniqueId() : card.getCardConnectToken();
    }

    /** @return month and four-digit year of an expiration written "MM/YY" or "MM/YYYY", or null */
    @Nullable
    private static int[] parseExpiration(String expiration) {
        // A missing slash, as in "0726", gives null before any parsing.
        if (expiration == null || !expiration.contains("/")) {
            return null;
        }
        String[] parts = expiration.split("/");
        // "12/" splits to a single part and "1/2/3" to three, so both give null.
        if (parts.length != 2) {
            return null;
        }
        try {
            int month = Integer.parseInt(parts[0].trim());
            int year = Integer.parseInt(parts[1].trim());
            // Two-digit years are read as 20YY: 25 becomes 2025, while 2025 passes through
            // unchanged.
            if (year < 100) {
                year += 2000;
            }
            return new int[]{month, year};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void appendPart(StringBuilder builder, String part, String separator) {
        // Empty parts leave the builder untouched, so no separator appears for them.
        if (TextUtil.isEmpty(part)) {
            return;
        }
        // The first non-empty part gets no separator, whichever field it came from.
        if (builder.length() > 0) {
            builder.append(separator);
        }
        // Parts are trimmed, so stray spaces from the form do not double up around separators.
        builder.append(part.trim());
    }

    private static <T> void observe(MediatorLiveData<Resource<T>> target, LiveData<Resource<T>> source) {
        // The mediator observes the source only while it has an active observer of its own, so a
        // request whose result nobody watches is not relayed.
        target.addSource(source, data -> {
            // Null emissions are ignored, leaving the previous state in place.
            if (data == null) {
                return;
            }
            switch (data.status) {
                case LOADING:
                    // Loading is republished with its progress message, keeping the source
                    // attached for the final state.
                    target.setValue(Resource.loading(data.progressMessage));
                    break;
                case SUCCESS:
                    // Removing the source before publishing detaches the finished request, so
                    // later emissions from it no longer reach the target.
                    target.removeSource(source);
                    target.setValue(Resource.success(data.data));
                    break;
                case ERROR:
                    target.removeSource(source);
                    // The error keeps both message and code for the screen.
                    target.setValue(Resource.error(data.errorMessage, data.code));
                    break;
            }
        });
    }

    /**
     * Returned as MutableLiveData so screens can write the card that createCreditCard and
     * updateCreditCard read.
     */
    public MutableLiveData<CreditCard> getChosenCreditCard() {
        return mChosenCreditCard;
    }

    public MutableLiveData<BankAccount> getChosenBankAccount() {
        return mChosenBankAccount;
    }

    public MutableLiveData<ToolbarProgressListener> getToolbarProgressListener() {
        return mToolbarProgressListener;
    }

    public MutableLiveData<CreateCreditCardListener> getCreateCreditCardListener() {
        return mCreateCreditCardListener;
    }

    public MutableLiveData<ViewPagerGoBackListener> getViewPagerGoBackListener() {
        return mViewPagerGoBackListener;
    }

    public MutableLiveData<Boolean> getNeedToShowSnackBar() {
        return mNeedToShowSnackBar;
    }

    /**
     * Screens store a BillingAddressType name here; it decides between the contact address and the
     * typed fields.
     */
    public MutableLiveData<String> getSelectedAddressType() {
        return mSelectedAddressType;
    }

    public MutableLiveData<String> getAddressLine1() {
        return mAddressLine1;
    }

    public MutableLiveData<String> getAddressLine2() {
        return mAddressLine2;
    }

    public MutableLiveData<String> getCity() {
        return mCity;
    }

    public MutableLiveData<String> getState() {
        return mState;
    }

    public MutableLiveData<String> getZipCode() {
        return mZipCode;
    }

    public MutableLiveData<String> getFormattedCreditCardAddress() {
        return mFormattedCreditCardAddress;
    }

    /**
     * Observers see loading, then one success or error Resource per createCreditCard call.
     */
    public MediatorLiveData<Resource<PaymentMethodItemResponse>> getCreateCardData() {
        return mCreateCardData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getUpdateCardData() {
        return mUpdateCardData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getDeleteCardData() {
        return mDeleteCardData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getUpdateBankAccountData() {
        return mUpdateBankAccountData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getDeleteBankAccountData() {
        return mDeleteBankAccountData;
    }
}
