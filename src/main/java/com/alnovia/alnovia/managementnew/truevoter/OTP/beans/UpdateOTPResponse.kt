package com.alnovia.alnovia.managementnew.truevoter.OTP.beans

import com.google.gson.annotations.SerializedName

/** One row of UpdateOTPResponseBean: the number and its new password. */
data class UpdateOTPResponse(
    @SerializedName("userMobileNo") val userMobileNo: String? = null,
    @SerializedName("password") val password: String? = null
)
