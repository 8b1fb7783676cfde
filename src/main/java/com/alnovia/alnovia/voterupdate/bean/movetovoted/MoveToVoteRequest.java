/*
 * Wraps a batch of MoveToVote records with metadata and a signature, exposed through plain getters
 * and setters. Metadata here resolves to the type in this same package.
 */
package com.alnovia.alnovia.voterupdate.bean.movetovoted;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoveToVoteRequest {

    @SerializedName("metadata")
    private Metadata metadata;

    @SerializedName("moveToVotes")
    private List<MoveToVote> moveToVotes;

    /**
     * The signature is stored exactly as given; nothing in this class computes or verifies it.
     */
    @SerializedName("signature")
    private String signature;

    public List<MoveToVote> getMoveToVotes() {
        return moveToVotes;
    }

    public void setMoveToVotes(List<MoveToVote> moveToVotes) {
        this.moveToVotes = moveToVotes;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
