package com.alnovia.alnovia.support;

/**
 * A tap (or long tap) on the status control of a junior's row, by position: the screen changes
 * and uploads that junior's active status.
 */
public interface OnChangeStatuslistener {
    void onChangeStatusItemClick(int itemPosition);

    void onChangeStatusLongClick(int position);
}
