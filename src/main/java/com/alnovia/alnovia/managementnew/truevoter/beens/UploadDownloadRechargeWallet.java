package com.alnovia.alnovia.managementnew.truevoter.beens;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The wallet service's answer: the recharges it stored (upload) or the user's recharge history
 * (download). A first row carrying Error "105" or NoData "107" stands for a failure or no data.
 */
public class UploadDownloadRechargeWallet {

    @SerializedName(value = "UploadRechargeWalletResult", alternate = {"uploadrechargeinkorumlocalBodyId_v2Result"})
    private List<RechargeWallet> upload_recharge_wallet;

    @SerializedName(value = "DownloadRechargeWalletResult", alternate = {"DownloadnewrechargeResult",
            "DownloadRechargeWallet1Result", "DownloadRechargeWallet11Result"})
    private List<RechargeWallet> download_recharge_wallet;

    public List<RechargeWallet> getUpload_recharge_wallet() {
        return upload_recharge_wallet;
    }

    public List<RechargeWallet> getDownload_recharge_wallet() {
        return download_recharge_wallet;
    }
}
