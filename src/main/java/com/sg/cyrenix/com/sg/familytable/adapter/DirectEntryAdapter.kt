/*
 * Direct entries come from an AsyncListDiffer and are keyed by user_comm_id. Callers hand over
 * lists with differ.submitList. Count and binding both read differ.currentList.
 */
package com.sg.cyrenix.com.sg.familytable.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.sg.cyrenix.databinding.DirectEntryItemBinding
import com.sg.cyrenix.model.DirectEntryModel

/**
 * Direct entries of the order history; the list is handed over with differ.submitList.
 */
class DirectEntryAdapter : RecyclerView.Adapter<DirectEntryAdapter.ViewHolder>() {

    /**
     * Same id means same row; a changed field is only noticed if equals compares it.
     */
    private val differCallback = object : DiffUtil.ItemCallback<DirectEntryModel>() {
        override fun areItemsTheSame(oldItem: DirectEntryModel, newItem: DirectEntryModel): Boolean =
            oldItem.user_comm_id == newItem.user_comm_id

        override fun areContentsTheSame(oldItem: DirectEntryModel, newItem: DirectEntryModel): Boolean =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DirectEntryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entry = differ.currentList[position]
        holder.binding.apply {
            tvTxnId.text = entry.unique_id
            // The view named orderIDTV holds the customer name, not an order id. The amount gets a
            // rupee prefix, e.g. "₹ 250".
            orderIDTV.text = entry.cus_name
            orderAmountTV.text = "₹ ${entry.amount}"
            tvDate.text = entry.commission_add_datetime
        }
    }

    class ViewHolder(val binding: DirectEntryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
