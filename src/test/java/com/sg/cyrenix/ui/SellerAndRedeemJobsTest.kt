/*
 * Robolectric tests drive the add-seller, redeem and payout-details screens against TestBackend's
 * server, then check both what the screens show and the server's JSON state. Screens are reached
 * as a user would reach them. fromHome logs in, waits for the dashboard, taps a button, and then
 * started() takes the asked-for intent from the application's queue of started activities so that
 * TestBackend.launch can bring that screen up. started() consumes the queue up to the first match,
 * so any earlier starts are lost. Each expected start must therefore be read once, in the order it
 * happens.
 */
package com.sg.cyrenix.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import com.sg.cyrenix.R
import com.sg.cyrenix.TestBackend
import com.sg.cyrenix.history.RedeemWalletRequestActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J22..J24: add a seller with OTP and photo, redeem the wallet, update the payout details. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real bitmaps: the photo goes to the server as a JPEG
class SellerAndRedeemJobsTest {

    @Before
    fun freshServer() {
        TestBackend.fresh()
        // The permission is granted so that a tap on the photo opens the source chooser at once;
        // one test denies it again to reach the permission-request path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * This is a getter, not a stored value: each use asks the server for its state again, so
     * assertions see what earlier calls changed.
     */
    private val state get() = TestBackend.server.state()

    /**
     * Returns the first customer row with this mobile, or null when there is none; the wrong-OTP
     * test relies on null to show that no seller was made.
     */
    private fun customer(mobile: String): JsonObject? =
        state.getAsJsonArray("customers").map { it.asJsonObject }.firstOrNull { it["cus_mobile"].asString == mobile }

    /**
     * Works out the redeem balance from the ledger as credits minus debits over the customer's
     * redeem rows, so a balance of 200.00 followed by a 50 redeem debit gives 150.0.
     */
    private fun redeemWallet(cusId: String): Double = state.getAsJsonArray("ledger").map { it.asJsonObject }
        .filter { it["cus_id"].asString == cusId && it["wallet"].asString == "redeem" }
        .sumOf { it["txn_crdt"].asDouble - it["txn_dbdt"].asDouble }

    /** Logs in, waits on Home for the dashboard's redeem wallet, taps [button] and starts the screen it asks for. */
    private fun <T : Activity> fromHome(mobile: String, password: String, wallet: String, button: Int, type: Class<T>): T {
        val main = TestBackend.launch(MainActivity::class.java, TestBackend.login(mobile, password)).get()
        // The wallet text reads ₹ plus the expected amount only once the dashboard answer has
        // landed, so the button is tapped on a loaded screen.
        TestBackend.idleUntil { main.findViewById<TextView>(R.id.tvRedeemWallet).text.toString() == "₹ $wallet" }
        click(main, button)
        // Home only asks for the next screen; the test finds that intent and starts the screen
        // itself, and it fails on the null if Home never asked.
        return TestBackend.launch(type, started(type)!!).get()
    }

    /** The next screen the app started, past the host's own starts (permission requests). */
    private fun started(type: Class<*>): Intent? = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .firstOrNull { it.component?.className == type.name }

    private fun <T : Activity> promotorOpens(button: Int, type: Class<T>): T = fromHome("9876543210", "promo@123", "250.00", button, type)

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /** The user taps the photo and picks "Capture photo from Camera" (0) or "Upload from Gallery" (1). */
    private fun choosePhotoSource(screen: AddSellerActivity, which: Int): Intent {
        click(screen, R.id.ivProfile)
        // Tapping the photo shows a list dialog, which is taken as the latest dialog shown.
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        chooser.listView.performItemClick(null, which, which.toLong())
        // Returns the intent the screen started for a result; callers hand it back through
        // receiveResult to play the picker's answer.
        return shadowOf(screen).nextStartedActivityForResult.intent
    }

    /**
     * Finds a dialog by its content: the newest dialog still showing that holds a view with this
     * id, or null. Dismissed dialogs are skipped.
     */
    private fun shown(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    private fun otpDialog(): Dialog? = shown(R.id.etOtp)

    /**
     * Fills the four fields the add-seller form checks and leaves the mobile to the caller, so
     * each test adds a different seller.
     */
    private fun fillSeller(screen: Activity, mobile: String) {
        type(screen, R.id.etName, "Meena Caterers")
        type(screen, R.id.etEmail, "meena@example.com")
        type(screen, R.id.etMobile, mobile)
        type(screen, R.id.etAddress, "7 Lake Road, Noida")
    }

    @Test
    fun j22PromotorAddsASellerWithGalleryPhotoAfterOtp() {
        val screen = promotorOpens(R.id.btnApplySeller, AddSellerActivity::class.java)

        // the gallery hands back the content Uri of the picked image (Robolectric's MediaStore gives its bitmap)
        val pick = choosePhotoSource(screen, 1)
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Plays the gallery's answer, RESULT_OK with a content Uri, which the screen turns into
        // the image shown in ivProfile.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/42")))
        assertTrue(screen.findViewById<ImageView>(R.id.ivProfile).drawable is BitmapDrawable)

        fillSeller(screen, "9000000001")
        click(screen, R.id.btnAddSeller)
        // The OTP dialog appears only after the server has answered the send request, which is why
        // the test waits here.
        TestBackend.idleUntil { otpDialog() != null }
        val dialog = otpDialog()!!
        // The code is read back from the server for this mobile, so the test needs no fixed OTP.
        dialog.findViewById<EditText>(R.id.etOtp).setText(TestBackend.server.lastOtp("9000000001"))
        dialog.findViewById<View>(R.id.tvConfirmOtp).performClick()

        TestBackend.idleUntil { started(MainActivity::class.java) != null }
        assertEquals("Seller added successfully", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        val seller = customer("9000000001")!!
        assertEquals("seller", seller["cus_type"].asString)
        // "1" is the id of the logged-in promotor; the redeem tests look up cus_id "1" for the
        // same account.
        assertEquals("1", seller["added_by_id"].asString)
        assertEquals("Meena Caterers", seller["cus_name"].asString)
        assertTrue(seller["profile_img"].asString, seller["profile_img"].asString.endsWith(".jpg"))
    }

    @Test
    fun addSellerRefusesEmptyFieldsInOrderAndAWrongOtpAndTakesACameraPhoto() {
        val screen = promotorOpens(R.id.btnApplySeller, AddSellerActivity::class.java)
        // The OTP count is taken before the empty-field taps and must be unchanged afterwards,
        // which proves no send request went out while a field was empty.
        val otpsBefore = state.getAsJsonArray("otps").size()
        val fields = listOf(
            R.id.etName to "Please enter your name", R.id.etEmail to "Please enter your email",
            R.id.etMobile to "Please enter your mobile", R.id.etAddress to "Please enter your Address")
        val values = listOf("Meena Caterers", "meena@example.com", "9000000002", "7 Lake Road, Noida")
        // Each pass taps Add with one more field filled. The first tap sees all four fields empty
        // and must name the name field, put the error on it and give it focus; the test then fills
        // that field.
        for ((i, field) in fields.withIndex()) {
            click(screen, R.id.btnAddSeller)
            val empty = screen.findViewById<EditText>(field.first)
            assertEquals(field.second, empty.error?.toString())
            assertTrue(empty.hasFocus())
            empty.setText(values[i])
        }
        assertEquals(otpsBefore, state.getAsJsonArray("otps").size())

        // without the camera permission a tap asks for it, and the choice opens once it is given
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        // The count of dialogs shown so far must not grow on the tap, because without the
        // permission the chooser must not open.
        val dialogs = ShadowDialog.getShownDialogs().size
        click(screen, R.id.ivProfile)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        // This is the permission request the screen made, as Robolectric recorded it; its code and
        // names are handed back below.
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0])
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Plays the system's answer. Every grant result is 0, which is
        // PackageManager.PERMISSION_GRANTED, so the screen opens the chooser and row 0 picks the
        // camera.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(3))
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // the camera returns its thumbnail in the "data" extra
        val capture = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // A small bitmap serves as the camera thumbnail; after the result, the test checks that
        // this same bitmap is the one shown.
        val thumbnail = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888)
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, Intent().putExtra("data", thumbnail))
        assertEquals(thumbnail, (screen.findViewById<ImageView>(R.id.ivProfile).drawable as BitmapDrawable).bitmap)

