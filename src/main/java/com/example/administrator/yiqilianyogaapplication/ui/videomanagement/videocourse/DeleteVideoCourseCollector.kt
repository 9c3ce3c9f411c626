/*
 * Reacts to a deletion result for the add-course activity. Status 1 shows a toast and closes the
 * screen. Status 2 shows a confirmation dialog with the returned message, and its OK button asks
 * the view model to delete the same course again, passing 2 as the second argument. Any other
 * status is ignored.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel.DeleteVideoCourseData
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteVideoCourseCollector(
    private val activity: AddVideoCourseActivity
) : FlowCollector<DeleteVideoCourseData> {
    override suspend fun emit(value: DeleteVideoCourseData) {
        when (value.status) {
            1 -> {
                activity.toast("删除成功")
                activity.finish()
            }
            2 -> {
                MessageDialog.show(
                    "提示",
                    value.msg,
                    "确定",
                    "取消"
                )
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14))
                    .setOkButtonClickListener { _, _ ->
                        activity.viewModel.deleteVideoCourse(value.videoCourseId, 2)
                        // Returning false lets DialogX dismiss the dialog after the click.
                        return@setOkButtonClickListener false
                    }
            }
        }
    }
}
