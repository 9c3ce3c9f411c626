/*
 * Handles each Boolean from the add-card flow: true shows a success toast and closes the activity,
 * while false does nothing.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import kotlinx.coroutines.flow.FlowCollector

class AddCardStatusCollector(private val activity: AddVenueCardActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.toast("保存成功")
            activity.finish()
        }
    }
}
