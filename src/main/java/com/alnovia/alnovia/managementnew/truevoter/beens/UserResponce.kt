package com.alnovia.alnovia.managementnew.truevoter.beens

import java.io.Serializable

/**
 * One app installation registered on this device (the IMEI), an element of DownloadUserOnImei's
 * response. UserOnImeiBasisDialog passes the list as a Serializable argument and counts the
 * numbers other than the user's own.
 */
data class UserResponce(
    val userMobileNo: String
) : Serializable
