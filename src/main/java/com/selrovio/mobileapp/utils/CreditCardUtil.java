/*
 * Fetches a card-entry page URL through CheckoutViewModel, loads it into a WebView, and when the
 * page closes its window, reads the entered card details by running a page function and passes
 * them to mShift4Helper.saveCardInfo. mShift4Helper is the lifecycle owner for the LiveData
 * observer and the UI callback for toolbar progress and web view visibility. getCreditCardAddUrl
 * registers its observer before starting the request, so the loading, error and success states
 * reach it.
 */
package com.selrovio.mobileapp.utils;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.Shift4Helper;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CreditCardUtil {


    /**
     * JS_FUNCTION_NAME - url to js function to request credit card info.
     */
    private final String JS_FUNCTION_NAME = "javascript:__getCreditCardInfo();";

    /**
     * CARD_ID_VALUE - key of the unique card id.
     */
    private final String CARD_ID_VALUE = "shift4UniqueId";

    /**
     * EXPIRATION_MONTH_VALUE - expiration value of credit card
     */
    private final String EXPIRATION_MONTH_VALUE = "expirationMonth";

    /**
     * EXPIRATION_YEAR_VALUE - expiration value of credit card
     */
    private final String EXPIRATION_YEAR_VALUE = "expirationYear";

    /**
     * CARD_NUMBER_VALUE - value of card number.
     */
    private final String CARD_NUMBER_VALUE = "cardNumber";

    /**
     * CARD_TYPE_VALUE - value of card type.
     */
    private final String CARD_TYPE_VALUE = "cardType";

    /**
     * Lifecycle owner for observing the URL LiveData and target for progress, visibility and saved
     * card callbacks.
     */
    Shift4Helper mShift4Helper;

    private CheckoutViewModel mCheckoutViewModel;

    /**
     * Constructor.
     */
    public CreditCardUtil(Shift4Helper credentials, CheckoutViewModel checkoutViewModel) {
        mShift4Helper = credentials;
        mCheckoutViewModel = checkoutViewModel;
    }

    /**
     * Method for init credit card callback.
     */
    public void getCreditCardAddUrl(WebView webView) {

        // Clears earlier observers so repeated calls do not stack up and load the page more than
        // once.
        mCheckoutViewModel.getCreditCardAddUrlData().removeObservers(mShift4Helper);
        mCheckoutViewModel.getCreditCardAddUrlData().observe(mShift4Helper, mResource -> {

            if (mResource == null) {
                return;
            }

            switch (mResource.status) {

                case LOADING:
                    mShift4Helper.showToolbarProgress();
                    break;

                // An error only stops the progress and detaches; no message is shown here.
                case ERROR:
                    mShift4Helper.hideToolbarProgress();
                    mCheckoutViewModel.getCreditCardAddUrlData().removeObservers(mShift4Helper);
                    break;

                case SUCCESS:
                    mShift4Helper.hideToolbarProgress();
                    if(mResource.data != null && mResource.data.getData() != null && mResource.data.getData().getUrl() != null) {
                        initWebView(webView, mResource.data.getData().getUrl());
                        // Detaching and resetting the value to null keeps a later observer from
                        // being handed the old URL; the null check above ignores that reset value.
                        mCheckoutViewModel.getCreditCardAddUrlData().removeObservers(mShift4Helper);
                        mCheckoutViewModel.getCreditCardAddUrlData().setValue(null);
                    }
                    break;

                default:
                    break;
            }


        });

        // Sends the token, white as six hex digits, and the club's primary color twice with its
        // "#" removed.
        mCheckoutViewModel.getCreditCardAddUrl(AppAdapter.prefs().getToken(),
                getHexColor(R.color.white),
                AppAdapter.prefs().getClubsPrimaryColor().replace("#", ""),
                AppAdapter.prefs().getClubsPrimaryColor().replace("#", ""));
    }

    /**
     * Method for initialization webView.
     */
    private void initWebView(WebView webView, String url) {

        // JavaScript must be on both for the page itself and for evaluateJavascript when the
        // window closes.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Timber.d("Web view progress - " + newProgress);
                // Hides progress only once loading reaches 100 and the view is still attached.
                if (newProgress == 100 && webView.isAttachedToWindow()) {
                    mShift4Helper.hideToolbarProgress();
                }
            }

            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                Timber.d("Window close");

                // The card data arrives asynchronously in the callback, while the web view is
                // hidden right away below.
                webView.evaluateJavascript(JS_FUNCTION_NAME,
                        value -> handleNewCardInfo(value));

                mShift4Helper.showWebView(false);
            }

        });

        webView.loadUrl(url);
    }

    /**
     * Method for parsing card info from javascript function string.
     *
     * @param value - quoted JSON string returned by the javascript function.
     */
    final void handleNewCardInfo(String value) {

        Timber.d("CARD VALUE received");

        // evaluateJavascript returns the page's string as a JSON-quoted value, e.g.
        // "{\"cardType\":\"VISA\"}"; removing every backslash and then the outer quotes leaves
        // {"cardType":"VISA"}. Backslashes inside the card values are removed too.
        value = value.replace("\\", "");
        value = value.substring(1, value.length() - 1);

        JSONObject cardInfo = null;
        try {
            // A missing key or malformed text throws JSONException, which is only logged, so
            // nothing is saved.
            cardInfo = new JSONObject(value);
            String cardId = cardInfo.getString(CARD_ID_VALUE);
            String expirationMonth = cardInfo.getString(EXPIRATION_MONTH_VALUE);
            String expirationYear = cardInfo.getString(EXPIRATION_YEAR_VALUE);
            String cardNumber = cardInfo.getString(CARD_NUMBER_VALUE);
            String cardType = cardInfo.getString(CARD_TYPE_VALUE);

            mShift4Helper.saveCardInfo(cardId, expirationMonth, expirationYear, cardNumber, cardType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Masks off the alpha byte and prints six uppercase hex digits, e.g. opaque white 0xFFFFFFFF
     * gives "FFFFFF".
     */
    private String getHexColor(int resourceId) {
        return String.format("%06X", (0xFFFFFF & AppAdapter.resources().getColor(resourceId)));
    }
}
