/*
 * Shows a customer's order-entry and direct-entry counts for a chosen date range and opens a
 * detail screen for either count. onCreate reads the customer id and token, wires the clicks
 * (which also fills both date fields with today), builds the PromoterViewModel, registers the
 * observer and then requests history using the text of the two date fields. The observer fills the
 * counts and copies the date fields into fromDate and toDate, which the two entry rows pass on.
 * The Go button checks the range and repeats the request, and an "Expired token" reply ends the
 * session and returns to LoginActivity.
 */
package com.sg.cyrenix.history

import android.annotation.SuppressLint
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
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.databinding.ActivityOrderHistoryBinding
import com.sg.cyrenix.utils.AppCommonMethods
import com.sg.cyrenix.utils.SharedPreferencesManager
import com.sg.cyrenix.utils.toast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar

class OrderHistoryActivity : AppCompatActivity() {

    private val binding: ActivityOrderHistoryBinding by lazy {
        ActivityOrderHistoryBinding.inflate(layoutInflater)
    }
    /**
     * Read once in onCreate and reused for every history request, including those from the Go
     * button.
     */
    var cus_id: String = ""
    var cus_token: String = ""
    private lateinit var viewModel: PromoterViewModel
    /**
     * These hold the range of the last successful response, not the current picker text, so the
     * detail screen gets the range that matches the counts on screen; they stay empty until a
     * response with status true arrives.
     */
    var fromDate: String = ""
    var toDate: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        cus_id = SharedPreferencesManager.getCusId().toString()
        cus_token = SharedPreferencesManager.getToken().toString()
        // This must run before the request below, because setDateDetails is what puts today's date
        // into the two fields that the request reads.
        setOnClicks()
        statusBar()
        val repository = PromoterRepository()
        val viewModelFactory =
            PromoterModelFactory(repository)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[PromoterViewModel::class.java]
        observers()
        // The spinner is shown before each request and hidden at the top of the observer whatever
        // the reply holds.
        binding.progressBar.visibility = View.VISIBLE
        viewModel.getOrderHistory(
            cus_id,
            binding.tvSelectFromDate.text.toString(),
            binding.tvSelectToDate.text.toString(),
            cus_token
        )
    }
    private fun observers() {
        viewModel.getOrderHistoryResponse.observe(this) {
            binding.progressBar.visibility = View.GONE
            // A null reply only hides the spinner and leaves the counts and the stored range
            // unchanged.
            if (it != null) {
                if (it.status) {
                    binding.orderEntryCount.text = it.order_enrty.toString()
                    binding.directEntryCount.text = it.direct_entry.toString()
                    fromDate = binding.tvSelectFromDate.text.toString()
                    toDate = binding.tvSelectToDate.text.toString()
                } else {
                    // Only this exact message text logs the user out; any other failure message is
                    // just shown as a toast.
                    if(it.message =="Expired token"){
                        toast(this,it.message)
                        // The login flag and user data are cleared before LoginActivity starts,
                        // and finish removes this screen so back does not return to it.
                        SharedPreferencesManager.setLoggedIn(false)
                        SharedPreferencesManager.clearUserData()
                        startActivity(Intent(this, LoginActivity::class.java))
                        finish()
                    }else{
                        toast(this, it.message)
                    }

                }
                Log.d("OrderHistory", it.toString())
            }
        }
    }

    private fun setOnClicks() {
        binding.orderHistoryToolbar.setNavigationOnClickListener {
            finish()
        }

        setDateDetails()

        binding.directEntryLL.setOnClickListener {
            // The shown count text is compared with "0", so a row with zero entries opens nothing.
            if (binding.directEntryCount.text.toString() != "0") {
                val intent = Intent(this, DirectOrderEntryActivity::class.java)
                intent.putExtra("entryType", "direct_entry")
                intent.putExtra("fromDate", fromDate)
                intent.putExtra("toDate", toDate)
                startActivity(intent)
            }
        }

        binding.orderEntryLL.setOnClickListener {
            if (binding.orderEntryCount.text.toString() != "0") {
                // Both rows open the same activity, and only the entryType extra differs between
                // them.
                val intent = Intent(this, DirectOrderEntryActivity::class.java)
                intent.putExtra("entryType", "order_entry")
                intent.putExtra("fromDate", fromDate)
                intent.putExtra("toDate", toDate)
                startActivity(intent)
            }
        }

    }

    private fun setDateDetails() {
        val currentDate = LocalDate.now()
        // This pattern matches the picker output and the parser in compareTwoDates, so the default
        // dates take the same path as picked ones.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val formattedDate = currentDate.format(formatter)
        // Update UI
        binding.tvSelectFromDate.text = formattedDate
        binding.tvSelectToDate.text = formattedDate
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

    fun FromdatePicker() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH) // Month (0-based)
        val day = c.get(Calendar.DAY_OF_MONTH) // Day of the month
