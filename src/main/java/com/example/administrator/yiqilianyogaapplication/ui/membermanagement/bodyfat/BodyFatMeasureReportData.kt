/*
 * Holds a body-fat report's URL and its accompanying message.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat

data class BodyFatMeasureReportData(
    val reportUrl: String,
    val msg: String
)
