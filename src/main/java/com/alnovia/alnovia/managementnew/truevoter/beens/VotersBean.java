/*
 * Wraps a status code, a message and a list of Voter entries; each Voter holds a count, a part, a
 * name and a mobile number. Getters return the fields as stored, and setters replace them without
 * checks.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.util.List;

public class VotersBean {

    private int StatusCode;
    private String Message;
    /**
     * This is null until setResponse is called. getResponse returns the same list reference it was
     * given, so changes any caller makes to that list are visible to everyone holding this object.
     */
    private List<Voter> Response;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<Voter> getResponse() {
        return Response;
    }

    public void setResponse(List<Voter> Response) {
        this.Response = Response;
    }

    /**
     * Voter is a static nested class, so it can be created on its own without an enclosing
     * VotersBean. dobCount starts at 0 and the three Strings start as null.
     */
    public static class Voter {

        private int dobCount;
        private String part;
        private String voterMobileNo;
        private String voterName;

        public int getDobCount() {
            return dobCount;
        }

        public void setDobCount(int dobCount) {
            this.dobCount = dobCount;
        }

        public String getPart() {
            return part;
        }

        public void setPart(String part) {
            this.part = part;
        }

        public String getVoterName() {
            return voterName;
        }

        public void setVoterName(String voterName) {
            this.voterName = voterName;
        }

        public String getVoterMobileNo() {
            return voterMobileNo;
        }

        public void setVoterMobileNo(String voterMobileNo) {
            this.voterMobileNo = voterMobileNo;
        }
    }
}
