package com.alnovia.alnovia.support;

/**
 * Row actions of the report lists (voter, junior, objection and expense rows): a tap, a long
 * press, the edit and status buttons and a tap on the row's mobile number.
 */
public interface OnRecyclerItemClick {
    void onItemClick(int itemPosition);

    void onLongClick(int itemPosition);

    void onUpdateClick(int itemPosition);

    void onUpdateStatusClicked(String status, int itemPosition);

    void onMobileClicked(String mobileNo);
}
