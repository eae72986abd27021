package com.selrovio.mobileapp.data.packages;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * The installments a package is paid in, and how the price is split ("$": by amount).
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PaymentPlan {

    private String splitType;
    private List<PaymentPlanPayment> payments;

    public void setSplitType(String splitType) {
        this.splitType = splitType;
    }

    public void setPayments(List<PaymentPlanPayment> payments) {
        this.payments = payments;
    }
}
