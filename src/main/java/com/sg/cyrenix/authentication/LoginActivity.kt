/*
 * Drives the login screen: on creation it asks the view model for support details, which decide
 * whether the WhatsApp, call and sign-up controls appear, and in the background it requests a
 * Firebase messaging token. The login button sends mobile, password and device details through the
 * view model. The login observer then copies the first result record into
 * SharedPreferencesManager, sends the messaging token with the stored customer id and token, and
 * opens MainActivity. The support observer stores the numbers that the call and WhatsApp click
 * handlers later read.
 */
package com.sg.cyrenix.authentication

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.sg.zalnetro.Repository.PromoterRepository
import com.sg.zalnetro.ViewModel.PromoterModelFactory
import com.sg.zalnetro.ViewModel.PromoterViewModel
import com.sg.cyrenix.Location.GPSStatusChecker
import com.sg.cyrenix.R
import com.sg.cyrenix.databinding.ActivityLoginBinding
import com.sg.cyrenix.ui.MainActivity
import com.sg.cyrenix.utils.AppCommonMethods
import com.sg.cyrenix.utils.SharedPreferencesManager

class LoginActivity : AppCompatActivity() {
    lateinit var binding: ActivityLoginBinding
    private var gpsStatusChecker: GPSStatusChecker? = null
    private lateinit var viewModel: PromoterViewModel
    /**
     * Filled by the token request in onCreate. It holds whatever value it has at the moment a
     * login succeeds, and that value is what gets sent.
     */
    var fcmToken = ""

    //support
    var whatsappNumber = ""
    /**
     * Both support numbers stay empty unless the support details response marks them active.
     */
    var phoneNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Initialised before any observer is attached, since the login observer both reads and
        // writes SharedPreferencesManager.
        SharedPreferencesManager.init(this)
        statusBarColor()

        binding.tvForgotPassword.setOnClickListener{
            startActivity(Intent(this, ForgotPassword::class.java))
            finish()
        }

        val promoterRepository = PromoterRepository()
        viewModel = ViewModelProvider(this, PromoterModelFactory(promoterRepository)).get(PromoterViewModel::class.java)
        // The support observer is attached here; the progress bar shown next is hidden only by
        // that observer's response.
        observers()
        binding.progressBar.visibility = View.VISIBLE
        viewModel.getSupportDetails()

        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("TAG", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }

