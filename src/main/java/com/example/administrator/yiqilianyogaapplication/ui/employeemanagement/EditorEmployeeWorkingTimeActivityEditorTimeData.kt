/*
 * Watches the view model's edit result flow for as long as the calling coroutine runs.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement

/**
 *
 * @description 收集编辑工作时间的结果，成功后提示并关闭页面
 *
 */
suspend fun EditorEmployeeWorkingTimeActivity.collectEditorTimeData(){
    viewModel.editorEmployeeWorkingTimeData.collect {
        // False results are ignored, so the page stays open.
        if (it){
            toast("设置成功")
            finish()
        }
    }
}
