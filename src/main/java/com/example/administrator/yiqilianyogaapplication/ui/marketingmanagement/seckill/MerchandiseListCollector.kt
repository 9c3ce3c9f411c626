/*
 * Keeps the activity's mMerchandiseList equal to the latest emitted list, replacing the previous
 * one without changing any view.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill

import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean

import kotlinx.coroutines.flow.FlowCollector

class MerchandiseListCollector(private val activity: AddSecondsKillActivity) :
    FlowCollector<List<ChooseCardBean>> {
    override suspend fun emit(value: List<ChooseCardBean>) {
        activity.mMerchandiseList = value
    }

}
