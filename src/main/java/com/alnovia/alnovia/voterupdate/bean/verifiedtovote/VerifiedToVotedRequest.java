/*
 * Wraps a batch of VerifiedToVote records and reuses the Metadata type from the movetovoted
 * package, so any change to that type changes this payload too.
 */
package com.alnovia.alnovia.voterupdate.bean.verifiedtovote;

import com.google.gson.annotations.SerializedName;
import com.alnovia.alnovia.voterupdate.bean.movetovoted.Metadata;

import java.util.List;

public class VerifiedToVotedRequest {

    @SerializedName("metadata")
    private Metadata metadata;

    @SerializedName("signature")
    private String signature;

    /**
     * The Java name differs from the JSON key: the list is read and written as "verifiedVotes",
     * e.g. {"metadata":{...},"signature":"...","verifiedVotes":[...]}.
     */
    @SerializedName("verifiedVotes")
    private List<VerifiedToVote> verifiedToVotes;

    public List<VerifiedToVote> getVerifiedToVotes() {
        return verifiedToVotes;
    }

    public void setVerifiedToVotes(List<VerifiedToVote> verifiedToVotes) {
        this.verifiedToVotes = verifiedToVotes;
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
