/*
 * Drives the member-card issuing screen, its card picker and the voucher scan screen under
 * Robolectric against the in-process TestServer store, then reads the stored rows to check what
 * was saved. Each test logs in with a seeded card type, builds the issuing activity for member
 * 1001, answers its picker requests with receiveResult, and checks toasts, form fields, yk_cards
 * rows and the member and card-detail pages. openCardPicker must run before issuePicked: the first
 * pauses the issue screen under a live picker, and the second hands the picker's answer back,
 * resumes the issue screen and saves.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.AddVenueCardActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.fillRequired
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.tapWord
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard.ChooseIssueCardActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.HoldCardDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard.IssueMembershipCardActivity
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.huawei.hms.hmsscankit.RemoteView
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class IssueCardAndScanTest {

    @Before
    fun login() {
        TestSession.login()
        val store = TestServer.backend.store()
        // The find guard skips the insert when a row with id 1 already exists, so running setUp
        // again adds no duplicate card type.
        if (store.find("card_types", "id", "1") == null) {
            store.insert("card_types", "id", JsonObject().apply {
                // These values match the ChooseCardBean the tests hand back from the picker, so
                // the saved card and its type row agree on an amount of 10 and a price of 1000.
                addProperty("id", "1"); addProperty("card_name", "十次卡"); addProperty("card_type", "1")
                addProperty("card_amount", "10"); addProperty("card_expiry", "365"); addProperty("price", "1000")
            })
        }
    }

    /**
     * performClick runs the view's listener directly, with no touch events; an id missing from the
     * layout gives a null platform type here, so the call throws a NullPointerException.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun aCardIsIssuedWithTheNextCardNumber() {
        val intent = Intent(RuntimeEnvironment.getApplication(), IssueMembershipCardActivity::class.java)
            .putExtra("userId", "1001").putExtra("sellCardType", 2)
        val issue = Robolectric.buildActivity(IssueMembershipCardActivity::class.java, intent).setup().get()
        val number = issue.findViewById<EditText>(R.id.mEtCardNumber)
        // Both the card number and the pay type list are filled after setup returns, so the test
        // waits for them before touching the form.
        TestServer.await { number.text.isNotEmpty() && issue.mPayTypeList.isNotEmpty() } // the picker below offers the pay types
        // Saving with no card chosen is refused with a toast; the card check comes before the
        // payment check, as the two toasts in order show.
        issue.click(R.id.mBtnSave)
        assertEquals("请选择卡", lastToast())
        // The card row starts the picker for a result; the test reads that request and answers it
        // with receiveResult, as if the picker had returned the bean under cardData.
        issue.click(R.id.mStbCard)
        val choose = shadowOf(issue).nextStartedActivityForResult.intent
        assertEquals(ChooseIssueCardActivity::class.java.name, choose.component!!.className)
        val card = ChooseCardBean(id = "1", cardName = "十次卡", cardType = "1", cardAmount = "10", price = "1000")
        shadowOf(issue).receiveResult(choose, Activity.RESULT_OK, Intent().putExtra("cardData", card))
        issue.click(R.id.mBtnSave)
        assertEquals("请选择付款方式", lastToast())
        // Opening the pay type picker and confirming keeps its default, the first pay type, which
        // the stype assertion below expects.
        issue.click(R.id.mStbPaymentMethod)
        tap(issue, "确定")
        issue.click(R.id.mBtnSave)
        // The row is found by the number the screen filled in; single() also fails if that number
        // was stored twice.
        TestServer.await { rows("yk_cards", "card_number", number.text.toString()).isNotEmpty() }
        val held = rows("yk_cards", "card_number", number.text.toString()).single()
        assertEquals("1001", held.get("user_id").asString)
        assertEquals("1", held.get("stype").asString) // 微信, the first pay type
        assertEquals("1000", held.get("residual_cash").asString) // nothing used yet of the 1000 received
        // The issue screen finishes after a successful save, and only then is the member page
        // built.
        TestServer.await { issue.isFinishing }
        // back on the member's page the new card opens by its number; its 卡信息 shows the quota as 初始余额
        val member = Robolectric.buildActivity(MembershipDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MembershipDetailsActivity::class.java).putExtra("userId", "1001")).setup().get()
        TestServer.await { member.shows(number.text.toString()) }
        tap(member, number.text.toString())
        // The tap on the card starts the details screen, which is built from that started intent
        // with whatever extras it carries.
        val details = Robolectric.buildActivity(HoldCardDetailsActivity::class.java, shadowOf(member).nextStartedActivity).setup().get()
        tap(details, "卡信息")
        // The 卡信息 tab fills its views later, and the safe calls allow the view not to exist yet;
        // the card's quota of 10 must show as the initial balance.
        TestServer.await { details.findViewById<TextView>(R.id.mTvCardInitialBalance)?.text?.toString() == "10" }
        // isShown also needs every ancestor visible, so the value is checked on screen and not
        // only in a hidden view.
        assertTrue(details.findViewById<View>(R.id.mTvCardInitialBalance).isShown)
    }

    @Test
    fun aDayCardPickedAfterACountCardKeepsItsOwnBalanceWithAGift() { // 十次卡 first, then 年卡 with 30 天 given
        val intent = Intent(RuntimeEnvironment.getApplication(), IssueMembershipCardActivity::class.java)
            .putExtra("userId", "1001").putExtra("sellCardType", 2)
        val issue = Robolectric.buildActivity(IssueMembershipCardActivity::class.java, intent).setup().get()
        // Both picks go through the same request-and-answer loop, so the form sees the count card
        // and then the day card; after the 30 gift days are typed, the balance must still be the
        // 年卡's 365.
        for (card in listOf(ChooseCardBean(id = "1", cardName = "十次卡", cardType = "1", cardAmount = "10", price = "1000"),
                ChooseCardBean(id = "2", cardName = "年卡", cardType = "2", cardAmount = "365", price = "3600"))) {
            issue.click(R.id.mStbCard)
            val choose = shadowOf(issue).nextStartedActivityForResult.intent
            shadowOf(issue).receiveResult(choose, Activity.RESULT_OK, Intent().putExtra("cardData", card))
        }
        issue.findViewById<EditText>(R.id.mEtGift).setText("30")
        assertEquals("365", issue.findViewById<EditText>(R.id.mEtActualBalance).text.toString()) // the balance it is saved with
    }

    @Test
    fun aCountCardPickedAfterAComboCardIsIssuedWithoutTheComboProjects() { // 私教组合卡 first, then 十次卡
        val intent = Intent(RuntimeEnvironment.getApplication(), IssueMembershipCardActivity::class.java)
            .putExtra("userId", "1001").putExtra("sellCardType", 2)
        val issue = Robolectric.buildActivity(IssueMembershipCardActivity::class.java, intent).setup().get()
        val number = issue.findViewById<EditText>(R.id.mEtCardNumber)
        TestServer.await { number.text.isNotEmpty() && issue.mPayTypeList.isNotEmpty() }
        // The combo card brings a project list; picking the count card after it must leave the
        // saved row with 0 entries in project.
        for (card in listOf(ChooseCardBean(id = "5", cardName = "私教组合卡", cardType = "4", cardAmount = "10", price = "6000",
                project = listOf(ComboCardProjectBean(projectId = "51", projectName = "私教课", projectNum = "10"))),
                ChooseCardBean(id = "1", cardName = "十次卡", cardType = "1", cardAmount = "10", price = "1000"))) {
            issue.click(R.id.mStbCard)
            val choose = shadowOf(issue).nextStartedActivityForResult.intent
            shadowOf(issue).receiveResult(choose, Activity.RESULT_OK, Intent().putExtra("cardData", card))
        }
        issue.click(R.id.mStbPaymentMethod)
        tap(issue, "确定")
        issue.click(R.id.mBtnSave)
        TestServer.await { rows("yk_cards", "card_number", number.text.toString()).isNotEmpty() }
        assertEquals(0, rows("yk_cards", "card_number", number.text.toString()).single().getAsJsonArray("project").size())
    }

    /** 发会员卡 for member 1001 with its card picker open over it (the seeded cards listed). */
    private fun openCardPicker(): Triple<ActivityController<IssueMembershipCardActivity>, Intent, ActivityController<ChooseIssueCardActivity>> {
        val intent = Intent(RuntimeEnvironment.getApplication(), IssueMembershipCardActivity::class.java)
            .putExtra("userId", "1001").putExtra("sellCardType", 2)
        // The controller is kept, not only the activity, so the issue screen can be paused while
        // the picker is on top and resumed in issuePicked.
        val screen = Robolectric.buildActivity(IssueMembershipCardActivity::class.java, intent).setup()
        val issue = screen.get()
        TestServer.await { issue.findViewById<EditText>(R.id.mEtCardNumber).text.isNotEmpty() && issue.mPayTypeList.isNotEmpty() }
        issue.click(R.id.mStbCard)
        val choose = shadowOf(issue).nextStartedActivityForResult.intent
        screen.pause()
        val list = Robolectric.buildActivity(ChooseIssueCardActivity::class.java, choose).setup()
        // Waits for the picker to list the seeded card types, 年卡 among them.
        TestServer.await { list.get().shows("年卡") }
        // The request intent is returned because receiveResult must be given the same request the
        // issue screen started.
        return Triple(screen, choose, list)
    }

    /** Back on 发会员卡 with the picker's card: 付款方式 → 确定 → 保存; the number of the card the store then holds. */
    private fun issuePicked(screen: ActivityController<IssueMembershipCardActivity>, choose: Intent, cards: ChooseIssueCardActivity,
                            fill: IssueMembershipCardActivity.() -> Unit = {}): String {
        val issue = screen.get()
        // The picker's own result code and intent are handed back as its answer, so the card
        // tapped in the picker is what the form receives.
        shadowOf(issue).receiveResult(choose, shadowOf(cards).resultCode, shadowOf(cards).resultIntent)
        screen.resume() // back on the issue screen, which its picker shows over
        // fill runs after the card is applied and before saving, so anything it types is what gets
        // saved.
        issue.fill()
        issue.click(R.id.mStbPaymentMethod)
        tap(issue, "确定")
        issue.click(R.id.mBtnSave)
        val number = issue.findViewById<EditText>(R.id.mEtCardNumber).text.toString()
        TestServer.await { rows("yk_cards", "card_number", number).isNotEmpty() }
        return number
    }

    @Test
    fun aMonthsCardIssuedTodayIsValidForItsMonths() {
        val (screen, choose, list) = openCardPicker()
        tap(list.get(), "年卡")
        val number = issuePicked(screen, choose, list.get())
        val type = rows("card_types", "card_name", "年卡").single()
        assertEquals("0", type.get("is_day").asString) // its card_expiry counts months
        // plusMonths clamps to the last valid day of the target month, and the stored valid_till
        // must equal that date in ISO form exactly.
        val till = LocalDate.now().plusMonths(type.get("card_expiry").asLong).toString()
        assertEquals(till, rows("yk_cards", "card_number", number).single().get("valid_till").asString)
        val member = Robolectric.buildActivity(MembershipDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MembershipDetailsActivity::class.java).putExtra("userId", "1001")).setup().get()
        TestServer.await { member.shows(number) }
        // The member page prints the same date after 有效期 and a full-width colon.
        assertTrue(member.shows("有效期：$till"))
    }

    @Test
    fun aYearCardsGiftDaysLengthenItAndCostNothing() { // 年卡, 实收 3300, 赠送 30 天
        val (screen, choose, list) = openCardPicker()
        tap(list.get(), "年卡")
        val number = issuePicked(screen, choose, list.get()) {
            findViewById<EditText>(R.id.mEtFundsReceived).setText("3300")
            findViewById<EditText>(R.id.mEtGift).setText("30")
        }
        val member = Robolectric.buildActivity(MembershipDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MembershipDetailsActivity::class.java).putExtra("userId", "1001")).setup().get()
        TestServer.await { member.shows(number) }
        tap(member, number)
        val details = Robolectric.buildActivity(HoldCardDetailsActivity::class.java, shadowOf(member).nextStartedActivity).setup().get()
        tap(details, "卡信息")
        TestServer.await { details.findViewById<TextView>(R.id.mTvCardBalance)?.text?.isNotEmpty() == true }
        val text = { id: Int -> details.findViewById<TextView>(id).text.toString() }
        assertEquals("395天", text(R.id.mTvCardBalance)) // the 年卡's 365 days and the 30 given
        // Validity is the 年卡's 12 months from today, then the 30 gift days on top.
        assertEquals(LocalDate.now().plusMonths(12).plusDays(30).toString(), text(R.id.mTvCardValidity))
        assertEquals("0元", text(R.id.mTvAmountConsumption))
        // Nothing is consumed yet, and the remaining amount is the 3300 received, not the 3600
        // price.
        assertEquals("3300元", text(R.id.mTvAmountResidue))
    }

    @Test
    fun aTermCardTypeAddedInTheAppIsIssued() { // the form sends a 期限卡 without 卡额
        val (screen, choose, list) = openCardPicker()
        val cards = list.get()
        cards.findViewById<RecyclerView>(R.id.mIssueCardRecycler).scrollBy(0, 2000) // a finger swipes up to the list's end
        tapWord(cards, "新增会员卡")
        // The add-card screen is started without a result request, so it is built from
        // nextStartedActivity.
        val add = Robolectric.buildActivity(AddVenueCardActivity::class.java, shadowOf(cards).nextStartedActivity).setup().get()
        fillRequired(add, "季卡", "899", "3") // its first type, 期限卡, of 3 months
        tapWord(add, "保存")
        TestServer.await { add.isFinishing }
        // Pausing and resuming the picker models coming back to it after the add screen closes;
        // the new 季卡 must then be listed.
        list.pause().resume()
        TestServer.await { cards.shows("季卡") }
        tapWord(cards, "季卡")
        val held = rows("yk_cards", "card_number", issuePicked(screen, choose, cards)).single()
        assertEquals("1001", held.get("user_id").asString)
        assertEquals("季卡", held.get("card_name").asString)
        // The expected balance counts the days from today to three months on, so it lies between
        // 89 and 92 depending on the month it starts in.
        val days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.now().plusMonths(3))
        assertEquals(days.toString(), held.get("balance").asString) // its days, today to the end of its validity
    }

    /**
     * Encodes the text as a 200 by 200 QR matrix and paints it pixel by pixel: set modules opaque
     * black (-0x1000000 is 0xFF000000), the rest opaque white (-1 is 0xFFFFFFFF).
     */
    private fun qr(text: String): Bitmap {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        return Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 200) for (y in 0 until 200) setPixel(x, y, if (m[x, y]) -0x1000000 else -1)
        }
    }

    @Test
    fun aScannedVoucherIsWrittenOffToTheMember() {
        val intent = Intent(RuntimeEnvironment.getApplication(),
            com.example.administrator.yiqilianyogaapplication.ui.membermanagement.ScanCodeVerificationActivity::class.java)
            .putExtra("phone", "13900000001")
        val scan = Robolectric.buildActivity(ScanCodeVerificationActivity::class.java, intent).setup().get()
        // The camera view is taken as the first child of mFlRim and cast to the scan kit's
        // RemoteView; the cast throws if that child is anything else.
        val camera = scan.findViewById<FrameLayout>(R.id.mFlRim).getChildAt(0) as RemoteView
        // A bare code is refused with a toast asking for a 抖音 voucher, while the link form below
        // opens the phone popup.
        camera.onFrame(qr("7100000000002"))
        assertEquals("请扫描抖音凭证", lastToast())
        val url = "https://v.douyin.com/yoga-voucher-7100000000002"
        camera.onFrame(qr(url))
        // The popup's views are looked up from the window's decor view; its field's hint shows
        // that it is open.
        assertEquals("请填写手机号", scan.window.decorView.findViewById<EditText>(R.id.mEtPhone).hint.toString())
        tap(scan, "取消") // closes the popup; the code still in front of the camera opens it again
        // Null shows the popup left the view tree after 取消.
        assertNull(scan.window.decorView.findViewById<EditText>(R.id.mEtPhone))
        camera.onFrame(qr(url))
        scan.window.decorView.findViewById<EditText>(R.id.mEtPhone).setText("13900000001")
        scan.tap("确定")
        TestServer.await { scan.isFinishing }
        // After 确定 the voucher is marked status 1, a card numbered by the voucher code belongs to
        // member 1001, and a log row is written under that code.
        assertEquals("1", rows("dy_coupons", "url", url).single().get("status").asString)
        assertEquals("1001", rows("yk_cards", "card_number", "7100000000002").single().get("user_id").asString)
        assertEquals("李娜", rows("dy_logs", "certificate_id", "7100000000002").single().get("username").asString)
    }
}
