/*
 * Wraps each PromoterRepository call in the same shape: a private MutableLiveData, a public
 * getter, and a method that launches a coroutine in viewModelScope, awaits the repository, and
 * publishes the result. Screens call the method and then observe the matching LiveData. Results
 * reach observers on the main thread, either at once through value or queued through postValue.
 * Most methods catch exceptions and only log or drop them, so after a failure the observer hears
 * nothing. A few clear their value to null first or post a fallback object instead. Where the
 * token comes from SharedPreferencesManager.getToken(), a missing token throws at !! inside the
 * try.
 */
package com.sg.zalnetro.ViewModel

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sg.zalnetro.Repository.PromoterRepository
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
import com.sg.cyrenix.model.MyTargetModel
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
import com.sg.cyrenix.utils.SharedPreferencesManager

import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The repository arrives through the constructor, so the default ViewModelProvider cannot build
 * this class without a factory; each LiveData keeps its last value across configuration changes
 * for as long as the ViewModel lives.
 */
class PromoterViewModel(private val repository: PromoterRepository) : ViewModel() {

    private val _login = MutableLiveData<LoginModel>()
    /**
     * Read-only view of _login, so only this class can publish login results.
     */
    val login: LiveData<LoginModel> get() = _login



    /**
     * Passes the four values through unchanged; a null result throws at response!!, and the empty
     * catch swallows it, so a failed login publishes nothing.
     */
    fun login(mobile: String,password : String,deviceId : String,deviceName : String) {
        viewModelScope.launch {
            try {
                val response = repository.login(mobile,password,deviceId,deviceName)
                // Assigning value inside launch is allowed because viewModelScope runs on the main
                // dispatcher.
                _login.value = response!!
            } catch (e: Exception) {
            }
        }
    }




    private val _logout = MutableLiveData<LogoutModel>()
    val logout: LiveData<LogoutModel> get() = _logout

    fun logout(customerID: String) {
        viewModelScope.launch {
            try {
                // With no stored token, !! throws before any request is made, and the catch logs
                // only the message.
                val access_token = SharedPreferencesManager.getToken()!!
                val response = repository.logout(customerID,access_token)
                _logout.value = response!!



            } catch (e: Exception) {
                Log.e("Logout Error", e.message.toString())
            }
        }
    }





    private val _dashBoard = MutableLiveData<DashboardModel>()
    val dashBoard: MutableLiveData<DashboardModel> get() = _dashBoard

    /**
     * The mobile number and token come from the caller, not from stored preferences.
     */
    fun dashboard(mobile: String,token : String) {
        viewModelScope.launch {
            try {


                val response = repository.dashboard(mobile,token)
                // Assigned without a null check, so a null result reaches observers as null,
                // unlike the notification methods, which filter null out.
                _dashBoard.value = response
                Log.d("PromoterViewModel", "Dashboard data fetched successfully")
            } catch (e: Exception) {
                Log.e("PromoterViewModel", "Error fetching dashboard data", e)
            }
        }
    }


    // LiveData to hold the response from the Repository
    private val _saveFirebaseTokenResult = MutableLiveData<SaveFcmTokenResponse?>()
    /**
     * Nullable type: whatever saveToken returns, null included, is published.
     */
    val saveFirebaseTokenResult: LiveData<SaveFcmTokenResponse?> = _saveFirebaseTokenResult

    // Function to call the Repository's saveToken method
    fun saveFCMToken(customerId: String, token: String, fcmToken: String) {
        viewModelScope.launch {
            // No try block here; the repository result goes straight to the LiveData.
            val result = repository.saveToken(customerId, token, fcmToken)
            _saveFirebaseTokenResult.value = result
        }
    }




    private val _sendWhatsappLinkSentResult = MutableLiveData<WhatsappLinkSentResponseModel?>()
    /**
     * Holds the last result of sendWhatsappLink; null is published as-is.
     */
    val sendWhatsappLinkSentResult: LiveData<WhatsappLinkSentResponseModel?> = _sendWhatsappLinkSentResult

