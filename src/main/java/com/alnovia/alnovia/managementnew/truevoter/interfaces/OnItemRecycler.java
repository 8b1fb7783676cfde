/*
 * Callback receiving the mobile number and name of a clicked entry together.
 */
package com.alnovia.alnovia.managementnew.truevoter.interfaces;

public interface OnItemRecycler {
    void onMobileClicked(String mobileNo, String name);
}
