/*
 * Copies each non-null course-fee result emitted by the view model's flow into the activity's
 * coach row, fee text and coach id field.
 */
package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable

import com.example.administrator.yiqilianyogaapplication.http.bean.CourseFeeInfoBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

import kotlinx.coroutines.flow.FlowCollector

internal class CourseFeeInfoCollector(
    private val activity: AddPrivateCourseTimeTableActivity
) : FlowCollector<CourseFeeInfoBean?> {
    override suspend fun emit(courseFeeInfoBean: CourseFeeInfoBean?) {
        // A null emission is ignored, so the previous coach name, fee and coach id stay as they
        // were.
        courseFeeInfoBean?.let {
            activity.binding.mStbCoach.setRightText(it.realname2)
            activity.binding.mTvCourseFee.text = it.smoney
            // A coach id of "0" or an empty value counts as no coach: for example, coachId2 = "0"
            // leaves mCoachId = "", while "15" is stored as is.
            activity.mCoachId =
                if ("0" == it.coachId2 || it.coachId2.isStrEmpty()) {
                    ""
                } else {
                    it.coachId2
                }
        }
    }
}
