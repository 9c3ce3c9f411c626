/*
 * Collects the merchandise list without returning, replacing mMerchandiseList on each emission.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain

/**
 * Keeps the latest merchandise list.
 */
internal suspend inline fun AddBargainActivity.collectMerchandiseListData(): Nothing = viewModel.merchandiseListData.collect {
    mMerchandiseList = it
}
