/*
 * Reply to adding a team member: the envelope flags plus a Data block holding the new member's
 * user id, approval status and token.
 */
package com.alnovia.alnovia.beans;

/** Answer of Auth/add-subordinate-v2-ref: the new member's id, status and join-link token. */
public class AddSubordinateResponse {
    private boolean success;
    private int statusCode;
    private String message;
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Null when the reply has no data member, for example on a failed add; check it before reading
     * the token.
     */
    public static class Data {
        private String userId;
        /**
         * Kept as the raw status string; nothing here maps it to a fixed set.
         */
        private String approvalStatus;
        private String dplToken;

        public String getUserId() {
            return userId;
        }

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public String getDplToken() {
            return dplToken;
        }
    }
}
