package com.sg.cyrenix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.utils.SharedPreferencesManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.android.controller.ActivityController
import stub.backend.BackendServer
import java.time.Duration

/**
 * The backend stand-in (stubs/backend) for tests: started once on a free port, and the app's
 * setting app.base.url pointed at it before RetrofitClient / AppApiUrl first load (they read it
 * once). Its state lives on across test classes, so job tests call [fresh] first.
 */
object TestBackend {
    /**
     * The first access starts the server and sets app.base.url, so that access must come before
     * RetrofitClient or AppApiUrl is loaded.
     */
    val server: BackendServer by lazy {
        // Port 0 lets the system pick a free port.
        BackendServer(0).also {
            it.start()
            // This is set after start so that the URL carries the port actually bound.
            System.setProperty("app.base.url", it.baseUrl())
        }
    }

    /**
     * The seed's state again, nobody logged in, the device id a phone has, and Firebase started as
     * its manifest provider starts it on a device (Robolectric runs no providers).
     */
    fun fresh() {
        // This is fresh's first use of server, so on first use it also starts the server and sets
        // the URL.
        server.reset()
        // Frames come as the clock moves (idleUntil), as on a device: the screens' endless
        // animations would otherwise move Robolectric's clock on by themselves forever.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        // Play services reads the manifest's version once per process and keeps what it read: read
        // here, on the test's thread, not first by a lookup an earlier test left running while
        // Robolectric swaps applications (it then kept 0 and failed every later call).
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app)
        // Initializing the default app a second time would throw.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        SharedPreferencesManager.init(app)
        // init comes first, since clearing needs the preferences set up.
        SharedPreferencesManager.clearUserData()
    }

    /** Runs the main looper, 20 ms of its clock a step, until [done] holds: the stand-in answers on other threads. */
    fun idleUntil(seconds: Int = 15, done: () -> Boolean) {
        // The time limit is wall-clock time, while each step moves the looper's clock 20 ms.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // done is checked after each step, so it sees results the step posted.
            if (done()) return
            // When time runs out, check throws IllegalStateException with this message.
            check(System.currentTimeMillis() < end) { "timed out waiting on the app" }
            Thread.sleep(20)
        }
    }

    /** Logs in through the Login screen as a user does; returns the intent it starts (MainActivity). */
    fun login(mobile: String = "9876543210", password: String = "promo@123"): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.mobile_edit_text).setText(mobile)
        login.findViewById<EditText>(R.id.pass_edit_text).setText(password)
        login.findViewById<View>(R.id.loginButton).performClick()
        idleUntil { login.isFinishing }
        // This is null when the login started nothing.
        return shadowOf(login).nextStartedActivity
    }

    /** Starts the screen the intent names, as the host does, and runs it until it is up. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent()): ActivityController<T> =
        Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup()
}
