package com.sg.cyrenix

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.sg.cyrenix.utils.LocaleHelper

open class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context here makes resources resolve in the saved locale before the
        // activity inflates anything.
        val context = LocaleHelper.loadLocale(newBase)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleHelper.loadLocale(this)
        statusBarColor()
    }

    private fun statusBarColor() {
        window?.apply {
            // Int.MIN_VALUE is the top bit, added as a raw window flag; translucent status must be
            // cleared for the colour below to show.
            addFlags(Int.MIN_VALUE)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(this@BaseActivity, R.color.statusBarColor)
        }
    }
}
