/*
 * Passes each non-null advanced-setting bean to the activity's setCardAdvancedSetting. A null
 * value is dropped, so it leaves the activity untouched.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard

import com.example.administrator.yiqilianyogaapplication.http.bean.CarAdvancedSettingBean

import kotlinx.coroutines.flow.FlowCollector

class CardAdvancedSettingCollector(private val activity: AddGeneralCardActivity):FlowCollector<CarAdvancedSettingBean?> {
    override suspend fun emit(value: CarAdvancedSettingBean?) {
        value?.let {
            activity.setCardAdvancedSetting(it)
        }
    }
}
