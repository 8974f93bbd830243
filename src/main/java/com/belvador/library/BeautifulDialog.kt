package com.belvador.library

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import com.belvador.library.databinding.BeautifulDialogBinding

class BeautifulDialog {
    companion object {
        /**
         * Holds the layout of the most recently built dialog until that dialog is dismissed, so a
         * closed screen's views are not kept; every extension below edits this shared binding,
         * so configure a dialog before calling build again.
         */
        private var shown: BeautifulDialogBinding? = null
        val binding: BeautifulDialogBinding get() = shown!!

        /**
         * The dialog is shown before it is returned, so styling calls run on an already visible
         * dialog.
         */
        fun build(context: Activity): AlertDialog {
            val binding = BeautifulDialogBinding.inflate(LayoutInflater.from(context))
            shown = binding
            val alertDialog: AlertDialog = AlertDialog.Builder(context, R.style.beautiful_dialog)
                .setView(binding.root)
                .setOnDismissListener { if (shown === binding) shown = null }
                .create()
            alertDialog.show()
            return alertDialog
        }
    }

    enum class TYPE {
        SUCCESS, INFO, ALERT, ERROR
    }

    enum class POSITIONS {
        CENTER, BOTTOM
    }
}
