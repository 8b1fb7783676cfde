/*
 * Holds a decoded envelope that, unlike several sibling beans, also carries a numeric statusCode.
 * Its data pairs three totals with a list of StatusCount rows. There are getters only, so
 * reflection fills the fields while decoding and absent values stay at their Java defaults.
 */
package com.alnovia.alnovia.beans;

import java.util.List;

/**
 * Answer of Dashboard/get-section-address-analytics-v2 and GetVoterSurveyAnalytics-v2: how many
 * sections (or voters) there are, how many are surveyed and pending, and the surveys by status.
 */
public class SurveySummaryResponse {
    private boolean success;
    private int statusCode;
    private String message;
    private SurveySummaryData data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public SurveySummaryData getData() {
        return data;
    }

    public static class SurveySummaryData {
        private int total;
        private int surveyed;
        /**
         * Read from the JSON as sent. Nothing here derives it from total minus surveyed, so the
         * three numbers are not checked against each other.
         */
        private int pending;
        private List<StatusCount> statusCounts;

        public int getTotal() {
            return total;
        }

        public int getSurveyed() {
            return surveyed;
        }

        public int getPending() {
            return pending;
        }

        public List<StatusCount> getStatusCounts() {
            return statusCounts;
        }
    }

    public static class StatusCount {
        private String status;
        private int count;

        public String getStatus() {
            return status;
        }

        public int getCount() {
            return count;
        }
    }
}
