/*
 * Holds a decoded envelope whose data is a list of TeamRoleCount rows. Each row is a numeric role
 * id with its member count and carries no role name. Fields are read through getters only and are
 * filled during decoding.
 */
package com.alnovia.alnovia.beans;

import java.util.List;

/** Answer of Dashboard/localbody-wise-team-count-v2: team members per role. */
public class TeamCountResponse {
    private boolean success;
    private String message;
    private List<TeamRoleCount> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<TeamRoleCount> getData() {
        return data;
    }

    public static class TeamRoleCount {
        private int roleId;
        private int count;

        public int getRoleId() {
            return roleId;
        }

        public int getCount() {
            return count;
        }
    }
}
