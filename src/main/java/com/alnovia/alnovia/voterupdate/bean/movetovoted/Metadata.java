package com.alnovia.alnovia.voterupdate.bean.movetovoted;

/**
 * The batch header of the move-to-vote, voted and verified uploads: when the batch was made
 * (Unix seconds), its id and the device that sent it.
 */
public class Metadata {
    private long timestamp;
    private String batchId;
    private String deviceId;

    public Metadata(long timestamp, String batchId, String deviceId) {
        this.timestamp = timestamp;
        this.batchId = batchId;
        this.deviceId = deviceId;
    }
}
