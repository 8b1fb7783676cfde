package com.alnovia.alnovia.voterupdate.bean;

import com.google.gson.JsonObject;

/**
 * Answer of Survey/voter-family-details-v2/sync (SurveyFamilySyncRepository): a page of the team's
 * family survey rows (data.familyvotes, data.syncTimestamp, data.hasMore).
 */
public class FamilySyncResponse {
    private boolean success;
    private String message;
    private JsonObject data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public JsonObject getData() {
        return data;
    }
}
