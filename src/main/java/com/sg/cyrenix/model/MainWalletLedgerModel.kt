/*
 * Wraps a ledger reply with a status, a message and a list of MainWalletTransactionModel entries.
 */
package com.sg.cyrenix.model

data class MainWalletLedgerModel(
    val status: Boolean,
    val message: String,
    val result: List<MainWalletTransactionModel>
)
