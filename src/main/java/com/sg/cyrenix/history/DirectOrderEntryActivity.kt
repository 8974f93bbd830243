/*
 * Shows either the direct-entry list or the order-entry list for a date range, chosen by the
 * "entryType" intent extra. onCreate reads the extras, loads the customer id and token from
 * SharedPreferencesManager, builds the PromoterViewModel, wires both RecyclerViews and their
 * LiveData observers, and then starts the one request that matches the entry type. Each observer
 * hides the progress bar, then either fills and shows its list or toasts the server message. An
 * "Expired token" message clears the stored user data and sends the user to LoginActivity.
 */
package com.sg.cyrenix.history

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.sg.zalnetro.Repository.PromoterRepository
import com.sg.zalnetro.ViewModel.PromoterModelFactory
import com.sg.zalnetro.ViewModel.PromoterViewModel
import com.sg.cyrenix.R
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.com.sg.familytable.adapter.DirectEntryAdapter
import com.sg.cyrenix.com.sg.familytable.adapter.OrderEntryAdapter
import com.sg.cyrenix.databinding.ActivityDirectOrderEntryBinding
import com.sg.cyrenix.model.DirectEntryModel
import com.sg.cyrenix.model.OrderEntryModel
import com.sg.cyrenix.utils.SharedPreferencesManager
import com.sg.cyrenix.utils.toast

@Suppress("DEPRECATION")

class DirectOrderEntryActivity : AppCompatActivity() {

    /**
     * After getFromBundle this holds either "direct_entry" or "order_entry". A missing or unknown
     * extra becomes "order_entry", so exactly one request starts in onCreate.
     */
    var entryType = ""

    var cus_id: String = ""
    var cus_token: String = ""
    /**
     * A missing extra becomes the string "null" through toString() on a null value, and that
     * string is sent to the request unchanged.
     */
    var fromDate: String = ""
    var toDate: String = ""

    private lateinit var viewModel: PromoterViewModel


    private val binding by lazy { ActivityDirectOrderEntryBinding.inflate(layoutInflater) }

    //order entry list
    private lateinit var orderEntryAdapter: OrderEntryAdapter
    private lateinit var orderList: ArrayList<OrderEntryModel>

    //direct entry list
    private lateinit var directEntryAdapter: DirectEntryAdapter
    private lateinit var directOrderList: ArrayList<DirectEntryModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)

        // This must run before the request block, because it decides entryType and the toolbar
        // title.
        getFromBundle()

        cus_id = SharedPreferencesManager.cusId.toString()
        cus_token = SharedPreferencesManager.token.toString()

        val promoterRepository = PromoterRepository()
        val viewModelProviderFactory = PromoterModelFactory(promoterRepository)
        viewModel =
            ViewModelProvider(this, viewModelProviderFactory)[PromoterViewModel::class.java]

        // Initialize
        prepareAdapters()
        // Observers are attached before the request starts, so the response lands in the matching
        // list.
        observers()
        statusBar()

        // call api
        binding.progressBar.visibility = View.VISIBLE
        // Only one of the two blocks can run, since entryType holds a single value. The other
        // RecyclerView keeps whatever visibility the layout gives it.
        if (entryType == "direct_entry") {
            viewModel.getODirectEntriesData(cus_id, fromDate, toDate, entryType, cus_token)
        }

        if (entryType == "order_entry") {
            viewModel.getOrderEntriesData(cus_id, fromDate, toDate, entryType, cus_token)
        }

        // Navigation click listener for toolbar
        binding.directOrderEntryToolbar.setNavigationOnClickListener {
            finish()
        }


    }

    /**
     * Both adapters are created whichever type is shown, so both RecyclerViews have a layout
     * manager and an adapter.
     */
    private fun prepareAdapters() {

        //order entry
        orderEntryAdapter = OrderEntryAdapter()
        binding.orderEntryRV.layoutManager = LinearLayoutManager(this)
        binding.orderEntryRV.adapter = orderEntryAdapter

        //direct entry
        directEntryAdapter = DirectEntryAdapter()
        binding.directEntryRV.layoutManager = LinearLayoutManager(this)
        binding.directEntryRV.adapter = directEntryAdapter
    }


    private fun observers() {

        //direct entry
        viewModel.getDirectEntriesDataResponse.observe(this) {
            binding.progressBar.visibility = View.GONE
            // A null response only hides the progress bar.
            it?.let {
                if (it.status) {
                    // A new list is built on each response. The differ skips a submitList call
                    // that passes the same list instance it already holds.
                    directOrderList = ArrayList()


                    for (result in it.result) {
                        directOrderList.add(result)
                    }

                    binding.directEntryRV.visibility = View.VISIBLE
                    directEntryAdapter.differ.submitList(directOrderList)

                } else {
                    // Only this exact message forces a logout; any other failure only shows a
                    // toast. finish() removes this screen, so back navigation does not return to
                    // it.
                    if (it.message == "Expired token") {
                        toast(it.message)
                        SharedPreferencesManager.loggedIn = false
                        SharedPreferencesManager.clearUserData()
                        val intent = Intent(this, LoginActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        toast(it.message)
                    }

                }

                // Every non-null response is logged, whether it succeeded or failed.
                Log.d("OrderHistory", "$it")
            }

        }

        //order entry
        viewModel.getOrderEntriesDataResponse.observe(this) {
            binding.progressBar.visibility = View.GONE
            it?.let {
                if (it.status) {
                    orderList = ArrayList()

                    for (result in it.result) {
                        orderList.add(result)
                    }

                    binding.orderEntryRV.visibility = View.VISIBLE
                    orderEntryAdapter.differ.submitList(orderList)

                } else {
                    if (it.message == "Expired token") {
                        toast(it.message)
                        SharedPreferencesManager.loggedIn = false
                        SharedPreferencesManager.clearUserData()
                        val intent = Intent(this, LoginActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        toast(it.message)
                    }
                }

                Log.d("OrderHistory", "$it")
            }

        }
    }


    private fun getFromBundle() {
        val intentData = intent.extras

        val bEntryType = intentData?.getString("entryType")
        // For example, a fromDate extra of "2024-01-01" is kept as is, while a missing extra
        // yields "null".
        fromDate = intentData?.getString("fromDate").toString()
        toDate = intentData?.getString("toDate").toString()

        // Any value other than "direct_entry", including null, falls through to order entry.
        if (bEntryType == "direct_entry") {
            entryType = "direct_entry"
            binding.directOrderEntryToolbar.title = resources.getString(R.string.direct_entry)
        } else {
            entryType = "order_entry"
            binding.directOrderEntryToolbar.title = resources.getString(R.string.order_entry)
        }

    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun statusBar() {
        // Because edge-to-edge drawing puts content under the system bars, the view with id main
        // is padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        val statusBarColor = getResources().getColor(R.color.statusBarColor)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The translucent flag is cleared so that the solid color set below actually shows in the
        // status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setStatusBarColor(statusBarColor)
    }

}
