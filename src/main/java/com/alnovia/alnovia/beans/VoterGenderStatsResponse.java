/*
 * Holds the decoded envelope whose data is one VoterGenderData object of six int figures. Only
 * getters exist, so decoding fills the fields by reflection, and any figure the JSON leaves out
 * reads as 0.
 */
package com.alnovia.alnovia.beans;

/** Answer of Dashboard/GetVoterDetailsMaleFemaleAvgAge-v2: voters by gender, average age, surveyed voters. */
public class VoterGenderStatsResponse {
    private boolean success;
    private String message;
    private VoterGenderData data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public VoterGenderData getData() {
        return data;
    }

    public static class VoterGenderData {
        private int voterCount;
        private int maleVoterCount;
        private int femaleVoterCount;
        /**
         * Counted apart from male and female. Nothing here checks that the three add up to
         * voterCount.
         */
        private int otherVoterCount;
        /**
         * An int, so it holds the average age only as a whole number.
         */
        private int avgVoter;
        private int surveyVoterCount;

        public int getVoterCount() {
            return voterCount;
        }

        public int getMaleVoterCount() {
            return maleVoterCount;
        }

        public int getFemaleVoterCount() {
            return femaleVoterCount;
        }

        public int getOtherVoterCount() {
            return otherVoterCount;
        }

        public int getAvgVoter() {
            return avgVoter;
        }

        public int getSurveyVoterCount() {
            return surveyVoterCount;
        }
    }
}
