package com.selrovio.mobileapp.data;

import java.util.List;

/**
 * The checkout of a sign-up: who is registered for what, with the formatted sums
 * (e.g. "$24.00") to pay.
 */
public class Checkout {

    private List<EventRegistrant> registrants;
    private String subTotal;
    private String tax;
    private String total;
    private String packagePayment;
    private boolean requiredPayment;

    public List<EventRegistrant> getRegistrants() {
        return registrants;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getTax() {
        return tax;
    }

    public String getTotal() {
        return total;
    }

    /**
     * @return the part of the total paid with the participants' packages
     */
    public String getPackagePayment() {
        return packagePayment;
    }

    /**
     * @return false when the sign-up may be confirmed without paying now
     */
    public boolean isRequiredPayment() {
        return requiredPayment;
    }
}
