package com.alnovia.alnovia.managementnew.truevoter.OTP.beans

import com.google.gson.annotations.SerializedName

/** Reply of PasswordAPI.verifyOTP: 200 (or 204) when the OTP matched, 400 when it did not. */
data class VerifyOTPBean(
    @SerializedName("StatusCode") val statusCode: Int = 0,
    @SerializedName("Message") val message: String = ""
)
