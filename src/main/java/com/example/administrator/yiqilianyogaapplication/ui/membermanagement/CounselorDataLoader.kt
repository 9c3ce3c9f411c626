/*
 * Streams the view model's counselor lists into the activity's counselor adapter.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

class CounselorDataLoader(
    private val activity: MembershipFiltrationActivity
)
{
    suspend fun run()
    {
        // This suspends while collecting, so run must be called from a coroutine.
        activity.viewModel.counselorListData.collect(
            CounselorListCollector(activity)
        )
    }
}
