/*
 * Holds one entry of a token response: status, message, order id, amount and currency as Strings,
 * an error of any JSON type and a cftoken string, each filled by Gson from the key in its
 * @SerializedName. Key case is mixed, with "Status" and "Message" capitalized while "orderAmount"
 * and "cftoken" are not.
 */
package com.alnovia.alnovia.payment.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenCode {
    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("orderAmount")
    @Expose
    private String orderAmount;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("orderCurrency")
    @Expose
    private String orderCurrency;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    /**
     * The Object type lets Gson accept a string, number, object or null here; a JSON number
     * arrives as a Double.
     */
    @SerializedName("Error")
    @Expose
    private Object error;
    @SerializedName("cftoken")
    @Expose
    private String cftoken;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setOrderCurrency(String orderCurrency) {
        this.orderCurrency = orderCurrency;
    }

    public String getOrderCurrency() {
        return orderCurrency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public Object getError() {
        return error;
    }

    public void setCftoken(String cftoken) {
        this.cftoken = cftoken;
    }

    public String getCftoken() {
        return cftoken;
    }

    /**
     * Builds a single line with no spaces after the commas. For example, status "1" with
     * everything else unset gives "TokenCode{status = '1',orderAmount = 'null',...}", because
     * concatenating a null prints the word null.
     */
    @Override
    public String toString() {

        return
                "TokenCode{" +
                        "status = '" + status + '\'' +
                        ",orderAmount = '" + orderAmount + '\'' +
                        ",message = '" + message + '\'' +
                        ",orderCurrency = '" + orderCurrency + '\'' +
                        ",orderId = '" + orderId + '\'' +
                        ",error = '" + error + '\'' +
                        ",cftoken = '" + cftoken + '\'' +
                        "}";
    }
}
