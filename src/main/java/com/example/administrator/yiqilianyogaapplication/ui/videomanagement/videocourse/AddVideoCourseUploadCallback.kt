/*
 * Connects the upload SDK's callbacks to the add-video-course screen. When a file starts
 * uploading, it hands the client the auth and address it was built with. Progress, success and
 * failure each post their UI changes through runOnUiThread. These updates share the activity's
 * progress popup and its mVideoUploadId.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult

class AddVideoCourseUploadCallback(
    private val uploadClient: VODUploadClientImpl,
    private val uploadAuth: String,
    private val uploadAddress: String,
    private val activity: AddVideoCourseActivity
) : VODUploadCallback(){

    override fun onUploadStarted(uploadInfo: UploadFileInfo) {
        super.onUploadStarted(uploadInfo)
        // Attaches the same auth and address to every file whose upload starts.
        uploadClient.setUploadAuthAndAddress(uploadInfo,uploadAuth,uploadAddress)
    }

    override fun onUploadSucceed(info: UploadFileInfo?, result: VodUploadResult?) {
        super.onUploadSucceed(info, result)
        activity.runOnUiThread {
            activity.mProgressPopup?.dismiss()
            activity.toast("上传成功")
            activity.binding.mStbChooseVideo.setRightText("上传成功")
        }
    }

    override fun onUploadFailed(info: UploadFileInfo?, code: String?, message: String?) {
        super.onUploadFailed(info, code, message)
        activity.runOnUiThread {
            // Clears the stored video id so a failed upload leaves no id on the activity.
            activity.mVideoUploadId = ""
            activity.mProgressPopup?.dismiss()
            activity.toast("上传失败,请重新上传")
        }
    }

    override fun onUploadProgress(info: UploadFileInfo?, uploadedSize: Long, totalSize: Long) {
        super.onUploadProgress(info, uploadedSize, totalSize)
        activity.runOnUiThread {
            // Multiplying before dividing keeps small fractions: 50 of 200 bytes gives 5000 / 200
            // = 25 percent.
            activity.mProgressPopup?.setProgress(((uploadedSize * 100) / totalSize).toInt())
        }
    }
}
