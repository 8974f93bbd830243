/*
 * Robolectric tests of the dialog library. The first shows the README dialog on a resumed activity
 * and inspects it through the static BeautifulDialog.binding. It then clicks the positive button
 * and checks that the action ran and the dialog closed, and that the binding is gone once posted
 * work has run. The second loads each type's raw animation.
 */
package com.belvador.library

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J32: the README example builds a styled dialog; its positive button runs the action and closes it. */
@RunWith(RobolectricTestRunner::class)
class BeautifulDialogTest {

    @Test
    fun exampleDialogRunsPositiveActionAndDismisses() {
        // setup brings the activity to resumed, so the dialog has a live window to show on.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var ordered = false

        // The README example.
        val dialog = BeautifulDialog.build(activity)
            .title("Order placed")
            .description("Your order has been sent to the kitchen.")
            .type(BeautifulDialog.TYPE.SUCCESS)
            .position(BeautifulDialog.POSITIONS.CENTER)
            .onPositive("OK") { ordered = true }
            .hideNegativeButton(true)

        val binding = BeautifulDialog.binding
        assertTrue(dialog.isShowing)
        assertEquals("Order placed", binding.title.text.toString())
        assertEquals(View.VISIBLE, binding.dialogAnimation.visibility)
        assertEquals(View.GONE, binding.noButton.visibility)

        binding.yesButton.performClick()

        assertTrue(ordered)
        assertFalse(dialog.isShowing)
        // once dismissed, nothing keeps its views (and so the screen) any longer
        shadowOf(Looper.getMainLooper()).idle()
        assertThrows(NullPointerException::class.java) { BeautifulDialog.binding }
    }

    @Test
    fun typeAnimationsAreValidLottie() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        for (raw in listOf(R.raw.success, R.raw.info, R.raw.alert, R.raw.error)) {
            // A null value means Lottie failed to parse that raw file.
            assertNotNull(LottieCompositionFactory.fromRawResSync(activity, raw).value)
        }
    }
}
