package com.alnovia.alnovia.support;

/** What a list of people reports to its screen: a row's number was tapped, or its row ticked or unticked. */
public interface OnMobileFun {
    void onItemClick(String mobile);

    void onItemSelected(String mobile, Boolean selected);
}
