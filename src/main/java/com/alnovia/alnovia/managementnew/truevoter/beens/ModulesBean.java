package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One tile of the team module menu: its position id, icon and title. */
public class ModulesBean {
    private int id;
    private int image;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
