/*
 * Wraps each backend endpoint on RetrofitClient.instance in a suspend function that takes plain
 * identifiers and a token, issues one request and turns the Retrofit Response into a model object.
 * The class holds no state of its own, and every method reads the shared RetrofitClient.instance,
 * so calls need no particular order. Methods handle failure in one of three ways. Some throw an
 * Exception whose message is a space followed by the HTTP status code. Three catch every exception
 * and return a model carrying the message with a false flag. The rest return null on a non-success
 * status, so callers must know which style a method uses before choosing try/catch or a null
 * check.
 */
package com.sg.zalnetro.Repository

import android.content.Context
import android.util.Log

import com.sg.cyrenix.com.sg.familytable.model.AudioNotificationModelResponse
import com.sg.cyrenix.model.AnimatedNotificationResponse
import com.sg.cyrenix.model.ClearNotificationsCountModel
import com.sg.cyrenix.model.DashboardModel
import com.sg.cyrenix.model.DeleteNotificationModel
import com.sg.cyrenix.model.DirectEntryModelResponse
import com.sg.cyrenix.model.GallaryModel
import com.sg.cyrenix.model.GetSupportDetailsResponse
import com.sg.cyrenix.model.LatLongModel
import com.sg.cyrenix.model.LoginModel
import com.sg.cyrenix.model.LogoutModel
import com.sg.cyrenix.model.MainWalletLedgerModel
import com.sg.cyrenix.model.MyCodeModel
import com.sg.cyrenix.model.MyTargetModelResponse
import com.sg.cyrenix.model.NotificationCountModel
import com.sg.cyrenix.model.NotificationModel
import com.sg.cyrenix.model.OrderEntryModelResponse
import com.sg.cyrenix.model.OrderHistoryResponse
import com.sg.cyrenix.model.ProfileImageModel
import com.sg.cyrenix.model.RatingDataModel
import com.sg.cyrenix.model.RedeemPayoutModel
import com.sg.cyrenix.model.RedeemRequestModelHistoryModel
import com.sg.cyrenix.model.RedeemWalletModel
import com.sg.cyrenix.model.RedeemWalletRequestModel
import com.sg.cyrenix.model.RestaurantReviewModel
import com.sg.cyrenix.model.SaveFcmTokenResponse
import com.sg.cyrenix.model.SocialMediaResponse
import com.sg.cyrenix.model.UpdateRatingModel
import com.sg.cyrenix.model.UpdateRedeemDetailsModel
import com.sg.cyrenix.model.WhatsappLinkSentResponseModel
import com.sg.cyrenix.network_calls.RetrofitClient
import com.sg.cyrenix.utils.AppCommonMethods

import okhttp3.RequestBody

/**
 * Has no constructor parameters or fields, so any instance behaves the same as any other.
 */
class PromoterRepository {

    /**
     * Throw-style method: a non-2xx status becomes an Exception, so callers must catch it. A 2xx
     * reply can still yield null when response.body() has no parsed body.
     */
    suspend fun login(
        mobile: String,
        password: String,
        deviceId: String,
        deviceName: String
    ): LoginModel? {
        val response = RetrofitClient.instance.login(mobile, password, deviceId, deviceName)
        // The message keeps a leading space: an HTTP 401 reply throws Exception(" 401"), and
        // callers that parse or display the message see that space.
        if (response.isSuccessful) return response.body()
        else throw Exception(" ${response.code()}")
    }

    /**
     * Same contract as login: it returns the parsed body on success and throws with the status
     * code otherwise. Transport errors raised by the Retrofit call are not caught here either.
     */
    suspend fun logout(
        customerId: String,
        token: String
    ): LogoutModel? {
        val response = RetrofitClient.instance.logout(customerId, token)
        if (response.isSuccessful) return response.body()
        else throw Exception(" ${response.code()}")
    }

    suspend fun dashboard(mobile: String, token: String): DashboardModel? {
        val response = RetrofitClient.instance.dashboard(mobile, token)
        if (response.isSuccessful) return response.body()
        else throw Exception(" ${response.code()}")
    }

