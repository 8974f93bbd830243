package com.sg.cyrenix.authentication

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import com.sg.cyrenix.R
import com.sg.cyrenix.TestBackend
import com.sg.cyrenix.ui.MainActivity
import com.sg.cyrenix.utils.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J2 login, J3 sign-up with OTP, J4 forgot password with OTP then a new password. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationJobsTest {

    /**
     * Starts each test logged out on the seed data.
     */
    @Before
    fun fresh() = TestBackend.fresh()

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()
    private fun visible(a: Activity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Only the most recent toast is compared, so a wait on it ends once that exact text is the
     * latest.
     */
    private fun toastIs(text: String) = ShadowToast.getTextOfLatestToast() == text

    /**
     * Null when no customer has that mobile; the tests also edit the returned object to set up
     * data before a screen loads.
     */
    private fun customer(mobile: String): JsonObject? = TestBackend.server.state().getAsJsonArray("customers")
        .map { it.asJsonObject }.firstOrNull { it.get("cus_mobile").asString == mobile }

    private fun restaurant() = TestBackend.server.state().getAsJsonArray("restaurants")[0].asJsonObject

    /** Waits for the OTP dialog, types [otp] and confirms. */
    private fun confirmOtp(otp: String): Dialog {
        TestBackend.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etOtp).setText(otp)
        dialog.findViewById<View>(R.id.tvConfirmOtp).performClick()
        return dialog
    }

    /**
     * How many OTPs this test has already read; JUnit builds a new instance per test, so it starts
     * at 0 each time.
     */
    private var otpsSeen = 0
    private fun otps() = TestBackend.server.state().getAsJsonArray("otps").size()

    /** The OTP the stand-in sent to [mobile], once the screen's new request has reached it. */
    private fun otpSent(mobile: String): String {
        // Waiting for the count to grow makes lastOtp return this request's code, not an earlier
        // request's.
        TestBackend.idleUntil { otps() > otpsSeen }
        otpsSeen = otps()
        return TestBackend.server.lastOtp(mobile)
    }

    /**
     * Moves each digit up by one, with 9 wrapping to 0, so the result differs at every position:
     * 4821 becomes 5932.
     */
    private fun wrong(otp: String) = otp.map { if (it == '9') '0' else it + 1 }.joinToString("")

    @Test
    fun j2_loginShowsSupportLinksStoresUserAndSavesFcmToken() {
        // Set first so the final wait can see the login replace it.
        customer("9876543210")!!.addProperty("fcm_token", "old-device-token")
        val login = TestBackend.launch(LoginActivity::class.java).get()
        // The support box shows only after the screen's own support request returns.
        TestBackend.idleUntil { visible(login, R.id.supportBox) }
        assertTrue(visible(login, R.id.supportCall) && visible(login, R.id.supportWhatsapp) && visible(login, R.id.tvRegister))
        click(login, R.id.supportWhatsapp)
        val whatsapp = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsapp.action)
        assertEquals("https://api.whatsapp.com/send?phone=919000000002", whatsapp.dataString)

        type(login, R.id.mobile_edit_text, "9876543210")
        type(login, R.id.pass_edit_text, "promo@123")
        click(login, R.id.loginButton)
        TestBackend.idleUntil { login.isFinishing }
        val main = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("AnimatedNotification", false))
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast())
        assertTrue(SharedPreferencesManager.isLoggedIn())
        assertEquals("1", SharedPreferencesManager.getCusId())
        assertEquals("promotor", SharedPreferencesManager.getUserType())
        // Reads the raw preferences file to check that no stored value contains the plain
        // password.
        val stored = login.getSharedPreferences("user_data", Context.MODE_PRIVATE).all.values
        assertFalse(stored.any { it.toString().contains("promo@123") }) // the password is kept only as a hash
        val token = SharedPreferencesManager.getToken()!!
        assertTrue(TestBackend.server.state().getAsJsonObject("tokens").has(token))
        // The FCM token request fails here (no push server); the session still reaches the server.
        TestBackend.idleUntil { customer("9876543210")!!.get("fcm_token").asString != "old-device-token" }
    }

    @Test
    fun j2_wrongPasswordStaysAndLinksFollowServerStatus() {
        // Edited before launch so the screen's first request sees them: the WhatsApp and register
        // links hide while the call link stays.
        restaurant().addProperty("whatsapp_number_status", "inactive")
        restaurant().addProperty("sign_up_status", "inactive")
        val login = TestBackend.launch(LoginActivity::class.java).get()
        TestBackend.idleUntil { visible(login, R.id.supportBox) }
        assertTrue(visible(login, R.id.supportCall))
        assertFalse(visible(login, R.id.supportWhatsapp) || visible(login, R.id.tvRegister))

        type(login, R.id.mobile_edit_text, "9876543210")
        type(login, R.id.pass_edit_text, "promo@124")
        click(login, R.id.loginButton)
        TestBackend.idleUntil { toastIs("Invalid mobile number or password") }
        assertFalse(login.isFinishing)
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(SharedPreferencesManager.isLoggedIn())
        // A refused login leaves the button enabled for another try.
        assertTrue(login.findViewById<View>(R.id.loginButton).isEnabled)
    }

    /**
     * Fills the four fields and submits; an empty string leaves its field blank for the validation
     * cases.
     */
    private fun fillSignUp(a: Activity, name: String, email: String, mobile: String, address: String) {
        type(a, R.id.name_edit_text, name); type(a, R.id.email_edit_text, email)
        type(a, R.id.mobile_edit_text, mobile); type(a, R.id.address_edit_text, address)
        click(a, R.id.registerButton)
    }

    @Test
    fun j3_signUpWithOtpRegistersTheUser() {
        val signUp = TestBackend.launch(SignUp::class.java).get()
        fillSignUp(signUp, "Asha Verma", "asha@example.com", "9811122233", "7 Lake Road")
        // otpSent runs first as the argument, so the code is read before confirmOtp looks for the
        // dialog.
        val dialog = confirmOtp(otpSent("9811122233"))
        TestBackend.idleUntil { signUp.isFinishing }
        assertFalse(dialog.isShowing)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Registration successful"))
        val user = customer("9811122233")!!
        assertEquals("Asha Verma", user.get("cus_name").asString)
        assertEquals("asha@example.com", user.get("cus_email").asString)
        assertEquals("7 Lake Road", user.get("cus_address").asString)
    }

    @Test
    fun j3_signUpRefusesEmptyFieldsAndWrongOtp() {
        val signUp = TestBackend.launch(SignUp::class.java).get()
        // Only email gets the error and focus while mobile stays clear, so validation stops at the
        // first empty field; no OTP dialog opens.
        fillSignUp(signUp, "Asha Verma", "", "", "")
        val email = signUp.findViewById<EditText>(R.id.email_edit_text)
        assertEquals("Please enter your email", email.error)
        assertTrue(email.hasFocus())
        assertNull(signUp.findViewById<EditText>(R.id.mobile_edit_text).error)
        assertNull(ShadowDialog.getLatestDialog())

        fillSignUp(signUp, "Asha Verma", "asha@example.com", "9811122233", "7 Lake Road")
        // An empty code is refused on the device with a field error and the dialog stays open; the
        // code the click above requested is read only in the next line.
        val dialog = confirmOtp("")
        assertEquals("Please Enter Valid OTP", dialog.findViewById<EditText>(R.id.etOtp).error)
        confirmOtp(wrong(otpSent("9811122233")))
        TestBackend.idleUntil { toastIs("Invalid OTP") }
        assertTrue(dialog.isShowing)
        assertFalse(signUp.isFinishing)
        // Neither the wrong code nor the empty one created the customer.
        assertNull(customer("9811122233"))

        // An already registered mobile gets no OTP.
        val again = TestBackend.launch(SignUp::class.java).get()
        fillSignUp(again, "Ravi", "r@example.com", "9876543210", "Delhi")
        TestBackend.idleUntil { toastIs("Mobile number already registered") }
        // The latest dialog is still the earlier one, so no new OTP dialog opened.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    /** Forgot password for the promotor up to SetPasswordActivity; returns that screen. */
    private fun forgotUpToSetPassword(): SetPasswordActivity {
        val forgot = TestBackend.launch(ForgotPassword::class.java).get()
        type(forgot, R.id.etForgotMobileNumber, "9876543210")
        click(forgot, R.id.btnGetOtp)
        confirmOtp(otpSent("9876543210"))
        TestBackend.idleUntil { forgot.isFinishing }
        val next = shadowOf(forgot).nextStartedActivity
        assertEquals(SetPasswordActivity::class.java.name, next.component!!.className)
        // Relaunching the started intent passes on whatever extras ForgotPassword put in it.
        return TestBackend.launch(SetPasswordActivity::class.java, next).get()
    }

    @Test
    fun j4_forgotPasswordWithOtpSetsANewOne() {
        val setPassword = forgotUpToSetPassword()
        type(setPassword, R.id.etNewPassword, "fresh#2024")
        type(setPassword, R.id.etConfirmNewPassword, "fresh#2024")
        click(setPassword, R.id.btnChangePassword)
        TestBackend.idleUntil { setPassword.isFinishing }
        assertEquals("Password Changed Succesfully", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(setPassword).nextStartedActivity.component!!.className)
        assertEquals("fresh#2024", customer("9876543210")!!.get("password").asString)
        assertEquals(MainActivity::class.java.name, TestBackend.login("9876543210", "fresh#2024").component!!.className)
    }

    @Test
    fun j4_forgotPasswordRefusesUnknownMobileWrongOtpEmptyAndMismatch() {
        val forgot = TestBackend.launch(ForgotPassword::class.java).get()
        type(forgot, R.id.etForgotMobileNumber, "9000000000")
        click(forgot, R.id.btnGetOtp)
        TestBackend.idleUntil { toastIs("Mobile number is not registered") }
        // An unregistered mobile is refused before any OTP dialog opens.
        assertNull(ShadowDialog.getLatestDialog())

        type(forgot, R.id.etForgotMobileNumber, "9876543210")
        click(forgot, R.id.btnGetOtp)
        val dialog = confirmOtp(wrong(otpSent("9876543210")))
        TestBackend.idleUntil { toastIs("Invalid OTP") }
        assertTrue(dialog.isShowing)
        assertFalse(forgot.isFinishing)

        // Dismissed so confirmOtp in the helper waits for the new dialog instead of taking this
        // one, which is still showing.
        dialog.dismiss()
        val setPassword = forgotUpToSetPassword()
        // Both fields are still empty here, which gives the field error.
        click(setPassword, R.id.btnChangePassword)
        assertEquals("Invalid Password", setPassword.findViewById<EditText>(R.id.etNewPassword).error)
        type(setPassword, R.id.etNewPassword, "fresh#2024")
        type(setPassword, R.id.etConfirmNewPassword, "fresh#2025")
        click(setPassword, R.id.btnChangePassword)
        assertEquals("Passwords don't Match", ShadowToast.getTextOfLatestToast())
        assertFalse(setPassword.isFinishing)
        // After every refusal the seed password is unchanged.
        assertEquals("promo@123", customer("9876543210")!!.get("password").asString)
    }
}
