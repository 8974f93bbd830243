/*
 * Shows a customer's redeem-wallet ledger for a date range and reloads it when the user picks new
 * dates. onCreate reads the customer id from shared preferences and fills both date fields with
 * today's date. It then builds the ViewModel, observes redeemWalletLedgerData and requests the
 * ledger for today to today, reading the range back from the two date text views. Each successful
 * response rebuilds the RecyclerView adapter from its result; an "Expired token" reply clears the
 * login state and opens LoginActivity. The Go button requests again only when the to-date is not
 * earlier than the from-date.
 */
package com.sg.cyrenix.history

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
import com.sg.cyrenix.adapter.RedeemLedgerAdapter
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.databinding.ActivityRedeemWalletLedgerBinding
import com.sg.cyrenix.model.MainWalletTransactionModel
import com.sg.cyrenix.model.RedeemWalletResultModel
import com.sg.cyrenix.utils.AppCommonMethods
import com.sg.cyrenix.utils.SharedPreferencesManager
import com.sg.cyrenix.utils.toast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RedeemWalletLedgerActivity : BaseActivity() {
    lateinit var binding: ActivityRedeemWalletLedgerBinding
    lateinit var ledgerReportAdapter: RedeemLedgerAdapter
    private lateinit var viewModel: PromoterViewModel
    /**
     * Customer id sent with every ledger request; filled once in onCreate and reused by
     * compareTwoDates.
     */
    var cus_id: String = ""
    var ledgerReportModelArrayList = ArrayList<MainWalletTransactionModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedeemWalletLedgerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set up back button
        binding.ivBackBtn.setOnClickListener {
            onBackPressed()
        }
        // The spinner is hidden again in setLedgerData on success or in the observer's failure
        // branch; on an expired token the activity finishes instead.
        binding.progressBar.visibility = View.VISIBLE
        // Check Internet Connection
        checkInternetConnection()

        // Initialize Shared Preferences
        SharedPreferencesManager.init(this)
        cus_id = SharedPreferencesManager.getCusId().toString()

        // Create Repository and ViewModel
        val repository = PromoterRepository()
        // Must run before the first fetch, because that request reads its dates from the text
        // views this fills. The Go listener it sets uses viewModel only on click, by which time
        // viewModel has been assigned.
        setDateDetails()
        viewModel = ViewModelProvider(
            this, PromoterModelFactory(repository)
        )[PromoterViewModel::class.java]

        // A null response is ignored; otherwise its message is toasted on success and on failure
        // alike.
        viewModel.redeemWalletLedgerData.observe(this) { response ->
            response?.let {
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                if (it.status) {
                    setLedgerData(it.result)

                    // The adapter is rebuilt in setLedgerData, so this refresh runs on the new
                    // adapter.
                    ledgerReportAdapter.notifyDataSetChanged()


                } else {
                    // Matched by exact text, so any other wording falls through to the plain error
                    // toast.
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
                Log.d("LeadgerHistory", response.toString())


            }
        }


        Log.d("dates", binding.tvSelectFromDate.text.toString())
        Log.d("dates", binding.tvSelectToDate.text.toString())

        // Fetch redeem wallet ledger data
        viewModel.getRedeemWalletLedgerData(
            cus_id, binding.tvSelectFromDate.text.toString(),
            binding.tvSelectToDate.text.toString()

        )
    }

    private fun checkInternetConnection() {
        val appCommonMethods = AppCommonMethods(this)
        if (!appCommonMethods.isNetworkAvailable()) {
            toast("No Internet Connection")
        }
    }

    /**
     * The apply block builds a second adapter on the view's context. That second adapter is the
     * one left in ledgerReportAdapter and attached to the list.
     */
    private fun setLedgerData(result: List<RedeemWalletResultModel>) {
        Log.d("Result", result.toString())
        binding.progressBar.visibility = View.GONE
        ledgerReportAdapter = RedeemLedgerAdapter(this, result)
        binding.rvLedgerReport.layoutManager = LinearLayoutManager(this)
        binding.rvLedgerReport.adapter = ledgerReportAdapter
        binding.rvLedgerReport.apply {
            layoutManager = LinearLayoutManager(context)
            ledgerReportAdapter = RedeemLedgerAdapter(context, result)
            adapter = ledgerReportAdapter
        }
    }

    private fun setDateDetails() {
        val date = getCurrentDateTime()
        // Gives a four-digit year with zero-padded month and day, which compareTwoDates can parse.
        val dateInString = date.toString("yyyy-MM-dd")
        binding.tvSelectFromDate.text = dateInString
        binding.tvSelectToDate.text = dateInString
        binding.tvSelectFromDate.setOnClickListener {
            FromdatePicker()
        }
        binding.tvSelectToDate.setOnClickListener {
            TodatePicker()
        }
        binding.btnGo.setOnClickListener {
            compareTwoDates(
                binding.tvSelectFromDate.text.toString(), binding.tvSelectToDate.text.toString()
            )
        }
    }

    /**
     * The dialog opens on today's date rather than the field's current value. The picker's month
     * is zero-based, hence the +1. The written text is not zero-padded, so the fifth of March
     * gives a month part of 3 and a day part of 5.
     */
    fun FromdatePicker() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)


        val dpd = DatePickerDialog(
            ContextThemeWrapper(this, R.style.CustomDatePickerDialog),
            { view, mYear, mMonth, mDay ->
                // Display Selected date in textbox

                val mmMonth: Int = mMonth + 1


                val date = "$mYear-$mmMonth-$mDay"
                binding.tvSelectFromDate.text = date
            }, year, month, day
        )


        dpd.show()
    }

    /**
     * Same as FromdatePicker but writes the to-date field.
     */
    fun TodatePicker() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)


        val dpd = DatePickerDialog(
            ContextThemeWrapper(this, R.style.CustomDatePickerDialog),

            { view, mYear, mMonth, mDay ->
                // Display Selected date in textbox

                val mmMonth: Int = mMonth + 1


                val date = "$mYear-$mmMonth-$mDay"
                binding.tvSelectToDate.text = date
            }, year, month, day
        )


        dpd.show()
    }

    /**
     * Formats with the default locale, so the digits follow the device locale.
     */
    fun Date.toString(format: String, locale: Locale = Locale.getDefault()): String {
        val formatter = java.text.SimpleDateFormat(format, locale)
        return formatter.format(this)
    }

    fun getCurrentDateTime(): Date {
        return Calendar.getInstance().time
    }


    /**
     * The parsed dates serve only the check. The request re-reads the text views, so unpadded
     * picker text is sent as displayed.
     */
    fun compareTwoDates(date: String, dateafter: String) {
        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd")
        var d1 = Date()
        try {
            d1 = sdf.parse(date)
            val d2 = sdf.parse(dateafter)

            // Both parse to midnight, so the same day compares equal and passes. A from-date of
            // the 10th with a to-date of the 9th shows the snackbar instead.
            if (d2.after(d1) || d2 == d1) {

                viewModel.getRedeemWalletLedgerData(
                    cus_id, binding.tvSelectFromDate.text.toString(),
                    binding.tvSelectToDate.text.toString()
                )
            } else {
                AppCommonMethods.onSNACK(binding.rlMain, "Invalid date")
            }

        } catch (e: ParseException) {
            // On text that does not parse, nothing is shown to the user and no request is made.
            e.printStackTrace()
        }
    }
}
