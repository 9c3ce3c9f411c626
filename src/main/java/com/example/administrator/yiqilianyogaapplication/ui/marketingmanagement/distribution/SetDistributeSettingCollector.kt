/*
 * Handles the result of saving the distribution rules. A true value shows a toast and finishes the
 * activity; false does nothing and leaves the screen open.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

import com.example.administrator.yiqilianyogaapplication.other.toast
import kotlinx.coroutines.flow.FlowCollector

class SetDistributeSettingCollector(private val activity: SetDistributionRulesActivity) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            toast("\u8bbe\u7f6e\u5b8c\u6210")
            activity.finish()
        }
    }
}
