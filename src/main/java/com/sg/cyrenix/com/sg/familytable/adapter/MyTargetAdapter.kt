/*
 * Targets come from an AsyncListDiffer keyed by gift_id. Each bind loads the image with Glide,
 * falling back to noimage, and toggles the achieved overlay. It starts or stops the blink and gift
 * animation and sets a click listener. Every visual state is set in both directions on each bind,
 * so recycled holders carry nothing over.
 */
package com.sg.cyrenix.com.sg.familytable.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sg.cyrenix.R
import com.sg.cyrenix.databinding.MyTargetItemBinding
import com.sg.cyrenix.model.MyTargetModel
import com.sg.cyrenix.utils.AppConstants

/**
 * Targets in a grid: achieved ones are marked, the one with gift_blink (MyTargetActivity sets it
 * on the first not achieved) blinks, and a tap hands the target to onClick.
 */
class MyTargetAdapter(private val onClick: (MyTargetModel) -> Unit) :
    RecyclerView.Adapter<MyTargetAdapter.ViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<MyTargetModel>() {
        override fun areItemsTheSame(oldItem: MyTargetModel, newItem: MyTargetModel): Boolean =
            oldItem.gift_id == newItem.gift_id

        override fun areContentsTheSame(oldItem: MyTargetModel, newItem: MyTargetModel): Boolean =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(MyTargetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val target = differ.currentList[position]
        holder.binding.apply {
            targetTitle.text = target.title
            targetDescMsg.text = target.description
            targetEntryLevel.text = target.entry_level
            Glide.with(root.context).load(target.imageurl).error(R.drawable.noimage).into(targetIV)

            // Both achievement views are set on every bind, so a recycled row never keeps the mark
            // of an earlier achieved target.
            val achieved = target.gift_status == AppConstants.ACHIEVED
            achivedBG.visibility = if (achieved) View.VISIBLE else View.GONE
            diagonalText.visibility = if (achieved) View.VISIBLE else View.GONE

            // The blink fades the whole row from full to 30% opacity over 600 ms and back, without
            // end, while giftView plays its own animation. The else branch stops both, so a
            // recycled holder does not keep blinking.
            if (target.gift_blink) {
                val blink = AlphaAnimation(1f, 0.3f)
                blink.duration = 600
                blink.repeatMode = Animation.REVERSE
                blink.repeatCount = Animation.INFINITE
                root.startAnimation(blink)
                giftView.playAnimation()
            } else {
                root.clearAnimation()
                giftView.cancelAnimation()
            }

            // The lambda captures this bind's target, so a tap reports the item the row currently
            // shows.
            root.setOnClickListener { onClick(target) }
        }
    }

    class ViewHolder(val binding: MyTargetItemBinding) : RecyclerView.ViewHolder(binding.root)
}
