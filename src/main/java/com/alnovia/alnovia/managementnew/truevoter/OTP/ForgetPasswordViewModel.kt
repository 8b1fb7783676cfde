/*
 * Builds a JSON body for each step of the password reset (send OTP, verify OTP, set password) and
 * enqueues it on PasswordAPI. Each call gets a callback from post, which writes the reply into one
 * of three LiveData fields the screen observes.
 */
package com.alnovia.alnovia.managementnew.truevoter.OTP

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alnovia.alnovia.managementnew.truevoter.OTP.beans.SendOtpBean
import com.alnovia.alnovia.managementnew.truevoter.OTP.beans.UpdateOTPResponseBean
import com.alnovia.alnovia.managementnew.truevoter.OTP.beans.VerifyOTPBean
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

/**
 * ActivityForgotPassWord's calls to PasswordAPI (from ForgetPasswordModel). Each reply body is
 * posted to its LiveData; a failed call posts a reply with status 0, so the screen shows its
 * failure message.
 */
@HiltViewModel
class ForgetPasswordViewModel @Inject constructor(private val api: PasswordAPI) : ViewModel() {
    val sendOTPResponce = MutableLiveData<SendOtpBean>()
    val verifyOTPResponce = MutableLiveData<VerifyOTPBean>()
    val currentResponce = MutableLiveData<UpdateOTPResponseBean>()

    fun sendOTP(mobileNo: String, imei: String?) {
        val body = JsonObject()
        body.addProperty("userMobileNo", mobileNo)
        // imei may be null; it is added as a JSON null property.
        body.addProperty("imeiNo", imei)
        api.sendOTP(body).enqueue(post(sendOTPResponce, SendOtpBean()))
    }

    fun verifyOTP(mobileNo: String, imei: String?, otp: String) {
        val body = JsonObject()
        body.addProperty("userMobileNo", mobileNo)
        body.addProperty("imeiNo", imei)
        body.addProperty("otp", otp)
        api.verifyOTP(body).enqueue(post(verifyOTPResponce, VerifyOTPBean()))
    }

    fun createPassword(mobileNo: String, password: String) {
        val body = JsonObject()
        body.addProperty("userMobileNo", mobileNo)
        body.addProperty("password", password)
        api.createPassword(body).enqueue(post(currentResponce, UpdateOTPResponseBean()))
    }

    /**
     * The fallback is a bean with its default fields, so statusCode is 0. A reply with no body
     * also posts it; Retrofit gives no body for a non-2xx reply. Either way the observer gets a
     * non-null value.
     */
    private fun <T> post(into: MutableLiveData<T>, failed: T) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            into.postValue(response.body() ?: failed)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // postValue hands the value to the main thread; if several posts arrive before
            // delivery, only the last one is delivered.
            into.postValue(failed)
        }
    }
}
