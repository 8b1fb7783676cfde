/*
 * Reply listing table master people, each with name, role and phone fields, plus helpers that
 * choose which name and which number to show.
 */
package com.alnovia.alnovia.dashboard.bean;

import java.util.List;

public class TableMasterResponse {
    public boolean success;
    public List<TableMasterData> data;

    public class TableMasterData {
        public String firstName;
        public String lastName;
        public String role;
        public String fullName;
        public String maskedMobileNumber;
        public String mobileNumber;
        public String roleName;

        /**
         * Prefers fullName; when it is null or empty, joins first and last names with a space, and
         * a null part shows as the text "null".
         */
        public String getDisplayName() {
            if (fullName != null && !fullName.isEmpty()) return fullName;
            return firstName + " " + lastName;
        }

        /**
         * Returns the masked number when present, else the raw one, which may itself be null.
         */
        public String getDisplayMobile() {
            return maskedMobileNumber != null ? maskedMobileNumber : mobileNumber;
        }
    }
}
