/*
 * Groups one course info bean with two lists, card-apply beans and pictures; data-class equality
 * compares all three, so beans match only when every field matches.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CoursePictureBean

data class AddCourseUiBean(
    val infoBean: CourseInfoBean,
    val applyCardList: List<CardApplyCourseBean>,
    val coursePic: List<CoursePictureBean>
)
