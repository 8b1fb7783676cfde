package com.alnovia.alnovia.beans;

/** Team members of one role: how many there are and how many of them registered (PartCountResponse). */
public class PartCountData {
    private int total;
    private int registered;
    private int notRegistered;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getRegistered() {
        return registered;
    }

    public void setRegistered(int registered) {
        this.registered = registered;
    }

    public int getNotRegistered() {
        return notRegistered;
    }

    public void setNotRegistered(int notRegistered) {
        this.notRegistered = notRegistered;
    }
}
