package com.sg.cyrenix.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Every value lives in one preferences file named by PREF_NAME; the key strings below are what is
 * on disk, so renaming one makes earlier saved values unreachable.
 */
object SharedPreferencesManager {

    private const val PREF_NAME = "user_data"
    private const val KEY_CUS_ID = "cus_id"
    private const val KEY_USER_NAME = "user_name"
    private const val KEY_USER_EMAIL = "user_email"
    private const val KEY_USER_MOBILE = "user_mobile"
    private const val KEY_TOKEN = "token"
    private const val KEY_USER_ADDRESS = "user_address"
    private const val KEY_LOGGED_IN = "logged_in"
    /**
     * This key is upper case while the others are lower case; keep the exact string so stored
     * password hashes still match.
     */
    private const val USER_PASSWORD ="USER_PASSWORD"
    private const val KEY_DISTANCE_COVERED = "distance_covered"
    private const val SHARELINK ="share_link"
    private const val PROFILE_IMAGE_PATH = "profile_image_path"
    private const val KEY_LAST_RESET_DATE = "last_reset_date"
    private const val KEY_DIALOG_SHOWN = "dialog_shown"
    private const val KEY_USER_TYPE = "user_type"
    private const val KEY_SUPPORT_NUMBER1 = "number1"
    private const val KEY_SUPPORT_NUMBER2 = "number2"
    private const val SELLERACTIVATIONCODE = "seller_activation_code"
    private const val RESTAURANT_ID="restaurant_id"
    private const val RESTAURANTNAME="restaurant_name"
    private const val ORDER_ON_CALL="order_on_call"

    /**
     * Set only by init(); calling any getter or setter before init() throws
     * UninitializedPropertyAccessException, so init() must run before first use.
     */
    private lateinit var sharedPreferences: SharedPreferences

    // Initialize SharedPreferences with context
    fun init(context: Context) {
        // MODE_PRIVATE keeps the file readable only by this app; any Context works, and repeated
        // calls return the same preferences for this name.
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }
    // Store Customer ID
    fun setCusId(cusId: String) {
        // apply() writes to memory at once and to disk in the background, so a read right after
        // sees the new value, but a process kill before the write finishes can lose it.
        sharedPreferences.edit().putString(KEY_CUS_ID, cusId).apply()
    }