    // Function to call the Repository's sendWhatsappLink method
    fun sendWhatsappLink(customerMobile: String, customerID: String, customerType: String, context: Context, token: String) {
        viewModelScope.launch {
            // The Context is handed on to the repository together with the customer fields and
            // token.
            val result = repository.sendWhatsappLink(customerMobile, customerID, customerType, context, token)
            _sendWhatsappLinkSentResult.value = result
        }
    }



    private val _mainWalletLedgerData = MutableLiveData<MainWalletLedgerModel>()
    val mainWalletLedgerData: MutableLiveData<MainWalletLedgerModel> get() = _mainWalletLedgerData

    /**
     * The dates are logged before the coroutine starts; the token is taken from the caller.
     */
    fun getMainWalletLedgerData(cus_id : String,fromDate : String,toDate : String,token : String){
        Log.d("fromDate", fromDate)
        Log.d("toDate", toDate)
        viewModelScope.launch{
            try {
                val response = repository.getMainWalletLedgerData(cus_id,fromDate,toDate,token)
                _mainWalletLedgerData.value = response
                Log.d("PromoterViewModel", "Dashboard data fetched successfully")
            }catch (e :Exception){
                Log.e("PromoterViewModel", "Error fetching dashboard data", e)
            }

        }
    }






    private val _redeemWalletLedgerData = MutableLiveData<RedeemWalletModel>()
    val redeemWalletLedgerData: MutableLiveData<RedeemWalletModel> get() = _redeemWalletLedgerData

    /**
     * Unlike getMainWalletLedgerData, this reads the token from SharedPreferencesManager inside
     * the coroutine.
     */
    fun getRedeemWalletLedgerData(cus_id : String,fromDate : String,toDate : String){
        Log.d("fromDate", fromDate)
        Log.d("toDate", toDate)
        viewModelScope.launch{
            try {
                val token = SharedPreferencesManager.getToken()!!
                val response = repository.getRedeemWalletLedgerData(cus_id,fromDate,toDate,token)
                // A null repository result is published as null.
                _redeemWalletLedgerData.value = response
                Log.d("PromoterViewModel", "Dashboard data fetched successfully")
            }catch (e :Exception){
                Log.e("PromoterViewModel", "Error fetching dashboard data", e)
            }

        }
    }



    private val _latLongData = MutableLiveData<LatLongModel>()
    val latLongData: MutableLiveData<LatLongModel> get() = _latLongData
    /**
     * The token comes from stored preferences; any failure, including a missing token, is
     * swallowed without a log, so latLongData keeps its previous value.
     */
    fun getLatLong(cus_id : String,cus_type : String ){
        viewModelScope.launch {
            try {
                val token = SharedPreferencesManager.getToken()!!
                val response = repository.getLatLong(cus_id,cus_type,token)
                _latLongData.value = response
            }catch (e : Exception){

            }

        }



    }

    private val _myCodeResult = MutableLiveData<MyCodeModel?>()
    val myCodeResult: LiveData<MyCodeModel?> get() = _myCodeResult

    /**
     * The result is published as-is, null included, with no exception handling.
     */
    fun getMyCodes(customerID: String, customerType: String, token: String) {
        viewModelScope.launch {
            val result = repository.getMyCodes(customerID, customerType, token)
            _myCodeResult.value = result
        }
    }



    private val _notifications = MutableLiveData<NotificationModel>()
    val notifications: MutableLiveData<NotificationModel> get() = _notifications

    fun getNotifications(customerID: String, token: String) {
        viewModelScope.launch {
            try {
                val response = repository.getNotifications(customerID, token)
                if (response != null) {
                    // postValue queues the value for the main thread; a null response is only
                    // logged, so observers keep the previous notifications.
                    _notifications.postValue(response)
                    Log.d("ViewModel", "Notifications posted: ${response.result}")
                } else {
                    Log.e("ViewModel", "Notifications are null")
                }
            } catch (e: Exception) {
                Log.e("ViewModel", "Exception fetching notifications", e)
            }
        }
    }




