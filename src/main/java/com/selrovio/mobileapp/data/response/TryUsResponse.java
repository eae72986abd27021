package com.selrovio.mobileapp.data.response;

/**
 * The answer to a "try us" or feedback form: whether the club received it.
 */
public class TryUsResponse extends BaseResponse {
}
