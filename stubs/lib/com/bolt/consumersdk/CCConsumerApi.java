// Stand-in for the CardConnect (Bolt) consumer SDK, com.bolt.consumersdk
// (not served by any registry here). Tokenizing is a plain stand-in: no network; the token is made
// from the card's own data.
package com.bolt.consumersdk;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bolt.consumersdk.domain.CCConsumerAccount;
import com.bolt.consumersdk.domain.CCConsumerCardInfo;
import com.bolt.consumersdk.domain.CCConsumerError;
import com.bolt.consumersdk.utils.CCConsumerCardUtils;

/**
 * Tokenizes cards. This stand-in checks the card and answers, on the main thread, with a token made
 * from the card number: "9", the middle digits scrambled, and the last four digits.
 */
public class CCConsumerApi {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String mEndPoint = "";

    CCConsumerApi() {
    }

    /**
     * @param endPoint the URL of the merchant's tokenization site.
     */
    public void setEndPoint(String endPoint) {
        mEndPoint = endPoint == null ? "" : endPoint;
    }

    public void generateAccountForCard(@NonNull CCConsumerCardInfo cardInfo, @NonNull CCConsumerTokenCallback callback) {
        final String number = cardInfo.getCardNumber();
        final String expiry = cardInfo.getExpirationDate();
        final boolean valid = cardInfo.isCardValid();
        mMainHandler.post(() -> {
            if (!valid) {
                callback.onCCConsumerTokenResponseError(new CCConsumerError("Invalid card"));
                return;
            }
            String last4 = number.substring(number.length() - 4);
            callback.onCCConsumerTokenResponse(new CCConsumerAccount(tokenFor(number),
                    CCConsumerCardUtils.accountTypeOf(number), last4, expiry));
        });
    }

    private static String tokenFor(String number) {
        StringBuilder token = new StringBuilder("9");
        int middleEnd = number.length() - 4;
        for (int i = 1; i < middleEnd; i++) {
            int digit = number.charAt(i) - '0';
            token.append((digit * 7 + i * 3) % 10);
        }
        token.append(number.substring(middleEnd));
        return token.toString();
    }
}
