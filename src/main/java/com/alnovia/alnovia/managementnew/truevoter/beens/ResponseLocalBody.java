/*
 * Maps the keys "PARTNo", "CounterValue" and "LocalBodyID" to three private strings through Gson.
 * The class declares no accessors, so other code cannot read these values directly.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseLocalBody implements Serializable
{
    @Expose
    @SerializedName("PARTNo")
    private String PARTNo;

    @Expose
    @SerializedName("CounterValue")
    private String CounterValue;

    @Expose
    @SerializedName("LocalBodyID")
    private String LocalBodyID;


}
