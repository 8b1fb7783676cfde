/*
 * Groups plain static int constants with no instances or behaviour. Values are not unique: seven
 * pairs of names share a number, and 13–15, 17, 19, 21 and 29 go unused.
 */
package com.alnovia.alnovia.managementnew.truevoter.model;

public class JUNIOR {


    public static final int SENIOUR_NAME = 1;
    public static final int OFFICER_NUMBER = 2;
    public static final int KEYWORD = 3;
    /**
     * Equals KEYWORD, so one switch cannot hold case labels for both.
     */
    public static final int REF_NAME = 3;
    public static final int REF_MOBILE_NO = 4;
    /**
     * Shares 4 with REF_MOBILE_NO, so comparisons cannot tell them apart.
     */
    public static final int IMEI = 4;
    public static final int EPID = 5;
    public static final int STATUS = 6;
    /**
     * Same value as STATUS.
     */
    public static final int ROLE_ID = 6;
    public static final int DIST_ID = 7;
    public static final int AC_NO = 8;
    /**
     * Same value as AC_NO.
     */
    public static final int TALUKA_ID = 8;
    public static final int LOCAL_BODY_TYPE = 9;
    /**
     * Same value as LOCAL_BODY_TYPE.
     */
    public static final int PART_NO = 9;
    public static final int ASSEMPLY_ID = 10;
    /**
     * Same value as ASSEMPLY_ID.
     */
    public static final int LOCAL_BODY_ID = 10;
    public static final int WARD_NO = 11;
    public static final int LOCAL_BODY_NAME = 12;
    /**
     * Same value as LOCAL_BODY_NAME.
     */
    public static final int BOOTH_NO = 12;
    /**
     * Comes before ACTIVE_STATUS though larger, so these values are not declared in ascending
     * order.
     */
    public static final int ROLE_NAME = 18;
    public static final int ACTIVE_STATUS = 16;
    public static final int VOLUNTEER_STATUS = 20;
    public static final int EPNAME = 22;
    public static final int DIVISION_ID = 23;
    public static final int COLLEGE_ID = 24;
    public static final int FROM_DATE = 25;
    public static final int TO_DATE = 26;
    public static final int APPROVAL_STATUS = 27;
    public static final int APPROVAL_DATE = 28;
    public static final int APPROVED_BY = 30;
    public static final int CREATED_BY = 31;
    public static final int CREATED_DATE = 32;
    public static final int MODIFIED_BY = 33;
    public static final int MODIFIED_DATE = 34;
    public static final int SERVER_ID = 35;
    public static final int SENIOUR_ROLE_ID = 36;

    public static final int APP_INSTALLED = 37;

}
