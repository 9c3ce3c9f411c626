/*
 * Robolectric tests for renewing and transferring held card 601. Each test logs in, loads the card
 * with CardKit.hold and opens the screen through the activity's own start helper. It drives the
 * screen with CardKit's click, confirm and pick, then reads row 601 of yk_cards to check what the
 * save stored.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.await
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.card
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.click
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.clickRow
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.confirm
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.hold
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.open
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.pick
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.toast
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.GeneralSearchUserActivity
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CardRenewTest {

    /** Renewing a count card needs the added count; then balance and amount grow by what was entered. */
    @Test
    fun renewAddsBalance() {
        TestSession.login()
        val before = hold("601")
        val a = open(CardRenewActivity::class.java) { CardRenewActivity.start(it, before) }
        // Saving before an increase is entered is refused first.
        click(a.findViewById(R.id.mBtnSave))
        assertEquals("请输入增加数", toast())
        a.findViewById<EditText>(R.id.mEtIncreaseBalance).setText("5")
        click(a.findViewById(R.id.mStbValidityExtensionMaturity))
        // Accepts the date picker's preset date unchanged.
        confirm()
        a.findViewById<EditText>(R.id.mEtAmount).setText("500")
        // Pay types load from the backend; the picker opened below lists nothing until they
        // arrive.
        await { a.mPayTypeList.isNotEmpty() }
        click(a.findViewById(R.id.mStbPaymentMethod))
        // Picks the first pay type.
        pick(0)
        click(a.findViewById(R.id.mBtnSave))
        await { a.isFinishing }
        // Both sums are checked with a delta of 0.0, so the stored values must grow by exactly
        // what was entered.
        assertEquals(before.balance.toDouble() + 5, card("yk_cards", "601").get("balance").asDouble, 0.0)
        assertEquals(before.amount.toDouble() + 500, card("yk_cards", "601").get("amount").asDouble, 0.0)
        // 10 of the 20 + 5 times given are used: 2300元 × 10/25 used, the rest left
        assertEquals("920", card("yk_cards", "601").get("usage_total").asString)
        // The remainder: 2300 − 920 = 1380.
        assertEquals("1380", card("yk_cards", "601").get("residual_cash").asString)
    }

    /** The earliest new expiry offered is the day after the card's end (2030-12-31). */
    @Test
    fun renewalOffersTheDayAfterTheCardsEnd() {
        TestSession.login()
        val a = open(CardRenewActivity::class.java) { CardRenewActivity.start(it, hold("601")) }
        click(a.findViewById(R.id.mStbValidityExtensionMaturity))
        confirm()
        // Confirming the picker without moving it yields the preset date, which is the day after
        // the card's end.
        assertEquals("2031-01-01", a.findViewById<SettingBar>(R.id.mStbValidityExtensionMaturity).rightText.toString())
    }

    /** A card goes to the member picked in the search screen; without one it is refused. */
    @Test
    fun transferToPickedMember() {
        TestSession.login()
        val a = open(TransferCardActivity::class.java) { TransferCardActivity.start(it, hold("601")) }
        click(a.findViewById(R.id.mBtnSave))
        assertEquals("请选择收卡人", toast())

        // The receiver row starts the member search for a result; the test builds that search from
        // the same intent.
        click(a.findViewById(R.id.mStbReceiverName))
        val asked = shadowOf(a).nextStartedActivityForResult
        val search = Robolectric.buildActivity(GeneralSearchUserActivity::class.java, asked.intent).setup().get()
        search.findViewById<EditText>(R.id.mEtSearch).setText("张伟")
        // Moves the main looper clock on by 600 ms, so work delayed after typing runs and the
        // search is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        await { search.mAdapter.items.isNotEmpty() }
        clickRow(search.findViewById(R.id.mRvUser), 0)
        // RESULT_OK is given explicitly, with the intent the search screen set when its first row
        // was picked.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        click(a.findViewById(R.id.mBtnSave))
        await { a.isFinishing }
        assertEquals("1002", card("yk_cards", "601").get("user_id").asString)
    }
}
