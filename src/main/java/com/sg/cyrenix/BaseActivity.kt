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
            // The window must draw the system bar backgrounds and translucent status must be
            // cleared for the colour below to show.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(this@BaseActivity, R.color.statusBarColor)
        }
    }
}
