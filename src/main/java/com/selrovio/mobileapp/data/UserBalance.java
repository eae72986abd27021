package com.selrovio.mobileapp.data;

/**
 * The balance of the member's account, formatted as the server sends it (e.g. "$120.00"):
 * his own (individual) and the one of his whole family (combined).
 */
public class UserBalance {

    private String individual;
    private String combined;

    public String getIndividual() {
        return individual;
    }

    public String getCombined() {
        return combined;
    }
}
