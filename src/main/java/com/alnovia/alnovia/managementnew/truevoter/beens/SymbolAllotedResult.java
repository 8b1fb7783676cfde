/*
 * Wraps a Gson-parsed reply whose "response" array becomes a list of symbol-allotted rows.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SymbolAllotedResult {

    @SerializedName("response")
    @Expose
    private ArrayList<SymbolAlloted> response = null;

    /**
     * Returns null, not an empty list, when the key was absent.
     */
    public ArrayList<SymbolAlloted> getResponse() {
        return response;
    }
}
