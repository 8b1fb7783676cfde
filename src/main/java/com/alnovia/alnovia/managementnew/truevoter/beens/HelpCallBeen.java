/*
 * Holds one district id and name paired with a phone number, fixed at construction.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * A district and the help-line number that serves it (feedback screen).
 */
public class HelpCallBeen {

    private String distId;
    private String distName;
    private String mobile;

    /**
     * The constructor is the only place the values are set, because the class has no setters.
     */
    public HelpCallBeen(String distId, String distName, String mobile) {
        this.distId = distId;
        this.distName = distName;
        this.mobile = mobile;
    }

    public String getDistId() {
        return distId;
    }

    public String getDistName() {
        return distName;
    }

    public String getMobile() {
        return mobile;
    }
}