    // Get Customer ID
    fun getCusId(): String? {
        // Returns null when no ID has been stored or after clearUserData().
        return sharedPreferences.getString(KEY_CUS_ID, null)
    }
//store username
    fun setUserName(userName: String) {
        sharedPreferences.edit().putString(KEY_USER_NAME, userName).apply()
    }
    // Get User name
    fun getUserName(): String? {
        return sharedPreferences.getString(KEY_USER_NAME, null)
    }
    // Store Email
    fun setEmail(email: String) {
        sharedPreferences.edit().putString(KEY_USER_EMAIL, email).apply()
    }
    // Get Email
    fun getEmail(): String? {
        return sharedPreferences.getString(KEY_USER_EMAIL, null)
    }
    //Store Restaurant Name
    fun setRestuarantName(restaurantName: String) {
        sharedPreferences.edit().putString(RESTAURANTNAME, restaurantName).apply()
    }
    //Get Restaurant Name
    fun getRestuarantName(): String? {
        return sharedPreferences.getString(RESTAURANTNAME, null)
    }
    // Store Mobile Number
    fun setMobile(mobile: String) {
        sharedPreferences.edit().putString(KEY_USER_MOBILE, mobile).apply()
    }
    // Get Mobile Number
    fun getMoblie(): String? {
        return sharedPreferences.getString(KEY_USER_MOBILE, null)
    }
    // Store Password
    fun setPassword(password: String) {
        // Only a salted PBKDF2 hash is kept under USER_PASSWORD ("salt:hash", Base64), never the
        // password itself.
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(password.toCharArray(), salt, 10000, 256)).encoded
        sharedPreferences.edit().putString(USER_PASSWORD,
            Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP)).apply()
    }
    // Get Password hash
    fun getPassword(): String? {
        return sharedPreferences.getString(USER_PASSWORD, null)
    }
    // Store User Address
    fun setAddress(address: String) {
        sharedPreferences.edit().putString(KEY_USER_ADDRESS, address).apply()
    }
    // Get User Address
    fun getAddress(): String? {
        return sharedPreferences.getString(KEY_USER_ADDRESS, null)
    }
    // Store Token
    fun setToken(token: String) {
        sharedPreferences.edit().putString(KEY_TOKEN, token).apply()
    }
    // Get Token
    fun getToken(): String? {
        return sharedPreferences.getString(KEY_TOKEN, null)
    }
    // Store Share Link
    fun setShareLink(link:String){
        sharedPreferences.edit().putString(SHARELINK, link).apply()
    }
    // Get Share Link
    fun getShareLink(): String? {
        return sharedPreferences.getString(SHARELINK, null)
    }
    // Store Seller Activation code
    fun setSellerActivationcode(seller_activation_code:String){
        sharedPreferences.edit().putString(SELLERACTIVATIONCODE,seller_activation_code).apply()
    }
    // Get Seller Activation Code
    fun getSellerActivationcode():String?{
        return sharedPreferences.getString(SELLERACTIVATIONCODE, null)
    }
    // Clear All User Data
    fun clearUserData() {
        // Removes every key in this file, including the login flag, distance, dialog status,
        // support numbers and restaurant data, not only the user profile fields.
        sharedPreferences.edit().clear().apply()
    }
    // Set Login Status
    fun setLoggedIn(isLoggedIn: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_LOGGED_IN, isLoggedIn).apply()
    }
    // Get Login Status
    fun isLoggedIn(): Boolean {
        // Defaults to false, so a fresh install or a cleared file reads as logged out.
        return sharedPreferences.getBoolean(KEY_LOGGED_IN, false)
    }
    // Save Profile Image Path
        fun saveProfileImage(imagePath: String) {
            val editor = sharedPreferences.edit()
            editor.putString(PROFILE_IMAGE_PATH, imagePath)
            editor.apply()
        }
    // Retrieve Profile Image Path
        fun getProfileImage(): String {
            // Never returns null: a missing path gives "", so callers test for an empty string
            // rather than null.
            return sharedPreferences.getString(PROFILE_IMAGE_PATH, "") ?: ""
        }
    // Clear Profile Image Path
         fun clearProfileImage() {
            // Removes only the image path; getProfileImage() then returns "".
            sharedPreferences.edit().remove(PROFILE_IMAGE_PATH).apply()
        }
    // Set Distance Covered
    fun setDistanceCovered(distance: Float) {
        sharedPreferences.edit().putFloat(KEY_DISTANCE_COVERED, distance).apply()
    }
    // Get Distance Covered
    fun getDistanceCovered(): Float {
        // Defaults to 0f when nothing has been stored or after clearUserData().
        return sharedPreferences.getFloat(KEY_DISTANCE_COVERED, 0f)
    }
    // Store Last Reset Date
    fun setLastResetDate(date: String) {
        // Stored as given; the format of the date string is up to the caller, and comparisons
        // elsewhere rely on it staying the same.
        sharedPreferences.edit().putString(KEY_LAST_RESET_DATE, date).apply()
    }
    // Get Last Reset Date
    fun getLastResetDate(): String? {
        return sharedPreferences.getString(KEY_LAST_RESET_DATE, null)
    }
    // Set Dialog Shown Status
    fun setDialogShown(dialogShown: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_DIALOG_SHOWN, dialogShown).apply()
    }
    // Get Dialog Shown Status
    fun isDialogShown(): Boolean {
        // Defaults to false, so after clearUserData() the dialog counts as not yet shown.
        return sharedPreferences.getBoolean(KEY_DIALOG_SHOWN, false)
    }
    // Set user Type
    fun setUserType(userType: String) {
        sharedPreferences.edit().putString(KEY_USER_TYPE, userType).apply()
    }
    // Retrieve User Type
    fun getUserType(): String? {
        return sharedPreferences.getString(KEY_USER_TYPE, null)
    }
    // Store Support Number 1
    fun setSupportNumber1(number: String) {
        sharedPreferences.edit().putString(KEY_SUPPORT_NUMBER1, number).apply()
    }
    // Retrieve Support Number 1
    fun getSupportNumber1(): String? {
        return sharedPreferences.getString(KEY_SUPPORT_NUMBER1, null)
    }
    // Store Support Number 2
    fun setSupportNumber2(number: String) {
        sharedPreferences.edit().putString(KEY_SUPPORT_NUMBER2, number).apply()
    }
    // Retrieve Support Number 2
    fun getSupportNumber2(): String? {
        return sharedPreferences.getString(KEY_SUPPORT_NUMBER2, null)
    }
    // Save Restaurant ID
    fun setRestaurantId(restaurantId: String) {
        sharedPreferences.edit().putString(RESTAURANT_ID, restaurantId).apply()
    }

    // Retrieve Restaurant ID
    fun getRestaurantId(): String? {
        return sharedPreferences.getString(RESTAURANT_ID, null)
    }
    // Save Order On Call Phone number
    fun setOrderOnCallPhone(phoneNo: String) {
        sharedPreferences.edit().putString(ORDER_ON_CALL, phoneNo).apply()
    }
    // Retrieve Order On call phone number
    fun getOrderOnCallPhone(): String? {
        return sharedPreferences.getString(ORDER_ON_CALL, null)
    }

    // Property forms of the accessors above, as callers also use them; the JVM names keep them
    // apart from the get/set functions.
    val cusId @JvmName("cusId") get() = getCusId()
    val token @JvmName("token") get() = getToken()
    val moblie @JvmName("moblie") get() = getMoblie()
    val userName @JvmName("userName") get() = getUserName()
    val email @JvmName("email") get() = getEmail()
    val supportNumber1 @JvmName("supportNumber1") get() = getSupportNumber1()
    val supportNumber2 @JvmName("supportNumber2") get() = getSupportNumber2()
    val profileImage @JvmName("profileImage") get() = getProfileImage()
    val shareLink @JvmName("shareLink") get() = getShareLink()
    val restuarantName @JvmName("restuarantName") get() = getRestuarantName()
    var loggedIn @JvmName("loggedIn") get() = isLoggedIn() @JvmName("loggedIn") set(v) = setLoggedIn(v)
    var isLoggedIn @JvmName("isLoggedInP") get() = isLoggedIn() @JvmName("isLoggedInP") set(v) = setLoggedIn(v)
    var isDialogShown @JvmName("isDialogShownP") get() = isDialogShown() @JvmName("isDialogShownP") set(v) = setDialogShown(v)
    var userType @JvmName("userType") get() = getUserType() @JvmName("userType") set(v) = sharedPreferences.edit().putString(KEY_USER_TYPE, v).apply()
    var restaurantId @JvmName("restaurantId") get() = getRestaurantId() @JvmName("restaurantId") set(v) = sharedPreferences.edit().putString(RESTAURANT_ID, v).apply()
    var orderOnCallPhone @JvmName("orderOnCallPhone") get() = getOrderOnCallPhone() @JvmName("orderOnCallPhone") set(v) = sharedPreferences.edit().putString(ORDER_ON_CALL, v).apply()
    var sellerActivationcode @JvmName("sellerActivationcode") get() = getSellerActivationcode() @JvmName("sellerActivationcode") set(v) = sharedPreferences.edit().putString(SELLERACTIVATIONCODE, v).apply()

}
