/*
 * Holds the decoded envelope whose data is one SurveyOverviewData object of four whole-number
 * totals. There are only getters, so values come from reflection during decoding, and a count the
 * JSON omits reads as 0.
 */
package com.alnovia.alnovia.beans;

/** Answer of the survey overview: surveys done, VIP and supporting voters, mobile numbers collected. */
public class SurveyOverviewResponse {
    private boolean success;
    private String message;
    /**
     * Null if the answer has no data object, so check it before reading the totals.
     */
    private SurveyOverviewData data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public SurveyOverviewData getData() {
        return data;
    }

    public static class SurveyOverviewData {
        private int totalSurvey;
        private int vipVoters;
        private int supportedVoters;
        private int mobileNos;

        public int getTotalSurvey() {
            return totalSurvey;
        }

        public int getVipVoters() {
            return vipVoters;
        }

        public int getSupportedVoters() {
            return supportedVoters;
        }

        public int getMobileNos() {
            return mobileNos;
        }
    }
}
