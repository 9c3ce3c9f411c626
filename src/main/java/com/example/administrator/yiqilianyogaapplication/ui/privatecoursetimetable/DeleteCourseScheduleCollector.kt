/*
 * Handles delete results for a course schedule. Type 1 confirms the deletion, shows a toast and
 * closes the screen. Type 2 shows the returned message in a confirm dialog and, if the user taps
 * OK, asks for the delete again.
 */
package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable

import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.CourseScheduleMsgBean
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteCourseScheduleCollector(
    private val activity: AddPrivateCourseTimeTableActivity
) : FlowCollector<CourseScheduleMsgBean> {
    override suspend fun emit(it: CourseScheduleMsgBean) {
        if (it.type == 1) {
            activity.toast("删除成功")
            activity.finish()
        } else if (it.type == 2) {
            // On OK, the delete is sent again for the activity's current schedule id, using the
            // deleteType carried by this result and passing 2 as the last argument.
            MessageDialog.show("提示", it.msg, "确定", "取消")
                .setTitleTextInfo(
                    TextInfo().setFontSize(15).setBold(true)
                )
                .setMessageTextInfo(TextInfo().setFontSize(14))
                .setOkButtonClickListener { _, _ ->
                    activity.viewModel.deleteCourseSchedule(
                        activity.mCourseScheduleId,
                        it.deleteType,
                        2
                    )
                    // Returning false lets DialogX close the dialog after OK is tapped.
                    false
                }
        }
    }
}
