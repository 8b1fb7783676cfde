/*
 * Plain holder of the reward download; ActivityRewardList stores the data into reward_data only
 * when success is true and the data is not null.
 */
package com.alnovia.alnovia.rewards;

import java.util.List;

/**
 * Answer of Auth/get-all-reward: the team's rewards.
 */
public class RewardApiResponse {
    private boolean success;
    private int statusCode;
    private String message;
    /**
     * Null unless filled; a null list makes ActivityRewardList show the message toast instead of
     * storing anything.
     */
    private List<RewardData> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<RewardData> getData() {
        return data;
    }

    public void setData(List<RewardData> data) {
        this.data = data;
    }
}
