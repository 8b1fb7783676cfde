package com.alnovia.alnovia.heading.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One answered form of a poll or feedback form as the NeedlyService answer lists carry it
 * (FeedBackFormAswerDetailsResponse, QRCodeResponse): who answered and when; in the answer to an
 * upload, the local id sent, the server's id for it, or an error.
 */
public class UploadFeedBackFormAswerDetailsNew8Result {
    @SerializedName("UserName")
    private String userName;
    @SerializedName("UserMobileNo")
    private String userMobileNo;
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("LocalId")
    private String localId;
    @SerializedName("ServerId")
    private String serverId;
    @SerializedName("Error")
    private String error;

    public String getUserName() {
        return userName;
    }

    public String getUserMobileNo() {
        return userMobileNo;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getLocalId() {
        return localId;
    }

    public String getServerId() {
        return serverId;
    }

    public String getError() {
        return error;
    }
}
