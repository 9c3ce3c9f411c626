/*
 * Stores each emitted card list on the activity and shows its size in the apply-card row, so the
 * label follows the latest list.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import kotlinx.coroutines.flow.FlowCollector

class CourseApplyCardCollector(private val activity: AddCourseActivity) : FlowCollector<List<CardApplyCourseBean>> {
    override suspend fun emit(value: List<CardApplyCourseBean>) {
        activity.mApplyCardList = value
        // An empty list shows a count of 0.
        activity.binding.mStbApplyCard.setRightText("支持${value.size}种卡")
    }
}
