/*
 * Gson wrapper for a response whose "DownloadRechargeWalletImageResult" array becomes a list of
 * RechargeWalletImage entries. The class and the JSON key share a name, but the list sits one
 * level down.
 */
package com.alnovia.alnovia.payment.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DownloadRechargeWalletImageResult {

    /**
     * Null until it is set or deserialized, and still null if the key is absent.
     */
    @SerializedName("DownloadRechargeWalletImageResult")
    @Expose
    private List<RechargeWalletImage> downloadRechargeWalletImageResult = null;

    public List<RechargeWalletImage> getDownloadRechargeWalletImageResult() {
        return downloadRechargeWalletImageResult;
    }

    public void setDownloadRechargeWalletImageResult(List<RechargeWalletImage> downloadRechargeWalletImageResult) {
        this.downloadRechargeWalletImageResult = downloadRechargeWalletImageResult;
    }
}
