package com.selrovio.mobileapp.data;

/**
 * One line of a checkout: a participant signed up for an event (class or program session)
 * with the price to pay for it (formatted, e.g. "$12.00").
 */
public class EventRegistrant implements Cloneable {

    private Integer userId;
    private String userName;
    private String itemName;
    private String itemInfo;
    private String price;
    private boolean packageRate;

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemInfo() {
        return itemInfo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * @return true when the price is covered by one of the participant's packages
     */
    public boolean isPackageRate() {
        return packageRate;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
