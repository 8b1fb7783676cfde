package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One member (junior) of the user's team that voters can be assigned to (DownloadMember, table JUNIOR). */
public class JuniorClass {
    private String name;
    private String mobileNo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
