package com.alnovia.alnovia.addrepresentative.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the referral upload reply (UploadReferalDetails2Result): the referral's server id,
 * the referred person's name and shop, whether the app is installed on the referred number, and
 * error (null when the row was stored, a code such as "105" otherwise).
 */
public class UploadReferalDetails2Result__1 {

    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("ServerId")
    @Expose
    private String serverId;

    @SerializedName("ShopName")
    @Expose
    private String shopName;

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("IsInstallled")
    @Expose
    private String isInstallled;

    @SerializedName("VehicleStatus")
    @Expose
    private String vehicleStatus;

    @SerializedName("CustName")
    @Expose
    private String custName;

    public String getError() {
        return error;
    }

    public String getServerId() {
        return serverId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStatus() {
        return status;
    }

    public String getIsInstallled() {
        return isInstallled;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public String getCustName() {
        return custName;
    }
}
