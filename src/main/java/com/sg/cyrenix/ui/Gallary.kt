/*
 * Sets up a two-column grid with an empty GallaryAdapter, observes PromoterViewModel.gallary, and
 * requests the images with the stored customer id, user type and token. A true status replaces the
 * adapter's list. "Expired token" wipes stored user data and opens login. Any other failure shows
 * its message.
 */
package com.sg.cyrenix.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.sg.zalnetro.Repository.PromoterRepository
import com.sg.zalnetro.ViewModel.PromoterModelFactory
import com.sg.zalnetro.ViewModel.PromoterViewModel
import com.sg.cyrenix.BaseActivity
import com.sg.cyrenix.adapter.GallaryAdapter
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.databinding.ActivityGallaryBinding
import com.sg.cyrenix.utils.SharedPreferencesManager

/**
 * The restaurant's images in a grid; GallaryAdapter enlarges one on a tap.
 */
class Gallary : BaseActivity() {

    private lateinit var binding: ActivityGallaryBinding
    private lateinit var viewModel: PromoterViewModel
    private lateinit var gallaryAdapter: GallaryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGallaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SharedPreferencesManager.init(this)

        // The grid starts empty; images arrive through updateList once the reply comes.
        gallaryAdapter = GallaryAdapter(this, mutableListOf())
        binding.rvGallary.layoutManager = GridLayoutManager(this, 2)
        binding.rvGallary.adapter = gallaryAdapter

        val repository = PromoterRepository()
        viewModel = ViewModelProvider(this, PromoterModelFactory(repository))[PromoterViewModel::class.java]

        viewModel.gallary.observe(this) { response ->
            response?.let {
                if (it.status) {
                    gallaryAdapter.updateList(it.result)
                } else if (it.message == "Expired token") {
                    SharedPreferencesManager.setLoggedIn(false)
                    SharedPreferencesManager.clearUserData()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                } else {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.Toolbar.setNavigationOnClickListener {
            finish()
        }

        // The request goes out every time onCreate runs, including after a rotation. The !! throw
        // if the customer id, user type or token is missing.
        viewModel.gallary(
            SharedPreferencesManager.getCusId()!!,
            SharedPreferencesManager.getUserType()!!,
            SharedPreferencesManager.getToken()!!
        )
    }
}
