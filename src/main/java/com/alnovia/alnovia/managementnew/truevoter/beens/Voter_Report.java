/*
 * Carries six String totals that are set one by one. Nothing here adds or checks them, and each
 * reads null until its setter is called.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** The voter totals of a ward and its booths that DownloadVoterReport hands to its listener. */
public class Voter_Report {
    private String maleCount;
    private String femaleCount;
    private String otherCount;
    /**
     * totalVoterCount is stored as set, not summed. With male "10", female "12" and other "1", it
     * stays null unless setTotalVoterCount("23") is also called.
     */
    private String totalVoterCount;
    /**
     * totalWardNoCount and boothNoCount are text counts too, so a caller must parse them before
     * doing arithmetic.
     */
    private String totalWardNoCount;
    private String boothNoCount;

    public String getMaleCount() {
        return maleCount;
    }

    public void setMaleCount(String maleCount) {
        this.maleCount = maleCount;
    }

    public String getFemaleCount() {
        return femaleCount;
    }

    public void setFemaleCount(String femaleCount) {
        this.femaleCount = femaleCount;
    }

    public String getOtherCount() {
        return otherCount;
    }

    public void setOtherCount(String otherCount) {
        this.otherCount = otherCount;
    }

    public String getTotalVoterCount() {
        return totalVoterCount;
    }

    public void setTotalVoterCount(String totalVoterCount) {
        this.totalVoterCount = totalVoterCount;
    }

    public String getTotalWardNoCount() {
        return totalWardNoCount;
    }

    public void setTotalWardNoCount(String totalWardNoCount) {
        this.totalWardNoCount = totalWardNoCount;
    }

    public String getBoothNoCount() {
        return boothNoCount;
    }

    public void setBoothNoCount(String boothNoCount) {
        this.boothNoCount = boothNoCount;
    }
}
