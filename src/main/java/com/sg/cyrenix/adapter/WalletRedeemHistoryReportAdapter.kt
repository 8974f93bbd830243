/*
 * Redeem requests come from an AsyncListDiffer and are keyed by pay_req_id. Callers hand over
 * lists with differ.submitList. Each bind copies the request's fields into text views, then picks
 * a text colour and a matching background drawable from the status.
 */
package com.sg.cyrenix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.sg.cyrenix.R
import com.sg.cyrenix.databinding.RedeemWalletRequestItemBinding
import com.sg.cyrenix.model.RedeemRequestModelHistoryModelData

/**
 * Redeem requests; the status shows in the Success, Pending or Failed colour.
 */
class WalletRedeemHistoryReportAdapter : RecyclerView.Adapter<WalletRedeemHistoryReportAdapter.ViewHolder>() {

    /**
     * A request with the same pay_req_id whose status changed counts as the same item. Its row is
     * rebound with new colours only if equals sees the difference.
     */
    private val differCallback = object : DiffUtil.ItemCallback<RedeemRequestModelHistoryModelData>() {
        override fun areItemsTheSame(oldItem: RedeemRequestModelHistoryModelData, newItem: RedeemRequestModelHistoryModelData): Boolean =
            oldItem.pay_req_id == newItem.pay_req_id

        override fun areContentsTheSame(oldItem: RedeemRequestModelHistoryModelData, newItem: RedeemRequestModelHistoryModelData): Boolean =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RedeemWalletRequestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val request = differ.currentList[position]
        holder.binding.apply {
            TXNIDTV.text = request.pay_req_id
            accountHolderNameTV.text = request.accountHolderName
            accountHolderUPIDTV.text = request.upi_id
            UPiProviderTV.text = request.upi_id_provider
            accountHolderUTRNumberTV.text = request.UTRNUMBER
            redeemWalletRequestAmount.text = "₹ ${request.amount}"
            redeemWalletRequestDate.text = request.request_date
            redeemWalletRequestSuccess.text = request.status

            // The status is compared in lower case, so "Success" and "SUCCESS" both get the
            // success pair. Any other value, including an empty status or a typo, falls to the
            // failed colour and background.
            val (colour, background) = when (request.status.lowercase()) {
                "success" -> R.color.Success to R.drawable.redeem_wallet_request_success
                "pending" -> R.color.Pending to R.drawable.redeem_wallet_request_pending
                else -> R.color.Failed to R.drawable.redeem_wallet_request_failure
            }
            // Colour and background are set on every bind, because a recycled holder would
            // otherwise keep the styling of the row it showed before.
            redeemWalletRequestSuccess.setTextColor(ContextCompat.getColor(root.context, colour))
            successFailedBG.setBackgroundResource(background)
        }
    }

    class ViewHolder(val binding: RedeemWalletRequestItemBinding) : RecyclerView.ViewHolder(binding.root)
}
