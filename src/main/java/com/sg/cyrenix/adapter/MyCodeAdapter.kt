/*
 * Rows come from an AsyncListDiffer. A caller passes a new list to differ.submitList, the differ
 * works out what changed and notifies this adapter. The item count and each bind both read
 * differ.currentList, so they always agree.
 */
package com.sg.cyrenix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.sg.cyrenix.databinding.MycodeItemBinding
import com.sg.cyrenix.model.MyCodeResult

/**
 * The user's codes; the list is handed over with differ.submitList.
 */
class MyCodeAdapter : RecyclerView.Adapter<MyCodeAdapter.ViewHolder>() {

    /**
     * glink_id identifies the same code across two lists. areContentsTheSame relies on equals, so
     * a row is rebound only when equals reports that the object changed.
     */
    private val differCallback = object : DiffUtil.ItemCallback<MyCodeResult>() {
        override fun areItemsTheSame(oldItem: MyCodeResult, newItem: MyCodeResult): Boolean =
            oldItem.glink_id == newItem.glink_id

        override fun areContentsTheSame(oldItem: MyCodeResult, newItem: MyCodeResult): Boolean =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(MycodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val code = differ.currentList[position]
        holder.binding.apply {
            myCodeSellerCode.text = code.promtr_seller_code
            myCodeSellerID.text = code.order_id
            myCodeSellerDate.text = code.added_datetime
        }
    }

    class ViewHolder(val binding: MycodeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
