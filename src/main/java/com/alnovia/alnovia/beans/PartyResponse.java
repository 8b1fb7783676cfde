/*
 * Carries a response with a status envelope, a nested Data object and the two strings expiryAt and
 * dplUrl. No field is annotated, so a reflective mapper binds each one by its Java name. Outside
 * the class, only data, expiryAt and dplUrl can be read, and only the latter two can be set.
 */
package com.alnovia.alnovia.beans;

public class PartyResponse {
    private boolean success;
    private int statusCode;
    private String message;
    private Data data;
    private String expiryAt;
    private String dplUrl;
    public Data getData() {
        return data;
    }

    public String getExpiryAt() {
        return expiryAt;
    }

    public void setExpiryAt(String expiryAt) {
        this.expiryAt = expiryAt;
    }

    public String getDplUrl() {
        return dplUrl;
    }

    public void setDplUrl(String dplUrl) {
        this.dplUrl = dplUrl;
    }

    /**
     * Party details are nested in the response; id has no accessor, and the three strings are
     * read-only once filled.
     */
    public static class Data {
        private int id;
        private String partyName;
        private String partyImageUrl;
        private String candidateProfileImageUrl;

        public String getPartyName() {
            return partyName;
        }

        public String getCandidateProfileImageUrl() {
            return candidateProfileImageUrl;
        }

        public String getPartyImageUrl() {
            return partyImageUrl;
        }
    }
}
