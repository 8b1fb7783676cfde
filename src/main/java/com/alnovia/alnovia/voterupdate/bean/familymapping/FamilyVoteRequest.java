/*
 * Carries a batch of family vote records together with batch metadata and a signature. Each nested
 * type is filled only through its constructor and has no getters or setters. Gson turns their
 * private fields into JSON keys by field name unless a field is annotated.
 */
package com.alnovia.alnovia.voterupdate.bean.familymapping;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FamilyVoteRequest {

    /**
     * Written under the key "familyvotes", the field name as it stands, because no annotation
     * renames it.
     */
    private List<FamilyVote> familyvotes;
    private Metadata metadata;
    private String signature;

    public FamilyVoteRequest(List<FamilyVote> familyvotes, Metadata metadata, String signature) {
        this.familyvotes = familyvotes;
        this.metadata = metadata;
        this.signature = signature;
    }

    public static class FamilyVote {
        private String localId;
        private String epicId;
        private int acNumber;
        private int localBodyMasterId;
        private int wardNo;
        private int boothNo;
        private int eCollegeId;
        private int eDivisionId;
        private int partNumber;
        private int serialNumber;
        /**
         * Gson takes the key from the field name, so this goes out as "isPrimary" alongside the
         * capitalized "FamilyHead".
         */
        private boolean isPrimary;
        /**
         * Pins the capitalized key, so it stays "FamilyHead" even if the Java field is later
         * renamed.
         */
        @SerializedName("FamilyHead")
        private boolean FamilyHead;

        public FamilyVote(String localId, String epicId, int acNumber, int localBodyMasterId, int wardNo, int boothNo, int eCollegeId, int eDivisionId, int partNumber, int serialNumber, boolean isPrimary, boolean FamilyHead) {
            this.localId = localId;
            this.epicId = epicId;
            this.acNumber = acNumber;
            this.localBodyMasterId = localBodyMasterId;
            this.wardNo = wardNo;
            this.boothNo = boothNo;
            this.eCollegeId = eCollegeId;
            this.eDivisionId = eDivisionId;
            this.partNumber = partNumber;
            this.serialNumber = serialNumber;
            this.isPrimary = isPrimary;
            this.FamilyHead = FamilyHead;
        }
    }

    public static class Metadata {
        private long timestamp;
        private String batchId;
        private String deviceId;

        /**
         * The timestamp is a raw long; nothing here fixes its unit or checks its value.
         */
        public Metadata(long timestamp, String batchId, String deviceId) {
            this.timestamp = timestamp;
            this.batchId = batchId;
            this.deviceId = deviceId;

        }
    }
}
