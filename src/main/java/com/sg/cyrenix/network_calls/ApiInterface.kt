/*
 * Defines the Retrofit contract for the app's backend, with each suspend method mapped to one POST
 * endpoint. Retrofit builds the request body from the annotated parameters (form-encoded, or
 * multipart for the payout update) and parses the reply into the model class inside Response. A
 * non-2xx status returns a Response whose body() is null and whose payload is in errorBody(),
 * while a network failure throws instead of returning. Every method except login and
 * getSupportDetails sends a token field, and each path starts with a slash, so Retrofit resolves
 * it against the host of the base URL and drops any path on that URL.
 */
package com.sg.cyrenix.network_calls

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

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Interface for defining API calls using Retrofit.
 */
interface ApiInterface {
    @FormUrlEncoded
    @POST("/applogin/userLogin")
    suspend fun login(
        @Field("user_mobile") mobileNumber: String,
        @Field("user_password") password: String,
        @Field("deviceId") deviceId: String,
        @Field("deviceName") deviceName: String): Response<LoginModel>

    /**
     * Customer id and token go as separate form fields; both are plain Strings, so swapping the
     * arguments still compiles but sends each value under the other key.
     */
    @FormUrlEncoded
    @POST("/appapi/userlogout")
    suspend fun logout(
        @Field("cus_id") customerID: String,
        @Field("token") token: String
        ): Response<LogoutModel>

    /**
     * token and fcm_token are distinct keys of the same String type, so argument order alone
     * decides which value goes where.
     */
    @FormUrlEncoded
    @POST("/appapi/updatefcmtoken")
    suspend fun saveToken(
        @Field("cus_id") id: String,
        @Field("token") token: String,
        @Field("fcm_token") fcmToken: String): Response<SaveFcmTokenResponse>

    /**
     * The dashboard is looked up by cus_mobile, not cus_id as most of the other calls are.
     */
    @FormUrlEncoded
    @POST("/appapi/dashboard")
    suspend fun dashboard(
        @Field("cus_mobile") mobileNumber: String,
        @Field("token") token: String
        ): Response<DashboardModel>

    /**
     * Sends cus_type alongside cus_id, the same trio of fields that gallay and myCodes use.
     */
    @FormUrlEncoded
    @POST("/appapi/getResturantLocation")
    suspend fun getLatLong(
        @Field("cus_id") id: String,
        @Field("cus_type") type: String,
        @Field("token") token: String
        ): Response<LatLongModel>

    /**
     * Same request shape as getLatLong and differs only in path and response model.
     */
    @FormUrlEncoded
    @POST("/appapi/getGalleryImages")
    suspend fun gallay(
        @Field("cus_id") id: String,
        @Field("cus_type") type: String,
        @Field("token") token: String
        ): Response<GallaryModel>

    /**
     * The customer goes under member_id here, and both dates are passed through as raw Strings
     * with no format check on this side.
     */
    @FormUrlEncoded
    @POST("/Appapi/getUserDirectOrderEntry")
    suspend fun getOrderHistory(
        @Field("member_id") id: String,
        @Field("fromDate") fromDate: String,
        @Field("toDate") toDate: String,
        @Field("token") token: String
        ): Response<OrderHistoryResponse>

    /**
     * Same cus_id, cus_type and token fields as the location and gallery calls.
     */
    @FormUrlEncoded
    @POST("/appapi/getMyCode")
    suspend fun myCodes(
        @Field("cus_id") id: String,
        @Field("cus_type") type: String,
        @Field("token") token: String
        ): Response<MyCodeModel>

    /**
     * Date-range ledger query; the redeem ledger below has the same fields and differs only in
     * path and model.
     */
    @FormUrlEncoded
    @POST("/Appapi/getMainWalletLedger")
    suspend fun getMainWalletLedgerData(
        @Field("cus_id") id: String,
        @Field("fromDate") fromDate: String,
        @Field("toDate") toDate: String,
        @Field("token") token: String
        ): Response<MainWalletLedgerModel>

    /**
     * The response is parsed as RedeemWalletModel, so the path and model must be changed together.
     */
    @FormUrlEncoded
    @POST("/Appapi/getRedeemWalletLedger")
    suspend fun getRedeemWalletLedgerData(
        @Field("cus_id") id: String,
        @Field("fromDate") fromDate: String,
        @Field("toDate") toDate: String,
        @Field("token") token: String
        ):Response<RedeemWalletModel>

