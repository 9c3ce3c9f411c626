/*
 * Checks the distribution menu and the per-card commission rules against the test backend's
 * fx_settings and fx_menu tables. rulesFor opens the online card list, waits for the named card,
 * and starts the rule screen with that adapter item as its dataBean extra. The rule tests save and
 * then read the stored setting row back by card id. The menu tests check which screen each row
 * starts and that a role list on a menu entry hides its row.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingKit
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount.BrokerageSettleAccountActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.onlinesellcard.OnLineSellCardActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails.PromoteDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The distribution menu, the cards sold online and their commission rules. */
@RunWith(RobolectricTestRunner::class)
class DistributionSellCardTest {
    /**
     * The stored rule for a card, or null when that card has no rule row.
     */
    private fun setting(cardId: String) = MarketingKit.rows("fx_settings").firstOrNull { it.get("card_id").asString == cardId }

    private fun rulesFor(cardName: String): SetDistributionRulesActivity {
        val list = MarketingKit.open(OnLineSellCardActivity::class.java)
        // The adapter fills asynchronously, so the named card is awaited before the test picks it
        // out.
        TestServer.await { list.mAdapter.items.any { it.cardName == cardName } }
        val intent = Intent().putExtra("dataBean", list.mAdapter.items.first { it.cardName == cardName })
        return org.robolectric.Robolectric.buildActivity(SetDistributionRulesActivity::class.java, intent).setup().get()
    }

    @Test
    fun editedRuleIsStoredWithItsCommission() {
        val a = rulesFor("瑜伽次卡")
        val one = a.findViewById<EditText>(R.id.mEtDistributionRulesOneCommission)
        // Waits until the existing rule has loaded, flagged by mEditorDistributionSetting and with
        // 10 in the first commission field, so the load cannot overwrite the value typed next.
        TestServer.await { a.mEditorDistributionSetting && one.text.toString() == "10" }
        one.setText("20")
        a.findViewById<View>(R.id.mBtnSave).performClick()
        TestServer.await { a.isFinishing }
        assertEquals("20", setting("1")!!.get("newempaward").asString)
        // empaward is stored beside the typed commission, and the test expects "320.00" once that
        // commission is 20.
        assertEquals("320.00", setting("1")!!.get("empaward").asString)
    }

    @Test
    fun cardWithoutRuleStartsFromItsPriceAndIsAdded() {
        val a = rulesFor("年卡")
        // For a card with no rule, the price field starts at the card's price of 3600, and saving
        // adds a new row that carries it as mprice.
        TestServer.await { a.binding.mEtDistributionRulesDiscountsPrice.text.toString() == "3600" }
        a.findViewById<View>(R.id.mBtnSave).performClick()
        TestServer.await { a.isFinishing }
        assertEquals("3600", setting("2")!!.get("mprice").asString)
    }

    @Test
    fun menuRowsOpenTheirScreens() {
        val a = MarketingKit.open(DistributionSellCardActivity::class.java)
        // Each tap's started intent is popped at once so the next tap's intent can be read, which
        // yields the class names in menu order.
        val opened = listOf("在线售卡", "分销列表", "我的佣金", "推广明细", "佣金结算").map {
            tap(a, it)
            shadowOf(a).nextStartedActivity?.component?.className
        }
        assertEquals(listOf(OnLineSellCardActivity::class.java, DistributionListActivity::class.java, MineCommissionActivity::class.java,
            PromoteDetailsActivity::class.java, BrokerageSettleAccountActivity::class.java).map { it.name }, opened)
    }

    @Test
    fun menuHidesSettlementForRolesNotAllowed() {
        TestSession.login() // resets the store, so the menu is changed after it
        // The settlement entry is found by its key, and its role_ids is narrowed to "9" so that
        // the logged-in role is expected to be left out.
        val menu = TestServer.backend.store().table("fx_menu").first { it.get("key").asString == "YONGJINJIESUAN" }
        menu.addProperty("role_ids", "9")
        try {
            val a = org.robolectric.Robolectric.buildActivity(DistributionSellCardActivity::class.java).setup().get()
            TestServer.await { a.binding.mSlBrokerageSettleAccountsBody.visibility == View.GONE }
            assertEquals(View.VISIBLE, a.binding.mSlPromoteDetailsBody.visibility)
        } finally {
            // The row object is the one held in the table, so role_ids is set back to "3" in
            // place.
            menu.addProperty("role_ids", "3")
        }
    }
}
