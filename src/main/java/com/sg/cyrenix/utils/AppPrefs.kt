/*
 * Wraps the app's default SharedPreferences with typed getters and setters for strings, booleans
 * and ints. Each method first checks that both key and context are non-null, then reads or writes
 * and logs the outcome. Setters write with commit, so they block until the value is stored and log
 * whether the write succeeded. Getters return a fixed default when the key is missing, and a
 * separate value when the key or context is null.
 */
package com.sg.cyrenix.utils

import android.content.Context
import android.preference.PreferenceManager
import android.util.Log

object AppPrefs : AppConstants {


    fun putStringPref(key: String?, value: String?, context: Context?) {
        if (key != null && context != null) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = prefs.edit()
            editor.putString(key, value)
            // commit writes synchronously on the calling thread and returns false if the write
            // failed; the result is only logged, never returned to the caller.
            val success = editor.commit()
            Log.d("putStringPref", "Preference $key set to $value: $success")
        } else {
            Log.e("putStringPref", "Key or context is null")
        }
    }

    fun getStringPref(key: String?, context: Context?): String? {
        if (key != null && context != null) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            // A missing key yields an empty string, while a null key or context yields null, so
            // callers can tell the two cases apart.
            val value = prefs.getString(key, "")
            Log.d("getStringPref", "Retrieved preference $key: $value")
            return value
        } else {
            Log.e("getStringPref", "Key or context is null")
            return null
        }
    }

    fun putBooleanPref(key: String?, value: Boolean, context: Context?) {
        if (key != null && context != null) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = prefs.edit()
            editor.putBoolean(key, value)
            val success = editor.commit()
            Log.d("putBooleanPref", "Preference $key set to $value: $success")
        } else {
            Log.e("putBooleanPref", "Key or context is null")
        }
    }

    fun getBooleanPref(key: String?, context: Context?): Boolean {
        if (key != null && context != null) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // A missing key and a null input both give false, so callers cannot tell them apart.
            val value = preferences.getBoolean(key, false)
            Log.d("getBooleanPref", "Retrieved preference $key: $value")
            return value
        } else {
            Log.e("getBooleanPref", "Key or context is null")
            return false
        }
    }

    fun putIntegerPref(key: String?, value: Int, context: Context?) {
        if (key != null && context != null) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = prefs.edit()
            editor.putInt(key, value)
            val success = editor.commit()
            Log.d("putIntegerPref", "Preference $key set to $value: $success")
        } else {
            Log.e("putIntegerPref", "Key or context is null")
        }
    }

    fun getIntPref(key: String?,context: Context?): Int{
        if(key != null && context != null){
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val value = prefs.getInt(key, 0)
            Log.d("getIntPref","Retrieved preference $key: $value")
            return value
        }else{
            Log.e("getIntPref","Key or context is null")
            // This differs from the missing-key default of 0, so -1 marks a null key or context.
            return -1
        }
    }
}
