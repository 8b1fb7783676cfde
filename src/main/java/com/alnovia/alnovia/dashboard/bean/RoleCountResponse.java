/*
 * Gson-mapped reply giving per-role counts, where each entry holds a role id with its total,
 * registered and not registered numbers. Only the success flag and the entry list have getters;
 * the status code and message are parsed but not exposed.
 */
package com.alnovia.alnovia.dashboard.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoleCountResponse {

    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<RoleCountData> data;


    @SerializedName("message")
    private String message;

    public boolean isSuccess() { return success; }
    public List<RoleCountData> getData() { return data; }

    /**
     * Being static, entries can be built by Gson without an enclosing reply instance.
     */
    public static class RoleCountData {
        @SerializedName("roleId")
        private int roleId;

        @SerializedName("total")
        private int total;

        @SerializedName("registered")
        private int registered;

        @SerializedName("notRegistered")
        private int notRegistered;

        public int getRoleId() { return roleId; }
        public int getTotal() { return total; }
        public int getRegistered() { return registered; }
        public int getNotRegistered() { return notRegistered; }
    }
}
