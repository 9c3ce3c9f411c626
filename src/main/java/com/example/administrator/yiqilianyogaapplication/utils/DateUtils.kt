/*
 * Computes week and month boundary timestamps from the device's default Calendar, and formats them
 * with TimeUtils.millis2String using a pattern that defaults to yyyy-MM-dd. Weeks run Monday to
 * Sunday. The current-week pair is built from today, and its end is derived from its start. The
 * previous- and next-week methods shift a given millisecond time by seven days and then snap it to
 * Monday or Sunday. Each result keeps the time of day of its input or of now, so only the date
 * part matches the boundary.
 */
package com.example.administrator.yiqilianyogaapplication.utils

import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date

object DateUtils {

    private const val PATTERN = "yyyy-MM-dd"

    //获取本周一毫秒的时间戳
    fun getCurrentWeekStartMillis():Long{
        val cal = Calendar.getInstance()
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, and adding 2 - what lands on Monday: a
        // Wednesday (4) moves back 2 days.
        when (val what = cal.get(Calendar.DAY_OF_WEEK)) {
            // Sunday counts as the last day of the week, so it moves back 6 days (2 - 8) to the
            // Monday before it, not forward to the next Monday.
            1 -> {
                // 星期日是第一天
                //若是周日则需加7方可
                cal.add(Calendar.DAY_OF_MONTH, 2 - (what + 7))
            }
            else -> {
                cal.add(Calendar.DAY_OF_MONTH, 2 - what)
            }
        }
        // Only the date moves; hours, minutes and seconds stay as they were when getInstance() was
        // called.
        return cal.timeInMillis
    }


    //获取本周一格式化后的日期
    fun getCurrentWeekStartMillisString(pattern:String = PATTERN):String{
        return TimeUtils.millis2String(getCurrentWeekStartMillis(),pattern)
    }


    //获取本周日毫秒的时间戳
    fun getCurrentWeekEndMillis():Long{
        val cal = Calendar.getInstance()
        // Starting from this week's Monday and adding 6 days gives the Sunday at the same time of
        // day.
        cal.timeInMillis = getCurrentWeekStartMillis()
        cal.add(Calendar.DAY_OF_WEEK, 6)
        return cal.time.time
    }

    //获取本周日格式化后的日期
    fun getCurrentWeekEndMillisString(pattern: String = PATTERN): String {
        return TimeUtils.millis2String(getCurrentWeekEndMillis(),pattern)
    }



    //获取上周一时间戳
    fun getPreWeekStartMillis(time:Long): Long {
        val cal = Calendar.getInstance()
        // With Monday as the first day, the later set(DAY_OF_WEEK, ...) snaps within a
        // Monday-to-Sunday week: Wednesday the 10th minus 7 days is the 3rd, whose Monday is the
        // 1st.
        cal.timeInMillis = time
        // 一周第一天是否为星期一
        cal.setFirstDayOfWeek(Calendar.MONDAY)
        // 设置星期递减7天，可以找到上周对应的本周某天的时间
        cal.add(Calendar.DAY_OF_MONTH, -7)
        // 递减后，获取上周一的时间
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        val time1 = cal.time
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        return time1.time
    }

    //获取上周一格式化时间
    fun getPreWeekStartMillisString(time:Long, pattern: String = PATTERN): String {
      return TimeUtils.millis2String(getPreWeekStartMillis(time),pattern)
    }


    //获取上周日时间戳
    fun getPreWeekEndMillis(time: Long): Long {
        val cal = Calendar.getInstance()
        // This is the same seven-day shift as getPreWeekStartMillis, but snapping to Sunday gives
        // the end of that Monday-based week, so Wednesday the 10th gives Sunday the 7th.
        cal.timeInMillis = time
        // 一周第一天是否为星期一
        cal.setFirstDayOfWeek(Calendar.MONDAY)
        // 设置星期递减7天，可以找到上周对应的本周某天的时间
        cal.add(Calendar.DAY_OF_MONTH, -7)
        // 递减后，获取上周日的时间
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        return cal.timeInMillis
    }

