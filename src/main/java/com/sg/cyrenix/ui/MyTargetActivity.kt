/*
 * Shows the user's targets in a two-column grid. onCreate sets up the view model, adapter, click
 * handlers and observer, then requests gift vouchers with the stored restaurant id, customer id
 * and token when a network is available. The observer marks the first "not achieved" target to
 * blink and submits the list, or shows the no-data view when status is false or the result is
 * empty. It then pulls the first from and to dates out of the targets and writes the offer period
 * text. Tapping a target opens CheckTargetActivity with that model.
 */
package com.sg.cyrenix.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.sg.zalnetro.Repository.PromoterRepository
import com.sg.zalnetro.ViewModel.PromoterModelFactory
import com.sg.zalnetro.ViewModel.PromoterViewModel
import com.sg.cyrenix.R
import com.sg.cyrenix.com.sg.familytable.adapter.MyTargetAdapter
import com.sg.cyrenix.databinding.ActivityMyTargetBinding
import com.sg.cyrenix.model.MyTargetModel
import com.sg.cyrenix.utils.AppUtils
import com.sg.cyrenix.utils.SharedPreferencesManager
import com.sg.cyrenix.utils.toast
import java.text.SimpleDateFormat
import java.util.Locale

class MyTargetActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMyTargetBinding
    private lateinit var viewModel: PromoterViewModel
    /**
     * Assigned only when a response with status true arrives; findFromToDates reads it, so it must
     * run after that assignment.
     */
    private lateinit var targetList: ArrayList<MyTargetModel>

    private lateinit var myTargetAdapter: MyTargetAdapter

    /**
     * Both start empty; findFromToDates fills them from the list and then replaces them with
     * formatted text, so being non-empty means a date was found.
     */
    var fromDate = ""
    var toDate = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMyTargetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val promoterRepository = PromoterRepository()
        val viewModelProviderFactory = PromoterModelFactory(promoterRepository)
        // ViewModelProvider keeps the same PromoterViewModel across configuration changes; the
        // factory passes the repository into its constructor.
        viewModel = ViewModelProvider(this, viewModelProviderFactory).get(PromoterViewModel::class.java)

        // The observer submits to myTargetAdapter, so the adapter is created before observers()
        // registers it.
        prepareAdapter()

        statusBar()
        setOnClicks()
        observers()

        // List and empty view stay hidden until a response arrives, leaving only the progress bar
        // visible.
        binding.apply {
            targetRecyclerview.visibility = View.GONE
            noDataAvailable.visibility = View.GONE
        }

        if (AppUtils.isNetworkAvailable(this@MyTargetActivity)) {
            val restaurantId = SharedPreferencesManager.getRestaurantId()
            val cusId = SharedPreferencesManager.getCusId()
            val authToken = "${SharedPreferencesManager.getToken()}"

            binding.progressBar.visibility = View.VISIBLE
            // Results come back through getGiftVouchersResponse and are handled in observers().
            viewModel.getGiftVouchers(restaurantId!!, cusId!!, authToken)
        } else {
            toast("No NetWork Available!!")
        }
    }

    private fun setOnClicks() {
        binding.custToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun observers() {
        viewModel.getGiftVouchersResponse.observe(this@MyTargetActivity) {
            // A null value changes nothing, so the progress bar stays visible.
            if (it != null) {
                binding.progressBar.visibility = View.GONE
                binding.targetRecyclerview.visibility = View.VISIBLE
                binding.noDataAvailable.visibility = View.GONE

                if (it.status) {
                    targetList = ArrayList(it.result)

                    // Only the first not-yet-achieved target blinks
                    for (model in targetList) {
                        // The match is exact text; with statuses achieved, not achieved, not
                        // achieved only the second item gets gift_blink.
                        if (model.gift_status == "not achieved") {
                            model.gift_blink = true
                            break
                        }
                    }

                    myTargetAdapter.differ.submitList(targetList)
                    // Checked after submitting, so an empty result still reaches the adapter, but
                    // the grid is swapped for the no-data view.
                    if (it.result.size == 0) {
                        binding.targetRecyclerview.visibility = View.GONE
                        binding.noDataAvailable.visibility = View.VISIBLE
                    }

                    findFromToDates()
                } else {
                    binding.apply {
                        noDataAvailable.visibility = View.VISIBLE
                        targetRecyclerview.visibility = View.GONE
                    }
                    toast(getString(R.string.no_target_found))
                }
            }
        }

    }

    private fun findFromToDates() {
        // Each non-null date overwrites the earlier value. The loop stops at the first item where
        // both are set, so if item one has only from_date and item two has both, both values come
        // from item two.
        for (model in targetList) {
            if (model.from_date != null) {
                fromDate = model.from_date
            }
            if (model.to_date != null) {
                toDate = model.to_date
            }

            if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
                break
            }
        }

        // If either date is missing, offerUntil and the offer texts are left as they were.
        if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
            fromDate = formatDateString(fromDate)
            toDate = formatDateString(toDate)

            binding.apply {
                offerPeriod.text = "${getString(R.string.offer_period)} $fromDate ${getString(R.string.to)} $toDate"
                offerEndsOn.text = "${getString(R.string.ends_on)} $toDate"
                offerUntil.visibility = View.VISIBLE
            }
        }
    }

    private fun prepareAdapter() {
        // The adapter's click callback passes the tapped model to checkTarget.
        myTargetAdapter = MyTargetAdapter { model ->
            checkTarget(model)
        }
        binding.targetRecyclerview.apply {
            layoutManager = GridLayoutManager(this@MyTargetActivity, 2)
            adapter = myTargetAdapter
        }
    }

    private fun checkTarget(model: MyTargetModel) {
        val intent = Intent(this, CheckTargetActivity::class.java)
        // putExtra accepts the model only because it is Parcelable or Serializable;
        // CheckTargetActivity reads it back under the key "MyTargetModel".
        intent.putExtra("MyTargetModel", model)
        startActivity(intent)
    }

    private fun statusBar() {
        // Pads the root view by the system bar insets, since enableEdgeToEdge lets content draw
        // under those bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.statusBarColor)
    }

    /**
     * Turns year-month-day text into day, full month name, year in the device locale. Text that
     * does not start with the input pattern makes parse throw ParseException, not return null.
     */
    private fun formatDateString(dateString: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        val date = inputFormat.parse(dateString)
        return if (date != null) outputFormat.format(date) else "-"
    }
}
