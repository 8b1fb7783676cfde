package com.alnovia.alnovia.heading.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One answered form of a poll or feedback form as the NeedlyService answer lists carry it
 * (FeedBackFormAswerDetailsResponse, QRCodeResponse): who answered and when.
 */
public class UploadFeedBackFormAswerDetailsNew8Result {
    @SerializedName("UserName")
    private String userName;
    @SerializedName("UserMobileNo")
    private String userMobileNo;
    @SerializedName("CreatedDate")
    private String createdDate;

    public String getUserName() {
        return userName;
    }

    public String getUserMobileNo() {
        return userMobileNo;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
