package com.alnovia.alnovia.sectionAddress;

/**
 * The metadata sent with each survey upload (Survey/voter-v2, Survey/section-v2): when the batch
 * was made (seconds), the batch id and the phone's device id.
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

    public long getTimestamp() {
        return timestamp;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
