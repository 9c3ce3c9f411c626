/*
 * Receives each card-number emission and writes it into the activity's card-number text field,
 * replacing its contents.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard

import kotlinx.coroutines.flow.FlowCollector

internal class CardNumberFlowCollector(
    private val activity: IssueMembershipCardActivity,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.binding.mEtCardNumber.setText(value)
    }
}
