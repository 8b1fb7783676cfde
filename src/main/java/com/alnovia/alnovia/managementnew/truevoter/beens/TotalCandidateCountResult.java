/*
 * Wraps the candidate-count reply: Gson fills the list from the JSON array under "response", and
 * the list stays null when that key is absent.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TotalCandidateCountResult {

    @SerializedName("response")
    @Expose
    private ArrayList<TotalCandidateCount> response = null;

    public ArrayList<TotalCandidateCount> getResponse() {
        return response;
    }
}
