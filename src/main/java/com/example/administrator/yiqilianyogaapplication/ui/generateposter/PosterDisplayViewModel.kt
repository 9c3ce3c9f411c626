package com.example.administrator.yiqilianyogaapplication.ui.generateposter

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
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
     * No replay, so a screen made again (e.g. after rotation) is not handed a bitmap the earlier
     * screen has already recycled; it downloads again. A null value signals a failed download.
     */
    private val _imageDownloadData: MutableSharedFlow<Bitmap?> = MutableSharedFlow()

    /**
     * 下载的图片数据
     */
    val imageDownloadData: SharedFlow<Bitmap?> = _imageDownloadData.asSharedFlow()

    /**
     * 下载海报图片
     */
    fun getPosterBitmap(posterUrl: String) {
        viewModelScope.launch {
            httpService.downloadBitmap(posterUrl)
                .catch {
                    it.show()
                    _imageDownloadData.emit(null)
                }
                .collect {
                    _imageDownloadData.emit(it)
                }
        }
    }
}
