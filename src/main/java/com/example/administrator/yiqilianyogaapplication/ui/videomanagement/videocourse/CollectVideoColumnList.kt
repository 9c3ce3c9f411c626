/*
 * Copies each emitted column list into the activity's ids and label.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

suspend fun collectVideoColumnList(activity: AddVideoCourseActivity){
    activity.viewModel.videoColumnList.collect{
        // The ids "3" and "7" become "3,7". An empty list gives "" and leaves the label unchanged.
        activity.mChooseSpecialColumnIds = it.joinToString(separator = ",") {data -> data.id }
        if (it.isNotEmpty()){
            activity.binding.mStbSpecialColumn.setRightText("已加入${it.size}个专栏")
        }
    }
}
