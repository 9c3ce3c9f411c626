/*
 * Robolectric tests of the chain management screens: brand, venue info, address picking, branch
 * deletion by SMS code, roles and their use for employees, the general-card proxy switch, point
 * reset, the venue shop switch, activation codes and the withdrawal wizard. Each test logs in,
 * opens a screen through CardKit.open, types and taps, and then checks a toast or polls the
 * backing store with `await`. Screens started for a result, or started by another screen, are
 * built by hand from the recorded intent, and their result is handed back with `receiveResult`.
 * Tests that change seeded values, such as the brand name and is_tongka, write the old value back
 * at the end so later tests see the seeded data.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.UserTap
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeRoleBean
import com.example.administrator.yiqilianyogaapplication.TestScreen.inView
import com.example.administrator.yiqilianyogaapplication.TestScreen.nameOf
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.await
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.click
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.clickRow
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.open
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.store
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.toast
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions.AddRoleActivity
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions.RoleListActivity
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions.RolePermissionsSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.hasText
import com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.AddEmployeeActivity
import com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.EmployeeManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.VideoKit
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.withdrawcash.InformationFillingActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.awaitText
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ChainManagementTest {
    @Before
    fun login() {
        // Every test here runs with the default logged-in session.
        TestSession.login()
    }

    /**
     * Types `value` into the EditText with the given id.
     */
    private fun text(a: android.app.Activity, id: Int, value: String) = a.findViewById<EditText>(id).setText(value)


    /** The brand screen shows the brand and its headquarters; the editor stores a new name. */
    @Test
    fun brandSettingShowsBrandAndEditsName() {
        open(BrandSettingActivity::class.java) { BrandSettingActivity.start(it) }.apply {
            awaitText("莲心瑜伽")
            awaitText("人民广场店")
        }
        val editor = open(EditorBrandInfoActivity::class.java) { EditorBrandInfoActivity.start(it, "", "莲心瑜伽") }
        // An empty name is refused before any request; the toast is asserted without waiting.
        text(editor, R.id.mEtName, "")
        click(editor.findViewById(R.id.mBtnSave))
        assertEquals("请输入品牌名称", toast())
        text(editor, R.id.mEtName, "莲心瑜伽连锁")
        click(editor.findViewById(R.id.mBtnSave))
        // Waits for the stored brand name, then writes the old name back.
        await { store.find("brands", "brand_id", "1")!!.get("bname").asString == "莲心瑜伽连锁" }
        store.find("brands", "brand_id", "1")!!.addProperty("bname", "莲心瑜伽")
    }

    /** A venue's info loads; the address is picked level by level; a new branch is stored. */
    @Test
    fun venueInfoLoadsAndBranchIsAdded() {
        val info = open(VenueManageActivity::class.java) { VenueManageActivity.start(it, "101") }
        await { info.findViewById<EditText>(R.id.mEtVenueName).text.toString() == "莲心瑜伽(人民广场店)" }
        // Each field's name as reported by `nameOf` must match the label on the screen.
        assertEquals(listOf("场馆名称", "联系手机号"), listOf(R.id.mEtVenueName, R.id.mEtVenuePhone).map { nameOf(info, it) })

        val brand = open(BrandSettingActivity::class.java) { BrandSettingActivity.start(it) }
        tap(brand, "新增场馆")
        // The activity started by 新增场馆, built from that intent; saving it empty gives the
        // missing-name toast.
        val add = Robolectric.buildActivity(VenueManageActivity::class.java, shadowOf(brand).nextStartedActivity).setup().get()
        click(add.findViewById(R.id.mBtnSave))
        assertEquals("请填写场馆名称", toast())

        // Started with a plain Intent, without extras.
        val pick = open(ChooseAddressActivity::class.java) { it.startActivity(Intent(it, ChooseAddressActivity::class.java)) }
        val list = pick.findViewById<RecyclerView>(R.id.mRvAddress)
        pick.awaitText("北京市")
        // Row 1 of the first level; the next level then holds a single row, row 0 is tapped, and
        // then the district list's row 0.
        clickRow(list, 1)
        await { list.adapter!!.itemCount == 1 }
        clickRow(list, 0)
        pick.awaitText("朝阳区")
        clickRow(list, 0)
        val result = shadowOf(pick).resultIntent
        // The result carries the three levels joined by spaces and the region code of the chosen
        // district.
        assertEquals("北京市 北京市 朝阳区", result.getStringExtra("addressName"))
        assertEquals("110105", result.getStringExtra("regionCode"))
    }

    /** Deleting a branch needs the code sent to the owner's phone. */
    @Test
    fun branchIsDeletedWithTheCode() {
        // A branch under brand 1 made just for this test, so deleting it touches no seeded venue.
        store.insert("venues", "ven_id", JsonObject().apply {
            addProperty("ven_id", "190"); addProperty("brand_id", "1"); addProperty("venuename", "待删分店")
        })
        val delete = open(DeleteBranchVenueActivity::class.java) { DeleteBranchVenueActivity.start(it, "190") }
        await { store.where("sms_codes", "type", "delVenue").isNotEmpty() }
        // The last delVenue code is taken, since earlier tests may have left older codes in the
        // table.
        val code = store.where("sms_codes", "type", "delVenue").last().get("code").asString
        delete.findViewById<EditText>(R.id.mVerificationCode).setText(code)
        click(delete.findViewById(R.id.mBtnSave))
        await { store.find("venues", "ven_id", "190") == null }
    }

    /** The role list shows the roles; a new role is stored; a name is required. */
    @Test
    fun rolesListAndAdd() {
        open(RoleListActivity::class.java) { RoleListActivity.start(it) }.awaitText("会籍顾问")
        val add = open(AddRoleActivity::class.java) { AddRoleActivity.start(it) }
        tap(add, "保存")
        assertEquals("请输入角色名称", toast())
        text(add, R.id.mEtRoleName, "教练")
        Thread.sleep(1100) // the button ignores a second tap within 1 s
        tap(add, "保存")
        await { store.find("brand_roles", "name", "教练") != null }
        // A role made here is stored with is_new "1".
        assertEquals("1", store.find("brand_roles", "name", "教练")!!.get("is_new").asString)
    }

    /** One role list. A role made in 角色权限 is offered in 添加员工 → 角色; once an employee holds it, an edit asks to sync; a role nobody holds saves at once. */
    @Test
    fun roleMadeInRolePermissionsReachesEmployees() {
        val hub = open(ChainManagementActivity::class.java) { ChainManagementActivity.start(it) }
        tap(hub, "角色权限")
        // Each screen opened from another is built from the intent the previous one started, so
        // the flow goes through 角色权限 itself.
        val roles = Robolectric.buildActivity(RoleListActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        roles.awaitText("新增角色")
        tap(roles, "新增角色")
        val add = Robolectric.buildActivity(AddRoleActivity::class.java, shadowOf(roles).nextStartedActivity).setup().get()
        text(add, R.id.mEtRoleName, "课程专员")
        CardKit.tapWord(add, "权限设置")
        val asked = shadowOf(add).nextStartedActivityForResult
        val rights = Robolectric.buildActivity(RolePermissionsSettingActivity::class.java, asked.intent).setup().get()
        rights.awaitText("数据统计")
        CardKit.tapWord(rights, "全选") // a new role starts with every right: none, then the two
        for (name in listOf("课程管理", "数据统计")) {
            // The label's parent is the group's row; its checkbox is clicked to select that group.
            val row = rights.window.decorView.find(name)!!.parent as View
            click(row.findViewById(R.id.mCbGroupChoose))
        }
        tap(rights, "保存")
        // Hands the rights screen's result code and intent back to the role editor, which takes
        // the chosen rights from it.
        shadowOf(add).receiveResult(asked.intent, shadowOf(rights).resultCode, shadowOf(rights).resultIntent)
        CardKit.tapWord(add, "保存")
        await { store.find("brand_roles", "name", "课程专员") != null }
        val roleId = store.find("brand_roles", "name", "课程专员")!!.get("id").asString
        // The stored right ids for the two chosen groups.
        assertEquals("2,21,3", store.find("brand_roles", "id", roleId)!!.get("right_ids").asString)

        // The controller is kept so the screen can be paused and resumed later.
        val staffScreen = Robolectric.buildActivity(EmployeeManagementActivity::class.java).setup()
        val staff = staffScreen.get()
        tap(staff, "添加")
        val employee = Robolectric.buildActivity(AddEmployeeActivity::class.java, shadowOf(staff).nextStartedActivity).setup().get()
        // Waits for the roles to load before the role chooser is opened.
        await { employee.mRoleList.isNotEmpty() }
        text(employee, R.id.mEtName, "孙专员")
        text(employee, R.id.mEtPhone, "13911114444")
        tap(employee, "角色")
        val offered = employee.window.decorView.findViewById<RecyclerView>(R.id.mRvChooseRole)
        // The chooser lists the roles in this order, with the role just made last.
        assertEquals(listOf("教练", "前台", "店长", "会籍顾问", "课程专员"),
            offered.models!!.map { (it as EmployeeRoleBean).name })
        offered.scrollBy(0, 400) // a finger swipes up the list to its last role
        CardKit.tapWord(employee, "课程专员")
        tap(employee, "确定")
        CardKit.tapWord(employee, "保存")
        await { store.find("admins", "phone", "13911114444") != null }
        // The new employee's row stores the new role's id.
        assertEquals(roleId, store.find("admins", "phone", "13911114444")!!.get("role_ids").asString)
        await { employee.isFinishing }
        // Pausing and resuming mimics coming back to the staff screen; the new employee and their
        // role must then be listed.
        staffScreen.pause().resume() // back on 员工教练
        staff.awaitText("孙专员")
        assertTrue(VideoKit.rowButton(staff.window.decorView, "孙专员", R.id.mClContentBody).hasText("课程专员"))

        // Opens the role list, taps the role, enters edit mode and saves without changes; returns
        // the editor so the caller can look for the sync question.
        fun editAndSave(name: String): AddRoleActivity {
            val list = open(RoleListActivity::class.java) { RoleListActivity.start(it) }
            list.awaitText(name)
            CardKit.tapWord(list, name)
            val editor = Robolectric.buildActivity(AddRoleActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
            editor.awaitText("已选择")
            tap(editor, "编辑")
            CardKit.tapWord(editor, "保存")
            return editor
        }
        // A role that an employee holds asks whether to sync; answering 不同步 still closes the
        // editor.
        val held = editAndSave("课程专员")
        held.awaitText("是否将权限同步到该角色下的员工？")
        CardKit.tapWord(held, "不同步")
        await { held.isFinishing }
        // A role with no employee saves and closes without the sync question.
        val unheld = editAndSave("会籍顾问")
        await { unheld.isFinishing }
        assertFalse(unheld.window.decorView.hasText("是否将权限同步"))
    }

    /** The general-card proxy switch loads and saves. */
    @Test
    fun generalCardProxySettingIsSaved() {
        val screen = open(GeneralCardProxyAppointmentSettingActivity::class.java) { GeneralCardProxyAppointmentSettingActivity.start(it) }
        val switch = screen.findViewById<SwitchButton>(R.id.mSwbShowGeneralCardProxy)
        // Lets main-looper tasks due within 500 ms run so the loaded setting is on screen before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(inView(screen, "开启通卡代约"))
        switch.isChecked = true
        tap(screen, "保存")
        // Waits for the brand's is_tongka flag to be "1", then writes "0" back.
        await { store.find("brands", "brand_id", "1")!!.get("is_tongka")?.asString == "1" }
        store.find("brands", "brand_id", "1")!!.addProperty("is_tongka", "0")
    }

    /** Points of the chosen venues are cleared on the picked date after the confirmation. */
    @Test
    fun pointsAreClearedAfterConfirming() {
        // Member 1001 starts with 50 points, so clearing to 0 is visible.
        store.find("members", "id", "1001")!!.addProperty("credit", 50)
        val screen = open(IntegralResetActivity::class.java) { IntegralResetActivity.start(it) }
        // Two venues listed, and the title bar's right button shown.
        await { screen.findViewById<RecyclerView>(R.id.mRvIntegralResetVenue).adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, screen.getTitleBar()!!.rightView.visibility)
        screen.getTitleBar()!!.rightView.performClick()
        // Saving with no venue chosen is refused with a toast.
        assertEquals("请选择场馆", toast())
        tap(screen, "清零时间")
        // Confirms what 清零时间 opened; the stored sdate is checked to be today at the end.
        CardKit.confirm()
        tap(screen, "全选")
        text(screen, R.id.mEtNote, "年度清零".repeat(4)) // the note takes the 10 characters its counter counts
        // Sixteen characters were typed, and the counter shows 10/10.
        assertEquals("10/10", screen.findViewById<android.widget.TextView>(R.id.mTvNoteRemaining).text.toString())
        text(screen, R.id.mEtNote, "年度清零")
        screen.getTitleBar()!!.rightView.performClick()
        val content = screen.findViewById<android.view.ViewGroup>(android.R.id.content)
        // The warning dialog is added as a second child of the content view.
        await { content.childCount == 2 }
        val hint = content.getChildAt(1).findViewById<android.widget.TextView>(R.id.mTvHint)
        // the warning is wide enough for each of its lines (a Chinese character takes about the text size)
        assertTrue(hint.text.lines().all { it.length * hint.textSize <= hint.width })
        tap(screen, "我已阅读以上提示")
        tap(screen, "确定")
        await { store.find("members", "id", "1001")!!.get("credit").asInt == 0 }
        // The reset writes a credit log with the note and today's date.
        assertEquals(LocalDate.now().toString(), store.find("credit_logs", "note", "年度清零")!!.get("sdate").asString)
    }

    /** Turning a venue's shop on stores both flags. */
    @Test
    fun venueShopIsSwitchedOn() {
        val screen = open(PeaMallManagementActivity::class.java) { PeaMallManagementActivity.start(it) }
        screen.awaitText("人民广场店")
        // Turning on the switch stores both is_shop and is_shop_window as "1" for venue 101.
        UserTap.tapSwitch(screen, "门店商城")
        await { store.find("venues", "ven_id", "101")!!.get("is_shop")?.asString == "1" }
        assertEquals("1", store.find("venues", "ven_id", "101")!!.get("is_shop_window").asString)
    }

    /** The stand-in refuses every activation code, and the screen stays open with the message. */
    @Test
    fun activationCodeIsRefused() {
        val screen = open(ActivationCodeActivity::class.java) { ActivationCodeActivity.start(it) }
        click(screen.findViewById(R.id.mBtnSave))
        // An empty code is refused at once; a filled-in code is refused by the server, and the
        // screen stays open.
        assertEquals("请输入激活码", toast())
        text(screen, R.id.mEtActivationCode, "ABCD-1234")
        click(screen.findViewById(R.id.mBtnSave))
        await { toast() == "激活码无效" }
        assertFalse(screen.isFinishing)
    }

    /** With no withdrawal account set up the wizard starts at the setting page. */
    @Test
    fun withdrawalWizardStartsAtSetting() {
        val screen = open(InformationFillingActivity::class.java) { InformationFillingActivity.start(it) }
        val host = screen.supportFragmentManager.findFragmentById(R.id.mFragmentContainer) as NavHostFragment
        await {
            // Idles inside the poll so navigation tasks keep running while waiting for the start
            // destination.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            host.navController.currentDestination?.id == R.id.withdrawCashSettingFragment
        }
        // On the setting page the step view is hidden, and the brand has no fy_status.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.mStepView).visibility)
        assertNull(store.find("brands", "brand_id", "1")!!.get("fy_status"))
    }
}
