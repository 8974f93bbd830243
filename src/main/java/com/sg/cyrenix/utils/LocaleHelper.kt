/*
 * Applies a language code to a context and saves the chosen code in a private preferences file
 * named "AppPreferences", separate from the default preferences AppPrefs uses. loadLocale reads
 * the code back, defaulting to English, and applies it.
 */
package com.sg.cyrenix.utils

import android.content.Context

import java.util.Locale

object LocaleHelper {


    fun setLocale(context: Context, languageCode: String): Context {
        val locale = Locale(languageCode)
        // This also changes the process-wide default Locale, not only this context.
        Locale.setDefault(locale)
        val config = context.resources.configuration
        config.setLocale(locale)

        // Callers must use the returned context to get resources in the new locale.
        return context.createConfigurationContext(config)
    }

        // Save the selected language to SharedPreferences
        fun saveLocale(context: Context, languageCode: String) {
            val prefs = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
            // apply writes in the background, unlike the commit used by AppPrefs.
            prefs.edit().putString("selected_language", languageCode).apply()
        }


        // Load the saved language from SharedPreferences
        fun loadLocale(context: Context): Context {
            val prefs = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
            val languageCode = prefs.getString("selected_language", "en")!!
            return setLocale(context, languageCode)

        }

    }
