/*
 * Covers brand-wide general cards: upgrading a stored venue card for a second venue, and listing
 * and adding general cards. Both tests choose venues through the same steps: open the venue
 * chooser, click a row in mRvVenue, confirm, then save. Each waits for its screen to finish before
 * reading card_types back from the store.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import android.app.Activity
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.await
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.card
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.click
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.clickRow
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.fillRequired
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.open
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.store
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.tapWord
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.toast
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard.AddGeneralCardActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard.GeneralCardListActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeneralCardTest {

    /** A venue card upgraded for the login venue and one more becomes a brand card of both. */
    @Test
    fun upgradeVenueCardToGeneralCard() {
        TestSession.login()
        // Seeds venue card 97 of venue 101 with isuni "0", so the upgrade's switch to "1" can be
        // seen in the store.
        store.insert("card_types", "id", JsonParser.parseString(
            """{"id":"97","ven_id":"101","card_name":"周卡","card_class":"2","card_type":"2","status":"1","isuni":"0"}""").asJsonObject)
        val a = open(UpgradeGeneralCardActivity::class.java) { UpgradeGeneralCardActivity.start(it, "97", 2) }
        // The venue list must hold both venues before a row index is looked up in it.
        await { a.mVenueListData?.size == 2 }
        click(a.findViewById(R.id.mStbCardApplyVenue))
        // Finds the row of venue 102 by its id rather than by position, so the test does not
        // depend on the order of the list.
        clickRow(a.findViewById(R.id.mRvVenue), a.mVenueListData!!.indexOfFirst { it.id == "102" })
        click(a.findViewById(R.id.mBtnConfirm))
        click(a.findViewById(R.id.mBtnSave))
        await { a.isFinishing }
        assertEquals("1", card("card_types", "97").get("isuni").asString)
        // The stored venues keep the login venue 101 and add the picked venue 102.
        assertEquals("[\"101\",\"102\"]", card("card_types", "97").get("venues").toString())
    }

    /** The brand's general cards are listed; a new one needs its venues and is stored for them. */
    @Test
    fun listAndAddGeneralCard() {
        TestSession.login()
        val list = open(GeneralCardListActivity::class.java) { GeneralCardListActivity.start(it) }
        // Waits until the list shows 莲心通卡, which is present before this test adds any card.
        await { list.mAdapter.items.any { it.cardName == "莲心通卡" } }

        val a = open(AddGeneralCardActivity::class.java) { AddGeneralCardActivity.start(it, 2) }
        fillRequired(a, "品牌月卡", "399", "1")
        tapWord(a, "保存")
        // Every other required field is filled, so the lack of a venue is the only reason saving
        // is refused here.
        assertEquals("请选择适用场馆", toast())

        await { a.mVenueListData.size == 2 }
        tapWord(a, "适用场馆")
        // Row 1 of the two venues; the stored venues below show that it is venue 102.
        clickRow(a.findViewById(R.id.mRvVenue), 1)
        click(a.findViewById(R.id.mBtnConfirm))
        tapWord(a, "保存")
        await { a.isFinishing }
        val card = store.find("card_types", "card_name", "品牌月卡")
        assertEquals("1", card.get("isuni").asString)
        assertEquals("[\"102\"]", card.get("venues").toString())
        // vname holds the display name of the chosen venue.
        assertEquals("莲心瑜伽(徐家汇店)", card.get("vname").asString)
    }
}
