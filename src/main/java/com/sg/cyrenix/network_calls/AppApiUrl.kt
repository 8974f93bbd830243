package com.sg.cyrenix.network_calls

import com.sg.cyrenix.utils.AppConstants

// Object implementing AppConstants interface
object AppApiUrl : AppConstants {

    // The JVM system property app.base.url, when set, replaces the code's own URL.
    var BASE_URL = System.getProperty("app.base.url") ?: "https://backend.example/"
    var OFFERS_URL = "https://backend.example/"
    var IMAGE_URL = "https://backend.example/"




    /**
     * Endpoint strings are built once, when the object first loads, so reassigning BASE_URL
     * afterwards leaves them unchanged.
     */
    val LOGIN_BY_PASSWORD = "${BASE_URL}applogin/userLoginWithCaptcha"

    val ADD_SELLER = "${BASE_URL}appapi/add_seller_details"

    val REGISTERUSER = "${BASE_URL}applogin/seller_sign_up"
    val SEND_SMS = "${BASE_URL}applogin/get_verification_otp"

    val VERIFY_PIN_OTP = "${BASE_URL}applogin/verifyPassOtp"





    val SEND_PASS_OTP = "${BASE_URL}applogin/getpassotp"
    val FORGOT_PASSWORD = "${BASE_URL}applogin/resetpassword"

}
