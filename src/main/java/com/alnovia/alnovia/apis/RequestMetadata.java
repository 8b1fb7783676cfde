package com.alnovia.alnovia.apis;

import java.util.UUID;

/**
 * Request metadata structure.
 * All fields are serialized into the signature payload.
 */
public class RequestMetadata {
    /**
     * These field names become keys in the signed JSON. deviceId stays null until the caller sets
     * it.
     */
    public String deviceId;
    public String batchId;
    public long timestamp;

    public RequestMetadata() {
        this.batchId = UUID.randomUUID().toString();
        this.timestamp = SignatureUtil.getCurrentTimestamp();
    }

    public long getTimestamp() {
        return timestamp;
    }
}
