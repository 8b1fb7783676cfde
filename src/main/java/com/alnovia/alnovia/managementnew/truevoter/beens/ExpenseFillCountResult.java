/*
 * Wraps the list of ExpenseFillCount rows that Gson parses from the JSON key response.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExpenseFillCountResult {

    @SerializedName("response")
    @Expose
    private ArrayList<ExpenseFillCount> response = null;

    public ArrayList<ExpenseFillCount> getResponse() {
        return response;
    }
}
