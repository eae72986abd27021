package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.UserBalance;

/**
 * The answer to the balance request of a profile.
 */
public class UserBalanceResponse extends BaseResponse {

    private UserBalance data;

    public UserBalance getData() {
        return data;
    }
}
