/*
 * Records each non-null upload's URL as the course cover and loads it with Glide into the cover
 * image; null results are ignored.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import kotlinx.coroutines.flow.FlowCollector

class ImageCollector(private val activity: AddCourseActivity) : FlowCollector<UploadImageBean?> {
    override suspend fun emit(value: UploadImageBean?) {
        value?.let{
            activity.mCoverCoursePic = it.imgUrl
            Glide.with(activity.binding.mIvCoursePic)
                .load(it.imgUrl)
                .error(R.mipmap.def_course_cover_icon)
                .into(activity.binding.mIvCoursePic)
        }
    }
}
