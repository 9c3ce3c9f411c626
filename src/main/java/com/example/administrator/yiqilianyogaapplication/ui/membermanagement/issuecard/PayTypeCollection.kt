/*
 * Collects payment-type lists, storing the latest one on the activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard

internal suspend fun IssueMembershipCardActivity.collectPayTypeList() {
    viewModel.payTypeList.collect(PayTypeFlowCollector(this))
}
