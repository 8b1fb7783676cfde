package com.alnovia.alnovia.managementnew.truevoter.OTP.beans

import com.google.gson.annotations.SerializedName

/** Reply of PasswordAPI.sendOTP: 200 when the OTP went to the number. */
data class SendOtpBean(
    @SerializedName("StatusCode") val statusCode: Int = 0,
    @SerializedName("Message") val message: String? = null
)
