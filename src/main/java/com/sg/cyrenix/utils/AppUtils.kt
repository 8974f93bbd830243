/*
 * Exposes AppCommonMethods' connectivity check as a single call taking a Context.
 */
package com.sg.cyrenix.utils

import android.content.Context

object AppUtils {
    fun isNetworkAvailable(context: Context) = AppCommonMethods(context).isNetworkAvailable
}
