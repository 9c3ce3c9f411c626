package com.example.administrator.yiqilianyogaapplication.ui.generateposter

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 预览海报Model
 */
class PosterDisplayViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Starts as null, so observers see null both before the first download finishes and after a
     * failed one.
     */
    private val _imageDownloadData: MutableStateFlow<Bitmap?> = MutableStateFlow(null)

    /**
     * 下载的图片数据
     */
    val imageDownloadData: StateFlow<Bitmap?> = _imageDownloadData.asStateFlow()

    /**
     * 下载海报图片
     */
    fun getPosterBitmap(posterUrl: String) {
        viewModelScope.launch {
            httpService.downloadBitmap(posterUrl)
                .catch {
                    it.show()
                    _imageDownloadData.value = null
                }
                .collect {
                    _imageDownloadData.value = it
                }
        }
    }
}