    /**
     * Never throws for an HTTP failure or for an exception raised by the call. Both become a
     * SaveFcmTokenResponse whose first argument is the error text and whose flag is false.
     */
    suspend fun saveToken(
        customerId: String, token: String, fcmToken: String
    ): SaveFcmTokenResponse? {
        return try {
            val response =
                RetrofitClient.instance.saveToken(customerId, token, fcmToken)
            // Throwing inside the try sends control to the catch below, so a 500 reply ends up as
            // SaveFcmTokenResponse(" 500", false) rather than escaping.
            if (response.isSuccessful) response.body()
            else throw Exception(" ${response.code()}")
        } catch (e: Exception) {
            // e.message is nullable. When it is null, toString() produces the text "null" rather
            // than failing.
            SaveFcmTokenResponse(e.message.toString(), false)
        }
    }

    /**
     * Connectivity is checked before any request, so an offline device gets a ready-made failure
     * model and nothing is sent.
     */
    suspend fun sendWhatsappLink(
        customerMobile: String, customerId: String, customerType: String,
        context: Context, token: String
    ): WhatsappLinkSentResponseModel? {
        // A new AppCommonMethods is built from the caller's context on each call, and the context
        // is used only for this check.
        if (AppCommonMethods(context).isNetworkAvailable()) {
            return try {
                val response =
                    RetrofitClient.instance.sendWhatsappLink(
                        customerMobile, customerId, customerType, token
                    )
                if (response.isSuccessful) response.body()
                else throw Exception(" ${response.code()}")
            } catch (e: Exception) {
                // Both booleans are false for an HTTP error or a thrown exception, the same shape
                // as the offline reply below, so callers can treat all three failures alike.
                WhatsappLinkSentResponseModel(e.message.toString(), false, false)
            }
        } else return WhatsappLinkSentResponseModel(
            "No Network Available!!", false, false
        )
    }

    /**
     * fromDate and toDate are passed through unchanged, so their format must match what the
     * endpoint expects. Both outcomes are logged under the PromoterRepository tag before the
     * method returns or throws.
     */
    suspend fun getMainWalletLedgerData(
        cus_id: String, fromDate: String, toDate: String, token: String
    ): MainWalletLedgerModel? {
        val response =
            RetrofitClient.instance.getMainWalletLedgerData(cus_id, fromDate, toDate, token)
        if (response.isSuccessful) {
            Log.d("PromoterRepository", "Ledger API call successful")
            return response.body()
        } else {
            Log.e("PromoterRepository", "Ledger API call failed: ${response.code()}")
            throw Exception(" ${response.code()}")
        }
    }

    /**
     * Mirrors getMainWalletLedgerData, including the same log texts, but calls the redeem-wallet
     * ledger endpoint and parses a RedeemWalletModel.
     */
    suspend fun getRedeemWalletLedgerData(
        cus_id: String,
        fromDate: String, toDate: String, token: String
    ):
            RedeemWalletModel? {
        val response = RetrofitClient.instance.getRedeemWalletLedgerData(
            cus_id, fromDate,
            toDate, token
        )
        if (response.isSuccessful) {
            Log.d("PromoterRepository", "Ledger API call successful")
            return response.body()
        } else {
            Log.e(
                "PromoterRepository", "Ledger API call failed: ${response.code()}"
            )
            throw Exception(" ${response.code()}")
        }
    }

    suspend fun getLatLong(
        cus_id: String, cus_type: String, token: String
    ): LatLongModel? {
        val response = RetrofitClient.instance.getLatLong(cus_id, cus_type, token)
        if (response.isSuccessful) return response.body()
        else throw Exception(" ${response.code()}")
    }

    /**
     * Catches every exception, so a false flag with an empty list in the returned MyCodeModel is
     * how callers learn of a failure. The first argument holds the error text, such as " 403".
     */
    suspend fun getMyCodes(
        customerId: String, customerType: String, token: String
    ): MyCodeModel? {
        return try {
            val response = RetrofitClient.instance.myCodes(customerId, customerType, token)
            if (response.isSuccessful) response.body()
            else throw Exception(" ${
                response.code()
            }")
        } catch (e: Exception) {
            MyCodeModel(e.message.toString(), emptyList(), false)
        }
    }

