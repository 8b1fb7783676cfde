/*
 * Holds the decoded envelope whose data is a single RewardedVoterData object rather than a list.
 * That object holds a grand total plus a list of RewardedByRole rows. Fields are read-only through
 * getters and are filled by reflection on decoding.
 */
package com.alnovia.alnovia.beans;

import java.util.List;

/** Answer of api/rewarded-voters-by-role: rewarded voters in all and per role of the member who rewarded them. */
public class RewardedVoterResponse {
    private boolean success;
    private String message;
    private RewardedVoterData data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public RewardedVoterData getData() {
        return data;
    }

    public static class RewardedVoterData {
        private int totalVoters;
        private List<RewardedByRole> rewardedByRole;

        public int getTotalVoters() {
            return totalVoters;
        }

        public List<RewardedByRole> getRewardedByRole() {
            return rewardedByRole;
        }
    }

    /**
     * Also the superclass of TeamReportItem, so renaming or retyping a field here changes what the
     * team report reads from its JSON.
     */
    public static class RewardedByRole {
        private int roleId;
        private String roleName;
        private int count;

        public int getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public int getCount() {
            return count;
        }
    }
}
