/*
 * Gson wrapper for a token response that may carry its list under either
 * "GenerateTokenCodeNew21Result" or "GenerateTokenCodeNewResult". Each key fills its own field,
 * and a field whose key is absent stays null.
 */
package com.alnovia.alnovia.payment.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {
    @SerializedName("GenerateTokenCodeNew21Result")
    @Expose
    private List<TokenCode> generateTokenCodeResult;

    @SerializedName("GenerateTokenCodeNewResult")
    @Expose
    private List<TokenCode> generateTokenCodeResultForTEsting;

    public List<TokenCode> getGenerateTokenCodeResultForTEsting() {
        return generateTokenCodeResultForTEsting;
    }

    public void setGenerateTokenCodeResultForTEsting(List<TokenCode> generateTokenCodeResultForTEsting) {
        this.generateTokenCodeResultForTEsting = generateTokenCodeResultForTEsting;
    }

    public void setGenerateTokenCodeResult(List<TokenCode> generateTokenCodeResult) {
        this.generateTokenCodeResult = generateTokenCodeResult;
    }



    public List<TokenCode> getGenerateTokenCodeResult(){
        return generateTokenCodeResult;
    }

    /**
     * Prints only generateTokenCodeResult and leaves out the second list. Each element appears
     * through TokenCode.toString inside the list's brackets, and a null list prints as null.
     */
    @Override
    public String toString(){
        return
                "Response{" +
                        "generateTokenCodeResult = '" + generateTokenCodeResult + '\'' +
                        "}";
    }
}
