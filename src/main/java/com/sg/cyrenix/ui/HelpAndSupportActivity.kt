/*
 * Loads the restaurant's support details and turns them into up to two tappable options. onCreate
 * registers the observer first. It then hides both options behind the progress bar, and only after
 * that sends the request with the stored restaurant id and token. The observer hides the progress
 * bar, copies each active number into phoneNumber or whatsappNumber, and reveals that option. The
 * click handlers read those fields later, so an option can only be tapped once its number has been
 * set.
 */
package com.sg.cyrenix.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.sg.zalnetro.Repository.PromoterRepository
import com.sg.zalnetro.ViewModel.PromoterModelFactory
import com.sg.zalnetro.ViewModel.PromoterViewModel
import com.sg.cyrenix.BaseActivity
import com.sg.cyrenix.R
import com.sg.cyrenix.databinding.ActivityHelpAndSupportBinding
import com.sg.cyrenix.utils.AppCommonMethods
import com.sg.cyrenix.utils.SharedPreferencesManager

/**
 * The restaurant's support options: only those whose status is "active" are shown, the call
 * number after the label in textView and the WhatsApp number in textView2.
 */
class HelpAndSupportActivity : BaseActivity() {

    private lateinit var binding: ActivityHelpAndSupportBinding
    private lateinit var viewModel: PromoterViewModel
    /**
     * Stays empty until a reply marks the number active; while it is empty, its option stays
     * hidden.
     */
    private var phoneNumber = ""
    private var whatsappNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpAndSupportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SharedPreferencesManager.init(this)

        val repository = PromoterRepository()
        viewModel = ViewModelProvider(this, PromoterModelFactory(repository))[PromoterViewModel::class.java]

        viewModel.getRestaurantSupportDetailsResponse.observe(this) { support ->
            support?.let {
                binding.progressBar.visibility = View.GONE
                // Only the first entry of the result is used. An empty result gives null here and,
                // like status false, ends in the failure toast with both options still hidden.
                val data = it.result.firstOrNull()
                if (it.status && data != null) {
                    if (data.contact_number_status == "active") {
                        phoneNumber = data.contact_number
                        binding.textView.text = "${getString(R.string.call)}: $phoneNumber"
                        binding.optionCall.visibility = View.VISIBLE
                    }
                    if (data.whatsapp_number_status == "active") {
                        whatsappNumber = data.whatsapp_number
                        binding.textView2.text = "${getString(R.string.whatsapp)}: $whatsappNumber"
                        binding.optionWhatsapp.visibility = View.VISIBLE
                    }
                } else {
                    Toast.makeText(this, "Support Details Response Failed", Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.Toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.optionCall.setOnClickListener {
            handleCall()
        }
        binding.optionWhatsapp.setOnClickListener {
            handleWhatsapp()
        }

        // Both options start hidden, so an inactive number never shows an option.
        binding.optionCall.visibility = View.GONE
        binding.optionWhatsapp.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        // Each `!!` throws if no restaurant id or token is stored, so this screen needs a
        // logged-in session.
        viewModel.getRestaurantSupportDetails(
            SharedPreferencesManager.getRestaurantId()!!,
            SharedPreferencesManager.getToken()!!
        )
    }

    private fun handleCall() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:$phoneNumber")

        // Without a matching app, startActivity would throw, so the toast is shown instead.
        if (dialIntent.resolveActivity(packageManager) != null) {
            startActivity(dialIntent)
        } else {
            AppCommonMethods.showToast(this, "Dialer apps not found !!")
        }
    }

    private fun handleWhatsapp() {
        // The number is appended as it stands, with no formatting, as the phone query parameter of
        // the send link.
        val url = "https://api.whatsapp.com/send?phone=$whatsappNumber"
        val whatsappIntent = Intent(Intent.ACTION_VIEW)
        whatsappIntent.data = Uri.parse(url)
        startActivity(whatsappIntent)
    }
}
