/*
 * Public-field response holder with a nested Data payload. Data is an inner class, so creating one
 * needs an enclosing UploadBannerResponse.
 */
package com.alnovia.alnovia.beans;

public class UploadBannerResponse {
    public boolean success;
    public int statusCode;
    public String message;
    public Data data;

    public class Data {
        public int bannerId;
        public String bannerName;
        public String bannerDescription;
        public String fileUrl;
        public int type;
        public int localId;
        public Object file;

    }
}
