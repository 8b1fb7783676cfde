package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One card of CardSliderActivity's slider: title, description and image. */
public class UpdatesBean {
    private String title;
    private String description;
    private String img;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
