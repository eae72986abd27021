/*
 * Models a credit card as a payment method list item and derives display values from its stored
 * fields. getFormattedCardNumber prefers a masked number from the gateway, isExpired parses the
 * "MM/YY" text against the device clock, and getPaymentMethodIcon maps the brand text to a
 * drawable. Equality uses the id when either card has one; otherwise it compares the card's type,
 * digits, expiration and gateway tokens.
 */
package com.selrovio.mobileapp.data.paymentmethods;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;

import java.util.Calendar;
import java.util.Objects;

/**
 * A credit card of the member: a saved one (with an id), or a new one just tokenized by a
 * payment gateway (with a Shift4 unique id or a CardConnect token instead of an id).
 */
public class CreditCard extends PaymentMethodItem {

    /**
     * The prefix ends with a space, so the last four digits follow directly after it.
     */
    private static final String MASK = "**** **** **** ";

    private Integer id;
    /**
     * card brand as the server names it (see {@link CreditCardType})
     */
    private String type;
    private String lastFourDigits;
    /**
     * expiration month and year, "MM/YY"
     */
    private String expiration;
    private String cardNickName;
    private String cardHolderName;
    private boolean primary;
    private boolean availableOnPos;
    /**
     * true when the club uses the card for automatic (EFT) payments
     */
    private boolean eft;
    private boolean useContactAddress;
    private String billingAddress1;
    private String billingAddress2;
    private String billingCity;
    private String billingState;
    private String billingZip;
    private String shift4UniqueId;
    private String cardConnectToken;
    private String maskedCardNumber;

    /**
     * Only the fields the constructor sets are known at creation; the nickname, holder name, POS
     * flag and masked number come later through their setters.
     */
    public CreditCard(Integer id, String type, String lastFourDigits, String expiration,
                      String shift4UniqueId, boolean primary, String cardConnectToken) {
        this.id = id;
        this.type = type;
        this.lastFourDigits = lastFourDigits;
        this.expiration = expiration;
        this.shift4UniqueId = shift4UniqueId;
        this.primary = primary;
        this.cardConnectToken = cardConnectToken;
    }

    @Override
    public int getPaymentMethodType() {
        return TYPE_CREDIT_CARD;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getCardNickName() {
        return cardNickName;
    }

    public void setCardNickName(String cardNickName) {
        this.cardNickName = cardNickName;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isAvailableOnPos() {
        return availableOnPos;
    }

    public void setAvailableOnPos(boolean availableOnPos) {
        this.availableOnPos = availableOnPos;
    }

    public boolean isEFT() {
        return eft;
    }

    public boolean isUseContactAddress() {
        return useContactAddress;
    }

    public String getBillingAddress1() {
        return billingAddress1;
    }

    public String getBillingAddress2() {
        return billingAddress2;
    }

    public String getBillingCity() {
        return billingCity;
    }

    public String getBillingState() {
        return billingState;
    }

    public String getBillingZip() {
        return billingZip;
    }

    public String getShift4UniqueId() {
        return shift4UniqueId;
    }

    public String getCardConnectToken() {
        return cardConnectToken;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    /**
     * @return the card number as the screens show it: the masked number the gateway returned,
     * or the last four digits behind a mask
     */
    public String getFormattedCardNumber() {
        // A gateway-masked number wins even when the last four digits are also known; an empty
        // string counts as absent.
        if (maskedCardNumber != null && !maskedCardNumber.isEmpty()) {
            return maskedCardNumber;
        }
        // For example, last four digits "1234" give "**** **** **** 1234". With no digits at all
        // the result is null, not the bare mask.
        return lastFourDigits != null ? MASK + lastFourDigits : null;
    }

    /**
     * @return true when the card's expiration month ("MM/YY" or "MM/YYYY") has passed
     */
    public boolean isExpired() {
        // A missing or unparseable expiration counts as not expired, so such a card is never
        // flagged.
        if (expiration == null) {
            return false;
        }
        // Anything other than exactly one slash, such as "0729", gives a length other than 2 and
        // so counts as not expired.
        String[] parts = expiration.trim().split("/");
        if (parts.length != 2) {
            return false;
        }
        try {
            int month = Integer.parseInt(parts[0].trim());
            int year = Integer.parseInt(parts[1].trim());
            // A two-digit year is taken as 2000-based, so "07/29" gives month 7 and year 29 + 2000
            // = 2029, while "07/2029" keeps 2029.
            if (year < 100) {
                year += 2000;
            }
            // An out-of-range month such as "13/29" is treated as not expired rather than as an
            // error.
            if (month < 1 || month > 12) {
                return false;
            }
            Calendar now = Calendar.getInstance();
            int currentYear = now.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so 1 is added to compare with the 1-based month of the
            // card.
            int currentMonth = now.get(Calendar.MONTH) + 1;
            // A card runs through the end of its month, so one that expires in the current month
            // is not yet expired; it becomes expired from the next month on.
            return year < currentYear || (year == currentYear && month < currentMonth);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * @return the brand logo of the card, or null for an unknown brand
     */
    @Nullable
    public Drawable getPaymentMethodIcon() {
        if (type == null) {
            return null;
        }
        // Spaces are removed and the text is lower-cased before comparing, so for example "Master
        // Card" becomes "mastercard" and matches MASTER_CARD.
        String brand = type.replace(" ", "").toLowerCase();
        int iconId;
        if (brand.equals(CreditCardType.VISA.toString())) {
            iconId = R.drawable.icon_visa;
        } else if (brand.equals(CreditCardType.MASTER_CARD.toString()) || brand.equals("mc")) {
            iconId = R.drawable.icon_mastercard;
        } else if (brand.equals(CreditCardType.AMERICAN_EXPRESS.toString())
                || brand.equals(CreditCardType.AMERICAN_EXPRESS_CC.toString())) {
            // Both spellings, "amex" and "americanexpress", map to the same logo.
            iconId = R.drawable.icon_amex;
        } else if (brand.equals(CreditCardType.DISCOVER.toString()) || brand.equals("disc")) {
            iconId = R.drawable.icon_discover;
        } else {
            return null;
        }
        // The drawable is loaded from the context that AppAdapter.context() returns.
        return ContextCompat.getDrawable(AppAdapter.context(), iconId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreditCard that = (CreditCard) o;
        // If either card has an id, only the ids decide, so a saved card never equals an unsaved
        // one with a null id.
        if (id != null || that.id != null) {
            return Objects.equals(id, that.id);
        }
        // With no ids on either side, two cards are equal only if all five identifying fields
        // match.
        return Objects.equals(type, that.type)
                && Objects.equals(lastFourDigits, that.lastFourDigits)
                && Objects.equals(expiration, that.expiration)
                && Objects.equals(shift4UniqueId, that.shift4UniqueId)
                && Objects.equals(cardConnectToken, that.cardConnectToken);
    }

    @Override
    public int hashCode() {
        // Without an id, the hash uses a subset of the fields that equals compares, so equal cards
        // always get equal hashes.
        return id != null ? id.hashCode() : Objects.hash(type, lastFourDigits, expiration);
    }
}
