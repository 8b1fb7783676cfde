/*
 * Gson maps a response into this envelope: a success flag, a status code, a message and a list of
 * per-role voter counts. Each SurveyByRole turns its numeric roleId into a display label through a
 * fixed table. Callers can read the count either as getVoterCount or as getCount.
 */
package com.alnovia.alnovia.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoterSurveyResponse {
    @SerializedName("success")
    private boolean success;

    /**
     * If the JSON has no "statusCode" field, Gson leaves this at the int default 0. The same holds
     * for success (false) and for the nested roleId and voterCount.
     */
    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("message")
    private String message;

    /**
     * Stays null when the payload has no "data" array, so callers must check it before iterating.
     */
    @SerializedName("data")
    private List<SurveyByRole> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<SurveyByRole> getData() {
        return data;
    }

    public void setData(List<SurveyByRole> data) {
        this.data = data;
    }

    public static class SurveyByRole {

        @SerializedName("roleId")
        private int roleId;

        @SerializedName("voterCount")
        private int voterCount;

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public int getVoterCount() {
            return voterCount;
        }

        public void setVoterCount(int voterCount) {
            this.voterCount = voterCount;
        }

        /**
         * Maps roleId to a fixed label: -2 Candidate, -1 Higher Authority, 0 Admin Manager, 1 Ward
         * Incharge, 2 Part Head, 3 Surveyor. Any other id, for example 4, returns an empty string
         * rather than null.
         */
        public String getRoleName() {
            switch (roleId) {
                case -1:
                    return "Higher Authority";
                case 0:
                    return "Admin Manager";
                case 1:
                    return "Ward Incharge";
                case 2:
                    return "Part Head";
                case 3:
                    return "Surveyor";
                case -2:
                    return "Candidate";
                default:
                    return "";
            }
        }

        /**
         * Returns the same voterCount field as getVoterCount.
         */
        public int getCount() {
            return voterCount;
        }
    }
}
