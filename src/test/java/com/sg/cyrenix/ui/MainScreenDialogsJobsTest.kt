/*
 * Robolectric tests of the drawer's share, share-app and rate items in MainActivity at a fixed
 * screen size. Each test resets TestBackend, grants location permissions, launches the logged-in
 * main screen and waits for the dashboard data. Dialogs are found among the shown dialogs by a
 * view they contain. The backend's JSON state is read and edited directly to check the outbox,
 * ratings, reviews and tokens.
 */
package com.sg.cyrenix.ui

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sg.cyrenix.R
import com.sg.cyrenix.TestBackend
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.utils.SharedPreferencesManager
import com.sg.zalnetro.ViewModel.PromoterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** J9..J11: the drawer's share-by-WhatsApp, share-app and rate dialogs, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainScreenDialogsJobsTest {
    @Before
    fun fresh() {
        TestBackend.fresh()
        // Grants the location permissions up front, so MainActivity's checks for them see them as
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    /**
     * Getters re-read the backend state on each access, so outbox.size always gives the current
     * count.
     */
    private val state get() = TestBackend.server.state()
    private val outbox get() = state.getAsJsonArray("outbox").map { it.asJsonObject }

    private fun mainScreen(): MainActivity {
        val main = TestBackend.launch(MainActivity::class.java, TestBackend.login()).get()
        // The dashboard is taken as loaded once the wallet text has left its initial value and the
        // social bar is visible.
        TestBackend.idleUntil { main.findViewById<TextView>(R.id.tvMainWallet).text != "₹ 0" && main.binding.socialBar.visibility == View.VISIBLE }
        return main
    }

    /**
     * Runs the menu item's handler as a tap on that drawer entry would.
     */
    private fun MainActivity.drawer(id: Int) = binding.navView.menu.performIdentifierAction(id, 0)
    /**
     * Returns the most recently shown dialog that is still showing and contains the view, or null
     * if there is none.
     */
    private fun dialogWith(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    /** Opens drawer > share, types the phone and taps share. */
    private fun share(main: MainActivity, phone: String): Dialog {
        main.drawer(R.id.nav_share)
        val dialog = dialogWith(R.id.phoneShareDialogET)!!
        dialog.findViewById<EditText>(R.id.phoneShareDialogET).setText(phone)
        dialog.click(R.id.submitShareDialog)
        return dialog
    }

    @Test
    fun j9_shareByWhatsAppRefusesAPhoneNotTenLong_sendsAValidOne_andShowsTheServersAnswer() {
        val main = mainScreen()
        // Baseline for the outbox, to prove exactly one message gets sent.
        val sent = outbox.size
        // Eight digits are refused in the app: a toast, the dialog stays open, and nothing is
        // sent.
        val refused = share(main, "98111111")
        assertEquals("Invalid Phone!!", ShadowToast.getTextOfLatestToast())
        assertTrue(refused.isShowing)
        refused.click(R.id.cancelShareDialog)

        val dialog = share(main, "9811111111")
        assertFalse(dialog.isShowing)
        // The answer dialog appears only after the server replies.
        TestBackend.idleUntil { dialogWith(R.id.link_tv) != null }
        val answer = dialogWith(R.id.link_tv)!!
        assertEquals("Signup link sent on WhatsApp to 9811111111", answer.text(R.id.link_tv))
        assertEquals("Please check whatsApp to find link.", answer.text(R.id.link_desc))
        assertEquals(sent + 1, outbox.size)
        outbox.last().let {
            assertEquals("whatsapp", it["channel"].asString)
            assertEquals("9811111111", it["to"].asString)
            // The WhatsApp text carries the stored share link.
            assertTrue(it["text"].asString, it["text"].asString.contains(SharedPreferencesManager.shareLink!!))
        }
        answer.click(R.id.shareOk)
        assertFalse(answer.isShowing)
        // The progress bar must not be left visible after the answer.
        assertFalse(main.binding.progressBar.visibility == View.VISIBLE)
    }

    @Test
    fun j10_shareAppSendsTheSignupLinkTextThroughTheChooser() {
        val main = mainScreen()
        main.drawer(R.id.nav_shareApp)
        val chooser = shadowOf(main).nextStartedActivity
        // The share goes through a chooser that wraps a plain-text ACTION_SEND.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share link using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text starts with the restaurant name and the sign-up line, then carries the share
        // link and the contact numbers.
        assertTrue(text, text.startsWith("Spice Garden Family Restaurant,\n\nClick on below link for signup"))
        assertTrue(text, text.contains(SharedPreferencesManager.shareLink!!))
        assertTrue(text, text.contains("9000000001 | 9000000004"))
    }

    @Test
    fun j11_rateShowsTheStoredRating_aStarChangeIsStored_emptyReviewRefused_writtenReviewStored() {
        // Seeds customer 1's rating before launch, so the dialog loads 4.0.
        state.getAsJsonObject("ratings").addProperty("1", "4.0")
        val main = mainScreen()
        main.drawer(R.id.nav_rate)
        val dialog = dialogWith(R.id.ratingBar)!!
        TestBackend.idleUntil { dialog.text(R.id.ratingCount) == "Rating (4.0/5)" }
        val stars = dialog.findViewById<RatingBar>(R.id.ratingBar)
        assertEquals(4f, stars.rating)
        assertEquals("Spice Garden Family Restaurant", dialog.text(R.id.restaurantName))

        // A star change updates the label at once and is sent to the backend as "2.0".
        stars.rating = 2f
        assertEquals("Rating (2.0/5)", dialog.text(R.id.ratingCount))
        TestBackend.idleUntil { state.getAsJsonObject("ratings")["1"].asString == "2.0" }

        // refreshes (fetchData again) keep one rating observer, and the rating it shows isn't sent back
        val ratingData = ViewModelProvider(main)[PromoterViewModel::class.java].getRatingData
        // Reads the LiveData's private observer map through reflection to count its observers.
        val observers = { ReflectionHelpers.getField<SafeIterableMap<*, *>>(ratingData, "mObservers").size() }
        val before = observers()
        // Calls the swipe-refresh listener twice directly, as two pull-to-refresh gestures would.
        repeat(2) { ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(main.findViewById(R.id.swipe_refresh_layout), "mListener").onRefresh() }
        (System.currentTimeMillis() + 1500).let { end -> TestBackend.idleUntil { System.currentTimeMillis() > end } }
        assertEquals(before, observers())
        // The rating the refreshes showed wasn't sent back to the backend.
        assertEquals("2.0", state.getAsJsonObject("ratings")["1"].asString)

        dialog.click(R.id.submitRating)
        // An empty review is refused in the app and the dialog stays open.
        assertEquals("Please write review first!!", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.reviewEditText).setText("Lovely food, quick service.")
        dialog.click(R.id.submitRating)
        TestBackend.idleUntil { !dialog.isShowing }
        assertEquals("Thank you for your review", ShadowToast.getTextOfLatestToast())
        // single() proves exactly one review was stored, for customer 1.
        state.getAsJsonArray("reviews").map { it.asJsonObject }.single().let {
            assertEquals("1", it["cus_id"].asString)
            assertEquals("Lovely food, quick service.", it["review"].asString)
        }

        // a second review waits for its own answer, not the first one's
        main.drawer(R.id.nav_rate)
        val second = dialogWith(R.id.ratingBar)!!
        second.findViewById<EditText>(R.id.reviewEditText).setText("Great biryani.")
        second.click(R.id.submitRating)
        // Right after submit the dialog is still open, waiting for the server's answer to this
        // review.
        assertTrue(second.isShowing)
        TestBackend.idleUntil { !second.isShowing }
        assertEquals(2, state.getAsJsonArray("reviews").size())
    }

    @Test
    fun dialogsShowWhatTheServerRefuses_notYetRated_wrongPhone_expiredSession() {
        val main = mainScreen()
        main.drawer(R.id.nav_rate)
        val rate = dialogWith(R.id.ratingBar)!!
        TestBackend.idleUntil { rate.findViewById<View>(R.id.ratingProgressBar).visibility == View.GONE }
        // A customer with no stored rating sees 0/5 once loading ends.
        assertEquals("Rating (0/5)", rate.text(R.id.ratingCount))
        rate.click(R.id.cancelRating)
        assertFalse(rate.isShowing)

        val sent = outbox.size
        // "98111-1111" is ten characters, so it passes the app's length check but the server
        // refuses it; nothing is sent and no answer dialog appears.
        share(main, "98111-1111")
        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == "Invalid mobile number" }
        assertEquals(sent, outbox.size)
        assertNull(dialogWith(R.id.link_tv))

        // Emptying the token map makes the logged-in token unknown to the backend.
        state.getAsJsonObject("tokens").entrySet().clear()
        share(main, "9811111111")
        // The "Expired token" answer finishes MainActivity, starts LoginActivity and clears the
        // stored customer id.
        TestBackend.idleUntil { main.isFinishing }
        assertEquals("Expired token", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertNull(SharedPreferencesManager.cusId)
    }
}
