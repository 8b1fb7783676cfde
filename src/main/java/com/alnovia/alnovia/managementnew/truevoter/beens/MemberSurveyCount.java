/*
 * Groups a date, a list of BoothRoleBean entries and a separate integer totalCount.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.util.List;

public class MemberSurveyCount {
    private String date;
    private List<BoothRoleBean> boothRoles;

    /**
     * totalCount is never derived from boothRoles. Neither constructor sets it, so it stays 0
     * until setTotalCount is called.
     */
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * The list reference is stored without copying, so later changes the caller makes to that list
     * show through getBoothRoles.
     */
    public MemberSurveyCount(String date, List<BoothRoleBean> boothRoles) {
        this.date = date;
        this.boothRoles = boothRoles;
    }

    /**
     * The empty constructor leaves date and boothRoles null.
     */
    public MemberSurveyCount() {
    }

    public List<BoothRoleBean> getBoothRoles() {
        return boothRoles;
    }

    public void setBoothRoles(List<BoothRoleBean> boothRoles) {
        this.boothRoles = boothRoles;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
