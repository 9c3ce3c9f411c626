/*
 * Backs a screen that records body measurement data. It uploads the chosen pictures and submits
 * the measurement record through HttpService. Each picture gets its own upload flow. These are
 * combined into one list of returned image URLs, which is published in imageData together with a
 * page state. A successful submission is signalled through the addBodyData flag. Both requests run
 * in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.errorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.luck.picture.lib.entity.LocalMedia
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class AddBodyDataViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * Becomes true only after addBodyData's request emits. Nothing here resets it, so after one
     * success it stays true for this ViewModel.
     */
    private val _addBodyData = MutableStateFlow(false)
    val addBodyData = _addBodyData.asStateFlow()

    // 图片
    private val _imageData = MutableStateFlow(ListDataUiStateV2<String>())
    val imageData = _imageData.asStateFlow()

    /**
     * 上传图片
     * @param imagePath List<LocalMedia>
     */
    fun uploadImage(imagePath: List<LocalMedia>) {
        viewModelScope.launch {
            // Each upload flow is only built here. No request starts until combine collects it
            // below.
            val flows = imagePath.map { httpService.uploadImage(it.availablePath) }

            // combine emits only after every upload flow has emitted once, so the URL list keeps
            // the same order as imagePath. For example, three pictures give one list of three URLs
            // once all three have returned.
            combine(*flows.toTypedArray()) {
                it.map { it.imgUrl }
            }
                .onStart { _imageData.value = _imageData.value.copy(pageState = PageState.ShowLoading) }
                .onCompletion {
                    // Without the yield, StateFlow collectors could miss Success, because
                    // StateFlow keeps only the latest value and HideLoading would replace it at
                    // once. onCompletion sits upstream of catch, so on failure the order is
                    // ShowLoading, HideLoading, then Error.
                    yield()
                    _imageData.value =
                        _imageData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    show(it)
                    // copy keeps any earlier listData, so previously uploaded URLs survive a
                    // failed upload.
                    _imageData.value = _imageData.value.copy(
                        pageState = PageState.Error,
                        errorMsg = it.errorMsg
                    )
                }
                .collect {
                    // Replaces the whole list rather than appending to it.
                    _imageData.value =
                        _imageData.value.copy(listData = it, pageState = PageState.Success)
                }
        }
    }

    /**
     * 工作台-加入身材数据
     * @param userId String
     * @param bodyDetailsId String
     * @param time String
     * @param height String
     * @param weight String
     * @param bmi String
     * @param bodyFat String
     * @param upperArmCircumferenceLeft String
     * @param upperArmCircumferenceRight String
     * @param bust String
     * @param waistCircumference String
     * @param hips String
     * @param thighCircumferenceLeft String
     * @param thighCircumferenceRight String
     * @param calfCircumferenceLeft String
     * @param calfCircumferenceRight String
     * @param guidingSuggestions String
     * @param imageList List<String>
     */
    fun addBodyData(
        userId: String,
        bodyDetailsId: String,
        time: String,
        height: String,
        weight: String,
        bmi: String,
        bodyFat: String,
        upperArmCircumferenceLeft: String,
        upperArmCircumferenceRight: String,
        bust: String,
        waistCircumference: String,
        hips: String,
        thighCircumferenceLeft: String,
        thighCircumferenceRight: String,
        calfCircumferenceLeft: String,
        calfCircumferenceRight: String,
        guidingSuggestions: String,
        imageList: List<String>
    ) {
        viewModelScope.launch {
            // Errors are only shown; the flag stays unchanged, so callers cannot tell a failure
            // from a pending request.
            httpService.addBodyData(
                userId,
                bodyDetailsId,
                time,
                height,
                weight,
                bmi,
                bodyFat,
                upperArmCircumferenceLeft,
                upperArmCircumferenceRight,
                bust,
                waistCircumference,
                hips,
                thighCircumferenceLeft,
                thighCircumferenceRight,
                calfCircumferenceLeft,
                calfCircumferenceRight,
                guidingSuggestions,
                imageList.toMutableList()
            )
                .catch { show(it) }
                .collect { _addBodyData.value = true }
        }
    }

}
