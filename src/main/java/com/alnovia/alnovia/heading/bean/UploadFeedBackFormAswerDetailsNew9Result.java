package com.alnovia.alnovia.heading.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One answered check-list form of the NeedlyService answer lists (FeedBackFormAswerDetailsResponse):
 * who answered and when.
 */
public class UploadFeedBackFormAswerDetailsNew9Result {
    @SerializedName("UserName")
    private String userName;
    @SerializedName("CreatedDate")
    private String createdDate;
}
