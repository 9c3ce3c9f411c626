package com.example.administrator.yiqilianyogaapplication.other

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter

class PeaTimeFormatter : TimeFormatter {
    /**
     * 小时补足两位并追加“时”
     *
     * @param hour 小时
     * @return 指定格式的小时
     */
    override fun formatHour(hour: Int): String {
        if (hour < 10) {
            // Pads to two digits, so 9 becomes "09时" and 0 becomes "00时".
            return "0${hour}时"
        }
        return "${hour}时"
    }

    /**
     * 分钟补足两位并追加“分”
     *
     * @param minute 分钟
     * @return 指定格式的分钟
     */
    override fun formatMinute(minute: Int): String {
        if (minute < 10) {
            // Pads to two digits, so 7 becomes "07分".
            return "0${minute}分"
        }
        return "${minute}分"
    }

    /**
     * 秒补足两位并追加“秒”
     *
     * @param second 秒
     * @return 指定格式的秒
     */
    override fun formatSecond(second: Int): String {
        if (second < 10) {
            // Pads to two digits, so 4 becomes "04秒".
            return "0${second}秒"
        }
        return "${second}秒"
    }
}
