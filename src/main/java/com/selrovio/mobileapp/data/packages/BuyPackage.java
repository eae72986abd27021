package com.selrovio.mobileapp.data.packages;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The request that buys a package: which package (and rate) is bought, from when, in which
 * installments, and how it is paid. Passed between the checkout screens as JSON (Gson) and
 * turned into the request's fields with Jackson; unset fields are left out.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BuyPackage {

    private Integer packageId;
    private String packagePaymentPlanType;
    private Integer rateId;
    private Integer chargeId;
    private String startDate;
    private PaymentPlan paymentPlan;
    /**
     * "Credit card", "Shift4", "Card connect", "House charge" or Google Pay's type
     */
    private String paymentType;
    private String paymentMethodId;
    private String paymentProcessorToken;
    private String expirationDate;
    /**
     * the payment data of a Google Pay payment
     */
    private String deviceData;

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public void setPackagePaymentPlanType(String packagePaymentPlanType) {
        this.packagePaymentPlanType = packagePaymentPlanType;
    }

    public void setRateId(Integer rateId) {
        this.rateId = rateId;
    }

    public void setChargeId(Integer chargeId) {
        this.chargeId = chargeId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setPaymentPlan(PaymentPlan paymentPlan) {
        this.paymentPlan = paymentPlan;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setPaymentProcessorToken(String paymentProcessorToken) {
        this.paymentProcessorToken = paymentProcessorToken;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setDeviceData(String deviceData) {
        this.deviceData = deviceData;
    }
}
