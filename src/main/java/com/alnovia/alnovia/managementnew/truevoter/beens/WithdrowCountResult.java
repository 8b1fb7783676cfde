/*
 * Gson maps the reply's "response" array to WithdrowCount rows; the list stays null when that key
 * is absent.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WithdrowCountResult {

    @SerializedName("response")
    @Expose
    private ArrayList<WithdrowCount> response = null;

    public ArrayList<WithdrowCount> getResponse() {
        return response;
    }
}