    /**
     * Unlike the throw-style methods, a non-2xx status here is logged and mapped to null. Callers
     * therefore cannot tell an HTTP error from a successful reply with no body.
     */
    suspend fun getNotifications(customerId: String, token: String): NotificationModel? {

        val response = RetrofitClient.instance.getNotification(customerId, token)

        // The success log uses a safe call on the body, so a null body is logged as null instead
        // of throwing.
        return if (response.isSuccessful) {
            // Log success
            Log.d("Repository", "Fetched notifications: ${response.body()?.result}")
            response.body()
        } else {
            // Handle error
            Log.e("Repository", "Error fetching notifications: ${response.code()}")
            null
        }

    }


    /**
     * Follows the same null-on-failure contract and the same log texts as getNotifications, but
     * also sends a notification id.
     */
    suspend fun deleteSingleNotifications(
        notificationId: String,
        customerId: String,
        token: String
    ): DeleteNotificationModel? {

        val response = RetrofitClient.instance.deleteSingleNotification(notificationId, customerId, token)

        return if (response.isSuccessful) {
            // Log success
            Log.d("Repository", "Fetched notifications: ${response.body()?.result}")
            response.body()
        } else {
            // Handle error
            Log.e("Repository", "Error fetching notifications: ${response.code()}")
            null
        }

    }

    /**
     * Sends no notification id, only the customer id and token. An HTTP error is logged and
     * returns null, while a thrown transport exception still propagates to the caller.
     */
    suspend fun deleteAllNotifications(customerId: String, token: String): DeleteNotificationModel? {

        val response = RetrofitClient.instance.deleteNotification(customerId,token)

        return if (response.isSuccessful) {
            // Log success
            Log.d("Repository", "Fetched notifications: ${response.body()?.result}")
            response.body()
        } else {
            // Handle error
            Log.e("Repository", "Error fetching notifications: ${response.code()}")
            null
        }

    }

