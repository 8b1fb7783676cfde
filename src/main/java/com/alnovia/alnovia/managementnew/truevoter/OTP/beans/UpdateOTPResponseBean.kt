package com.alnovia.alnovia.managementnew.truevoter.OTP.beans

import com.google.gson.annotations.SerializedName

/** Reply of PasswordAPI.createPassword (SetResetPassword): status, message and the saved rows. */
data class UpdateOTPResponseBean(
    @SerializedName("StatusCode") val statusCode: Int = 0,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("response") val updateOTPResponse: List<UpdateOTPResponse>? = null
)
