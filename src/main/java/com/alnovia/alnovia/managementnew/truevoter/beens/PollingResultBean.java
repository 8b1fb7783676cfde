/*
 * Exposes three fields of one polling-result row through getters; isAppInstalled returns the
 * stored int as is, so callers compare the number themselves.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One result row of the polling-result report.
 */
public class PollingResultBean {
    private int appInstalled;
    private String Senior_name;
    private String JuniorMobile_no;

    public int isAppInstalled() {
        return appInstalled;
    }

    public String getSenior_name() {
        return Senior_name;
    }

    public String getJuniorMobile_no() {
        return JuniorMobile_no;
    }
}
