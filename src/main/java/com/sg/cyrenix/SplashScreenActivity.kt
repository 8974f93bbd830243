/*
 * Shows the splash layout, sets up SharedPreferencesManager, and after a fixed delay opens the
 * main screen or the login screen, depending on the stored login state.
 */
package com.sg.cyrenix

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.ui.MainActivity
import com.sg.cyrenix.utils.SharedPreferencesManager

class SplashScreenActivity : BaseActivity() {
    /**
     * Bound to the main looper, so the delayed routing runs on the UI thread and can be cancelled
     * through this one handler.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView so the layout draws behind the system bars; the insets
        // listener below then pads it back inside them.
        enableEdgeToEdge()
        setContentView(R.layout.activity_splash_screen)
        // Must run before the delayed isLoggedIn read, which depends on the preferences being set
        // up.
        SharedPreferencesManager.init(this)

        // After a fixed 2000 ms delay the splash routes by login state; finish() keeps the splash
        // out of the back stack. Leaving the splash earlier cancels it (onDestroy).
        handler.postDelayed({
            if (SharedPreferencesManager.isLoggedIn()) {
                val intent = Intent(this, MainActivity::class.java).apply {
                    // Only the logged-in path sends this extra, with the value true; the login
                    // path sends none.
                    putExtra("AnimatedNotification", true)
                }
                startActivity(intent)
                finish()
            }
            else{
                val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    finish()
            }
        }, 2000)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the root by the system-bar insets so content is not hidden; returning the
            // insets unchanged passes them on to child views.
            v.setPadding(systemBars.left,systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, so no activity starts after the
        // splash is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
