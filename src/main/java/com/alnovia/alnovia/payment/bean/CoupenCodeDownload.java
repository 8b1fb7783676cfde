/*
 * Wraps a JSON response whose "GetCouponCodePurchaseTypeResult" array Gson reads into a list of
 * GetCouponCodeResult entries.
 */
package com.alnovia.alnovia.payment.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoupenCodeDownload {

    /**
     * Starts as null and stays null when the response lacks this key, so callers must check it
     * before iterating.
     */
    @SerializedName("GetCouponCodePurchaseTypeResult")
    @Expose
    private List<GetCouponCodeResult> getCouponCodeResult = null;

    public List<GetCouponCodeResult> getGetCouponCodeResult() {
        return getCouponCodeResult;
    }

    public void setGetCouponCodeResult(List<GetCouponCodeResult> getCouponCodeResult) {
        this.getCouponCodeResult = getCouponCodeResult;
    }
}
