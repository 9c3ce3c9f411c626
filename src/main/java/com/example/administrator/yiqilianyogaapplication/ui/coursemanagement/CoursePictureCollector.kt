/*
 * Shows the number of course pictures in the pictures row for each emitted list; only the size is
 * used and the list is not kept.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import com.example.administrator.yiqilianyogaapplication.http.bean.CoursePictureBean
import kotlinx.coroutines.flow.FlowCollector

class CoursePictureCollector(val activity: AddCourseActivity) : FlowCollector<List<CoursePictureBean>> {
    override suspend fun emit(value: List<CoursePictureBean>) {
        activity.binding.mStbCoursePictures.setRightText("${value.size}张图片")
    }
}
