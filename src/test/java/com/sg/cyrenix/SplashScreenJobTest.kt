/*
 * Drives the splash screen on Robolectric's main looper clock. splashAfter launches a new splash,
 * moves the clock on by the given seconds, and then the test reads which activity it started. One
 * second starts nothing, and two seconds reach Login when logged out. After a login, two seconds
 * reach MainActivity with the AnimatedNotification extra.
 */
package com.sg.cyrenix

import android.os.Looper
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J1: the splash waits 2 s, then opens Login when nobody is logged in, else MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenJobTest {

    private fun splashAfter(seconds: Long): SplashScreenActivity {
        val splash = TestBackend.launch(SplashScreenActivity::class.java).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        return splash
    }

    @Test
    fun splashRoutesByLoginState() {
        TestBackend.fresh()
        // At one second the delay hasn't passed, so no activity has been started.
        assertNull(shadowOf(splashAfter(1)).nextStartedActivity)

        val first = splashAfter(2)
        assertEquals(LoginActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        TestBackend.login()
        val again = splashAfter(2)
        val main = shadowOf(again).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("AnimatedNotification", false))
        assertTrue(again.isFinishing)
    }
}