    /**
     * Null-on-failure with no logging: a non-2xx status and an empty body both surface as null.
     */
    suspend fun gallary(
        customerId: String,
        cusType: String,
        token: String
    ): GallaryModel? {

        val response = RetrofitClient.instance.gallay(customerId, cusType, token)

        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }

    }

    /**
     * profileImage is sent as a String, so any encoding of the image must be done by the caller.
     * Any non-2xx status returns null.
     */
    suspend fun setProfileImage(
        userID: String,
        profileImage: String,
        token: String
    ): ProfileImageModel? {

        val response = RetrofitClient.instance.setProfileImage(userID, profileImage, token)

        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }

    }


    /**
     * All values, including amount, travel as strings, so validating and formatting the amount is
     * left to the caller. A non-2xx status gives null rather than an exception.
     */
    suspend fun redeemWalletRequest(
        cus_id: String,
        upiId: String,
        paymentType: String,
        account_holder_name: String,
        amount: String,
        deviceId: String,
        deviceName: String,
        token: String
    ): RedeemWalletRequestModel? {
        val response =
            RetrofitClient.instance.redeemWalletRequest(
                cus_id,
                upiId,
                paymentType,
                account_holder_name,
                amount,
                deviceId,
                deviceName,
                token
            )

        return if (response.isSuccessful) {
            // Logs the HTTP status message from the response, not the parsed body.
            Log.d("Response---", response.message().toString())
            response.body()
        } else {
            null
        }
    }

    /**
     * Throw-style like the ledger methods: each outcome is logged under the PromoterRepository
     * tag, and a non-2xx status throws Exception with the status code.
     */
    suspend fun getRedeemWalletRequestHistory(
        cus_id: String, fromDate: String, toDate: String, token: String
    ):
            RedeemRequestModelHistoryModel? {
        val response = RetrofitClient.instance.getRedeemWalletRequestHistory(
            cus_id, fromDate,
            toDate, token
        )
        if (response.isSuccessful) {
            Log.d(
                "PromoterRepository",
                "RedeemWalletRequest API call successful"
            )
            return response.body()
        } else {
            Log.e(
                "PromoterRepository",
                "RedeemWalletRequest API call failed: ${response.code()}"
            )
            throw Exception(" ${response.code()}")
        }
    }


    /**
     * Only failures are logged. A 2xx reply returns the body directly, and anything else throws
     * with the status code.
     */
    suspend fun getRedeemPayoutDetails(cus_id: String, token: String): RedeemPayoutModel? {
        val response = RetrofitClient.instance.getRedeemPayoutDetails(cus_id, token)
        if (response.isSuccessful) {
            return response.body()
        } else {
            Log.e("PromoterRepository", "Payout API call failed: ${response.code()}")
            throw Exception(" ${response.code()}")
        }
    }

    /**
     * Every field, the token included, arrives as an okhttp3 RequestBody, so the caller must build
     * each part before calling. This method only forwards them and maps a non-2xx status to null.
     */
    suspend fun updateRedeemPayoutDetails(
        cus_id: RequestBody,
        upiId: RequestBody,
        paymentType: RequestBody,
        account_holder_name: RequestBody,
        deviceId: RequestBody,
        deviceName: RequestBody,
        token: RequestBody
    ): UpdateRedeemDetailsModel? {
        val response =
            RetrofitClient.instance.updateRedeemPayoutDetails(
                cus_id,
                upiId,
                paymentType,
                account_holder_name,
                deviceId,
                deviceName,
                token
            )

        return if (response.isSuccessful) {
            Log.d("Response---", response.message().toString())
            response.body()
        } else {
            null
        }
    }


    /**
     * Paired with clearNotificationCount below: this one reads a count and that one calls the
     * clear-count endpoint. Both map a non-2xx status to null.
     */
    suspend fun notificationCount(cusID: String, token: String): NotificationCountModel?{
        val response = RetrofitClient.instance.notificationCounts(cusID,token)
        return if (response.isSuccessful) {

            response.body()
        } else {

            null
        }
    }

    suspend fun clearNotificationCount(cusID: String, token: String): ClearNotificationsCountModel?{
        val response = RetrofitClient.instance.clearNotificationCount(cusID,token)
        return if (response.isSuccessful) {

            response.body()
        } else {

            null
        }
    }

    /**
     * The token comes second in the argument list here and in the endpoint call, unlike methods
     * such as getLatLong where it comes last.
     */
    suspend fun getRatingDetails(cusID: String, token: String): RatingDataModel?
    {
        val response = RetrofitClient.instance.getRatingDetails(cusID,token)
        return if (response.isSuccessful) {

            response.body()
        }
        else {
            null
        }
    }

    /**
     * rating is sent as a String after the token, matching the argument order of updateRating.
     */
    suspend fun updateRatingDetails(cusID: String, token: String,rating:String): UpdateRatingModel?
    {
        val response = RetrofitClient.instance.updateRating(cusID,token,rating)
        return if (response.isSuccessful) {

            response.body()
        }
        else {
            null
        }
    }

    /**
     * The review text is forwarded as given, with no length or emptiness check, and a non-2xx
     * status returns null.
     */
    suspend fun addReview(cusID: String, token: String,review:String): RestaurantReviewModel?
    {
        val response = RetrofitClient.instance.addReview(cusID,token,review)
        return if (response.isSuccessful) {

            response.body()
        }
        else {
            null
        }
    }

    /**
     * Null-on-failure history query over the fromDate to toDate range, with the dates passed
     * through as unchecked strings.
     */
    suspend fun getOrderHistory(
        memberId: String,
        fromDate: String, toDate: String, token: String
    ):
            OrderHistoryResponse?{
        val response = RetrofitClient.instance.getOrderHistory(
            memberId, fromDate,
            toDate, token
        )
        return if(response.isSuccessful){
            response.body()
        }else{
            null
        }
    }

    /**
     * Calls getOrderEntriesData and returns an OrderEntryModelResponse. entry_type is passed
     * through, so the entries that come back depend on the value the caller supplies.
     */
    suspend fun getDirectAndOrderEntriesData(
        memberId: String,
        fromDate: String, toDate: String, entry_type: String, token: String
    ):
            OrderEntryModelResponse?{

        val response = RetrofitClient.instance.getOrderEntriesData(
            memberId, fromDate,
            toDate,
            entry_type, token
        )
        return if (response.isSuccessful){
            response.body()
        }else{
            null
        }

    }

    /**
     * Takes the same arguments as getDirectAndOrderEntriesData, but calls getDirectEntriesData and
     * parses a DirectEntryModelResponse.
     */
    suspend fun getDirectEntriesData(
        memberId: String,
        fromDate: String, toDate: String, entry_type: String, token: String
    ):
            DirectEntryModelResponse?{

        val response = RetrofitClient.instance.getDirectEntriesData(
            memberId, fromDate,
            toDate,
            entry_type, token
        )

        return if (response.isSuccessful){
            response.body()
        }else{
            null
        }

    }

    /**
     * The only method here that sends no identifier or token: the endpoint is called with no
     * arguments.
     */
    suspend fun getSupportDetails(): GetSupportDetailsResponse?{

        val response = RetrofitClient.instance.getSupportDetails()
        return if (response.isSuccessful){
            response.body()
        }else{
            null
        }
    }

    /**
     * Returns the same GetSupportDetailsResponse type as getSupportDetails, but the request is
     * scoped by restaurantId and a token.
     */
    suspend fun getRestaurantSupportDetails(
        restaurantId: String,
        token: String
    ): GetSupportDetailsResponse?{

        val response = RetrofitClient.instance.getRestaurantSupportDetails(restaurantId,token)
        return if (response.isSuccessful){
            response.body()
        }else{
            null
        }
    }

    suspend fun getSocialLinks(
        restaurantId: String,
        token: String
    ): SocialMediaResponse?{

        val response = RetrofitClient.instance.getSocialLinks(restaurantId,token)
        return if (response.isSuccessful){
            response.body()
        }else{
            null
        }
    }

    /**
     * This method and getAudioNotification below share the restaurantId-plus-token shape and the
     * null-on-failure contract.
     */
    suspend fun getAnimatedNotification(
        restaurantId: String,
        token: String
    ): AnimatedNotificationResponse?{

        val response = RetrofitClient.instance.getAnimatedNotification(restaurantId,token)
        return if (response.isSuccessful){
            response.body()
        }else{
            null
        }
    }

    suspend fun getAudioNotification(
        restaurantId: String,
        token: String
    ): AudioNotificationModelResponse?{

        val response = RetrofitClient.instance.getAudioNotification(restaurantId,token)
        return if (response.isSuccessful){
            response.body()
        }else{
            null
        }
    }

    /**
     * Takes restaurantId and cusId in that order and parses the result as MyTargetModelResponse.
     */
    suspend fun getGiftVouchers(
        restaurantId: String,
        cusId: String,
        token: String
    ): MyTargetModelResponse?{

        val response = RetrofitClient.instance.getGiftVouchers(restaurantId,cusId,token)
        return if (response.isSuccessful){
            response.body()
        }else{
            null
        }
    }

    /**
     * Audio counterpart of notificationCount, with the same argument order and return type but a
     * separate endpoint, so the two counts are fetched independently.
     */
    suspend fun notificationCountAudio(cusID: String, token: String): NotificationCountModel?{
        val response = RetrofitClient.instance.notificationCountsAudio(cusID,token)
        return if (response.isSuccessful) {

            response.body()
        } else {

            null
        }
    }

    /**
     * Audio counterpart of clearNotificationCount, returning null on a non-2xx status just like
     * the non-audio version.
     */
    suspend fun clearNotificationCountAudio(cusID: String, token: String): ClearNotificationsCountModel?{
        val response = RetrofitClient.instance.clearNotificationCountAudio(cusID,token)
        return if (response.isSuccessful) {

            response.body()
        } else {

            null
        }
    }

}
