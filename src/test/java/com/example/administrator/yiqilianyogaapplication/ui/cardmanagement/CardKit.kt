/*
 * Helpers shared by the card and chain tests for driving screens under Robolectric. Every tap or
 * click first calls settle, which advances the main looper and then sleeps until just over a
 * second has passed since the previous tap, so debounced buttons accept it. The time of the last
 * tap is kept in a single field of this object, shared by every test that uses it. Dialog helpers
 * idle the looper and then act on the newest running dialog, and the store helpers read the
 * backend store that the screens write to.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.UserHoldCardBean
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Steps the card tests share: start a screen as its caller does, tap, answer dialogs, read the store. */
object CardKit {
    /**
     * A getter, so each read asks TestServer for its current store instead of keeping one obtained
     * earlier.
     */
    val store get() = TestServer.backend.store()

    fun await(done: () -> Boolean) = TestServer.await(done = done)

    /** Taps [word] as a finger does, once the app's 1 s tap debounce after the previous tap has passed. */
    fun tapWord(a: Activity, word: String) {
        settle()
        tap(a, word)
    }

    /** Fills a card form's required fields: name, the first card type, price and a validity of [months] months. */
    fun fillRequired(a: Activity, name: String, price: String, months: String) {
        a.findViewById<EditText>(R.id.mEtCardName).setText(name)
        tapWord(a, "会员卡类型*")
        pick(1)
        a.findViewById<EditText>(R.id.mEtCardPrice).setText(price)
        tapWord(a, "有效期*")
        // The validity screen is never built: a reply carrying the months and validity type 0 is
        // made up here and handed straight to the form.
        val validity = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(validity.intent, Activity.RESULT_OK,
            Intent().putExtra("validityNumber", months).putExtra("validityType", 0))
    }

    /** Runs the caller's start(context, …) from an activity and builds the screen from the Intent it started. */
    fun <T : Activity> open(type: Class<T>, start: (Context) -> Unit): T {
        // A bare Activity acts as the caller so that the screen's own start method builds the
        // Intent, extras included.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(caller)
        return Robolectric.buildActivity(type, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /** A held card as the app's list call answers it. */
    fun hold(id: String): UserHoldCardBean = runBlocking { HttpService().getMembershipCards(1, 99).first().first { it.id == id } }

    /**
     * Returns whatever store.find returns for the id column; callers treat a row that is not found
     * as null.
     */
    fun card(table: String, id: String) = store.find(table, "id", id)

    private var last = 0L

    /** Waits out the debounces (wall clock and the looper's clock) after the previous click. */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Sleeps only the rest of 1050 ms since the last tap: a tap 300 ms after the previous one
        // waits 750 ms, and one two seconds later waits 0.
        Thread.sleep(maxOf(0, last + 1050 - System.currentTimeMillis()))
        // Stamped after the wait, so the next tap measures its delay from this one.
        last = System.currentTimeMillis()
    }

    fun click(view: View) {
        settle()
        view.performClick()
    }

    fun clickRow(list: RecyclerView, position: Int) {
        settle()
        // Measuring and laying the list out at 1080 by 5000 creates view holders for its visible
        // rows; without a layout findViewHolderForAdapterPosition returns null and the !! throws.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The dialog shown last, once the main looper has run what showing it posted. */
    private inline fun <reified D : BaseDialog> shown(): D {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // last() is the most recently shown dialog; the cast throws if that dialog is of another
        // kind.
        return BaseDialog.getRunningDialogList().last() as D
    }

    /** Taps OK on the message dialog shown last. */
    fun ok() = shown<MessageDialog>().let { it.okButtonClickListener.onClick(it, null) }

    /** Picks item [index] in the option wheel shown last and confirms. */
    fun pick(index: Int) = shown<CustomDialog>().customView.let {
        it.findViewById<WheelView>(R.id.mOptionPicker).value = index
        it.findViewById<View>(R.id.mBtnConfirm).performClick()
    }

    /** Confirms the bottom dialog shown last (date or option wheel) as it stands. */
    fun confirm() = shown<CustomDialog>().customView.findViewById<View>(R.id.mBtnConfirm).performClick()

    /**
     * Returns an empty string when no toast has been shown; a toast whose view is a TextView is
     * read directly, otherwise the text comes from the standard message view inside it.
     */
    fun toast(): String = ShadowToast.getLatestToast()?.view?.let {
        (it as? android.widget.TextView ?: it.findViewById<android.widget.TextView>(android.R.id.message)).text.toString()
    } ?: ""
}
