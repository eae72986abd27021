package com.selrovio.mobileapp.data.response;

/**
 * The answer to the card-form request: the address of the payment gateway's page where a card is
 * entered, styled with the colors the app asked for.
 */
public class CreditCardAddUrlResponse extends BaseResponse {

    private CardForm data;

    public CardForm getData() {
        return data;
    }

    /** The gateway's card form. */
    public static class CardForm {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
