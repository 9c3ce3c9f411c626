/*
 * Gson fills course_id and course_name; provideText hands the name, as currently set, to a wheel
 * picker for display.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.github.gzuliyujiang.wheelview.contract.TextProvider
import com.google.gson.annotations.SerializedName

data class CourseAliaBean(
    @SerializedName("course_id") val courseId: Int,
    @SerializedName("course_name") var courseName: String,
) : TextProvider {
    override fun provideText(): String {
        return courseName
    }
}
