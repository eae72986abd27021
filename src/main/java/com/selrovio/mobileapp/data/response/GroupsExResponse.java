package com.selrovio.mobileapp.data.response;

import java.util.List;

/**
 * The answer to the group-exercise search: the sessions held on the asked day, one page of them.
 */
public class GroupsExResponse extends BaseResponse {

    private List<GroupEx> data;

    public List<GroupEx> getData() {
        return data;
    }
}
