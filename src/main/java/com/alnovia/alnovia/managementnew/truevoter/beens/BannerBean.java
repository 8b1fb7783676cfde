package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One page of a banner pager (BannerViewpagerDemoActivity, BannerAdapter): id, title, text and image. */
public class BannerBean {
    private String id;
    private String title;
    private String desc;
    private String img;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
