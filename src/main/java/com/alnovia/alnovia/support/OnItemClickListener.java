package com.alnovia.alnovia.support;

/**
 * Click and long-click of a list row, by position. The long click carries what the row passes
 * with it (a checked state, a bean, or null).
 */
public interface OnItemClickListener {
    void onItemClick(int itemPosition);

    void onLongClick(int position, Object object);
}
