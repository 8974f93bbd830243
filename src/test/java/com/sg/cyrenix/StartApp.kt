package com.sg.cyrenix

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.sg.cyrenix.authentication.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (not a test: its name is outside surefire's default includes):
 *   mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the backend stand-in, launches SplashScreenActivity on a fresh install as the host does,
 * follows each activity the app starts, and saves a phone-size screenshot of each screen reached
 * into -Dscreens.dir (default target/screens). With -Dstart.login=mobile:password it then logs in
 * through the Login screen and follows on (to MainActivity).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    /**
     * mkdirs also creates missing parent folders and does nothing if the folder already exists.
     */
    private val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
    /**
     * This numbers the files and also caps how many screens follow visits.
     */
    private var shots = 0
    /**
     * Dialogs already saved, so a dialog still showing on the next screen isn't saved twice.
     */
    private val dialogs = mutableSetOf<Dialog>()

    @Test
    fun start() {
        TestBackend.fresh()
        var current: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        shot(current)
        // The splash waits 2 s before it starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        current = follow(current)
        // Without the property the run stops after the splash's route; limit = 2 keeps any ':'
        // inside the password.
        val login = System.getProperty("start.login")?.split(":", limit = 2) ?: return
        if (current !is LoginActivity) return
        current.findViewById<EditText>(R.id.mobile_edit_text).setText(login[0])
        // If no password is given, an empty one is typed.
        current.findViewById<EditText>(R.id.pass_edit_text).setText(login.getOrElse(1) { "" })
        current.findViewById<View>(R.id.loginButton).performClick()
        // A val copy is needed because the lambda can't capture current as a LoginActivity.
        val screen = current
        TestBackend.idleUntil { screen.isFinishing }
        follow(current)
    }

    /** Starts each activity the app asks for, from [from] on; returns the last one reached. */
    private fun follow(from: Activity): Activity {
        var current = from
        // Ten screenshots at most, which ends runs where screens keep starting one another.
        while (shots < 10) {
            // nextStartedActivity removes the intent it returns, and gives null once none are
            // left.
            val next = shadowOf(current).nextStartedActivity ?: break
            // Intents for other apps (settings, browser, dialer) aren't screens of this app.
            val name = next.component?.className
            // Intents with no component are skipped, and the loop reads the next queued one.
            if (name == null) { println("not followed: $next"); continue }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<Activity>
            // The intent is passed on so the new screen gets its extras.
            current = Robolectric.buildActivity(type, next).setup().get()
            settle()
            shot(current)
        }
        return current
    }

    /** Lets the screen's first calls to the stand-in come back before the picture is taken. */
    private fun settle() {
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun shot(activity: Activity) {
        save(activity.window.decorView, activity.javaClass.simpleName)
        // A dialog the screen opens on itself (e.g. the login notification) is a window of its own.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && dialogs.add(it) }
            ?.let { save(it.window!!.decorView, activity.javaClass.simpleName + "-dialog") }
    }

    /** Lays the window out as the next frame would, draws it and writes it as a PNG. */
    private fun save(root: View, name: String) {
        val metrics = root.resources.displayMetrics
        // A window not yet laid out has size 0, so the display size is used instead: 411dp at
        // xxhdpi (3x) is 1233 px wide, and 891dp is 2673 px high.
        val width = if (root.width > 0) root.width else metrics.widthPixels
        val height = if (root.height > 0) root.height else metrics.heightPixels
        // A window that is already laid out is drawn as it stands.
        if (root.isLayoutRequested) {
            root.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, width, height)
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // ++shots runs first, so the first file is 01, for example "01-SplashScreenActivity.png";
        // two digits keep the files in order.
        val file = File(dir, "%02d-%s.png".format(++shots, name))
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.absolutePath}")
    }
}
