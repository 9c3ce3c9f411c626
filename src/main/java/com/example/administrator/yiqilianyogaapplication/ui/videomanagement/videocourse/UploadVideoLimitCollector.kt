/*
 * Copies upload limits from a non-null bean into the activity by parsing its type, size and
 * duration strings as integers. Parsing happens in assignment order. If size is not numeric,
 * mLimitType is already set while size and duration keep their old values, and the error is only
 * logged.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import com.example.administrator.yiqilianyogaapplication.http.bean.UploadVideoLimitBean
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class UploadVideoLimitCollector(
    private val activity: AddVideoCourseActivity
) : FlowCollector<UploadVideoLimitBean?> {
    override suspend fun emit(value: UploadVideoLimitBean?) {
        if (value != null) {
            try {
                activity.mLimitType = Integer.parseInt(value.type)
                activity.mVideoSizeLimit = Integer.parseInt(value.size)
                activity.mVideoDurationLimit = Integer.parseInt(value.timeLong)
            } catch (e: Exception) {
                Timber.e(e.message)
            }
        }
    }
}