    private val _deleteNotifications = MutableLiveData<DeleteNotificationModel>()
    /**
     * Shared by deleteSingleNotifications and deleteAllNotifications, so one observer receives the
     * results of both, and the later post replaces the earlier one.
     */
    val deleteNotifications: MutableLiveData<DeleteNotificationModel> get() = _deleteNotifications
    fun deleteSingleNotifications(ID : String,customerID: String, token: String)
    {
        viewModelScope.launch {
            try {
                // ID picks the notification; customerID and token are sent with it.
                val response = repository.deleteSingleNotifications(ID,customerID, token)
                if (response != null) {
                    _deleteNotifications.postValue(response)
                    Log.d("ViewModel", "Notifications posted: ${response.result}")
                } else {
                    Log.e("ViewModel", "Notifications are null")
                }
            } catch (e: Exception) {
                Log.e("ViewModel", "Exception fetching notifications", e)
            }
        }
    }

    /**
     * Posts into the same LiveData as the single delete, with the same null filtering.
     */
    fun deleteAllNotifications(customerID: String, token: String)
    {
        viewModelScope.launch {
            try {
                val response = repository.deleteAllNotifications(customerID, token)
                if (response != null) {
                    _deleteNotifications.postValue(response)
                    Log.d("ViewModel", "Notifications posted: ${response.result}")
                } else {
                    Log.e("ViewModel", "Notifications are null")
                }
            } catch (e: Exception) {
                Log.e("ViewModel", "Exception fetching notifications", e)
            }
        }
    }
    private val _gallary = MutableLiveData<GallaryModel>()
    val gallary: MutableLiveData<GallaryModel> get() = _gallary
    /**
     * Fetches gallery data for a customer and type; the token comes from the caller.
     */
    fun gallary(customerID: String, cusType: String, token: String){
        viewModelScope.launch{
            try {

                    val response= repository.gallary(customerID,cusType,token)
                    if (notifications != null) {
                        // A null response throws at !!, and the catch logs it, so null is never
                        // posted here.
                        _gallary.postValue(response!!)
                    }else {
                        Log.e("ViewModel", "Notifications are null")
                    }
                }catch (e:Exception){
                    Log.e("ViewModel", "Exception fetching notifications", e)
                }
            }
        }

    private val _setProfile = MutableLiveData<ProfileImageModel>()
    val setProfile: MutableLiveData<ProfileImageModel> get() = _setProfile
    /**
     * Sends the profile string for the user; a null result ends in the catch at !!, so only
     * non-null results are posted.
     */
    fun setProfile(userID: String, profile: String, token: String){
        viewModelScope.launch{
            try {

                val response= repository.setProfileImage(userID,profile,token)
                if (setProfile != null) {
                    _setProfile.postValue(response!!)
                }else {
                    Log.e("ViewModel", "Notifications are null")
                }
            }catch (e:Exception){
                Log.e("ViewModel", "Exception fetching notifications", e)
            }
        }
    }

    private val _redeemWalletRequestResponse = MutableLiveData<RedeemWalletRequestModel>()
    val redeemWalletRequestResponse: MutableLiveData<RedeemWalletRequestModel>get() = _redeemWalletRequestResponse
    /**
     * Forwards all eight strings to the repository in the same order; the result is posted without
     * a null check.
     */
    fun redeemWalletRequest(cus_id : String,UPI_id : String,UPI_id_provider : String,account_holder_name : String,
                            amount : String,deviceId : String,deviceName : String,token : String){
        viewModelScope.launch {
            try {
                val response = repository.redeemWalletRequest(cus_id,UPI_id,UPI_id_provider,account_holder_name,amount,deviceId,deviceName,token)
                _redeemWalletRequestResponse.postValue(response)
            }catch (e : Exception){
                Log.e("ViewModel", "Exception fetching notifications", e)
            }
        }
    }





    private val _redeemRequestHistoryResponse = MutableLiveData<RedeemRequestModelHistoryModel>()
    val redeemRequestHistoryResponse: LiveData<RedeemRequestModelHistoryModel> get() = _redeemRequestHistoryResponse

    fun getRedeemRequestHistoryData(cus_id: String,fromDate: String, toDate: String) {
        // Clears the old history at once, before the request, so observers get null first and
        // never take stale rows for the new date range; observers must accept null.
        _redeemRequestHistoryResponse.value = null
        viewModelScope.launch {
            try {
                // The token is read here, so a missing token lands in the catch and leaves the
                // value at null.
                val token = SharedPreferencesManager.getToken()!!
                val response = repository.getRedeemWalletRequestHistory(cus_id,fromDate,toDate,token)
                _redeemRequestHistoryResponse.value = response
            } catch (e: Exception) {
                Log.e("PromoterViewModel", "Error getting RedeemRequestHistoryData", e)
            }
        }
    }



