/*
 * Lists the restaurant's audio notifications and plays them one at a time. onCreate sends the
 * request that clears the customer's audio notification count, then fetches the list. The observer
 * refills offers, which the inner adapter reads directly, and switches between the list and the
 * no-data view. Playback goes through MediaPlayerSingleton, and each item's isAudioPlaying flag is
 * the only state the rows are drawn from. onOfferClick rewrites the flags and redraws every row,
 * and onDestroy releases the player so audio stops with the screen.
 */
package com.sg.cyrenix.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sg.zalnetro.Repository.PromoterRepository
import com.sg.zalnetro.ViewModel.PromoterModelFactory
import com.sg.zalnetro.ViewModel.PromoterViewModel
import com.sg.cyrenix.BaseActivity
import com.sg.cyrenix.R
import com.sg.cyrenix.com.sg.familytable.model.AudioNotificationModel
import com.sg.cyrenix.com.sg.familytable.utils.MediaPlayerSingleton
import com.sg.cyrenix.databinding.ActivityOffersBinding
import com.sg.cyrenix.databinding.OffersItemBinding
import com.sg.cyrenix.utils.SharedPreferencesManager
import com.sg.cyrenix.utils.toast

/**
 * The restaurant's audio notifications; an item's button plays its audio and a second tap stops
 * it. Opening the screen clears the audio notification count.
 */
class OffersActivity : BaseActivity() {

    private lateinit var binding: ActivityOffersBinding
    private lateinit var viewModel: PromoterViewModel
    /**
     * Shared with the adapter; each change is followed by notifyDataSetChanged so the rows match
     * it.
     */
    private val offers = ArrayList<AudioNotificationModel>()
    private val offersAdapter = OffersAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOffersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SharedPreferencesManager.init(this)

        binding.offerRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.offerRecyclerview.adapter = offersAdapter

        val repository = PromoterRepository()
        viewModel = ViewModelProvider(this, PromoterModelFactory(repository))[PromoterViewModel::class.java]

        viewModel.getAudioNotificationResponse.observe(this) { response ->
            response?.let {
                binding.progressBar.visibility = View.GONE
                // Cleared before the status check, so a failed reply empties the list and shows
                // the no-data view alongside the toast.
                offers.clear()
                if (it.status) {
                    offers.addAll(it.result)
                } else {
                    toast(getString(R.string.error_in_audio_notifications))
                }
                offersAdapter.notifyDataSetChanged()
                binding.offerRecyclerview.visibility = if (offers.isEmpty()) View.GONE else View.VISIBLE
                binding.noDataAvailable.visibility = if (offers.isEmpty()) View.VISIBLE else View.GONE
            }
        }

        binding.custToolbar.setNavigationOnClickListener {
            finish()
        }

        val token = SharedPreferencesManager.getToken()!!
        // Sent without observing its result, using the same token as the list request below; each
        // `!!` throws if the value isn't stored.
        viewModel.clearNotificationCountAudio(SharedPreferencesManager.getCusId()!!, token)

        binding.noDataAvailable.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        viewModel.getAudioNotification(SharedPreferencesManager.getRestaurantId()!!, token)
    }

    override fun onDestroy() {
        MediaPlayerSingleton.release()
        super.onDestroy()
    }

    /**
     * Stops whatever plays; plays the tapped item unless it was the one playing.
     */
    private fun onOfferClick(offer: AudioNotificationModel) {
        // Read before the reset below clears every flag.
        val wasPlaying = offer.isAudioPlaying
        // Stopping the player first keeps at most one item playing.
        MediaPlayerSingleton.release()
        offers.forEach { it.isAudioPlaying = false }
        if (!wasPlaying) {
            val player = MediaPlayerSingleton.getInstance()
            try {
                player.setDataSource(offer.audio_message)
                // Playback starts only when the async prepare is done. The flag is set straight
                // after prepareAsync, so the row shows pause while the audio is still loading.
                player.setOnPreparedListener { it.start() }
                // Also reached after a playback error, as no error listener is set.
                player.setOnCompletionListener {
                    offer.isAudioPlaying = false
                    offersAdapter.notifyDataSetChanged()
                    MediaPlayerSingleton.release()
                }
                player.prepareAsync()
                // Reached only if setDataSource and prepareAsync didn't throw; on an exception the
                // flag stays false and the row keeps the play icon.
                offer.isAudioPlaying = true
            } catch (e: Exception) {
                MediaPlayerSingleton.release()
                toast(getString(R.string.error_in_audio_notifications))
            }
        }
        // Example: with A playing, tapping B stops A, clears both flags and starts B, so A shows
        // play and B shows pause; tapping B again stops it and starts nothing.
        offersAdapter.notifyDataSetChanged()
    }

    private inner class OffersAdapter : RecyclerView.Adapter<OffersAdapter.ViewHolder>() {

        inner class ViewHolder(val itemBinding: OffersItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(OffersItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int = offers.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val offer = offers[position]
            holder.itemBinding.apply {
                offerTitle.text = offer.title
                // Rows are recycled, so both branches set the icon and the animation; otherwise a
                // reused row would keep another item's state.
                if (offer.isAudioPlaying) {
                    offerButton.setImageResource(R.drawable.ic_pause)
                    musicPlayAnimation.playAnimation()
                } else {
                    offerButton.setImageResource(R.drawable.ic_play)
                    musicPlayAnimation.cancelAnimation()
                }
                // The listener captures the item itself, not its position.
                offerButton.setOnClickListener { onOfferClick(offer) }
            }
        }
    }
}
