package com.selrovio.mobileapp.data.response;

/**
 * The answer to the terms and conditions request: the club's terms as HTML.
 */
public class TermsConditionsResponse extends BaseResponse {

    private TermsConditions data;

    public TermsConditions getData() {
        return data;
    }

    /** The club's terms and conditions. */
    public static class TermsConditions {

        /** The terms, in HTML. */
        private String text;

        public String getText() {
            return text;
        }
    }
}
