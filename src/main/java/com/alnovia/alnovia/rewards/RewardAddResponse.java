/*
 * Plain holder of the add-reward answer; ActivityRewardList reads success and the message, and,
 * when present, data's localId and rewardId to update the local row.
 */
package com.alnovia.alnovia.rewards;

/**
 * Answer of Auth/add-reward: the stored reward, echoing localId, with its new rewardId.
 */
public class RewardAddResponse {
    private boolean success;
    private int statusCode;
    private String message;
    /**
     * A single reward, not a list; ActivityRewardList checks it for null and, when it is missing,
     * has nothing to update.
     */
    private RewardData data;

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

    public RewardData getData() {
        return data;
    }

    public void setData(RewardData data) {
        this.data = data;
    }
}
