/*
 * Gson model for purchased-template service responses, holding four lists of Purchased_Template,
 * each bound to its own JSON key; the getters and setters just expose those fields.
 */
package com.alnovia.alnovia.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadDownloadPurchaseTemplate  {

    /**
     * The Java field names do not match the keys: this field reads UploadPurchasetemplateResult,
     * and the two Used fields below read the TemplateShare keys. A key missing from the response
     * leaves its list null, so callers must null-check before iterating.
     */
    @SerializedName("UploadPurchasetemplateResult")
    @Expose

    List<Purchased_Template> uploadTemplateRateDetailsResult = null;


    @SerializedName("DownloadPurchasetemplateResult")
    @Expose
    List<Purchased_Template> downloadTemplateRateResult = null;


    @SerializedName("UploadTemplateShareResult")
    @Expose

    List<Purchased_Template> uploadTemplateUsedDetailsResult = null;


    @SerializedName("DownloadTemplateShareResult")
    @Expose
    List<Purchased_Template> downloadTemplateUsedResult = null;

    public List<Purchased_Template> getUploadTemplateUsedDetailsResult() {
        return uploadTemplateUsedDetailsResult;
    }

    public void setUploadTemplateUsedDetailsResult(List<Purchased_Template> uploadTemplateUsedDetailsResult) {
        this.uploadTemplateUsedDetailsResult = uploadTemplateUsedDetailsResult;
    }

    public List<Purchased_Template> getDownloadTemplateUsedResult() {
        return downloadTemplateUsedResult;
    }

    public void setDownloadTemplateUsedResult(List<Purchased_Template> downloadTemplateUsedResult) {
        this.downloadTemplateUsedResult = downloadTemplateUsedResult;
    }

    public List<Purchased_Template> getUploadTemplateRateDetailsResult() {
        return uploadTemplateRateDetailsResult;
    }

    public void setUploadTemplateRateDetailsResult(List<Purchased_Template> uploadTemplateRateDetailsResult) {
        this.uploadTemplateRateDetailsResult = uploadTemplateRateDetailsResult;
    }

    public List<Purchased_Template> getDownloadTemplateRateResult() {
        return downloadTemplateRateResult;
    }

    public void setDownloadTemplateRateResult(List<Purchased_Template> downloadTemplateRateResult) {
        this.downloadTemplateRateResult = downloadTemplateRateResult;
    }
}
