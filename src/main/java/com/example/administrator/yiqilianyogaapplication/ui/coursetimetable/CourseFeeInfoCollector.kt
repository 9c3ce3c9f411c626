/*
 * Copies each non-null course fee result onto the add-course screen: the coach name, the fee text,
 * and the coach id kept in the activity's mCoachId.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import com.example.administrator.yiqilianyogaapplication.http.bean.CourseFeeInfoBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

import kotlinx.coroutines.flow.FlowCollector

/**
 *  课程信息收集
 */
class CourseFeeInfoCollector(private val activity: AddCourseTimeTableActivity) :
    FlowCollector<CourseFeeInfoBean?> {
    override suspend fun emit(value: CourseFeeInfoBean?) {
        value?.let { courseFeeInfo ->
            activity.binding.mStbCoach.setRightText(courseFeeInfo.realname2)
            activity.binding.mTvCourseFee.text = courseFeeInfo.smoney
            // An id of "0" is stored as "", the same as an empty id, so later reads of mCoachId
            // see one empty value for both cases.
            activity.mCoachId =
                if (courseFeeInfo.coachId2.equals("0") || courseFeeInfo.coachId2.isStrEmpty()) {
                    ""
                } else {
                    courseFeeInfo.coachId2
                }
        }
    }
}
