/*
 * Exercises the held-card screens against the test backend: putting a card on leave and ending it,
 * suspending a card with a charge, and editing then deleting a card. Each test logs in first,
 * drives a screen through CardKit helpers, waits for the activity to finish, and then checks the
 * card row in the backend store. The manage grid is reached by starting HoldCardManageActivity
 * with the record that hold returns for a card id, and its row index picks the action to run.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import android.view.View
import android.widget.EditText
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.await
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.card
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.click
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.clickRow
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.hold
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.ok
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.open
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.pick
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.store
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HoldCardManageTest {

    /**
     * Reads the card's status field from the yk_cards table as a string; the get call would throw
     * if the card row were gone, so use card directly when a deletion is expected.
     */
    private fun status(id: String) = card("yk_cards", id).get("status").asString

    /** A leave puts the card on leave; 销假 from the manage grid ends it. */
    @Test
    fun leaveThenEndLeave() {
        TestSession.login()
        // Starting through the activity's own start helper builds the same extras the app passes;
        // the card name and id 601 must match a seeded card.
        val leave = open(CardAskLeaveActivity::class.java) { CardAskLeaveActivity.start(it, "瑜伽次卡", "601") }
        click(leave.findViewById(R.id.mBtnSave))
        // The save is asynchronous, so checking the store before the screen finishes would race
        // the backend write.
        await { leave.isFinishing }
        assertEquals("1", status("601"))
        // Both the card status and a matching row in leaves must change; any leave of card 601
        // with status "1" passes, so duplicate leaves do not fail the test.
        assertTrue(store.where("leaves", "card_id", "601").any { it.get("status").asString == "1" })

        val manage = open(HoldCardManageActivity::class.java) { HoldCardManageActivity.start(it, hold("601")) }
        // Row index 4 of the manage grid is the action this test's doc calls 销假; reordering the
        // grid's actions changes which one this tap runs.
        clickRow(manage.findViewById(R.id.mRvCardManage), 4)
        // Confirms the dialog the grid action opens; without it the screen would not finish and
        // the await below would time out.
        ok()
        await { manage.isFinishing }
        assertEquals("0", status("601"))
    }

    /** Suspending with a charge needs the pay method; then the card is suspended with the charge logged. */
    @Test
    fun suspendRequiresPayMethodWhenCharged() {
        TestSession.login()
        val a = open(CardSuspendActivity::class.java) { CardSuspendActivity.start(it, "606") }
        // Turns on the charge option by its visible label, which is what makes a pay method
        // required.
        UserTap.tap(a, "收取手续费")
        click(a.findViewById(R.id.mBtnSave))
        // The first save must be refused with this toast because no pay method has been chosen
        // yet.
        assertEquals("请选择支付方式", toast())
        // The pay-method list loads asynchronously, so the picker is opened only once it holds
        // entries; pick(2) needs at least three.
        await { a.mPayTypeList.isNotEmpty() }
        click(a.findViewById(R.id.mStbPaymentMethod))
        pick(2)
        a.findViewById<EditText>(R.id.mEtAmount).setText("20")
        click(a.findViewById(R.id.mBtnSave))
        await { a.isFinishing }
        assertEquals("4", status("606"))
        // The last card_logs row for card 606 is the one this save wrote, and its changelog object
        // carries the entered amount as a string.
        val log = store.where("card_logs", "card_id", "606").last().getAsJsonObject("changelog")
        assertEquals("20", log.get("money").asString)
    }

    /** The editor saves a new card number; delete from the grid removes the card. */
    @Test
    fun editThenDelete() {
        TestSession.login()
        val edit = open(HoldCardEditorActivity::class.java) { HoldCardEditorActivity.start(it, hold("605")) }
        // The new number is typed before save, so the editor must send the field's current text
        // rather than its loaded value.
        edit.findViewById<EditText>(R.id.mEtCardNumber).setText("C0105")
        click(edit.findViewById<View>(R.id.mBtnSave))
        await { edit.isFinishing }
        assertEquals("C0105", card("yk_cards", "605").get("card_number").asString)

        val manage = open(HoldCardManageActivity::class.java) { HoldCardManageActivity.start(it, hold("605")) }
        // Row index 1 is the delete action; the confirmation below must be accepted before the
        // card is removed.
        clickRow(manage.findViewById(R.id.mRvCardManage), 1)
        ok()
        await { manage.isFinishing }
        // After deletion card returns null rather than throwing, which is why status cannot be
        // used here.
        assertNull(card("yk_cards", "605"))
    }
}
