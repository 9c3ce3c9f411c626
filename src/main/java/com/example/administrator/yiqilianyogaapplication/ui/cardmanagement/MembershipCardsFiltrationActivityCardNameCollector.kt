/*
 * Receives card-name lists from a flow and passes each non-null list on to the activity's
 * initCardName.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import com.example.administrator.yiqilianyogaapplication.http.bean.CardNameBean

import kotlinx.coroutines.flow.FlowCollector

internal class MembershipCardsFiltrationActivityCardNameCollector(
    private val activity: MembershipCardsFiltrationActivity
) : FlowCollector<List<CardNameBean>?> {

    override suspend fun emit(value: List<CardNameBean>?) {
        // A null emission is skipped, so initCardName is never called with null.
        value?.let { activity.initCardName(it) }
    }

}
