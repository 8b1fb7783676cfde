package com.alnovia.alnovia.beans;

/**
 * A banner kept in the settings: title, description, local image file and type (1 splash,
 * 2 voter list, 3 print).
 */
public class Banner {

    private String title = "";
    private String description = "";
    private String file = "";
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
