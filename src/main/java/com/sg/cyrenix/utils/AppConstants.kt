/*
 * Holds the app's shared compile-time constants: string keys and labels, two regular-expression
 * patterns and one integer code, all in the companion object of an interface so callers read them
 * as AppConstants.NAME without an instance. Because each is a const val, its value is copied into
 * every call site at compile time, so changing one requires recompiling all code that uses it.
 * Only the values are seen at runtime, so constants with equal values cannot be told apart by code
 * that compares them.
 */
package com.sg.cyrenix.utils

interface AppConstants {
    companion object {
        const val DEVICE_NAME="deviceName"
        const val ANIMATED_NOTIFICATION="AnimatedNotification"
        const val USER_NAME="user_name"
        /**
         * The values of PASSWORD and ADDRESS carry a "user_" prefix that their names lack, so
         * always refer to the constant rather than rebuilding the string from its name.
         */
        const val PASSWORD="user_password"
        const val MOBILE="user_mobile"
        const val EMAIL="email"
        const val CUS_NAME="cus_name"
        /**
         * CUS_MOBILE, MOBILE_RECHARGE and OPERATOR_MOBILE all hold the same value "mobile", while
         * CUS_MOBILE_API holds "cus_mobile", so the _API suffix changes the value and not just the
         * name.
         */
        const val CUS_MOBILE="mobile"
        const val CUS_MOBILE_API="cus_mobile"
        const val CUS_TYPE="cus_type"
        const val CUS_ID="cus_id"
        const val ADDRESS="user_address"
        /**
         * Standard media type for URL-encoded form bodies, usable as it stands for a Content-Type
         * value.
         */
        const val FORM_URL_ENCODED="application/x-www-form-urlencoded"
        const val SIGNUP_API="SIGNUP_API"
        const val LOGIN_API="LOGIN_API"
        const val PROFILE_API="PROFILE_API"
        const val REGISTER_API="REGISTER_API"
        const val REGISTER="register"
        const val SEND_OTP="SEND_OTP"
        const val VERIFY_OTP="VERIFY_OTP"
        const val API_KEY="YOUR_API_KEY"
        const val RESULT="result"
        const val MESSAGE="message"
        /**
         * After Kotlin unescapes the doubled backslashes, the pattern accepts an optional "+" with
         * one or two digits and a space, then three digits (optionally in parentheses), three
         * digits and four digits, with an optional space, dot or hyphen between groups; it is
         * anchored at both ends. For example, "+1 (555) 123-4567" and "5551234567" match, but
         * eleven bare digits do not.
         */
        const val MOBILE_REGEX="^(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]?\\d{3}[\\s.-]?\\d{4}$"
        /**
         * Matches exactly ten characters: three capitals, one capital from the bracketed set, one
         * capital, four digits and one capital, e.g. "ABCPD1234E". There are no ^ or $ anchors, so
         * Regex.matches requires the whole input to fit, but containsMatchIn also accepts longer
         * text that contains such a run.
         */
        const val PANCARD_REGEX="[A-Z]{3}[ABCFGHLJPTF]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}"
        const val BASIC="Basic"
        const val BASIC_TOKEN="YOUR_BASIC_TOKEN"
        const val KEY1="YOUR_KEY1"
        const val KEY2="YOUR_KEY2"
        const val KEY3="YOUR_KEY3"
        const val KEY4="YOUR_KEY4"
        const val REC_HIST_API="REC_HIST_API"
        const val DASHBOARD_API="DASHBOARD_API"

        const val ACTIVE="active"
        const val IS_LOGIN="isLogin"
        /**
         * Same value as CUS_MOBILE and OPERATOR_MOBILE; a string check cannot tell which of the
         * three a value came from.
         */
        const val MOBILE_RECHARGE="mobile"
        const val OPERATOR_POSTPAID="postpaid"
        const val OPERATOR_DTH="dth"
        const val OPERATOR_MOBILE="mobile"
        const val OPERATOR_API="OPERATOR_API"
        const val OPERATOR_TYPE="operator_type"
        const val GET_SINGLE_OPERATORS="GET_SINGLE_OPERATORS"
        /**
         * Upper case, unlike ACTIVE and INACTIVE; == on strings is case-sensitive, so "on" does
         * not match.
         */
        const val STATUS_ON="ON"
        const val DATE="date"
        const val AMOUNT="amount"
        const val STATUS="status"
        const val MESS="mess"
        const val REC_MOBILE="recmobile"
        const val OPERATOR="operator"
        const val PIN="pin"
        const val INACTIVE="inactive"


        const val USER_MODEL="userModel"
        const val TOKEN="token"
        const val NEWS="news"
        const val BANNER="banner"
        const val LOGIN="LOGIN"
        const val IS_FIRST_TIME_USER="IS_FIRST_TIME_USER"

        const val BALANCE_API="BALANCE_API"
        const val BROWSE_API="BROWSE_API"
        const val CIRCLE_API="CIRCLE_API"
        const val RECHARGE_API="RECHARGE_API"
        const val CHECK_SAME_RECHARGE_API="CHECK_SAME_RECHARGE_API"
        const val CREDIT_SCANPAY_API="CREDIT_SCANPAY_API"

        const val VERFY_PIN_API="VERFY_PIN_API"

        /**
         * Contains a space and ends with the value of ACHIEVED, so a contains or endsWith test for
         * ACHIEVED also succeeds on NOT_ACHIEVED; only an exact equality check separates them.
         */
        const val NOT_ACHIEVED="not achieved"
        const val ACHIEVED="achieved"

        const val IS_FIRST_TIME_NOTIFICATION="isFirstTimeNotification"

        const val NOTIFICATION_COUNT="NOTIFICATION_COUNT"
        const val USER_LOGOUT="USER_LOGOUT"

        const val UPDATE_BALANCE="UPDATE_BALANCE"
        /**
         * Unlike the name, the value ends in "_API".
         */
        const val PROXY_SERVER_ATTEMPT="PROXY_SERVER_ATTEMPT_API"


        /**
         * The value is just "LANGUAGE", without the "_SELECTED" part of the name.
         */
        const val LANGUAGE_SELECTED="LANGUAGE"
        const val IS_FINGER_PRINT_ENABLED="isFingerPrintEnabled"
        const val IS_GOOGLE_AUTHENTICATOR_ENABLED="isGoogleAuthenticatorEnabled"

        const val ADD_SELLER="ADD_SELLER"

        /**
         * This is the only Int constant; every other member is a String.
         */
        const val REQUEST_USB_DEBUGGING_SETTINGS = 123


        const val TERMIAL_ONBOARDING="TERMIAL_ONBOARDING"
        const val TEMP_AEPS_MERCHANT_AUTH="TEMP_AEPS_MERCHANT_AUTH"
        const val MATM_ONBOARDING_STATUS="MATM_ONBOARDING_STATUS"
        const val AEPS_EARNING_REPORT="AEPS_EARNING_REPORT"

        const val ONBOARD_MATM_API="ONBOARD_MATM_API"
        const val DEVICE_ID="deviceId"
        const val UUID="uuid"


        const val AEPS_BALANCE_API="AEPS_BALANCE_API"
        const val AEPS_DEPOSITE_HISTORY_API="AEPS_DEPOSITE_HISTORY_API"

        const val VERIFY_PIN_OTP="VERIFY_PIN_OTP"
        const val UPDATE_PIN="UPDATE_PIN"

        const val AEPS_BALANCE="AEPS_BALANCE"


        const val CAPTCHA_API="CAPTCHA_API"



        const val GET_DISTRICT="GET_DISTRICT"
        const val GET_TAHSIL_NAMES="GET_TAHSIL_NAMES"
        const val GET_ENTITY_UAR="GET_ENTITY_UAR"
        const val GET_APPLICATION_HISTORY_UAR="GET_APPLICATION_HISTORY_UAR"
        const val GET_UDYOG_REG_CHARGES="GET_UDYOG_REG_CHARGES"
        const val APPLY_UDYOG_AADHAR_REG="APPLY_UDYOG_AADHAR_REG"

        const val WALLETBALANCE="walletBalance"
        const val GET_RTO_NAME="GET_RTO_NAME"
        const val GET_DRIVING_LINCESE_CHARGES="GET_DRIVING_LINCESE_CHARGES"

        const val GET_LICENSE_HISTORY="GET_LICENSE_HISTORY"
        const val GET_DOWNLOAD_LICENSE_STEPS="GET_DOWNLOAD_LICENSE_STEPS"

        const val SUBMIT_DRIVING_LICENSE="SUBMIT_DRIVING_LICENSE"

        const val GET_GST_REGISTRATION_CHARGES="GET_GST_REGISTRATION_CHARGES"
        const val GET_GST_RETURN_CHARGES="GET_GST_RETURN_CHARGES"
        const val GET_GST_SUPPORT="GET_GST_SUPPORT"
        const val GET_GST_RETURN_HISTORY="GET_GST_RETURN_HISTORY"
        const val APPLY_GST_REGISTRATION="APPLY_GST_REGISTRATION"
        const val APPLY_GST_RETURN="APPLY_GST_RETURN"
        const val APPLY_REG_CHANGES="APPLY_REG_CHANGES"
        const val GET_GST_REG_HISTORY="GET_GST_REG_HISTORY"
        const val GET_KYC_VERIFICATION_STATUS="GET_KYC_VERIFICATION_STATUS"
        const val GET_GST_REGCHANGES_HISTORY="GET_GST_REGCHANGES_HISTORY"
        const val GET_GST_BUSINESS_CATEGORY="GET_GST_BUSINESS_CATEGORY"
        const val GET_GST_ORAGANIZATION_TYPE="GET_GST_ORAGANIZATION_TYPE"
        const val GET_GST_REGISTRATION_CHANGES_CHARGE="GET_GST_REGISTRATION_CHANGES_CHARGE"

        const val GET_ITR_CATEGORIES="GET_ITR_CATEGORIES"
        const val GET_ITR_CHARGES="GET_ITR_CHARGES"
        const val APPLY_ITR="APPLY_ITR"
        const val GET_ITR_HISTORY="GET_ITR_HISTORY"

        const val APPLY_FSSAL_LICENSE="APPLY_FSSAL_LICENSE"
        const val GET_FSSAI_CHARGES="GET_FSSAI_CHARGES"
        const val GET_FSSAI_HISTORY="GET_FSSAI_HISTORY"

        const val BIRTH_CERTIFICATE_REG="BIRTH_CERTIFICATE_REG"

        const val EKYC_SEND_OTP="EKYC_SEND_OTP"
        const val GET_AADHAAR_FILE="GET_AADHAAR_FILE"

        const val IS_VOICE_SETTING_ON="is_voice_setting_on"
        const val VERIFY_PAN="VERIFY_PAN"

        const val WHATSAPPBOT="WHATSAPPBOT"

        const val GET_AADHAAR_OTP="GET_AADHAAR_OTP"
        /**
         * Equals true.toString(), so it matches a String produced from a Boolean, but not "True"
         * or "TRUE" under ==.
         */
        const val TRUE="true"
        const val PAN="PAN"
        const val AADHAAR="AADHAAR"

        const val AADHAR_NUM="aadhaar_number"

        const val GET_ALL_SERVICE_STATUS="GET_ALL_SERVICE_STATUS"
        const val GET_ID_PROOF="GET_ID_PROOF"
        const val GET_PASSPORT="GET_PASSPORT"
        const val GET_ADDRESS_PROOF="GET_ADDRESS_PROOF"
        const val GET_PASSPORT_HISTORY="GET_PASSPORT_HISTORY"
        const val GET_PASSPORT_CHARGES="GET_PASSPORT_CHARGES"
        const val GET_BILL_DETAILS="GET_BILL_DETAILS"
        const val GET_UAR_DETAILS="GET_UAR_DETAILS"
        const val GET_SOCIAL_CATEGORY_UAR="GET_SOCIAL_CATEGORY_UAR"
        const val PROFILE="PROFILE"

        /**
         * The value has an underscore that the name lacks.
         */
        const val UPIGATEWAY="UPI_GATEWAY"
        const val PINCODE_API="PINCODE_API"
        const val ELECTRICTY_INFO_API="ELECTRICTY_INFO_API"
        const val GAS_INFO="GAS_INFO"
        const val FETCH_ONBOARDING_API="FETCH_ONBOARDING_API"
        const val GET_SPONSORED_CATEGORIES="GET_SPONSORED_CATEGORIES"
        const val GET_PROCESS_FLOW="GET_PROCESS_FLOW"
        /**
         * These values are camelCase, unlike the snake_case and upper-case values elsewhere in
         * this object.
         */
        const val FROM_DATE="fromDate"
        const val TO_DATE="toDate"


    }
}
