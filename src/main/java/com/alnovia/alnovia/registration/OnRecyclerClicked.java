/*
 * Callback for a clicked list item, passing its position, data object, type, ward and local body.
 */
package com.alnovia.alnovia.registration;

public interface OnRecyclerClicked {
    void onRecyclerClicked(int position, Object object, int type, String wardNo, String localBody);
}
