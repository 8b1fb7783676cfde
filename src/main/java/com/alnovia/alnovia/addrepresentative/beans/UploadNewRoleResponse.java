/*
 * Holds the parsed reply to a role upload. UploadRoles reads statusCode from the body, where 409
 * means the role already exists. For any other code it walks data to link each returned mapping to
 * its local row.
 */
package com.alnovia.alnovia.addrepresentative.beans;

import java.util.List;

public class UploadNewRoleResponse {
    public boolean success;
    public int statusCode;
    public String message;
    public List<roles_mapping> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
    }

    public List<roles_mapping> getData() {
        return data;
    }

    public void setData(List<roles_mapping> data) {
    }
}
