package com.alnovia.alnovia.support;

/**
 * A tap on a mobile number in a report row; the screen offers call or message actions for it.
 */
public interface OnMobileNoClicked {
    void onItemClick(String mobileNo);
}
