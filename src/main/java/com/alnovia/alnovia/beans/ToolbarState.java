/*
 * Describes one toolbar setup through public mutable fields. Every show flag starts false and
 * every click listener null, so a caller begins from the constructor's title and switches on only
 * what it needs.
 */
package com.alnovia.alnovia.beans;

import android.view.View;

public class ToolbarState {
    public boolean showHamburger = false;
    public boolean showBack = false;
    public boolean showLanguage = false;
    public boolean showSearch = false;
    public boolean showFilter = false;
    public boolean showMap = false;
    public boolean showRefresh=false;
    public View.OnClickListener onRefreshClick;
    public boolean showScanner=false;
    public String title;

    public View.OnClickListener onSearchClick;
    public View.OnClickListener onFilterClick;
    public View.OnClickListener onMapClick;
    public View.OnClickListener onScannerClick;

    public ToolbarState(String title) {
        this.title = title;
    }
}
