/*
 * Callbacks receiving a submitted search query and a notice that search closed.
 */
package com.alnovia.alnovia.beans;

public interface ToolbarSearchHandler {

    void onToolbarSearch(String query);

    void onSearchClosed();
}
