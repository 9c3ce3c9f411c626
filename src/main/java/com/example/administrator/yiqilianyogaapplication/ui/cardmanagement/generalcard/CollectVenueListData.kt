/*
 * Collects venue lists and stores each non-null one; in edit mode, each arrival then requests the
 * card's info and advanced settings for mCardId.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard

// 收集场馆列表，编辑模式下随后加载卡片信息和高级设置
suspend fun AddGeneralCardActivity.collectVenueListData() {
    viewModel.venueListData.collect{it?.apply {
        mVenueListData=this
        if (mEditor){
            viewModel.getCardInfo(mCardId)
            viewModel.getCardAdvancedSetting(mCardId)
        }
    }}
}
