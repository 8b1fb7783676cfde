/*
 * One page of the team members below the signed-in user. The envelope (success, status code,
 * message) wraps a Page. The Page holds the User rows, a total count and a hasMore flag. Each User
 * carries identity, two role pairs, approval status, ban flag and part, ward and booth assignment.
 */
package com.alnovia.alnovia.apis.beans;

import java.util.List;

/**
 * Answer of Auth/all-status-v3-ref: one page of the team members below the signed-in user, with
 * their approval status, role and assignment.
 */
public class UserDataResponse {
    private boolean success;
    private int statusCode;
    private String message;
    /**
     * Null when the reply carries no data, so callers reading users must check this first.
     */
    private Page data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Page getData() {
        return data;
    }

    /**
     * The users of this page, with totalCount and hasMore as sent by the server; nothing here ties
     * totalCount to the list size.
     */
    public static class Page {
        private List<User> users;
        private int totalCount;
        private boolean hasMore;

        public List<User> getUsers() {
            return users;
        }

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * The getter is named isHasMore because the boolean field is called hasMore.
         */
        public boolean isHasMore() {
            return hasMore;
        }
    }

    /**
     * One member row. The name fields are independent, so fullName is whatever the server sent and
     * is not built from firstName and lastName.
     */
    public static class User {
        private String userId;
        private String firstName;
        private String lastName;
        private String fullName;
        private String mobileNumber;
        /**
         * roleId and roleName form one pair, while mappingRoleId and mappingRoleName form a
         * second; a missing numeric id reads as 0.
         */
        private int roleId;
        private String roleName;
        private int mappingRoleId;
        private String mappingRoleName;
        private String branch;
        private String status;
        /**
         * The field itself is named isBanned, so the JSON key is "isBanned", and the getter has
         * the same name.
         */
        private boolean isBanned;
        private String referenceName;
        /**
         * partNo and wardNo are strings while boothNo is an int, so an absent booth reads as 0 but
         * an absent part or ward reads as null.
         */
        private String partNo;
        private String wardNo;
        private int boothNo;
        /**
         * Kept as the raw string the server sent; nothing here parses it.
         */
        private String createdAt;

        public String getUserId() {
            return userId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getFullName() {
            return fullName;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public int getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public int getMappingRoleId() {
            return mappingRoleId;
        }

        public String getMappingRoleName() {
            return mappingRoleName;
        }

        public String getBranch() {
            return branch;
        }

        public String getStatus() {
            return status;
        }

        public boolean isBanned() {
            return isBanned;
        }

        public String getReferenceName() {
            return referenceName;
        }

        public String getPartNo() {
            return partNo;
        }

        public String getWardNo() {
            return wardNo;
        }

        public int getBoothNo() {
            return boothNo;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
