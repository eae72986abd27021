package com.selrovio.mobileapp.data.billing;

import java.util.List;

/**
 * The member's account statement for a month: its items and the sums of the month
 * (dollar amounts as the server formats them, e.g. "$1,024.50"), and the months that have statements.
 */
public class Statement {

    private List<StatementItem> rows;
    private List<String> monthList;
    private String previousBalance;
    private String newBalance;
    private String payments;
    private String charges;
    private String credits;
    private String statementBalance;

    public List<StatementItem> getRows() {
        return rows;
    }

    public void setRows(List<StatementItem> rows) {
        this.rows = rows;
    }

    public List<String> getMonthList() {
        return monthList;
    }

    public String getPreviousBalance() {
        return previousBalance;
    }

    public String getNewBalance() {
        return newBalance;
    }

    public String getPayments() {
        return payments;
    }

    public String getCharges() {
        return charges;
    }

    public String getCredits() {
        return credits;
    }

    public String getStatementBalance() {
        return statementBalance;
    }
}
