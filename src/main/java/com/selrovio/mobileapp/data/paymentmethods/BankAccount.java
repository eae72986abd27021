package com.selrovio.mobileapp.data.paymentmethods;

import java.util.Objects;

/**
 * A bank account of the member, used to pay bills.
 */
public class BankAccount extends PaymentMethodItem {

    private Integer id;
    private String bankNickName;
    private String bankName;
    private String bankState;
    /**
     * the account number as the server sends it (masked but for the last digits)
     */
    private String checkingAccountNumber;
    private String routingNumber;
    /**
     * account type as the server names it (see {@link BankAccountType})
     */
    private String type;
    private boolean primary;
    /**
     * true when the club uses the account for automatic (EFT) payments
     */
    private boolean eft;

    @Override
    public int getPaymentMethodType() {
        return TYPE_BANK_ACCOUNT;
    }

    public Integer getId() {
        return id;
    }

    public String getBankNickName() {
        return bankNickName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankState() {
        return bankState;
    }

    public String getCheckingAccountNumber() {
        return checkingAccountNumber;
    }

    public String getRoutingNumber() {
        return routingNumber;
    }

    /**
     * @return the account type as the screens show it ("Checking")
     */
    public String getTypeLabel() {
        return BankAccountType.getLabel(type);
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isEFT() {
        return eft;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BankAccount that = (BankAccount) o;
        if (id != null || that.id != null) {
            return Objects.equals(id, that.id);
        }
        return Objects.equals(checkingAccountNumber, that.checkingAccountNumber)
                && Objects.equals(routingNumber, that.routingNumber);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : Objects.hash(checkingAccountNumber, routingNumber);
    }
}
