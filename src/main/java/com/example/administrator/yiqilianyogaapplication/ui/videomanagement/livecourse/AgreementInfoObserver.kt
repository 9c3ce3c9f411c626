/*
 * Collects liveAgreementInfo into an AgreementInfoCollector bound to this activity, suspending
 * while the flow emits.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

suspend fun AddLiveCourseActivity.observeLiveAgreementInfo()  {
    viewModel.liveAgreementInfo.collect(AgreementInfoCollector(this))
}
