/*
 * Shows a customer's redeem-request history for a chosen date range. onCreate reads the stored
 * customer id, sets both date labels to today, and requests history for that single day. The
 * ViewModel's LiveData observer then fills the list and adapter, or on an "Expired token" message
 * clears the session and opens login. The date pickers write yyyy-MM-dd text into the two labels,
 * and Go fetches again only when the to-date is not before the from-date. Every request reads its
 * range from those labels, so they must be filled before the first fetch.
 */
package com.sg.cyrenix.history

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.sg.zalnetro.Repository.PromoterRepository
import com.sg.zalnetro.ViewModel.PromoterModelFactory
import com.sg.zalnetro.ViewModel.PromoterViewModel
import com.sg.cyrenix.R
import com.sg.cyrenix.adapter.WalletRedeemHistoryReportAdapter
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.databinding.ActivityRedeemWalletRequestBinding
import com.sg.cyrenix.model.RedeemRequestModelHistoryModelData
import com.sg.cyrenix.utils.AppCommonMethods
import com.sg.cyrenix.utils.SharedPreferencesManager
import com.sg.cyrenix.utils.toast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RedeemWalletRequestActivity : AppCompatActivity() {
    private lateinit var redeemWalletAdapter: WalletRedeemHistoryReportAdapter
    private lateinit var viewModel: PromoterViewModel
    /**
     * Holds the rows of the latest response; it is emptied whenever a response arrives, so rows
     * from an earlier range never mix with new ones.
     */
    private var redeemWalletList = ArrayList<RedeemRequestModelHistoryModelData>()
    var cus_id = ""
    private val binding by lazy { ActivityRedeemWalletRequestBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        cus_id = SharedPreferencesManager.getCusId().toString()
        // Must run before the fetch at the end of onCreate, because setDateDetails writes today's
        // date into the labels that fetch reads.
        setOnClicks()
        statusBar()
        // The adapter is lateinit and the observer below uses it, so it has to be created before
        // observing starts.
        prepareAdapter()

        // Initialize repository and factory
        val repository = PromoterRepository()
        val factory = PromoterModelFactory(repository)

        // Initialize ViewModel
        viewModel = ViewModelProvider(this, factory).get(PromoterViewModel::class.java)

        viewModel.redeemRequestHistoryResponse.observe(this) { response ->
            response?.let {
                // Clearing and notifying before the status check empties the list on screen even
                // when the response is a failure.
                redeemWalletList.clear()
                redeemWalletAdapter.notifyDataSetChanged()
                if (it.status) {
                    this.toast(it.message)
                    for (item in it.result) {
                        redeemWalletList.add(item)
                    }
                    redeemWalletAdapter.differ.submitList(redeemWalletList)
                } else {
                    // Session expiry is recognised only by this exact message text; the session is
                    // cleared and this screen finished, so back does not return to it.
                    if (it.message == "Expired token") {
                        SharedPreferencesManager.setLoggedIn(false)
                        SharedPreferencesManager.clearUserData()
                        startActivity(Intent(this, LoginActivity::class.java))
                        finish()
                    } else {
                        binding.progressBar.visibility = View.GONE
                        this.toast(it.message)
                    }
                }
                Log.d("RedeemHistory", it.toString())
            }
        }
        // First request, for today to today, using the labels set in setDateDetails.
        viewModel.getRedeemRequestHistoryData(
            cus_id,
            binding.tvSelectFromDate.text.toString(),
            binding.tvSelectToDate.text.toString()
        )
    }

    private fun setOnClicks() {
        binding.redeemWalletRequestToolbar.setNavigationOnClickListener {
            finish()
        }
        setDateDetails()
    }

    private fun setDateDetails() {
        val date = Calendar.getInstance().time
        // Uses the Date extension declared in this class; the pattern matches the one
        // compareTwoDates parses.
        val dateInString = date.toString("yyyy-MM-dd")
        binding.tvSelectFromDate.text = "$dateInString"
        binding.tvSelectToDate.text = "$dateInString"

        binding.tvSelectFromDate.setOnClickListener {
            FromdatePicker()
        }

        binding.tvSelectToDate.setOnClickListener {
            TodatePicker()
        }

        binding.btnGo.setOnClickListener {
            compareTwoDates(
                binding.tvSelectFromDate.text.toString(),
                binding.tvSelectToDate.text.toString()
            )
        }
    }

    private fun prepareAdapter() {
        redeemWalletAdapter = WalletRedeemHistoryReportAdapter()
        binding.rvWalletRedeemReport.adapter = redeemWalletAdapter
    }

    /**
     * Formats a Date with the given pattern; the locale defaults to the device's.
     */
    fun Date.toString(format: String, locale: Locale = Locale.getDefault()): String {
        val formatter = SimpleDateFormat(format, locale)
        return formatter.format(this)
    }

    /**
     * Both strings are parsed with yyyy-MM-dd; a ParseException only prints a stack trace, and
     * then no request is sent and nothing is shown to the user.
     */
    fun compareTwoDates(date: String, dateafter: String) {

        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        try {
            val d1 =
                dateFormat.parse(date)
            val d2 =
                dateFormat.parse(dateafter)

            // Equal dates pass, so a single day can be queried; a to-date one day earlier than the
            // from-date fails and shows the snackbar.
            if (d2.after(d1) || d2.equals(d1)) {
                viewModel.getRedeemRequestHistoryData(
                    cus_id,
                    binding.tvSelectFromDate.text.toString(),
                    binding.tvSelectToDate.text.toString()
                )
            } else {
                AppCommonMethods.onSNACK(binding.main, "Invalid date")
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    private fun statusBar() {
        // With edge-to-edge on, the root view is padded by the system bar insets so content is not
        // drawn under them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Translucent status is cleared and bar backgrounds are enabled so that this colour is
        // actually drawn.
        window.statusBarColor = resources.getColor(R.color.statusBarColor)
    }

    /**
     * Opens on today's date. Calendar months are zero-based, so 1 is added, and a month or day
     * below 10 gets a leading zero: month index 2, day 7 gives "03" and "07", matching yyyy-MM-dd.
     */
    fun FromdatePicker() {
        val c: Calendar = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        val themeWrapper = ContextThemeWrapper(
            this,
            R.style.CustomDatePickerDialog
        )
        val dpd = DatePickerDialog(
            themeWrapper,
            { view, mYear, mMonth, mDay ->
                val _mMonth = mMonth + 1
                var mmMonth: String = _mMonth.toString()
                if (_mMonth < 10) {
                    mmMonth = "0$mmMonth"
                }
                var mmDay: String = mDay.toString()
                if (mDay < 10) {
                    mmDay = "0$mDay"
                }
                val date = "$mYear-$mmMonth-$mmDay"
                binding.tvSelectFromDate.text = date
            }, year, month, day
        )

        dpd.show()
        // Caps the picker at the current time, so no future day can be chosen.
        dpd.getDatePicker().setMaxDate(c.getTimeInMillis());
    }

    /**
     * Same as FromdatePicker, but it writes the to-date label.
     */
    fun TodatePicker() {
        val c: Calendar = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        val themeWrapper = ContextThemeWrapper(
            this,
            R.style.CustomDatePickerDialog
        )
        val dpd = DatePickerDialog(
            themeWrapper,
            { view, mYear, mMonth, mDay ->
                val date: String
                val _mMonth = mMonth + 1
                var mmMonth: String = _mMonth.toString()
                if (_mMonth < 10) {
                    mmMonth = "0$mmMonth"
                }
                var mmDay: String = mDay.toString()
                if (mDay < 10) {
                    mmDay = "0$mDay"
                }
                date = "$mYear-$mmMonth-$mmDay"
                binding.tvSelectToDate.text = date

            }, year, month, day
        )

        dpd.show()
        // Same cap as the from-date picker: no date after today.
        dpd.getDatePicker().setMaxDate(c.getTimeInMillis());

    }
}
