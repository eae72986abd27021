package com.selrovio.mobileapp.data.billing;

/**
 * One item of the member's account activity: a charge, payment or credit with its amount and
 * the running balance after it.
 */
public class StatementItem {

    /**
     * date and time of the item (yyyy-MM-dd HH:mm:ss)
     */
    private String dateTime;

    /**
     * the profile the item belongs to
     */
    private String userName;
    private String description;

    /**
     * formatted amount of the item
     */
    private String itemValue;
    private String runningBalance;

    /**
     * "charge", "payment", "neutral"...
     */
    private String type;

    /**
     * a more precise type to show, when there is one
     */
    private String extendedType;
    private String status;

    /**
     * transaction number
     */
    private String transNo;

    public String getDateTime() {
        return dateTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getDescription() {
        return description;
    }

    public String getItemValue() {
        return itemValue;
    }

    public String getRunningBalance() {
        return runningBalance;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExtendedType() {
        return extendedType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransNo() {
        return transNo;
    }
}
