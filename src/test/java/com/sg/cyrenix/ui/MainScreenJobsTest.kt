/*
 * Robolectric tests that log in through TestBackend, open MainActivity and check the dashboard,
 * badges, links, navigation, logout, session expiry, the call-to-order button, the language
 * switch, the location permission and GPS prompts, and the tracking Service's daily distance. Each
 * test starts from TestBackend.fresh() with the location permissions granted. It then edits the
 * server's JSON through state and restaurant, either before launch or before a refresh, so the
 * next answer the app gets carries the change. Answers arrive asynchronously, so the helpers idle
 * the main looper until a condition holds. The default locale is restored after every test, so
 * that a switch to Hindi cannot leak into the next one.
 */
package com.sg.cyrenix.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.denzcoskun.imageslider.ImageSlider
import com.denzcoskun.imageslider.models.SlideModel
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sg.cyrenix.Location.Service
import com.sg.cyrenix.R
import com.sg.cyrenix.TestBackend
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.fragments.HistoryFragment
import com.sg.cyrenix.profile.ProfileActivity
import com.sg.cyrenix.utils.SharedPreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** J5..J8, J21, J29, J30: the main screen a logged-in user reaches, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainScreenJobsTest {
    /**
     * The Robolectric application. Permissions are granted and denied on its shadow, and services
     * started from it are read back there.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * All three location permissions are granted in fresh and denied in j30. j30 then expects the
     * app to request only the fine permission.
     */
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    /**
     * Read when the test instance is built, before any test code changes it, so restoreLocale can
     * put back the original value.
     */
    private val defaultLocale = Locale.getDefault()

    @Before
    fun fresh() {
        // j30 is the only test that denies these permissions again, before it launches the screen.
        TestBackend.fresh()
        shadowOf(app).grantPermissions(*locationPermissions) // as on a phone where the user allowed it
    }

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    /**
     * A getter, so every use reads the current JSON from TestBackend.server. The tests edit this
     * object in place, and the app sees the edits on its next request.
     */
    private val state get() = TestBackend.server.state()
    /**
     * The first restaurant in the state. The dashboard, links, notices and audio offers that these
     * tests change all come from it.
     */
    private val restaurant get() = state.getAsJsonArray("restaurants")[0].asJsonObject

    /** Logs in, opens the main screen with the intent Login starts, and runs it until the dashboard and links are in. */
    private fun mainScreen(mobile: String = "9876543210", password: String = "promo@123"): MainActivity {
        // TestBackend.login returns the intent that the login screen would start, and get() gives
        // the created activity.
        val main = TestBackend.launch(MainActivity::class.java, TestBackend.login(mobile, password)).get()
        // The wallet leaving "₹ 0" and the social bar becoming visible are the signs that the
        // dashboard and the links have both answered. Later assertions rely on both.
        TestBackend.idleUntil { main.text(R.id.tvMainWallet) != "₹ 0" && main.shown(R.id.socialBar) }
        return main
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /** Runs the main looper a frame on: a pending frame holds back posted work (dialog buttons, fragment commits). */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    /**
     * Keeps idling until 1.5 s of wall-clock time has passed. It is used before asserting that
     * something did not appear, where there is no event to wait for.
     */
    private fun settle() = (System.currentTimeMillis() + 1500).let { end -> TestBackend.idleUntil { System.currentTimeMillis() > end } }
    private fun MainActivity.fragment() = supportFragmentManager.findFragmentById(R.id.fragment_container)
    /**
     * Robolectric removes the intent it returns, so each call pops one started activity. A second
     * call gives the next one, or null when none is left.
     */
    private fun MainActivity.started(): Intent? = shadowOf(this).nextStartedActivity
    private fun MainActivity.refresh() {
        // Calls the private mListener field of SwipeRefreshLayout, which is the path a real swipe
        // ends in. This helper depends on that field name.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(findViewById(R.id.swipe_refresh_layout), "mListener").onRefresh()
    }
    /**
     * Finds custom dialogs by a view id in their layout, and counts only those still showing.
     */
    private fun shownDialogs(id: Int): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(id) != null }
    /**
     * Returns the most recent showing AlertDialog whose message text equals message exactly, or
     * null if there is none.
     */
    private fun alert(message: String): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == message }

    /**
     * Appends a commission credit of amount to the named wallet of cusId. For example, credit("1",
     * "main", 10) moves the main wallet from 77.50 to 87.50 in j5.
     */
    private fun credit(cusId: String, wallet: String, amount: Int) = state.getAsJsonArray("ledger").add(JsonObject().apply {
        addProperty("txn_id", "90"); addProperty("cus_id", cusId); addProperty("wallet", wallet)
        addProperty("txn_crdt", amount); addProperty("txn_dbdt", 0); addProperty("txn_type", "Commission")
        addProperty("txn_fromto", "order"); addProperty("txn_recrefid", "T90"); addProperty("txn_comment", "test")
        // Locale.US keeps the date digits ASCII whatever the default locale is, so the server can
        // match today's date.
        addProperty("txn_date", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())); addProperty("txn_time", "10:00:00")
    })

    @Test
    fun j5_dashboardShowsWalletsOrdersBannersNewsNoticeAndOrderButtons_swipeReloads() {
        val main = mainScreen()
        assertEquals("₹ 77.50", main.text(R.id.tvMainWallet))
        assertEquals("₹ 250.00", main.text(R.id.tvRedeemWallet))
        assertEquals("5", main.text(R.id.totalOrder)) // the seed's direct entries and coded orders
        // slides is a private field of ImageSlider, read by reflection. Each expected URL is the
        // server's base URL plus images/<name>.png.
        val slides = ReflectionHelpers.getField<List<SlideModel>>(main.findViewById<ImageSlider>(R.id.image_slider), "slides")
        assertEquals(listOf("banner1", "banner2", "banner3").map { TestBackend.server.baseUrl() + "images/$it.png" }, slides.map { it.imageUrl })
        assertTrue(main.shown(R.id.marquee_text_view))
        assertTrue(main.text(R.id.marquee_text_view).trim().startsWith("Weekend special: 20% off on family dinners!"))
        assertTrue(main.shown(R.id.btnCallOrder))
        assertEquals(main.getString(R.string.place_norder), main.text(R.id.tvPlaceOrder))
        assertTrue(main.shown(R.id.btnApplySeller))
        assertEquals("promotor", main.text(R.id.app_name_type))
        // single() fails if the login notice is shown zero times or more than once.
        val notice = shownDialogs(R.id.notificationText).single()
        assertEquals("Welcome back! Check out this week's offers.", notice.findViewById<TextView>(R.id.notificationText).text)
        notice.findViewById<View>(R.id.dialog_close_button).performClick()
        assertFalse(notice.isShowing)

        // swipe down: the server's new figures show, and the login notice does not come again
        credit("1", "main", 10)
        credit("1", "redeem", 5)
        // The refresh must pick up the two ledger entries just added: 77.50 + 10 = 87.50 for main
        // and 250.00 + 5 = 255.00 for redeem.
        main.refresh()
        TestBackend.idleUntil { main.text(R.id.tvMainWallet) == "₹ 87.50" }
        assertEquals("₹ 255.00", main.text(R.id.tvRedeemWallet))
        assertTrue(shownDialogs(R.id.notificationText).isEmpty())
    }

    @Test
    fun j6_badgesShowUnviewedCounts_socialBarOpensLinks_animatedNoticeZoomsAndDismisses() {
        val main = mainScreen()
        // The badges and the overlay come from answers that arrive after the dashboard, so the
        // test waits for all three.
        TestBackend.idleUntil { main.shown(R.id.notificationBadge) && main.shown(R.id.notificationBadgeAudio) && main.shown(R.id.overlay_view) }
        // The expected count is derived from state rather than fixed: notifications of customer
        // "1" whose viewed flag is false.
        val unviewed = state.getAsJsonArray("notifications").map { it.asJsonObject }
            .count { it["cus_id"].asString == "1" && !it["viewed"].asBoolean }
        assertEquals(unviewed.toString(), main.text(R.id.notificationBadge))
        // Counts by user_type alone, so the expected badge assumes customer 1 has heard none of
        // the audio notices yet.
        val unheard = restaurant.getAsJsonArray("audio_notifications").map { it.asJsonObject }
            .count { it["user_type"].asString in listOf("all", "promotor") }
        assertEquals(unheard.toString(), main.text(R.id.notificationBadgeAudio))

        // YouTube, Facebook and Instagram are shown, while Twitter and LinkedIn are hidden,
        // following the links in the seed.
        assertEquals(listOf(true, true, true, false, false),
            listOf(R.id.social_youtube, R.id.social_facebook, R.id.social_instagram, R.id.social_twitter, R.id.social_linkedin).map { main.shown(it) })
        main.click(R.id.social_youtube)
        // The !! fails the test if the tap started no activity.
        main.started()!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(Uri.parse("https://www.youtube.com/@example"), it.data)
        }

        // the animated notification (Login asked for it) zooms in over the screen; a tap dismisses it
        assertTrue(main.shown(R.id.expandedImage))
        assertEquals("Grand Buffet Night", main.text(R.id.ntTitle))
        assertEquals("Every Friday from 7 pm: unlimited buffet.", main.text(R.id.ntDesc))
        // The description becomes visible only as the zoom-in animation runs, so the test waits
        // for it.
        TestBackend.idleUntil { main.shown(R.id.ntDesc) }
        main.click(R.id.expandedImage)
        // The overlay hides at once on the tap, while the image hides only after its exit, which
        // is awaited next.
        assertFalse(main.shown(R.id.overlay_view))
        TestBackend.idleUntil { !main.shown(R.id.expandedImage) }

        // once everything is seen on the server, the badges hide at "0" (a bottom-nav tap recounts)
        state.getAsJsonArray("notifications").forEach { it.asJsonObject.addProperty("viewed", true) }
        // Adding "1" to each viewed_by marks every audio notice as heard by customer 1.
        restaurant.getAsJsonArray("audio_notifications").forEach { it.asJsonObject.getAsJsonArray("viewed_by").add(JsonPrimitive("1")) }
        main.binding.bottomNav.selectedItemId = R.id.history
        TestBackend.idleUntil { !main.shown(R.id.notificationBadge) && !main.shown(R.id.notificationBadgeAudio) }
    }

    @Test
    fun sellerScreen_followsTheServersSwitches_andAnExpiredSessionReturnsToLogin() {
        // These edits are made before login, so the first dashboard answer already carries them.
        // Empty news hides the marquee, inactive order-on-call hides the call button, and OFF
        // suppresses both notices.
        restaurant.addProperty("news", "")
        restaurant.addProperty("order_on_call_status", "inactive")
        restaurant.getAsJsonArray("login_notification")[0].asJsonObject.addProperty("show_status", "OFF")
        restaurant.getAsJsonArray("animated_notifications")[0].asJsonObject.addProperty("show_status", "OFF")
        // A blank link keeps its icon, but a tap gives a toast and no intent, as checked below.
        restaurant.getAsJsonObject("social_links").addProperty("facebook", " ")
        state.getAsJsonArray("notifications").forEach { it.asJsonObject.addProperty("viewed", true) }
        // "2" is the customer who logs in below, so every audio notice counts as heard and the
        // audio badge must stay hidden.
        restaurant.getAsJsonArray("audio_notifications").forEach { it.asJsonObject.getAsJsonArray("viewed_by").add(JsonPrimitive("2")) }

        val main = mainScreen("9123456780", "seller@123")
        settle() // every other answer (counts, animated notice) is in
        assertEquals("Hotel / Resto", main.text(R.id.app_name_type))
        assertFalse(main.shown(R.id.btnApplySeller))
        assertFalse(main.shown(R.id.marquee_text_view))
        assertFalse(main.shown(R.id.btnCallOrder))
        assertEquals(main.getString(R.string.place_order), main.text(R.id.tvPlaceOrder))
        assertTrue(shownDialogs(R.id.notificationText).isEmpty())
        assertFalse(main.shown(R.id.overlay_view))
        assertFalse(main.shown(R.id.expandedImage))
        assertFalse(main.shown(R.id.notificationBadge))
        assertFalse(main.shown(R.id.notificationBadgeAudio))
        main.click(R.id.social_facebook)
        assertEquals("Unknown error occurred!!", ShadowToast.getTextOfLatestToast())
        assertNull(main.started())
        main.binding.navView.menu.performIdentifierAction(R.id.nav_shareApp, 0) // promotors only
        assertNull(main.started())

        // Removing every token ends the session on the server. The refresh's next request then
        // gets "Expired token", and the screen finishes, opens Login and clears cusId.
        state.getAsJsonObject("tokens").entrySet().clear()
        main.refresh()
        TestBackend.idleUntil { main.isFinishing }
        assertEquals(LoginActivity::class.java.name, main.started()!!.component!!.className)
        assertTrue(ShadowToast.showedToast("Expired token"))
        assertNull(SharedPreferencesManager.cusId)
    }

    @Test
    fun j7_drawerAndBottomNavigationOpenTheirScreens_headerShowsTheUser() {
        val main = mainScreen()
        // The drawer header shows the logged-in user's name, email and mobile.
        assertEquals(listOf("Ravi Kumar", "ravi@example.com", "9876543210"),
            listOf(R.id.tvName, R.id.tvEmail, R.id.tvNumber).map { main.binding.navView.getHeaderView(0).findViewById<TextView>(it).text.toString() })

        // idle() lets the posted fragment transaction or drawer action run before the wait.
        fun drawer(id: Int) { main.binding.navView.menu.performIdentifierAction(id, 0); idle() }
        fun bottom(id: Int) { main.binding.bottomNav.selectedItemId = id; idle() }
        // The drawer item nav_settings and the bottom item setting both show the Language
        // fragment.
        drawer(R.id.nav_settings); TestBackend.idleUntil { main.fragment() is Language }
        drawer(R.id.nav_home); TestBackend.idleUntil { main.fragment() is HomeFragment }
        bottom(R.id.history); TestBackend.idleUntil { main.fragment() is HistoryFragment }
        bottom(R.id.setting); TestBackend.idleUntil { main.fragment() is Language }
        bottom(R.id.home); TestBackend.idleUntil { main.fragment() is HomeFragment }

        // Each pair is an action and the activity it must start. The fab and the drawer route item
        // both lead to ViewRouteActivity.
        val opens = listOf<Pair<() -> Any, Class<*>>>(
            { drawer(R.id.nav_restuarantRoute) } to ViewRouteActivity::class.java,
            { drawer(R.id.nav_myCode) } to MyCodeActivity::class.java,
            { drawer(R.id.nav_gallary) } to Gallary::class.java,
            { drawer(R.id.nav_support) } to HelpAndSupportActivity::class.java,
            { drawer(R.id.nav_target) } to MyTargetActivity::class.java,
            { bottom(R.id.Profile) } to ProfileActivity::class.java,
            { main.click(R.id.fab) } to ViewRouteActivity::class.java,
            { main.click(R.id.profileBtn) } to ProfileActivity::class.java,
            { main.click(R.id.notificationBtn) } to NotificationHistory::class.java,
            { main.click(R.id.offerFrameLayout) } to OffersActivity::class.java)
        // Every started() pops one intent, so a stray extra start from an earlier action would
        // make the next comparison fail.
        for ((open, screen) in opens) {
            open()
            assertEquals(screen.name, main.started()!!.component!!.className)
        }
        // PlaceOrder gets the customer id and type as extras. PlaceOrder posts these two values to
        // its page in ScreensJobsTest.j20.
        drawer(R.id.nav_place_order)
        main.started()!!.let {
            assertEquals(PlaceOrder::class.java.name, it.component!!.className)
            assertEquals("1", it.getStringExtra("cus_id"))
            assertEquals("promotor", it.getStringExtra("cus_type"))
        }
    }

    @Test
    fun j8_logOutEndsTheSessionOnTheServerAndReturnsToLogin() {
        val main = mainScreen()
        // The session token saved at login, which the server keeps as a key in tokens.
        val token = SharedPreferencesManager.token!!
        assertTrue(state.getAsJsonObject("tokens").has(token))
        main.binding.navView.menu.performIdentifierAction(R.id.nav_logOut, 0)
        TestBackend.idleUntil { main.isFinishing }
        // Logout must delete the token on the server as well as clearing cusId locally.
        assertFalse(state.getAsJsonObject("tokens").has(token))
        assertEquals("Logout successfully", ShadowToast.getTextOfLatestToast())
        assertNull(SharedPreferencesManager.cusId)
        assertEquals(LoginActivity::class.java.name, main.started()!!.component!!.className)
    }

    @Test
    fun j21_callOrderAsksToWaitUntilTheDashboardGivesTheNumber_thenDials() {
        // With no number on the server, a tap can only ask the user to wait.
        restaurant.addProperty("order_on_call", "")
        val main = mainScreen()
        main.click(R.id.btnCallOrder)
        assertEquals("Please wait..!!", ShadowToast.getTextOfLatestToast())
        restaurant.addProperty("order_on_call", "9000000003")
        main.refresh()
        // The refreshed dashboard stores the number in SharedPreferencesManager, which the button
        // then reads.
        TestBackend.idleUntil { SharedPreferencesManager.orderOnCallPhone == "9000000003" }
        main.click(R.id.btnCallOrder)
        // No activity yet handles ACTION_DIAL, so the app shows a toast instead of starting one.
        assertEquals("Dialer apps not found !!", ShadowToast.getTextOfLatestToast())

        val dialer = ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        // The filter needs ACTION_DIAL, the default category and the tel scheme for a dial intent
        // to resolve to this activity.
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        main.click(R.id.btnCallOrder)
        main.started()!!.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals(Uri.parse("tel:9000000003"), it.data)
        }
    }

    @Test
    fun j29_languageMarksTheCurrentOne_hindiRestartsTheAppInHindi() {
        // Opens the Language fragment through the bottom navigation and waits for it to be
        // attached.
        fun settings(main: MainActivity) {
            main.binding.bottomNav.selectedItemId = R.id.setting
            TestBackend.idleUntil { main.fragment() is Language }
        }
        val main = mainScreen()
        settings(main)
        assertTrue(main.shown(R.id.englishSelected))
        assertFalse(main.shown(R.id.hindiSelected))

        main.click(R.id.card_hindi)
        main.click(R.id.confirmLanguageButton)
        // Confirming a new language finishes the screen and starts it again. The started intent is
        // relaunched below.
        assertTrue(main.isFinishing)
        val hindi = TestBackend.launch(MainActivity::class.java, main.started()!!).get()
        // The relaunched screen's menus come up in Hindi, which shows the choice was applied on
        // restart.
        assertEquals("होम", hindi.binding.bottomNav.menu.findItem(R.id.home).title)
        assertEquals("लॉगआउट", hindi.binding.navView.menu.findItem(R.id.nav_logOut).title)
        settings(hindi)
        assertTrue(hindi.shown(R.id.hindiSelected))
        assertFalse(hindi.shown(R.id.englishSelected))
        // confirming the marked language keeps it
        hindi.click(R.id.confirmLanguageButton)
        val again = TestBackend.launch(MainActivity::class.java, hindi.started()!!).get()
        assertEquals("होम", again.binding.bottomNav.menu.findItem(R.id.home).title)
    }

    @Test
    fun shakingIconsStopWithTheirScreen() {
        val screen = TestBackend.launch(MainActivity::class.java, TestBackend.login())
        val main = screen.get()
        // The icon lives in the home fragment's layout, which is inflated after launch, so the
        // test waits for it.
        TestBackend.idleUntil { main.findViewById<View>(R.id.place_od_ic) != null }
        // The views are captured before the fragment is replaced, so their properties can still be
        // read after the screen is gone.
        val icons = listOf(main.findViewById<View>(R.id.place_od_ic), main.findViewById<View>(R.id.fab))
        main.binding.bottomNav.selectedItemId = R.id.history
        TestBackend.idleUntil { main.fragment() is HistoryFragment }
        // The activity is destroyed, and from then on no animation may change the icons.
        screen.pause().stop().destroy()
        repeat(15) { idle() } // the pass under way ends
        fun poses() = icons.map { listOf(it.rotation, it.scaleX, it.scaleY) }
        val still = poses()
        // Twelve more 100 ms frames with an unchanged rotation and scale show that no animation
        // keeps running after destroy.
        repeat(12) { idle(); assertEquals(still, poses()) }
    }

    @Test
    fun j30_asksForLocationPermissionThenForGps_closesTheGpsDialogOnceOn_andStartsTracking() {
        // Denied for this test only, so the screen starts without location access.
        shadowOf(app).denyPermissions(*locationPermissions)
        val screen = TestBackend.launch(MainActivity::class.java, TestBackend.login())
        val main = screen.get()
        val gps = main.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // The tracking Service is started at launch even without permission.
        assertEquals(Service::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The screen requests only the fine location permission, with request code 101.
        shadowOf(main).lastRequestedPermission.let {
            assertEquals(101, it.requestCode)
            assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), it.requestedPermissions.toList())
        }
        shadowOf(main).clearNextStartedActivities() // the system's permission prompt

        val asking = "This app requires access to your location for better functionality."
        // The explanation dialog shows after the request, and the test waits for it.
        TestBackend.idleUntil { alert(asking) != null }
        // Cancel holds until the screen comes back
        alert(asking)!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // After Cancel, nothing re-shows for 1.5 s; only pause and resume bring the dialog back.
        settle()
        assertNull(alert(asking))
        screen.pause().resume()
        TestBackend.idleUntil { alert(asking) != null }
        // The positive button opens the system details page for this package.
        alert(asking)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        main.started()!!.let {
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, it.action)
            assertEquals(Uri.fromParts("package", app.packageName, null), it.data)
        }

        // a refusal of the system prompt explains once and asks again
        main.onRequestPermissionsResult(101, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        // A denial first shows this explanation, and its positive button requests the fine
        // permission again.
        val why = "Location permission is required to provide you with relevant services. Please allow."
        alert(why)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        // A second denial adds no dialog, so the count of shown dialogs stays the same.
        val dialogs = ShadowDialog.getShownDialogs().size
        main.onRequestPermissionsResult(101, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)

        // With permission granted, the next check finds GPS off and asks for it.
        shadowOf(app).grantPermissions(*locationPermissions)
        val gpsOff = "Please enable GPS for better accuracy."
        TestBackend.idleUntil { alert(gpsOff) != null }
        // Cancel behaves as for the permission dialog: the dialog is hidden until the next resume.
        alert(gpsOff)!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertNull(alert(gpsOff))
        screen.pause().resume()
        TestBackend.idleUntil { alert(gpsOff) != null }
        val gpsDialog = alert(gpsOff)!!
        // Turning the GPS provider on closes the open dialog without any tap.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        TestBackend.idleUntil { !gpsDialog.isShowing }
    }

    @Test
    fun trackingServiceAddsUpTheDistanceBetweenFixes_keepsItAcrossRestarts_andStartsAgainEachDay() {
        var updates = 0
        // Counts every local "update_ui" broadcast the Service sends.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { updates++ }
        }, IntentFilter("update_ui"))
        fun fix(lat: Double, lng: Double) = Location("fused").apply { latitude = lat; longitude = lng }
        // From a to b is 0.009 degrees north, about 1 km. From b to c is 0.01 degrees east, just
        // under 1 km at this latitude.
        val a = fix(28.6139, 77.2090); val b = fix(28.6229, 77.2090); val c = fix(28.6229, 77.2190)

        // The first fix only sets the starting point. The second adds the distance from a to b, in
        // km (distanceTo returns metres).
        Robolectric.buildService(Service::class.java).create().get().apply {
            onLocationReceived(a)
            onLocationReceived(b)
        }
        val ab = a.distanceTo(b) / 1000f
        // The total is held both in the static Service.distanceCovered and in the stored
        // preference.
        assertEquals(ab, Service.distanceCovered, 1e-4f)
        assertEquals(ab, SharedPreferencesManager.getDistanceCovered(), 1e-4f)
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()), SharedPreferencesManager.getLastResetDate())
        idle()
        // Each fix sends one update broadcast, so two fixes give 2.
        assertEquals(2, updates)

        // The new instance continues from the stored total. Its first fix, b, adds nothing, so the
        // total becomes ab + bc.
        val restarted = Robolectric.buildService(Service::class.java).create().get()
        restarted.onLocationReceived(b)
        restarted.onLocationReceived(c)
        assertEquals(ab + b.distanceTo(c) / 1000f, SharedPreferencesManager.getDistanceCovered(), 1e-4f)

        // the first fix of a new day starts the count again from nothing
        SharedPreferencesManager.setLastResetDate("2000-01-01")
        // A stored reset date that is not today makes this fix reset the total to 0, and the fix
        // itself adds nothing.
        restarted.onLocationReceived(a)
        assertEquals(0f, SharedPreferencesManager.getDistanceCovered(), 0f)
        restarted.onLocationReceived(b)
        // The next fix, b, counts from a again, so the fresh day's total is ab.
        assertEquals(ab, Service.distanceCovered, 1e-4f)
    }
}
