/*
 * Order entries come from an AsyncListDiffer keyed by glink_id. Callers hand over lists with
 * differ.submitList. Each bind copies the restaurant name, order id, amount, code status, seller
 * code and date into text views.
 */
package com.sg.cyrenix.com.sg.familytable.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.sg.cyrenix.databinding.OrderEntryItemBinding
import com.sg.cyrenix.model.OrderEntryModel

/**
 * Order entries of the order history; the list is handed over with differ.submitList.
 */
class OrderEntryAdapter : RecyclerView.Adapter<OrderEntryAdapter.ViewHolder>() {

    /**
     * Equal glink_id means the same order; equals decides whether its row is rebound.
     */
    private val differCallback = object : DiffUtil.ItemCallback<OrderEntryModel>() {
        override fun areItemsTheSame(oldItem: OrderEntryModel, newItem: OrderEntryModel): Boolean =
            oldItem.glink_id == newItem.glink_id

        override fun areContentsTheSame(oldItem: OrderEntryModel, newItem: OrderEntryModel): Boolean =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(OrderEntryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = differ.currentList[position]
        holder.binding.apply {
            // The top line shows the restaurant name and orderIDTV the order id. The amount gets a
            // rupee prefix, e.g. "₹ 499".
            orderIDTopTV.text = order.resturant_name
            orderIDTV.text = order.order_id
            orderAmountTV.text = "₹ ${order.amount}"
            codeStatusTV.text = order.code_status
            promotorSellerCodeTV.text = order.promtr_seller_code
            tvDate.text = order.added_datetime
        }
    }

    class ViewHolder(val binding: OrderEntryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
