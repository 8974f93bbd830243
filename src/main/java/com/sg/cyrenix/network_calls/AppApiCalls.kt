/*
 * Each public method builds a map of form fields and hands it to post, which queues a Volley POST
 * on the shared queue. Success and failure end in the same listener call, with item null and the
 * constructor's flag. Callers therefore tell requests apart by flag and detect failure by parsing
 * result as JSON and reading status. One instance can send several calls, and all of them report
 * the same flag.
 */
package com.sg.cyrenix.network_calls

import android.content.Context

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.sg.cyrenix.main_controller.VolleySingleton
import com.sg.cyrenix.utils.AppConstants

import org.json.JSONObject

/**
 * Form POSTs through the app's Volley queue. Every reply body goes to the listener with the flag
 * this object was built with; a failed request hands over {"status":false,"message":<error>}.
 */
class AppApiCalls(context: Context, private val flag: String, private val listener: OnAPICallCompleteListener) {

    /**
     * From this class, item is always null. result is either the raw reply body or the failure
     * JSON built in post.
     */
    interface OnAPICallCompleteListener {
        fun onAPICallCompleteListner(item: Any?, flag: String?, result: String)
    }

    fun sendSmsforPin(mobile: String, email: String, deviceId: String, deviceName: String, token: String) {
        post(AppApiUrl.SEND_SMS, mapOf(
            AppConstants.MOBILE to mobile,
            AppConstants.EMAIL to email,
            AppConstants.DEVICE_ID to deviceId,
            AppConstants.DEVICE_NAME to deviceName,
            AppConstants.TOKEN to token))
    }

    /**
     * otp, otp_id and api_name are sent under literal keys rather than AppConstants names.
     */
    fun verifyPinOtp(mobile: String, deviceId: String, deviceName: String, otp: String, otp_id: String, api_name: String) {
        post(AppApiUrl.VERIFY_PIN_OTP, mapOf(
            AppConstants.MOBILE to mobile,
            AppConstants.DEVICE_ID to deviceId,
            AppConstants.DEVICE_NAME to deviceName,
            "otp" to otp,
            "otp_id" to otp_id,
            "api_name" to api_name))
    }

    fun registerUser(name: String, email: String, address: String, mobile: String, deviceId: String, deviceName: String) {
        post(AppApiUrl.REGISTERUSER, mapOf(
            AppConstants.CUS_NAME to name,
            AppConstants.EMAIL to email,
            AppConstants.ADDRESS to address,
            AppConstants.MOBILE to mobile,
            AppConstants.DEVICE_ID to deviceId,
            AppConstants.DEVICE_NAME to deviceName))
    }

    fun sendOtpApi(mobile: String, deviceId: String, deviceName: String) {
        post(AppApiUrl.SEND_PASS_OTP, mapOf(
            AppConstants.MOBILE to mobile,
            AppConstants.DEVICE_ID to deviceId,
            AppConstants.DEVICE_NAME to deviceName))
    }

    fun forgetPassword(mobile: String, password: String, deviceName: String, deviceId: String) {
        post(AppApiUrl.FORGOT_PASSWORD, mapOf(
            AppConstants.MOBILE to mobile,
            AppConstants.PASSWORD to password,
            AppConstants.DEVICE_NAME to deviceName,
            AppConstants.DEVICE_ID to deviceId))
    }

    /**
     * profile_image and promoter_id go out under literal keys; all values are sent as given,
     * including empty strings.
     */
    fun addSeller(
        name: String, email: String, address: String, mobile: String, profile_image: String,
        cus_type: String, promoter_id: String, deviceId: String, deviceName: String, token: String
    ) {
        post(AppApiUrl.ADD_SELLER, mapOf(
            AppConstants.CUS_NAME to name,
            AppConstants.EMAIL to email,
            AppConstants.ADDRESS to address,
            AppConstants.MOBILE to mobile,
            "profile_image" to profile_image,
            AppConstants.CUS_TYPE to cus_type,
            "promoter_id" to promoter_id,
            AppConstants.DEVICE_ID to deviceId,
            AppConstants.DEVICE_NAME to deviceName,
            AppConstants.TOKEN to token))
    }

    /**
     * Builds the request, attaches both listeners, and queues it; nothing is returned, so results
     * arrive only through the listener.
     */
    private fun post(url: String, params: Map<String, String>) {
        val request = object : StringRequest(Request.Method.POST, url,
            Response.Listener { response ->
                listener.onAPICallCompleteListner(null, flag, response)
            },
            Response.ErrorListener { error ->
                val failure = JSONObject()
                    .put("status", false)
                    .put("message", error.message ?: error.toString())
                listener.onAPICallCompleteListner(null, flag, failure.toString())
            }) {
            // Volley reads getParams when encoding the form body. A fresh HashMap copy is
            // returned, giving Volley a mutable map without exposing the caller's map.
            override fun getParams(): MutableMap<String, String> = HashMap(params)
        }
        // The !! throws a NullPointerException if VolleySingleton.instance has not been created,
        // so the singleton must exist before any call.
        VolleySingleton.instance!!.addToRequestQueue(request)
    }
}
