/*
 * Robolectric tests that log in, wait for MainActivity's dashboard, trigger the tap or drawer item
 * that opens each secondary screen, and then launch the started intent to check the screen against
 * the TestBackend server's JSON. Further tests cover expired tokens, empty lists, an inactive
 * support option, a missing dialer and a refused location permission. The home helper empties the
 * started-activity queue, so open() sees only the intent produced by its own tap. Waits use
 * TestBackend.idleUntil on adapter counts, child counts and visibility, because rows bind only
 * after the data arrives and a frame runs. PostRecordingWebView records the POST that the
 * place-order screen sends.
 */
package com.sg.cyrenix.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonPrimitive
import com.sg.cyrenix.R
import com.sg.cyrenix.TestBackend
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.com.sg.familytable.utils.MediaPlayerSingleton
import com.sg.cyrenix.profile.ProfileActivity
import com.sg.cyrenix.utils.SharedPreferencesManager
import com.sg.zalnetro.Repository.PromoterRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import org.robolectric.shadows.util.DataSource
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Jobs J12 to J20: a user logs in, the home screen loads, and each screen is opened from its icon,
 * card or drawer item and run against the backend stand-in; then the error paths they share.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ScreensJobsTest {
    /**
     * Unlike MainScreenJobsTest, no location permissions are granted here, so screens start
     * without them.
     */
    @Before
    fun fresh() = TestBackend.fresh()

    private val state get() = TestBackend.server.state()
    private val restaurant get() = state.getAsJsonArray("restaurants")[0].asJsonObject

    /** Logs in and waits for the home screen's dashboard (it stores the restaurant id). */
    private fun home(): MainActivity {
        val main = TestBackend.launch(MainActivity::class.java, TestBackend.login()).get()
        // The restaurant id is stored once the dashboard has answered. The screens opened later
        // depend on it.
        TestBackend.idleUntil { SharedPreferencesManager.restaurantId != null }
        // The empty loop body pops every activity started while the home screen loaded, so the
        // next read is the one a later tap starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        return main
    }

    /** Does what the user does on the home screen and starts the screen it opens. */
    private fun <T : Activity> MainActivity.open(type: Class<T>, tap: MainActivity.() -> Unit): T {
        tap()
        val intent = shadowOf(this).nextStartedActivity
        // Fails unless the tap started exactly this screen. The launch then passes MainActivity's
        // intent, with its extras, to the new screen.
        assertEquals(type.name, intent.component!!.className)
        return TestBackend.launch(type, intent).get()
    }

    /**
     * performIdentifierAction runs the item's action, as a tap in the drawer would.
     */
    private fun MainActivity.drawer(item: Int) =
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)

    private fun MainActivity.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * The keys are copied to a list first, because removing entries while iterating keySet
     * directly would throw ConcurrentModificationException.
     */
    private fun expireTokens() = state.getAsJsonObject("tokens").keySet().toList()
        .forEach { state.getAsJsonObject("tokens").remove(it) }

    private fun notificationsOf(cusId: String) = state.getAsJsonArray("notifications").map { it.asJsonObject }
        .filter { it["cus_id"].asString == cusId }

    /** Lets the screen draw its next frames (a list binds its rows on a frame). */
    private fun settle() = repeat(5) { TestBackend.idleUntil { true } }

    /** The system back key: the app takes it in onBackPressed (no predictive back). */
    @Suppress("DEPRECATION")
    private fun pressBack(screen: Activity) = screen.onBackPressed()

    /**
     * The !! fails if row i has no view holder, which is why the tests wait on childCount before
     * calling it.
     */
    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Searches the whole window, so views in any part of the content can be found.
     */
    private fun Activity.text(id: Int) = window.decorView.text(id)
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun j12_notificationHistory_listsDeletesOneAndAll_clearsCount() {
        val screen = home().open(NotificationHistory::class.java) { tap(R.id.notificationBtn) }
        val list = screen.findViewById<RecyclerView>(R.id.rvNotification)
        // Both counts are needed: itemCount shows the data arrived, and childCount shows the rows
        // are laid out.
        TestBackend.idleUntil { list.adapter!!.itemCount == 3 && list.childCount == 3 }
        assertEquals("Commission credited", list.row(0).text(R.id.notification_title))
        assertEquals(notificationsOf("1")[0]["notification_datetime"].asString, list.row(0).text(R.id.notification_dateTime))
        assertEquals("New offer", list.row(1).text(R.id.notification_title))
        assertTrue(list.row(1).findViewById<View>(R.id.notifications_Image).visibility == View.VISIBLE)
        // Opening the history marks every notification of customer 1 as viewed on the server.
        assertTrue(notificationsOf("1").all { it["viewed"].asBoolean })

        // Deleting the first row removes id 1 on the server, leaving ids 2 and 3.
        list.row(0).findViewById<View>(R.id.clearBtn).performClick()
        TestBackend.idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("2", "3"), notificationsOf("1").map { it["id"].asString })
        // Lets the rows rebind after the removal, so row 1 now shows the third notification, which
        // has no image.
        settle()
        assertEquals("Redeem successful", list.row(1).text(R.id.notification_title))
        assertEquals(View.GONE, list.row(1).findViewById<View>(R.id.notifications_Image).visibility)

        // Delete-all clears only customer 1's notifications. Customer 2's single one remains.
        screen.findViewById<View>(R.id.deleteAll).performClick()
        TestBackend.idleUntil { screen.shown(R.id.no_data_available) }
        assertTrue(notificationsOf("1").isEmpty())
        assertEquals(1, notificationsOf("2").size)
    }

    @Test
    fun j13_offers_listsAudio_playsAndStops_clearsAudioCount() {
        val offer2 = DataSource.toDataSource(TestBackend.server.baseUrl() + "audio/offer2.wav")
        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // it. This entry gives offer2 a duration of 3000 ms.
        ShadowMediaPlayer.addMediaInfo(offer2, ShadowMediaPlayer.MediaInfo(3000, 0))
        val screen = home().open(OffersActivity::class.java) { tap(R.id.offerFrameLayout) }
        val list = screen.findViewById<RecyclerView>(R.id.offerRecyclerview)
        TestBackend.idleUntil { list.childCount == 2 }
        assertEquals("Double commission this week", list.row(0).text(R.id.offerTitle))
        assertEquals("Diwali offer: 30% off", list.row(1).text(R.id.offerTitle))
        // Opening the offers marks the first two audio notices as heard by customer 1, and not the
        // third.
        val audio = restaurant.getAsJsonArray("audio_notifications").map { it.asJsonObject.getAsJsonArray("viewed_by") }
        assertEquals(listOf(true, true, false), audio.map { it.contains(JsonPrimitive("1")) })

        // The first row plays offer2, and its button switches to the pause icon.
        list.row(0).findViewById<View>(R.id.offerButton).performClick()
        val player = MediaPlayerSingleton.getInstance()
        TestBackend.idleUntil { player.isPlaying }
        assertEquals(offer2, shadowOf(player).dataSource)
        settle()
        assertEquals(R.drawable.ic_pause, shadowOf(list.row(0).findViewById<ImageView>(R.id.offerButton).drawable).createdFromResId)

        // A second tap on the playing row ends the player and restores the play icon.
        list.row(0).findViewById<View>(R.id.offerButton).performClick()
        settle()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertEquals(R.drawable.ic_play, shadowOf(list.row(0).findViewById<ImageView>(R.id.offerButton).drawable).createdFromResId)

        // a second tap before playback began also ends the player, on the device's state rules
        val button = list.row(0).findViewById<View>(R.id.offerButton)
        button.performClick()
        val preparing = MediaPlayerSingleton.getInstance()
        // ASSERT makes the shadow throw on any call that is invalid in the player's current state,
        // so the stop path must be valid while the player is still preparing.
        shadowOf(preparing).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT)
        button.performClick()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(preparing).state)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun j14_profile_showsUser_sendsPhoto_logsOut() {
        val screen = home().open(ProfileActivity::class.java) { tap(R.id.profileBtn) }
        assertEquals("Ravi Kumar", screen.text(R.id.custmor_name))
        assertEquals("9876543210", screen.text(R.id.customer_mobile))
        assertEquals("ravi@example.com", screen.text(R.id.customer_mail))
        assertEquals("12 MG Road, New Delhi", screen.text(R.id.customer_address))
        assertEquals("promotor", screen.text(R.id.tvProfileCustType))

        screen.findViewById<View>(R.id.ivProfile).performClick()
        // Item 1 of the photo choice dialog starts an ACTION_PICK for a result.
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(1)
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        // An 8 by 8 PNG serves as the picked image.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Registering a stream for the content URI lets the screen read the picked photo.
        shadowOf(screen.contentResolver).registerInputStream(photo, ByteArrayInputStream(png))
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == "Profile image updated successfully" }
        // The stored path is read back from the dashboard, and it must match profile_1_<word>.jpg.
        val dashboard = runBlocking { PromoterRepository().dashboard("9876543210", SharedPreferencesManager.token!!) }!!
        assertTrue(dashboard.cusData[0].profile_img.matches(Regex(".*/images/profile_1_\\w+\\.jpg")))

        screen.findViewById<View>(R.id.logoutBtn).performClick()
        TestBackend.idleUntil { screen.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertNull(SharedPreferencesManager.cusId)
        // Logout from the profile screen deletes every token on the server.
        assertTrue(state.getAsJsonObject("tokens").keySet().isEmpty())
    }

    @Test
    fun j15_gallery_gridOfActiveImages_tapEnlarges() {
        val screen = home().open(Gallary::class.java) { drawer(R.id.nav_gallary) }
        val grid = screen.findViewById<RecyclerView>(R.id.rvGallary)
        // Three active images are expected, laid out in two columns.
        TestBackend.idleUntil { grid.adapter!!.itemCount == 3 && grid.childCount == 3 }
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // Tapping a cell shows a dialog holding the enlarged image.
        grid.row(2).findViewById<View>(R.id.image_item).performClick()
        val enlarged = ShadowDialog.getLatestDialog()
        assertTrue(enlarged.isShowing)
        assertNotNull(enlarged.findViewById<ImageView>(R.id.imageView))
    }

    @Test
    fun j16_helpAndSupport_callDialsAndWhatsappOpensLink() {
        val screen = home().open(HelpAndSupportActivity::class.java) { drawer(R.id.nav_support) }
        TestBackend.idleUntil { screen.shown(R.id.option_call) && screen.shown(R.id.option_whatsapp) }
        assertEquals("Call: 9000000001", screen.text(R.id.textView))
        assertEquals("WhatsApp: 919000000002", screen.text(R.id.textView2))
        // Registering a resolver for this exact dial intent gives the call option somewhere to go.
        shadowOf(screen.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:9000000001")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
        screen.findViewById<View>(R.id.option_call).performClick()
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9000000001", dial.dataString)
        screen.findViewById<View>(R.id.option_whatsapp).performClick()
        // The chat option opens a link built from the WhatsApp number shown on the screen.
        assertEquals("https://api.whatsapp.com/send?phone=919000000002", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun j17_targets_gridBlinksFirstUnachieved_offerPeriod_opensTarget() {
        val screen = home().open(MyTargetActivity::class.java) { drawer(R.id.nav_target) }
        val grid = screen.findViewById<RecyclerView>(R.id.targetRecyclerview)
        TestBackend.idleUntil { grid.adapter!!.itemCount == 4 && grid.childCount == 4 }
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // Promotor 1 has 5 entries in the period: targets of 2 and 5 are achieved, 10 is next.
        assertEquals(listOf(true, true, false, false), (0..3).map { grid.row(it).findViewById<View>(R.id.achivedBG).visibility == View.VISIBLE })
        // Only the first unachieved target, row 2, carries a running animation.
        assertEquals(listOf(false, false, true, false), (0..3).map { grid.row(it).animation != null })
        // The period is formatted with the default locale's month names, running from 30 days back
        // to 30 days ahead.
        val day = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault())
        val from = LocalDate.now().minusDays(30).format(day)
        val to = LocalDate.now().plusDays(30).format(day)
        assertEquals("Offer period: $from to $to", screen.text(R.id.offerPeriod))
        assertTrue(screen.shown(R.id.offerUntil))

        // An achieved target opens CheckTargetActivity, which shows the congratulation dialog.
        grid.row(0).performClick()
        val achieved = TestBackend.launch(CheckTargetActivity::class.java, shadowOf(screen).nextStartedActivity).get()
        assertEquals("Free Dessert", achieved.text(R.id.targetTitle))
        val praise = ShadowDialog.getLatestDialog()
        assertTrue(praise.isShowing)
        assertEquals("Congratulations! Show this screen at the counter for your free dessert.",
            praise.findViewById<TextView>(R.id.targetDesc).text.toString())
        grid.row(2).performClick()
        val next = TestBackend.launch(CheckTargetActivity::class.java, shadowOf(screen).nextStartedActivity).get()
        assertEquals("Smart Watch", next.text(R.id.targetTitle))
        // An unachieved target opens its page with no new dialog, so the latest dialog is still
        // the earlier one.
        assertTrue(ShadowDialog.getLatestDialog() === praise)
    }

    @Test
    fun j18_myCodes_listsNewestFirst() {
        val screen = home().open(MyCodeActivity::class.java) { drawer(R.id.nav_myCode) }
        val list = screen.findViewById<RecyclerView>(R.id.myCodeRV)
        TestBackend.idleUntil { list.adapter!!.itemCount == 4 && list.childCount == 4 }
        // Row 0 is the newest code, and row 1 shows the seller id of the next entry.
        assertEquals("P1S2-7733", list.row(0).text(R.id.myCodeSellerCode))
        assertEquals("ORD1001", list.row(1).text(R.id.myCodeSellerID))
        assertFalse(screen.shown(R.id.noDataFound))
    }

    @Test
    fun j19_viewRoute_asksPermission_fetchesRestaurantCoordinates() {
        val screen = home().open(ViewRouteActivity::class.java) { tap(R.id.fab) }
        // The route screen asks for fine location as soon as it opens.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(screen).lastRequestedPermission.requestedPermissions[0])
        TestBackend.idleUntil { screen.text(R.id.restaurant_name) == "(Spice Garden Family Restaurant)" }
        // The coordinates are kept as strings, exactly as the server sends them.
        assertEquals("28.6139" to "77.2090", screen.lat to screen.long)
        // Granted: the GPS settings check and the fix come from Play services, which fail here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        screen.onRequestPermissionsResult(101, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The progress bar hides when the check fails, and the screen stays open.
        TestBackend.idleUntil { !screen.shown(R.id.viewRouteProgressBar) }
        assertFalse(screen.isFinishing)
    }

    @Test
    @Config(shadows = [PostRecordingWebView::class])
    fun j20_placeOrder_fromCardAndDrawer_postsCustomer_backStepsBackInPage() {
        val main = home()
        val fromDrawer = main.open(PlaceOrder::class.java) { drawer(R.id.nav_place_order) }
        val drawerPost = Shadow.extract<PostRecordingWebView>(fromDrawer.findViewById<WebView>(R.id.webview))
        // The drawer path posts the same form body as the card.
        assertEquals("cus_id=1&cus_type=promotor", String(drawerPost.postedData!!))

        val screen = main.open(PlaceOrder::class.java) { tap(R.id.btnPlaceOrder) }
        val web = Shadow.extract<PostRecordingWebView>(screen.findViewById<WebView>(R.id.webview))
        assertEquals("https://shop.example/promotor_seller_order", web.postedUrl)
        assertEquals("cus_id=1&cus_type=promotor", String(web.postedData!!))
        screen.findViewById<WebView>(R.id.webview).settings.let { // the remote page reads no local files
            assertFalse(it.allowFileAccess || it.allowFileAccessFromFileURLs || it.allowUniversalAccessFromFileURLs)
        }
        // While the page can go back, both the back key and the back button call goBack, making 2
        // calls, and the screen stays open.
        web.setCanGoBack(true)
        pressBack(screen)
        screen.findViewById<View>(R.id.ivBackBtn).performClick()
        assertEquals(2, web.goBackInvocations)
        assertFalse(screen.isFinishing)
        web.setCanGoBack(false)
        // With no page history left, back finishes the screen.
        pressBack(screen)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun expiredToken_screensClearUserAndOpenLogin() {
        for (type in listOf(NotificationHistory::class.java, Gallary::class.java, MyCodeActivity::class.java,
            ViewRouteActivity::class.java)) {
            // Each pass logs in again, because the previous pass ended logged out.
            TestBackend.login()
            // The tokens are removed before launch, so the screen's first request fails.
            expireTokens()
            val screen = TestBackend.launch(type).get()
            TestBackend.idleUntil { screen.isFinishing }
            assertEquals(type.simpleName, LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
            assertFalse(type.simpleName, SharedPreferencesManager.isLoggedIn)
        }
        // Deleting a notification once the session has expired.
        TestBackend.login()
        val screen = TestBackend.launch(NotificationHistory::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.rvNotification)
        TestBackend.idleUntil { list.childCount == 3 }
        expireTokens()
        // This time the session ends after the list loaded, so the delete request is the one that
        // fails.
        list.row(0).findViewById<View>(R.id.clearBtn).performClick()
        TestBackend.idleUntil { screen.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertFalse(SharedPreferencesManager.isLoggedIn)
    }

    @Test
    fun emptyLists_showNoData() {
        // Logs in and stores the restaurant id. The three screens below are launched directly,
        // without a tap.
        home()
        restaurant.getAsJsonArray("audio_notifications").removeAll { true }
        restaurant.getAsJsonArray("gift_vouchers").removeAll { true }
        state.getAsJsonArray("codes").removeAll { true }
        val screens = listOf(OffersActivity::class.java to R.id.no_data_available,
            MyTargetActivity::class.java to R.id.no_data_available, MyCodeActivity::class.java to R.id.noDataFound)
            .map { (type, noData) -> TestBackend.launch(type).get() to noData }
        TestBackend.idleUntil { screens.all { (screen, noData) -> screen.shown(noData) } }
        // With no targets, the offer-until line is hidden as well.
        assertFalse(screens[1].first.shown(R.id.offerUntil))
    }

    @Test
    fun supportAndRoute_inactiveOptionHidden_noDialerToast_locationRefusedCloses() {
        home()
        // Set after home(), so only screens opened later see the inactive WhatsApp option.
        restaurant.addProperty("whatsapp_number_status", "inactive")
        val support = TestBackend.launch(HelpAndSupportActivity::class.java).get()
        TestBackend.idleUntil { support.shown(R.id.option_call) }
        assertFalse(support.shown(R.id.option_whatsapp))
        support.findViewById<View>(R.id.option_call).performClick()
        assertEquals("Dialer apps not found !!", ShadowToast.getTextOfLatestToast())
        // No dialer is registered in this test, so the tap gives a toast and starts nothing.
        assertNull(shadowOf(support).nextStartedActivity)

        val route = TestBackend.launch(ViewRouteActivity::class.java).get()
        // A denial on the route screen shows a toast and closes it.
        route.onRequestPermissionsResult(101, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Location Permission needed!!", ShadowToast.getTextOfLatestToast())
        assertTrue(route.isFinishing)
    }
}

/** Robolectric's WebView shadow keeps no POST: this one records the last postUrl. */
@Implements(WebView::class)
class PostRecordingWebView : ShadowWebView() {
    /**
     * Null until postUrl runs. Each call overwrites both fields, so only the last POST is kept.
     */
    var postedUrl: String? = null
    var postedData: ByteArray? = null

    /**
     * Replaces WebView.postUrl in tests that list this shadow, and only records its arguments.
     */
    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        postedUrl = url
        postedData = postData
    }
}
