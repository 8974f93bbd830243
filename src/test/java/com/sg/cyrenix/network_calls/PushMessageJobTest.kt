/*
 * Robolectric tests that build a RemoteMessage from a Bundle and hand it to a freshly created
 * FirebaseMessageReceiver. They read back what the shadow NotificationManager recorded. The fields
 * go either into the notification block or, for data-only messages, in as plain data keys. The
 * tests check the channel, the title and text, the big picture or big text style, and where a tap
 * leads.
 */
package com.sg.cyrenix.network_calls

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.sg.cyrenix.SplashScreenActivity
import com.sg.cyrenix.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J31: a push message the service receives becomes one system notification. */
@RunWith(RobolectricTestRunner::class)
class PushMessageJobTest {
    /**
     * Resets TestBackend before each test; the image test downloads a banner it serves.
     */
    @Before
    fun setUp() = TestBackend.fresh()

    /** Hands the service a message as the push client delivers it (its fields in a notification block, or as data alone), returns what got posted. */
    private fun receive(vararg fields: Pair<String, String>, dataOnly: Boolean = false): List<Notification> {
        // With dataOnly false, one extra notification-block key is set to "1" and each field gets
        // the gcm.notification. prefix. With dataOnly true, the keys go in unchanged as data.
        val bundle = Bundle().apply {
            if (!dataOnly) putString("gcm.notification.e", "1")
            fields.forEach { (k, v) -> putString(if (dataOnly) k else "gcm.notification.$k", v) }
        }
        // Each call creates a new service instance and delivers the message to it directly.
        Robolectric.buildService(FirebaseMessageReceiver::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundle))
        val manager = RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Returns every notification posted so far in the test, so a size of 1 means exactly one
        // was posted.
        return shadowOf(manager).allNotifications
    }

    @Test
    fun messageWithImagePostsBigPictureThatOpensTheLink() {
        // The image URL is built from the first restaurant's first banner path in the backend
        // state, so the service downloads an image that really exists.
        val banner = TestBackend.server.state().getAsJsonArray("restaurants")[0].asJsonObject
            .getAsJsonArray("banners")[0].asJsonObject["banner_image"].asString
        val posted = receive(
            "title" to "Weekend special", "body" to "20% off on family dinners",
            "link" to "https://example.com/offers", "image" to TestBackend.server.baseUrl() + banner
        )

        assertEquals(1, posted.size)
        val n = posted[0]
        assertEquals("satmatMR_Channel", n.channelId)
        assertEquals("Weekend special", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("20% off on family dinners", n.extras.getString(Notification.EXTRA_TEXT))
        val picture = n.extras.getParcelable<Bitmap>(Notification.EXTRA_PICTURE)
        assertNotNull("the image is the big picture", picture)
        // The bitmap's width matches the served banner's, which shows the image was fetched and
        // decoded into the notification.
        assertEquals(160, picture!!.width) // the stand-in's banner is 160x90
        // The tap opens the message's link through ACTION_VIEW.
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, tap.action)
        assertEquals("https://example.com/offers", tap.dataString)
    }

    @Test
    fun messageWithoutImageStillPostsWithTextStyle() {
        val posted = receive("title" to "Wallet credited", "body" to "Rs 50 added to your wallet")

        assertEquals(1, posted.size)
        val n = posted[0]
        assertEquals("satmatMR_Channel", n.channelId)
        assertEquals("Wallet credited", n.extras.getString(Notification.EXTRA_TITLE))
        // Without an image the body goes into the big text style and no picture is set.
        assertEquals("Rs 50 added to your wallet", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        assertNull(n.extras.get(Notification.EXTRA_PICTURE))
        // no link: the tap opens the app
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun dataOnlyMessagePostsItsFields() {
        val posted = receive("title" to "Order delivered", "body" to "Table 4 has been served", "link" to "https://example.com/orders", dataOnly = true)

        // single() fails unless exactly one notification was posted from the data fields.
        assertEquals("Order delivered", posted.single().extras.getString(Notification.EXTRA_TITLE))
        assertEquals("https://example.com/orders", shadowOf(posted.single().contentIntent).savedIntent.dataString)
    }
}
