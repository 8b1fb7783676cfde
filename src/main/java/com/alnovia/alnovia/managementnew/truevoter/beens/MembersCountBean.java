/*
 * Wraps a response made of an int status code, a message and a list of ResponseData rows. Each row
 * holds six int fields plus part, representativeName and representativeMobileNo as text. Both the
 * outer class and the nested static class are plain holders. Nothing is summed, filtered or
 * validated, and getResponse returns null until setResponse is called.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.util.List;

public class MembersCountBean {
    /**
     * Field names start with capitals while the accessors use the getStatusCode form. Because each
     * setter parameter differs from its field in case, the setters assign the fields without
     * needing this.
     */
    private int StatusCode;
    private String Message;
    /**
     * The list is stored and returned by reference, so any change made through either side is
     * shared.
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

    public List<ResponseData> getResponse() {
        return Response;
    }

    public void setResponse(List<ResponseData> response) {
        Response = response;
    }

    /**
     * Being static, ResponseData can be created without an outer MembersCountBean instance. Its
     * int fields default to 0, so a value that was never set looks the same as a real zero.
     */
    public static class ResponseData {
        private int boothCommiteeMember;
        private int campaignManger;

        private int groupHead;
        private int partHead;
        private int pollingAgent;
        private int languageKnown;
        /**
         * part, representativeMobileNo and representativeName are Strings and start null, unlike
         * the int fields, which start at 0.
         */
        private String part;
        private String representativeMobileNo;
        private String representativeName;

        public String getPart() {
            return part;
        }

        public void setPart(String part) {
            this.part = part;
        }

        public String getRepresentativeMobileNo() {
            return representativeMobileNo;
        }

        public void setRepresentativeMobileNo(String representativeMobileNo) {
            this.representativeMobileNo = representativeMobileNo;
        }

        public String getRepresentativeName() {
            return representativeName;
        }

        public void setRepresentativeName(String representativeName) {
            this.representativeName = representativeName;
        }

        public int getCampaignManger() {
            return campaignManger;
        }

        public void setCampaignManger(int campaignManger) {
            this.campaignManger = campaignManger;
        }

        public int getGroupHead() {
            return groupHead;
        }

        public void setGroupHead(int groupHead) {
            this.groupHead = groupHead;
        }

        public int getPartHead() {
            return partHead;
        }

        public void setPartHead(int partHead) {
            this.partHead = partHead;
        }

        public int getBoothCommiteeMember() {
            return boothCommiteeMember;
        }

        public void setBoothCommiteeMember(int boothCommiteeMember) {
            this.boothCommiteeMember = boothCommiteeMember;
        }

        public int getPollingAgent() {
            return pollingAgent;
        }

        public void setPollingAgent(int pollingAgent) {
            this.pollingAgent = pollingAgent;
        }

        public int getLanguageKnown() {
            return languageKnown;
        }

        /**
         * No total across the int fields is kept. A caller wanting one must add the six itself,
         * for example 2 + 3 + 1 + 4 + 5 + 0 = 15.
         */
        public void setLanguageKnown(int languageKnown) {
            this.languageKnown = languageKnown;
        }
    }
}
