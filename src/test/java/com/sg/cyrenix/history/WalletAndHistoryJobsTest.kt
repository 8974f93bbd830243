/*
 * Robolectric tests that log in through TestBackend, switch MainActivity's bottom navigation to
 * History, and open each History entry by tapping it and launching the intent the tap recorded.
 * Helpers drive the date picker dialog, force a RecyclerView layout so view holders exist, and
 * wait by idling until a condition holds. The first four tests follow the same order. They check
 * what the first load shows, which is today's rows, counts or an empty-list toast. Then they pick
 * an earlier From date, tap Go and check the wider range. The last test sets a To date before the
 * From date on all four screens and expects the message without any new toast.
 */
package com.sg.cyrenix.history

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sg.cyrenix.R
import com.sg.cyrenix.TestBackend
import com.sg.cyrenix.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** J25..J28: the ledgers, the redeem request history and the order history, as History opens them. */
@RunWith(RobolectricTestRunner::class)
class WalletAndHistoryJobsTest {
    /**
     * Fixed once per test instance, so every expected date in one test is counted back from the
     * same day.
     */
    private val today: LocalDate = LocalDate.now()

    private lateinit var main: MainActivity

    /** The promotor logs in and opens the History tab. */
    @Before
    fun historyTab() {
        TestBackend.fresh()
        main = TestBackend.launch(MainActivity::class.java, TestBackend.login()).get()
        // Setting selectedItemId runs the navigation's selection handling as a tap would, so the
        // History content gets shown.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.history
        // Waits until the History content is in the view tree, so the entries that open() clicks
        // can be found.
        TestBackend.idleUntil { main.findViewById<View>(R.id.ll_order_history) != null }
    }

    /** The next screen the app started, past the host's own starts (permission requests). */
    private fun started(type: Class<*>): Intent? = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .firstOrNull { it.component?.className == type.name }

    /** Taps the History entry [item] and starts the screen it asks for. */
    private fun <T : Activity> open(item: Int, type: Class<T>): T {
        // In Robolectric the click only records the started intent; nothing runs until the test
        // launches it.
        main.findViewById<View>(item).performClick()
        // Launches the recorded intent itself so its extras reach the screen; the !! fails the
        // test if the tap started no screen of that type.
        return TestBackend.launch(type, started(type)!!).get()
    }

    /**
     * For an intent already taken from the queue, so a test can check its extras before launching
     * it.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = TestBackend.launch(type, intent).get()

    private fun rows(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id)

    /** The user taps the date field, sets the day in the picker shown and presses OK. */
    private fun pick(activity: Activity, field: Int, date: LocalDate) {
        // The field's click is expected to show a DatePickerDialog; the cast below fails if it
        // shows anything else.
        activity.findViewById<View>(field).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so March (monthValue 3) is passed as 2.
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.idleUntil { !dialog.isShowing } // the click is handled once the next frame has run
    }

