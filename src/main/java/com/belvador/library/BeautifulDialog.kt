package com.belvador.library

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import com.belvador.library.databinding.BeautifulDialogBinding

class BeautifulDialog {
    companion object {
        /**
         * Holds the layout of the most recently built dialog; every extension below edits this
         * shared binding, so configure a dialog before calling build again.
         */
        lateinit var binding: BeautifulDialogBinding

        /**
         * The dialog is shown before it is returned, so styling calls run on an already visible
         * dialog.
         */
        fun build(context: Activity): AlertDialog {
            binding = BeautifulDialogBinding.inflate(LayoutInflater.from(context))
            val alertDialog: AlertDialog = AlertDialog.Builder(context, R.style.beautiful_dialog)
                .setView(binding.root)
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
