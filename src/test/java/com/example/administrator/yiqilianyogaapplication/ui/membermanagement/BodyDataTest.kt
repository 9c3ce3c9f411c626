/*
 * Robolectric tests of a member's body data: manual measurements added, listed, shown in detail
 * and deleted; detail pictures following edits; a workbench flow that picks the member through
 * search; body-fat reports opening a chart; and a scale measurement being uploaded. Every test
 * logs in first, then builds screens from intents made here or recorded by the previous screen,
 * using start. Results are checked by polling store rows or shown texts with TestServer.await.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestScreen.nameOf
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap
import com.example.administrator.yiqilianyogaapplication.ui.collection.CollectionFragment
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.main.nextStarted
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat.BodyFatDataActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat.BodyFatDataInfoActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat.BodyFatMeasureActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodymeasurement.BodyMeasurementActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodymeasurement.BodyMeasurementDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.setting.BrowserActivity
import com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata.AddBodyDataActivity
import com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata.BodySearchUserActivity
import com.google.gson.JsonArray
import com.qn.device.out.QNBleApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BodyDataTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun login() {
        TestSession.login()
    }

    /**
     * Builds and sets up the activity class named in the intent's component, so an intent captured
     * from nextStartedActivity opens the screen the app asked for. The unchecked cast takes A from
     * the caller's declared type. A null component or an unknown class throws.
     */
    private fun <A : Activity> start(intent: Intent): A =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

    /**
     * Int values are put as Int extras and every other value as its toString, so "userId" to
     * "1002" arrives as a String extra.
     */
    private fun intent(cls: Class<*>, vararg extras: Pair<String, Any>) = Intent(app, cls).apply {
        extras.forEach { (k, v) -> if (v is Int) putExtra(k, v) else putExtra(k, v.toString()) }
    }

    @Test
    fun measurementsAreListedAndADetailIsDeleted() {
        val list: BodyMeasurementActivity = start(intent(BodyMeasurementActivity::class.java, "userId" to "1002", "userName" to "张伟", "headImage" to ""))
        // The title bar's right view must be visible before it is clicked to open the add screen.
        assertEquals(View.VISIBLE, list.titleBar!!.rightView.visibility)
        list.titleBar!!.rightView.performClick()
        val add: AddBodyDataActivity = start(shadowOf(list).nextStartedActivity)
        add.findViewById<EditText>(R.id.mEtWeight).setText("0")
        add.findViewById<View>(R.id.mBtnSave).performClick()
        // A weight of 0 is refused with this toast, and the save is then repeated with valid
        // values.
        assertEquals("体重需大于零", lastToast())
        add.findViewById<EditText>(R.id.mEtWeight).setText("70.5")
        add.findViewById<EditText>(R.id.mEtHeight).setText("178")
        add.findViewById<View>(R.id.mBtnSave).performClick()
        TestServer.await { rows("body_detections", "user_id", "1002").isNotEmpty() }
        // single() requires exactly one detection row for user 1002 at this point, and its id
        // feeds the details screen.
        val id = rows("body_detections", "user_id", "1002").single().get("id").asString
        // A fresh list screen, so it loads after the save has reached the store.
        val again: BodyMeasurementActivity = start(intent(BodyMeasurementActivity::class.java, "userId" to "1002", "userName" to "张伟", "headImage" to ""))
        TestServer.await { again.shows("70.5") }
        assertTrue(listOf("BMI", "体脂率", "体重").all { it in again.shownTexts() }) // each figure is named
        val details: BodyMeasurementDetailsActivity = start(intent(BodyMeasurementDetailsActivity::class.java,
            "userId" to "1002", "userName" to "张伟", "bodyMeasurementId" to id))
        TestServer.await { details.shows("178") }
        // The labels paired with the height, weight and right-calf value views must be, in order,
        // 身高, 体重 and 右小腿围.
        assertEquals(listOf("身高", "体重", "右小腿围"), listOf(R.id.mTvHeight, R.id.mTvWeight, R.id.mTvCalfCircumferenceRight).map { nameOf(details, it) })
        assertEquals(View.VISIBLE, details.titleBar!!.rightView.visibility)
        details.titleBar!!.rightView.performClick()
        details.tap("删除")
        details.tap("确定")
        // Deletion is checked only through the store: the user's rows must become empty.
        TestServer.await { rows("body_detections", "user_id", "1002").isEmpty() }
    }

    /** Back on 体测详情 after each edit: a kept picture shows once, and removed pictures are no longer shown. */
    @Test
    fun aRecordsPicturesFollowEachEdit() {
        // The stored row is edited in place rather than through the app, and each pause and resume
        // below is followed by waiting for the screen to show the new weight.
        val row = rows("body_detections", "id", "1").single()
        row.add("picture", JsonArray().apply { add("http://127.0.0.1/body-1.jpg") })
        val screen = Robolectric.buildActivity(BodyMeasurementDetailsActivity::class.java, intent(BodyMeasurementDetailsActivity::class.java,
            "userId" to "1001", "userName" to "李娜", "bodyMeasurementId" to "1")).setup()
        // The adapter is captured once, so each item count below is read from this same adapter
        // after it has been refreshed.
        val pictures = screen.get().findViewById<RecyclerView>(R.id.mRvBodyImage).adapter!!
        TestServer.await { screen.get().shows("55.2") }
        assertEquals(1, pictures.itemCount)
        row.addProperty("weight_value", "54.8") // an edit that keeps the picture
        // pause().resume() runs the screen through onPause and onResume, after which the new
        // weight must appear.
        screen.pause().resume()
        TestServer.await { screen.get().shows("54.8") }
        assertEquals(1, pictures.itemCount)
        row.addProperty("weight_value", "54.6") // an edit that removes it
        row.add("picture", JsonArray())
        screen.pause().resume()
        TestServer.await { screen.get().shows("54.6") }
        assertEquals(0, pictures.itemCount)
    }

    /** From 工作台 → 体测数据 a member is picked by the 会员 row and the measurement is saved for them. */
    @Test
    fun workbenchRecordsAPickedMembersBodyData() {
        val main = open(MainActivity::class.java)
        main.skipCollectionFragment()
        // first throws when no CollectionFragment is attached, so the workbench must be present
        // after skipCollectionFragment.
        val workbench = main.supportFragmentManager.fragments.first { it is CollectionFragment }.requireView()
        TestServer.await { workbench.find("体测数据") != null }
        UserTap.tap(workbench, "体测数据")
        val add: AddBodyDataActivity = start(nextStarted())
        UserTap.tap(add, "会员")
        // Tapping 会员 must record a startActivityForResult to the member search, whose intent then
        // builds that screen.
        val asked = shadowOf(add).nextStartedActivityForResult
        assertEquals(BodySearchUserActivity::class.java.name, asked.intent.component!!.className)
        val search = Robolectric.buildActivity(BodySearchUserActivity::class.java, asked.intent).setup().get()
        search.findViewById<EditText>(R.id.mEtSearch).setText("13900000002")
        // Advances the main looper's clock by 600 ms after typing, so any delayed work posted by
        // the search field runs before the results are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        TestServer.await { search.shows("张伟") }
        UserTap.tap(search, "张伟")
        TestServer.await { search.isFinishing }
        // RESULT_OK is passed with the search screen's result intent, so the picked member's name
        // must then show on the add screen.
        shadowOf(add).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        TestServer.await { add.shows("张伟") }
        add.findViewById<EditText>(R.id.mEtWeight).setText("61.5")
        UserTap.tap(add, "保存")
        TestServer.await { rows("body_detections", "user_id", "1002").isNotEmpty() }
    }

    @Test
    fun bodyFatReportsListAndOpenTheChart() {
        val data: BodyFatDataActivity = start(intent(BodyFatDataActivity::class.java,
            "userId" to "1001", "sex" to "2", "birthday" to "1992-03-15", "height" to "163"))
        TestServer.await { data.shows("20.8") }
        data.findViewById<View>(R.id.mBtnFatChart).performClick()
        TestServer.await { shadowOf(data).peekNextStartedActivity() != null }
        val browser = shadowOf(data).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, browser.component!!.className)
        // The chart URL must end with the user id from the intent extra.
        assertTrue(browser.getStringExtra("url")!!.endsWith("chart?userid=1001"))
    }

    @Test
    fun theScaleMeasuresAndTheResultIsUploaded() {
        // The test turns on BLE support, enables the adapter and grants the scan, connect,
        // advertise and location permissions, so the measure screen can use Bluetooth.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.enable()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION)
        // A device with the vendor's authorisation: the SDK is started as App starts it.
        QNBleApi.getInstance(app).initSdk("test-app", """{"app_id":"test-app","server_type":1}""", false) { _, _ -> }
        // A member with no birthday or height on file sees what each blank row asks for.
        val blank: BodyFatDataInfoActivity = start(intent(BodyFatDataInfoActivity::class.java, "userId" to "1002", "sex" to "1"))
        // With no birthday or height extras, each row shows its hint instead of a value.
        assertEquals(listOf("请选择生日", "请选择身高"), listOf(R.id.mTvInfoBirthday, R.id.mTvInfoHeight).map { blank.findViewById<TextView>(it).hint.toString() })
        val info: BodyFatDataInfoActivity = start(intent(BodyFatDataInfoActivity::class.java,
            "userId" to "1002", "sex" to "1", "birthday" to "1988-11-02", "height" to "175"))
        assertEquals(listOf("生日", "身高(cm)"), listOf(R.id.mTvInfoBirthday, R.id.mTvInfoHeight).map { nameOf(info, it) })
        info.findViewById<View>(R.id.mBtnStartMeasure).performClick()
        // The measure screen is built from the intent that 开始测量 recorded on the info screen.
        val measure: BodyFatMeasureActivity = start(shadowOf(info).nextStartedActivity)
        TestServer.await { rows("scale_measurements", "user_id", "1002").isNotEmpty() }
        val row = rows("scale_measurements", "user_id", "1002").single()
        assertEquals("62.5", row.get("weight").asString)
        // 175 cm is 1.75 m, and 62.5 / (1.75 × 1.75) = 62.5 / 3.0625 ≈ 20.41, stored rounded as
        // 20.4.
        assertEquals("20.4", row.get("bmi").asString) // 62.5 kg at 175 cm
        // Body fat is checked only against a 5 to 45 range, not against an exact value.
        assertTrue(row.get("bodyfat").asString.toDouble() in 5.0..45.0)
        // After the upload, the measure screen moves on to BrowserActivity.
        TestServer.await { shadowOf(measure).peekNextStartedActivity() != null }
        assertEquals(BrowserActivity::class.java.name, shadowOf(measure).nextStartedActivity.component!!.className)
    }
}
