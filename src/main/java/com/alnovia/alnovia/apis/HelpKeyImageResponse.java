/*
 * Envelope for one help topic's description steps. Each step gives a topic id, a text, an image
 * reference and a video link, and all fields are read through getters only.
 */
package com.alnovia.alnovia.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The description steps (text and image) of one help topic (Help/GetHelpKeyImageData).
 */
public class HelpKeyImageResponse {

    private boolean success;
    private int statusCode;
    private String message;
    private List<HelpKeyImage> data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<HelpKeyImage> getData() {
        return data;
    }

    public static class HelpKeyImage {
        @SerializedName("helpkeyID")
        private String helpKeyId;
        @SerializedName("Description")
        private String description;
        @SerializedName("Image")
        private String image;
        @SerializedName("Video_url")
        private String videoUrl;

        public String getHelpKeyId() {
            return helpKeyId;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
