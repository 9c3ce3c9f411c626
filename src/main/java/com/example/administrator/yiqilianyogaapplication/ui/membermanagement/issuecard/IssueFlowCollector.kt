/*
 * Reacts to issue results: on true it shows a success toast and closes the activity; false
 * emissions are ignored.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard

import kotlinx.coroutines.flow.FlowCollector

internal class IssueFlowCollector(
    private val activity: IssueMembershipCardActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(issued: Boolean) {
        if (issued) {
            activity.toast("发卡成功")
            activity.finish()
        }
    }
}
