/*
 * Fetches a team list from the service and hands it to a listener as TeamBean objects.
 * downloadTeamData packs the four request values into a TeamDataRequest body and enqueues the call
 * without blocking. Its callback either maps the returned members through processTeamData or
 * reports one of three failure messages. Each request ends in exactly one listener call: success
 * with a list, or failure with a string. The nested response and request classes are plain bean
 * shapes for the service's JSON.
 */
package com.alnovia.alnovia.services;

import android.content.Context;
import android.util.Log;

import com.alnovia.alnovia.addrepresentative.beans.TeamBean;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.AlnoviaApiService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamDataDownloader {

    private static final String TAG = "TeamDataDownloader";
    private TeamDataDownloadListener listener;
    /**
     * Set once in the constructor; downloadTeamData checks it for null before every request and
     * reports a failure instead of calling the service.
     */
    private AlnoviaApiService apiService;

    public TeamDataDownloader(TeamDataDownloadListener listener, Context context) {
        this.listener = listener;
        this.apiService = APIClientNew.getClient(context);
    }

    /**
     * Returns at once and the outcome arrives later through the listener; accessToken is handed to
     * getAreaWiseTeamList unchanged.
     */
    public void downloadTeamData(String accessToken, String acNo, String partNo, String sectionNo, String roleid) {
        // With no service the failure is reported synchronously on the caller's thread, before any
        // request body is built.
        if (apiService == null) {
            Log.e(TAG, "API service is null");
            listener.onTeamDataFailure("API service is null");
            return;
        }

        // Create request body
        TeamDataRequest request = new TeamDataRequest(acNo, partNo, sectionNo, roleid);

        // Make API call using the class method format: getAreaWiseTeamList(bearer, request)
        Call<TeamDataResponse> call = apiService.getAreaWiseTeamList(accessToken, request);
        // enqueue sends the request asynchronously, and exactly one of the two callbacks below
        // then reports the outcome.
        call.enqueue(new Callback<TeamDataResponse>() {
            @Override
            public void onResponse(Call<TeamDataResponse> call, Response<TeamDataResponse> response) {
                // A 2xx reply with an empty body also lands in the HTTP-error branch, so a 204
                // reply reports "HTTP error: 204".
                if (response.isSuccessful() && response.body() != null) {
                    TeamDataResponse apiResponse = response.body();

                    // The JSON success flag is checked separately from the HTTP status, so a 200
                    // reply with success false reports the server's message instead of a list.
                    if (apiResponse.isSuccess()) {
                        ArrayList<TeamBean> teamDataList = processTeamData(apiResponse);
                        listener.onTeamDataSuccess(teamDataList);
                    } else {
                        Log.e(TAG, "getAreaWiseTeamList API returned error: " + apiResponse.getMessage());
                        listener.onTeamDataFailure("API returned error: " + apiResponse.getMessage());
                    }
                } else {
                    Log.e(TAG, "getAreaWiseTeamList HTTP error: " + response.code());
                    listener.onTeamDataFailure("HTTP error: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<TeamDataResponse> call, Throwable t) {
                Log.e(TAG, "Failed to fetch team data", t);
                listener.onTeamDataFailure("Failed to fetch data: " + t.getMessage());
            }
        });
    }

    /**
     * Maps each member to one TeamBean in response order; a null data array gives an empty list,
     * so the success listener never receives null.
     */
    private ArrayList<TeamBean> processTeamData(TeamDataResponse apiResponse) {
        ArrayList<TeamBean> teamDataList = new ArrayList<>();

        if (apiResponse.getData() != null) {
            for (TeamDataResponse.TeamMember member : apiResponse.getData()) {
                TeamBean teamBean = new TeamBean();

                // Combine first and last name
                String fullName = member.getfName() != null ? member.getfName() : "";
                // The last name is trimmed and joined with one space only when it has non-blank
                // text, while the first name stays untrimmed and a null first name becomes empty.
                // For example "X" and " Y " give "X Y", null and "Y" give "Y", and "X" and "  "
                // give "X".
                if (member.getlName() != null && !member.getlName().trim().isEmpty()) {
                    fullName = fullName.isEmpty() ? member.getlName().trim() : fullName + " " + member.getlName().trim();
                }
                teamBean.setName(fullName);

                // Set role from the numeric role id
                teamBean.setRole(String.valueOf(member.getRoleId()));

                // Use the mobile number as received
                teamBean.setNumber(member.getMobileNumberEncrypted());

                teamDataList.add(teamBean);
            }
        }

        return teamDataList;
    }

    /**
     * Receives the result of downloadTeamData; every request ends in exactly one of these two
     * methods.
     */
    public interface TeamDataDownloadListener {
        void onTeamDataSuccess(ArrayList<TeamBean> teamDataList);
        void onTeamDataFailure(String error);
    }

    // Response classes
    public static class TeamDataResponse {
        private boolean success;
        private int statusCode;
        private String message;
        private ArrayList<TeamMember> data;

        public boolean isSuccess() { return success; }
        public void setSuccess(boolean success) { this.success = success; }

        public int getStatusCode() { return statusCode; }
        public void setStatusCode(int statusCode) { this.statusCode = statusCode; }

        public String getMessage() { return message; }
        public void setMessage(String message) { this.message = message; }

        public ArrayList<TeamMember> getData() { return data; }
        public void setData(ArrayList<TeamMember> data) { this.data = data; }

        public static class TeamMember {
            private String fName;
            private String lName;
            private int roleId;
            private String mobileNumber; // Main field used for display

            public String getfName() { return fName; }
            public void setfName(String fName) { this.fName = fName; }

            public String getlName() { return lName; }
            public void setlName(String lName) { this.lName = lName; }

            /**
             * processTeamData stores this as decimal text, so 3 becomes "3"; a role id that was
             * never set keeps the int default 0 and becomes "0".
             */
            public int getRoleId() { return roleId; }
            public void setRoleId(int roleId) { this.roleId = roleId; }

            /**
             * Reads and writes the mobileNumber field directly with no transformation, so the bean
             * receives the number string exactly as decoded.
             */
            public String getMobileNumberEncrypted() { return mobileNumber; }
            public void setMobileNumberEncrypted(String mobileNumberEncrypted) { this.mobileNumber = mobileNumberEncrypted; }
        }
    }

    // Request class
    public static class TeamDataRequest {
        /**
         * Sent as the request body; roleId is a string here, whereas members in the response carry
         * it as an int.
         */
        private String acNo;
        private String partNo;
        private String sectionNo;
        private String roleId;

        public TeamDataRequest(String acNo, String partNo, String sectionNo, String roleId) {
            this.acNo = acNo;
            this.partNo = partNo;
            this.sectionNo = sectionNo;
            this.roleId = roleId;
        }

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getAcNo() { return acNo; }
        public void setAcNo(String acNo) { this.acNo = acNo; }

        public String getPartNo() { return partNo; }
        public void setPartNo(String partNo) { this.partNo = partNo; }

        public String getSectionNo() { return sectionNo; }
        public void setSectionNo(String sectionNo) { this.sectionNo = sectionNo; }
    }
}
