package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * Click callback of the custom-form lists (headings, questions, items, answers, the form Holders):
 * recycler_id tells which list or action (0 = open, 1 = edit, 2 = answer ...), item is the row's
 * object, position its place in the list.
 */
public interface OnRecyclerItemClicked {
    void onRecyclerItemClicked(int recycler_id, Object item, int position);
}
