/*
 * Menu entry pairing a drawable resource id and a title with the activity class it opens; all
 * three values are set in the constructor and only read afterward.
 */
package com.alnovia.alnovia.dashboard.bean;

public class MenuItem {
    private int iconRes;
    private String title;
    private Class<?> activityClass;
    public MenuItem(int iconRes, String title, Class<?> activityClass) {
        this.iconRes = iconRes;
        this.title = title;
        this.activityClass = activityClass;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }
    public Class<?> getActivityClass() {
        return activityClass;
    }
}
