/*
 * Holds a user name, mobile number, install flag and install date as text, each stored and
 * returned unchanged.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** Whether a team member installed the app, as CheckAppInstallUsingMobNo reads it from the server. */
public class BeanIsAppInstallAlnovia {
    private String userName;
    private String userMobileNo;
    /**
     * isInstalled is a String, not a boolean, so callers compare text, and an unset value reads
     * null.
     */
    private String isInstalled;
    private String app_install_Date;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobileNo() {
        return userMobileNo;
    }

    public void setUserMobileNo(String userMobileNo) {
        this.userMobileNo = userMobileNo;
    }

    public String getIsInstalled() {
        return isInstalled;
    }

    public void setIsInstalled(String isInstalled) {
        this.isInstalled = isInstalled;
    }

    public void setApp_install_Date(String app_install_Date) {
        this.app_install_Date = app_install_Date;
    }
}
