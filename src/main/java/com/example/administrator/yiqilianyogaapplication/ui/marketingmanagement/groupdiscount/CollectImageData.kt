/*
 * Feeds uploaded-image emissions to GroupDiscountImageCollector, suspending while the flow is
 * collected.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount

internal suspend fun AddGroupDiscountActivity.collectImageData() {
    viewModel.imageData.collect(GroupDiscountImageCollector(this))
}