                // On failure the listener returns early, so fcmToken keeps its previous value.
                fcmToken = task.result as String
            })

        // Log the result of saving the FCM token
        viewModel.saveFirebaseTokenResult.observe(this, Observer { login ->
            if (login != null) {
                if (login.status) {
                    Log.d("FirebaseTokenSave Success: ", "${login.message}")
                } else {
                    Log.d("FirebaseTokenSave Fail: ", "${login.message}")
                }
            }
        })

        viewModel.login.observe(this, Observer { login ->
            binding.progressBar.visibility = View.GONE
            binding.loginButton.isEnabled = true
            if (login != null) {
                if (login.status) {
                    val intent = Intent(this, MainActivity::class.java)
                    Toast.makeText(this,login.message,Toast.LENGTH_SHORT).show()
                    // Every stored field is read from the first entry of login.result, and the
                    // password is taken from the input field rather than from the response.
                    SharedPreferencesManager.setMobile(login.result.get(0).cus_mobile)
                    SharedPreferencesManager.setUserType(login.result.get(0).cus_type)
                    SharedPreferencesManager.setPassword( binding.passEditText.text.toString())
                    SharedPreferencesManager.setLoggedIn(true)
                    SharedPreferencesManager.setDialogShown(false)
                    SharedPreferencesManager.setCusId(login.result.get(0).cus_id)
                    SharedPreferencesManager.setUserName(login.result.get(0).cus_name)
                    SharedPreferencesManager.setEmail(login.result.get(0).cus_email)
                    SharedPreferencesManager.setShareLink(login.result.get(0).app_signup_link)
                    SharedPreferencesManager.setAddress(login.result.get(0).cus_address)
                    SharedPreferencesManager.setRestuarantName(login.result.get(0).resturant_name)
                    SharedPreferencesManager.setToken(login.token)
                    // A null support number is stored as an empty string.
                    val supportNumber1: String = login.result.get(0).support_number_1?: ""
                    val supportNumber2: String = login.result.get(0).support_number_2?: ""

                    SharedPreferencesManager.setSupportNumber1(supportNumber1)
                    SharedPreferencesManager.setSupportNumber2(supportNumber2)

                    // The customer id and token are read back from the values saved just above, so
                    // this call must stay after those setters.
                    viewModel.saveFCMToken(SharedPreferencesManager.getCusId()!!,
                        SharedPreferencesManager.getToken()!!,fcmToken)
                    Log.d("FCMTOKEN",fcmToken)

                    intent.putExtra("AnimatedNotification", true)
                    startActivity(intent)
                    finish()
                } else {
                    // On failure the activity stays open for another attempt; the button was
                    // already enabled again above.
                    binding.progressBar.visibility = View.INVISIBLE
                    Toast.makeText(this,login.message,Toast.LENGTH_SHORT).show()
                }
            }
        })
        binding.loginButton.setOnClickListener{
            binding.progressBar.visibility = View.VISIBLE
            // The button stays disabled until the login observer fires, which blocks a second
            // request while one is pending.
            binding.loginButton.isEnabled = false
            viewModel.login(
                binding.mobileEditText.text.toString(),
                binding.passEditText.text.toString(),
                AppCommonMethods.getDeviceId(this),
                AppCommonMethods.getDeviceName())
        }
        setOnClicks()
        binding.tvRegister.setOnClickListener{
            startActivity(Intent(this, SignUp::class.java))
        }
    }

    /**
     * Each handler does nothing while its number is empty, which stays so until the support
     * response marks that contact active.
     */
    private fun setOnClicks(){
        binding.supportCall.setOnClickListener {
            if (phoneNumber.length > 0) {
                handleCall()
            }
        }

        binding.supportWhatsapp.setOnClickListener{
            if(whatsappNumber.length > 0){
                handleWhatsapp()
            }
        }
    }

    private fun observers(){
        // On success every support control is first hidden, then each is shown again only if its
        // status equals "active"; the support box appears when either number is active. For
        // example, an active WhatsApp number with an inactive contact number shows the box and the
        // WhatsApp button only.
        viewModel.getSupportDetailsResponse.observe(this, Observer { support ->
            if (support != null) {
                if (support.status) {
                    binding.progressBar.visibility = View.GONE
                    binding.supportBox.visibility =  View.GONE
                    binding.supportWhatsapp.visibility =  View.GONE
                    binding.supportCall.visibility =  View.GONE
                    binding.tvRegister.visibility =  View.GONE

                    if(support.result.get(0).whatsapp_number_status == "active"){
                        whatsappNumber = support.result.get(0).whatsapp_number
                        binding.supportBox.visibility =  View.VISIBLE
                        binding.supportWhatsapp.visibility =  View.VISIBLE
                    }

                    if(support.result.get(0).contact_number_status == "active"){
                        phoneNumber = support.result.get(0).contact_number
                        binding.supportBox.visibility =  View.VISIBLE
                        binding.supportCall.visibility =  View.VISIBLE
                    }

                    if(support.result.get(0).sign_up_status == "active"){
                        binding.tvRegister.visibility =  View.VISIBLE
                    }

                } else {
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(this, "Support Details Response Failed", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and clearing the translucent flag are both needed
     * for statusBarColor to take effect.
     */
    private fun statusBarColor(){
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // update the status bar color
        window?.statusBarColor = ContextCompat.getColor(this, R.color.statusBarColor)
    }

    //Handle call
    private fun handleCall() {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:$phoneNumber")

        // resolveActivity returns null when no installed app handles ACTION_DIAL, and the toast is
        // shown instead of calling startActivity, which would throw.
        if (dialIntent.resolveActivity(packageManager) != null) {
            startActivity(dialIntent)
        } else {
            AppCommonMethods.showToast(this, "Dialer apps not found !!")
        }
    }

    //Handle Whatsapp
    private fun handleWhatsapp(){
        val url: String =
            "https://api.whatsapp.com/send?phone=$whatsappNumber"

        // getPackageInfo only checks whether the package is installed. Both branches then open the
        // same URL with ACTION_VIEW, so the check decides only which branch runs.
        try {
            val pm: PackageManager = this.packageManager
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            val whatsappIntent = Intent(Intent.ACTION_VIEW)
            whatsappIntent.data = Uri.parse(url)
            startActivity(whatsappIntent)

        } catch (e: PackageManager.NameNotFoundException) {

            val whatsappIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(whatsappIntent)
        }
    }

}
