/*
 * Routes every id from the view model into GroupDiscountIdCollector, suspending for as long as
 * collection runs.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount

internal suspend fun AddGroupDiscountActivity.collectGroupDiscountData() {
    viewModel.addGroupDiscountData.collect(GroupDiscountIdCollector(this))
}
