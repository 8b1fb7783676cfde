package com.alnovia.alnovia;

/**
 * Column names that CreateTables (which extends this class) builds its account-group and
 * group-field statements from.
 */
public class BaseColumn {

    public static class AccountGroups {
        public static final String GROUP_ID = "grp_id";
        public static final String GROUP_DES = "grp_des";
    }

    public static class GroupFields {
        public static final String GROUP_ID = "grp_id";
        public static final String GROUP_DES = "grp_des";
        public static final String STATUS = "status";
    }
}
