/*
 * Wraps a download reply as StatusCode, Message and a list of ResponsePart entries, each pairing a
 * part label with an int count. The list is stored and returned by reference and stays null until
 * setResponse runs, so callers check for null before iterating.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.util.List;

/**
 * A status code, a message and the per-part counts of a representative-count download.
 */
public class RepresentativeCountBean {

    private int StatusCode;
    private String Message;
    private List<ResponsePart> Response;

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

    public List<ResponsePart> getResponse() {
        return Response;
    }

    public void setResponse(List<ResponsePart> Response) {
        this.Response = Response;
    }

    /** One part and its count. */
    public static class ResponsePart {

        private String part;
        /**
         * count is a primitive int reading 0 when unset, so a part with no count cannot be told
         * apart from a part counted as zero.
         */
        private int count;

        public String getPart() {
            return part;
        }

        public void setPart(String part) {
            this.part = part;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
