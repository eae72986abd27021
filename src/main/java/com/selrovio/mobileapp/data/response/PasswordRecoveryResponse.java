package com.selrovio.mobileapp.data.response;

/**
 * The answer to a password-recovery request: whether the recovery e-mail was sent.
 */
public class PasswordRecoveryResponse extends BaseResponse {
}
