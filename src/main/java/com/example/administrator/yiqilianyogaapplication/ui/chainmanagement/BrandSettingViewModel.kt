/*
 * Loads a brand's info and venue list and uploads images and brand edits through the injected
 * HttpService, each call in its own viewModelScope coroutine. Loaded data is exposed as read-only
 * StateFlows. The edit outcome is a one-off SharedFlow event. On any request error, the error's
 * show() runs first, then the flow is cleared or a false result is emitted.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.BrandInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.luck.picture.lib.entity.LocalMedia
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class BrandSettingViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * Null before the first response and again after a failed load, so observers see the same
     * value for "not loaded yet" and "failed".
     */
    private val _brandInfo = MutableStateFlow<BrandInfoBean?>(null)
    val brandInfo = _brandInfo.asStateFlow()

    private val _venueListData = MutableStateFlow<List<ApplyVenueListBean>>(emptyList())
    val venueListData = _venueListData.asStateFlow()

    private val _imageData = MutableStateFlow<UploadImageBean?>(null)
    val imageData = _imageData.asStateFlow()

    /**
     * There is no replay, so a result emitted while nothing is collecting is dropped and a later
     * collector never receives it.
     */
    private val _editorBrandInfo = MutableSharedFlow<Boolean>()
    val editorBrandInfo = _editorBrandInfo.asSharedFlow()

    /**
     * Launches two independent coroutines, so brandInfo and venueListData may update in either
     * order.
     */
    fun getData() {
        getBrandInfo()
        getVenueList()
    }

    private fun getBrandInfo() {
        viewModelScope.launch {
            httpService.getBrandInfo().catch {
                it.show()
                _brandInfo.value = null
            }.collect {
                _brandInfo.value = it
            }
        }
    }

    private fun getVenueList() {
        viewModelScope.launch {
            httpService.getVenueList().catch {
                it.show()
                _venueListData.value = emptyList()
            }.collect {
                _venueListData.value = it
            }
        }
    }

    /**
     * On failure imageData is left unchanged, so it keeps the previous successful upload's result.
     */
    fun uploadImage(imagePath: LocalMedia) {
        viewModelScope.launch {
            val availablePath = imagePath.availablePath
            httpService.uploadImage(availablePath).catch {
                it.show()
            }.collect {
                _imageData.value = it
            }
        }
    }

    fun editorBrandInfo(brandName: String, brandLogoUrl: String) {
        viewModelScope.launch {
            httpService.editBrandInfo(brandName, brandLogoUrl).catch {
                it.show()
                _editorBrandInfo.emit(false)
            }.collect {
                // Emits true once for each value the edit request's flow emits.
                _editorBrandInfo.emit(true)
            }
        }
    }

}
