/*
 * Runs the app's main screen: a navigation drawer, a bottom navigation bar and a fab around one
 * fragment container that starts with HomeFragment. onCreate wires the views, starts the location
 * Service, asks for location permission and observes PromoterViewModel for logout and
 * WhatsApp-link results. onResume and fetchData send dashboard and notification-count requests,
 * and the responses update HomeFragment, the header and two badges. Each dashboard response then
 * requests social links and, once per instance, an animated notification that can open a zoom
 * overlay with a looping text animation until tapped. Expired-token and invalid-mobile responses
 * clear stored user data and send the user to LoginActivity.
 */
package com.sg.cyrenix.ui

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.navigation.NavigationView
import com.google.firebase.FirebaseApp
import com.sg.zalnetro.Repository.PromoterRepository
import com.sg.zalnetro.ViewModel.PromoterModelFactory
import com.sg.zalnetro.ViewModel.PromoterViewModel
import com.sg.cyrenix.BaseActivity
import com.sg.cyrenix.Location.GPSStatusChecker
import com.sg.cyrenix.Location.Service
import com.sg.cyrenix.R
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.databinding.ActivityMainBinding
import com.sg.cyrenix.databinding.DialogRatingBinding
import com.sg.cyrenix.databinding.DialogReviewRestaurantBinding
import com.sg.cyrenix.databinding.NavHeaderBinding
import com.sg.cyrenix.databinding.NavShareDialogBinding
import com.sg.cyrenix.fragments.HistoryFragment
import com.sg.cyrenix.model.AnimatedNotification
import com.sg.cyrenix.model.RestaurantReviewModel
import com.sg.cyrenix.model.UpdateRatingModel
import com.sg.cyrenix.profile.ProfileActivity
import com.sg.cyrenix.utils.AppCommonMethods
import com.sg.cyrenix.utils.AppUtils
import com.sg.cyrenix.utils.SharedPreferencesManager
import com.sg.cyrenix.utils.toast

import java.util.ArrayList

/**
 * Registered as the drawer's item listener in onCreate, so drawer taps reach
 * onNavigationItemSelected, while the bottom bar uses its own lambda set in bottomView.
 */
