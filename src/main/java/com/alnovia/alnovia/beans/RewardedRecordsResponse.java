/*
 * Read-only view of a response carrying a success flag, a status code, a message and a
 * RewardedData block of four int totals. No constructor or setter assigns any field. A plain new
 * instance therefore reports false, 0 and null, and RewardedData reports four zeros.
 */
package com.alnovia.alnovia.beans;

public class RewardedRecordsResponse {
    private boolean success;
    private int statusCode;
    private String message;
    private RewardedData data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public RewardedData getData() {
        return data;
    }

    /**
     * Static nested, so it can be created without an enclosing response instance.
     */
    public static class RewardedData {
        private int totalRewarded;
        private int totalRewardedVoted;
        private int totalRewardedMoved;
        private int totalRewardedNotVoted;

        public int getTotalRewarded() {
            return totalRewarded;
        }

        public int getTotalRewardedVoted() {
            return totalRewardedVoted;
        }

        public int getTotalRewardedMoved() {
            return totalRewardedMoved;
        }

        public int getTotalRewardedNotVoted() {
            return totalRewardedNotVoted;
        }
    }
}
