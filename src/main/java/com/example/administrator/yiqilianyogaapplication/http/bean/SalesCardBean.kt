/*
 * Holds todayaccount as a String, defaulting to "0" when constructed without arguments.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

data class SalesCardBean(
    val todayaccount: String = "0",
)
