/*
 * Lets a screen push a ToolbarState and read or reset search text.
 */
package com.alnovia.alnovia.beans;

public interface ToolbarController {
    void showToolbar(ToolbarState state);
    String getCurrentSearchQuery();
    void clearSearch();
}
