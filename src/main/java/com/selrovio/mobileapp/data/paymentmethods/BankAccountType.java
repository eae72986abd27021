package com.selrovio.mobileapp.data.paymentmethods;

/**
 * Types of bank accounts: the label the screens show and the value the server uses.
 */
public enum BankAccountType {
    CHECKING("Checking", "checking"),
    SAVINGS("Savings", "savings");

    final String mLabel;
    final String mServerValue;

    BankAccountType(String label, String serverValue) {
        mLabel = label;
        mServerValue = serverValue;
    }

    /**
     * @param label an account type as the screen shows it ("Checking")
     * @return the server's value for that type ("checking"), or the given text when it names no type
     */
    public static String getServerValue(String label) {
        if (label == null) {
            return null;
        }
        for (BankAccountType type : values()) {
            if (type.mLabel.equalsIgnoreCase(label.trim()) || type.mServerValue.equalsIgnoreCase(label.trim())) {
                return type.mServerValue;
            }
        }
        return label;
    }

    /**
     * @return the label of the account type with the given server value, or the value itself
     */
    static String getLabel(String serverValue) {
        if (serverValue == null) {
            return null;
        }
        for (BankAccountType type : values()) {
            if (type.mServerValue.equalsIgnoreCase(serverValue) || type.mLabel.equalsIgnoreCase(serverValue)) {
                return type.mLabel;
            }
        }
        return serverValue;
    }
}
