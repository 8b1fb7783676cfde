/*
 * Request body holding a candidate mobile number and a transfer-data flag, both set only through
 * the constructor.
 */
package com.alnovia.alnovia.registration;

public class JoinCandidateRequest {
    private String candidateMobile;

    private boolean isTransferData;

    public JoinCandidateRequest(String candidateMobile, boolean isTransferData) {
        this.candidateMobile = candidateMobile;
        this.isTransferData = isTransferData;
    }
}