    /**
     * Shares its path with getDirectEntriesData, and only entry_type tells the server which kind
     * of entries to return; the caller must pass the entry_type whose reply fits
     * OrderEntryModelResponse, or parsing will not match.
     */
    @FormUrlEncoded
    @POST("/Appapi/getUserDirectOrderEntryData")
    suspend fun getOrderEntriesData(
        @Field("member_id") id: String,
        @Field("fromDate") fromDate: String,
        @Field("toDate") toDate: String,
        @Field("entry_type") type: String,
        @Field("token") token: String
        ):Response<OrderEntryModelResponse>

    /**
     * Same endpoint and fields as getOrderEntriesData, but the reply is read as
     * DirectEntryModelResponse, so entry_type must select the direct-entry kind.
     */
    @FormUrlEncoded
    @POST("/Appapi/getUserDirectOrderEntryData")
    suspend fun getDirectEntriesData(
        @Field("member_id") id: String,
        @Field("fromDate") fromDate: String,
        @Field("toDate") toDate: String,
        @Field("entry_type") type: String,
        @Field("token") token: String
        ):Response<DirectEntryModelResponse>

    /**
     * Fetches the notification history list; deleteNotification and deleteSingleNotification act
     * on the same records.
     */
    @FormUrlEncoded
    @POST("/appapi/notificationHistory")
    suspend fun getNotification(
        @Field("cus_id") id: String,
        @Field("token") token: String
        ): Response<NotificationModel>

    /**
     * Returns the unviewed count, and clearNotificationCount resets it; notificationCountsAudio
     * keeps a separate count for audio.
     */
    @FormUrlEncoded
    @POST("/appapi/not_viewed_notification_count")
    suspend fun notificationCounts(
        @Field("cus_id") id: String,
        @Field("token") token: String
        ): Response<NotificationCountModel>

    /**
     * The key is the camel-case cusId rather than cus_id, and it must stay exactly as written for
     * the server to read it.
     */
    @FormUrlEncoded
    @POST("/Appapi/getReedemHistory")
    suspend fun getRedeemWalletRequestHistory(
        @Field("cusId") CusId: String,
        @Field("fromDate") fromDate: String,
        @Field("toDate") toDate: String,
        @Field("token") token: String
        ): Response<RedeemRequestModelHistoryModel>

    /**
     * Uses the same response model as clearNotificationCountAudio, but hits a separate path, so
     * clearing one count does not clear the other.
     */
    @FormUrlEncoded
    @POST("/appapi/notification_count_update")
    suspend fun clearNotificationCount(
        @Field("cus_id") id: String,
        @Field("token") token: String
        ): Response<ClearNotificationsCountModel>

    /**
     * The image goes as a text form field rather than a file part, so the caller must already hold
     * it as a String.
     */
    @FormUrlEncoded
    @POST("/Appapi/user_update_profile")
    suspend fun setProfileImage(
        @Field("userId") userId: String,
        @Field("profile_image") profileImage: String,
        @Field("token") token: String
        ): Response<ProfileImageModel>

    /**
     * Reads the current rating details that updateRating changes.
     */
    @FormUrlEncoded
    @POST("/appapi/restaurant_rating_details")
    suspend fun getRatingDetails(
        @Field("cus_id") id: String,
        @Field("token") token: String
        ): Response<RatingDataModel>

    /**
     * The rating is sent as a String under the key rating, so the caller converts it from a
     * number.
     */
    @FormUrlEncoded
    @POST("/appapi/restaurant_rating_update")
    suspend fun updateRating(
        @Field("cus_id") id: String,
        @Field("token") token: String,
        @Field("rating") count: String
        ): Response<UpdateRatingModel>

    /**
     * Sends free review text, which form encoding escapes on the way out.
     */
    @FormUrlEncoded
    @POST("/appapi/restaurant_reviews")
    suspend fun addReview(
        @Field("cus_id") id: String,
        @Field("token") token: String,
        @Field("review") review: String
        ): Response<RestaurantReviewModel>

    /**
     * The audio counterpart of clearNotificationCount, with the same fields and model.
     */
    @FormUrlEncoded
    @POST("/appapi/notification_count_update_audio")
    suspend fun clearNotificationCountAudio(
        @Field("cus_id") id: String,
        @Field("token") token: String
        ): Response<ClearNotificationsCountModel>

    /**
     * The audio counterpart of notificationCounts, returning the same model type.
     */
    @FormUrlEncoded
    @POST("/appapi/not_viewed_notification_count_audio")
    suspend fun notificationCountsAudio(
        @Field("cus_id") id: String,
        @Field("token") token: String
        ): Response<NotificationCountModel>

    /**
     * Keyed by restaurant_id, not the customer, as the social-link and audio calls are.
     */
    @FormUrlEncoded
    @POST("/appapi/animation_notification")
    suspend fun getAnimatedNotification(
        @Field("restaurant_id") id: String,
        @Field("token") token: String
        ): Response<AnimatedNotificationResponse>

