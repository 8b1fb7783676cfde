/*
 * Gson fills both fields by their @SerializedName keys, so the Java names may change but the
 * annotation strings must match the incoming keys.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The objection-wise expenses answer: {"StatusCode": "200", "response": [ ...expense rows... ]}. */
public class ObjectionwiseShowExpensesResponseBean implements Serializable {
    @SerializedName("StatusCode")
    private String statusCode;
    @SerializedName("response")
    private List<ObjectionwiseShowExpensesDetailBean> objectionwiseShowExpensesDetailBeanList;

    public String getStatusCode() {
        return statusCode;
    }

    /**
     * If the answer lacks "response" or sends null there, this returns null rather than an empty
     * list, so callers must check before iterating.
     */
    public List<ObjectionwiseShowExpensesDetailBean> getObjectionwiseShowExpensesDetailBeanList() {
        return objectionwiseShowExpensesDetailBeanList;
    }
}
