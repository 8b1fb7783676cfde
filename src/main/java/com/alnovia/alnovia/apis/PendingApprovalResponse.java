package com.alnovia.alnovia.apis;

import com.alnovia.alnovia.apis.beans.UserDataResponse;

/** Answer of Auth/pending-approvals-v2-ref: a page of the members still waiting for approval. */
public class PendingApprovalResponse extends UserDataResponse {
}