    private val _redeemPayoutResponse = MutableLiveData<RedeemPayoutModel>()
    val redeemPayoutResponse: LiveData<RedeemPayoutModel> get() = _redeemPayoutResponse
    fun getRedeemPayoutDetails(cus_id : String){
        // Same clear-first pattern: observers see null until the new payout details arrive or
        // until a failure leaves it null.
        _redeemPayoutResponse.value = null
        viewModelScope.launch {
            try {
                val token = SharedPreferencesManager.getToken()!!
                val response = repository.getRedeemPayoutDetails(cus_id,token)
                _redeemPayoutResponse.value = response
            }catch (e : Exception){
                Log.e("PromoterViewModel", "Error getting RedeemPayout", e)
            }
        }
    }
    /**
     * Public and mutable like its getter; both names refer to the same LiveData.
     */
    val _updateRedeemDetailsResponse = MutableLiveData<UpdateRedeemDetailsModel>()
    val updateRedeemDetailsResponse: MutableLiveData<UpdateRedeemDetailsModel> get() = _updateRedeemDetailsResponse
    fun updateRedeemDetails(
        cus_id: String,
        UPI_id: String,
        UPI_id_provider: String,
        account_holder_name: String,
        deviceId: String,
        deviceName: String,
        token:String
    ) {
        viewModelScope.launch {
            // A refused (non-2xx) or failed upload is posted as a failed result, so the screen
            // can tell the user.
            try {
                // Each string becomes a RequestBody with the multipart/form-data media type; the
                // token is wrapped in the same way as the other fields.
                val cusIdRequestBody = cus_id.toRequestBody(MultipartBody.FORM)
                val upiIdRequestBody = UPI_id.toRequestBody(MultipartBody.FORM)
                val upiProviderRequestBody = UPI_id_provider.toRequestBody(MultipartBody.FORM)
                val accountHolderNameRequestBody = account_holder_name.toRequestBody(MultipartBody.FORM)
                val deviceIdRequestBody = deviceId.toRequestBody(MultipartBody.FORM)
                val deviceNameRequestBody = deviceName.toRequestBody(MultipartBody.FORM)
                val tokenRequestBody = token.toRequestBody(MultipartBody.FORM)

                val response = repository.updateRedeemPayoutDetails(
                    cusIdRequestBody, upiIdRequestBody, upiProviderRequestBody, accountHolderNameRequestBody,
                    deviceIdRequestBody, deviceNameRequestBody,tokenRequestBody
                )
                // A null response is replaced by a failure model, and the catch posts the same, so
                // this method publishes a result on every path that reaches the repository call or
                // fails inside the try.
                _updateRedeemDetailsResponse.postValue(response ?: UpdateRedeemDetailsModel("Could not update the details", false))
            } catch (e: Exception) {
                // Handle exceptions
                Log.e("ViewModel", "Exception fetching updateRedeemDetails", e)
                _updateRedeemDetailsResponse.postValue(UpdateRedeemDetailsModel("Could not update the details", false))
            }
        }
    }






    private val _notifyCount = MutableLiveData<NotificationCountModel>()
    val notifyCount: MutableLiveData<NotificationCountModel> get() = _notifyCount

    /**
     * Reads the unread count; a null response throws at !! and is dropped silently by the empty
     * catch.
     */
    fun notificatoinCount(cusID : String,token : String){
        viewModelScope.launch {
            try {
                val response = repository.notificationCount(cusID,token)
                if (notifications != null) {
                    _notifyCount.postValue(response!!)
                }else {
                    Log.e("ViewModel", "Notifications are null")
                }

            }catch (e : Exception){
            }
        }
    }


    private val _clearNotifyCount = MutableLiveData<ClearNotificationsCountModel>()
    val clearNotifyCount: MutableLiveData<ClearNotificationsCountModel> get() = _clearNotifyCount

