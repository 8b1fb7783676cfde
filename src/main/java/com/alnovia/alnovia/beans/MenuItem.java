package com.alnovia.alnovia.beans;

/** One tile of the home menu (FragmentHome, MenuAdapter): its icon, title and what it opens. */
public class MenuItem {
    private final int iconResId;
    private final String title;
    private final MenuItemType type;

    public MenuItem(int iconResId, String title, MenuItemType type) {
        this.iconResId = iconResId;
        this.title = title;
        this.type = type;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public MenuItemType getType() {
        return type;
    }
}
