/*
 * Gson fills only these two fields, and a reply without either key leaves success false and
 * message null.
 */
package com.alnovia.alnovia.Printer;

import com.google.gson.annotations.SerializedName;

/** Gson model of the Auth/deactive-candidate-details reply. */
public class DeactivePrintData {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
