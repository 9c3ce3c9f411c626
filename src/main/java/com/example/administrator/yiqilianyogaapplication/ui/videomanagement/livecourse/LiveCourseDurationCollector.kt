/*
 * Shows each emitted duration with a fixed suffix, so "45" becomes "45分钟"; an empty value shows
 * the suffix alone.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

import kotlinx.coroutines.flow.FlowCollector

class LiveCourseDurationCollector(private val activity: AddLiveCourseActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.binding.mStbLiveDuration.rightText = "${value}分钟"
    }
}
