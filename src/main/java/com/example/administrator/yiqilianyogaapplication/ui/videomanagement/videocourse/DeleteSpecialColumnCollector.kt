/*
 * Handles delete results by status. Status 1 shows a toast and closes the activity. Status 2 shows
 * a confirm dialog with the returned message; its OK button sends the delete again for the same
 * course, with 2 as the second argument. Any other status does nothing.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel.DeleteVideoCourseData
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteSpecialColumnCollector(
    private val activity: AddSpecialColumnActivity,
) : FlowCollector<DeleteVideoCourseData> {
    override suspend fun emit(value: DeleteVideoCourseData) {
        if (value.status == 1) {
            activity.toast("删除成功")
            activity.finish()
        } else if (value.status == 2) {
            MessageDialog.show("提示", value.msg, "确定", "取消")
                .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                .setMessageTextInfo(TextInfo().setFontSize(14))
                .setOkButtonClickListener { _, _ ->
                    activity.viewModel.deleteSpecialColumn(value.videoCourseId, 2)
                    // Returning false lets DialogX close the dialog after OK is tapped.
                    false
                }
        }
    }

}