    /**
     * Clears the count on the server side through the repository; failures are swallowed, and
     * nothing is posted.
     */
    fun clearNotificationCount(cusID : String,token : String){
        viewModelScope.launch {
            try {
                val response = repository.clearNotificationCount(cusID,token)
                if (notifications != null) {
                    _clearNotifyCount.postValue(response!!)
                }else {
                    Log.e("ViewModel", "Notifications are null")
                }
            }catch (e : Exception){
            }
        }
    }



    private val _getRatingData = MutableLiveData<RatingDataModel>()
    val getRatingData: MutableLiveData<RatingDataModel> get() = _getRatingData

    fun getRatingData(cusID : String,token : String){
        viewModelScope.launch {
            try {
                val response = repository.getRatingDetails(cusID,token)
                // Only non-null ratings are posted; exceptions are dropped without a log.
                if (response != null) {
                    _getRatingData.postValue(response)
                }else {
                    Log.e("ViewModel", "Ratings are null")
                }
            }catch (e : Exception){

            }
        }
    }

    private val _updateRatingData = MutableLiveData<UpdateRatingModel>()
    val updateRatingData: MutableLiveData<UpdateRatingModel> get() = _updateRatingData

    fun updateRating(cusID : String,token : String,rating : String){
        // Cleared first so observers can tell a fresh update result from the previous one; a
        // failed or null response leaves it at null.
        _updateRatingData.value = null
        viewModelScope.launch {
            try {
                val response = repository.updateRatingDetails(cusID,token,rating)
                if (response != null) {
                    _updateRatingData.postValue(response)
                }else {
                    Log.e("ViewModel", "UpdateRating Unsuccessful")
                }
            }catch (e : Exception){

            }
        }
    }


    private val _addReviewData = MutableLiveData<RestaurantReviewModel?>()
    val addReviewData: LiveData<RestaurantReviewModel?> get() = _addReviewData

    fun addReview(cusID : String,token : String,review : String){
        // Same clear-first pattern as updateRating; the review text is passed through unchanged.
        _addReviewData.value = null
        viewModelScope.launch {
            try {
                val response = repository.addReview(cusID,token,review)
                if (response != null) {
                    _addReviewData.postValue(response)
                }else {
                    Log.e("ViewModel", "Review Unsuccessful")
                }
            }catch (e : Exception){

            }
        }
    }

    // LiveData for Order History Response
    private val _getOrderHistoryResponse = MutableLiveData<OrderHistoryResponse?>()
    /**
     * Nullable type, but this method posts only non-null responses.
     */
    val getOrderHistoryResponse: LiveData<OrderHistoryResponse?> get() = _getOrderHistoryResponse

    // Function to fetch order history data
    fun getOrderHistory(memberID: String, fromDate: String, toDate: String,cus_token: String) {
        // Launching coroutine in ViewModel scope
        viewModelScope.launch {
            // Exceptions are dropped without a log, so the previous history stays published.
            try {
                // Fetching data from the repository
                val response = repository.getOrderHistory(memberID, fromDate, toDate,cus_token)
                if (response != null) {
                    // Posting the response to LiveData
                    _getOrderHistoryResponse.postValue(response)
                } else {
                    // Logging an error if response is null
                    Log.e("ViewModel", "OrderHistory Unsuccessful")
                }
            } catch (e: Exception) {
            }
        }
    }
    // LiveData for Direct and Order Entries Data Response
    private val _getOrderEntriesDataResponse = MutableLiveData<OrderEntryModelResponse?>()
    /**
     * The entry_type argument is forwarded so one call serves the entry types the server accepts.
     */
    val getOrderEntriesDataResponse: LiveData<OrderEntryModelResponse?> get() = _getOrderEntriesDataResponse

    // Function to fetch Direct and Order Entries Data
    fun getOrderEntriesData(
        memberID: String,
        fromDate: String,
        toDate: String,
        entry_type: String,
        cus_token: String
    ) {
        // Launching coroutine in ViewModel scope
        viewModelScope.launch {
            try {
                // Fetching data from the repository
                val response = repository.getDirectAndOrderEntriesData(
                    memberID, fromDate, toDate, entry_type, cus_token
                )
                // Null results are logged and not posted; observers keep the previous entries.
                if (response != null) {
                    // Posting the response to LiveData
                    _getOrderEntriesDataResponse.postValue(response)
                } else {
                    // Logging an error if response is null
                    Log.e("ViewModel", "DirectAndOrderEntriesData Unsuccessful")
                }
            } catch (e: Exception) {
            }
        }
    }

