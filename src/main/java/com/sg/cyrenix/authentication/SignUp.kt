/*
 * Registers a new account in three network steps: after the form is checked, a one-time PIN is
 * requested for the mobile number, confirmed in a dialog, and only then is the registration itself
 * sent. Each step builds an AppApiCalls with a flag ("SEND_OTP", "VERIFY_PIN_OTP", "register"),
 * and onAPICallCompleteListner routes each reply by that flag to start the next step. The otp_id
 * field and the dialog carry state between replies, so the order send, then verify, then register
 * must hold. Every step shows the progress bar before the call and hides it when its reply is
 * handled.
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
import android.widget.Toast
import com.sg.cyrenix.BaseActivity
import com.sg.cyrenix.R
import com.sg.cyrenix.databinding.ActivitySignUpBinding
import com.sg.cyrenix.network_calls.AppApiCalls
import com.sg.cyrenix.utils.AppCommonMethods
import com.sg.cyrenix.utils.SharedPreferencesManager
import com.sg.cyrenix.utils.toast
import java.security.SecureRandom
import org.json.JSONException
import org.json.JSONObject

/**
 * Passes itself as the listener to every AppApiCalls it creates, so all three replies come back to
 * the one callback below.
 */
class SignUp : BaseActivity(),AppApiCalls.OnAPICallCompleteListener {
    private lateinit var binding: ActivitySignUpBinding
    lateinit var otp:String
    lateinit var dialog: Dialog
    /**
     * Holds the empty string until a successful SEND_OTP reply supplies the server's otp_id, which
     * verifyPin then sends back with the user's entry.
     */
    var otp_id:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SharedPreferencesManager.init(this@SignUp)

        binding.tvAlreadyHaveAccount.setOnClickListener {
            finish()

        }

