/*
 * List callbacks for click, mobile click and long press, each passing a list id, row object and
 * position.
 */
package com.alnovia.alnovia.heading;

public interface OnRecyclerClickOptions {
    void onRecyclerItemClicked(int recycler_id, Object data, int position);

    public void onRecyclerMobileClicked(int recycler_id, Object obj, int position);

    public void onRecyclerLongPress(int recycler_id, Object OBj, int Position);
}
