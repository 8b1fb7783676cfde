/*
 * Holds the decoded answer that UploadSmartchMatch reads: a success flag, a message, and data
 * wrapping a results list. Each Result's localId echoes the _id the phone sent, which lets the
 * uploader mark the matching local row.
 */
package com.alnovia.alnovia.contactMatch.Apis;

import java.util.List;

/**
 * Answer of POST Survey/pending-contact-matches: one result per submitted link (local id, the
 * server's id, status).
 */
public class SurveyResponse {
    private boolean success;
    private String message;
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Result> results;

        public List<Result> getResults() {
            return results;
        }
    }

    public static class Result {
        private String localId;
        /**
         * UploadSmartchMatch marks a row as uploaded only when this is non-null and the status is
         * not "error".
         */
        private String serverId;
        private String status;

        public String getLocalId() {
            return localId;
        }

        public String getServerId() {
            return serverId;
        }

        public String getStatus() {
            return status;
        }
    }
}
