/*
 * Holds the decoded envelope whose data is a list of VotingTimeData rows, one per time slot. There
 * are getters only, and reflection fills the fields during decoding.
 */
package com.alnovia.alnovia.beans;

import java.util.List;

/** Answer of Dashboard/GetVotingOverTime-v2: voters and voted voters per expected voting time slot. */
public class VotingOverTimeResponse {
    private boolean success;
    private String message;
    private List<VotingTimeData> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<VotingTimeData> getData() {
        return data;
    }

    public static class VotingTimeData {
        /**
         * The slot is an int key as sent by the server; this class gives it no unit or range.
         */
        private int expectedVotingTime;
        private int count;
        private int votedCount;

        public int getExpectedVotingTime() {
            return expectedVotingTime;
        }

        public int getCount() {
            return count;
        }

        public int getVotedCount() {
            return votedCount;
        }
    }
}
