/*
 * Holds one wallet recharge or purchase record as mutable fields that Gson maps to and from the
 * JSON keys named in each @SerializedName. For example, {"OrderID":"A1","TotalAmount":"500"} fills
 * orderid and total_amount. Every amount, date, code and flag is kept as text, and only
 * nooffreecodes is numeric, so callers must parse these values themselves. The class is also
 * Serializable. It holds no logic: each getter returns one field and each setter overwrites one
 * field, with no checks.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists. Gson uses it, so every String field except
 * Keyword stays null and nooffreecodes stays 0 until a setter or a JSON key assigns them.
 */
public class RechargeWallet implements Serializable
{
    @Expose
    @SerializedName("UserMobile")
    String usermobilenuber;

    @Expose
    @SerializedName("CreatedBy")
    String CreatedBy;

    /**
     * Paidmentstatus is matched through the key "PaymentStatus", so a text search for the Java
     * spelling will not find the key, and a search for the key will not find the field.
     */
    @Expose
    @SerializedName("PaymentStatus")
    String Paidmentstatus;

    @Expose
    @SerializedName("GSTAmount")
    String GSTAmount;

    @Expose
    @SerializedName("PurchaseType")
    String purchaseType;

    /**
     * id, server_id (key "ServerId") and LocalId (key "LocalId") are three separate identifier
     * fields, and nothing in the class copies or derives one from another.
     */
    @Expose
    @SerializedName("Id")
    String id;

    String status;

    @Expose
    @SerializedName("ServerId")
    String server_id;

    @Expose
    @SerializedName("OrderID")
    String orderid;

    @Expose
    @SerializedName("TransactionDate")
    String transaction_date;

    @Expose
    @SerializedName("RechargeAmount")
    String recharge_amount;

    @Expose
    @SerializedName("TotalAmount")
    String total_amount;

    @Expose
    @SerializedName("UsedAmount")
    String used_amount;

    @Expose
    @SerializedName("WaterMarkStatus")
    String WaterMarkStatus;

    @Expose
    @SerializedName("Time")
    String txTime;

    @Expose
    @SerializedName("DeviceID")
    String devid;

    @Expose
    @SerializedName("CouponCode")
    String c_code;

    @Expose
    @SerializedName("ReferralCode")
    String ref_code;

    @Expose
    @SerializedName("Signature")
    String signature;

    /**
     * billing_amount, GSTAmount, recharge_amount, total_amount and used_amount are independent
     * strings. Nothing here converts them to numbers or checks that they agree, so a payload with
     * TotalAmount "500" and UsedAmount "700" is stored as is.
     */
    @Expose
    @SerializedName("Billing_Amt")
    String billing_amount;

    @Expose
    @SerializedName("LocalId")
    String LocalId;

    @Expose
    @SerializedName("Message")
    String txMsg;

    /**
     * Error, NoData and txMsg are filled only when the response carries their keys. After parsing,
     * any of them can be null while the others hold values.
     */
    @Expose
    @SerializedName("Error")
    String Error;

    @Expose
    @SerializedName("NoData")
    String NoData;

    @Expose
    @SerializedName("Payment_Mode")
    String paymentMode;

    @Expose
    @SerializedName("CoupenCodeImage")
    String CoupenCodeImg;

    /**
     * Keyword starts as "alnovia". Gson runs the implicit no-arg constructor, so a response without
     * a "Keyword" key keeps this value, and only a key that is present replaces it.
     */
    @Expose
    @SerializedName("Keyword")
    String Keyword="alnovia";

    @Expose
    @SerializedName("OtherMobileNumber")
    String other_mobile_number;

    @Expose
    @SerializedName("Device")
    String device;

    @Expose
    @SerializedName("Parents")
    String parents;

    @Expose
    @SerializedName("Period")
    String period;

    private String AppPurpose;

    @Expose
    @SerializedName("discount")
    String discount;


    /**
     * These eight private fields share one declaration and carry no annotations. The same default
     * naming applies to each, so UserId is read and written as "UserId" and gstno as "gstno".
     */
    private String bussinessname,UserId,localBodyId,wardNo,rechargeType,purchaseFor,gstno,localBodyType;

    @Expose
    @SerializedName("ReferenceUserId")
    private String referenceUserId;

    @Expose
    @SerializedName("noofgroupmember")
    private String noofgroups;

    /**
     * nooffreecodes is a primitive int. A payload without "NoOfFreeCode", or with that key set to
     * null, leaves it at 0. A quoted number such as "3" is accepted and stored as 3. Non-numeric
     * text such as "abc" makes Gson throw during parsing.
     */
    @Expose
    @SerializedName("NoOfFreeCode")
    private int nooffreecodes;

    @Expose
    @SerializedName("ccExpireDate")
    private String coupenCodeExpire;

