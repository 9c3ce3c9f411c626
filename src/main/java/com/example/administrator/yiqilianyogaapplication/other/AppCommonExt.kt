/*
 * Gathers small app-wide helpers: launching activities, reading Parcelable extras on any API
 * level, toasts, card cover choice, lenient JSON reads, string and number formatting, search
 * debouncing, keyword highlighting, click throttling, theme colours and dp/sp conversion. The
 * functions do not depend on each other, and many top-level forms have an extension twin that only
 * delegates to them. Where the two would compile to the same JVM signature, @JvmName tells them
 * apart. The only state is held per call, in closures: a Handler with its pending runnable, and a
 * last-click timestamp.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.ConvertUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.hjq.toast.Toaster
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * The block runs on the Intent before startActivity, so extras and flags set in it are delivered;
 * A is reified, so the target class comes from the type argument.
 */
inline fun <reified A> openActivity(context: Context, block: Intent.() -> Unit) {
    val intent = Intent(context, A::class.java)
    intent.block()
    context.startActivity(intent)
}

inline fun <reified A> openActivity(context: Context) {
    val intent = Intent(context, A::class.java)
    context.startActivity(intent)
}

/**
 * API 33 and up use the typed overload; below that the untyped value is cast with as?, so a value
 * of another type yields null rather than throwing.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(key) as? T
    }
}
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }
}

/**
 * Below API 33 the element type is not checked at runtime because of generic erasure, unlike the
 * typed call.
 */
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }
}

inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayListExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayListExtra(key)
    }
}

fun toast(text: CharSequence) {
    Toaster.show(text)
}

fun toast(@StringRes id: Int) {
    Toaster.show(id)
}

@JvmName("toastText")
fun CharSequence.toast() = toast(this)


@DrawableRes
fun getCardDefPic(type: String, trialPeriod: Boolean): Int {
    // For example, type "2" with trialPeriod true gives trial_period_date_card_icon; "3" ignores
    // trialPeriod; any other code, including "", gives default_card_cover.
    return when (type) {
        "1" -> if (trialPeriod) R.mipmap.trial_period_number_card_icon else R.mipmap.member_number_card_icon
        "2" -> if (trialPeriod) R.mipmap.trial_period_date_card_icon else R.mipmap.member_date_card_icon
        "3" -> R.mipmap.member_stored_value_card_icon
        "4" -> if (trialPeriod) R.mipmap.trial_period_combo_card_icon else R.mipmap.member_combo_card_icon
        else -> R.mipmap.default_card_cover
    }
}

/**
 * 根据Key获取Json对应的Value
 *
 * @param jsonStr Json字符串
 * @param key     键
 * @return 获取失败为""
 */
fun getJsonFromKey(jsonStr: String, key: String): String {
    // A parse failure or a missing key is swallowed and "" is returned; getString coerces
    // non-strings, so {"a":1} with key "a" gives "1".
    val json: JSONObject
    var back = ""
    try {
        json = JSONObject(jsonStr)
        back = getJsonValue(json, key)
    } catch (ignored: JSONException) {
    }
    return back
}

@JvmName("getJsonFromKeyOf")
fun String.getJsonFromKey(key: String): String = getJsonFromKey(this, key)

private fun getJsonValue(json: JSONObject, key: String): String {
    var back = ""
    try {
        back = json.getString(key)
    } catch (ignored: JSONException) {
    }
    return back
}

/**
 * 判断输入的String类型参数是否为空
 */
fun String?.isStrEmpty(): Boolean {
    // " null " is not empty here: the "null" check compares the untrimmed text.
    return (this == null || this.trim() == "" || this == "null")
}

@JvmName("isStrEmptyOf")
fun isStrEmpty(str: String?): Boolean = str.isStrEmpty()

/**
 * 保留小数（四舍五入）
 */
fun String.keepDecimal(scale: Int = 2): String {
    // Rounds half-up through BigDecimal, so "2.345" gives "2.35" and "3" gives "3.00"; empty-like
    // input, including "null", is returned unchanged, and non-numeric text throws
    // NumberFormatException.
    val text = this
    return text.let {
        if (!text.isStrEmpty()) {
            BigDecimal(this).setScale(scale, RoundingMode.HALF_UP).toString()
        } else it
    }
}

fun keepDecimal(str: String): String = str.keepDecimal()

/**
 * Uses the default locale, so 3.14159f can print as "3.14" or "3,14".
 */
fun Float.formatToTwoDecimalPlaces() = "%.2f".format(this)


/**
 * Each edit cancels the pending runnable and reschedules it. The action therefore fires once,
 * delayMillis after the last edit, on the main thread, with the text as it is then. Typing "yo"
 * then "ga" inside a 500 ms delay gives one call with "yoga". Every call to this function adds
 * another watcher.
 */
fun EditText.doSearchAfterDelay(delayMillis: Long, action: (String) -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    val searchRunnable = Runnable {
        val query = this.text.toString()
        action(query)
    }
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            handler.removeCallbacks(searchRunnable)
            handler.postDelayed(searchRunnable, delayMillis)
        }
    })
}

/**
 * keyword is compiled as a regex, so "." or "(" change the match; an invalid pattern is caught and
 * the plain text is returned. Only the first match is coloured, because find runs once.
 */
fun getHighLightKeyWord(
    text: String,
    keyword: String,
    color: Int,
    ignoreCase: Boolean = true
): SpannableString {
    return try {
        val spannableString = SpannableString(text)

        val pattern = if (ignoreCase) {
            Pattern.compile("(?i)$keyword")
        } else {
            Pattern.compile(keyword)
        }
        val matcher = pattern.matcher(spannableString)
        if (matcher.find()) {
            spannableString.setSpan(
                ForegroundColorSpan(color),
                matcher.start(),
                matcher.end(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spannableString
    } catch (e: Exception) {
        SpannableString(text)
    }
}

/**
 * 防止快速点击的扩展函数，防抖间隔为 1000 毫秒
 * @param listener 点击事件的回调
 */
fun View.setDebouncedOnClickListener(
    listener: View.OnClickListener?
) {
    // The timestamp lives in this closure, so every call starts a fresh throttle; starting at 0
    // lets the first click through.
    var lastClickTime: Long = 0L
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // Clicks 1000 ms or less after the last accepted one are dropped and don't reset the
        // timer: accepted at 0, ignored at 600 and 1000, accepted at 1001.
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime
            listener?.onClick(view)  // 在符合条件时触发事件
        } else {
            Timber.e( "点击过快，取消触发")
        }
    }
}

/**
 * Falls back to defSubjectColor when the current theme does not define the attribute.
 */
fun getThemeSubjectColor(context: Context, @AttrRes id: Int = R.attr.themeSubjectColor): Int {
    val theme = context.theme
    val typedValue = TypedValue()
    if (theme.resolveAttribute(id, typedValue, true)) {
        // The attribute must reference a colour resource, because only resourceId is read here.
        return ResourcesCompat.getColor(context.resources, typedValue.resourceId, theme)
    }
    return ContextCompat.getColor(context, R.color.defSubjectColor)
}

@JvmName("getThemeSubjectColorOf")
fun Context.getThemeSubjectColor(@AttrRes id: Int = R.attr.themeSubjectColor): Int = getThemeSubjectColor(this, id)
/**
 * ConvertUtils returns whole pixels as an Int, so the fraction is lost before widening back to
 * Float.
 */
val Float.dp: Float
    get() = ConvertUtils.dp2px(this).toFloat()

val Float.sp: Float
    get() = ConvertUtils.sp2px(this).toFloat()
