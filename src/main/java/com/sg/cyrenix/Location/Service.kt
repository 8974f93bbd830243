package com.sg.cyrenix.Location

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.IBinder
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.sg.cyrenix.utils.LocationProvider
import com.sg.cyrenix.utils.SharedPreferencesManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Tracking service started by MainActivity: adds up the distance (in km) between successive
 * fixes, keeps it per day in SharedPreferencesManager and broadcasts "update_ui" after each fix.
 */
class Service : android.app.Service(), LocationProvider.LocationListener {

    private lateinit var locationProvider: LocationProvider
    private var lastLocation: Location? = null

    companion object {
        /**
         * Public in the companion, so it can be read without binding to the service; onCreate
         * reloads it from SharedPreferencesManager.
         */
        var distanceCovered = 0f
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        SharedPreferencesManager.init(this)
        distanceCovered = SharedPreferencesManager.getDistanceCovered()
        locationProvider = LocationProvider(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Updates start once the location permission is there; MainActivity starts the service
        // again on its next creation.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationProvider.requestLocationUpdates(this)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onLocationReceived(location: Location) {
        // The total starts again from 0 on the first fix of a new day.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        if (SharedPreferencesManager.getLastResetDate() != today) {
            distanceCovered = 0f
            // Dropping the last fix keeps the gap across midnight out of the new day's total.
            lastLocation = null
            SharedPreferencesManager.setLastResetDate(today)
        }
        // distanceTo gives metres: 1500 m adds 1.5 km. The first fix after a start or a day reset
        // adds nothing.
        lastLocation?.let { distanceCovered += it.distanceTo(location) / 1000f }
        lastLocation = location
        // Stored after every fix, so a restarted service resumes from this total.
        SharedPreferencesManager.setDistanceCovered(distanceCovered)
        // Sent even when nothing was added, so listeners also see a day reset.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("update_ui"))
    }

    override fun onLocationError(error: String) {
        Log.e("Service", error)
    }

    override fun onDestroy() {
        locationProvider.stopLocationUpdates()
        super.onDestroy()
    }
}
