/*
 * Gson model for a referral-upload reply that carries up to three result lists under fixed JSON
 * keys. A key missing from the reply leaves its field null, so callers must check for null before
 * iterating.
 */
package com.alnovia.alnovia.addrepresentative.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadReferalDetails2Result {

    /**
     * The JSON key is UploadReferalDetailsofAlnoviaResult even though the field and its accessors
     * say WithVehicleInfo. A rename must keep this annotation value.
     */
    @SerializedName("UploadReferalDetailsofAlnoviaResult")
    @Expose
    private List<UploadReferalDetails2Result__1> UploadReferalDetailsWithVehicleInfoResult = null;

    public List<UploadReferalDetails2Result__1> getUploadReferalDetailsWithVehicleInfoResult() {
        return UploadReferalDetailsWithVehicleInfoResult;
    }

    public void setUploadReferalDetailsWithVehicleInfoResult(List<UploadReferalDetails2Result__1> uploadReferalDetailsWithVehicleInfoResult) {
        this.UploadReferalDetailsWithVehicleInfoResult = uploadReferalDetailsWithVehicleInfoResult;
    }

    /**
     * The elements are untyped, so Gson fills them with its generic forms, such as maps for JSON
     * objects and Double for numbers. Callers must cast or re-parse them.
     */
    @SerializedName("UploadReferalNotificationResult")
    @Expose
    private List<Object> notificationResult = null;

    public List<Object> getNotificationResult() {
        return notificationResult;
    }

    public void setNotificationResult(List<Object> notificationResult) {
        this.notificationResult = notificationResult;
    }

    /**
     * Shares its element type with the first list, so both keys parse into the same shape.
     */
    @SerializedName("UploadReferalDetails3Result")
    @Expose
    private List<UploadReferalDetails2Result__1> uploadReferalDetails3Result = null;

    public List<UploadReferalDetails2Result__1> getUploadReferalDetails3Result() {
        return uploadReferalDetails3Result;
    }

    public void setUploadReferalDetails3Result(List<UploadReferalDetails2Result__1> uploadReferalDetails3Result) {
        this.uploadReferalDetails3Result = uploadReferalDetails3Result;
    }

}
