/*
 * Holds what a seating plan screen needs: its column count, the seats, and the user's selected
 * entries.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel

import com.example.administrator.yiqilianyogaapplication.http.bean.SeatingPlanBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserSelectPlanBean

data class SeatingPlanUiBean(
    val column: Int,//列数
    val seatList: List<SeatingPlanBean>,
    val selectPlanList: List<UserSelectPlanBean>,
)
