/*
 * Shows the signed-in user's codes in a list. On create it prepares the RecyclerView adapter, gets
 * a PromoterViewModel through its factory, and requests the codes with the stored customer id,
 * user type and token. It then renders each value that myCodeResult emits. A success fills the
 * list or shows the empty view, and an "Expired token" message logs the user out to LoginActivity.
 * Any other failure shows the message over the empty view. SharedPreferencesManager.init must run
 * before its fields are read, and prepareAdapter must run before the observer submits a list.
 */
package com.sg.cyrenix.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.sg.zalnetro.Repository.PromoterRepository
import com.sg.zalnetro.ViewModel.PromoterModelFactory
import com.sg.zalnetro.ViewModel.PromoterViewModel
import com.sg.cyrenix.BaseActivity
import com.sg.cyrenix.R
import com.sg.cyrenix.adapter.MyCodeAdapter
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.databinding.ActivityMyCodeBinding
import com.sg.cyrenix.model.MyCodeResult
import com.sg.cyrenix.utils.SharedPreferencesManager

class MyCodeActivity : BaseActivity() {

    lateinit var binding: ActivityMyCodeBinding
    private lateinit var myCodeAdapter: MyCodeAdapter

    private lateinit var viewModel: PromoterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMyCodeBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        statusBarColor()
        // Must run before getMyCodes, which requires cusId, userType and token to be non-null.
        SharedPreferencesManager.init(this@MyCodeActivity)
        // Runs before the observer is registered, so myCodeAdapter is set by the time any result
        // arrives.
        prepareAdapter()

        val repository  = PromoterRepository()
        // ViewModelProvider keeps one PromoterViewModel per activity scope and reuses it across
        // configuration changes; the factory is how the repository reaches it.
        viewModel = ViewModelProvider(this,
            PromoterModelFactory(repository)
        )[PromoterViewModel::class.java]

        // The spinner stays until the first emission, and the observer hides it for every value,
        // null included; a null result changes nothing else.
        binding.myCodeProgressBar.visibility = View.VISIBLE
        viewModel.getMyCodes(SharedPreferencesManager.cusId!!,SharedPreferencesManager.userType!!,
            SharedPreferencesManager.token!!)
        viewModel.myCodeResult.observe(this@MyCodeActivity) { results ->
            binding.myCodeProgressBar.setVisibility(View.GONE)
            if (results != null) {
                if (results.status) {
                    // A new list for each result hands submitList a different object from the one
                    // it already holds.
                    val dataList: ArrayList<MyCodeResult> = ArrayList()
                    dataList.clear()
                    // A successful response must carry a non-null result.
                    for (data in results.result!!) {
                        dataList.add(data)
                    }
                    // Zero items hides the list and shows noDataFound, but the empty list is still
                    // submitted so earlier rows clear.
                    if(dataList.size==0){
                        binding.myCodeRV.visibility=View.GONE
                        binding.noDataFound.visibility=View.VISIBLE
                    }else{
                        binding.myCodeRV.visibility=View.VISIBLE
                        binding.noDataFound.visibility=View.GONE
                    }
                    myCodeAdapter.differ.submitList(dataList)
                } else {
                    // Session expired: log out and send the user back to login
                    if(results.message.contains("Expired token")){
                        // Only a message containing "Expired token" clears loggedIn; finish drops
                        // this screen so back does not return to it.
                        SharedPreferencesManager.loggedIn=false
                        Toast.makeText(this@MyCodeActivity, results.message, Toast.LENGTH_SHORT)
                            .show()
                        startActivity(Intent(this@MyCodeActivity, LoginActivity::class.java))
                        finish()
                    }else {
                        // Other failures keep the user signed in and show the returned message
                        // beside the empty view.
                        binding.myCodeRV.visibility=View.GONE
                        binding.noDataFound.visibility=View.VISIBLE
                        Toast.makeText(this@MyCodeActivity, "${results.message}", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }

        binding.myCodeToolbar.setNavigationOnClickListener{
            finish()
        }

        // enableEdgeToEdge lets content draw under the system bars, so the root is padded by their
        // insets; returning insets unconsumed passes them on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }
    }

    private fun prepareAdapter() {
        myCodeAdapter=MyCodeAdapter()
        binding.myCodeRV.layoutManager = LinearLayoutManager(this@MyCodeActivity)
        binding.myCodeRV.adapter = myCodeAdapter
    }

    /**
     * The translucent flag is cleared because a status bar colour has no effect while that flag is
     * set; drawing the bar backgrounds lets the colour show.
     */
    private fun statusBarColor() {
        val window = window
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.statusBarColor)
        }
    }

}
