/*
 * Holds only int constants, grouped by feature: group members, auto replies, group messages, auto
 * keywords, normal and media message counts, template shares, and added doc, video, image, merged
 * and normal templates. Each group has four tiers named FREE, PRO, PLUS or PRO_PLUS, and PLATINUM,
 * and the values never fall from FREE to PLATINUM. As static final ints with constant
 * initializers, they are copied into calling classes at compile time, so a changed value takes
 * effect only where callers are recompiled.
 */
package com.alnovia.alnovia.payment.bean;

public class PaymentValidation {

    /**
     * Values repeat across groups; for example, 50 is the PRO value in the first four groups, so a
     * value alone does not show which constant produced it.
     */
    public static final int TYPE_NEEDLYMEMBERS_GROUPS_FREE = 10;
    public static final int TYPE_NEEDLYMEMBERS_GROUPS_PRO = 50;
    public static final int TYPE_NEEDLYMEMBERS_GROUPS_PLUS = 100;
    public static final int TYPE_NEEDLYMEMBERS_GROUPS_PLATINUM = 200;
    //+=======AUTO REPLIES===============================START

    public static final int TYPE_AUTO_REPLY_MSG_FREE = 2;
    /**
     * Integer.MAX_VALUE, 2147483647, is the largest int, so no int count can exceed this PLATINUM
     * value.
     */
    public static final int TYPE_AUTO_REPLY_MSG_PRO = 50;
    public static final int TYPE_AUTO_REPLY_MSG_PRO_PLUS = 100;
    public static final int TYPE_AUTO_REPLY_MSG_PLATINUM = Integer.MAX_VALUE;

    //+=======AUTO REPLIES===============================END


    //+=======GROUP MESSAGE===============================START

    public static final int TYPE_GROUP_MEMBER_MSG_FREE = 5;
    public static final int TYPE_GROUP_MEMBER_MSG_PRO = 50;
    public static final int TYPE_GROUP_MEMBER_MSG_PRO_PLUS = 100;
    public static final int TYPE_GROUP_MEMBER_MSG_PLATINUM = Integer.MAX_VALUE;

    //+=======GROUP MESSAGE===============================END


    //----------AUTO KEYWORDS
    public static final int TYPE_AUTO_KEYWORD_NEEDLY_FREE = 8;
    /**
     * Unlike auto replies and group messages, this group's PLATINUM is a finite 200, the same as
     * the group-member PLATINUM.
     */
    public static final int TYPE_AUTO_KEYWORD_NEEDLY_PRO = 50;
    public static final int TYPE_AUTO_KEYWORD_NEEDLY_PLUS = 100;
    public static final int TYPE_AUTO_KEYWORD_NEEDLY_PLATINUM = 200;

//==================SMS PACK COUNT----------------------------------------------------START
    //NORMAL-SMS
    public static final int TYPE_NORMAL_COUNT_FREE = 500;
    public static final int TYPE_NORMAL_COUNT_PRO = 3000;
    public static final int TYPE_NORMAL_COUNT_PRO_PLUS = 8000;
    public static final int TYPE_NORMAL_COUNT_PLATINUM = Integer.MAX_VALUE;

    //MEDIA-SMS
    public static final int TYPE_MEDIA_COUNT_FREE = 50;
    /**
     * Media counts share their PRO, PRO_PLUS and PLATINUM values with normal counts; only FREE
     * differs, 50 against 500.
     */
    public static final int TYPE_MEDIA_COUNT_PRO = 3000;
    public static final int TYPE_MEDIA_COUNT_PRO_PLUS = 8000;
    public static final int TYPE_MEDIA_COUNT_PLATINUM = Integer.MAX_VALUE;

    //TEMPLATE-SHARE
    public static final int TYPE_TEMPLATE_SHARE_FREE = 500;
    /**
     * All three tiers from PRO upward equal Integer.MAX_VALUE, so FREE at 500 is the only finite
     * template-share value.
     */
    public static final int TYPE_TEMPLATE_SHARE_PRO = Integer.MAX_VALUE;
    public static final int TYPE_TEMPLATE_SHARE_PLUS = Integer.MAX_VALUE;
    public static final int TYPE_TEMPLATE_SHARE_PLATINUM = Integer.MAX_VALUE;
//==================SMS PACK COUNT----------------------------------------------------END

//=======================Adding Templates-----------------------------------START

    public static final int TYPE_DOC_ADD_TEMPLATE_FREE = 5;
    /**
     * The doc, video, image and merged groups hold identical numbers: 5, 200, 500 and
     * Integer.MAX_VALUE.
     */
    public static final int TYPE_DOC_ADD_TEMPLATE_PRO = 200;
    public static final int TYPE_DOC_ADD_TEMPLATE_PRO_PLUS = 500;
    public static final int TYPE_DOC_ADD_TEMPLATE_PLATINUM = Integer.MAX_VALUE;

    public static final int TYPE_VIDEO_ADD_TEMPLATE_FREE = 5;
    public static final int TYPE_VIDEO_ADD_TEMPLATE_PRO = 200;
    public static final int TYPE_VIDEO_ADD_TEMPLATE_PRO_PLUS = 500;
    public static final int TYPE_VIDEO_ADD_TEMPLATE_PLATINUM = Integer.MAX_VALUE;

    public static final int TYPE_IMAGE_ADD_TEMPLATE_FREE = 5;
    public static final int TYPE_IMAGE_ADD_TEMPLATE_PRO = 200;
    public static final int TYPE_IMAGE_ADD_TEMPLATE_PRO_PLUS = 500;
    public static final int TYPE_IMAGE_ADD_TEMPLATE_PLATINUM =Integer.MAX_VALUE;

    public static final int TYPE_MERGED_ADD_TEMPLATE_FREE = 5;
    public static final int TYPE_MERGED_ADD_TEMPLATE_PRO = 200;
    public static final int TYPE_MERGED_ADD_TEMPLATE_PRO_PLUS  = 500;
    public static final int TYPE_MERGED_ADD_TEMPLATE_PLATINUM =Integer.MAX_VALUE;


    /**
     * Normal templates sit above the other template groups in every finite tier: 10, 500 and 1000
     * against 5, 200 and 500.
     */
    public static final int TYPE_NORMAL_ADD_TEMPLATE_FREE = 10;
    public static final int TYPE_NORMAL_ADD_TEMPLATE_PRO = 500;
    public static final int TYPE_NORMAL_ADD_TEMPLATE_PRO_PLUS = 1000;
    public static final int TYPE_NORMAL_ADD_TEMPLATE_PLATINUM =Integer.MAX_VALUE;



//=======================Adding Templates-----------------------------------END

}
