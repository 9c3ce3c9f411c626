/*
 * Collects issue results; each one is handled by IssueFlowCollector against this activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard

internal suspend fun IssueMembershipCardActivity.collectIssueMembershipCard() {
    viewModel.issueMembershipCard.collect(IssueFlowCollector(this))
}
