package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage;

import java.util.List;

/**
 * The answer to the purchased packages request of a profile.
 */
public class UsersPurchasedPackagesResponse extends BaseResponse {

    private List<UsersPurchasedPackage> data;

    public List<UsersPurchasedPackage> getData() {
        return data;
    }
}
