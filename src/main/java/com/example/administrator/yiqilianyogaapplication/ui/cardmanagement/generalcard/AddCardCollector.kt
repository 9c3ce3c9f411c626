/*
 * Reacts to the add-card result: true shows a save-success toast and closes the activity, while
 * false does nothing.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard

import kotlinx.coroutines.flow.FlowCollector

class AddCardCollector(private val activity: AddGeneralCardActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            with(activity){
                toast("保存成功")
                finish()
            }

        }

    }
}
