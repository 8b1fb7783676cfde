/*
 * Server answer to a batch upload of voters, read through getters only: a success flag and a
 * message, and in data the per-voter results with the batch's success, failure and submitted
 * counts. The class has no setters, so its fields take their values from the parsed answer.
 */
package com.alnovia.alnovia.voterupdate.bean.movetovoted;

import java.util.List;

/** Answer of Survey/move-to-vote-v2, Survey/voted-v2 and Survey/isverified-v2. */
public class MoveToVoteResponse {
    private boolean success;
    private String message;
    private MoveToVoteData data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public MoveToVoteData getData() {
        return data;
    }

    public static class MoveToVoteData {
        private List<MoveToVoteResult> results;
        private int successCount;
        private int failedCount;
        private int totalSubmitted;

        public List<MoveToVoteResult> getResults() {
            return results;
        }

        public int getSuccessCount() {
            return successCount;
        }

        public int getFailedCount() {
            return failedCount;
        }

        public int getTotalSubmitted() {
            return totalSubmitted;
        }
    }
}