    /** Lets [millis] of the app's time go by. */
    private fun settle(millis: Long = 300) = (System.currentTimeMillis() + millis).let { end -> TestBackend.idleUntil { System.currentTimeMillis() > end } }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun row(list: RecyclerView, i: Int): View {
        // Measures and lays out the list at 1080x4000 px, so the adapter binds rows. A position
        // that doesn't fit in that height has no view holder, and the !! fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Walks the view tree depth first and is true if any TextView shows exactly that text. It
     * finds a message shown inside the screen rather than as a toast.
     */
    private fun shows(view: View, wanted: String): Boolean = when (view) {
        is TextView -> view.text.toString() == wanted
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), wanted) }
        else -> false
    }

    @Test
    fun j25MainLedgerShowsTodayThenTheChosenRange() {
        val screen = open(R.id.ll_mainLedger_wallet, LedgerReportActivity::class.java)
        val list = rows(screen, R.id.rvLedgerReport)
        TestBackend.idleUntil { list.adapter?.itemCount == 2 }
        row(list, 0).let {
            assertEquals("10", text(it, R.id.tvTxnId))
            assertEquals("Commission", text(it, R.id.tvTxnType))
            assertEquals("₹ 25.00", text(it, R.id.tvCreditAmnt))
            assertEquals("₹ 77.50", text(it, R.id.tvBalance))
        }

        // Only the From date changes; the To date keeps what the screen loaded with.
        pick(screen, R.id.tvSelectFromDate, today.minusDays(15))
        screen.findViewById<View>(R.id.btnGo).performClick()
        // The 15-day range yields exactly five rows, and the oldest row (position 4) carries a
        // balance of 50.00.
        TestBackend.idleUntil { list.adapter?.itemCount == 5 }
        assertEquals("1", text(row(list, 4), R.id.tvTxnId))
        assertEquals("₹ 50.00", text(row(list, 4), R.id.tvBalance))
    }

    @Test
    fun j26RedeemLedgerShowsTodayThenTheChosenRange() {
        val screen = open(R.id.ll_redeem_ledger_wallet, RedeemWalletLedgerActivity::class.java)
        // Today has no redeem-ledger rows, so the screen reports that with a toast and the list
        // stays empty.
        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == "No transactions found" }
        val list = rows(screen, R.id.rvLedgerReport)
        assertEquals(0, list.adapter!!.itemCount)

        // Eight days back yields four rows, and the newest is a debit from a redeem request.
        pick(screen, R.id.tvSelectFromDate, today.minusDays(8))
        screen.findViewById<View>(R.id.btnGo).performClick()
        TestBackend.idleUntil { list.adapter?.itemCount == 4 }
        row(list, 0).let {
            assertEquals("8", text(it, R.id.tvTxnId))
            assertEquals("Redeem Request", text(it, R.id.tvTxnType))
            assertEquals("₹ 150.00", text(it, R.id.tvDebitAmnt))
            assertEquals("₹ 250.00", text(it, R.id.tvBalance))
        }
        // on a short screen the user scrolls to the oldest row and back: reused rows show their own type
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        // A 300 px height fits only some rows, so scrolling has to recycle view holders and rebind
        // them.
        list.layout(0, 0, 1080, 300)
        // Scrolling 5000 px down stops at the end of the list, which brings position 3 (the oldest
        // row) into view.
        list.scrollBy(0, 5000)
        assertEquals("Bonus", text(list.findViewHolderForAdapterPosition(3)!!.itemView, R.id.tvTxnType))
        // Back at the top, position 0 must show its own type again after rebinding, not the type
        // of the row its holder last held.
        list.scrollBy(0, -5000)
        assertEquals("Redeem Request", text(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tvTxnType))
    }

    @Test
    fun j27RedeemRequestHistoryListsTheRangeWithStatusColours() {
        val screen = open(R.id.ll_redeem_wallet_request, RedeemWalletRequestActivity::class.java)
        // No redeem requests exist for today, so the first load ends in this toast with an empty
        // list.
        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == "No redeem requests found" }
        val list = rows(screen, R.id.rvWalletRedeemReport)
        assertEquals(0, list.adapter!!.itemCount)

        pick(screen, R.id.tvSelectFromDate, today.minusDays(10))
        screen.findViewById<View>(R.id.btnGo).performClick()
        TestBackend.idleUntil { list.adapter?.itemCount == 2 }
        row(list, 0).let {
            assertEquals("₹ 150.00", text(it, R.id.redeemWalletRequestAmount))
            // The date column shows the ISO date of two days ago followed by the time.
            assertEquals("${today.minusDays(2)} 11:30:00", text(it, R.id.redeemWalletRequestDate))
            assertEquals("ravi@okbank", text(it, R.id.accountHolderUPID_TV))
            assertEquals("Google Pay", text(it, R.id.UPiProviderTV))
            assertEquals("UTR4512398765", text(it, R.id.accountHolderUTRNumber_TV))
            // The status text and its colour both follow the row's status, with Success drawn in
            // R.color.Success.
            val status = it.findViewById<TextView>(R.id.redeemWalletRequestSuccess)
            assertEquals("Success", status.text.toString())
            assertEquals(ContextCompat.getColor(screen, R.color.Success), status.currentTextColor)
        }
        // The second row is a failed request, so it must use R.color.Failed.
        val failed = row(list, 1).findViewById<TextView>(R.id.redeemWalletRequestSuccess)
        assertEquals("Failed", failed.text.toString())
        assertEquals(ContextCompat.getColor(screen, R.color.Failed), failed.currentTextColor)
    }

    @Test
    fun j28OrderHistoryCountsThenOpensTheEntryListsOfTheRange() {
        val screen = open(R.id.ll_order_history, OrderHistoryActivity::class.java)
        val direct = screen.findViewById<TextView>(R.id.directEntryCount)
        val orders = screen.findViewById<TextView>(R.id.orderEntryCount)
        // The first load counts today only: one direct entry and one order.
        TestBackend.idleUntil { direct.text == "1" && orders.text == "1" }

        pick(screen, R.id.tvSelectFromDate, today.minusDays(6))
        screen.findViewById<View>(R.id.btnGo).performClick()
        // Six days back doubles both counts to two.
        TestBackend.idleUntil { direct.text == "2" && orders.text == "2" }

        // The direct entry tap starts DirectOrderEntryActivity with fromDate in padded ISO form,
        // the value LocalDate.toString gives.
        screen.findViewById<View>(R.id.directEntryLL).performClick()
        val directIntent = started(DirectOrderEntryActivity::class.java)!!
        assertEquals("${today.minusDays(6)}", directIntent.getStringExtra("fromDate"))
        val directList = open(DirectOrderEntryActivity::class.java, directIntent)
        val directRows = rows(directList, R.id.directEntryRV)
        TestBackend.idleUntil { directRows.adapter?.itemCount == 2 }
        // The second direct row shows the customer's name in orderIDTV.
        assertEquals("Mohit Jain", text(row(directRows, 1), R.id.orderIDTV))

        // The order entry starts the same activity class, but its rows live in orderEntryRV.
        screen.findViewById<View>(R.id.orderEntryLL).performClick()
        val orderList = open(DirectOrderEntryActivity::class.java, started(DirectOrderEntryActivity::class.java)!!)
        val orderRows = rows(orderList, R.id.orderEntryRV)
        TestBackend.idleUntil { orderRows.adapter?.itemCount == 2 }
        assertEquals("ORD1001", text(row(orderRows, 0), R.id.orderIDTV))
        assertEquals("₹ 850.00", text(row(orderRows, 0), R.id.orderAmountTV))
    }

    /** A To date before the From date: "Invalid date" on each screen, and nothing is asked. */
    @Test
    fun toDateBeforeFromDateIsRefusedOnEveryScreen() {
        // Baseline taken before any screen opens, so the wait below can count the toasts of the
        // first loads.
        val before = ShadowToast.shownToastCount()
        val screens = listOf(
            open(R.id.ll_mainLedger_wallet, LedgerReportActivity::class.java), open(R.id.ll_redeem_ledger_wallet, RedeemWalletLedgerActivity::class.java),
            open(R.id.ll_redeem_wallet_request, RedeemWalletRequestActivity::class.java), open(R.id.ll_order_history, OrderHistoryActivity::class.java))
        // the first loads: a toast from each of the first three, the counts on the fourth
        TestBackend.idleUntil {
            // Waits until the first three screens have each toasted and the order counts have
            // loaded, so no first-load toast is counted later.
            ShadowToast.shownToastCount() >= before + 3 && screens[3].findViewById<TextView>(R.id.directEntryCount).text == "1"
        }
        // Gives late answers of the first loads time to arrive before the toast counts are taken.
        settle()
        for (screen in screens) {
            val toasts = ShadowToast.shownToastCount()
            // Yesterday as To, with the From date left as the screen loaded it.
            pick(screen, R.id.tvSelectToDate, today.minusDays(1))
            screen.findViewById<View>(R.id.btnGo).performClick()
            // The refusal shows in the view tree, not as a toast.
            TestBackend.idleUntil { shows(screen.window.decorView, "Invalid date") }
            settle()
            // The toast count must not change after the wait, and the screen's class name labels a
            // failure.
            assertEquals(screen.javaClass.simpleName, toasts, ShadowToast.shownToastCount())
        }
        // The count still shows the first-load value, so no request refreshed it.
        assertEquals("1", screens[3].findViewById<TextView>(R.id.directEntryCount).text.toString())
    }
}
