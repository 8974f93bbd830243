/*
 * Checks the backend's rules by calling it through the app's network classes. It uses
 * PromoterRepository's suspend calls inside runBlocking and AppApiCalls requests whose Volley
 * answers are pumped on the main looper. The rules covered are the login check, token expiry after
 * logout, date-range filtering of ledgers, and the redeem balance check. They also cover the
 * sign-up and forgot-password OTP flows.
 */
package com.sg.cyrenix.network_calls

import android.os.Looper
import com.sg.cyrenix.TestBackend
import com.sg.zalnetro.Repository.PromoterRepository
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import kotlin.random.Random

/**
 * The server rules the jobs rest on, through the app's own network code (PromoterRepository over
 * RetrofitClient, AppApiCalls over Volley) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ServerRulesTest {
    /**
     * JUnit creates a new class instance per test, so each test gets its own repository.
     */
    private val repository = PromoterRepository()

    @Before
    fun startBackend() {
        // Only reads the property, so whatever its getter does happens before the first request.
        // Unlike the other test classes, no fresh() reset happens here.
        TestBackend.server
    }

    /**
     * The !! fails the test if the repository returns null instead of a response.
     */
    private fun login(mobile: String, password: String) =
        runBlocking { repository.login(mobile, password, "test-device", "Robolectric")!! }

    @Test
    fun loginChecksMobileAndPassword() {
        val ok = login("9876543210", "promo@123")
        assertTrue(ok.message, ok.status)
        assertTrue(ok.token.isNotEmpty())
        assertEquals("1", ok.result[0].cus_id)
        assertEquals("promotor", ok.result[0].cus_type)
        assertEquals("Spice Garden Family Restaurant", ok.result[0].resturant_name)

        // A wrong password gives status false and an empty result list.
        val wrongPassword = login("9876543210", "promo@124")
        assertFalse(wrongPassword.status)
        assertTrue(wrongPassword.result.isEmpty())

        // An unknown mobile number is refused with the correct password.
        assertFalse(login("9000000000", "promo@123").status)
    }

    @Test
    fun staleOrLoggedOutTokenIsRefusedAsExpiredToken() = runBlocking {
        // Any token the backend didn't issue gets "Expired token", and the ledger endpoint answers
        // the same way.
        val stale = repository.dashboard("9876543210", "no-such-token")!!
        assertFalse(stale.status)
        assertEquals("Expired token", stale.message)
        assertEquals("Expired token", repository.getMainWalletLedgerData("1", "2024-01-01", "2024-01-31", "no-such-token")!!.message)

        val token = login("9876543210", "promo@123").token
        assertTrue(repository.dashboard("9876543210", token)!!.status)
        // After logout the same token is treated like an unknown one.
        assertTrue(repository.logout("1", token)!!.status)
        val afterLogout = repository.dashboard("9876543210", token)!!
        assertFalse(afterLogout.status)
        assertEquals("Expired token", afterLogout.message)
    }

    @Test
    fun dateRangeFiltersLedgerRows() = runBlocking {
        val token = login("9876543210", "promo@123").token
        val today = LocalDate.now()
        // The date pickers send unpadded dates such as 2024-3-5.
        val unpadded = "${today.year}-${today.monthValue}-${today.dayOfMonth}"

        // The unpadded form selects today; every returned txn_date is padded ISO and equals today.
        val todays = repository.getMainWalletLedgerData("1", unpadded, unpadded, token)!!
        assertTrue(todays.status)
        assertTrue(todays.result.isNotEmpty())
        assertTrue(todays.result.all { it.txn_date == today.toString() })

        // A 30-day range has more rows than today alone, including earlier dates.
        val month = repository.getMainWalletLedgerData("1", today.minusDays(30).toString(), today.toString(), token)!!
        assertTrue(month.result.size > todays.result.size)
        assertTrue(month.result.any { it.txn_date != today.toString() })

        // A range with no data still has status true; only the result list is empty.
        val longAgo = repository.getMainWalletLedgerData("1", "2001-01-01", "2001-12-31", token)!!
        assertTrue(longAgo.status)
        assertTrue(longAgo.result.isEmpty())

        // A From date after the To date is refused with status false.
        assertFalse(repository.getMainWalletLedgerData("1", today.toString(), today.minusDays(1).toString(), token)!!.status)
    }

    @Test
    fun redeemRequestIsCheckedAgainstTheRedeemWallet() = runBlocking {
        // The second account must hold at least 10 in its redeem wallet for the accepted request
        // below.
        val token = login("9123456780", "seller@123").token
        val wallet = repository.dashboard("9123456780", token)!!.reedeem_wallet.toDouble()
        assertTrue(wallet >= 10)

        // One more than the balance is formatted to two decimals: a balance of 250.0 is sent as
        // "251.00".
        val tooMuch = repository.redeemWalletRequest("2", "sunrise@upi", "Paytm", "Sunrise", "%.2f".format(wallet + 1),
            "test-device", "Robolectric", token)!!
        assertFalse(tooMuch.status)
        // A refused request leaves the redeem wallet unchanged, within 0.001.
        assertEquals(wallet, repository.dashboard("9123456780", token)!!.reedeem_wallet.toDouble(), 0.001)

        val ok = repository.redeemWalletRequest("2", "sunrise@upi", "Paytm", "Sunrise", "10", "test-device", "Robolectric", token)!!
        assertTrue(ok.message, ok.status)
        // An accepted request of 10 is deducted right away, before any payout.
        assertEquals(wallet - 10, repository.dashboard("9123456780", token)!!.reedeem_wallet.toDouble(), 0.001)
        val today = LocalDate.now().toString()
        val history = repository.getRedeemWalletRequestHistory("2", today, today, token)!!
        // The new request shows up as Pending with the amount "10.00", and the ledger shows it as
        // a 10.00 debit.
        assertTrue(history.result.any { it.amount == "10.00" && it.status == "Pending" })
        val ledger = repository.getRedeemWalletLedgerData("2", today, today, token)!!
        assertTrue(ledger.result.any { it.txn_dbdt == "10.00" })
    }

    @Test
    fun otpsAreCheckedAndResetPasswordChangesTheLogin() {
        // A random ten-digit number starting with 7 keeps sign-up from hitting an earlier
        // registration, since a repeated register is refused.
        val mobile = "7" + (1..9).joinToString("") { Random.nextInt(10).toString() }

        // Sign up: OTP, wrong then right code, then the customer is created.
        val sent = volley("SEND_OTP") { it.sendSmsforPin(mobile, "new@example.com", "test-device", "Robolectric", "") }
        assertEquals("true", sent.getString("status"))
        val otpId = sent.getString("otp_id")
        // Reads the code the backend generated for this mobile number.
        val otp = TestBackend.server.lastOtp(mobile)
        // Chosen so it can never equal the real code.
        val wrong = if (otp == "000000") "111111" else "000000"
        assertEquals("false", volley("VERIFY_PIN_OTP") { it.verifyPinOtp(mobile, "d", "n", wrong, otpId, "promoter") }.getString("status"))
        assertEquals("true", volley("VERIFY_PIN_OTP") { it.verifyPinOtp(mobile, "d", "n", otp, otpId, "promoter") }.getString("status"))
        assertEquals("true", volley("register") { it.registerUser("New Seller", "new@example.com", "Somewhere", mobile, "d", "n") }.getString("status"))
        // Registering the same mobile a second time fails.
        assertEquals("false", volley("register") { it.registerUser("New Seller", "new@example.com", "Somewhere", mobile, "d", "n") }.getString("status"))

        // Forgot password: OTP for the registered number, then the new password is the one that logs in.
        val passOtp = volley("SEND_OTP") { it.sendOtpApi(mobile, "d", "n") }
        assertEquals("true", volley("VERIFY_PIN_OTP") {
            it.verifyPinOtp(mobile, "d", "n", TestBackend.server.lastOtp(mobile), passOtp.getString("otp_id"), "add_seller")
        }.getString("status"))
        assertEquals("true", volley("FORGET_PASSWORD") { it.forgetPassword(mobile, "fresh@pass1", "n", "d") }.getString("status"))
        assertTrue(login(mobile, "fresh@pass1").status)
        assertFalse(login(mobile, "fresh@pass2").status)
        // An account created through this sign-up logs in with type seller.
        assertEquals("seller", login(mobile, "fresh@pass1").result[0].cus_type)
    }

    /** One AppApiCalls request; the main looper runs until Volley delivers the answer. */
    private fun volley(flag: String, call: (AppApiCalls) -> Unit): JSONObject {
        // Filled by the listener when Volley delivers the answer on the main looper.
        var answer: String? = null
        call(AppApiCalls(RuntimeEnvironment.getApplication(), flag, object : AppApiCalls.OnAPICallCompleteListener {
            override fun onAPICallCompleteListner(item: Any?, flag: String?, result: String) {
                answer = result
            }
        }))
        val deadline = System.currentTimeMillis() + 15_000
        // Runs the main looper's queued work and sleeps 10 ms so the network thread can respond.
        // It gives up after 15 s.
        while (answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Fails naming the flag if no answer arrived before the deadline.
        return JSONObject(answer ?: error("no answer for $flag"))
    }
}
