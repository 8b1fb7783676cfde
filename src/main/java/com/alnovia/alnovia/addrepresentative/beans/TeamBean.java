package com.alnovia.alnovia.addrepresentative.beans;

/** One team member of the team list and its CSV export: name, role id, mobile number, parts. */
public class TeamBean {
    private String name;
    private String role;
    private String number;
    private String partsAssigned;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPartsAssigned() {
        return partsAssigned;
    }

    public void setPartsAssigned(String partsAssigned) {
        this.partsAssigned = partsAssigned;
    }
}
