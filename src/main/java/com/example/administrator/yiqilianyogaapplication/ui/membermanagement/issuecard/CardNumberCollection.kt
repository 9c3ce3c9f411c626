/*
 * Suspends collecting card numbers; each emission is written into the card field.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard

internal suspend fun IssueMembershipCardActivity.collectCardNumber() {
    viewModel.cardNumber.collect(CardNumberFlowCollector(this))
}
