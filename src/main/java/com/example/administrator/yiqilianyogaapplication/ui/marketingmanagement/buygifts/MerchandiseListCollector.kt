/*
 * Each emitted list replaces the activity's merchandise list, so only the latest emission is kept.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts

import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import kotlinx.coroutines.flow.FlowCollector

internal class MerchandiseListCollector(private val activity: AddBuyGiftsActivity): FlowCollector<List<ChooseCardBean>> {
    override suspend fun emit(value: List<ChooseCardBean>) {
        activity.mMerchandiseList = value
    }
}
