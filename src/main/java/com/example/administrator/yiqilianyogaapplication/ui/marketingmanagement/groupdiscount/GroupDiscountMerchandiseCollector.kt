/*
 * Stores each emitted merchandise list on the activity as its current selection.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount

import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import kotlinx.coroutines.flow.FlowCollector

internal class GroupDiscountMerchandiseCollector(private val activity: AddGroupDiscountActivity) :
    FlowCollector<List<ChooseCardBean>> {
    override suspend fun emit(value: List<ChooseCardBean>) {
        // Replaces the previous list wholesale; an empty emission clears it.
        activity.mMerchandiseList = value
    }

}
