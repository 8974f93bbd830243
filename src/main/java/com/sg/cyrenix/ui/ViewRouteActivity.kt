/*
 * Shows a route in a WebView from the device's current position to a destination that the view
 * model fetches for the stored customer. Two asynchronous paths fill shared fields. The location
 * path (permission check, GPS settings check, one fused location update) sets
 * currentLat/currentLong, and the view model path sets lat/long from the server response.
 * Whichever of the two finishes second calls openWebview. The permission and settings dialogs
 * report back through onRequestPermissionsResult and onActivityResult, and both of those re-enter
 * checkGPSUpdated.
 */
package com.sg.cyrenix.ui

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.sg.zalnetro.Repository.PromoterRepository
import com.sg.zalnetro.ViewModel.PromoterModelFactory
import com.sg.zalnetro.ViewModel.PromoterViewModel
import com.sg.cyrenix.R
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.databinding.ActivityViewRouteBinding
import com.sg.cyrenix.utils.SharedPreferencesManager

class ViewRouteActivity : AppCompatActivity() {
    private lateinit var viewModel: PromoterViewModel
    /**
     * Request codes that link each system dialog to its result callback: LOCATION_PERMISSION is
     * matched in onRequestPermissionsResult and GPS_PERMISSION in onActivityResult.
     */
    private val LOCATION_PERMISSION = 101
    private val GPS_PERMISSION = 200
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    /**
     * Device position, null until the first location fix arrives in the callback built by
     * checkGPSUpdated.
     */
    private var currentLat: Double? = null
    private var currentLong: Double? = null
    var lat: String? = null
    var long: String? = null
    /**
     * One-shot guard so the location callback opens the route at most once; the observer path does
     * not check it.
     */
    var isCoordinatesAvailable: Boolean = false

    lateinit var binding: ActivityViewRouteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityViewRouteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarColor()

        // Initialize Shared Preferences
        SharedPreferencesManager.init(this)
        // Read after init; if either value is null, no destination is requested and the route
        // never opens.
        val cusID = SharedPreferencesManager.cusId
        val cusType = SharedPreferencesManager.userType

        // Fetch current location
        findCurrentLocation()

        // Set up window insets for edge-to-edge layout
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Edge-to-edge content draws under the system bars, so the root is padded by their
            // insets to keep views uncovered.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Enable back navigation
        binding.mapToolbar.setNavigationOnClickListener {
            finish()
        }

        binding.ivBackBtn.setOnClickListener {
            // Goes through the back dispatcher, so any registered back callbacks run before the
            // screen closes, unlike the toolbar's direct finish.
            onBackPressedDispatcher.onBackPressed()
        }

        // Initialize ViewModel
        val repository = PromoterRepository()
        val viewModelFactory = PromoterModelFactory(repository)
        viewModel = ViewModelProvider(this, viewModelFactory)[PromoterViewModel::class.java]

