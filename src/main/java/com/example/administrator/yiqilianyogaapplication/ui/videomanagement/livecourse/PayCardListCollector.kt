/*
 * Keeps the activity's mApplyCardList equal to the latest emitted list, replacing any earlier one;
 * an empty list leaves it empty.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyVideoBean
import kotlinx.coroutines.flow.FlowCollector

class PayCardListCollector(private val activity: AddLiveCourseActivity) : FlowCollector<List<CardApplyVideoBean>> {
    override suspend fun emit(value: List<CardApplyVideoBean>) {
        activity.mApplyCardList = value
    }
}
