/*
 * Holds a family member's mobile number, name and relation, all set only by the constructor; with
 * no setters here, a changed value means building a new instance.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** A family member's name, relation and mobile number. */
public class CheckFamilyRelationDetailsBeens {
    private String mobileNo;
    private String name;
    private String relation_E;

    public CheckFamilyRelationDetailsBeens(String mobileNo, String name, String relation_E) {
        this.mobileNo = mobileNo;
        this.name = name;
        this.relation_E = relation_E;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getRelation_E() {
        return relation_E;
    }
}
