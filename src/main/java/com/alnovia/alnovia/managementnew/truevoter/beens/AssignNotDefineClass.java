/*
 * Pairs an int colorCode, 0 by default, with a voterName that starts as an empty string rather
 * than null, though setVoterName(null) still stores null.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class AssignNotDefineClass {
    int colorCode;

    String voterName = "";

    public int getColorCode() {
        return colorCode;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    public String getVoterName() {
        return voterName;
    }

    public void setVoterName(String voterName) {
        this.voterName = voterName;
    }
}
