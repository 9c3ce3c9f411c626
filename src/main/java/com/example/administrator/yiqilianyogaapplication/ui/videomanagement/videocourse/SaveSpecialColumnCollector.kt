/*
 * Finishes the save flow. On true it shows a save message when mSpecialColumnId is empty and an
 * edit message otherwise, then closes the activity. On false the screen stays open.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

import kotlinx.coroutines.flow.FlowCollector

internal class SaveSpecialColumnCollector(
    private val activity: AddSpecialColumnActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            if (activity.mSpecialColumnId.isStrEmpty()) {
                activity.toast("保存成功")
            } else {
                activity.toast("编辑成功")
            }
            activity.finish()
        }
    }

}
