/*
 * Stores each emitted payment-type list in the activity's mPayTypeList, so later emissions replace
 * earlier ones; nothing is rendered here.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard

import com.example.administrator.yiqilianyogaapplication.http.bean.PayTypeBean
import kotlinx.coroutines.flow.FlowCollector

internal class PayTypeFlowCollector(
    private val activity: IssueMembershipCardActivity,
) : FlowCollector<List<PayTypeBean>> {
    override suspend fun emit(list: List<PayTypeBean>) {
        activity.mPayTypeList = list
    }
}
