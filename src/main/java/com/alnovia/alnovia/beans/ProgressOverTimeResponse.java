/*
 * Dashboard reply for the progress graph: one row per activity date with the number of voters
 * surveyed, behind a success flag and a message.
 */
package com.alnovia.alnovia.beans;

import java.util.List;

/** Answer of Dashboard/GetProgressOverTimeGraphData-v2: voters surveyed per day. */
public class ProgressOverTimeResponse {
    private boolean success;
    private String message;
    private List<ProgressData> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ProgressData> getData() {
        return data;
    }

    public static class ProgressData {
        /** yyyy-MM-dd'T'HH:mm:ss */
        private String activityDate;
        /**
         * The count for that activity date alone; no running total is kept here.
         */
        private int voterCount;

        public String getActivityDate() {
            return activityDate;
        }

        public int getVoterCount() {
            return voterCount;
        }
    }
}
