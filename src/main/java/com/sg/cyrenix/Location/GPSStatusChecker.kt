/*
 * Polls for location permission and for the GPS provider on a Handler, and shows dialogs until
 * both are in place or the user cancels. startChecking clears the declined flag and starts a
 * runnable that calls checkGPSStatus every 100 ms and re-posts itself; stopChecking removes it,
 * and the pause and destroy lifecycle events call it too. checkGPSStatus shows a permission dialog
 * while fine location is not granted; otherwise it shows or dismisses one cached GPS dialog to
 * match the provider state. The permission dialog casts the context to Activity, so the context
 * must be an Activity.
 */
package com.sg.cyrenix.Location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class GPSStatusChecker(private val context: Context) : LifecycleObserver {

    /**
     * Handler() with no argument binds to the Looper of the thread that creates this object, so it
     * must be created on the main thread for the dialogs shown from its callbacks.
     */
    private var gpsCheckHandler = Handler()
    private val LOCATION_PERMISSION_REQUEST_CODE = 1001
    /**
     * Keeps each 100 ms tick from stacking a new permission dialog on top of one already on
     * screen.
     */
    private var isPermissionDialogShowing = false
    /**
     * Built on first need and then reused, so repeated ticks only re-show this one dialog.
     */
    private var gpsDeniedDialog: AlertDialog? = null
    // Set when the user cancels either dialog, so the loop asks no more until polling starts again.
    private var isDeclined = false

    private var gpsCheckRunnable =  object : Runnable {
        override fun run() {
            checkGPSStatus()
            // Re-posting itself makes the loop run until removeCallbacks; after a decline the loop
            // keeps ticking but checkGPSStatus returns at once.
            gpsCheckHandler.postDelayed(this,100)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Runs one check only; the repeating loop runs only after startChecking.
        checkGPSStatus()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        stopChecking()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Pausing stops the loop, and resuming does not restart it, so startChecking must be
        // called again.
        stopChecking()
    }

    fun startChecking() {
        isDeclined = false
        // Calling this twice queues two loops; removeCallbacks in stopChecking clears every
        // pending post of the runnable.
        gpsCheckHandler.postDelayed(gpsCheckRunnable, 100)
    }


    fun stopChecking() {
        gpsCheckHandler.removeCallbacks(gpsCheckRunnable)
    }

    private fun checkGPSStatus() {
        // After a Cancel, no dialog appears until startChecking resets the flag.
        if (isDeclined) return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            if (!isPermissionDialogShowing) {
                showCustomLocationPermissionDialog()
            }
        } else {
            // Permission is granted, now check if GPS is enabled
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

            if (!isGPSEnabled) {
                showGPSEnabledDialog()
            } else {
                // If GPS is switched on in settings, the next tick closes the dialog without any
                // tap.
                dismissGPSEnabledDialog()
            }
        }
    }

    private fun showCustomLocationPermissionDialog() {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle("Location Permission Required")
        alertDialogBuilder.setMessage("This app requires access to your location for better functionality.")
        alertDialogBuilder.setCancelable(false)

        alertDialogBuilder.setPositiveButton("Grant") { dialog, _ ->
            dialog.dismiss()
            // The flag is cleared before the settings screen opens, so a later tick can ask again
            // if permission is still missing.
            isPermissionDialogShowing = false
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", context.packageName, null)
            }
            (context as Activity).startActivity(intent)
        }

        alertDialogBuilder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
            isPermissionDialogShowing = false
            isDeclined = true
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
        // Set only after show(); the check in checkGPSStatus reads it to keep a single permission
        // dialog.
        isPermissionDialogShowing = true
    }


    private fun showGPSEnabledDialog() {
        if (gpsDeniedDialog == null) {
            val alertDialogBuilder = AlertDialog.Builder(context)
            alertDialogBuilder.setTitle("GPS Required")
            alertDialogBuilder.setMessage("Please enable GPS for better accuracy.")
            alertDialogBuilder.setCancelable(false)

            alertDialogBuilder.setPositiveButton("Enable GPS") { _, _ ->
                val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // The button click dismisses the dialog; if GPS is still off on the next tick,
                // showGPSEnabledDialog shows it again.
                context.startActivity(intent)
            }

            alertDialogBuilder.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                isDeclined = true
            }

            gpsDeniedDialog = alertDialogBuilder.create()
        }

        // The isShowing test stops show() from being called again on a dialog that is already up.
        if (!gpsDeniedDialog!!.isShowing) {
            gpsDeniedDialog!!.show()
        }
    }

    private fun dismissGPSEnabledDialog() {
        if (gpsDeniedDialog != null && gpsDeniedDialog!!.isShowing) {
            gpsDeniedDialog!!.dismiss()
        }

    }
}