        click(screen, R.id.btnAddSeller)
        TestBackend.idleUntil { otpDialog() != null }
        val dialog = otpDialog()!!
        // Confirming with an empty OTP is refused on the field itself, before anything is sent.
        dialog.findViewById<View>(R.id.tvConfirmOtp).performClick()
        assertEquals("Please Enter Valid OTP", dialog.findViewById<EditText>(R.id.etOtp).error?.toString())

        val right = TestBackend.server.lastOtp("9000000002")
        // Picks a code sure to differ from the real one: 000001 if the real code is 000000, and
        // 000000 otherwise.
        dialog.findViewById<EditText>(R.id.etOtp).setText(if (right == "000000") "000001" else "000000")
        dialog.findViewById<View>(R.id.tvConfirmOtp).performClick()
        // The server's refusal arrives as a toast. The dialog then stays open, no seller row
        // exists and Home is not started.
        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertTrue(dialog.isShowing)
        assertNull(customer("9000000002"))
        assertNull(started(MainActivity::class.java))
    }

    @Test
    fun j23SellerRedeemsWithStoredDetailsAndSeesTheRequestHistory() {
        val screen = fromHome("9123456780", "seller@123", "200.00", R.id.btnRedeemWallet, RedeemWalletActivity::class.java)
        val upi = screen.findViewById<EditText>(R.id.UpiIdET)
        // The form fills from the payout details the server holds for this seller; the wait ends
        // once the UPI id shows.
        TestBackend.idleUntil { upi.text.toString() == "sunrise@upi" }
        assertEquals("Paytm", screen.findViewById<EditText>(R.id.UpiIdProviderET).text.toString())
        assertEquals("Sunrise Hospitality", screen.findViewById<EditText>(R.id.accountHolderNameET).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.updateButton).visibility)

        type(screen, R.id.amountET, "50")
        click(screen, R.id.btnRedeemWallet)
        // The success dialog is recognised by the link_tv view it holds.
        TestBackend.idleUntil { shown(R.id.link_tv) != null }
        val submitted = shown(R.id.link_tv)!!
        assertEquals("Redeem Request Submitted Successfully !!", submitted.findViewById<TextView>(R.id.link_tv).text.toString())
        // The request debits the wallet at once: 200.00 - 50 = 150.0.
        assertEquals(150.0, redeemWallet("2"), 0.001)
        assertEquals("", upi.text.toString())

        // Tapping OK on the success dialog opens the request history and finishes the redeem
        // screen.
        submitted.findViewById<View>(R.id.shareOk).performClick()
        assertNotNull(started(RedeemWalletRequestActivity::class.java))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun redeemAboveTheWalletShowsTheServersRefusal() {
        val screen = promotorOpens(R.id.btnRedeemWallet, RedeemWalletActivity::class.java)
        // The promotor has no payout details, so the form stays empty and the test types the
        // details by hand.
        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == "Details not found" }
        type(screen, R.id.accountHolderNameET, "Ravi Kumar")
        type(screen, R.id.UpiIdET, "ravi@okbank")
        type(screen, R.id.UpiIdProviderET, "Google Pay")
        // This is one paisa above the 250.00 balance, the smallest amount that is over the limit.
        type(screen, R.id.amountET, "250.01")
        click(screen, R.id.btnRedeemWallet)
        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast().startsWith("Insufficient") }
        assertEquals("Insufficient redeem wallet balance (available ₹ 250.00)", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnRedeemWallet).visibility)
        assertEquals(250.0, redeemWallet("1"), 0.001)
        // No request row was added. The check uses the fixed count 2, so it relies on fresh state
        // holding two requests.
        assertEquals(2, state.getAsJsonArray("redeem_requests").size())
    }

    @Test
    fun j24PromotorWithoutDetailsAddsThemAndSeesThemOnRedeem() {
        val redeem = promotorOpens(R.id.btnRedeemWallet, RedeemWalletActivity::class.java)
        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == "Details not found" }
        // With no details found the update button shows; tapping it finishes the redeem screen and
        // starts the update form.
        assertEquals(View.VISIBLE, redeem.findViewById<View>(R.id.updateButton).visibility)
        click(redeem, R.id.updateButton)
        assertTrue(redeem.isFinishing)

        val update = TestBackend.launch(UpdateRedeemDetailsActivity::class.java, started(UpdateRedeemDetailsActivity::class.java)!!).get()
        type(update, R.id.updateRedeemAccountHolderNameET, "Ravi Kumar")
        type(update, R.id.updateRedeemUpiIdET, "ravi@okbank")
        type(update, R.id.updateRedeemUpiIdProviderET, "Google Pay")
        click(update, R.id.btnSubmit)
        TestBackend.idleUntil { update.isFinishing }
        assertEquals("Payout details updated successfully", ShadowToast.getTextOfLatestToast())
        val details = state.getAsJsonArray("payout_details").map { it.asJsonObject }.single { it["cus_id"].asString == "1" }
        assertEquals("ravi@okbank", details["upi_id"].asString)

        // Finishing the update screen starts a new redeem screen, which loads the saved details
        // from the server.
        val back = TestBackend.launch(RedeemWalletActivity::class.java, started(RedeemWalletActivity::class.java)!!).get()
        TestBackend.idleUntil { back.findViewById<EditText>(R.id.UpiIdET).text.toString() == "ravi@okbank" }
        assertEquals("Google Pay", back.findViewById<EditText>(R.id.UpiIdProviderET).text.toString())
        assertEquals("Ravi Kumar", back.findViewById<EditText>(R.id.accountHolderNameET).text.toString())
    }

    /** Both payout forms name the first empty field and send nothing. */
    @Test
    fun payoutFormsRefuseEmptyFieldsInOrder() {
        val redeem = promotorOpens(R.id.btnRedeemWallet, RedeemWalletActivity::class.java)
        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == "Details not found" }
        val redeemFields = listOf(
            R.id.accountHolderNameET to "Account holder name required!!", R.id.UpiIdET to "UPI id is required!!",
            R.id.UpiIdProviderET to "UPI id provider is required!!", R.id.amountET to "amount is required!!")
        // Each tap must name the first empty field in the listed order; the test then fills that
        // field with x so the next tap reaches the next field.
        for ((field, message) in redeemFields) {
            click(redeem, R.id.btnRedeemWallet)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertEquals(View.VISIBLE, redeem.findViewById<View>(R.id.btnRedeemWallet).visibility) // not sent
            type(redeem, field, "x")
        }

        click(redeem, R.id.updateButton)
        val update = TestBackend.launch(UpdateRedeemDetailsActivity::class.java, started(UpdateRedeemDetailsActivity::class.java)!!).get()
        val updateFields = listOf(
            R.id.updateRedeemAccountHolderNameET to "Account holder name required!!",
            R.id.updateRedeemUpiIdET to "UPI id is required!!", R.id.updateRedeemUpiIdProviderET to "UPI id provider is required!!")
        for ((field, message) in updateFields) {
            click(update, R.id.btnSubmit)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertEquals(View.GONE, update.findViewById<View>(R.id.progress_bar).visibility) // not sent
            type(update, field, "x")
        }

        // the server can't be reached: the form says so and stays
        TestBackend.server.stop()
        // The server is stopped here; the finally block starts it again whatever the assertions
        // do.
        try {
            click(update, R.id.btnSubmit)
            // The progress bar hides again when the failed request ends; the form must then show
            // the error and stay open.
            TestBackend.idleUntil { update.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
            assertEquals("Could not update the details", ShadowToast.getTextOfLatestToast())
            assertFalse(update.isFinishing)
        } finally {
            TestBackend.server.start()
        }
    }
}
