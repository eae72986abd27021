package com.selrovio.mobileapp.data.response;

/**
 * The answer to a profile update: whether the server saved the changes (the profiles are read again afterwards).
 */
public class UpdateProfileResponse extends BaseResponse {
}
