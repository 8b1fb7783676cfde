/*
 * Keeps the local role table and the server in step. UploadRoles sends every unsynced role from
 * DBAdapter and records the server ids that come back. The download methods fetch role lists by
 * user, by branch, by mobile number, or by creator and branch, and insert each row through
 * dbAdapter.insertRole. Every call is asynchronous and finishes through a listener: OnDataUpload
 * for the upload and OnDataDownload for all downloads. The first three methods call APIClientNew
 * with a bearer token from "AuthPrefs"; the last two call APIClient.getClient6 without one.
 */
package com.alnovia.alnovia.addrepresentative.webServices;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.alnovia.alnovia.addrepresentative.beans.DefineRole;
import com.alnovia.alnovia.addrepresentative.beans.DownloadRoleMappingResponse;
import com.alnovia.alnovia.addrepresentative.beans.RoleData;
import com.alnovia.alnovia.addrepresentative.beans.UploadDownloadRoleResponse;
import com.alnovia.alnovia.addrepresentative.beans.UploadNewRoleResponse;
import com.alnovia.alnovia.addrepresentative.beans.roles_mapping;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class RoleUploadDownload {
    Context context;
    /**
     * Only UploadRoles uses this listener. It calls it without a null check, so callers of
     * UploadRoles must supply it.
     */
    OnDataUpload onDataUpload;
    /**
     * Every download method calls this without a null check, so it must be set before any of them
     * runs.
     */
    OnDataDownload onDataDownload;
    DBAdapter dbAdapter;

    public interface OnDataUpload {
        public void OnUploadSuccessfully();

        public void OnUploadFailed();

        public void RoleAlreadyExists(String message);
    }

    public interface OnDataDownload {
        public void OnDownloadSuccessfully();

        public void OnDownloadFailed();
    }

    public RoleUploadDownload(Context context, OnDataUpload onDataUpload, OnDataDownload onDataDownload) {
        this.context = context;
        this.onDataUpload = onDataUpload;
        this.onDataDownload = onDataDownload;
        // The adapter is fetched once here and reused by every query and insert in this class.
        dbAdapter = DBAdapter.getInstance(context);
    }

    /**
     * Returns null when no token is stored. Each APIClientNew call here puts "Bearer " in front of
     * the result.
     */
    private String getAccessToken() {
        return context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE)
                .getString("access_token", null);
    }

    public void UploadRoles() {

        // The whole unsynced set goes in a single request, and an empty list is still sent.
        List<RoleData> unSyncRoles = dbAdapter.getUnSyncAllRoles();

        Gson gson = new Gson();
        JsonArray jsonArray = gson.toJsonTree(unSyncRoles).getAsJsonArray();
        String token = "Bearer " + getAccessToken();
        APIClientNew.getClient(context).uploadNewRole(token, unSyncRoles)
                .enqueue(new Callback<UploadNewRoleResponse>() {
                    @Override
                    public void onResponse(Call<UploadNewRoleResponse> call, Response<UploadNewRoleResponse> response) {
                        if (response.isSuccessful()) {
                            UploadNewRoleResponse uploaddollRoleResponse = response.body();
                            // The conflict code is read from the body's statusCode, not the HTTP
                            // status, so it is only seen on a 2xx response. The server's message
                            // goes to RoleAlreadyExists unchanged.
                            if (uploaddollRoleResponse.getStatusCode() == 409) {
                                onDataUpload.RoleAlreadyExists(uploaddollRoleResponse.message);
                            } else {
                                List<roles_mapping> mappingList = response.body().getData();
                                // Each returned mapping passes its server id and its localId to
                                // updateRoleSerialId, and OnUploadSuccessfully fires only after
                                // the whole loop. For example, a reply with two mappings makes two
                                // updates and then one success callback.
                                for (int i = 0; i < mappingList.size(); i++) {
                                    dbAdapter.updateRoleSerialId(mappingList.get(i).getId(), mappingList.get(i).getLocalId());
                                }
                                onDataUpload.OnUploadSuccessfully();
                            }
                        } else {
                            onDataUpload.OnUploadFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<UploadNewRoleResponse> call, Throwable t) {
                        onDataUpload.OnUploadFailed();
                    }
                });
    }

    public void downloadRolesByUserBranch(String BranchName) {
        String token = "Bearer " + getAccessToken();
        APIClientNew.getClient(context).downloadRolebybranch(token, BranchName)
                .enqueue(new Callback<DownloadRoleMappingResponse>() {
                    @Override
                    public void onResponse(Call<DownloadRoleMappingResponse> call,
                                           Response<DownloadRoleMappingResponse> response) {
                        if (response.isSuccessful()) {
                            // Both the HTTP status and the body's statusCode must show success. An
                            // HTTP 200 whose body has statusCode 404 still ends in
                            // OnDownloadFailed.
                            if (response.body().getStatusCode() == 200) {
                                List<roles_mapping> mappingList = response.body().getData();
                                for (int i = 0; i < mappingList.size(); i++) {
                                    roles_mapping rolesMapping = mappingList.get(i);
                                    // The int fields become strings through + "", and the third
                                    // argument is always the literal "1". referenceUserId fills
                                    // the slot that downloadRoles fills with createdBy.
                                    dbAdapter.insertRole(
                                            rolesMapping.getId() + "",
                                            rolesMapping.getParentRoleId() + "",
                                            "1",
                                            rolesMapping.getRoleId() + "",
                                            rolesMapping.getRoleName(),
                                            rolesMapping.getReferenceUserId(),
                                            rolesMapping.getBranch());
                                }
                                onDataDownload.OnDownloadSuccessfully();
                            } else {
                                onDataDownload.OnDownloadFailed();
                            }
                        } else {
                            onDataDownload.OnDownloadFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<DownloadRoleMappingResponse> call, Throwable t) {
                        // The stack trace goes to standard error before the failure callback; the
                        // listener itself receives no detail.
                        t.printStackTrace();
                        onDataDownload.OnDownloadFailed();
                    }
                });
    }

    /**
     * Same handling as downloadRolesByUserBranch, but the request carries no branch filter.
     */
    public void downloadRolesByUser() {
        String token = "Bearer " + getAccessToken();
        APIClientNew.getClient(context).downloadRole(token)
                .enqueue(new Callback<DownloadRoleMappingResponse>() {
                    @Override
                    public void onResponse(Call<DownloadRoleMappingResponse> call,
                                           Response<DownloadRoleMappingResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatusCode() == 200) {
                                List<roles_mapping> mappingList = response.body().getData();
                                for (int i = 0; i < mappingList.size(); i++) {
                                    roles_mapping rolesMapping = mappingList.get(i);
                                    dbAdapter.insertRole(
                                            rolesMapping.getId() + "",
                                            rolesMapping.getParentRoleId() + "",
                                            "1",
                                            rolesMapping.getRoleId() + "",
                                            rolesMapping.getRoleName(),
                                            rolesMapping.getReferenceUserId(),
                                            rolesMapping.getBranch());
                                }
                                onDataDownload.OnDownloadSuccessfully();
                            } else {
                                onDataDownload.OnDownloadFailed();
                            }
                        } else {
                            onDataDownload.OnDownloadFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<DownloadRoleMappingResponse> call, Throwable t) {
                        t.printStackTrace();
                        onDataDownload.OnDownloadFailed();
                    }
                });
    }

    public void downloadRoles(String mobileNo) {
        AppRegistrationBeens appDetails = dbAdapter.getAppRegiData();
        APIInterface apiService = APIClient.getClient6().create(APIInterface.class);
        // The same mobile number fills both request parameters. Unlike the APIClientNew downloads,
        // this checks only the HTTP status and reads no statusCode from the body.
        Call<UploadDownloadRoleResponse> call = apiService.downloadRoles(mobileNo,mobileNo);
        call.enqueue(new Callback<UploadDownloadRoleResponse>() {
            @Override
            public void onResponse(Call<UploadDownloadRoleResponse> call, Response<UploadDownloadRoleResponse> response) {
                if (response.isSuccessful()) {
                    List<DefineRole> roleList = response.body().getResponse();
                    for (int i = 0; i < roleList.size(); i++) {
                        DefineRole role = roleList.get(i);
                        // DefineRole values go in the same argument order as the roles_mapping
                        // inserts above, with getRole in the role id slot.
                        dbAdapter.insertRole("" + role.getId(), role.getParentId(), "1", role.getRole(),
                                role.getRoleName(), role.getCreatedBy(), role.getBranch());
                    }
                    onDataDownload.OnDownloadSuccessfully();
                } else {
                    onDataDownload.OnDownloadFailed();
                }
            }

            @Override
            public void onFailure(Call<UploadDownloadRoleResponse> call, Throwable t) {
                onDataDownload.OnDownloadFailed();
            }
        });
    }

    public void downloadDefineRoleByCreatedBybranch(String branch) {
        AppRegistrationBeens appDetails = dbAdapter.getAppRegiData();
        APIInterface apiService = APIClient.getClient6().create(APIInterface.class);
        // getAppRegiData must return a stored registration, because its getRefMno supplies the
        // first query parameter.
        Call<UploadDownloadRoleResponse> call = apiService.downloadDefineRoleByCreatedBybranch(appDetails.getRefMno(), branch);
        call.enqueue(new Callback<UploadDownloadRoleResponse>() {
            @Override
            public void onResponse(Call<UploadDownloadRoleResponse> call, Response<UploadDownloadRoleResponse> response) {
                if (response.isSuccessful()) {
                    List<DefineRole> roleList = response.body().getResponse();
                    for (int i = 0; i < roleList.size(); i++) {
                        DefineRole role = roleList.get(i);
                        dbAdapter.insertRole("" + role.getId(), role.getParentId(), "1", role.getRole(),
                                role.getRoleName(), role.getCreatedBy(), role.getBranch());
                    }
                    onDataDownload.OnDownloadSuccessfully();
                } else {
                    onDataDownload.OnDownloadFailed();
                }
            }

            @Override
            public void onFailure(Call<UploadDownloadRoleResponse> call, Throwable t) {
                onDataDownload.OnDownloadFailed();
            }
        });
    }
}
