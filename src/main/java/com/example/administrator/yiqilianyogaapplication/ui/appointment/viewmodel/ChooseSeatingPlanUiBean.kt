/*
 * Immutable UI state for choosing a seat: the column count, the seat list and the chosen position.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel

import com.example.administrator.yiqilianyogaapplication.http.bean.SeatingPlanBean

data class ChooseSeatingPlanUiBean(
    val column: Int,
    val seatList: List<SeatingPlanBean>,
    val choosePosition: Int
)
