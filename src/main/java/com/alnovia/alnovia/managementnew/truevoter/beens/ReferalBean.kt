/*
 * Holds one referral record as plain string fields, every one nullable.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens

/**
 * IsInstallled is the only var, so only it can change after construction.
 */
data class ReferalBean (

    val App_Install_Date : String?,
    val CreatedBy : String?,
    val CreatedDate : String?,
    val Customer_Mobile:String?,
    val Customer_Name:String?,
    val Error : String?,
    val Id : String?,
    var IsInstallled : String?,
    val NoData : String?,
    val Ref1 : String?,
    val Ref2 : String?,
    val ShopUser_Name : String?,
    val Shop_Mobile : String?,
    val Shop_Name : String?,
    val AlnoviaInstall : String?,
    val Type : String?
)
