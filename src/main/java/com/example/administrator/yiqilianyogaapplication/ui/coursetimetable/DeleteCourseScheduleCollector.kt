/*
 * Reacts to each delete-schedule reply by its type. Type 1 shows a success toast and closes the
 * activity, type 2 asks the user to confirm in a dialog, and any other type is ignored.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.kongzue.dialogx.util.TextInfo

import kotlinx.coroutines.flow.FlowCollector

/**
 * 删除排课收集
 */
class DeleteCourseScheduleCollector(private val activity: AddCourseTimeTableActivity) :
    FlowCollector<CourseScheduleMsgBean> {
    override suspend fun emit(value: CourseScheduleMsgBean) {
        value.let { courseScheduleMsg ->
            when (courseScheduleMsg.type) {
                1 -> {
                    activity.toast("删除成功")
                    activity.finish()
                }
                2 -> {
                    // The dialog shows the reply's msg with confirm and cancel buttons, and only
                    // the confirm button gets a listener here.
                    val dialog = MessageDialog
                        .show(
                            "提示",
                            courseScheduleMsg.msg,
                            "确定", "取消"
                        )
                        .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                        .setMessageTextInfo(TextInfo().setFontSize(14))
                    //设置点击确定监听事件
                    dialog.setOkButtonClickListener(OnDialogButtonClickListener<MessageDialog> { baseDialog, v ->
                        activity.viewModel.deleteCourseSchedule(
                            activity.mCourseScheduleId,
                            courseScheduleMsg.deleteType,
                            2
                        )
                        // On confirm, the delete for mCourseScheduleId is sent again with the
                        // reply's deleteType and a third argument of 2, and the listener then
                        // returns false.
                        false
                    })
                }
            }
        }
    }
}