    public String getLocalBodyType() {
        return localBodyType;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public String getPurchaseFor() {
        return purchaseFor;
    }

    public void setPurchaseFor(String purchaseFor) {
        this.purchaseFor = purchaseFor;
    }

    public String getWardNo() {
        return wardNo;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public String getLocalBodyId() {
        return localBodyId;
    }

    public void setLocalBodyId(String localBodyId) {
        this.localBodyId = localBodyId;
    }

    public String getReferenceUserId() {
        return referenceUserId;
    }

    public void setReferenceUserId(String referenceUserId) {
        this.referenceUserId = referenceUserId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getBussinessname() {
        return bussinessname;
    }

    public void setBussinessname(String bussinessname) {
        this.bussinessname = bussinessname;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public String getGstno() {
        return gstno;
    }

    public void setGstno(String gstno) {
        this.gstno = gstno;
    }

    public String getNoofgroups() {
        return noofgroups;
    }

    public void setNoofgroups(String noofgroups) {
        this.noofgroups = noofgroups;
    }

    public int getNooffreecodes() {
        return nooffreecodes;
    }

    public void setNooffreecodes(int nooffreecodes) {
        this.nooffreecodes = nooffreecodes;
    }

    public String getCoupenCodeExpire() {
        return coupenCodeExpire;
    }

    public void setCoupenCodeExpire(String coupenCodeExpire) {
        this.coupenCodeExpire = coupenCodeExpire;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getKeyword() {
        return Keyword;
    }

    /**
     * setKeyword can replace the starting "alnovia" with null, after which getKeyword returns
     * null.
     */
    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    public String getCoupenCodeImg() {
        return CoupenCodeImg;
    }

    public void setCoupenCodeImg(String coupenCodeImg) {
        CoupenCodeImg = coupenCodeImg;
    }

    public String getOther_mobile_number() {
        return other_mobile_number;
    }

    public void setOther_mobile_number(String other_mobile_number) {
        this.other_mobile_number = other_mobile_number;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getParents() {
        return parents;
    }

    public void setParents(String parents) {
        this.parents = parents;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getAppPurpose() {
        return AppPurpose;
    }

    public void setAppPurpose(String appPurpose) {
        AppPurpose = appPurpose;
    }

    public String getC_code() {
        return c_code;
    }

    public void setC_code(String c_code) {
        this.c_code = c_code;
    }

    public String getRef_code() {
        return ref_code;
    }

    public void setRef_code(String ref_code) {
        this.ref_code = ref_code;
    }

    public String getTxTime() {
        return txTime;
    }

    public void setTxTime(String txTime) {
        this.txTime = txTime;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getTxMsg() {
        return txMsg;
    }

    public void setTxMsg(String txMsg) {
        this.txMsg = txMsg;
    }

    /**
     * Reads transactionid, which is declared further down the class. Java allows a field to be
     * used in a method body before its declaration.
     */
    public String getTransactionid() {
        return transactionid;
    }

    public String getBilling_amount() {
        return billing_amount;
    }

    public void setBilling_amount(String billing_amount) {
        this.billing_amount = billing_amount;
    }

    public void setTransactionid(String transactionid) {
        this.transactionid = transactionid;
    }

    /**
     * Placing this field after its accessors does not change how Gson matches the "Transaction_ID"
     * key when reading a response.
     */
    @Expose
    @SerializedName("Transaction_ID")
    String transactionid;

    public String getPaidmentstatus() {
        return Paidmentstatus;
    }

    public void setPaidmentstatus(String paidmentstatus) {
        Paidmentstatus = paidmentstatus;
    }

    public String getGSTAmount() {
        return GSTAmount;
    }

    public void setGSTAmount(String GSTAmount) {
        this.GSTAmount = GSTAmount;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public String getLocalId() {
        return LocalId;
    }

    public void setLocalId(String localId) {
        LocalId = localId;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public String getNoData() {
        return NoData;
    }

    public void setNoData(String noData) {
        NoData = noData;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    /**
     * Returns the value that Gson read from "UserMobile", or whatever setUsermobilenuber last
     * stored.
     */
    public String getUsermobilenuber() {
        return usermobilenuber;
    }

    public void setUsermobilenuber(String usermobilenuber) {
        this.usermobilenuber = usermobilenuber;
    }

    public String getDevid() {
        return devid;
    }

    public void setDevid(String devid) {
        this.devid = devid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getTransaction_date() {
        return transaction_date;
    }

    public void setTransaction_date(String transaction_date) {
        this.transaction_date = transaction_date;
    }

    public String getRecharge_amount() {
        return recharge_amount;
    }

    public void setRecharge_amount(String recharge_amount) {
        this.recharge_amount = recharge_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getUsed_amount() {
        return used_amount;
    }

    public void setUsed_amount(String used_amount) {
        this.used_amount = used_amount;
    }

    public String getWaterMarkStatus() {
        return WaterMarkStatus;
    }

    public void setWaterMarkStatus(String waterMarkStatus) {
        WaterMarkStatus = waterMarkStatus;
    }
}
