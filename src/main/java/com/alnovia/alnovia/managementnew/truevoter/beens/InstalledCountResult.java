/*
 * Wraps a JSON object whose response key holds an array of InstalledCountCount entries; the list
 * stays null when that key is absent, so check it before iterating.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InstalledCountResult {

    @SerializedName("response")
    @Expose
    private ArrayList<InstalledCountCount> response = null;


    public ArrayList<InstalledCountCount> getResponse() {
        return response;
    }

    public void setResponse(ArrayList<InstalledCountCount> response) {
        this.response = response;
    }

}