    // LiveData for Direct Entries Data Response
    private val _getDirectEntriesDataResponse = MutableLiveData<DirectEntryModelResponse?>()
    /**
     * Filled by getODirectEntriesData, which uses a separate repository call from
     * getOrderEntriesData.
     */
    val getDirectEntriesDataResponse: LiveData<DirectEntryModelResponse?> get() = _getDirectEntriesDataResponse

    // Function to fetch Direct Entries Data
    fun getODirectEntriesData(
        memberID: String,
        fromDate: String,
        toDate: String,
        entry_type: String,
        cus_token: String
    ) {
        // Launching coroutine in ViewModel scope
        viewModelScope.launch {
            try {
                // Fetching data from the repository
                val response = repository.getDirectEntriesData(
                    memberID, fromDate, toDate, entry_type, cus_token
                )
                // Same null filtering as the other entry fetch; exceptions are dropped.
                if (response != null) {
                    // Posting the response to LiveData
                    _getDirectEntriesDataResponse.postValue(response)
                } else {
                    // Logging an error if response is null
                    Log.e("ViewModel", "DirectEntriesData Unsuccessful")
                }
            } catch (e: Exception) {
            }
        }
    }

    private val _getSupportDetailsResponse = MutableLiveData<GetSupportDetailsResponse?>()
    /**
     * Filled by getSupportDetails, which passes no customer id or token to the repository.
     */
    val getSupportDetailsResponse: LiveData<GetSupportDetailsResponse?> get() = _getSupportDetailsResponse

    // Function to fetch support details
    fun getSupportDetails() {
        // Launching coroutine in ViewModel scope
        viewModelScope.launch {
            try {
                // Fetching data from the repository
                val response = repository.getSupportDetails()
                // Only a non-null response replaces the previous support details.
                if (response != null) {
                    // Posting the response to LiveData
                    _getSupportDetailsResponse.postValue(response)
                } else {
                    // Logging an error if response is null
                    Log.e("ViewModel", "SupportDetailsData Unsuccessful")
                }
            } catch (e: Exception) {
            }
        }
    }

    private val _getRestaurantSupportDetailsResponse = MutableLiveData<GetSupportDetailsResponse?>()
    /**
     * Same response type as the general support details, but kept in its own LiveData so the two
     * screens do not overwrite each other.
     */
    val getRestaurantSupportDetailsResponse: LiveData<GetSupportDetailsResponse?> get() = _getRestaurantSupportDetailsResponse


    fun getRestaurantSupportDetails(restaurantId: String, token: String) {
        // Launching coroutine in ViewModel scope
        viewModelScope.launch {
            try {
                // Fetching data from the repository
                val response = repository.getRestaurantSupportDetails(restaurantId,token)
                // Posted only when non-null; failures leave the earlier value in place.
                if (response != null) {
                    // Posting the response to LiveData
                    _getRestaurantSupportDetailsResponse.postValue(response)
                } else {
                    // Logging an error if response is null
                    Log.e("ViewModel", "Restaurant SupportDetailsData Unsuccessful")
                }
            } catch (e: Exception) {
            }
        }
    }

    private val _getSocialMediaLinksResponse = MutableLiveData<SocialMediaResponse?>()
    val getSocialMediaLinksResponse: LiveData<SocialMediaResponse?> get() = _getSocialMediaLinksResponse

    // Function to fetch social media links
    fun getSocialMediaLinks(restaurantId: String, token: String) {
        // Launching coroutine in ViewModel scope
        viewModelScope.launch {
            try {
                // Fetching data from the repository
                val response = repository.getSocialLinks(restaurantId,token)
                // Null responses are logged and not posted; exceptions are dropped without a log.
                if (response != null) {
                    // Posting the response to LiveData
                    _getSocialMediaLinksResponse.postValue(response)
                } else {
                    // Logging an error if response is null
                    Log.e("ViewModel", "SocialMediaLinks Unsuccessful")
                }
            } catch (e: Exception) {
            }
        }
    }



