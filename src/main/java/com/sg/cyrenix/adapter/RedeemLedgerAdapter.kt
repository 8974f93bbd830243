/*
 * Lists wallet ledger entries, one row per RedeemWalletResultModel, showing the transaction id,
 * type and date and four amounts, each with a rupee sign in front. filterList swaps in another
 * list, such as a filtered subset, and redraws every row. Unlike an in-place refill, the adapter
 * keeps a reference to the list it is given, so later changes the caller makes to that list appear
 * at the next redraw.
 */
package com.sg.cyrenix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sg.cyrenix.R
import com.sg.cyrenix.model.RedeemWalletResultModel

import java.util.ArrayList

class RedeemLedgerAdapter(
    context: Context?,
    private var redeemWalletResultModel: List<RedeemWalletResultModel>
) :
    RecyclerView.Adapter<RedeemLedgerAdapter.ViewHolder>() {
    private var mContext: Context? = null
    private val mInflater: LayoutInflater
    /**
     * Assigns the given list directly without copying it; the previous list is left as it was.
     */
    fun filterList(filterdNames: ArrayList<RedeemWalletResultModel>) {
        redeemWalletResultModel = filterdNames
        notifyDataSetChanged()
    }

    /**
     * Inflates with the parent's context so the row takes the RecyclerView's theme; attachToRoot
     * is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItem = layoutInflater.inflate(R.layout.layout_list_ledger, parent, false)
        return ViewHolder(listItem)
    }

    override fun getItemCount(): Int {
        return redeemWalletResultModel.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val redeemHistoryModal = redeemWalletResultModel[position]
        holder.tvTxnId.text = redeemHistoryModal.txn_id
        holder.tvTxnType.text = redeemHistoryModal.txn_type
        holder.tvDate.text = redeemHistoryModal.txn_date
        // Values go through string templates without number formatting, so a balance of 150.5 is
        // shown as "₹ 150.5".
        holder.tvBalance.text = "₹ ${redeemHistoryModal.txn_clbal}"
        holder.tvCreditAmnt.text = "₹ ${redeemHistoryModal.txn_crdt}"
        holder.tvDebitAmnt.text = "₹ ${redeemHistoryModal.txn_dbdt}"
        holder.tvOpeningBalance.text = "₹ ${redeemHistoryModal.txn_opbal}"
    }

    /**
     * A plain nested class, not inner, because it needs nothing from the adapter; each view is
     * looked up once per holder and then reused across binds.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTxnId: TextView
        var tvDate: TextView
        var tvCreditAmnt: TextView
        var tvBalance: TextView
        var tvDebitAmnt: TextView
        var tvOpeningBalance: TextView
        var tvTxnType: TextView

        init {
            tvTxnId = itemView.findViewById(R.id.tvTxnId)
            tvDate = itemView.findViewById(R.id.tvDate)
            tvCreditAmnt = itemView.findViewById(R.id.tvCreditAmnt)
            tvBalance = itemView.findViewById(R.id.tvBalance)
            tvDebitAmnt = itemView.findViewById(R.id.tvDebitAmnt)
            tvOpeningBalance = itemView.findViewById(R.id.tvOpeningBal)
            tvTxnType = itemView.findViewById(R.id.tvTxnType)
        }
    }

    companion object {
        const val imgUrl = " http://assets.example/assets/operator_img/"
    }

    /**
     * Runs during construction, after the property initializers above; mInflater is a val, so this
     * is its only assignment.
     */
    init {
        mInflater = LayoutInflater.from(context)
    }
}
