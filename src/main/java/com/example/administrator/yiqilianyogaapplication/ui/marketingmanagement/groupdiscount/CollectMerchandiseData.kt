/*
 * Feeds merchandise list emissions to GroupDiscountMerchandiseCollector, suspending while the flow
 * is collected.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount

internal suspend fun AddGroupDiscountActivity.collectMerchandiseData() {
    viewModel.merchandiseListData.collect(GroupDiscountMerchandiseCollector(this))
}
