/*
 * Callbacks for a row position: click, long press and inner-view click.
 */
package com.alnovia.alnovia.heading;

public interface OnItemClickListener {
    void onItemClick(int pos);
    void onLongClick(int pos);

    void onItemViewClicked(int pos);
}
