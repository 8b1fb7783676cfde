/*
 * Holds a decoded envelope with a statusCode, whose data carries two lists: VoterStatusCount rows
 * and ColorCount rows. Either list is null when the JSON omits it. Fields are read through getters
 * only.
 */
package com.alnovia.alnovia.dashboard.bean;

import java.util.List;

/**
 * Answer of Dashboard/GetSurveyOverviewDetails-v2 and GetVoterAnalyticsSurveyDetailsLocalBody-v2:
 * the surveys' counts by voter status and by support colour.
 */
public class VoterAnalyticsSurveyResponse {
    private boolean success;
    private int statusCode;
    private String message;
    private VoterAnalyticsSurveyData data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public VoterAnalyticsSurveyData getData() {
        return data;
    }

    public static class VoterAnalyticsSurveyData {
        private List<VoterStatusCount> voterStatusCounts;
        /**
         * Each ColorCount also carries the voted and moved-to-vote counts for its colour.
         */
        private List<ColorCount> colorCounts;

        public List<VoterStatusCount> getVoterStatusCounts() {
            return voterStatusCounts;
        }

        public List<ColorCount> getColorCounts() {
            return colorCounts;
        }
    }
}
