/*
 * Holds the decoded JSON envelope of the sign-in list: a success flag, a message and a list of
 * RegisteredUser rows. The class has getters only, so its fields are filled by reflection during
 * decoding. Any field the JSON lacks keeps its Java default.
 */
package com.alnovia.alnovia.beans;

import java.util.List;

/** Answer of Dashboard/get-register-user-localbody-v2: team members who have signed in to the app. */
public class RegisteredUserResponse {
    private boolean success;
    private String message;
    /**
     * Null when the answer carries no data array, so callers must check it before iterating.
     */
    private List<RegisteredUser> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<RegisteredUser> getData() {
        return data;
    }

    public static class RegisteredUser {
        private String userId;
        private String fullName;
        private String mobileNumber;
        private String partNo;
        private String sectionNo;
        /**
         * An int, unlike partNo and sectionNo, so a missing ward reads as 0 rather than null.
         */
        private int wardNo;

        public String getUserId() {
            return userId;
        }

        public String getFullName() {
            return fullName;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getPartNo() {
            return partNo;
        }

        public String getSectionNo() {
            return sectionNo;
        }

        public int getWardNo() {
            return wardNo;
        }
    }
}
