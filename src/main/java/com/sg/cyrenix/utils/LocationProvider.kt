/*
 * Streams high-accuracy device locations from the fused location client to a listener until
 * stopped. requestLocationUpdates builds one callback, which forwards each reported location and
 * any loss of availability, and registers it with a 10-second interval. stopLocationUpdates
 * unregisters that callback and clears it, so the next request builds a fresh one.
 */
package com.sg.cyrenix.utils

import android.content.Context
import android.location.Location

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class LocationProvider(private val context: Context) {

    private var fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    private var locationCallback: LocationCallback? = null

    interface LocationListener {
        fun onLocationReceived(location: Location)
        fun onLocationError(error: String)
    }

    fun requestLocationUpdates(listener: LocationListener) {
        // An existing callback is reused, so a later call made before stopLocationUpdates
        // registers the first listener's callback again, and the new listener receives nothing.
        if (locationCallback == null) {
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // A single result may hold several locations; each is passed on in order.
                    for (location in locationResult.locations) {
                        listener.onLocationReceived(location)
                    }
                }

                override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                    // Only a loss of availability is reported; regaining it produces no call.
                    if (!locationAvailability.isLocationAvailable) {
                        listener.onLocationError("Location is not available")
                    }
                }
            }
        }

        val locationRequest = createLocationRequest()
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback!!, null)
    }

    fun stopLocationUpdates() {
        locationCallback?.let {
            fusedLocationClient.removeLocationUpdates(it)
            locationCallback = null
        }
    }

    private fun createLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            interval = 10000 // Update interval in milliseconds
            fastestInterval = 5000 // Fastest update interval in milliseconds
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }
}
