/*
 * Collects image results until cancelled, showing the first attachment's image as the card
 * background and keeping its id in mImageId.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard

// 收集上传图片结果，显示卡片背景图并记录图片 id
suspend fun AddGeneralCardActivity.collectImageData() {
    viewModel.imageData.collect{it?.apply {
        if (this.note?.attachments!=null&&this.note?.attachments!!.isNotEmpty()){
            // A null result, empty attachments or a null first id leaves the background and
            // mImageId unchanged.
            this.note?.attachments?.get(0)?.id?.apply {
                card_detail_iv_card_bg.setImageURI(AppConfig.IMAGE_URL+this)
                mImageId=this
            }
        }
    }}
}
