package com.alnovia.alnovia.voterupdate.bean;

import java.util.List;

/**
 * One page of the polling-day mark sync: the marks, where the next page starts and the time stamp to ask from next.
 */
public class Data {
    private List<Survey> surveys;
    private long syncTimestamp;
    private boolean hasMore;
    private String nextCursor;
    private int totalCount;

    public List<Survey> getSurveys() {
        return surveys;
    }

    public long getSyncTimestamp() {
        return syncTimestamp;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public String getNextCursor() {
        return nextCursor;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
