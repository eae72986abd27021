package com.selrovio.mobileapp.data.response;

/**
 * The answer to a payment on the member's account or on chosen charges: whether it was taken.
 */
public class PaymentOnAccountResponse extends BaseResponse {
}
