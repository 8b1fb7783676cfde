/*
 * Reads the "EvaluateamountforkorumResult" string array and exposes its first entry as the amount,
 * falling back to "0".
 */
package com.alnovia.alnovia.payment.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaluateResultBean {

    @SerializedName("EvaluateamountforkorumResult")
    private List<String> evaluateAmountResult;

    public EvaluateResultBean() {
    }

    public EvaluateResultBean(List<String> evaluateAmountResult) {
        this.evaluateAmountResult = evaluateAmountResult;
    }

    public List<String> getEvaluateAmountResult() {
        return evaluateAmountResult;
    }

    public void setEvaluateAmountResult(List<String> evaluateAmountResult) {
        this.evaluateAmountResult = evaluateAmountResult;
    }

    /**
     * Returns element 0 when the list has entries, so ["150","200"] gives "150". A null or empty
     * list gives "0", but a null first element comes back as null.
     */
    public String getFirstAmount (){

        if (evaluateAmountResult != null && !evaluateAmountResult.isEmpty())
        return evaluateAmountResult.get(0);

        return "0";
    }

}
