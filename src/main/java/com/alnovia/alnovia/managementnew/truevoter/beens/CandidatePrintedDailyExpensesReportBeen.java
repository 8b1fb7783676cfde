/*
 * Holds a nomination registration number and a ward id as text, Serializable so the pair travels
 * as one object; both read null until set.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

public class CandidatePrintedDailyExpensesReportBeen implements Serializable {
    private String nominationRegNo;
    private String wardId;

    public String getNominationRegNo() {
        return nominationRegNo;
    }

    public String getWardId() {
        return wardId;
    }

    public void setNominationRegNo(String nominationRegNo) {
        this.nominationRegNo = nominationRegNo;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId;
    }
}
