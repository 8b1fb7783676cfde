package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the disqualification-appeal endpoints of APIInterface (downloadAppeal, postAppeal,
 * postdisqualificationRequest, generateNewPassWordByuser): a message, the status code, and for
 * downloadAppeal the appeals found.
 */
public class Response implements Serializable {
    private String message;
    private int statusCode;
    private List<DeviationAppeal> uploadDeviationAppeal;

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<DeviationAppeal> getUploadDeviationAppeal() {
        return uploadDeviationAppeal;
    }
}
