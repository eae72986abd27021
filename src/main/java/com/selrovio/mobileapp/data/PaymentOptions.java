package com.selrovio.mobileapp.data;

import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;

import java.util.List;

/**
 * How the member can pay at the club: his saved credit cards and bank accounts, the card
 * types the club accepts, the payment gateway in use ("Shift4", "CardConnect") and whether
 * charges may go to the member's house account.
 */
public class PaymentOptions {

    private List<CreditCard> creditCards;
    private List<BankAccount> bankAccounts;
    private List<String> availableCardsType;
    private String activePaymentGateway;
    private boolean canEditOwnEftPaymentMethod;
    private boolean houseCharge;
    private MerchantRetailersInfo merchantRetailersInfo;

    public List<CreditCard> getCreditCards() {
        return creditCards;
    }

    public List<BankAccount> getBankAccounts() {
        return bankAccounts;
    }

    public List<String> getAvailableCardsType() {
        return availableCardsType;
    }

    public String getActivePaymentGateway() {
        return activePaymentGateway;
    }

    public boolean isCanEditOwnEftPaymentMethod() {
        return canEditOwnEftPaymentMethod;
    }

    public boolean isHouseCharge() {
        return houseCharge;
    }

    public MerchantRetailersInfo getMerchantRetailersInfo() {
        return merchantRetailersInfo;
    }

    /**
     * The club's merchant account at the card gateway: its site name is the host of the
     * gateway's tokenization service ("https://SITE.cardconnect.com/").
     */
    public static class MerchantRetailersInfo {

        private String site;

        public String getSite() {
            return site;
        }
    }
}
