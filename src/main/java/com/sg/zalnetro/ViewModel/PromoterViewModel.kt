package com.sg.zalnetro.ViewModel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class PromoterViewModel : ViewModel() {
    fun updateRedeemDetails(
        cus_id: String,
        UPI_id: String,
        UPI_id_provider: String,
        account_holder_name: String,
        deviceId: String,
        deviceName: String,
        token:String
    ) {
        // Runs on viewModelScope, so the upload is cancelled when this ViewModel is cleared and
        // nothing is posted afterwards.
        viewModelScope.launch {
            // Any failure is only logged, so observers get no value at all on error.
            try {
                // Each field is sent as a form-typed multipart part; an empty string still becomes
                // a part with an empty body.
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
                // postValue is used because the result may arrive off the main thread; only the
                // latest value before observers run is delivered.
                _updateRedeemDetailsResponse.postValue(response)
            } catch (e: Exception) {
                // Handle exceptions
                Log.e("ViewModel", "Exception fetching updateRedeemDetails", e)
            }
        }
    }

}
