package com.alnovia.alnovia.support;

/** Told when a row of a selectable voter list is ticked or unticked. */
public interface OnItemSelected {
    void onItemSelected(int position, boolean selected);
}
