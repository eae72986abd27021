package com.selrovio.mobileapp.tools;

/**
 * Called when the user taps the card number field of a new card form: the listener opens the card entry
 * (the payment gateway's web form or the CardConnect screen).
 */
public interface CreateCreditCardListener {

    void onCreateCardClicked();
}
