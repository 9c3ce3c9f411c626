/*
 * Drives the live-course screens under Robolectric: the list, the add and edit form, the host's
 * room, the viewer's room, playback and orders. It checks what they show against rows that
 * VideoKit reads from the test backend. Activities come from VideoKit.open or
 * Robolectric.buildActivity, and a screen another one starts is caught through nextStarted and
 * opened by hand with that intent. Live rooms built here are kept in rooms and destroyed after
 * each test, because a room keeps polling while it is open.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.VideoKit.awaitText
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.VideoKit.nextStarted
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.VideoKit.open
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.VideoKit.row
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.AddLiveCourseActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.LiveCourseListActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.LiveCourseOrderActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.LivePlayActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.LivePlaybackActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.LiveRoomActivity
import com.example.administrator.yiqilianyogaapplication.widget.aliyunplayer.AliYunRenderView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.LiveCourseListBean

/**
 * A tall 2000dp screen by default; the tests that check what fits on a phone screen set 640dp
 * height instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class LiveCourseTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Controllers of the rooms built with buildActivity; only these are destroyed in leaveRooms,
     * so a room opened another way is not.
     */
    private val rooms = mutableListOf<ActivityController<*>>()

    /** A live room polls while it is open: close it, so it does not poll into the next test. */
    @After
    fun leaveRooms() = rooms.forEach { it.destroy() }

    /** A viewer enters room 1 with the extras the list puts (LiveCourseListActivity). */
    private fun viewer(): LivePlayActivity {
        // Logs in itself, because building the activity directly skips VideoKit.open.
        TestSession.login()
        // The room name shown comes from realName, as viewerSeesAudience checks.
        val intent = Intent(app, LivePlayActivity::class.java).putExtra("liveId", "1").putExtra("gid", "0")
            .putExtra("realName", "王静").putExtra("avatarUrl", "")
        // Records the controller before setup, so leaveRooms reaches the room even when a later
        // assertion fails.
        return Robolectric.buildActivity(LivePlayActivity::class.java, intent).also { rooms += it }.setup().get()
    }

    /** The workbench's 课程直播 tile, clear of the customer-service bubble, opens the live list of the venue's rooms. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun liveListShowsRooms() {
        val main = open(MainActivity::class.java)
        // Waits until the customer-service bubble is visible, so the tile is tapped with the
        // bubble already laid out over the screen.
        TestServer.await { main.findViewById<View>(R.id.mClClienteleServicesBody).visibility == View.VISIBLE }
        tap(main, "工作台")
        awaitText(main, "会员卡管理")
        main.findViewById<RecyclerView>(R.id.mRcCollection).scrollBy(0, 300) // a finger swipes up to the 课程 section
        awaitText(main, "课程直播")
        tap(main, "课程直播")
        // The tile only starts the list, so the intent is checked by class name and then opened
        // with login = false.
        val next = nextStarted()!!
        assertEquals(LiveCourseListActivity::class.java.name, next.component!!.className)
        val list = open(LiveCourseListActivity::class.java, next, login = false)
        awaitText(list, "上周直播：冥想")
    }

    /** A live course needs a name. */
    @Test
    fun liveWithoutNameIsRefused() {
        CacheManager.readLiveProtocol = true // read before: its agreement popup would cover the form
        val add = open(AddLiveCourseActivity::class.java)
        tap(add, "保存")
        assertEquals("请填写视频名称", VideoKit.toast())
    }

    /** Editing a room (the row's editor button passes the bean) saves to the store. */
    @Test
    fun editLiveRoomSavesToStore() {
        // Evaluated only for its effect, before the row is read as a bean.
        TestServer.backend
        // Room 1 from live_rooms as a LiveCourseListBean, passed as the data extra that the form
        // edits.
        val data = VideoKit.bean("live_rooms", "1", LiveCourseListBean::class.java)
        CacheManager.readLiveProtocol = true // read before: its agreement popup would cover the form
        val add = open(AddLiveCourseActivity::class.java, Intent(app, AddLiveCourseActivity::class.java).putExtra("data", data))
        add.findViewById<EditText>(R.id.mEtLiveName).setText("周末直播：流瑜伽（加场）")
        tap(add, "保存")
        // The store's row, not the form, shows that the save happened: the new name must reach
        // live_rooms row 1.
        TestServer.await { row("live_rooms", "1").get("name").asString == "周末直播：流瑜伽（加场）" }
    }

    /**
     * The host enters the room from the list, goes live by the word 开始直播 and sees the room's chat; 观众 lists
     * the audience on the first tap; Back offers 结束直播 whole, and 最小化 leaves the room.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun hostGoesLive() {
        // Camera, microphone, phone state and Bluetooth are granted up front, so the room need not
        // ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT)
        val list = open(LiveCourseListActivity::class.java)
        awaitText(list, "周末直播")
        tap(list, "进入直播间")
        var started: Intent? = null
        // Polls until nextStarted returns an intent and keeps the first one it gives.
        TestServer.await { nextStarted()?.also { started = it } != null }
        assertEquals(LiveRoomActivity::class.java.name, started!!.component!!.className)
        val room = Robolectric.buildActivity(LiveRoomActivity::class.java, started).also { rooms += it }.setup().get()
        assertFalse(room.findViewById<View>(R.id.live_room_net_restart).isShown) // 重新开始直播 shows only once the network is lost
        tap(room, "开始直播")
        // Going live shows as room 1's stored status turning "1".
        TestServer.await { row("live_rooms", "1").get("status").asString == "1" }
        awaitText(room, "老师好！")
        tap(room, "观众")
        awaitText(room, "张伟")
        // Back is sent as a raw key down to onKeyDown, and the looper is idled so the exit popup
        // lays out.
        room.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        val exit = room.findViewById<TextView>(R.id.live_room_exit)
        // Each character takes about textSize in width, so four characters need at least 4 ×
        // textSize; with 14px text the view must be 56px wide or more.
        assertTrue(4 * exit.textSize <= exit.width) // 结束直播 whole: a Chinese character takes about the text size
        tap(room, "最小化")
        // 最小化 must finish the room activity.
        TestServer.await { room.isFinishing }
    }

    /** A viewer's 观众 lists who is watching on the first tap; 立即禁言 mutes a member and 解除禁言 lifts it. */
    @Test
    fun viewerSeesAudience() {
        val play = viewer()
        assertEquals("王静", play.findViewById<TextView>(R.id.live_player_room_name).text.toString())
        // The audience button holds its label and its count on two lines.
        awaitText(play, "观众\n2")
        tap(play, "观众\n2")
        awaitText(play, "张伟")
        // The popup is read from the activity's field, so the taps go to the sheet and not to the
        // window under it.
        val sheet = play.liveRoomAudiencePopup!!
        tap(sheet, "立即禁言") // the first row, 李娜's
        // is_shutup on live_users row 1 turns "1" on 立即禁言 and back to "0" on 解除禁言.
        TestServer.await { row("live_users", "1").get("is_shutup").asString == "1" }
        tap(sheet, "解除禁言")
        TestServer.await { row("live_users", "1").get("is_shutup").asString == "0" }
    }

    /** The viewer's room shows the stored chat and who is watching, and plays the room's play address. */
    @Test
    fun viewerSeesChatAndPicture() {
        val play = viewer()
        awaitText(play, "老师好！")
        awaitText(play, "观众\n2")
        // The render view's first child is a plain VideoView, whose shadow records the path set on
        // it.
        val video = play.findViewById<AliYunRenderView>(R.id.mAliYunRenderView).getChildAt(0) as VideoView
        // Waits until the player has been given the room's play address.
        TestServer.await { shadowOf(video).videoPath == "rtmp://play.yoga.example/live/1" }
    }

    /** An ended room with a recording opens the playback of its first recording. */
    @Test
    fun endedRoomOpensPlayback() {
        val list = open(LiveCourseListActivity::class.java)
        awaitText(list, "上周直播：冥想")
        tap(list, "观看回放")
        val started = nextStarted()!!
        val playback = Robolectric.buildActivity(LivePlaybackActivity::class.java, started).setup().get()
        val player = playback.findViewById<StandardGSYVideoPlayer>(R.id.mPlayerView)
        // The player's title must read 直播回放.
        assertEquals("直播回放", player.titleTextView.text.toString())
    }

    /** A live room's orders as its order button opens them. */
    @Test
    fun liveOrdersShowBuyers() {
        // The order screen is given only liveId.
        val orders = open(LiveCourseOrderActivity::class.java,
            Intent(app, LiveCourseOrderActivity::class.java).putExtra("liveId", "1"))
        awaitText(orders, "李娜")
    }
}
