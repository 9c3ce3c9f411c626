package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestScreen.awaitInView
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.await
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.card
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.click
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.clickRow
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.open
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.store
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.toast
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter.VenueCardAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VenueCardManagementTest {

    /** A card type of the venue kept in the stand-in's store, as a save would leave it. */
    private fun cardType(id: String, name: String) = store.insert("card_types", "id", com.google.gson.JsonParser.parseString(
        """{"id":"$id","ven_id":"101","card_name":"$name","card_class":"2","card_type":"2","status":"1","isuni":"0","price":"1"}"""
    ).asJsonObject)

    /** The catalogue lists the venue's membership cards by type; 停售 from a card's menu stops selling it; the 体验卡 tab lists the trial cards. */
    @Test
    fun listsCardTypesAndStopsSelling() {
        TestSession.login()
        cardType("98", "季卡")
        val a = open(VenueCardManagementActivity::class.java) { VenueCardManagementActivity.start(it) }
        val list = a.findViewById<RecyclerView>(R.id.mRvMembershipCard)
        val items = { (list.adapter as VenueCardAdapter).items }
        await { items().any { it.id == "98" } }
        assertEquals("次数卡", items().first().cardName)
        clickRow(list, items().indexOfFirst { it.id == "98" })
        tap(a, "停售")
        tap(a, "确定") // a finger's tap also closes the dialog that covers the tabs
        await { card("card_types", "98").get("status").asString == "2" }
        tap(a, "体验卡")
        awaitInView(a, "体验次卡")
    }

    /** 停售 from a trial card's menu marks its row as halted and says so, and its menu then offers 解除停售. */
    @Test
    fun stoppingATrialCardMarksItsRow() {
        TestSession.login()
        val a = open(VenueCardManagementActivity::class.java) { VenueCardManagementActivity.start(it) }
        tap(a, "体验卡")
        val list = a.findViewById<RecyclerView>(R.id.mRvExperienceCard)
        val row = { (list.adapter as VenueCardAdapter).items.indexOfFirst { it.id == "4" } }
        await { row() >= 0 }
        clickRow(list, row())
        tap(a, "停售")
        tap(a, "确定")
        await { card("card_types", "4").get("status").asString == "2" }
        await { toast() == "此卡停售成功" }
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(row())!!.itemView.findViewById<View>(R.id.mIvCardHaltSales).visibility)
        clickRow(list, row())
        awaitInView(a, "解除停售")
    }

    /** Deleting a card type takes the code sent to the owner's phone; a wrong code is refused. */
    @Test
    fun deleteNeedsTheSmsCode() {
        TestSession.login()
        cardType("99", "旧卡")
        val codes = { store.where("sms_codes", "phone", "13800000000").filter { it.get("type").asString == "delCardTypecode" } }
        val sent = codes().size
        val a = open(DeleteCardVerificationActivity::class.java) { DeleteCardVerificationActivity.start(it, "99") }
        await { codes().size > sent }
        val code = codes().last().get("code").asString
        a.findViewById<EditText>(R.id.mVerificationCode).setText(if (code == "000000") "111111" else "000000")
        click(a.findViewById(R.id.mBtnSave))
        await { toast() == "验证码错误" }
        assertNotNull(card("card_types", "99"))
        a.findViewById<EditText>(R.id.mVerificationCode).setText(code)
        click(a.findViewById(R.id.mBtnSave))
        await { a.isFinishing }
        assertNull(card("card_types", "99"))
    }
}
