package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One row of the emergency-contact list: the person, the mobile number and the relation's name. */
public class ShowEmergencyContact {
    private String personName;
    private String mobileNo;
    private String relation;

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }
}
