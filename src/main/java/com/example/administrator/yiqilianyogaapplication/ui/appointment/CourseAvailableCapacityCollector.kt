/*
 * Switches the activity's amount controls based on the available-capacity result. When vall is
 * "1", the mAmount picker is hidden and mAmountHint is shown. Otherwise the picker is shown with
 * its maximum taken from people. Null results change nothing.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import android.view.View

import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentPrivateCourseAvailableCapacityBean

import kotlinx.coroutines.flow.FlowCollector

internal class CourseAvailableCapacityCollector(private val activity: AppointmentPrivateCourseFreeModeActivity) : FlowCollector<AppointmentPrivateCourseAvailableCapacityBean?> {
    override suspend fun emit(value: AppointmentPrivateCourseAvailableCapacityBean?) {
        value?.run {
            // Only the exact string "1" takes the hint branch.
            if (this.vall == "1") {
                activity.binding.mAmount.visibility = View.GONE
                activity.binding.mAmountHint.visibility = View.VISIBLE
            } else {
                activity.binding.mAmount.visibility = View.VISIBLE
                activity.binding.mAmountHint.visibility = View.GONE
                activity.binding.mAmount.setMaxAmount(people.toInt())
            }

        }
    }

}
