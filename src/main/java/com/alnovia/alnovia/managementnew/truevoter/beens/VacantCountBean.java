/*
 * Holds six per-part count values as package-private strings with no accessors, so only
 * same-package code or reflection such as Gson can read them.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class VacantCountBean {

    String compManagerCount;
    String groupHeadCount;
    String memberCount;
    String partHeadCount;
    String partNo;
    String pollingMemberCount;
}
