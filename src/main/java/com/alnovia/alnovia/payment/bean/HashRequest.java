/*
 * Plain request object holding a merchant id, transaction id, currency and total amount, consumer
 * contact details, a debit schedule (start, end, max amount, amount type, frequency), card
 * details, a device id and an int Type. It declares no constructor, so every String starts null
 * and Type starts at 0 until its setter is called. Amounts and dates are Strings, so their format
 * is exactly what the caller passes in.
 */
package com.alnovia.alnovia.payment.bean;

public class HashRequest {

    private String MerchantId;
    private String TxnId;
    private String OrderCurrency;
    private String TotalAmount;
    private String AccountNo;
    private String ConsumerId;
    private String ConsumerMobileNo;
    private String ConsumerEmailId;
    private String DebitStartDate;
    private String DebitEndDate;
    private String MaxAmount;
    private String AmountType;
    private String Frequency;
    private String CardNumber;
    private String ExpMonth;
    private String ExpYear;
    private String CVVCode;
    /**
     * The only primitive field. An unset Type reads 0 rather than null, so a caller cannot tell
     * "not set" apart from an explicit 0.
     */
    private int Type;
    private String DeviceId;



    public int getType() {
        return Type;
    }

    /**
     * Fields here begin with a capital letter and parameters with a lowercase one, so the
     * unqualified assignments in these setters reach the fields.
     */
    public void setType(int type) {
        Type = type;
    }

    public String getOrderCurrency() {
        return OrderCurrency;
    }

    public void setOrderCurrency(String orderCurrency) {
        OrderCurrency = orderCurrency;
    }

    public String getMerchantId() {
        return MerchantId;
    }

    public void setMerchantId(String merchantId) {
        MerchantId = merchantId;
    }

    public String getTxnId() {
        return TxnId;
    }

    public void setTxnId(String txnId) {
        TxnId = txnId;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getAccountNo() {
        return AccountNo;
    }

    public void setAccountNo(String accountNo) {
        AccountNo = accountNo;
    }

    public String getConsumerId() {
        return ConsumerId;
    }

    public void setConsumerId(String consumerId) {
        ConsumerId = consumerId;
    }

    public String getConsumerMobileNo() {
        return ConsumerMobileNo;
    }

    public void setConsumerMobileNo(String consumerMobileNo) {
        ConsumerMobileNo = consumerMobileNo;
    }

    public String getConsumerEmailId() {
        return ConsumerEmailId;
    }

    public void setConsumerEmailId(String consumerEmailId) {
        ConsumerEmailId = consumerEmailId;
    }

    public String getDebitStartDate() {
        return DebitStartDate;
    }

    public void setDebitStartDate(String debitStartDate) {
        DebitStartDate = debitStartDate;
    }

    public String getDebitEndDate() {
        return DebitEndDate;
    }

    public void setDebitEndDate(String debitEndDate) {
        DebitEndDate = debitEndDate;
    }

    public String getMaxAmount() {
        return MaxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        MaxAmount = maxAmount;
    }

    public String getAmountType() {
        return AmountType;
    }

    public void setAmountType(String amountType) {
        AmountType = amountType;
    }

    public String getFrequency() {
        return Frequency;
    }

    public void setFrequency(String frequency) {
        Frequency = frequency;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }

    public String getExpMonth() {
        return ExpMonth;
    }

    public void setExpMonth(String expMonth) {
        ExpMonth = expMonth;
    }

    public String getExpYear() {
        return ExpYear;
    }

    public void setExpYear(String expYear) {
        ExpYear = expYear;
    }

    public String getCVVCode() {
        return CVVCode;
    }

    /**
     * Here the parameter has the same name as the field, so this. is required; without it, the
     * parameter would be assigned to itself and the field would not change.
     */
    public void setCVVCode(String CVVCode) {
        this.CVVCode = CVVCode;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

}
