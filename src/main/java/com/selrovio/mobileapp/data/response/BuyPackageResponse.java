package com.selrovio.mobileapp.data.response;

import java.util.List;

/**
 * The answer to buying a package: the charges created for it, or the errors that stopped the purchase.
 */
public class BuyPackageResponse extends BaseResponse {

    private Data data;
    private List<BuyPackageError> errors;

    public Data getData() {
        return data;
    }

    /**
     * @return the reasons the purchase failed; empty when it went through
     */
    public List<BuyPackageError> getBuyPackageError() {
        return errors;
    }

    /**
     * @return false when the server reports a failure or sent errors
     */
    @Override
    public boolean isSuccessFull() {
        return super.isSuccessFull() && (errors == null || errors.isEmpty());
    }

    /** The purchase: the ids of the charges to pay for the package. */
    public static class Data {

        private List<Integer> chargeIds;

        public List<Integer> getChargeIds() {
            return chargeIds;
        }
    }

    /** One reason a purchase failed. */
    public static class BuyPackageError {

        private String message;

        public String getMessage() {
            return message;
        }
    }
}
