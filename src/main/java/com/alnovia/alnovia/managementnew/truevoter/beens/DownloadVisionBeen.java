/*
 * Holds one downloaded entry as four Strings, each with a one-line getter and setter and no
 * checks.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One vision / mission / past-work entry of a candidate, as downloaded (type tells which). */
public class DownloadVisionBeen {
    private String serverid;
    /**
     * type is free text, so code that branches on it must compare with equals and handle null or
     * unexpected values itself.
     */
    private String type;
    private String visionsubject;
    private String visiondetails;

    public String getServerid() { return serverid; }
    public void setServerid(String serverid) { this.serverid = serverid; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getVisionsubject() { return visionsubject; }
    public void setVisionsubject(String visionsubject) { this.visionsubject = visionsubject; }
    public String getVisiondetails() { return visiondetails; }
    public void setVisiondetails(String visiondetails) { this.visiondetails = visiondetails; }
}
