/*
 * Read-only holder with a nested Data object that carries back the banned member's id.
 */
package com.alnovia.alnovia.addrepresentative.beans;

/** Answer of Auth/banned-user-v2-ref. */
public class BannedUserResponse {
    private boolean success;
    private String message;
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static nested, so it can be built without an outer instance.
     */
    public static class Data {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}
