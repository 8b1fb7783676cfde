/*
 * Wraps one sync response: Gson fills a list of pending matches and a timestamp, but only the list
 * is exposed, and it is null if its key is missing.
 */
package com.alnovia.alnovia.contactMatch.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyncData {
    @SerializedName("pendingContactMatches")
    private List<PendingMatchServer> pendingContactMatches;

    @SerializedName("syncTimestamp")
    private long syncTimestamp;

    public List<PendingMatchServer> getPendingContactMatches() {
        return pendingContactMatches;
    }
}
