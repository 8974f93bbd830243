/*
 * Shows the signed-in customer's notification history in a list, lets them delete one or all
 * notifications, and resets the unread count when the screen opens. onCreate first sets up the
 * list and adapter, then gets PromoterViewModel, registers observers on its three LiveData
 * streams, and only then starts the clear-count and list requests, whose replies arrive through
 * those observers. Deleting one notification (through the adapter's onDeleteButtonClick callback)
 * or all of them ends in the deleteNotifications observer, which re-requests the list on success
 * so the adapter refreshes. An "Expired token" reply clears stored user data and opens
 * LoginActivity.
 */
package com.sg.cyrenix.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.sg.zalnetro.Repository.PromoterRepository
import com.sg.zalnetro.ViewModel.PromoterModelFactory
import com.sg.zalnetro.ViewModel.PromoterViewModel
import com.sg.cyrenix.BaseActivity
import com.sg.cyrenix.adapter.NotificationAdapter
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.databinding.ActivityNotificationHistoryBinding
import com.sg.cyrenix.network_calls.NotificationItemClickListener
import com.sg.cyrenix.utils.AppCommonMethods
import com.sg.cyrenix.utils.SharedPreferencesManager

class NotificationHistory : BaseActivity(), NotificationItemClickListener {
    private lateinit var binding: ActivityNotificationHistoryBinding
    private lateinit var viewModel: PromoterViewModel
    private lateinit var notificationHistoryAdapter: NotificationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the cusId and token reads below; those reads use !!, so a missing value
        // throws a NullPointerException.
        SharedPreferencesManager.init(this)
        binding.ivBackBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }


        binding.rvNotification.layoutManager = LinearLayoutManager(this)
        // Starts with an empty list that updateList replaces once data arrives; passing this as
        // the listener routes delete taps to onDeleteButtonClick.
        notificationHistoryAdapter = NotificationAdapter(this, mutableListOf(), this)
        binding.rvNotification.adapter = notificationHistoryAdapter

        // Initialize ViewModel
        val repository = PromoterRepository()
        // The factory supplies the repository to the ViewModel; the provider keeps one instance
        // per activity, so it survives configuration changes.
        viewModel = ViewModelProvider(this, PromoterModelFactory(repository))[PromoterViewModel::class.java]

        // Observe state changes
        viewModel.notifications.observe(this) { results ->
            results?.let { notification ->
                binding.rvNotification.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                // On success the list is shown; on failure the message text decides between forced
                // logout and a toast.
                if (notification.status) {
                    Log.d("Observer", "Notifications received: ${notification.result}")
                    notificationHistoryAdapter.updateList(notification.result)
                    Log.d("Observer", "Adapter updated with ${notification.result?.size} items")

                    // True only for a non-null empty list, for example after delete-all; a null
                    // result leaves the empty list visible and the empty-state view hidden.
                    if (notification.result?.size == 0) {
                        binding.rvNotification.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.noDataAvailable.visibility = View.VISIBLE
                    }
                } else if (notification.message == "Expired token") {
                    SharedPreferencesManager.loggedIn = false
                    SharedPreferencesManager.clearUserData()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                } else {
                    Toast.makeText(this, "No notifications found", Toast.LENGTH_SHORT).show()
                }
            } ?: Log.e("Observer", "Results are null")
        }


        viewModel.deleteNotifications.observe(this) { results ->
            results?.let { deleteModel ->
                when {
                    // Branches are tried in order, so a failed reply is checked against "Expired
                    // token" first; unlike the list path, this path reads the expiry from result,
                    // not message.
                    deleteModel.status -> {
                        AppCommonMethods.showToast(this, deleteModel.result)
                        // Re-fetches so deleted items disappear; the notifications observer then
                        // updates the adapter.
                        viewModel.getNotifications(
                            SharedPreferencesManager.cusId!!,
                            SharedPreferencesManager.token!!

                        )
                    }
                    deleteModel.result == "Expired token" -> {
                        SharedPreferencesManager.loggedIn = false
                        SharedPreferencesManager.clearUserData()
                        startActivity(Intent(this, LoginActivity::class.java))
                        finish()
                    }
                    !deleteModel.status -> {
                        AppCommonMethods.showToast(this, deleteModel.result)
                    }
                }

            } ?: Log.e("Observer", "Results are null")
        }

        // Observe state changes
        viewModel.clearNotifyCount.observe(this) { results ->
            results?.let { clearNotifyCount ->
                when {
                    clearNotifyCount.status -> {
                    }
                }

            }
        }

        // Sent once each time the activity is created.
        viewModel.clearNotificationCount(
            SharedPreferencesManager.cusId!!,
            SharedPreferencesManager.token!!

        )


        binding.custToolbar.setNavigationOnClickListener {
            finish()
        }
        binding.deleteAll.setOnClickListener {
            viewModel.deleteAllNotifications(
                SharedPreferencesManager.cusId!!,
                SharedPreferencesManager.token!!

            )
        }

        // Hides the list and shows the spinner until the notifications observer switches them
        // back.
        binding.rvNotification.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        viewModel.getNotifications(
                SharedPreferencesManager.cusId!!,
                SharedPreferencesManager.token!!

            )

    }

    /**
     * Called by the adapter; if no customer id is stored the tap is ignored, but a missing token
     * still throws.
     */
    override fun onDeleteButtonClick(notificationId: String) {
        val cusId = SharedPreferencesManager.cusId
        if (cusId != null) {
            val token = SharedPreferencesManager.token!!

            viewModel.deleteSingleNotifications(notificationId, cusId, token)
        }
    }
}
