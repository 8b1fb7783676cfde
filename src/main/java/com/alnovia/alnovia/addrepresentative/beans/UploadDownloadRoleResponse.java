package com.alnovia.alnovia.addrepresentative.beans;

import java.util.List;

/** Answer of the legacy role download (APIInterface.downloadRoles): the roles in "Response". */
public class UploadDownloadRoleResponse {
    private List<DefineRole> Response;

    public List<DefineRole> getResponse() {
        return Response;
    }
}
