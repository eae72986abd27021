package com.selrovio.mobileapp.data.response.paymybill;

import com.selrovio.mobileapp.data.response.BaseResponse;

/**
 * The answer to paying the member's bill (individual or combined balance): whether the payment was taken.
 */
public class PayMyBillResponse extends BaseResponse {
}