        // Checks name, email, mobile and address in that order and stops at the first blank one,
        // so only one field gets focus and an error at a time. isBlank also rejects input made
        // only of spaces.
        binding.registerButton.setOnClickListener {


            if (binding.nameEditText.text.toString().isBlank()) {
                binding.nameEditText.requestFocus()
                binding.nameEditText.error = "Please enter your name"
            }  else if (binding.emailEditText.text.toString().isBlank()) {
                binding.emailEditText.requestFocus()
                binding.emailEditText.error = "Please enter your email"
            }  else if(binding.mobileEditText.text.toString().isBlank()) {
                binding.mobileEditText.requestFocus()
                binding.mobileEditText.error = "Please enter your mobile"
            } else if(binding.addressEditText.text.toString().isBlank()) {
                binding.addressEditText.requestFocus()
                binding.addressEditText.error = "Please enter your Address"
            } else {
                // nextInt(999999) gives a value from 0 to 999998, and %06d pads it to six digits,
                // so 42 becomes "000042".
                otp = String.format("%06d", SecureRandom().nextInt(999999))
                var mobile= binding.mobileEditText.getText().toString()
                var email=binding.emailEditText.getText().toString()
                val deviceId = AppCommonMethods.getDeviceId(this)
                val devicename = AppCommonMethods.getDeviceName()
                sendSmsforPin(mobile,email,deviceId,devicename)
            }
        }

    }
    /**
     * First step of the chain. Its reply arrives in onAPICallCompleteListner under the "SEND_OTP"
     * flag.
     */
    fun sendSmsforPin(mobile:String,email:String,deviceId: String,deviceName:String) {
        // The progress bar is shown before the network check; the offline branch hides it again
        // and shows a toast.
        binding.progressBar.visibility = View.VISIBLE
        if (AppCommonMethods(this).isNetworkAvailable()) {
            // The flag string given here must match the flag the callback compares against,
            // case-sensitively.
            val mAPIcall = AppApiCalls(this, "SEND_OTP", this)
            mAPIcall.sendSmsforPin(mobile,email,deviceId,deviceName,"")
        } else {
            binding.progressBar.visibility = View.GONE
            this@SignUp.toast("No Internet Connection")
        }
    }
    /**
     * Sets the dialog field that the VERIFY_PIN_OTP success branch later dismisses, so this must
     * run before any verify reply is handled.
     */
    fun confirmOtp(otp: String){
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Because the dialog cannot be cancelled, the user can leave it only through the Cancel
        // text, which just dismisses it and leaves the form as it was.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_dialog_confirmotp)
        val cancel_btn = dialog.findViewById<TextView>(R.id.tvDialogCancel)
        val confirm_otp = dialog.findViewById<TextView>(R.id.tvConfirmOtp)
        var  etotp = dialog.findViewById<EditText>(R.id.etOtp)
        etotp.requestFocus()
        cancel_btn.setOnClickListener {
            dialog.dismiss()
        }
        // Asks the window to show the soft keyboard when the dialog opens, so the user can type
        // the PIN at once.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        confirm_otp.setOnClickListener {
            // Only an empty entry is rejected here. The check on the code itself happens on the
            // server through verifyPin.
            if(etotp.text.toString().length==0)
            {
                etotp.requestFocus()
                etotp.error="Please Enter Valid OTP"
            } else {
                var mobile= binding.mobileEditText.getText().toString()
                val deviceId = AppCommonMethods.getDeviceId(this)
                val devicename = AppCommonMethods.getDeviceName()
                // Sends the mobile number as it is in the form now, together with the stored
                // otp_id and the fixed api_name "promoter".
                verifyPin(mobile,deviceId,devicename,etotp.text.toString(),otp_id,"promoter")
            }
        }
        dialog.show()
    }
    /**
     * Second step. Its reply comes back under the "VERIFY_PIN_OTP" flag.
     */
    fun verifyPin(mobile:String,deviceId: String,deviceName:String,otp:String,otp_id:String,api_name:String) {
        binding.progressBar.visibility = View.VISIBLE
        if (AppCommonMethods(this).isNetworkAvailable()) {
            val mAPIcall = AppApiCalls(this, "VERIFY_PIN_OTP", this)
            mAPIcall.verifyPinOtp(mobile,deviceId,deviceName,otp,otp_id,api_name)
        } else {
            binding.progressBar.visibility = View.GONE
            this@SignUp.toast("No Internet Connection")
        }
    }

    /**
     * getString throws JSONException if a reply lacks "status", "message" or, on SEND_OTP success,
     * "otp_id". A reply that is not JSON makes the JSONObject constructor throw as well.
     */
    @Throws(JSONException::class)
    override fun onAPICallCompleteListner(item: Any?, flag: String?, result: String) {
        if (flag.equals("register", ignoreCase = false))
        {
            Log.e("RESGISTER_RESULT", result)
            val jsonObject = JSONObject(result)
            val status = jsonObject.getString("status")
            val message = jsonObject.getString("message")
            binding.progressBar.visibility = View.GONE
            Log.e("status", status)
            // Success is any status string that contains "true", not only one that equals it.
            if (status.contains("true")) {
                toast(jsonObject.getString("message"))
                finish()
            } else {
                // An "Expired token" message clears the stored login, opens LoginActivity and
                // finishes this screen. The general message toast below still runs afterwards.
                if (message.equals("Expired token")) {
                    SharedPreferencesManager.setLoggedIn(false)
                    SharedPreferencesManager.clearUserData()
                    startActivity(Intent(this, LoginActivity::class.java))
                    Toast.makeText(
                        this,
                        jsonObject.getString("message").toString(), Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
                Toast.makeText(
                    this,
                    jsonObject.getString("message").toString(), Toast.LENGTH_SHORT
                ).show()
                binding.progressBar.visibility = View.INVISIBLE
            }
        }
        // Each flag has its own if block, and all three blocks are checked. The exact strings sent
        // by the three request methods keep the blocks apart.
        if (flag.equals("SEND_OTP", ignoreCase = false))
        {
            Log.e("SEND_OTP", result)
            binding.progressBar.visibility = View.GONE
            val jsonObject = JSONObject(result)
            val status = jsonObject.getString("status")
            val message = jsonObject.getString("message")

            Log.e("status", status)
            if (status.contains("true")) {
                binding.progressBar.visibility = View.INVISIBLE
                // Stores the server's otp_id before the dialog opens, so the confirm button can
                // send it with verifyPin.
                otp_id=jsonObject.getString("otp_id")
                confirmOtp(otp)
                } else {
                if (message.equals("Expired token")) {
                    SharedPreferencesManager.setLoggedIn(false)
                    SharedPreferencesManager.clearUserData()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                    Toast.makeText(
                        this,
                        jsonObject.getString("message").toString(), Toast.LENGTH_SHORT
                    ).show()
                }

                Toast.makeText(
                    this,
                    jsonObject.getString("message").toString(), Toast.LENGTH_SHORT
                ).show()
                binding.progressBar.visibility = View.INVISIBLE
            }
        }
        // On success, the form fields are read again at this point, so edits made while the dialog
        // was open go into the registration.
        if (flag.equals("VERIFY_PIN_OTP", ignoreCase = false))
        {
            Log.e("VERIFY_PIN_OTP", result)
            val jsonObject = JSONObject(result)
            val status = jsonObject.getString("status")
            val message = jsonObject.getString("message")
            binding.progressBar.visibility = View.GONE
            Log.e("status", status)
            if (status.contains("true")) {
                // Relies on confirmOtp having set dialog. A success reply that came before
                // confirmOtp ran would hit an uninitialised lateinit property.
                dialog.dismiss()
                var name=binding.nameEditText.getText().toString()
                var email=binding.emailEditText.getText().toString()
                var mobile= binding.mobileEditText.getText().toString()
                var address= binding.addressEditText.getText().toString()
                val deviceId = AppCommonMethods.getDeviceId(this)
                val devicename = AppCommonMethods.getDeviceName()


                // Starts the third step. Its reply comes back under the "register" flag, and on
                // success that branch finishes the activity.
                registerUser(name,email,address,mobile,deviceId,devicename)
                toast(jsonObject.getString("message"))
             } else {
                if (message.equals("Expired token")) {
                    SharedPreferencesManager.setLoggedIn(false)
                    SharedPreferencesManager.clearUserData()
                    startActivity(Intent(this, LoginActivity::class.java))
                    Toast.makeText(
                        this,
                        jsonObject.getString("message").toString(), Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }

                Toast.makeText(
                    this,
                    jsonObject.getString("message").toString(), Toast.LENGTH_SHORT
                ).show()
                binding.progressBar.visibility = View.INVISIBLE
            }
        }
    }
    /**
     * Final step. It sends the collected profile together with the device id and name.
     */
    fun registerUser(name:String,email_id:String,address:String,mobile:String,deviceId: String,deviceName:String) {
        binding.progressBar.visibility = View.VISIBLE
        if (AppCommonMethods(this).isNetworkAvailable()) {
            // The lowercase "register" flag matches the first branch of the callback.
            val mAPIcall = AppApiCalls(this, "register", this)
            mAPIcall.registerUser(name,email_id,address,mobile,deviceId,deviceName)
        } else {
            this@SignUp.toast("No Internet Connection")
        }
    }
}
