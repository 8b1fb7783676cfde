/*
 * Carries a name in three parts, a mobile number, nomination id, seat and ward numbers and a type
 * id and name, all as text; it implements Serializable with only String fields.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

public class ExpenseOnCandBeen implements Serializable {
    private String firstName;
    private String middleName;
    private String lastName;
    private String mobileNo;
    private String nominationId;
    private String seatNo;
    private String wardNo;
    private String typeid;
    private String typename;

    /**
     * Setters store their argument unchanged; only first name, last name, mobile number and
     * nomination id have getters, so middleName, seatNo, wardNo, typeid and typename can be set
     * but not read through this class.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNominationId(String nominationId) {
        this.nominationId = nominationId;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNominationId() {
        return nominationId;
    }
}
