/*
 * Shows a customer's main-wallet ledger for a chosen date range as a scrolling list, fetching
 * entries through PromoterViewModel. onCreate fills both date fields with today's date, wires the
 * pickers and the Go button, and registers the observer on mainWalletLedgerData before sending the
 * first request, so every later response reaches the same observer. A successful response swaps in
 * a list adapter built from the result. An "Expired token" message clears the stored session and
 * opens LoginActivity. Any other failure hides the progress bar and shows the message. The Go
 * button sends a new request only when the end date is on or after the start date.
 */
package com.sg.cyrenix.history

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.sg.zalnetro.Repository.PromoterRepository
import com.sg.zalnetro.ViewModel.PromoterModelFactory
import com.sg.zalnetro.ViewModel.PromoterViewModel
import com.sg.cyrenix.BaseActivity
import com.sg.cyrenix.R
import com.sg.cyrenix.adapter.LedgerReportAdapter
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.databinding.ActivityLedgerReportBinding
import com.sg.cyrenix.model.MainWalletTransactionModel
import com.sg.cyrenix.utils.AppCommonMethods
import com.sg.cyrenix.utils.SharedPreferencesManager
import com.sg.cyrenix.utils.toast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class LedgerReportActivity : BaseActivity() {
    lateinit var binding: ActivityLedgerReportBinding
    private lateinit var viewModel: PromoterViewModel

    /**
     * Stays empty until onCreate reads it from SharedPreferencesManager, and is sent with every
     * ledger request.
     */
    var cus_id = ""
    /**
     * Replaced by a new empty list on each valid Go press; that list backs the adapter shown until
     * the response arrives.
     */
    var ledgerReportModelArrayList: ArrayList<MainWalletTransactionModel> = ArrayList()
    lateinit var ledgerReportAdapter: LedgerReportAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLedgerReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBackBtn.setOnClickListener { onBackPressed() }

        binding.progressBar.visibility = View.VISIBLE

        checkInternetConnection()

        // Must run before getCusId and getToken are read below and in compareTwoDates.
        SharedPreferencesManager.init(this)
        cus_id = SharedPreferencesManager.getCusId().toString()
        Log.d("custoemrID", cus_id)

        val repository = PromoterRepository()
        // Must come before the request at the end of onCreate, because that request reads both
        // date fields, which this fills with today's date in yyyy-MM-dd form.
        setDateDetails()

        viewModel = ViewModelProvider(
            this,
            PromoterModelFactory(repository)
        )[PromoterViewModel::class.java]
        viewModel.mainWalletLedgerData.observe(this) {
            if (it != null) {
                // Shown for every non-null response, whether it succeeded or failed.
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                if (it.status) {
                    setLedgerData(it.result)
                    // setLedgerData has just put a fresh adapter in place, so this refreshes that
                    // new adapter.
                    ledgerReportAdapter.notifyDataSetChanged()
                } else {
                    // Matched exactly against the server message; any other wording falls through
                    // to the plain error branch.
                    if (it.message == "Expired token") {
                        SharedPreferencesManager.setLoggedIn(false)
                        SharedPreferencesManager.clearUserData()
                        startActivity(Intent(this, LoginActivity::class.java))
                        finish()
                    } else {
                        binding.progressBar.visibility = View.GONE
                        toast(it.message)

                    }
                }
                Log.d("LeadgerHistory", it.toString())
            }
        }
        Log.d("dates",binding.tvSelectFromDate.text.toString())
        Log.d("dates",binding.tvSelectToDate.text.toString())
        // The `!!` throws a NullPointerException if no token is stored.
        viewModel.getMainWalletLedgerData(
            cus_id,
            binding.tvSelectFromDate.text.toString(),
            binding.tvSelectToDate.text.toString(),
            SharedPreferencesManager.getToken()!!
        )
    }

    private fun checkInternetConnection() {
        val internetConnectivity = AppCommonMethods(this)
        if (!internetConnectivity.isNetworkAvailable()) {
            toast("No Internet Connection")
        }
    }

    /**
     * Hides the progress bar and shows the given entries, installing a new layout manager and
     * adapter on every call.
     */
    private fun setLedgerData(result: List<MainWalletTransactionModel>) {
        Log.d("Result", result.toString())
        binding.progressBar.visibility = View.GONE
        // The list ends up showing result, because the apply block below replaces this adapter
        // with one built from it.
        ledgerReportAdapter = LedgerReportAdapter(this, ledgerReportModelArrayList)
        binding.rvLedgerReport.layoutManager = LinearLayoutManager(this)
        binding.rvLedgerReport.adapter = ledgerReportAdapter


        binding.rvLedgerReport.apply {
            layoutManager = LinearLayoutManager(context)
            ledgerReportAdapter = LedgerReportAdapter(
                context,
                result
            )
            adapter = ledgerReportAdapter
        }
    }

    private fun setDateDetails() {
        val date = getCurrentDateTime()
        val dateInString =
            date.toString("yyyy-MM-dd")
        binding.tvSelectFromDate.text = dateInString
        binding.tvSelectToDate.text = dateInString

        // Each picker writes only its own field; nothing is fetched until Go is pressed.
        binding.tvSelectFromDate.setOnClickListener { FromdatePicker() }
        binding.tvSelectToDate.setOnClickListener { TodatePicker() }
        binding.btnGo.setOnClickListener {
            compareTwoDates(
                binding.tvSelectFromDate.text.toString(),
                binding.tvSelectToDate.text.toString()
            )
        }
    }

    /**
     * Opens a picker preset to today and writes the chosen date into the from field. The dialog's
     * month is zero-based, so the value 2 becomes 3. Month and day are written without zero
     * padding.
     */
    fun FromdatePicker() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val dpd = DatePickerDialog(
            ContextThemeWrapper(this, R.style.CustomDatePickerDialog),
                { _, mYear, mMonth, mDay -> // set day of month , month and year value in the text view
                    val month = (mMonth + 1)
                    binding.tvSelectFromDate.text =  "${mYear}-${month}-${mDay}"
                },
            year,
            month,
            day
        )
        dpd.show()
    }

    /**
     * Same as FromdatePicker, but writes into the to field.
     */
    fun TodatePicker() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val dpd = DatePickerDialog(
            ContextThemeWrapper(this, R.style.CustomDatePickerDialog),
            { _, mYear, mMonth, mDay -> // set day of month , month and year value in the text view
                val month = (mMonth + 1)
                binding.tvSelectToDate.text =  "${mYear}-${month}-${mDay}"
            },
            year,
            month,
            day
        )
        dpd.show()
    }

    /**
     * A member extension, so it is usable only inside this activity. It formats with the device's
     * default locale unless one is passed.
     */
    public fun Date.toString(format: String, locale: Locale = Locale.getDefault()): String {
        val formatter = SimpleDateFormat(format, locale)
        return formatter.format(this)
    }

    fun getCurrentDateTime(): Date {
        return Calendar.getInstance().time
    }

    /**
     * Parses both fields as yyyy-MM-dd. When the range is valid, it clears the list, requests the
     * range and shows an empty adapter until the observer installs the result.
     */
    @SuppressLint("SimpleDateFormat")
    fun compareTwoDates(date: String, dateafter: String) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        var convertedDate = Date()
        var convertedDate2 = Date()
        try {
            convertedDate = dateFormat.parse(date)!!
            convertedDate2 = dateFormat.parse(dateafter)!!
            // A same-day range counts as valid; for example, the two default fields both hold
            // today's date and pass this check.
            if (convertedDate2.after(convertedDate) || convertedDate2.equals(convertedDate)) {
                ledgerReportModelArrayList = ArrayList()
                viewModel.getMainWalletLedgerData(
                    cus_id,
                    binding.tvSelectFromDate.text.toString(),
                    binding.tvSelectToDate.text.toString(),
                    SharedPreferencesManager.getToken()!!
                )
                // The request above returns at once, so this empty adapter is shown first.
                // setLedgerData replaces it when the response arrives.
                binding.rvLedgerReport.apply {
                    layoutManager = LinearLayoutManager(context)
                    ledgerReportAdapter = LedgerReportAdapter(
                        context,
                        ledgerReportModelArrayList
                    )
                    adapter = ledgerReportAdapter
                }

            } else {
                // Shown in a snackbar on rlMain, and nothing is requested.
                AppCommonMethods.onSNACK(binding.rlMain, "Invalid date")
            }
        } catch (e: ParseException) {
            // If either field cannot be parsed, nothing is requested and the user sees no message.
            e.printStackTrace()
        }
    }
}