    //获取上周日格式化时间
    fun getPreWeekEndMillisString(time: Long, pattern: String = PATTERN): String {
       return TimeUtils.millis2String(getPreWeekEndMillis(time),pattern)
    }


    //获取下周一时间戳
    fun getNextWeekStartMillis(time: Long): Long {
        val cal = Calendar.getInstance()
        // This mirrors the previous-week logic with +7 days: Wednesday the 10th becomes the 17th,
        // whose week starts on Monday the 15th.
        cal.timeInMillis = time
        // 一周第一天是否为星期一
        cal.setFirstDayOfWeek(Calendar.MONDAY)
        // 设置星期递增7天，可以找到下周对应的本周某天的时间
        cal.add(Calendar.DAY_OF_MONTH, 7)
        // 递增后，获取下周一的时间
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        val time1 = cal.time
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        return time1.time
    }

    //获取下周一时间格式化间
    fun getNextWeekStartMillisString(time: Long, pattern: String = PATTERN): String {
        return TimeUtils.millis2String(getNextWeekStartMillis(time),pattern)
    }


    //获取下周日时间戳
    fun getNextWeekEndMillis(time: Long): Long {
        val cal = Calendar.getInstance()
        // Wednesday the 10th plus 7 is the 17th, and snapping to Sunday in the Monday-first week
        // gives the 21st.
        cal.timeInMillis = time
        // 一周第一天是否为星期一
        cal.setFirstDayOfWeek(Calendar.MONDAY)
        // 设置星期递增7天，可以找到下周对应的本周某天的时间
        cal.add(Calendar.DAY_OF_MONTH, 7)
        // 递增后，获取下周日的时间
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        return cal.timeInMillis
    }


    //获取下周日格式化时间
    fun getNextWeekEndMillisString(time: Long, pattern: String = PATTERN): String {
        return TimeUtils.millis2String(getNextWeekEndMillis(time),pattern)
    }

    //返回当月第一天 时间戳
    fun getCurrentMonthStartMillis(): Long {
        val cal = Calendar.getInstance()
        val currentYear = cal.get(Calendar.YEAR)
        val currentMonth = cal.get(Calendar.MONTH)
        val currentDay: Int = 1
        // set(year, month, day) changes only those fields, so the time of day from getInstance()
        // is kept.
        cal.set(currentYear, currentMonth, currentDay)
        return cal.timeInMillis
    }

    //返回当月第一天 时间格式化
    fun getCurrentMonthStartMillisString(pattern: String = PATTERN): String {
       return TimeUtils.millis2String(getCurrentMonthStartMillis(),pattern)
    }


    //返回当月最后一天  时间戳
    fun getCurrentMonthEndMillis(): Long {
        val cal = Calendar.getInstance()
        val currentYear = cal.get(Calendar.YEAR)
        val currentMonth = cal.get(Calendar.MONTH)
        val currentDay: Int = 1
        // Moving to day 1 before adding a month avoids clamping. From January 31, adding a month
        // directly gives the end of February, and one day back misses it. From the 1st, March 1
        // minus one day is exactly the last day of February.
        cal.set(currentYear, currentMonth, currentDay)
        // 设置日历中月份的第一天
        cal.add(Calendar.MONTH, 1)
        // 本月加1个月
        cal.add(Calendar.DAY_OF_MONTH, -1)
        // 日期减一,取得本月最后一天
        return cal.timeInMillis
    }

    //返回当月最后一天 时间格式化
    fun getCurrentMonthEndMillisString(pattern: String = PATTERN): String {
        return TimeUtils.millis2String(getCurrentMonthEndMillis(),pattern)
    }


    /**
     * Returns today's weekday with Sunday as 0 and Monday as 1 through Saturday as 6, unlike the
     * Monday-based weeks above.
     */
    fun getNowWeek():Int{
        //一周的第一天为周日
        val cal = Calendar.getInstance()
        cal.time = Date()
        return cal.get(Calendar.DAY_OF_WEEK)-1
    }




}
