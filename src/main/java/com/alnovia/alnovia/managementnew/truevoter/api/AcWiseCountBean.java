/*
 * Holds a reply envelope of an int status code, a message and a list of ResponseData rows, using
 * plain getters and setters with no logic. Each count in a row is kept as a String, so code that
 * reads it must parse the value and handle null itself.
 */
package com.alnovia.alnovia.managementnew.truevoter.api;

import java.util.List;

public class AcWiseCountBean {

    /**
     * This is a primitive int, so it reads 0 when never set, and that cannot be told apart from an
     * explicit 0.
     */
    private  int StatusCode ;
    private  String Message;
    /**
     * This stays null until it is set, so callers must check it before iterating.
     */
    private List<ResponseData> Response;



    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<ResponseData> getResponse() {
        return Response;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setResponse(List<ResponseData> response) {
        Response = response;
    }

    /**
     * Because this is a static nested class, a row can be created without an AcWiseCountBean
     * instance.
     */
    public static class ResponseData{
        private String campaignManger ;
        private String groupHead;
        private String partHead;
        private String boothCommiteeMember;
        private String pollingAgent;
        private String languageKnown;
        /**
         * Counts are held as text: "12" needs Integer.parseInt to become 12, and a null value
         * makes parseInt throw NumberFormatException.
         */
        private String partnocount;
        private String dobcount;
        private String notdobcount;
        private String usermobilecount;
        private String notusermobilecount;

        public String getCampaignManger() {
            return campaignManger;
        }

        public void setCampaignManger(String campaignManger) {
            this.campaignManger = campaignManger;
        }

        public String getGroupHead() {
            return groupHead;
        }

        public void setGroupHead(String groupHead) {
            this.groupHead = groupHead;
        }

        public String getPartHead() {
            return partHead;
        }

        public void setPartHead(String partHead) {
            this.partHead = partHead;
        }

        public String getBoothCommiteeMember() {
            return boothCommiteeMember;
        }

        public void setBoothCommiteeMember(String boothCommiteeMember) {
            this.boothCommiteeMember = boothCommiteeMember;
        }

        public String getPollingAgent() {
            return pollingAgent;
        }

        public void setPollingAgent(String pollingAgent) {
            this.pollingAgent = pollingAgent;
        }

        public String getLanguageKnown() {
            return languageKnown;
        }

        public void setLanguageKnown(String languageKnown) {
            this.languageKnown = languageKnown;
        }

        public String getPartnocount() {
            return partnocount;
        }

        public void setPartnocount(String partnocount) {
            this.partnocount = partnocount;
        }

        public String getDobcount() {
            return dobcount;
        }

        public void setDobcount(String dobcount) {
            this.dobcount = dobcount;
        }

        public String getNotdobcount() {
            return notdobcount;
        }

        public void setNotdobcount(String notdobcount) {
            this.notdobcount = notdobcount;
        }

        public String getUsermobilecount() {
            return usermobilecount;
        }

        public void setUsermobilecount(String usermobilecount) {
            this.usermobilecount = usermobilecount;
        }

        public String getNotusermobilecount() {
            return notusermobilecount;
        }

        public void setNotusermobilecount(String notusermobilecount) {
            this.notusermobilecount = notusermobilecount;
        }
    }

}