    /**
     * Fetches the restaurant's social media details using restaurant_id and token.
     */
    @FormUrlEncoded
    @POST("/appapi/get_restaurant_social_media_details")
    suspend fun getSocialLinks(
        @Field("restaurant_id") id: String,
        @Field("token") token: String): Response<SocialMediaResponse>

    // Function to update redeem details
    @Multipart
    @POST("/appapi/update_payout_details")
    suspend fun updateRedeemPayoutDetails(
        @Part("cus_id") cusId: RequestBody,
        @Part("upi_id") upiId: RequestBody,
        @Part("upi_id_provider") paymentType: RequestBody,
        @Part("account_holder_name") name: RequestBody,
        @Part("deviceId") deviceId: RequestBody,
        @Part("deviceName") deviceName: RequestBody,
        @Part("token") token: RequestBody
        ): Response<UpdateRedeemDetailsModel>

    /**
     * The read side of updateRedeemPayoutDetails; the update sends lower-case upi_id keys as
     * multipart RequestBody parts, while this call and the redeem request use form fields.
     */
    @FormUrlEncoded
    @POST("/appapi/get_payout_details")
    suspend fun getRedeemPayoutDetails(
        @Field("cus_id") id: String,
        @Field("token") token: String
        ): Response<RedeemPayoutModel>

    /**
     * The keys here are the upper-case UPI_id and UPI_id_provider, not the lower-case ones of the
     * payout update, and the amount goes as a String that the caller must format.
     */
    @FormUrlEncoded
    @POST("/Appapi/wallet_redeem_request")
    suspend fun redeemWalletRequest(
        @Field("cus_id") customerId: String,
        @Field("UPI_id") upiId: String,
        @Field("UPI_id_provider") paymentType: String,
        @Field("account_holder_name") accountHolderName: String,
        @Field("amount") amount: String,
        @Field("deviceId") deviceId: String,
        @Field("deviceName") deviceName: String,
        @Field("token") token: String
        ): Response<RedeemWalletRequestModel>

    /**
     * Sends a mobile number together with the customer id and type; the reply holds both a result
     * and a status flag.
     */
    @FormUrlEncoded
    @POST("/Appapi/getWhatsappLink")
    suspend fun sendWhatsappLink(
        @Field("mobile") mobileNumber:String,
        @Field("cus_id") customerId: String,
        @Field("cus_type") customerType: String,
        @Field("token") token: String
        ): Response<WhatsappLinkSentResponseModel>

    /**
     * Asks for gift vouchers by restaurant and customer, but parses the reply as
     * MyTargetModelResponse.
     */
    @FormUrlEncoded
    @POST("/Appapi/gift_voucher_details")
    suspend fun getGiftVouchers(
        @Field("restaurant_id") restaurantId: String,
        @Field("cus_id") customerId: String,
        @Field("token") token: String
        ): Response<MyTargetModelResponse>

    /**
     * Same path as the two-argument overload below, plus an id field; Kotlin picks the overload by
     * argument count.
     */
    @FormUrlEncoded
    @POST("/Appapi/deleteNotificationHistory")
    suspend fun deleteNotification(
        @Field("id") notificationId: String,
        @Field("cus_id") customerId: String,
        @Field("token") token: String
        ): Response<DeleteNotificationModel>

    /**
     * Separate path from deleteNotification even though it sends the same three fields.
     */
    @FormUrlEncoded
    @POST("/Appapi/deleteNotification_by_id")
    suspend fun deleteSingleNotification(
        @Field("id") notificationId: String,
        @Field("cus_id") customerId: String,
        @Field("token") token: String
        ): Response<DeleteNotificationModel>

    /**
     * Overload that sends no id field, so the server receives only the customer and token at the
     * same path.
     */
    @FormUrlEncoded
    @POST("/Appapi/deleteNotificationHistory")
    suspend fun deleteNotification(
        @Field("cus_id") customerId: String,
        @Field("token") token: String
        ): Response<DeleteNotificationModel>


    /**
     * The response model comes from a different package from the rest of the models.
     */
    @FormUrlEncoded
    @POST("/Appapi/audio_notification")
    suspend fun getAudioNotification(
        @Field("restaurant_id") restaurantId: String,
        @Field("token") token: String
        ): Response<AudioNotificationModelResponse>


    /**
     * Request support details
     */

    @FormUrlEncoded
    @POST("/appapi/get_restaurant_support_details")
    suspend fun getRestaurantSupportDetails(
        @Field("restaurant_id") restaurantId: String,
        @Field("token") token: String
        ): Response<GetSupportDetailsResponse>

    @POST("/applogin/get_support_details")
    suspend fun getSupportDetails(
        ): Response<GetSupportDetailsResponse>


}
