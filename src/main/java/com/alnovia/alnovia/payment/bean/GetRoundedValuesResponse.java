/*
 * Gson target whose "EvaluateamountResult" array fills a list of GetRoundedValuesResponseItem.
 * With no setter, only reflection sets the field, and it stays null if the key is missing.
 */
package com.alnovia.alnovia.payment.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRoundedValuesResponse {

    @SerializedName("EvaluateamountResult")
    private List<GetRoundedValuesResponseItem> GetRoundedValuesResult;

    public List<GetRoundedValuesResponseItem> getGetRoundedValuesResult() {
        return GetRoundedValuesResult;
    }
}
