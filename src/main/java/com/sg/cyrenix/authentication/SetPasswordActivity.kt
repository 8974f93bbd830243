/*
 * Sets a new password for the number passed in the launching intent's "mobile" extra. The button
 * checks that the new password is non-empty and matches the confirmation, then forgetPassword
 * sends the request through AppApiCalls tagged with FORGET_PASSWORD. The reply arrives in
 * onAPICallCompleteListner, which parses the JSON status and returns to LoginActivity on success.
 */
package com.sg.cyrenix.authentication

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sg.cyrenix.databinding.ActivitySetPasswordBinding
import com.sg.cyrenix.network_calls.AppApiCalls
import com.sg.cyrenix.utils.AppCommonMethods
import com.sg.cyrenix.utils.SharedPreferencesManager
import com.sg.cyrenix.utils.toast
import org.json.JSONException
import org.json.JSONObject

class SetPasswordActivity : AppCompatActivity(),AppApiCalls.OnAPICallCompleteListener {
    lateinit var binding: ActivitySetPasswordBinding
    lateinit var mobile:String
    /**
     * Tag given to AppApiCalls and compared in the callback to recognise this request's reply.
     */
    val FORGET_PASSWORD="FORGET_PASSWORD"
    var flagLanguage =  "en"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SharedPreferencesManager.init(this)

        val bundle = intent.extras
        if (bundle != null) {
            // toString turns a missing extra into the text "null" instead of leaving mobile unset.
            mobile = bundle.getString("mobile").toString()
        }

        Log.e("mobile",mobile.toString())


        binding.btnChangePassword.setOnClickListener {
            // Only empty input is rejected; any non-empty pair that matches is sent.
            if (binding.etNewPassword.text.toString().isEmpty()) {
                binding.etNewPassword.error = "Invalid Password"
                binding.etNewPassword.requestFocus()
            } else if (binding.etNewPassword.text.toString() != binding.etConfirmNewPassword.text.toString()) {
                toast(this, "Passwords don't Match")
            } else {
                forgetPassword(mobile.toString(),
                    binding.etConfirmNewPassword.text.toString(),
                    AppCommonMethods.getDeviceId(this),
                    AppCommonMethods.getDeviceName())
            }
        }

    }

    private fun forgetPassword(mobile:String,password:String,deviceId:String,deviceName:String) {
        binding.progressBar.visibility = View.VISIBLE
        if (AppCommonMethods(this).isNetworkAvailable()) {
            // The activity is passed as both context and listener, so the reply comes back to
            // onAPICallCompleteListner.
            val mAPIcall = AppApiCalls(this,FORGET_PASSWORD,this)
            mAPIcall.forgetPassword(mobile,password,deviceName,deviceId)
        } else {
            // The progress bar is hidden at once because no callback will follow.
            binding.progressBar.visibility = View.GONE
            Toast.makeText(this,"Internet Error",Toast.LENGTH_SHORT).show()
        }
    }

    @Throws(JSONException::class)
    override fun onAPICallCompleteListner(item: Any?, flag: String?, result: String) {
        // Replies tagged with any other flag are ignored.
        if (flag.equals(FORGET_PASSWORD)) {
            Log.e(FORGET_PASSWORD,result)
            val obj=JSONObject(result.toString())
            // getString throws JSONException when the key is missing, which this method declares
            // with @Throws.
            val status=obj.getString("status")
            Log.e("status",status.toString())
            // Uses contains rather than equality, so any status text holding "true" counts as
            // success.
            if (status.contains("true")) {
                binding.progressBar.visibility = View.GONE
                val intent = Intent(this,LoginActivity::class.java)
                startActivity(intent)
                finish()
                Toast.makeText(this,"Password Changed Succesfully",Toast.LENGTH_SHORT).show()

            } else {
                binding.progressBar.visibility =  View.GONE
                Toast.makeText(this,"Invalid User",Toast.LENGTH_SHORT).show()
            }
        }
    }
}
