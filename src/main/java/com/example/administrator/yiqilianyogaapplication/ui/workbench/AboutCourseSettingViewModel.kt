/*
 * Loads the course setting and downloads an image through the injected HttpService, each in a
 * coroutine tied to the ViewModel's lifetime. Results are published as read-only state flows that
 * start at null. Errors caught from either flow are passed to show() and leave the previous value
 * as it was.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.AboutCourseSettingBean
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 课程设置 ViewModel
 */
class AboutCourseSettingViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * Only getSetting writes this; a later successful call replaces the value, while a failed call
     * keeps the last one.
     */
    private val _aboutCourseSetting = MutableStateFlow<AboutCourseSettingBean?>(null)
    val aboutCourseSetting: StateFlow<AboutCourseSettingBean?> = _aboutCourseSetting.asStateFlow()

    private val _imageDownloadData = MutableStateFlow<Bitmap?>(null)
    val imageDownloadData: StateFlow<Bitmap?> = _imageDownloadData.asStateFlow()

    /**
     * 获取课程设置数据
     */
    fun getSetting() {
        viewModelScope.launch {
            httpService.aboutCourseSetting().catch {
                it.show()
            }.collect {
                _aboutCourseSetting.value = it
            }
        }
    }

    /**
     * 下载图片
     * [imageUrl] 图片地址
     */
    fun downloadBitmap(imageUrl: String) {
        viewModelScope.launch {
            // Each call starts its own coroutine, so overlapping downloads run side by side and
            // the one that emits last sets imageDownloadData.
            httpService.downloadBitmap(imageUrl).catch {
                it.show()
            }.collect {
                _imageDownloadData.value = it
            }
        }
    }
}
