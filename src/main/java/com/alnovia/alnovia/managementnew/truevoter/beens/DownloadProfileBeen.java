/*
 * Holds one downloaded profile entry as five Strings declared together on one line, with a getter
 * and setter for each that store and return the value unchanged.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** A profile entry of a candidate downloaded for ProfileData (DownloadCandidateProfileDataWS): who wrote it, subject and text. */
public class DownloadProfileBeen {
    /**
     * All five fields share one declaration, so each starts as null and stays null until its
     * setter runs; no field is required or checked.
     */
    private String serverid, firstname, lastname, profilesubject, profiledetails;

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getProfilesubject() {
        return profilesubject;
    }

    public void setProfilesubject(String profilesubject) {
        this.profilesubject = profilesubject;
    }

    public String getProfiledetails() {
        return profiledetails;
    }

    public void setProfiledetails(String profiledetails) {
        this.profiledetails = profiledetails;
    }
}
