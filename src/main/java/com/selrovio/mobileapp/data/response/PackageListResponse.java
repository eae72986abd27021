package com.selrovio.mobileapp.data.response;

import java.util.List;

/**
 * The answer to the packages-for-sale request: the packages the member can buy at the chosen locations.
 */
public class PackageListResponse extends BaseResponse {

    private List<PackageListItem> data;

    public List<PackageListItem> getData() {
        return data;
    }
}
