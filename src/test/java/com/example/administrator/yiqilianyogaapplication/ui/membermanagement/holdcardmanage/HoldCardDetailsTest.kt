/*
 * Robolectric tests for the held-card details screen. One test opens card 601 from the card list
 * and checks its class records, change log and card data. The others go through a member's
 * details, signed in at a given venue, and read the venues shown under 卡信息. The shared
 * firstCardsVenues helper opens the member's first card and returns that text.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestScreen.inView
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.await
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.clickRow
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.MembershipCardsActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment.ChangeRecordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HoldCardDetailsTest {

    /**
     * Collects the text of every leaf TextView under v, ignoring visibility, unlike shownTexts. A
     * TextView subclass that is also a ViewGroup would only be walked through its children.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** A card opened from the held-card list shows its classes, its change log and its data. */
    @Test
    fun detailsShowClassesChangesAndCardData() {
        TestSession.login()
        val list = Robolectric.buildActivity(MembershipCardsActivity::class.java).setup().get()
        await { list.mAdapter.items.any { it.id == "601" } }
        // The row is found by its position in the adapter, so the tap hits card 601 whatever order
        // the list loaded in.
        clickRow(list.findViewById(R.id.mRvMembershipCards), list.mAdapter.items.indexOfFirst { it.id == "601" })
        val a = Robolectric.buildActivity(HoldCardDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("601", a.userHoldCardBean!!.id)

        val classes = a.findViewById<RecyclerView>(R.id.mRvClassRecord)
        await { classes.adapter!!.itemCount >= 2 }
        // A RecyclerView only creates row views once it is measured and laid out; without this,
        // getChildAt(0) would be null.
        classes.measure(0, 0); classes.layout(0, 0, 1080, 5000)
        assertTrue(texts(classes.getChildAt(0)).contains("流瑜伽"))

        tap(a, "变更记录")
        // single fails unless exactly one ChangeRecordFragment is attached after the tab is
        // tapped.
        val changes = a.supportFragmentManager.fragments.filterIsInstance<ChangeRecordFragment>().single()
        await { changes.mAdapter.groupCount >= 1 }

        tap(a, "卡信息")
        await { a.findViewById<TextView>(R.id.mTvCardName)?.let { inView(it, "瑜伽次卡") } == true }
        assertEquals("次数卡", a.findViewById<TextView>(R.id.mTvCardType).text)
        // The shown balance is the bean's balance followed by 次.
        assertEquals("${a.userHoldCardBean!!.balance}次", a.findViewById<TextView>(R.id.mTvCardBalance).text)
    }

    /** From 会员详情: the member's card, tapped there, reads its venue under 适用场馆 on 卡信息. */
    @Test
    fun cardFromMemberDetailsShowsItsVenue() {
        assertEquals("莲心瑜伽(人民广场店)", firstCardsVenues("101", "1001"))
    }

    /** From 会员详情: a 通卡 reads every venue of its card type under 适用场馆, not only the one it was issued at. */
    @Test
    fun generalCardFromMemberDetailsShowsItsVenues() {
        assertEquals("莲心瑜伽(人民广场店),莲心瑜伽(徐家汇店)", firstCardsVenues("102", "1003"))
    }

    /** Signed in at [venue], 会员详情 of [userId] → its first card → 卡信息: what 适用场馆 reads. */
    private fun firstCardsVenues(venue: String, userId: String): String {
        // The venue signed in at decides which venue's view of the member the details screen
        // loads.
        TestSession.login(venue)
        val details = open(MembershipDetailsActivity::class.java, Intent().putExtra("userId", userId))
        val cards = details.findViewById<RecyclerView>(R.id.mRvHoldCard)
        await { (cards.adapter?.itemCount ?: 0) > 0 }
        clickRow(cards, 0)
        val a = Robolectric.buildActivity(HoldCardDetailsActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        tap(a, "卡信息")
        // The venue field is waited for, since it is only found once the 卡信息 tab has been shown.
        await { a.findViewById<TextView>(R.id.mTvCardApplyVenue) != null }
        return a.findViewById<TextView>(R.id.mTvCardApplyVenue).text.toString()
    }
}
