package com.selrovio.mobileapp.data.response;

/**
 * What every answer of the server carries besides its own data: whether the request succeeded and,
 * when it did not (or when the server has something to say about it), the message to show.
 * <p>
 * Answers are Gson-mapped: the field names are the JSON names.
 */
public class BaseResponse {

    /** Whether the server did what was asked; missing from some answers. */
    private Boolean success;

    /** The server's message: the reason of a failure, or a note about a request that went through. */
    private String error;

    /**
     * @return true when the server reports success or, when it says nothing about it, reports no error
     */
    public boolean isSuccessFull() {
        if (success != null) {
            return success;
        }
        return error == null || error.isEmpty();
    }

    public String getError() {
        return error;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{success=" + isSuccessFull() + ", error=" + error + "}";
    }
}
