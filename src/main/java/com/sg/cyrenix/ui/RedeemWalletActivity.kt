/*
 * Loads the customer's saved payout details into a form and lets the user submit a wallet redeem
 * request through PromoterViewModel. onCreate attaches the click handlers, builds the view model
 * and registers the LiveData observers, then starts the payout lookup. Each server reply comes
 * back through an observer, which hides the progress bar and updates the form or navigates. A
 * successful redeem clears the form and shows a dialog that leads to RedeemWalletRequestActivity.
 * An expired-token reply to the lookup logs the user out, and the update button, when shown, hands
 * over to UpdateRedeemDetailsActivity.
 */
package com.sg.cyrenix.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.sg.zalnetro.Repository.PromoterRepository
import com.sg.zalnetro.ViewModel.PromoterModelFactory
import com.sg.zalnetro.ViewModel.PromoterViewModel
import com.sg.cyrenix.R
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.databinding.ActivityRedeemWalletBinding
import com.sg.cyrenix.history.RedeemWalletRequestActivity
import com.sg.cyrenix.utils.AppCommonMethods
import com.sg.cyrenix.utils.AppUtils
import com.sg.cyrenix.utils.SharedPreferencesManager

class RedeemWalletActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRedeemWalletBinding
    private lateinit var viewModel: PromoterViewModel
    /**
     * Customer id read from shared preferences in onCreate and passed to both the payout lookup
     * and the redeem request.
     */
    var cus_id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedeemWalletBinding.inflate(layoutInflater)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        cus_id = SharedPreferencesManager.getCusId()!!

        statusBarColor()

        // This screen finishes here, and UpdateRedeemDetailsActivity starts a new instance when it
        // exits, so the payout details are fetched again on return.
        binding.updateButton.setOnClickListener {
           startActivity(Intent(this,UpdateRedeemDetailsActivity::class.java))
            finish()
        }

        val repository = PromoterRepository()
        viewModel = ViewModelProvider(this, PromoterModelFactory(repository)).get(PromoterViewModel::class.java)

        // The observers are attached before the payout lookup below is started.
        viewModelObservers()

        // The progress bar is shown only when a request is actually sent; the payout observer
        // hides it again.
        if (AppUtils.isNetworkAvailable(this)) {
            binding.progressBar.visibility = View.VISIBLE
            viewModel.getRedeemPayoutDetails(cus_id)
        }else{
            toast("No NetWork Available!! Unable to get Payout details")
        }

        binding.btnRedeemWallet.setOnClickListener {
            val upi_id = binding.UpiIdET.text.toString()
            val UPI_id_provider = binding.UpiIdProviderET.text.toString()
            val account_holder_name = binding.accountHolderNameET.text.toString()
            val amount = binding.amountET.text.toString()
            val deviceID = AppCommonMethods.getDeviceId(this)
            val deviceName = AppCommonMethods.getDeviceName()
            val token = SharedPreferencesManager.getToken()

            // Fields are checked in the order name, UPI id, provider, amount, and only the first
            // empty one is reported, with nothing sent; the amount goes out as the raw text typed.
            if (account_holder_name.isEmpty()){
                toast("Account holder name required!!")
                return@setOnClickListener
            }else if (upi_id.isEmpty()){
                toast("UPI id is required!!")
                return@setOnClickListener
            }else if (UPI_id_provider.isEmpty()){
                toast("UPI id provider is required!!")
                return@setOnClickListener
            }else if (amount.isEmpty()){
                toast("amount is required!!")
                return@setOnClickListener
            }else{
                if (AppUtils.isNetworkAvailable(this)){
                    binding.progressBar.visibility = View.VISIBLE
                    // The submit button is hidden while the request is in flight, and the redeem
                    // observer shows it again whatever the outcome.
                    binding.btnRedeemWallet.visibility = View.GONE
                    viewModel.redeemWalletRequest(
                        cus_id, upi_id, UPI_id_provider, account_holder_name, amount, deviceID, deviceName, token!!
                    )
                }else{
                    toast("No NetWork Available!!")
                }
            }
        }
        setContentView(binding.root)
    }

    private fun viewModelObservers() {
        // Null values are ignored; any non-null reply hides the progress bar and restores the
        // submit button.
        viewModel.redeemWalletRequestResponse.observe(this){
            it?.let {

                binding.progressBar.visibility = View.GONE
                if (it.status){
                    Log.d("Response---",it.message)
                    clearFields()
                    val txt = "Redeem Request Submitted Successfully !!"
                    showMessageDialog(txt)

                }else{
                    Toast.makeText(this@RedeemWalletActivity,it.message,Toast.LENGTH_SHORT).show()
                }
                binding.btnRedeemWallet.visibility = View.VISIBLE
            }
        }

        // On success only the first entry of result is read to prefill the three detail fields;
        // the amount is left for the user.
        viewModel.redeemPayoutResponse.observe(this){
            it?.let{
                binding.progressBar.visibility = View.GONE
                if(it.status){
                    binding.UpiIdET.setText(it.result[0].upi_id)
                    binding.UpiIdProviderET.setText(it.result[0].upi_id_provider)
                    binding.accountHolderNameET.setText(it.result[0].account_holder_name)
                    // The update button is revealed only when update_status is exactly "allowed".
                    if (it.result[0].update_status == "allowed"){
                        binding.updateButton.visibility = View.VISIBLE
                    }
                }else{
                    // An expired session is detected by a substring of the message text; the login
                    // flag and user data are cleared before LoginActivity is opened and this
                    // screen closes.
                    if (it.message.contains("Expired token")){
                        SharedPreferencesManager.setLoggedIn(false)
                        SharedPreferencesManager.clearUserData()
                        startActivity(Intent(this, LoginActivity::class.java))
                        finish()
                    }else{
                        toast(it.message)
                        // A "Details not found" reply reveals the update button so the user can
                        // enter details for the first time.
                        if(it.message.contains("Details not found")){
                            binding.updateButton.visibility = View.VISIBLE
                        }
                    }

                }
            }
        }


    }
    private fun clearFields() {
        binding.UpiIdET.text?.clear()
        binding.UpiIdProviderET.text?.clear()
        binding.accountHolderNameET.text?.clear()
        binding.amountET.text?.clear()
    }
    private fun toast(msg:String){
        Toast.makeText(this,msg, Toast.LENGTH_SHORT).show()
    }


    /**
     * Reuses the share_link_dialog layout: the message goes into the title view and the
     * description view is blanked.
     */
    private fun showMessageDialog(msg: String) {
        val dialog = AlertDialog.Builder(this).create()
        val view = layoutInflater.inflate(R.layout.share_link_dialog, null)

        val button: Button = view.findViewById<Button>(R.id.shareOk)
        val txtView: TextView = view.findViewById<TextView>(R.id.link_tv)
        val txtDesc: TextView = view.findViewById<TextView>(R.id.link_desc)

        dialog.setView(view)

        if (msg.isNotEmpty() && msg.length > 0) {
            txtView.text = msg
            txtDesc.text = ""
        }
        // The OK button dismisses the dialog, opens the request history and finishes this screen;
        // touching outside the dialog does not dismiss it.
        button.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, RedeemWalletRequestActivity::class.java))
            finish()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
    private fun statusBarColor() {
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.statusBarColor = ContextCompat.getColor(this, R.color.statusBarColor)
    }

}
