/*
 * Wraps a batch of VotedToVote records with a signature, sharing the movetovoted Metadata type
 * with the other request classes.
 */
package com.alnovia.alnovia.voterupdate.bean.votedtovote;

import com.google.gson.annotations.SerializedName;
import com.alnovia.alnovia.voterupdate.bean.movetovoted.Metadata;

import java.util.List;

public class VotedToVoteRequest {

    @SerializedName("metadata")
    private Metadata metadata;

    @SerializedName("signature")
    private String signature;

    /**
     * Written and read under the key "votedVoters", not the field name votetoVoted, so Gson leaves
     * this list null for JSON that uses any other key.
     */
    @SerializedName("votedVoters")
    private List<VotedToVote> votetoVoted;

    public List<VotedToVote> getVotetoVoted() {
        return votetoVoted;
    }

    public void setVotetoVoted(List<VotedToVote> votetoVoted) {
        this.votetoVoted = votetoVoted;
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
