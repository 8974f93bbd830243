/*
 * Provides short helpers that show a brief toast and hide the soft keyboard from a fragment, an
 * activity or any context.
 */
package com.sg.cyrenix.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

fun Context.toast(message: CharSequence) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/**
 * The JVM name avoids a clash with the extension, which compiles to the same static signature.
 */
@JvmName("toastIn") fun toast(context: Context, message: CharSequence) = context.toast(message)

fun Fragment.hideKeyboard(){
    view?.let {activity?.hideKeyboard(it)}
}

fun Activity.hideKeyboard(){
    // When nothing has focus, a new View built on this activity is passed instead.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View){
    fun View.snack(message: String, length: Int = Snackbar.LENGTH_LONG) =
        Snackbar.make(this, message, length).show()

    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken,0)
}
