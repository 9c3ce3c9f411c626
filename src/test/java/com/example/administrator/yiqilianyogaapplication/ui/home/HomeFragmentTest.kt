package com.example.administrator.yiqilianyogaapplication.ui.home

import android.widget.TextView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.main.AddedRows
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J007: the home tab shows the venue and today's counters from the store. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val rows = AddedRows()

    @After
    fun cleanUp() = rows.removeAll()

    @Test
    fun countersCountToday() {
        TestSession.login()
        rows.add("members", "ven_id" to "101", "realname" to "新会员", "jointime" to LocalDate.now().toString())
        rows.add("yk_cards", "venue_id" to "101", "user_id" to "1001", "card_name" to "月卡", "amount" to "300",
            "hairpin_time" to LocalDate.now().toString())
        val main = open(MainActivity::class.java)
        val newMembers = main.findViewById<TextView>(R.id.mTvNewMember)
        TestServer.await { newMembers.text.toString() == "1" }
        assertEquals("1", main.findViewById<TextView>(R.id.mTvStoreSellCard).text.toString())
        assertEquals("莲心瑜伽(人民广场店)", main.findViewById<TextView>(R.id.mTvVenueName).text.toString())
    }
}
