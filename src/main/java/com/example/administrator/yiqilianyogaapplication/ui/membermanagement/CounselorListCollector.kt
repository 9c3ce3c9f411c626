/*
 * Receives each counselor list from the flow and passes it unchanged to the activity's counselor
 * adapter.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipCounselorBean
import kotlinx.coroutines.flow.FlowCollector

class CounselorListCollector(
    private val activity: MembershipFiltrationActivity
) : FlowCollector<List<MembershipCounselorBean>>
{
    override suspend fun emit(value: List<MembershipCounselorBean>)
    {
        // The whole list is handed over as emitted, with no filtering here.
        activity.mCounselorAdapter.submitList(value)
    }
}
