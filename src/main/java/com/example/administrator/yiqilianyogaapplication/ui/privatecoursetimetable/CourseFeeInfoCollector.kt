package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable

import com.example.administrator.yiqilianyogaapplication.http.bean.CourseFeeInfoBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

import kotlinx.coroutines.flow.FlowCollector

internal class CourseFeeInfoCollector(
    private val activity: AddPrivateCourseTimeTableActivity
) : FlowCollector<CourseFeeInfoBean?> {
    /**
     * A null bean is ignored, and the coach label, fee and id keep whatever values they held.
     */
    override suspend fun emit(courseFeeInfoBean: CourseFeeInfoBean?) {
        courseFeeInfoBean?.let {
            activity.binding.mStbCoach.setRightText(it.getRealname2())
            activity.binding.mTvCourseFee.text = it.getSmoney()
            // A coach id of "0" or an empty one is stored as "", so later code sees one "no coach"
            // value instead of two.
            activity.mCoachId =
                if ("0" == it.getCoachId2() || it.getCoachId2().isStrEmpty()) {
                    ""
                } else {
                    it.getCoachId2()
                }
        }
    }
}
