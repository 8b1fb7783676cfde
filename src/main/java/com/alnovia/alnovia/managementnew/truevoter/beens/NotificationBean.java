/*
 * Setters only assign and getters only return, with no check or formatting, so a notification's
 * title, body or image URL may be null and readers must handle that.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One push notification kept on the phone (title, body, image URL and the sender's mobile and
 * name), listed by NotificationActivity.
 */
public class NotificationBean {

    /**
     * id is an int and defaults to 0 until setId is called, so a bean built without it looks like
     * id 0.
     */
    private int id;
    private String title;
    private String body;
    private String mob;
    private String user_name;
    private String imageUrl;
    /**
     * date is kept as text in whatever form it was given; comparing two dates as strings orders
     * them by characters, not by time, unless the format is fixed-width and year-first.
     */
    private String date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        this.mob = mob;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
