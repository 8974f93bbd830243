/*
 * The adapter reads the constructor's list directly: its size is the row count and each position
 * binds one main wallet transaction. Rows are inflated with an inflater taken once from the
 * constructor context.
 */
package com.sg.cyrenix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sg.cyrenix.databinding.LayoutListLedgerBinding
import com.sg.cyrenix.model.MainWalletTransactionModel

/**
 * Main wallet ledger rows, as RedeemLedgerAdapter shows the redeem wallet ledger.
 */
class LedgerReportAdapter(
    context: Context,
    private val mainWalletTransactionModel: List<MainWalletTransactionModel>
) : RecyclerView.Adapter<LedgerReportAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutListLedgerBinding.inflate(mInflater, parent, false))
    }

    override fun getItemCount(): Int {
        return mainWalletTransactionModel.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ledger = mainWalletTransactionModel[position]
        holder.binding.apply {
            tvTxnId.text = ledger.txn_id
            tvTxnType.text = ledger.txn_type
            tvDate.text = ledger.txn_date
            // Amounts are a rupee sign and a space in front of the raw field text, with no number
            // formatting: a closing balance of 1200.5 shows as "₹ 1200.5". The credit, debit and
            // opening balance lines below follow the same pattern.
            tvBalance.text = "₹ ${ledger.txn_clbal}"
            tvCreditAmnt.text = "₹ ${ledger.txn_crdt}"
            tvDebitAmnt.text = "₹ ${ledger.txn_dbdt}"
            tvOpeningBal.text = "₹ ${ledger.txn_opbal}"
        }
    }

    class ViewHolder(val binding: LayoutListLedgerBinding) : RecyclerView.ViewHolder(binding.root)
}
