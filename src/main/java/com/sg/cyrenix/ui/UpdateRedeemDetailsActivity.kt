/*
 * Lets the user edit the stored UPI id, provider and account holder name and sends them through
 * PromoterViewModel.updateRedeemDetails. onCreate sets the content, reads the customer id, applies
 * insets and status bar styling, builds the view model, attaches the observer and then the click
 * handlers. A success or an error reply arrives through the observer. On success the user goes
 * back to a new RedeemWalletActivity, and an expired token sends them to LoginActivity. The
 * toolbar, back and success exits each start RedeemWalletActivity and finish, because that screen
 * finished itself when it opened this one.
 */
package com.sg.cyrenix.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.sg.zalnetro.Repository.PromoterRepository
import com.sg.zalnetro.ViewModel.PromoterModelFactory
import com.sg.zalnetro.ViewModel.PromoterViewModel
import com.sg.cyrenix.R
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.databinding.ActivityUpdateRedeemDetailsBinding
import com.sg.cyrenix.utils.AppCommonMethods
import com.sg.cyrenix.utils.AppUtils
import com.sg.cyrenix.utils.SharedPreferencesManager

class UpdateRedeemDetailsActivity : AppCompatActivity() {
    private lateinit var viewModel: PromoterViewModel
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityUpdateRedeemDetailsBinding.inflate(layoutInflater) }
    var cus_id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The layout must be set before statusBar, because statusBar looks up R.id.main in it.
        setContentView(binding.root)
        cus_id = SharedPreferencesManager.getCusId()!!

        statusBar()

        // viewModel is lateinit, so it must be built here before viewModelObservers reads it.
        viewModelSetUp()

        viewModelObservers()

        onClick()
    }

    private fun viewModelObservers() {
        // Null values are ignored, and any reply hides the progress bar.
        viewModel.updateRedeemDetailsResponse.observe(this){
            it?.let {
                binding.progressBar.visibility = View.GONE
                if(it.status){
                    Log.d("Response---",it.message)
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    clearFields()
                    startActivity(Intent(this,RedeemWalletActivity::class.java))
                    finish()
                }else{
                    // Same expired-session check as the redeem screen: a substring of the message
                    // text triggers a logout and a move to LoginActivity.
                    if (it.message.contains("Expired token")){
                        SharedPreferencesManager.setLoggedIn(false)
                        SharedPreferencesManager.clearUserData()
                        startActivity(Intent(this, LoginActivity::class.java))
                        finish()
                    }else{
                        toast(it.message)
                    }

                }
            }
        }
    }
    private fun clearFields() {
        binding.updateRedeemUpiIdET.text?.clear()
        binding.updateRedeemUpiIdProviderET.text?.clear()
        binding.updateRedeemAccountHolderNameET.text?.clear()
    }

    private fun viewModelSetUp(){
        val repository = PromoterRepository()
        viewModel = ViewModelProvider(this, PromoterModelFactory(repository)).get(PromoterViewModel::class.java)
    }
    private fun onClick() {
            binding.updateRedeemToolbar.setNavigationOnClickListener {
                startActivity(Intent(this, RedeemWalletActivity::class.java))
                finish()
            }

            // A local cus_id is read again from preferences on each tap and hides the property of
            // the same name.
            binding.btnSubmit.setOnClickListener {
                val cus_id = SharedPreferencesManager.getCusId()
                val upi_id = binding.updateRedeemUpiIdET.text.toString()
                val UPI_id_provider = binding.updateRedeemUpiIdProviderET.text.toString()
                val account_holder_name = binding.updateRedeemAccountHolderNameET.text.toString()
                val deviceID = AppCommonMethods.getDeviceId(this)
                val deviceName = AppCommonMethods.getDeviceName()
                val token = SharedPreferencesManager.getToken()

                // Checks run in the order name, UPI id, provider, and the first empty field stops
                // the submit; this screen has no amount field.
                if (account_holder_name.isEmpty()){
                    toast("Account holder name required!!")
                    return@setOnClickListener
                }else if (upi_id.isEmpty()){
                    toast("UPI id is required!!")
                    return@setOnClickListener
                }else if (UPI_id_provider.isEmpty()){
                    toast("UPI id provider is required!!")
                    return@setOnClickListener
                }else{
                    if (AppUtils.isNetworkAvailable(this)){
                        binding.progressBar.visibility = View.VISIBLE
                      viewModel.updateRedeemDetails(cus_id!!, upi_id, UPI_id_provider, account_holder_name, deviceID, deviceName, token!!)

                    }else{
                       toast("No Network Available!!")
                    }
                }
            }
        }
    private fun statusBar() {
        // With edge-to-edge enabled, the system bar insets are applied as padding on the root view
        // so content is not drawn under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.statusBarColor = ContextCompat.getColor(this, R.color.statusBarColor)
    }
    private fun toast(msg:String){
        Toast.makeText(this,msg, Toast.LENGTH_SHORT).show()
    }
    /**
     * After the default back handling, a new RedeemWalletActivity is started, so the user returns
     * to a freshly loaded details screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this,RedeemWalletActivity::class.java))
        finish()
    }
}
