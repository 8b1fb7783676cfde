/*
 * Holds the decoded answer to an approve or reject call. The same shape serves both calls, so the
 * outcome shows in ApprovalData's newStatus rather than in the class used. Fields have getters
 * only and are set by reflection on decoding.
 */
package com.alnovia.alnovia.beans;

/**
 * Answer of Auth/approve-user-v2-ref and Auth/reject-user-v2-ref: the usual envelope
 * {success, statusCode, message, data} with the member's new status in data.
 */
public class UserApprovalResponse {
    private boolean success;
    private int statusCode;
    private String message;
    private ApprovalData data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public ApprovalData getData() {
        return data;
    }

    public static class ApprovalData {
        private String userId;
        private String newStatus;
        private String approvalHistoryId;
        /**
         * A boolean, so an answer that omits it reads as false.
         */
        private boolean notificationSent;

        public String getUserId() {
            return userId;
        }

        public String getNewStatus() {
            return newStatus;
        }

        public String getApprovalHistoryId() {
            return approvalHistoryId;
        }

        public boolean isNotificationSent() {
            return notificationSent;
        }
    }
}
