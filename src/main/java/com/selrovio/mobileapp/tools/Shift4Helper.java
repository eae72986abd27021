package com.selrovio.mobileapp.tools;

import androidx.lifecycle.LifecycleOwner;

/**
 * A screen that hosts the Shift4 (i4Go) card entry web form. {@link com.selrovio.mobileapp.utils.CreditCardUtil}
 * observes the form url with it as lifecycle owner, shows and hides the form and hands back the card
 * that the form tokenized.
 */
public interface Shift4Helper extends LifecycleOwner {

    /**
     * @param cardId          the unique id (token) that Shift4 gave the card
     * @param expirationMonth expiration month, as the form returned it
     * @param expirationYear  expiration year, as the form returned it
     * @param cardNumber      the masked card number
     * @param cardType        the card type (visa, mastercard ...)
     */
    void saveCardInfo(String cardId, String expirationMonth, String expirationYear, String cardNumber, String cardType);

    void showWebView(boolean shown);

    boolean isWebViewShown();

    void showToolbarProgress();

    void hideToolbarProgress();
}
