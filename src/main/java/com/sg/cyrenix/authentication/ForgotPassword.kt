/*
 * Runs the first half of a password reset: the user enters a mobile number, the activity requests
 * an OTP, then opens a dialog where the OTP is typed and sent for verification. Both requests go
 * through AppApiCalls with this activity as listener. onAPICallCompleteListner branches on the
 * flag string each request was created with. The otp_id from the send response is kept in a field
 * and sent with the verify request, so verification depends on a successful send. A verified OTP
 * leads to SetPasswordActivity with the mobile number.
 */
package com.sg.cyrenix.authentication

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.sg.cyrenix.R
import com.sg.cyrenix.databinding.ActivityForgotPasswordBinding
import com.sg.cyrenix.network_calls.AppApiCalls
import com.sg.cyrenix.utils.AppCommonMethods
import com.sg.cyrenix.utils.toast

import org.json.JSONObject

class ForgotPassword : AppCompatActivity(), AppApiCalls.OnAPICallCompleteListener {
    lateinit var binding: ActivityForgotPasswordBinding
    /**
     * Assigned only in confirmOtp; the VERIFY_PIN_OTP success branch dismisses it, so that branch
     * relies on confirmOtp having run first.
     */
    lateinit var dialog: Dialog
    /**
     * Empty until a SEND_OTP response with a true status stores the server's otp_id; verifyPin
     * sends whatever value it holds.
     */
    var otp_id: String = ""
    var otp: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarColor()
        binding.ivBackBtn.setOnClickListener {
            onBackPressed()
        }

        binding.btnGetOtp.setOnClickListener {
            // The number is sent as typed, with no local format check; errors come back as the
            // server's message.
            sendOtpApi(binding.etForgotMobileNumber.text.toString(),AppCommonMethods.getDeviceId(this@ForgotPassword),AppCommonMethods.getDeviceName())
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back always opens LoginActivity and finishes this screen, whatever was below it in the
        // stack.
        startActivity(Intent(this,LoginActivity::class.java))
        finish()
    }

    fun sendOtpApi(mobile:String,deviceId:String,deviceName:String) {
        // The spinner is shown before the network check, and the offline branch hides it again.
        binding.progressBar.visibility=View.VISIBLE
        if(AppCommonMethods(this).isNetworkAvailable()){
            // The flag "SEND_OTP" must match the string checked in onAPICallCompleteListner for
            // the response to be handled.
            val mAPIcall= AppApiCalls(this, "SEND_OTP",this)
            mAPIcall.sendOtpApi(mobile,deviceId,deviceName)

        }
        else{
            binding.progressBar.visibility=View.GONE
            this.toast("No Internet Connection")
        }

    }

    fun verifyPin(
        mobile: String,
        deviceId: String,
        deviceName: String,
        otp: String,
        otp_id: String,
        api_name: String
    )

    {
        // The OTP dialog stays open while this request is pending.
        binding.progressBar.visibility=View.VISIBLE


        if(AppCommonMethods(this).isNetworkAvailable()){

            val mAPIcall= AppApiCalls(this, "VERIFY_PIN_OTP",this)
            mAPIcall.verifyPinOtp(mobile,deviceId,deviceName,otp,otp_id,api_name)
        }
        else{
            binding.progressBar.visibility=View.GONE
            this.toast("No Internet Connection")
        }



    }

    override fun onAPICallCompleteListner(item: Any?, flag: String?, result: String) {
         if(flag=="SEND_OTP") {
             Log.e("SEND_OTP", result)
             binding.progressBar.visibility=View.GONE
             // JSONObject and getString throw JSONException if the body is not JSON or lacks the
             // key.
             val jsonObject = JSONObject(result)
             val status = jsonObject.getString("status")
             Log.e("status", status)
             // Status is matched by substring, so any value containing "true" passes; anything
             // else shows the server's message.
             if (status.contains("true")) {
                 binding.progressBar.visibility=View.INVISIBLE
                 otp_id = jsonObject.getString("otp_id")
                 confirmOtp(otp)
             } else {
                 binding.progressBar.visibility=View.INVISIBLE
                 val message = jsonObject.getString("message")
                 this@ForgotPassword.toast(message)
             }
         }
        if (flag == "VERIFY_PIN_OTP") {
            Log.e("VERIFY_PIN_OTP", result)
            val jsonObject = JSONObject(result)
            val status = jsonObject.getString("status")
            binding.progressBar.visibility=View.GONE
            Log.e("status", status)
            if (status.contains("true")) {

                dialog.dismiss()
                val message = jsonObject.getString("message")
                this@ForgotPassword.toast(message)
                val intent=Intent(this@ForgotPassword,SetPasswordActivity::class.java)
                // The mobile number is read from the input field at this moment, not kept from the
                // send request.
                intent.putExtra("mobile",binding.etForgotMobileNumber.text.toString())
                startActivity(intent)
                finish()
            } else {
                val message = jsonObject.getString("message")
                this@ForgotPassword.toast(message)
                // On failure the dialog is left open so the user can retype the OTP.
                binding.progressBar.visibility=View.INVISIBLE

            }
        }



    }

    fun confirmOtp(otp: String) {
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With cancel disabled, back presses and outside taps do not close the dialog; the Cancel
        // text is the only way out.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_dialog_confirmotp)

        val etOtp=dialog.findViewById<EditText>(R.id.etOtp)
        val tvDialogCancel=dialog.findViewById<TextView>(R.id.tvDialogCancel)
        val tvConfirmOtp=dialog.findViewById<TextView>(R.id.tvConfirmOtp)
        etOtp.requestFocus()
        tvDialogCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        tvConfirmOtp.setOnClickListener {
            // Only an empty entry is rejected here; any non-empty text is sent for verification.
            if(etOtp.text.toString().length==0){
                etOtp.requestFocus()
                etOtp.error="Please Enter Valid OTP"
            }
            else{
                // Sends the stored otp_id and the fixed api_name "add_seller".
                verifyPin(binding.etForgotMobileNumber.text.toString(),AppCommonMethods.getDeviceId(this),AppCommonMethods.getDeviceName(),etOtp.text.toString(),otp_id,"add_seller")

            }
        }

        dialog.show()
    }

    private fun statusBarColor() {
        // The status bar color only shows when the window draws system bar backgrounds and is not
        // translucent, hence these two flag changes first.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.setStatusBarColor(ContextCompat.getColor(this, R.color.statusBarColor))
    }

}
