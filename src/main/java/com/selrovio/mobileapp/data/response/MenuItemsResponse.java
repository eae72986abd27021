package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.MenuItems;

/**
 * The answer to the menu items request: which features the club shows to the member.
 */
public class MenuItemsResponse extends BaseResponse {

    private MenuItems data;

    public MenuItems getData() {
        return data;
    }
}