    private val _getAnimatedNotificationResponse = MutableLiveData<AnimatedNotificationResponse?>()
    val getAnimatedNotificationResponse: LiveData<AnimatedNotificationResponse?> get() = _getAnimatedNotificationResponse


    fun getAnimatedNotification(restaurantId: String, token: String) {
        // Launching coroutine in ViewModel scope
        viewModelScope.launch {
            try {
                // Fetching data from the repository
                val response = repository.getAnimatedNotification(restaurantId,token)
                // Only a non-null response is posted, so observers fire only on success.
                if (response != null) {
                    // Posting the response to LiveData
                    _getAnimatedNotificationResponse.postValue(response)
                } else {
                    // Logging an error if response is null
                    Log.e("ViewModel", "Animated Notification Unsuccessful")
                }
            } catch (e: Exception) {
            }
        }
    }

    private val _getAudioNotificationResponse = MutableLiveData<AudioNotificationModelResponse?>()
    val getAudioNotificationResponse: LiveData<AudioNotificationModelResponse?> get() = _getAudioNotificationResponse


    fun getAudioNotification(restaurantId: String, token: String) {
        // Launching coroutine in ViewModel scope
        viewModelScope.launch {
            try {
                // Fetching data from the repository
                val response = repository.getAudioNotification(restaurantId,token)
                // Same flow as the animated fetch, but it calls the audio repository method and
                // fills its own LiveData.
                if (response != null) {
                    // Posting the response to LiveData
                    _getAudioNotificationResponse.postValue(response)
                } else {
                    // Logging an error if response is null
                    Log.e("ViewModel", "Animated Notification Unsuccessful")
                }
            } catch (e: Exception) {
            }
        }
    }

    private val _getGiftVouchersResponse = MutableLiveData<MyTargetModelResponse?>()
    val getGiftVouchersResponse: LiveData<MyTargetModelResponse?> get() = _getGiftVouchersResponse

    /**
     * restaurantId and cusID are both forwarded along with the token.
     */
    fun getGiftVouchers(restaurantId: String, cusID : String, token: String) {
        // Launching coroutine in ViewModel scope
        viewModelScope.launch {
            try {
                // Fetching data from the repository
                val response = repository.getGiftVouchers(restaurantId,cusID,token)
                // On success, observers always receive an object, with an empty list when nothing
                // came back, but an exception still posts nothing.
                if (response != null) {
                    // Posting the response to LiveData
                    _getGiftVouchersResponse.postValue(response)
                } else {
                    // Posting an empty, unlinked response if response is null
                    _getGiftVouchersResponse.postValue(
                        MyTargetModelResponse(
                            result = emptyList<MyTargetModel>(),
                            islinked = false
                        )
                    )
                }
            } catch (e: Exception) {
            }
        }
    }



    private val _notifyCountAudio = MutableLiveData<NotificationCountModel>()
    val notifyCountAudio: MutableLiveData<NotificationCountModel> get() = _notifyCountAudio

    /**
     * Counts audio notifications; a null response throws at !! and is dropped by the empty catch.
     */
    fun notificatoinCountAudio(cusID : String,token : String){
        viewModelScope.launch {
            try {
                val response = repository.notificationCountAudio(cusID,token)
                if (notifications != null) {
                    _notifyCountAudio.postValue(response!!)
                }else {
                    Log.e("ViewModel", "Audio Notifications are null")
                }

            }catch (e : Exception){
            }
        }
    }


    private val _clearNotifyCountAudio = MutableLiveData<ClearNotificationsCountModel>()
    val clearNotifyCountAudio: MutableLiveData<ClearNotificationsCountModel> get() = _clearNotifyCountAudio

    /**
     * Clears the audio count through the repository; the result goes to its own LiveData, separate
     * from clearNotifyCount.
     */
    fun clearNotificationCountAudio(cusID : String,token : String){
        viewModelScope.launch {
            try {
                val response = repository.clearNotificationCountAudio(cusID,token)
                if (notifications != null) {
                    _clearNotifyCountAudio.postValue(response!!)
                }else {
                    Log.e("ViewModel", "Notifications are null")
                }
            }catch (e : Exception){
            }
        }
    }

    }
