/*
 * Reacts to the results of deleting a live course. Status 1 shows a toast and closes the activity.
 * Status 2 shows a confirmation dialog whose OK button asks the view model to delete again. Any
 * other status is ignored.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel.DeleteVideoCourseData
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import kotlinx.coroutines.flow.FlowCollector

class DeleteLiveCourseCollector(private val activity: AddLiveCourseActivity) : FlowCollector<DeleteVideoCourseData> {
    override suspend fun emit(value: DeleteVideoCourseData) {
        when (value.status) {
            1 -> {
                activity.toast("删除成功")
                activity.finish()
            }
            2 -> {
                // Ask for confirmation, then retry the deletion with type 2
                MessageDialog.show("提示", value.msg, "确定", "取消")
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14))
                    .setOkButtonClickListener { dialog, v ->
                        activity.viewModel.deleteLiveCourse(value.videoCourseId, 2)
                        false
                    }
            }
        }
    }
}
