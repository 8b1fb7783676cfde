/*
 * Holds the decoded JSON envelope whose data is one RepresentativeData row per team member. Only
 * getters exist, so the fields are set by reflection while decoding. Missing numbers read as 0,
 * and missing strings or lists read as null.
 */
package com.alnovia.alnovia.beans;

import java.util.List;

/** Answer of Dashboard/representative-wise-voter-count-v2: surveys, voted and moved-to-vote marks per team member. */
public class RepresentativeWiseResponse {
    private boolean success;
    private String message;
    private List<RepresentativeData> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<RepresentativeData> getData() {
        return data;
    }

    public static class RepresentativeData {
        private String representativeId;
        private String fullName;
        private String mobileNumber;
        private int surveyCount;
        private int votedCount;
        /**
         * The three counts are plain ints, so a count the JSON omits reads as 0 and never as null.
         */
        private int moveToVoteCount;

        public String getRepresentativeId() {
            return representativeId;
        }

        public String getFullName() {
            return fullName;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public int getSurveyCount() {
            return surveyCount;
        }

        public int getVotedCount() {
            return votedCount;
        }

        public int getMoveToVoteCount() {
            return moveToVoteCount;
        }
    }
}
