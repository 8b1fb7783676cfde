/*
 * Builds the request body from the caller's fields, sends it asynchronously and turns the one
 * Retrofit outcome into exactly one call on the RegistrationCallback given at construction.
 */
package com.alnovia.alnovia.registration.apis

import android.content.Context
import com.alnovia.alnovia.apis.APIClientNew
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers a user with Auth/register-v3-ref and reports the answer: any HTTP answer with a body
 * goes to onRegistrationSuccess (the caller reads its statusCode), an HTTP error to
 * onRegistrationFailure and a failed connection to onNetworkFailure.
 */
class RegistrationAPIManager(private val context: Context, private val callback: RegistrationCallback) {

    interface RegistrationCallback {
        fun onRegistrationSuccess(apiResponse: RegisterResponse)
        fun onRegistrationFailure(errorMessage: String?)
        fun onNetworkFailure(errorMessage: String?)
    }

    /**
     * Returns at once; the answer arrives later through the callback.
     */
    fun callRegisterApi(
        firstName: String?,
        lastName: String?,
        mobileNumber: String?,
        addUndrNo: String?,
        accountOwnerId: Int,
        imeiNumber: String?,
        emailId: String?,
        registrationId: String?,
        localBodyMasterId: Int
    ) {
        // addUndrNo fills the refMobileNumber slot; clientId is not a parameter, because
        // RegisterRequest fixes it.
        val request = RegisterRequest(firstName, lastName, mobileNumber, addUndrNo, accountOwnerId,
            imeiNumber, emailId, registrationId, localBodyMasterId)
        APIClientNew.getClient(context).registerUser(request).enqueue(object : Callback<RegisterResponse> {
            override fun onResponse(call: Call<RegisterResponse>, response: Response<RegisterResponse>) {
                val body = response.body()
                // Only the HTTP status and a parsed body decide this; the body's own success flag
                // is not checked, so an HTTP 200 whose success is false still reaches
                // onRegistrationSuccess, while an HTTP 409 arrives as "Registration failed (409)".
                if (response.isSuccessful && body != null) {
                    callback.onRegistrationSuccess(body)
                } else {
                    callback.onRegistrationFailure("Registration failed (" + response.code() + ")")
                }
            }

            override fun onFailure(call: Call<RegisterResponse>, t: Throwable) {
                // A throwable without a message gives "Network error: null".
                callback.onNetworkFailure("Network error: " + t.message)
            }
        })
    }
}
