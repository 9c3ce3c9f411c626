/*
 * Suspends while collecting the view model's cardNameData, routing each emitted list through the
 * card-name collector.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

/** 采集，初始化：会员卡名称 */
internal suspend inline fun MembershipCardsFiltrationActivity.collectCardNames() {
    viewModel.cardNameData.collect(MembershipCardsFiltrationActivityCardNameCollector(this))
}
