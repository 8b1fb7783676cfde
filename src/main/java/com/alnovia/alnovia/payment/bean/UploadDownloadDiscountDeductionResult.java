/*
 * Gson-mapped holder for a reply that carries two lists of DiscountDeductionResult_ entries, one
 * under the JSON key UploadDiscountDeductionResult and one under DownloadDiscountDeductionResult.
 * The accessors only read and replace those list references.
 */
package com.alnovia.alnovia.payment.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadDownloadDiscountDeductionResult {

    /**
     * Both lists start as null and stay null when the key is absent from the JSON, so callers must
     * check before iterating.
     */
    @SerializedName("UploadDiscountDeductionResult")
    @Expose
    private List<DiscountDeductionResult_> uploadDiscountDeductionResult = null;
    @SerializedName("DownloadDiscountDeductionResult")
    @Expose
    private List<DiscountDeductionResult_> dowmloadDiscountDeductionResult = null;

    public List<DiscountDeductionResult_> getUploadDiscountDeductionResult() {
        return uploadDiscountDeductionResult;
    }

    public void setUploadDiscountDeductionResult(List<DiscountDeductionResult_> uploadDiscountDeductionResult) {
        this.uploadDiscountDeductionResult = uploadDiscountDeductionResult;
    }

    public List<DiscountDeductionResult_> getDowmloadDiscountDeductionResult() {
        return dowmloadDiscountDeductionResult;
    }

    public void setDowmloadDiscountDeductionResult(List<DiscountDeductionResult_> dowmloadDiscountDeductionResult) {
        this.dowmloadDiscountDeductionResult = dowmloadDiscountDeductionResult;
    }

}
