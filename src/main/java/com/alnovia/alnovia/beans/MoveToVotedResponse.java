/*
 * Dashboard reply for polling day: the counts of voters moved to voted, voted, not voted, and in
 * total, behind a success flag and a message.
 */
package com.alnovia.alnovia.beans;

/** Answer of Dashboard/GetMoveToVotedPollingDay-v2: voters moved to vote, voted and not voted. */
public class MoveToVotedResponse {
    private boolean success;
    private String message;
    private MoveToVotedData data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public MoveToVotedData getData() {
        return data;
    }

    public static class MoveToVotedData {
        /**
         * Each of the four counts is a separate value from the server; this class derives none of
         * them from the others. A missing count reads 0.
         */
        private int moveToVoted;
        private int voted;
        private int notVoted;
        private int totalVoters;

        public int getMoveToVoted() {
            return moveToVoted;
        }

        public int getVoted() {
            return voted;
        }

        public int getNotVoted() {
            return notVoted;
        }

        public int getTotalVoters() {
            return totalVoters;
        }
    }
}
