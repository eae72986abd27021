package com.selrovio.mobileapp.data.response;

/**
 * The answer to changing the login or password of the member: success or the server's error.
 */
public class ChangePasswordResponse extends BaseResponse {
}
