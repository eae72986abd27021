package com.selrovio.mobileapp.data.response.packages;

import com.selrovio.mobileapp.data.response.BaseResponse;

import java.util.List;

/**
 * The answer to the history request of a purchased package: the package with its sessions and payments.
 */
public class UsersPurchasedPackageHistoryResponse extends BaseResponse {

    private List<UsersPurchasedPackageHistory> data;

    public List<UsersPurchasedPackageHistory> getData() {
        return data;
    }
}
