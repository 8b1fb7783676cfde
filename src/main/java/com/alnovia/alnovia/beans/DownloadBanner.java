/*
 * One banner as listed by the server, with its name, description, file and type, and getters and
 * setters for each.
 */
package com.alnovia.alnovia.beans;

/**
 * A banner as the server lists it (name, description, file, type), saved into the settings by
 * SharedClass.saveSpinnerBanner.
 */
public class DownloadBanner {

    /**
     * The string fields start as empty strings, so getters return "" rather than null unless a
     * setter or parser writes null.
     */
    private String banner_name = "";
    private String banner_description = "";
    private String file = "";
    /**
     * Defaults to 0 when no type is set; per the Banner header, the types in use are 1, 2 and 3.
     */
    private int type;

    public String getBanner_name() {
        return banner_name;
    }

    public void setBanner_name(String banner_name) {
        this.banner_name = banner_name;
    }

    public String getBanner_description() {
        return banner_description;
    }

    public void setBanner_description(String banner_description) {
        this.banner_description = banner_description;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
