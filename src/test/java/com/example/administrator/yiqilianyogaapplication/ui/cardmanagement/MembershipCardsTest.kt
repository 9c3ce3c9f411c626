/*
 * Exercises the held-card list, its filter round trip and the search by holder name, reading every
 * result from the screens' adapters. The filter test keeps the ActivityController so that it can
 * pause and resume the list around the filter's reply, the way a screen coming back to the front
 * would see it. The search test advances the main looper past a typing delay before it waits for
 * results.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestScreen.nameOf
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MembershipCardsTest {

    /** The venue's held cards are listed; the balance filter the filtration screen returns narrows them. */
    @Test
    fun listsHeldCardsAndFiltersByZeroBalance() {
        TestSession.login()
        val c = Robolectric.buildActivity(MembershipCardsActivity::class.java).setup()
        val a = c.get()
        val ids = { a.mAdapter.items.map { it.id } }
        // Waits until cards 601, 602 and 603 are loaded; card 604 must not appear in this venue's
        // list.
        await { ids().containsAll(listOf("601", "602", "603")) }
        assertFalse("604" in ids())

        // The filter button in the title bar must be visible; tapping it opens the filtration
        // screen for a result.
        assertEquals(View.VISIBLE, a.titleBar!!.rightView.visibility)
        a.titleBar!!.rightView.performClick()
        val filter = shadowOf(a).nextStartedActivityForResult
        assertEquals(MembershipCardsFiltrationActivity::class.java.name, filter.intent.component!!.className)
        // the filter names each option list, so its two 全部/是/否 lists are told apart
        val page = Robolectric.buildActivity(MembershipCardsFiltrationActivity::class.java, filter.intent).setup().get()
        assertEquals(listOf("卡模式", "卡类型", "卡名称", "卡状态", "是否通卡", "余额是否为零"), listOf(R.id.mRvModeCardType, R.id.mRvCardType,
            R.id.mRvCardName, R.id.mRvCardStatus, R.id.mRvGeneralCardType, R.id.mRvBalanceIsZero).map { nameOf(page, it) })
        // The reply arrives while the list is paused, and the list resumes afterwards.
        c.pause()
        // Only balanceIsZero is set, to "1"; all the other filters are left unset.
        shadowOf(a).receiveResult(filter.intent, Activity.RESULT_OK, Intent().putExtra("balanceIsZero", "1"))
        c.resume()
        // Waiting until both a zero-balance card is present and card 601 is gone shows that the
        // filtered reload has finished.
        await { "602" in ids() && "601" !in ids() }
        // Every remaining card parses to a balance of exactly 0.0.
        assertTrue(a.mAdapter.items.all { it.balance.toDouble() == 0.0 })
    }

    /** Searching by the holder's name finds only that member's cards. */
    @Test
    fun searchFindsCardsByHolderName() {
        TestSession.login()
        val a = Robolectric.buildActivity(MembershipCardsSearchActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.mEtSearch).setText("张伟")
        // Advances the main looper 600 ms so that a search delayed after the text change can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        await { a.mAdapter.items.map { it.id }.containsAll(listOf("602", "603")) }
        assertTrue(a.mAdapter.items.all { it.realName == "张伟" })
    }
}
