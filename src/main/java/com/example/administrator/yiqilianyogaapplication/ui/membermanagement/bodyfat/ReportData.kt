/*
 * Holds a report URL paired with an integer type.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat

data class ReportData(val reportUrl : String, val type : Int)
