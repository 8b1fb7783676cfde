/*
 * Gson target for a response envelope that carries a success flag, a status code, a message and a
 * list of PartDetail rows. There are only getters, so every value comes from deserialization.
 * PartDetail turns its raw counts into a display name and a rounded survey percentage.
 */
package com.alnovia.alnovia.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartDetailsResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("message")
    private String message;

    /**
     * Stays null when the JSON has no "data" key, so callers iterating getData() need their own
     * null check.
     */
    @SerializedName("data")
    private List<PartDetail> data;

    // Getters
    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<PartDetail> getData() {
        return data;
    }

    public static class PartDetail {
        @SerializedName("partNo")
        private int partNo;

        @SerializedName("totalTeam")
        private int totalTeam;

        /**
         * The Java name differs from the JSON key, so only the annotation ties "surveyCount" to
         * this field, and renaming the field leaves the mapping intact.
         */
        @SerializedName("surveyCount")
        private int surveyed;

        // Getters
        public int getPartNo() {
            return partNo;
        }

        public int getTotalTeam() {
            return totalTeam;
        }

        public int getSurveyed() {
            return surveyed;
        }

        public String getPartName() {
            // Builds the label from the numeric partNo alone, e.g. partNo 12 gives "Part 12".
            return "Part " + partNo;
        }

        public String getSurveyedPercentage() {
            // With totalTeam 0 or below, "0%" is returned, which avoids formatting Infinity or NaN
            // from a floating-point division by zero.
            if (totalTeam > 0) {
                double percentage = surveyed * 100.0 / totalTeam;
                // "%.0f" rounds to a whole number, so surveyed 2 of totalTeam 3 gives 66.67 and
                // prints "67%". The formatting uses the default locale.
                return String.format("%.0f%%", percentage);
            }
            return "0%";
        }
    }
}
