/*
 * Pushes each non-null editor bean from a flow into the activity, splitting it into card info,
 * advanced settings and applicable courses; null emissions are skipped.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel.CardEditorUIBean
import kotlinx.coroutines.flow.FlowCollector

class CardEditorDataCollector(private val activity: AddVenueCardActivity) :
    FlowCollector<CardEditorUIBean?> {
    override suspend fun emit(value: CardEditorUIBean?) {
        if (value != null) {
            activity.setCardInfoData(value.cardInfo)
            activity.setCardAdvancedSetting(value.cardSetting)
            activity.setCardApplyCourse(value.cardApplyCourse)
        }
    }
}