class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Inflated first in onCreate; it is lateinit, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Looked up by id after setContentView rather than through binding; its spinner is stopped
     * 3000 ms after each dashboard response in fetchData.
     */
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * Bound to header view 0 of the navigation view; shows the stored name, email, number and the
     * profile image loaded on each dashboard response.
     */
    private lateinit var navHeaderBinding: NavHeaderBinding

    /**
     * Created in onCreate before observer() and before the first onResume, both of which read it;
     * every network request in this class goes through it.
     */
    private lateinit var viewModel: PromoterViewModel
    private lateinit var cusId: String
    /**
     * Refreshed from the stored user type each time the options menu is prepared.
     */
    private lateinit var cusType: String
    private var doubleBackToExitPressedOnce = false
    private var checkGPS = false
    private var notificationCount = 0
    /**
     * Overwritten from the stored token just before socialLinkApiCall and
     * animatedNotificationApiCall use it; other methods use local tokens of the same name.
     */
    private lateinit var token: String

    //location code
    private lateinit var gpsStatusChecker: GPSStatusChecker
    /**
     * Obtained in getLocation, which runs once from onCreate.
     */
    private lateinit var locationManager: LocationManager
    /**
     * Limits the rationale-and-retry dialog in onRequestPermissionsResult to the first denial in
     * the life of this activity instance.
     */
    private var locationPermissionDeniedOnce = false
    /**
     * Holds only the location permissions that were not granted when getLocation ran;
     * checkLocationPermissionGranted tests this list.
     */
    private var permissionsToRequest = ArrayList<String>()
    /**
     * Filled with three location permissions in getLocation; entries are appended, not replaced,
     * on each call.
     */
    private var permissions = ArrayList<String?>()
    /**
     * Request code sent with every location permission request and matched in
     * onRequestPermissionsResult.
     */
    private val ALL_PERMISSIONS_RESULT: Int = 101

    private var cus_id = "0"
    /**
     * Read from stored preferences in onResume and again before sharing; the !! there throws if no
     * link is stored.
     */
    var shareLink = ""

    //Rating
    private lateinit var ratingDialog: AlertDialog
    private lateinit var reviewDialog: AlertDialog
    /**
     * Replaced each time openRateDialog runs; the getRatingData observer and addReviewObserver in
     * fetchData write to it, so they act on the most recently opened dialog.
     */
    private lateinit var dialogRatingBinding: DialogRatingBinding
    private lateinit var dialogReviewBinding: DialogReviewRestaurantBinding


    /**
     * Assigned in fetchData, which runs from onResume before the rating dialog can be opened; each
     * observer removes every observer of its LiveData once a non-null response arrives.
     */
    private lateinit var updateRatingObserver: Observer<UpdateRatingModel?>
    private lateinit var addReviewObserver: Observer<RestaurantReviewModel?>

    //contact Numbers
    var supportNumber1: String? = ""
    var supportNumber2: String? = ""

    /**
     * Taken from the latest dashboard response and shown in the rating dialog; stays empty until
     * the first response.
     */
    var restaurantName: String? = ""

    /**
     * Filled from the social-links response; a link still blank when tapped makes openSocialMedia
     * show an error toast instead of opening anything.
     */
    var youtubeLink = ""
    var instagramLink = ""
    var twitterLink = ""
    var facebookLink = ""
    var linkedinLink = ""

    //Animation
    var currentAnimator: Animator? = null
    /**
     * Gates runAnimationCycle and the delayed restart in animationEndRunnable;
     * startAnimationSequence sets it and a tap on the expanded image clears it through
     * stopAnimation.
     */
    private var isAnimationRunning = false

    /**
     * Zero until animatedNotification reads the platform short animation time; both zoom sets use
     * it as their duration.
     */
    private var shortAnimationDuration = 0

    /**
     * Lets animatedNotificationApiCall do its work at most once per activity instance, although
     * every dashboard response calls it.
     */
    private var isAnimationApiCalled = false

    /**
     * 400 ms for each step of the text cycle and for the pause before the texts are hidden.
     */
    private val fadeInDuration: Long = 400

    /**
     * Registered in a field initializer, during construction, because an activity result launcher
     * must be registered before the activity reaches STARTED; askNotificationPermission and
     * permissionExplainDialog launch it.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->

        }

    /**
     * Order matters here: binding and content view come first, SharedPreferencesManager is
     * initialised before the header reads it, and the view model exists before observer(),
     * setOnClicks() and the first onResume use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        // The header is not part of the activity binding, so it is bound separately from the
        // navigation view's first header view.
        navHeaderBinding = NavHeaderBinding.bind(binding.navView.getHeaderView(0))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Must run before any SharedPreferencesManager read below, starting with the header texts
        // on the next lines.
        SharedPreferencesManager.init(this)

        // findViewById can find the layout only after setContentView above.
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout)

        setSupportActionBar(binding.toolbar)
        navHeaderBinding.tvName.text = SharedPreferencesManager.userName
        navHeaderBinding.tvEmail.text = SharedPreferencesManager.email
        navHeaderBinding.tvNumber.text = SharedPreferencesManager.moblie

        binding.profileBtn.setOnClickListener {
            startActivity(Intent(this, ProfileActivity::class.java))
        }

        binding.notificationBtn.setOnClickListener {
            startActivity(Intent(this, NotificationHistory::class.java))
        }

        binding.offerFrameLayout.setOnClickListener{
            startActivity(Intent(this, OffersActivity::class.java))
        }


        // Restarting from onAnimationEnd with the same listener makes the fab shake, with 1200 ms
        // per pass, until the activity is destroyed.
        YoYo.with(Techniques.Tada)
            .duration(1200)
            .interpolate(AccelerateDecelerateInterpolator())
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Without this check the chain would keep starting new passes on a view of a
                    // destroyed activity.
                    if (isDestroyed) return
                    YoYo.with(Techniques.Tada)
                        .duration(1200)
                        .interpolate(AccelerateDecelerateInterpolator())
                        .withListener(this)
                        .playOn(findViewById<View>(R.id.fab))
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }).playOn(findViewById<View>(R.id.fab))


        supportActionBar?.setDisplayShowTitleEnabled(false) // Disable the default title

        // Ties the drawer to the toolbar's navigation button; the two strings are its open and
        // close descriptions.
        drawerToggle =
            ActionBarDrawerToggle(
                this,
                binding.drawerLayout,
                binding.toolbar,
                R.string.open_nav,
                R.string.close_nav
            )
        binding.drawerLayout.addDrawerListener(drawerToggle)
        // Makes the toolbar icon match the drawer's current open or closed state.
        drawerToggle.syncState()

        swipeRefreshLayout.setColorSchemeColors(
            resources.getColor(R.color.blue),
            resources.getColor(R.color.red),
            resources.getColor(R.color.green),
            resources.getColor(R.color.magneta)
        )

        // Pull to refresh reruns fetchData, which re-attaches its observers and sends fresh
        // dashboard and count requests.
        swipeRefreshLayout.setOnRefreshListener {
            fetchData()
        }

        binding.drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()

        // Only on first creation: after recreation the fragment manager restores the shown
        // fragment, and replacing it would discard that state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, HomeFragment()).commit()
            binding.navView.setCheckedItem(R.id.nav_home)
        }

        binding.navView.setNavigationItemSelectedListener(this)

        // Both the drawer arrow and the toolbar navigation icon are tinted white.
        drawerToggle.drawerArrowDrawable?.setColor(resources.getColor(R.color.white, theme))
        binding.toolbar.navigationIcon?.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.SRC_ATOP
        )

        bottomView()

        // Started in onResume and stopped in onPause, so GPS status is only checked while the
        // screen is in front.
        gpsStatusChecker = GPSStatusChecker(this)


        FirebaseApp.initializeApp(applicationContext)
        // Sent on every onCreate; if the service already runs, Android delivers another
        // onStartCommand instead of creating a second instance.
        startService(Intent(applicationContext, Service::class.java))
        getLocation()

        val repository = PromoterRepository()
        val factory = PromoterModelFactory(repository)
        // ViewModelProvider returns the same PromoterViewModel across configuration changes of
        // this activity; the factory is only used when none exists yet.
        viewModel = ViewModelProvider(this, factory)[PromoterViewModel::class.java]

        // Hides the progress bar that the logout drawer item showed; on success it clears the
        // stored session and replaces this activity with LoginActivity, on failure it only shows
        // the server text.
        viewModel.logout.observe(this) { resource ->
            // Hide progress bar after response
            binding.progressBar.visibility = View.GONE
            resource?.let {
                // status decides the branch; result is the text shown in both cases.
                if (it.status) {
                    Toast.makeText(this, it.result, Toast.LENGTH_SHORT).show()
                    SharedPreferencesManager.loggedIn = false
                    SharedPreferencesManager.clearUserData()

                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    Toast.makeText(this, it.result, Toast.LENGTH_SHORT).show()
                }
            }
        }


        // Receives the result of sendWhatsappLink; success opens the link dialog with the server
        // message, failures toast it.
        viewModel.sendWhatsappLinkSentResult.observe(this) { resource ->
            // Hide progress bar after response
            binding.progressBar.visibility = View.GONE
            resource?.let {
                if (it.status) {
                    showMessageDialog(it.message)
                } else {
                    // Exact string match; only this message clears the session and returns to
                    // login.
                    if (it.message == "Expired token") {
                        SharedPreferencesManager.loggedIn = false
                        SharedPreferencesManager.clearUserData()

                        val intent = Intent(this, LoginActivity::class.java)
                        startActivity(intent)
                        finish()
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    }

                }
            }
        }

        // Shows the stored user type, except that "seller" is shown as "Hotel / Resto";
        // changeTextUserType repeats this for later changes.
        binding.appNameType.text = SharedPreferencesManager.userType
        if (SharedPreferencesManager.userType == "seller") {
            binding.appNameType.text = "Hotel / Resto"
        }

        supportNumber1 = SharedPreferencesManager.supportNumber1
        supportNumber2 = SharedPreferencesManager.supportNumber2


        // Placed after the view model is created because both methods use it or the views wired
        // above.
        observer()
        setOnClicks()
    }

    /**
     * Called from every dashboard response; the flag is set before the intent extra is read, so a
     * launch without the "AnimatedNotification" extra also sends no request later, e.g. first
     * response with the extra false sets the flag and every later response returns at once.
     */
    private fun animatedNotificationApiCall() {

        if (!isAnimationApiCalled) {

            isAnimationApiCalled = true

            val isNotification: Boolean =
                intent.getBooleanExtra("AnimatedNotification", false)

            if(isNotification) {

                val rest_id = SharedPreferencesManager.restaurantId
                token = SharedPreferencesManager.token.toString()

                // The !! throws if no restaurant id is stored; the response arrives through
                // getAnimatedNotificationResponse in observer().
                viewModel.getAnimatedNotification(rest_id!!, token)

            }
        }
    }

    /**
     * Runs on every dashboard response, so the social links are requested again on each dashboard
     * reload.
     */
    private fun socialLinkApiCall() {

        val rest_id = SharedPreferencesManager.restaurantId
        token = SharedPreferencesManager.token.toString()

        viewModel.getSocialMediaLinks(rest_id!!, token)

    }

    /**
     * Each listener reads its link field when tapped, so it uses whatever the latest social-links
     * response stored.
     */
    private fun setOnClicks() {
        binding.socialYoutube.setOnClickListener {
            openSocialMedia(youtubeLink)
        }

        binding.socialFacebook.setOnClickListener {
            openSocialMedia(facebookLink)
        }

        binding.socialInstagram.setOnClickListener {
            openSocialMedia(instagramLink)
        }

        binding.socialTwitter.setOnClickListener {
            openSocialMedia(twitterLink)
        }

        binding.socialLinkedin.setOnClickListener {
            openSocialMedia(linkedinLink)
        }
    }

    /**
     * Blank links stop here with a toast; e.g. "  " trims to empty and is rejected, while any
     * other text is parsed as a URI and passed to an ACTION_VIEW intent.
     */
    private fun openSocialMedia(url: String) {
        if(url.trim().isEmpty()) {
            AppCommonMethods.showToast(this, "Unknown error occurred!!")
            return
        }
        val socialIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(socialIntent)
    }

    /**
     * Registers the social-link and animated-notification observers once from onCreate; the
     * responses come from requests made after each dashboard response.
     */
    private fun observer() {

        // Only the first entry of the result list is used.
        viewModel.getSocialMediaLinksResponse.observe(this) {
            if(it != null) {
                if(it.status) {
                    val resultData = it.result[0]
                    val youtube_status = resultData.youtube_status
                    val facebook_status = resultData.facebook_status
                    val instagram_status = resultData.instagram_status
                    val twitter_status = resultData.twitter_status
                    val linkedin_status = resultData.linkedin_status

                    youtubeLink = resultData.youtube
                    facebookLink = resultData.facebook
                    instagramLink = resultData.instagram
                    twitterLink = resultData.twitter
                    linkedinLink = resultData.linkedin

                    // All five icons are hidden first so a link whose status is no longer "active"
                    // disappears; socialBar is only ever made visible here, so it stays visible
                    // once any status has been "active".
                    binding.apply {
                        socialYoutube.visibility = View.GONE
                        socialFacebook.visibility = View.GONE
                        socialInstagram.visibility = View.GONE
                        socialTwitter.visibility = View.GONE
                        socialLinkedin.visibility = View.GONE

                        // Only the exact status "active" shows an icon.
                        if (youtube_status == "active") {
                            socialYoutube.visibility = View.VISIBLE
                            socialBar.visibility = View.VISIBLE
                        }

                        if (facebook_status == "active") {
                            socialFacebook.visibility = View.VISIBLE
                            socialBar.visibility = View.VISIBLE
                        }

                        if (instagram_status == "active") {
                            socialInstagram.visibility = View.VISIBLE
                            socialBar.visibility = View.VISIBLE
                        }

                        if (twitter_status == "active") {
                            socialTwitter.visibility = View.VISIBLE
                            socialBar.visibility = View.VISIBLE
                        }

                        if (linkedin_status == "active") {
                            socialLinkedin.visibility = View.VISIBLE
                            socialBar.visibility = View.VISIBLE
                        }
                    }

                } else {
                    AppCommonMethods.showToast(this, "Get Social Links failed!!")
                }
            }
        }

        // Null and failed responses are ignored without any message.
        viewModel.getAnimatedNotificationResponse.observe(this) {
            if(it != null) {
                if(it.status) {
                    animatedNotification(it.result)
                }
            }
        }

    }

    /**
     * Uses the first entry: the image loads through Glide and the texts are set in every case, but
     * the overlay and zoom start only when show_status is exactly "ON".
     */
    private fun animatedNotification(result: List<AnimatedNotification>) {
        val notification = result[0]
        Glide.with(this).load(notification.notification_image).into(binding.animatedNotificationImage)
        binding.ntTitle.text = notification.title
        binding.ntDesc.text = notification.notification

        if(notification.show_status == "ON") {
            // Read here, before zoomImageFromThumb starts the zoom sets that use it.
            shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)
            val thumb = binding.thumb
            zoomImageFromThumb(thumb)
            binding.overlayView.visibility = View.VISIBLE
        }
    }

    /**
     * Uses a custom layout; when msg is empty the layout's own texts stay as they are.
     */
    private fun showMessageDialog(msg: String) {

        val dialog = AlertDialog.Builder(this).create()
        val view = layoutInflater.inflate(R.layout.share_link_dialog, null)
        val button = view.findViewById<Button>(R.id.shareOk)
        val txtView = view.findViewById<TextView>(R.id.link_tv)
        val txtDesc = view.findViewById<TextView>(R.id.link_desc)
        dialog.setView(view)

        val txt = "Please check whatsApp to find link."

        if(msg.isNotEmpty()) {
            txtView.text = msg
            txtDesc.text = txt
        }

        button.setOnClickListener {
            dialog.dismiss()
        }

        // Outside taps do not close the dialog; the OK button dismisses it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Builds the permission list, keeps the ones not yet granted and requests fine location if any
     * is missing; e.g. fine and coarse granted but background not leaves [background] in
     * permissionsToRequest, so the check fails and a request for fine location goes out.
     */
    private fun getLocation() {
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        checkGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        // These three are the permissions checked, while requestLocationPermission asks only for
        // ACCESS_FINE_LOCATION.
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        // Check which permissions are not granted
        permissionsToRequest = findUnAskedPermissions(permissions) as ArrayList<String>

        //Check if location permission is granted
        if (!checkLocationPermissionGranted()) {
            // Request location permission
            requestLocationPermission()
        }

    }

    /**
     * all() over an empty list is true, so this returns true exactly when getLocation found
     * nothing missing.
     */
    private fun checkLocationPermissionGranted(): Boolean {
        // Check if location permission is granted
        return permissionsToRequest.all { permission ->
            hasPermission(permission)
        }
    }

    /**
     * Returns a new list, in the given order, of the wanted permissions that hasPermission does
     * not report as granted; the result is never null despite the nullable return type.
     */
    private fun findUnAskedPermissions(wanted: ArrayList<String?>): ArrayList<String>? {
        val result = ArrayList<String>()
        for (perm in wanted) {
            if (!hasPermission(perm)) {
                perm?.let { result.add(it) }
            }
        }
        return result
    }

    /**
     * canMakeSmores returns true, so the answer is always checkSelfPermission's; a null permission
     * throws at the !!.
     */
    private fun hasPermission(permission: String?): Boolean {
        return if (canMakeSmores()) {
            checkSelfPermission(permission!!) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    private fun canMakeSmores(): Boolean {
        return true
    }


    /**
     * Only the first grant result is read, which is ACCESS_FINE_LOCATION because
     * requestLocationPermission asks for that alone; a grant moves on to the notification
     * permission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == ALL_PERMISSIONS_RESULT) {
            // An empty result array, which Android can deliver when the request is interrupted, is
            // treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                askNotificationPermission()
            } else if (!locationPermissionDeniedOnce) {
                locationPermissionDeniedOnce =
                    true // Set flag so we don't loop endlessly

                val rationaleMessage =
                    "Location permission is required to provide you with relevant services. Please allow."

                showMessageOKCancel(rationaleMessage) { _: DialogInterface?, _: Int ->
                    requestLocationPermission()
                }
            }
        }
    }

    /**
     * OK runs the given listener; Cancel just dismisses, so no further request is made.
     */
    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * When Android says a rationale should be shown (the user denied before without blocking
     * further prompts), the request waits for OK in a dialog; otherwise the system prompt appears
     * at once.
     */
    private fun requestLocationPermission() {
        val rationaleMessage =
            "Location permission is required to provide you with relevant services. Please allow."
        // Only fine location is checked and requested, with code 101.
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Show rationale dialog with OK button to request permission again
            showMessageOKCancel(rationaleMessage) { _: DialogInterface?, _: Int ->
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    ALL_PERMISSIONS_RESULT
                )
            }
        } else {
            // Directly request location permission
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                ALL_PERMISSIONS_RESULT
            )
        }
    }

    private fun startTrackingService() {
        val intent = Intent(this, Service::class.java)
        startService(intent)
    }

    /**
     * Registered for local "update_ui" broadcasts in onResume and unregistered in onPause, so it
     * only receives while the activity is resumed.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateUI()
        }
    }

    private fun updateUI() {
        val distanceCoveredKm = Service.distanceCovered
    }

    /**
     * Starts GPS checking, requests the dashboard with the stored mobile and token, then fetchData
     * re-attaches observers and sends its own dashboard and count requests before the receiver is
     * registered.
     */
    override fun onResume() {
        super.onResume()
        gpsStatusChecker.startChecking()

        // The action must match what senders of the local broadcast use; broadcastReceiver reacts
        // to this filter.
        val intentFilter =
            IntentFilter("update_ui")

        val moblie = SharedPreferencesManager.moblie
        val token = SharedPreferencesManager.token
        // The !! calls throw if mobile or token is missing from preferences.
        viewModel.dashboard(moblie!!, token!!)

        // Runs on every resume, which is why fetchData removes its earlier observers before adding
        // new ones.
        fetchData()
        // The !! throws if no share link is stored.
        shareLink = SharedPreferencesManager.shareLink!!

        // Paired with the unregisterReceiver in onPause; registering the same receiver twice
        // without it would deliver each broadcast twice.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, intentFilter)

        val cus_id = SharedPreferencesManager.cusId
        val token1 = SharedPreferencesManager.token
        viewModel.notificatoinCount(cus_id!!, token1!!)

        val cusAuId = SharedPreferencesManager.cusId
        val token2 = SharedPreferencesManager.token
        viewModel.notificatoinCountAudio(cusAuId!!, token2!!)

    }

    /**
     * Undoes onResume's GPS checking and receiver registration so neither stays active while
     * paused.
     */
    override fun onPause() {
        super.onPause()
        gpsStatusChecker.stopChecking()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    /**
     * Configures the bottom bar once from onCreate; the fab and the placeholder item both open
     * ViewRouteActivity.
     */
    fun bottomView() {
        binding.bottomNav.background = null
        // The item at index 2 is disabled, so tapping it never reaches the listener below.
        binding.bottomNav.menu.getItem(2).isEnabled = false

        binding.fab.setOnClickListener {
            val intent = Intent(this, ViewRouteActivity::class.java)
            startActivity(intent)
        }

        // Null tint list keeps each menu icon's own colours instead of a tinted version.
        binding.bottomNav.itemIconTintList = null
        // Returning true marks the tapped item as selected; false for an unknown id leaves the
        // selection unchanged.
        binding.bottomNav.setOnNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.home -> {
                    val selectedFragment = HomeFragment()
                    openFragment(selectedFragment)
                    true
                }

                R.id.history -> {
                    val selectedFragment = HistoryFragment()
                    openFragment(selectedFragment)
                    true
                }

                R.id.setting -> {
                    val selectedFragment = Language()
                    openFragment(selectedFragment)
                    true
                }

                R.id.placeholder -> {
                    val intent = Intent(this, ViewRouteActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.Profile -> {
                    val intent = Intent(this, ProfileActivity::class.java)
                    startActivity(intent)
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Refreshes both notification counts, then swaps in a new fragment instance; without
     * addToBackStack, Back does not return to the previous tab.
     */
    private fun openFragment(fragment: Fragment) {
        val cus_id = SharedPreferencesManager.cusId
        val token = SharedPreferencesManager.token
        viewModel.notificatoinCount(cus_id!!, token!!)
        val cusAuId = SharedPreferencesManager.cusId
        val token2 = SharedPreferencesManager.token
        viewModel.notificatoinCountAudio(cusAuId!!, token2!!)
        // replace removes whatever fragment the container held, so the old tab's state is dropped.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment)
            .commit()
    }

    /**
     * findItem returns null when the menu has no such item, so the safe call makes that case a
     * no-op; otherwise the share entry shows only for the user type "promotor".
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        super.onPrepareOptionsMenu(menu)
        cusType = SharedPreferencesManager.userType.toString()
        // Exact match, e.g. "seller" or a null type hides the item.
        menu?.findItem(R.id.nav_shareApp)?.isVisible = cusType == "promotor"
        return true
    }

    /**
     * Handles drawer taps; every path ends by closing the drawer and returning true, which keeps
     * the tapped item checked.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId

        // The home and settings entries replace the fragment directly, without the notification
        // refresh that openFragment does.
        if (itemId == R.id.nav_home) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, HomeFragment()).commit()
        } else if (itemId == R.id.nav_settings) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, Language()).commit()
        } else if (itemId == R.id.nav_restuarantRoute) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(this, ViewRouteActivity::class.java))
        } else if (itemId == R.id.nav_place_order) {
            val intent = Intent(this, PlaceOrder::class.java)
            intent.putExtra("cus_id", SharedPreferencesManager.cusId)
            intent.putExtra("cus_type", SharedPreferencesManager.userType)
            startActivity(intent)
        } else if (itemId == R.id.nav_logOut) {

            // With no stored customer id no request is sent, so the progress bar never appears;
            // otherwise the logout observer hides it.
            val customerID = SharedPreferencesManager.cusId

            if (customerID != null) {
                binding.progressBar.visibility = View.VISIBLE
                viewModel.logout(customerID)
            }

        } else if (itemId == R.id.nav_myCode) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(this, MyCodeActivity::class.java))
        } else if (itemId == R.id.nav_shareApp) {

            val user = SharedPreferencesManager.userType

            // Other user types get no share sheet; the drawer still closes below.
            if (user == "promotor") {
                shareLink = SharedPreferencesManager.shareLink!!

                // Plain-text share, e.g. "<name>,\n\nClick on below link for signup \n\n<link>"
                // followed by the support numbers; a null name prints as the text null.
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT, "${SharedPreferencesManager.restuarantName}" +
                                ",\n\nClick on below link for signup \n\n${shareLink}" +
                                "\n\n For any query please contact with us" +
                                "\n${supportNumber1} | ${supportNumber2}" +
                                "\n\n Thank you"
                    )
                }
                // A chooser is shown each time instead of using a default app.
                startActivity(Intent.createChooser(shareIntent, "Share link using"))

            }
        } else if (itemId == R.id.nav_gallary) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(this, Gallary::class.java))
        } else if (itemId == R.id.nav_share) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            openShareDialog()
        } else if (itemId == R.id.nav_rate) {
            // Opens the rating dialog; the drawer is closed by the common step at the end.
            openRateDialog()
        } else if (itemId == R.id.nav_support) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(this, HelpAndSupportActivity::class.java))
        } else if (itemId == R.id.nav_target) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(this, MyTargetActivity::class.java))
        }

        // Closes the drawer for every branch, including ones that already closed it.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Builds a new binding and dialog on each call; the dialog cannot be cancelled by Back or
     * outside taps, only by its cancel button or a review response.
     */
    private fun openRateDialog() {
        dialogRatingBinding = DialogRatingBinding.inflate(LayoutInflater.from(this))
        // Assigned before any request goes out so the getRatingData observer and addReviewObserver
        // find this dialog's binding.
        ratingDialog = AlertDialog.Builder(this)
            .setView(dialogRatingBinding.root)
            .setCancelable(false)
            .create()

        // Shown until the getRatingData observer in fetchData hides it; without a network it is
        // hidden at once and the dialog still opens.
        dialogRatingBinding.ratingProgressBar.visibility = View.VISIBLE

        // Load the initial rating data
        if (AppUtils.isNetworkAvailable(this)) {
            val cusID = SharedPreferencesManager.cusId
            val token = SharedPreferencesManager.token
            viewModel.getRatingData(cusID!!, token!!)
        } else {
            dialogRatingBinding.ratingProgressBar.visibility = View.GONE
            this.toast("No Network Available!!")
        }


        // Comes from the latest dashboard response and stays empty until one has arrived.
        dialogRatingBinding.restaurantName.text = restaurantName

        dialogRatingBinding.cancelRating.setOnClickListener {
            ratingDialog.dismiss()
        }

        // A review is sent only when non-blank and online; otherwise a toast explains and the
        // dialog stays open.
        dialogRatingBinding.submitRating.setOnClickListener {
            // The trimmed text is used only for the emptiness check; the untrimmed text is what
            // gets sent.
            val reviewText = dialogRatingBinding.reviewEditText.text?.trim().toString()
            if (reviewText.isNotEmpty()) {
                if (AppUtils.isNetworkAvailable(this)) {
                    dialogRatingBinding.ratingProgressBar.visibility = View.VISIBLE
                    val cusId = SharedPreferencesManager.cusId
                    val token = SharedPreferencesManager.token
                    viewModel.addReview(
                        cusId!!,
                        token!!,
                        dialogRatingBinding.reviewEditText.text.toString()
                    )
                    // Attached per submit, after addReview cleared the last result, and removed in
                    // addReviewObserver after a response, so repeated submits do not pile up
                    // observers.
                    viewModel.addReviewData.observe(this, addReviewObserver)
                } else {
                    this.toast("No Network Available!!")
                }
            } else {
                this.toast("Please write review first!!")
            }
        }

        ratingDialog.show()
    }

    /**
     * Opens a non-cancellable phone dialog; a valid number dismisses it and sends the WhatsApp
     * link request.
     */
    private fun openShareDialog() {
        val shareDialogBinding = NavShareDialogBinding.inflate(LayoutInflater.from(this))
        val actionDialog =
            AlertDialog.Builder(this).setView(shareDialogBinding.root).setCancelable(false).create()

        val cancelShare = shareDialogBinding.cancelShareDialog
        val submitBTN = shareDialogBinding.submitShareDialog

        submitBTN.setOnClickListener {
            // The !! throws if the field's text is null.
            val phone = shareDialogBinding.phoneShareDialogET.text!!
            // Any input of exactly 10 characters passes; e.g. "98765" toasts and keeps the dialog
            // open.
            if (phone.isEmpty() || phone.length != 10) {
                Toast.makeText(this, "Invalid Phone!!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else {
                sendWhatsappLink(phone.toString(), actionDialog)
            }
        }

        cancelShare.setOnClickListener {
            actionDialog.dismiss()
        }

        actionDialog.show()

    }

    /**
     * The dialog is closed before the request; the progress bar shown here is hidden by the
     * sendWhatsappLinkSentResult observer.
     */
    private fun sendWhatsappLink(phone: String, dialog: AlertDialog) {
        // Stored id, type and token are forced with !!, so a missing value throws after the dialog
        // has closed.
        dialog.dismiss()
        val customerID = SharedPreferencesManager.cusId
        val customerType = SharedPreferencesManager.userType
        binding.progressBar.visibility = View.VISIBLE
        val token = SharedPreferencesManager.token
        viewModel.sendWhatsappLink(phone, customerID!!, customerType!!, this, token!!)
    }

    private fun fetchData() {
        val usermobile = SharedPreferencesManager.moblie

        // fetchData runs from onResume and swipe refresh: the observers an earlier call added go
        // first, so each response is handled once.
        viewModel.dashBoard.removeObservers(this)
        viewModel.notifyCount.removeObservers(this)
        viewModel.getRatingData.removeObservers(this)
        viewModel.notifyCountAudio.removeObservers(this)
        // The dashboard result goes to HomeFragment only if that fragment is currently shown; the
        // name and profile image are refreshed for every non-null response.
        viewModel.dashBoard.observe(this) { resource ->

            resource?.let {
                //Update Fragment Here
                val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
                // Any other fragment in the container ignores the response.
                if (currentFragment is HomeFragment) {
                    currentFragment.handleDashboardResponse(resource)
                }

                // Kept for the rating dialog title.
                restaurantName = resource.restaurantName

                // Only the first entry of cusData is read; the image is saved first and then
                // loaded from the saved value, falling back to ic_profile on error.
                SharedPreferencesManager.saveProfileImage(resource.cusData[0].profile_img)

                Glide.with(this).load(SharedPreferencesManager.profileImage)
                    .error(R.drawable.ic_profile).into(navHeaderBinding.profileImage)

                // Expired session
                if (resource.message == "Expired token") {
                    SharedPreferencesManager.loggedIn = false
                    SharedPreferencesManager.clearUserData()

                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    finish()

                    AppCommonMethods.showToast(this, resource.message)
                }

                // Invalid Mobile Number
                if (resource.message.contains("Mobile Number Is Invalid")) {
                    // Unlike the expired-token case this matches a substring, and the observer is
                    // removed so later dashboard values are ignored.
                    viewModel.dashBoard.removeObservers(this)

                    SharedPreferencesManager.loggedIn = false
                    SharedPreferencesManager.clearUserData()

                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    finish()

                    AppCommonMethods.showToast(this, resource.message)
                }

                socialLinkApiCall()
                animatedNotificationApiCall()

            }
            // Outside the null check, so the spinner stops 3000 ms after every emission, null ones
            // included.
            Handler(Looper.getMainLooper()).postDelayed({
                swipeRefreshLayout.isRefreshing = false
            }, 3000)

        }

        // No stored mobile means no dashboard request; the stored token is forced with !!.
        if (usermobile != null) {
            val token = SharedPreferencesManager.token
            viewModel.dashboard(usermobile, token!!)
        }

        // Observe notification count
        viewModel.notifyCount.observe(this) { resource ->
            // Hide the badge only when the count is "0"
            resource?.let {
                // Any result other than "0", e.g. "3", becomes the badge text and shows the badge.
                if (resource.result == "0" && !resource.result.isNullOrEmpty()) {
                    binding.notificationBadge.visibility = View.GONE
                } else {
                    binding.notificationBadge.text = resource.result
                    binding.notificationBadge.visibility = View.VISIBLE
                }
            }
        }

        val cus_id = SharedPreferencesManager.cusId
        val token = SharedPreferencesManager.token

        viewModel.notificatoinCount(cus_id!!, token!!)


        val cusAuId = SharedPreferencesManager.cusId
        val token2 = SharedPreferencesManager.token
        viewModel.notificatoinCountAudio(cusAuId!!, token2!!)

        // Fills the open rating dialog from the server; status false shows 0 stars and "Rating
        // (0/5)".
        viewModel.getRatingData.observe(this) { data ->

            if (data != null) {
                dialogRatingBinding.ratingProgressBar.visibility = View.GONE
                // The server's value is no user's change: the listener is set again below.
                dialogRatingBinding.ratingBar.onRatingBarChangeListener = null
                if (data.status) {

                    dialogRatingBinding.ratingBar.rating = data.rating.toFloat()
                    // The raw server value goes into the label, e.g. 4 gives "Rating (4/5)".
                    dialogRatingBinding.ratingCount.text = "Rating (" + data.rating + "/5)"
                } else {
                    dialogRatingBinding.ratingBar.rating = 0.0f
                    dialogRatingBinding.ratingCount.text = "Rating (0/5)"
                }
            }

            // The listener also fires for changes made in code, so it is detached while the
            // server's rating is set above.
            dialogRatingBinding.ratingBar.onRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                    dialogRatingBinding.ratingCount.text = "Rating ($rating/5)"
                    // Every change sends the bar's rating as a Float string, e.g. 3.5 stars sends
                    // "3.5" and shows "Rating (3.5/5)"; fromUser is not checked, so only the
                    // detach above keeps the server value from being sent back.
                    if (AppUtils.isNetworkAvailable(this)) {
                        val cusId = SharedPreferencesManager.cusId
                        val token = SharedPreferencesManager.token
                        viewModel.updateRating(
                            cusId!!,
                            token!!,
                            dialogRatingBinding.ratingBar.rating.toString()
                        )
                        // Observing again on each change, after updateRating cleared the last
                        // result, is balanced by updateRatingObserver removing all observers once
                        // a response arrives.
                        viewModel.updateRatingData.observe(this, updateRatingObserver)
                    } else {
                        this.toast("No Network Available!!")
                    }
                }

        }

        // Success is silent, failure toasts the server message; either way every observer of
        // updateRatingData is removed, ready for the next change to observe again.
        updateRatingObserver = Observer { data ->
            if (data != null) {
                if (data.status) {
                    viewModel.updateRatingData.removeObservers(this)
                } else {
                    this.toast(data.message)
                    viewModel.updateRatingData.removeObservers(this)
                }
            }
        }

        // Hides the progress bar, toasts the server message and dismisses the rating dialog
        // whether the review succeeded or not, then removes the observers so the next submit
        // starts fresh.
        addReviewObserver = Observer { data ->
            if (data != null) {
                dialogRatingBinding.ratingProgressBar.visibility = View.GONE
                if (data.status) {
                    this.toast(data.message)
                    ratingDialog.dismiss()
                    viewModel.addReviewData.removeObservers(this)
                } else {
                    this.toast(data.message)
                    ratingDialog.dismiss()
                    viewModel.addReviewData.removeObservers(this)
                }
            }
        }

        // Observe AudioResponse
        viewModel.notifyCountAudio.observe(this) { resource ->
            // Hide the badge only when the count is "0"
            resource?.let {
                // Same rule as the other badge, applied to the audio badge; e.g. "0" hides it and
                // "2" shows 2.
                if (resource.result == "0" && !resource.result.isNullOrEmpty()) {
                    binding.notificationBadgeAudio.visibility = View.GONE
                } else {

                    binding.notificationBadgeAudio.text = resource.result
                    binding.notificationBadgeAudio.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Same labelling as in onCreate, for callers that change the stored user type later.
     */
    fun changeTextUserType() {
        binding.appNameType.text = SharedPreferencesManager.userType
        if (SharedPreferencesManager.userType == "seller") {
            binding.appNameType.text = "Hotel / Resto"
        }
    }


    /**
     * Reached only after fine location is granted; nothing happens below Android 13, where
     * notifications need no runtime permission.
     */
    private fun askNotificationPermission() {
        // TIRAMISU is API 33, the first level with POST_NOTIFICATIONS as a runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // After an earlier denial an explanation comes first; otherwise the system prompt
                // is launched directly.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    permissionExplainDialog()
                } else {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * OK launches the same permission request; No thanks only dismisses.
     */
    private fun permissionExplainDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.permission_request))
        builder.setMessage(getString(R.string.please_enable_notifications_to_receive_updates_directly_to_your_device))
        builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
            requestPermissionLauncher
                .launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        builder.setNegativeButton(getString(R.string.no_thanks)) { dialog, _ ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Cancels any running zoom, starts the text loop, then works out where the thumbnail sits
     * inside the container and the scale at which the full image matches it; e.g. final 1000x500
     * and thumb 100x100 give startScale 100/500 = 0.2, width 0.2*1000 = 200, so the start bounds
     * widen by 50 on each side.
     */
    private fun zoomImageFromThumb(thumbView: View) {

        // A second call while a zoom runs stops the old one so two sets do not animate the same
        // view.
        if (currentAnimator != null) {
            currentAnimator!!.cancel()
        }

        startAnimationSequence()

        // Both rects are global screen coordinates until the offset below.
        val startBoundsInt = Rect()
        val finalBoundsInt = Rect()
        val globalOffset = Point()

        thumbView.getGlobalVisibleRect(startBoundsInt)
        binding.container.getGlobalVisibleRect(finalBoundsInt, globalOffset)
        // Subtracting the container's global offset puts both rects in the container's
        // coordinates.
        startBoundsInt.offset(-globalOffset.x, -globalOffset.y)
        finalBoundsInt.offset(-globalOffset.x, -globalOffset.y)

        val startBounds = RectF(startBoundsInt)
        val finalBounds = RectF(finalBoundsInt)

        val finalBoundsWidth = finalBounds.width()
        val finalBoundsHeight = finalBounds.height()
        val startBoundsWidth = startBounds.width()
        val startBoundsHeight = startBounds.height()

        val startScale: Float
        // A zero width or height, e.g. a view not laid out yet, would divide by zero below; the
        // fallback scale 1 starts the zoom at full size.
        if (finalBoundsWidth > 0 && finalBoundsHeight > 0 &&
            startBoundsWidth > 0 && startBoundsHeight > 0) {
            // Whichever aspect ratio is wider decides the axis: the start bounds are stretched on
            // the other axis so scaling keeps the final image's shape.
            if ((finalBoundsWidth / finalBoundsHeight) > (startBoundsWidth / startBoundsHeight)) {
                startScale = startBoundsHeight / finalBoundsHeight
                val startWidth: Float = startScale * finalBoundsWidth
                val deltaWidth: Float = (startWidth - startBoundsWidth) / 2
                startBounds.left -= deltaWidth
                startBounds.right += deltaWidth
            } else {
                startScale = startBoundsWidth / finalBoundsWidth
                val startHeight: Float = startScale * finalBoundsHeight
                val deltaHeight: Float = (startHeight - startBoundsHeight) / 2
                startBounds.top -= deltaHeight
                startBounds.bottom += deltaHeight
            }
        } else {
            Log.e("AnimationDebug", "Invalid bounds dimensions: finalBoundsWidth=$finalBoundsWidth, finalBoundsHeight=$finalBoundsHeight, startBoundsWidth=$startBoundsWidth, startBoundsHeight=$startBoundsHeight")
            // With this fallback the unadjusted start bounds are used for position.
            startScale = 1.0f // Fallback value
        }

        // Hidden while the large image is up; both listeners in setDismissLargeImageAnimation
        // restore it.
        thumbView.alpha = 0f
        animateZoomToLargeImage(startBounds, finalBounds, startScale)
        setDismissLargeImageAnimation(thumbView, startBounds, startScale)
    }

    /**
     * Sets the flag before the first cycle, because runAnimationCycle returns at once when it is
     * false; the delayed restart also comes through here.
     */
    private fun startAnimationSequence() {

        isAnimationRunning = true
        runAnimationCycle()
    }

    /**
     * Moves the expanded image from the thumbnail's bounds and scale to the container's bounds at
     * scale 1 over shortAnimationDuration.
     */
    private fun animateZoomToLargeImage(startBounds: RectF, finalBounds: RectF, startScale: Float) {
        Log.d("StartScaleValue", "$startScale")
        binding.expandedImage.visibility = View.VISIBLE

        // A top-left pivot makes the scaled view grow from its X and Y, which are what the
        // position animators set.
        binding.expandedImage.pivotX = 0f
        binding.expandedImage.pivotY = 0f

        val set = AnimatorSet()
        set.play(ObjectAnimator.ofFloat(binding.expandedImage, View.X, startBounds.left, finalBounds.left))
            .with(ObjectAnimator.ofFloat(binding.expandedImage, View.Y, startBounds.top, finalBounds.top))
            .with(ObjectAnimator.ofFloat(binding.expandedImage, View.SCALE_X, startScale, 1f))
            .with(ObjectAnimator.ofFloat(binding.expandedImage, View.SCALE_Y, startScale, 1f))
        // Zero if animatedNotification has not set the duration, in which case the zoom is
        // immediate.
        set.duration = shortAnimationDuration.toLong()
        set.interpolator = DecelerateInterpolator()
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                currentAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {
                currentAnimator = null
            }
        })
        set.start()
        currentAnimator = set
    }

    // Dismiss large image animation when tapped
    private fun setDismissLargeImageAnimation(thumbView: View, startBounds: RectF, startScale: Float) {
        binding.expandedImage.setOnClickListener {
            if (currentAnimator != null) {
                currentAnimator!!.cancel()
            }

            stopAnimation()

            binding.overlayView.visibility = View.GONE

            // Drops a pending hide-and-restart step queued on animationEndHandler.
            animationEndHandler.removeCallbacks(animationEndRunnable)

            val set = AnimatorSet()
            // Single-value animators start from the view's current value, so a tap during the
            // zoom-in shrinks back from wherever the image is.
            set.play(ObjectAnimator.ofFloat(binding.expandedImage, View.X, startBounds.left))
                .with(ObjectAnimator.ofFloat(binding.expandedImage, View.Y, startBounds.top))
                .with(ObjectAnimator.ofFloat(binding.expandedImage, View.SCALE_X, startScale))
                .with(ObjectAnimator.ofFloat(binding.expandedImage, View.SCALE_Y, startScale))
            set.duration = shortAnimationDuration.toLong()
            set.interpolator = DecelerateInterpolator()
            set.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    thumbView.alpha = 1f
                    binding.expandedImage.visibility = View.GONE
                    currentAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    thumbView.alpha = 1f
                    binding.expandedImage.visibility = View.GONE
                    currentAnimator = null
                }
            })
            set.start()
            currentAnimator = set
        }
    }


    /**
     * One cycle: the title scales 0.1 to 1 in 400 ms, then the description fades and scales in 400
     * ms; 400 ms after the end the texts hide and 500 ms later the next cycle starts, about 1700
     * ms per loop.
     */
    private fun runAnimationCycle() {
        if (!isAnimationRunning) return

        // The description stays invisible and transparent until the alpha animator's start
        // listener makes it visible.
        binding.ntDesc.visibility = View.INVISIBLE
        binding.ntDesc.alpha = 0f

        val scaleUpTextView1X = AnimatorSet().apply {
            // Property names as strings are resolved to setScaleX and setScaleY on the view.
            val scaleXTextView1 = ObjectAnimator.ofFloat(binding.ntTitle, "scaleX", 0.1f, 1f).apply {
                duration = fadeInDuration
                interpolator = ZoomInInterpolator()
            }
            val scaleYTextView1 = ObjectAnimator.ofFloat(binding.ntTitle, "scaleY", 0.1f, 1f).apply {
                duration = fadeInDuration
                interpolator = ZoomInInterpolator()
            }
            playTogether(scaleXTextView1, scaleYTextView1)
        }

        val scaleUpTextView2X = AnimatorSet().apply {
            val alphaTextView2 = ObjectAnimator.ofFloat(binding.ntDesc, "alpha", 0f, 1f).apply {
                duration = fadeInDuration
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {}
                    override fun onAnimationEnd(p0: Animator) {}
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationStart(p0: Animator) {
                        binding.ntDesc.visibility = View.VISIBLE
                    }
                })
            }
            val scaleXTextView2 = ObjectAnimator.ofFloat(binding.ntDesc, "scaleX", 0.1f, 1f).apply {
                duration = fadeInDuration
                interpolator = ZoomInInterpolator()
            }
            val scaleYTextView2 = ObjectAnimator.ofFloat(binding.ntDesc, "scaleY", 0.1f, 1f).apply {
                duration = fadeInDuration
                interpolator = ZoomInInterpolator()
            }
            playTogether(alphaTextView2, scaleXTextView2, scaleYTextView2)
        }

        // playSequentially runs the title set fully before the description set starts.
        val sequenceAnimator = AnimatorSet().apply {
            playSequentially(scaleUpTextView1X, scaleUpTextView2X)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // The title reappears here after animationEndRunnable hid it in the previous
                    // cycle.
                    binding.ntTitle.visibility = View.VISIBLE
                }

                // Schedule the next cycle while the animation is still running
                override fun onAnimationEnd(animation: Animator) {
                    if (isAnimationRunning) {
                        animationEndHandler.postDelayed(animationEndRunnable, fadeInDuration)
                    }
                }
            })
        }

        sequenceAnimator.start()
    }

    /**
     * Only clears the flag: a running sequence still finishes, but its end no longer schedules
     * another cycle.
     */
    private fun stopAnimation() {
        isAnimationRunning = false
    }

    /**
     * Kept as a field so the tap handler can remove animationEndRunnable from this same handler.
     */
    val animationEndHandler = Handler(Looper.getMainLooper())
    /**
     * Hides both texts between cycles, then restarts the sequence after 500 ms if it is still
     * running.
     */
    val animationEndRunnable = Runnable {
        binding.ntDesc.visibility = View.INVISIBLE
        binding.ntTitle.visibility = View.INVISIBLE

        val animationDelay: Long = 500
        // This inner post uses a fresh Handler, so removeCallbacks on animationEndHandler cannot
        // cancel it; a dismissal in the meantime has cleared isAnimationRunning, so it then ends.
        Handler(Looper.getMainLooper()).postDelayed({
            Log.d("IsRunning", "YESSSSS")
            if (isAnimationRunning) startAnimationSequence()
        }, animationDelay)
    }



    /**
     * Quadratic ease-in: slow at first and faster at the end; e.g. at half the time it returns
     * 0.25, so a 0.1 to 1 scale stands at 0.1 + 0.9*0.25 = 0.325.
     */
    inner class ZoomInInterpolator : TimeInterpolator {
        override fun getInterpolation(v: Float): Float {
            return v * v
        }
    }

}
