/*
 * Pairs an int id with an int color resource value for one color choice. The fields are public, so
 * callers can also change them directly.
 */
package com.alnovia.alnovia.beans;

public class ColorItem {
    public int id;
    public int colorRes;
    public String name;

    public ColorItem(int id, int colorRes) {
        this.id = id;
        this.colorRes = colorRes;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getColorRes() {
        return colorRes;
    }

    public String getName() {
        return name;
    }
}
