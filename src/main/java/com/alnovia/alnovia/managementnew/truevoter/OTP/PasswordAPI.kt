package com.alnovia.alnovia.managementnew.truevoter.OTP

import com.alnovia.alnovia.managementnew.truevoter.OTP.beans.SendOtpBean
import com.alnovia.alnovia.managementnew.truevoter.OTP.beans.UpdateOTPResponseBean
import com.alnovia.alnovia.managementnew.truevoter.OTP.beans.VerifyOTPBean
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The legacy password service (APIClient.getClient()) behind the forgot-password screen: an OTP
 * to the registered number, its check, then the new password (the same SetResetPassword that
 * ActivityChangePassword calls). Bodies carry userMobileNo, imeiNo, otp and password.
 */
interface PasswordAPI {
    @POST("Service/SendOTP")
    fun sendOTP(@Body body: JsonObject): Call<SendOtpBean>

    @POST("Service/VerifyOTP")
    fun verifyOTP(@Body body: JsonObject): Call<VerifyOTPBean>

    @POST("Service/SetResetPassword")
    fun createPassword(@Body body: JsonObject): Call<UpdateOTPResponseBean>
}
