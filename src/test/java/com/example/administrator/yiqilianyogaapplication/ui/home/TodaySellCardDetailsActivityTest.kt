/*
 * Checks that the home page's offline card-sales entry opens the card-sales detail screen on its
 * second tab, and that this screen lists only the cards issued today. The test seeds two card rows
 * for venue 101 through AddedRows and opens MainActivity. It then taps the entry and opens the
 * captured intent itself. cleanUp removes those rows after each test, so the other tests see the
 * store unchanged.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home

import android.view.View
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.home.todaysellcard.TodaySellCardDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.AddedRows
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.main.nextStarted
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home counter "store card sales" (tab 1) lists the cards issued today. */
@RunWith(RobolectricTestRunner::class)
class TodaySellCardDetailsActivityTest {
    /**
     * Remembers each seeded row so that cleanUp removes exactly these and nothing the app added.
     */
    private val rows = AddedRows()

    @After
    fun cleanUp() = rows.removeAll()

    @Test
    fun listsCardsSoldInStoreToday() {
        TestSession.login()
        rows.add("yk_cards", "venue_id" to "101", "user_id" to "1002", "card_name" to "季卡", "card_type" to "2", "amount" to "1500",
            "hairpin_time" to LocalDate.now().toString())
        // Same venue, user and type as the first card but with a fixed past issue date, so a list
        // of today's cards must leave it out.
        rows.add("yk_cards", "venue_id" to "101", "user_id" to "1002", "card_name" to "旧月卡", "card_type" to "2", "amount" to "300",
            "hairpin_time" to "2024-01-01")
        val main = open(MainActivity::class.java)
        // Waits for the blur over the store-sales figures to go before tapping, so the home data
        // has been applied.
        TestServer.await { main.findViewById<View>(R.id.mIvStoreSellCardBlur).visibility == View.GONE }
        tap(homePage(main), "线下售卡")
        val intent = nextStarted()
        assertEquals(TodaySellCardDetailsActivity::class.java.name, intent.component!!.className)
        // The -1 default makes a missing currentItem extra fail the check instead of passing as 0.
        assertEquals(1, intent.getIntExtra("currentItem", -1))
        val root = open(TodaySellCardDetailsActivity::class.java, intent).window.decorView
        TestServer.await { root.find("季卡") != null }
        // Checked only after the first card has appeared, so the list has loaded and the absence
        // means something.
        assertNull(root.find("旧月卡"))
    }
}
