/*
 * Updates SetDistributionRulesActivity for each state of the card distribution setting load. A
 * success marks the screen as editing an existing setting and fills it from the data. An empty
 * result marks it as a new setting and seeds the discount price field with mCardPrice. Loading,
 * hide-loading and error states change nothing.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.CardDistributeSettingBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import kotlinx.coroutines.flow.FlowCollector

class CardDistributeSettingCollector(private val activity: SetDistributionRulesActivity) :
    FlowCollector<UiDataState<CardDistributeSettingBean?>> {
    override suspend fun emit(value: UiDataState<CardDistributeSettingBean?>) {
        when (value.pageState) {
            PageState.ShowLoading -> {
            }
            PageState.HideLoading -> {
            }
            PageState.Success -> {
                // Set before the null check, so a success with null data still counts as editing.
                activity.mEditorDistributionSetting = true
                value.data?.let {
                    activity.setCardDistributeSettingInfo(it)
                }
            }
            PageState.Empty -> {
                activity.mEditorDistributionSetting = false
                activity.binding.mEtDistributionRulesDiscountsPrice.setText(activity.mCardPrice)
            }
            PageState.Error -> {
            }
        }
    }
}
