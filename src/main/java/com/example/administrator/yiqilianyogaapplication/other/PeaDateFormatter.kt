package com.example.administrator.yiqilianyogaapplication.other

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter

class PeaDateFormatter : DateFormatter {
    /**
     * 年份后追加“年”
     *
     * @param year 年
     * @return 指定格式的年
     */
    override fun formatYear(year: Int): String {
        return "${year}年"
    }

    /**
     * 月份补足两位并追加“月”
     *
     * @param month 月
     * @return 指定格式的月
     */
    override fun formatMonth(month: Int): String {
        if (month < 10) {
            // Pads to two digits, so 3 becomes "03月" and 12 becomes "12月".
            return "0${month}月"
        }
        return "${month}月"
    }

    /**
     * 天补足两位并追加“日”
     *
     * @param day 天
     * @return 指定格式的天
     */
    override fun formatDay(day: Int): String {
        if (day < 10) {
            // Pads to two digits, so 5 becomes "05日".
            return "0${day}日"
        }
        return "${day}日"
    }
}
