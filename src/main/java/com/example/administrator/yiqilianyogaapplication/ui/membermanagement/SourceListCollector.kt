/*
 * Receives each source list from the flow and passes it unchanged to the activity's source
 * adapter.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipSourceBean
import kotlinx.coroutines.flow.FlowCollector

class SourceListCollector(
    private val activity: MembershipFiltrationActivity
) : FlowCollector<List<MembershipSourceBean>>
{
    override suspend fun emit(value: List<MembershipSourceBean>)
    {
        // The whole list is handed over as emitted, with no filtering here.
        activity.mSourceAdapter.submitList(value)
    }
}
