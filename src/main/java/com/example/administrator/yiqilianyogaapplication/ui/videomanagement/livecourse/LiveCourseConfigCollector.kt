/*
 * Toggles the mFlShowShopBody section from a config string: "0" hides it, any other non-empty
 * value shows it, and an empty value leaves its visibility unchanged.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

import android.view.View
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import kotlinx.coroutines.flow.FlowCollector

class LiveCourseConfigCollector(private val activity: AddLiveCourseActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (!isStrEmpty(value)) {
            //是否可以显示商品库
            if (value == "0") {
                activity.binding.mFlShowShopBody.visibility = View.GONE
            } else {
                activity.binding.mFlShowShopBody.visibility = View.VISIBLE
            }
        }

    }
}