        // On success, the destination is stored and the route opens here only if a fix already
        // arrived; otherwise the location callback opens it once the fix comes in.
        viewModel.latLongData.observe(this) { response ->
            if (response != null && response.status) {
                lat = response.latitude
                long = response.longitude

                currentLat?.let { cLat ->
                    currentLong?.let { cLong ->
                        openWebview(
                            cLat,
                            cLong,
                            lat!!.toDouble(),
                            long!!.toDouble()
                        )
                    }
                }

                // Shows the name in parentheses, e.g. "Cafe" becomes "(Cafe)".
                binding.restaurantName.text = "(${response.resturantName})"

                Toast.makeText(this, response.result.toString(), Toast.LENGTH_SHORT).show()
            } else if (response?.message == "Expired token") {
                // Only this exact message ends the session. The user data is cleared and the
                // screen finishes, so back does not return to it after login.
                SharedPreferencesManager.setLoggedIn(false)
                SharedPreferencesManager.clearUserData()
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            } else {
                // Reached both for a null response and for a failed status with any other message.
                Log.d("LatLong", "Received null response")
                Toast.makeText(
                    this,
                    "Error fetching location data. Please try again.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        if (cusID != null && cusType != null) {
            viewModel.getLatLong(cusID, cusType)
            Log.d("cusID", "$cusID $cusType")
        } else {
            Log.d("cusID", "Customer ID or Type is null")
        }
    }

    private fun statusBarColor() {
        // The window must draw the system bar backgrounds with translucency cleared for the status
        // bar color below to take effect.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.statusBarColor = ContextCompat.getColor(this, R.color.statusBarColor)
    }

    private fun findCurrentLocation() {
        checkLocationPermissions()
    }

    private fun checkLocationPermissions() {
        // If permission is already granted, the flow goes straight to the settings check.
        // Otherwise the answer arrives later in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            checkGPSUpdated()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION
            )
        }
    }

    /**
     * Builds a fresh client and request on each call, so re-entry after a dialog works. It then
     * asks the settings client whether the device meets the high-accuracy request, with the
     * resolution dialog requested to always show.
     */
    private fun checkGPSUpdated() {
        binding.viewRouteProgressBar.visibility = View.VISIBLE
        locationHandle()
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        result.addOnCompleteListener { task ->
            try {
                // Rethrows the ApiException when the settings fall short, sending control to the
                // catch block.
                task.getResult(ApiException::class.java)
                // The callback is created only after the settings pass, which is why onDestroy
                // checks isInitialized.
                locationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        // Each location in the batch overwrites the fields, so the last one wins.
                        for (location in locationResult.locations) {
                            currentLat = location.latitude
                            currentLong = location.longitude

                            // Log latitude and longitude
                            Log.e("ViewRouteActivity", "Latitude :${currentLat.toString()} Longitude :${currentLong.toString()}")

                            binding.viewRouteProgressBar.visibility = View.GONE
                            if (!isCoordinatesAvailable) {
                                isCoordinatesAvailable = true
                                if (lat != null && long != null) {
                                    openWebview(
                                        currentLat!!,
                                        currentLong!!,
                                        lat!!.toDouble(),
                                        long!!.toDouble()
                                    )
                                }
                            }
                        }
                        // Updates are removed after the first delivered batch, so only a single
                        // fix is taken.
                        stopLocationUpdates()
                    }
                }
                // A null looper delivers callbacks on the calling thread's looper, the main thread
                // here, so the binding can be touched directly.
                fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    null
                )
            } catch (e: ApiException) {
                binding.viewRouteProgressBar.visibility = View.GONE
                // Only RESOLUTION_REQUIRED is acted on. Any other status hides the progress bar
                // and leaves the position unset.
                when (e.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        val resolvableApiException = e as ResolvableApiException
                        // Shows the system dialog to enable location; its outcome returns to
                        // onActivityResult with GPS_PERMISSION.
                        resolvableApiException.startResolutionForResult(this, GPS_PERMISSION)
                    } catch (sendIntentException: IntentSender.SendIntentException) {
                        sendIntentException.printStackTrace()
                    }
                }
            }
        }
    }

    fun stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    // Leaving before the first fix arrives: the updates stop with the screen.
    override fun onDestroy() {
        // Without the guard, reading the uninitialized lateinit callback would throw when the
        // screen closes before the settings check passes.
        if (::locationCallback.isInitialized) stopLocationUpdates()
        super.onDestroy()
    }

    fun openWebview(
        currentLatitude: Double,
        currentLongitude: Double,
        destinationLatitude: Double,
        destinationLongitude: Double
    ) {
        // Doubles are formatted with toString. For example, 12.5, 77.6 and 13.0, 80.2 give the
        // path dir/12.5,77.6/13.0,80.2.
        val currentLocation = "$currentLatitude,$currentLongitude"
        val destinationLocation = "$destinationLatitude,$destinationLongitude"
        val url = "https://www.google.com/maps/dir/$currentLocation/$destinationLocation"

        // JavaScript is turned on so the map page can render in the WebView.
        binding.mapWebView.settings.javaScriptEnabled = true
        binding.mapWebView.loadUrl(url)
    }

    private fun locationHandle() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        // High accuracy is set on the request, and that same request is the one the settings check
        // validates.
        locationRequest = LocationRequest.create()
        locationRequest.priority = Priority.PRIORITY_HIGH_ACCURACY
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK re-runs the settings check, which should now pass; cancelling closes the
        // screen. Other request and result codes are ignored.
        if (requestCode == GPS_PERMISSION) {
            when (resultCode) {
                RESULT_OK -> {
                    checkGPSUpdated()
                }

                RESULT_CANCELED -> {
                    Toast.makeText(this, "Please Enable GPS", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION) {
            // An empty result, which occurs when the request is interrupted, is treated as a
            // denial and closes the screen.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkGPSUpdated()
            } else {
                Toast.makeText(this, "Location Permission needed!!", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
}