// Initialize a DatePickerDialog with a custom theme
        val dpd = DatePickerDialog(
            ContextThemeWrapper(
                this,
                R.style.CustomDatePickerDialog
            ), { _, mYear, mMonth, mDay ->
                // Format and set the selected date in the TextView
                val mmMonth = mMonth + 1
                // Months from the picker are 0-based, so index 2 becomes 3 and is padded to "03",
                // and day 5 becomes "05". This keeps the text in the yyyy-MM-dd form.
                val formattedMonth = if (mmMonth < 10) "0$mmMonth" else "$mmMonth"
                val formattedDay = if (mDay < 10) "0$mDay" else "$mDay"
                val date = "$mYear-$formattedMonth-$formattedDay"
                binding.tvSelectFromDate.text = date
            }, year, month, day
        )
        // Show the DatePickerDialog
        dpd.show()
        // Set the maximum date limit to today's date
        dpd.datePicker.maxDate = c.timeInMillis
    }

    /**
     * This mirrors FromdatePicker but writes the to-date field. Neither picker checks the from/to
     * order, which is left to compareTwoDates.
     */
    fun TodatePicker() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH) // Month (0-based)
        val day = c.get(Calendar.DAY_OF_MONTH) // Day of the month
// Initialize a DatePickerDialog with a custom theme
        val dpd = DatePickerDialog(
            ContextThemeWrapper(
                this,
                R.style.CustomDatePickerDialog
            ), { _, mYear, mMonth, mDay ->
                // Format and set the selected date in the TextView
                val mmMonth = mMonth + 1
                val formattedMonth = if (mmMonth < 10) "0$mmMonth" else "$mmMonth"
                val formattedDay = if (mDay < 10) "0$mDay" else "$mDay"
                val date = "$mYear-$formattedMonth-$formattedDay"
                binding.tvSelectToDate.text = date
            }, year, month, day
        )
        // Show the DatePickerDialog
        dpd.show()
        // Set the maximum date limit to today's date
        dpd.datePicker.maxDate = c.timeInMillis
    }

    @SuppressLint("SimpleDateFormat")
    fun compareTwoDates(date: String, dateafter: String) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        // These defaults are replaced by the parsed values. If either parse throws, control jumps
        // to the catch, so no request is sent and no message is shown.
        var convertedDate = java.util.Date()
        var convertedDate2 = java.util.Date()
        try {
            convertedDate = dateFormat.parse(date)
            convertedDate2 = dateFormat.parse(dateafter)
            // A to-date equal to the from-date passes through the equality check, since both parse
            // to midnight of their day.
            if (convertedDate2.after(convertedDate) || convertedDate2 == convertedDate) {
                binding.progressBar.visibility = View.VISIBLE
                // The request reads the date fields again rather than the parameters, which hold
                // the same text at the one call site.
                viewModel.getOrderHistory(
                    cus_id,
                    binding.tvSelectFromDate.text.toString(),
                    binding.tvSelectToDate.text.toString(),
                    cus_token
                )
            } else {
                // A reversed range only shows a snackbar and keeps the previous counts and range.
                AppCommonMethods.onSNACK(binding.main, "Invalid date")
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    private fun statusBar() {
        // With edge-to-edge enabled the content draws under the system bars, so the root view is
        // padded by their insets and the insets are passed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        window.apply {
            // The window must draw the system bar backgrounds, and the translucent status flag
            // must be cleared, for the statusBarColor below to take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(R.color.statusBarColor)
        }
    }
}
