/*
 * Maps a reply whose "data" object holds a "users" list, reusing the table master entry type for
 * each removed user.
 */
package com.alnovia.alnovia.dashboard.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemovedTeamResponse {
    @SerializedName("data") public RemovedVolunteerWrapper dataObject;
    public class RemovedVolunteerWrapper {
        @SerializedName("users") public List<TableMasterResponse.TableMasterData> users;
    }
}
