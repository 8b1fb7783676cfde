/*
 * Dashboard reply with voted-voter counts split into four age buckets. Unlike most envelopes here,
 * it has no status code, only a success flag and a message.
 */
package com.alnovia.alnovia.beans;

/** Answer of Dashboard/GetAgeWiseVoting-v2: voted voters in four age groups. */
public class AgeWiseVotingResponse {
    private boolean success;
    private String message;
    /**
     * Null when the reply has no data; every counter inside defaults to 0 when its key is absent.
     */
    private AgeWiseData data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public AgeWiseData getData() {
        return data;
    }

    /**
     * The field names contain underscores so that they match the JSON keys exactly; renaming a
     * field would leave that count at 0.
     */
    public static class AgeWiseData {
        private int voterCount_18_25;
        private int voterCount_26_40;
        private int voterCount_41_60;
        private int voterCount_61;

        public int getVoterCount_18_25() {
            return voterCount_18_25;
        }

        public int getVoterCount_26_40() {
            return voterCount_26_40;
        }

        public int getVoterCount_41_60() {
            return voterCount_41_60;
        }

        public int getVoterCount_61() {
            return voterCount_61;
        }
    }
}
