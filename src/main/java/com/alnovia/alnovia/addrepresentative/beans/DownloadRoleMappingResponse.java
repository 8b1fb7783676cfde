/*
 * Holds the parsed reply to a role-mapping download: a success flag, a status code carried in the
 * body, a message and a list of roles_mapping. RoleUploadDownload treats the reply as good only
 * when getStatusCode returns 200.
 */
package com.alnovia.alnovia.addrepresentative.beans;

import java.util.List;

public class DownloadRoleMappingResponse {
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
