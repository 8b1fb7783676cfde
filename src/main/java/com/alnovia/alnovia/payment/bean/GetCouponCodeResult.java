/*
 * Holds one coupon entry: Gson fills the annotated fields from JSON keys that differ from the
 * field names, such as ToDate into coupenCodeExpire, Image into coupenCodeImg, Amount into
 * discount and NumberOfCode into freecoupencode. Every JSON-backed value is a String except Error
 * and NoData, and coupencodetype is set only from code.
 */
package com.alnovia.alnovia.payment.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCouponCodeResult {

    @SerializedName("ToDate")
    @Expose
    private String coupenCodeExpire;
    @SerializedName("Image")
    @Expose
    private String coupenCodeImg;
    @SerializedName("SubType")
    @Expose
    private String subtype;
    @SerializedName("PurchaseType")
    @Expose
    private String PurchaseType;
    @SerializedName("Amount")
    @Expose
    private String discount;
    @SerializedName("CouponCode")
    @Expose
    private String couponCode;
    /**
     * Typed Object so Gson accepts any JSON value here: a string stays a String, a number becomes
     * a Double, and an object or array becomes a generic map or list.
     */
    @SerializedName("Error")
    @Expose
    private Object error;
    /**
     * Uses the same Object typing as error, so a caller has to test the runtime type before using
     * it.
     */
    @SerializedName("NoData")
    @Expose
    private Object noData;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("NumberOfCode")
    @Expose
    private String freecoupencode;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("WaterMarkStatus")
    @Expose
    private String WaterMarkStatus;


    private int coupencodetype;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFreecoupencode() {
        return freecoupencode;
    }

    public void setFreecoupencode(String freecoupencode) {
        this.freecoupencode = freecoupencode;
    }

    public int getCoupencodetype() {
        return coupencodetype;
    }

    public void setCoupencodetype(int coupencodetype) {
        this.coupencodetype = coupencodetype;
    }

    public String getCoupenCodeExpire() {
        return coupenCodeExpire;
    }

    public void setCoupenCodeExpire(String coupenCodeExpire) {
        this.coupenCodeExpire = coupenCodeExpire;
    }

    public String getCoupenCodeImg() {
        return coupenCodeImg;
    }

    public void setCoupenCodeImg(String coupenCodeImg) {
        this.coupenCodeImg = coupenCodeImg;
    }


    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getPurchaseType() {
        return PurchaseType;
    }

    /**
     * The parameter is spelled purchaseType and the field PurchaseType, so the bare assignment
     * reaches the field. If both had the same spelling, this line would assign the parameter to
     * itself.
     */
    public void setPurchaseType(String purchaseType) {
        PurchaseType = purchaseType;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public Object getNoData() {
        return noData;
    }

    public void setNoData(Object noData) {
        this.noData = noData;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWaterMarkStatus() {
        return WaterMarkStatus;
    }

    /**
     * Follows the same capital-letter field pattern as setPurchaseType.
     */
    public void setWaterMarkStatus(String waterMarkStatus) {
        WaterMarkStatus = waterMarkStatus;
    }
}
