/*
 * Seeds rows into TestServer.backend's store and reads the appointment screens for
 * AppointmentTest. session and booking build rows in the syllabus and yk_bookings tables and
 * return the ids the store gives them. listBean and card fetch through HttpService the same
 * answers the screens use and pick one row from them, so a test can start a screen with real
 * beans. started and chooseCard handle Robolectric activity starts: started consumes the next
 * recorded startActivity, and chooseCard answers a pending startActivityForResult. texts, shows
 * and click walk the view tree depth first.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentCourseListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentSearchCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ListBean
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Test helpers of the booking part: timetable sessions in the stand-in, and reading screens. */
object BookingKit {
    /**
     * A getter, so every use asks TestServer.backend for its store again instead of holding one.
     */
    val store get() = TestServer.backend.store()

    /** A timetable session of venue 101 (as the timetable stores it); returns its id. */
    fun session(name: String, day: LocalDate, stime: String, galleryful: Int = 10, type: Int = 1, venue: String = "101", room: String = "1"): String {
        val s = JsonObject()
        mapOf("venue_id" to venue, "status" to "1", "tuan_type" to "$type", "course_id" to "1", "course_name" to name,
            "course_img" to "", "hard" to "3", "coach_id" to "1", "coach_name" to "王静", "room_id" to room, "roomname" to "",
            "galleryful" to "$galleryful", "duration" to "60", "sdate" to "$day", "stime" to stime,
            "etime" to LocalTime.parse(stime).plusMinutes(59).toString(), "user_num" to "0", "sign_num" to "0")
            .forEach { (k, v) -> s.addProperty(k, v) }
        // insert returns the stored row, which carries the id the store assigned.
        return store.insert("syllabus", "id", s)["id"].asString
    }

    /** A booking row of a session, as course_addYuyue stores it. */
    fun booking(classId: String, user: String, card: String): String {
        val b = JsonObject()
        mapOf("class_id" to classId, "ven_id" to "101", "user_id" to user, "card_id" to card, "num" to "1", "status" to "1",
            "remark" to "", "qxremark" to "", "user_seat" to "").forEach { (k, v) -> b.addProperty(k, v) }
        return store.insert("yk_bookings", "id", b)["id"].asString
    }

    /** The board's row of a session, fetched as the list fragments fetch it. */
    fun listBean(id: String, day: LocalDate, type: Int = 1): ListBean = runBlocking {
        val json = HttpService().getAppointmentCourseList("$day", type).first()
        // first throws NoSuchElementException when that day's list lacks the id, for example for a
        // session on another day.
        GsonUtils.fromJson(json, AppointmentCourseListBean::class.java).list.first { it.id == id }
    }

    /** A usable card found as AppointmentSearchMemberActivity finds it. */
    fun card(classId: String, keyword: String, key: String = "keyong"): AppointmentSearchCardBean = runBlocking {
        val json = HttpService().searchAppointmentCourseMemberCard(classId, keyword, 1).first()
        // The card list is taken from the answer's member under key; first throws if that list is
        // empty.
        GsonUtils.fromJson<List<AppointmentSearchCardBean>>(json.getJsonFromKey(key),
            GsonUtils.getListType(AppointmentSearchCardBean::class.java)).first()
    }

    /** A calling screen: its context starts the screen under test, as the app's callers do. */
    fun caller(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Starts the activity its caller just started through context.startActivity. */
    fun <T : Activity> started(type: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so each call gets the next start in
        // order.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Answers the screen's pending startActivityForResult with the chosen card, as the search screen does. */
    fun chooseCard(activity: Activity, card: AppointmentSearchCardBean) {
        // Consumes the pending request and replies RESULT_OK with the card under the "dataBean"
        // extra.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("dataBean", card))
    }

    /** The texts shown under the view; a list left without height by the window is laid out first. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> {
            // A RecyclerView that was never laid out has no child rows. Measuring and laying it
            // out at 1080 × 1920 makes it bind rows that can then be read.
            if (view is RecyclerView && view.height == 0) {
                view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                view.layout(0, 0, 1080, 1920)
            }
            (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        }
        else -> emptyList()
    }

    /** The text of the last toast (Toaster shows its own view). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString("") }

    /**
     * Matches on a substring, unlike click, which needs the whole text.
     */
    fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { it.contains(text) }

    /** Clicks the view showing exactly this text, or the nearest parent that takes the click (a list row). */
    fun click(root: View, text: String): Boolean {
        if (root is TextView && root.text.toString() == text && root.isShown) {
            var v: View = root
            // Walks up the parents until one handles the click. It returns false on reaching the
            // root, whose parent is not a View.
            while (!v.performClick()) v = v.parent as? View ?: return false
            return true
        }
        // Searches depth first in child order, and the first matching view that takes the click
        // wins.
        if (root is ViewGroup) for (i in 0 until root.childCount) if (click(root.getChildAt(i), text)) return true
        return false
    }

    /**
     * Reads the session's yk_bookings rows fresh on each call, so await sees new bookings.
     */
    fun bookings(classId: String) = store.where("yk_bookings", "class_id", classId)
}
