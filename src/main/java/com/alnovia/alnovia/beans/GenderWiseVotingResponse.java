/*
 * Dashboard reply with the voted counts by gender, plus a survey count and an overall voter count,
 * behind a success flag and a message.
 */
package com.alnovia.alnovia.beans;

/** Answer of Dashboard/GetGenderWiseVoting-v2: voted voters by gender. */
public class GenderWiseVotingResponse {
    private boolean success;
    private String message;
    private GenderWiseData data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public GenderWiseData getData() {
        return data;
    }

    /**
     * The five counts are independent ints, so nothing here makes male, female and other add up to
     * voterCount. Each count reads 0 when absent.
     */
    public static class GenderWiseData {
        private int maleVoterCount;
        private int femaleVoterCount;
        private int otherVoterCount;
        /**
         * surveyVoterCount is a count separate from voterCount, not a share or percentage of it.
         */
        private int surveyVoterCount;
        private int voterCount;

        public int getMaleVoterCount() {
            return maleVoterCount;
        }

        public int getFemaleVoterCount() {
            return femaleVoterCount;
        }

        public int getOtherVoterCount() {
            return otherVoterCount;
        }

        public int getSurveyVoterCount() {
            return surveyVoterCount;
        }

        public int getVoterCount() {
            return voterCount;
        }
    }
}
