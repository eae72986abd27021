/*
 * Collects card number, expiry and CVV in the SDK's masked input fields and exchanges them through
 * the CardConnect consumer SDK for a token. Once the fields pass the checks in generateToken, the
 * SDK endpoint is set from the merchant site held by the checkout or schedule view model, and the
 * card is sent for tokenization. A token response is checked against the card types stored in
 * preferences. An accepted card is built into a CreditCard, posted to the shared
 * PaymentMethodsViewModel, and the fragment pops itself off the current tab. The three view models
 * are scoped to the hosting activity, so other screens read the chosen card from them.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods.cardconnect;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.bolt.consumersdk.CCConsumer;
import com.bolt.consumersdk.CCConsumerTokenCallback;
import com.bolt.consumersdk.domain.CCConsumerAccount;
import com.bolt.consumersdk.domain.CCConsumerCardInfo;
import com.bolt.consumersdk.domain.CCConsumerError;
import com.bolt.consumersdk.enums.CCConsumerMaskFormat;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.CreditCardType;
import com.selrovio.mobileapp.databinding.FragmentAddCardConnectBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CardConnectFragment extends BaseToolbarFragment<FragmentAddCardConnectBinding> {


    /**
     * Created once in initViews and refilled from the three input fields on every submit, so each
     * attempt sends the current field contents.
     */
    private CCConsumerCardInfo mCCConsumerCardInfo;
    private CheckoutViewModel mCheckoutViewModel;
    private ScheduleClassesViewModel mScheduleClassesViewModel;
    PaymentMethodsViewModel mPaymentMethodsViewModel;
    private boolean isFromSchedule;
    /**
     * Read from the arguments only when the schedule-detail key is absent. isFrom picks which
     * nickname and holder name end up on the built card.
     */
    String nickName,cardHolderName,cardId,isFrom;

    @Override
    protected void initData(Bundle arguments) {
        super.initData(arguments);

    }

    @Override
    protected void initViews() {
        super.initViews();
        mCCConsumerCardInfo = new CCConsumerCardInfo();
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        mScheduleClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleClassesViewModel.class);

        // The presence of the schedule-detail key is all that sets isFromSchedule; its value is
        // never read. That flag later decides which view model supplies the tokenization site.
        if (getArguments() != null){
          if (getArguments().containsKey("KEY_IS_FROM_SCHEDULE_CLASS_DETAIL")){
              isFromSchedule = true;
          }else {
              cardHolderName = getArguments().getString("cardHolderName");
              nickName = getArguments().getString("nickName");
              cardId = getArguments().getString("cardID");
              isFrom = getArguments().getString("IS_FROM");
          }
        }
        initiateTextChangeListener();
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonSecureInformation);
        mBinding.buttonSecureInformation.setOnClickListener(v -> generateToken());
        mBinding.textEditCreditCardNumber.setCCConsumerMaskFormat(CCConsumerMaskFormat.FIRST_LAST_FOUR);
    }

    /**
     * The card info is filled before any check, because isCardValid reads from it. The empty
     * checks run in field order and stop at the first failure, so only one field shows an error
     * per tap. The SDK validity check runs only after all three fields are non-empty.
     */
    private void generateToken() {
        mBinding.textEditCreditCardNumber.setCardNumberOnCardInfo(mCCConsumerCardInfo);
        mBinding.textEditCreditCardExpirationDate.setExpirationDateOnCardInfo(mCCConsumerCardInfo);
        mBinding.textEditCreditCardCvv.setCvvCodeOnCardInfo(mCCConsumerCardInfo);
         if (TextUtils.isEmpty(mBinding.textEditCreditCardNumber.getText())) {
            mBinding.textEditCreditCardNumber.setError(getResources().getString(R.string.required_fields));
        } else if(TextUtils.isEmpty(mBinding.textEditCreditCardExpirationDate.getText())){
             mBinding.textEditCreditCardExpirationDate.setError(getResources().getString(R.string.required_fields));
         } else if(TextUtils.isEmpty(mBinding.textEditCreditCardCvv.getText())){
             mBinding.textEditCreditCardCvv.setError(getResources().getString(R.string.required_fields));
        } else if (!mCCConsumerCardInfo.isCardValid()) {
             mBinding.textEditCreditCardNumber.setError(getResources().getString(R.string.card_invalid));
         } else {
             initiateCardConnectGenerateToken();
        }
     }

    /**
     * Shows the progress dialog, points the SDK at the merchant's host, then calls
     * generateAccountForCard one second later on the thread that created the Handler. Both SDK
     * callbacks hide the dialog.
     */
    public void initiateCardConnectGenerateToken(){
        showProgressDialog(getResources().getString(R.string.please_wait));
        CCConsumer.getInstance().getApi().setEndPoint(getTokenizedCardConnectURL()); // Set the URL of tokenization
        new Handler().postDelayed(() -> {
            CCConsumer.getInstance().getApi().generateAccountForCard(mCCConsumerCardInfo, new CCConsumerTokenCallback() {
                @Override
                public void onCCConsumerTokenResponseError(CCConsumerError ccConsumerTokenError) {
                    hideProgressDialog();
                    Utils.showMessage(getBaseActivity(), ccConsumerTokenError.getResponseMessage());

                }

                @Override
                public void onCCConsumerTokenResponse(@NotNull CCConsumerAccount ccConsumerTokenResult) {
                    hideProgressDialog();
                    // Preference entries are normalised by stripping spaces and lowercasing, so
                    // "Master Card" becomes "mastercard" before the membership test below.
                    List<String> mList = AppAdapter.prefs().getAvailableCardTypes();
                    List<String> availableCardTypes = new ArrayList<>();
                    if (mList != null && mList.size() > 0){
                        for (String cardType :mList){
                            availableCardTypes.add(cardType.replaceAll(" ", "").toLowerCase());
                        }
                    }

                    // The SDK account type is lowercased, and the short codes "mc", "disc" and
                    // "amex" are replaced with the CreditCardType names. Any other type is
                    // compared as it stands.
                    String cardType = ccConsumerTokenResult.getAccountType().toString().toLowerCase();
                    if (cardType.equalsIgnoreCase("mc")){
                        cardType = CreditCardType.MASTER_CARD.toString();
                    } else if (cardType.equalsIgnoreCase("disc")){
                        cardType = CreditCardType.DISCOVER.toString();
                    } else if (cardType.equalsIgnoreCase("AMEX")){
                        cardType = CreditCardType.AMERICAN_EXPRESS_CC.toString();
                    }
                    // A rejected type only shows the dialog; the fragment stays open so the user
                    // can enter another card.
                    if (!availableCardTypes.contains(cardType)){
                        DialogHelper.createPositiveButtonDialog(
                                getActivity(),
                                null,
                                createValidationMessageString(),
                                AppAdapter.resources().getString(R.string.dismiss),
                                null
                        ).build().show();
                    }else {
                        // The expiration date from the SDK is taken as at least four characters
                        // and reformatted, e.g. "1225" becomes "12/25".
                        CreditCard creditCard = new CreditCard(null, cardType, ccConsumerTokenResult.getLast4(), ccConsumerTokenResult.getExpirationDate().substring(0, 2) + "/" + ccConsumerTokenResult.getExpirationDate().substring(2, 4), null, false, ccConsumerTokenResult.getToken());
                        // With isFrom set, the card is posted only when it equals
                        // "PaymentMethodsFragment". In that case cardId must parse as an integer,
                        // otherwise Integer.valueOf throws. Without isFrom, nickname and holder
                        // name come from the view model's LiveData instead of the arguments.
                        if (isFrom != null){
                            if (isFrom.equals("PaymentMethodsFragment")){
                                creditCard.setMaskedCardNumber(createMaskCharacters(String.valueOf(mBinding.textEditCreditCardNumber.getText())));
                                creditCard.setCardNickName(nickName);
                                creditCard.setCardHolderName(cardHolderName);
                                creditCard.setId(Integer.valueOf(cardId));
                                mPaymentMethodsViewModel.getChosenCreditCard().setValue(creditCard);
                            }
                        }else {
                            creditCard.setMaskedCardNumber(createMaskCharacters(String.valueOf(mBinding.textEditCreditCardNumber.getText())));
                            creditCard.setCardNickName(mPaymentMethodsViewModel.mCardHolderNickName.getValue());
                            creditCard.setCardHolderName(mPaymentMethodsViewModel.mCardHolderName.getValue());
                            mPaymentMethodsViewModel.getChosenCreditCard().setValue(creditCard);
                        }
                        // The pop runs for every accepted card, whether or not a card was posted
                        // to the view model.
                        mActivity.popFragment(mActivity.mCurrentTab);
                    }
                }
            });
        }, 1000);
    }

    /**
     * Live validation as the user types. The error is cleared whenever a field is empty, so an
     * empty field gets its required-field error only from generateToken.
     */
    public void initiateTextChangeListener(){
        mBinding.textEditCreditCardNumber.setCreditCardTextChangeListener(() ->
        {
            if (!mBinding.textEditCreditCardNumber.isCardNumberValid() && mBinding.textEditCreditCardNumber.getText().length() != 0) {
                mBinding.textEditCreditCardNumber.setError(getString(R.string.card_not_valid));
            } else {
                mBinding.textEditCreditCardNumber.setError(null);
            }

        });

        mBinding.textEditCreditCardExpirationDate.setExpirationDateTextChangeListener(() -> {
            if (!mBinding.textEditCreditCardExpirationDate.isExpirationDateValid() && mBinding.textEditCreditCardExpirationDate.getText().length() != 0) {
                mBinding.textEditCreditCardExpirationDate.setError(getString(R.string.date_not_valid));
            } else {
                mBinding.textEditCreditCardExpirationDate.setError(null);
            }
        });

        mBinding.textEditCreditCardCvv.setCvvTextChangeListener(() -> {
            if (!mBinding.textEditCreditCardCvv.isCvvCodeValid() && mBinding.textEditCreditCardCvv.getText().length() != 0) {
                mBinding.textEditCreditCardCvv.setError(getString(R.string.cvv_not_valid));
            } else {
                mBinding.textEditCreditCardCvv.setError(null);
            }
        });

    }

    @Override
    protected String getTitle() {
        return getString(R.string.add_payment_method_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_card_connect;
    }

    /**
     * Strips spaces, keeps the first character and the last four, and puts length minus six
     * asterisks between them. For example, a 16-digit number gives "4" + 10 asterisks + last four,
     * 15 characters in all. The stripped input needs at least four characters or substring throws,
     * and with six or fewer no asterisks are added.
     */
    public String createMaskCharacters(String originalString){
        if (originalString != null){
            originalString = originalString.replaceAll(" ","");
            StringBuilder stringBuilder = new StringBuilder();
            String firstChar = originalString.substring(0,1);
            String lastChars = originalString.substring(originalString.length()-4,originalString.length());
            stringBuilder.append(firstChar);
            for (int i = 1; i < originalString.length()-5;i++){
                stringBuilder.append("*");
            }
            stringBuilder.append(lastChars);
            String maskedCardNumber = stringBuilder.toString();
            return maskedCardNumber;
        }

        return null;
    }

    /**
     * The host is assembled inside LiveData observers that append to the local builder. The
     * returned string holds only what those observers appended before return, which is empty if no
     * payment options with merchant info have been delivered by then.
     */
    public String getTokenizedCardConnectURL() {
        StringBuilder stringBuilder = new StringBuilder();
        if (isFromSchedule){
            mScheduleClassesViewModel.getPaymentOptions().observe(this, paymentOptions -> {
                if (paymentOptions != null && paymentOptions.getMerchantRetailersInfo() != null) {
                    stringBuilder.append("https://");
                    stringBuilder.append(paymentOptions.getMerchantRetailersInfo().getSite());
                    stringBuilder.append(".cardconnect.com/");
                }

            });
        }else {
            mCheckoutViewModel.getPaymentOptions().observe(this, paymentOptions -> {
                if (paymentOptions != null && paymentOptions.getMerchantRetailersInfo() != null) {
                    stringBuilder.append("https://");
                    stringBuilder.append(paymentOptions.getMerchantRetailersInfo().getSite());
                    stringBuilder.append(".cardconnect.com/");
                }

            });
        }

        return stringBuilder.toString();
    }

    /**
     * Builds the rejection text from the stored card-type names as written. For [Visa, Amex,
     * Discover] it gives the resource text, then "Please use Visa, Amex,  Or Discover."; for a
     * single entry, "Please use  Or Visa.". Returns null when the list is null or empty.
     */
    public String createValidationMessageString(){
        List<String> mList = AppAdapter.prefs().getAvailableCardTypes();
        if (mList != null && mList.size() > 0){
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(getResources().getString(R.string.card_validation_error_message));
            stringBuilder.append("Please use ");
            for (int i = 0; i < mList.size(); i++){
                if (i == mList.size() -1){
                    stringBuilder.append(" Or ").append(mList.get(i));
                }else {
                    stringBuilder.append(mList.get(i)).append(", ");
                }
            }
            stringBuilder.append(".");
            return stringBuilder.toString();
        }else {
            return null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the toolbar title again on each resume, so it shows this screen's title when the
        // fragment comes back into view.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
