package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.billing.Statement;

/**
 * The answer to the statement request: the rows of the member's statement and the months available.
 */
public class StatementResponse extends BaseResponse {

    private Statement data;

    public Statement getData() {
        return data;
    }
}
