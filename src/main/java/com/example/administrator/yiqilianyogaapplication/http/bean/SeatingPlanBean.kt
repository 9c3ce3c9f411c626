package com.example.administrator.yiqilianyogaapplication.http.bean

/**
 * One seat of a room's seating plan: its number, its state as the seat screens use it, and
 * whether it is the one picked.
 */
data class SeatingPlanBean(
    val name: String,
    var state: Int,
    var choose: Boolean = false,
)
