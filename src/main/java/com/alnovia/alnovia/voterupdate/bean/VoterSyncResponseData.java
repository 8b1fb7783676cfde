/*
 * Holds one page of changed surveys, along with the values needed to ask for more. There is no
 * logic beyond the getters and setters.
 */
package com.alnovia.alnovia.voterupdate.bean;

import java.util.List;

/**
 * One page of the team's voter surveys changed since the last sync.
 */
public class VoterSyncResponseData {
    /**
     * This is null unless set, so an empty page and a missing list are different cases.
     */
    private List<VoterSurvey> surveys;
    /**
     * This is a long that is 0 until set.
     */
    private long syncTimestamp;
    /**
     * The paging state is made of hasMore and nextCursor. nextCursor is null unless set.
     */
    private boolean hasMore;
    private String nextCursor;

    public List<VoterSurvey> getSurveys() {
        return surveys;
    }

    public void setSurveys(List<VoterSurvey> surveys) {
        this.surveys = surveys;
    }

    public long getSyncTimestamp() {
        return syncTimestamp;
    }

    public void setSyncTimestamp(long syncTimestamp) {
        this.syncTimestamp = syncTimestamp;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public String getNextCursor() {
        return nextCursor;
    }

    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }
}
