package com.selrovio.mobileapp.data.response;

import java.util.List;

/**
 * The answer to the packages request of a profile: its packages, as the list shows them.
 */
public class PackagesResponse extends BaseResponse {

    private List<PackageItem> data;

    public List<PackageItem> getData() {
        return data;
    }
}
