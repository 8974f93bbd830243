package com.sg.cyrenix.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sg.cyrenix.R
import com.sg.cyrenix.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreensJobsTest {
    @Before
    fun fresh() = TestBackend.fresh()

    private fun notificationsOf(cusId: String) =
        TestBackend.server.state().getAsJsonArray("notifications").map { it.asJsonObject }
            .filter { it["cus_id"].asString == cusId }

    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun j12_notificationHistory() {
        TestBackend.login()
        val screen = TestBackend.launch(NotificationHistory::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.rvNotification)
        TestBackend.idleUntil { list.adapter!!.itemCount == 3 && list.childCount > 0 }
        assertEquals("Commission credited", list.row(0).findViewById<TextView>(R.id.notification_title).text)
        assertTrue(notificationsOf("1").all { it["viewed"].asBoolean })
        list.row(0).findViewById<View>(R.id.clearBtn).performClick()
        TestBackend.idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("2", "3"), notificationsOf("1").map { it["id"].asString })
        screen.findViewById<View>(R.id.deleteAll).performClick()
        TestBackend.idleUntil { screen.findViewById<View>(R.id.noDataAvailable).visibility == View.VISIBLE }
        assertTrue(notificationsOf("1").isEmpty())
    }
}
