/*
 * Holds one payment record as fourteen text fields: an amount, several transaction ids, an IMEI, a
 * mobile number, keyword values, payment-for and status values, and a server id. Every field has a
 * setter, and ten of them have getters. Nothing is validated, so each value is exactly what was
 * set, or null.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class PaymentDetails {
    /**
     * AMT is text, so an amount like "10.50" must be parsed before use; new BigDecimal(AMT) keeps
     * its decimal digits exactly, while a double may round them.
     */
    private String AMT;
    private String BANKTXNID;
    private String IMEI;
    private String KEYWORD_NAME;
    private String MOBILENO;
    private String PAYMENT_FOR;
    private String PAYMENT_KEYWORD;
    /**
     * PAYMENT_STATUS and status are two distinct fields. setStatus never touches PAYMENT_STATUS,
     * and only PAYMENT_STATUS can be read back here.
     */
    private String PAYMENT_STATUS;
    private String PAYUID;
    private String PAYUTXNID;
    /**
     * PAYUTXNID2 is independent of PAYUTXNID; setting the second leaves the first as it was.
     */
    private String PAYUTXNID2;
    private String SERVERID;
    private String status;
    private String TXNID;

    public String getAMT() {
        return AMT;
    }

    public String getBANKTXNID() {
        return BANKTXNID;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getPAYMENT_KEYWORD() {
        return PAYMENT_KEYWORD;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public String getPAYMENT_STATUS() {
        return PAYMENT_STATUS;
    }

    public String getPAYUID() {
        return PAYUID;
    }

    public String getPAYUTXNID() {
        return PAYUTXNID;
    }

    public String getSERVERID() {
        return SERVERID;
    }

    public String getTXNID() {
        return TXNID;
    }

    public void setAMT(String AMT) {
        this.AMT = AMT;
    }

    public void setBANKTXNID(String BANKTXNID) {
        this.BANKTXNID = BANKTXNID;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setKEYWORD_NAME(String KEYWORD_NAME) {
        this.KEYWORD_NAME = KEYWORD_NAME;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public void setPAYMENT_FOR(String PAYMENT_FOR) {
        this.PAYMENT_FOR = PAYMENT_FOR;
    }

    public void setPAYMENT_KEYWORD(String PAYMENT_KEYWORD) {
        this.PAYMENT_KEYWORD = PAYMENT_KEYWORD;
    }

    public void setPAYMENT_STATUS(String PAYMENT_STATUS) {
        this.PAYMENT_STATUS = PAYMENT_STATUS;
    }

    public void setPAYUID(String PAYUID) {
        this.PAYUID = PAYUID;
    }

    public void setPAYUTXNID(String PAYUTXNID) {
        this.PAYUTXNID = PAYUTXNID;
    }

    public void setPAYUTXNID2(String PAYUTXNID2) {
        this.PAYUTXNID2 = PAYUTXNID2;
    }

    public void setSERVERID(String SERVERID) {
        this.SERVERID = SERVERID;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTXNID(String TXNID) {
        this.TXNID = TXNID;
    }
}
