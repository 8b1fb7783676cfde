/*
 * Gson model for the candidate endpoints' JSON reply: a success flag, a message and a nested data
 * object. That object holds the four candidate names, the election date, a symbol URL, the symbol
 * type and the symbol id, each mapped by its @SerializedName key.
 */
package com.alnovia.alnovia.Printer;

import com.google.gson.annotations.SerializedName;

public class CandidateResponse {

    @SerializedName("success")
    public boolean success;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public CandidateData data;

    public class CandidateData {

        @SerializedName("candidate1")
        public String candidate1;

        @SerializedName("candidate2")
        public String candidate2;

        @SerializedName("candidate3")
        public String candidate3;

        @SerializedName("candidate4")
        public String candidate4;

        @SerializedName("eDate")
        public String eDate;

        @SerializedName("symbolUrl")
        public String symbolUrl;

        @SerializedName("type")
        public String Type;

        @SerializedName("imageId")
        public String ImageId;
    }
}
