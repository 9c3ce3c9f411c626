/*
 * Uploads a list of picked local media files and exposes the resulting image URLs as a list UI
 * state. The view model writes every loading, error and success change into one private state
 * flow, which the screen reads through a read-only view.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.errorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class MarketingPhotoDetailsViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * Every update copies the current value, so fields a step does not set keep their previous
     * values.
     */
    private val _imageData: MutableStateFlow<ListDataUiStateV2<String>> =
        MutableStateFlow(ListDataUiStateV2())
    val imageData: StateFlow<ListDataUiStateV2<String>> = _imageData.asStateFlow()

    fun uploadImage(imagePath: List<LocalMedia>) {
        viewModelScope.launch {
            // Upload all images in parallel and collect the resulting URLs together
            val flowList = imagePath.map { httpService.uploadImage(it.availablePath) }.toTypedArray()
            // Combine emits only after every upload flow has emitted at least once, and emits
            // again whenever any of them emits a new value.
            combine(
                *flowList
            ) {
                // The array holds each flow's latest result in the same order as imagePath, so URL
                // i belongs to image i.
                it.map {
                    it.imgUrl
                }
            }.onStart {
                _imageData.value = _imageData.value.copy(
                    pageState = PageState.ShowLoading
                )
            }.onCompletion {
                // Onto the upstream side of catch, this runs on both success and failure; yield
                // lets other coroutines on the dispatcher run before HideLoading replaces the
                // current state.
                yield()
                _imageData.value = _imageData.value.copy(
                    pageState = PageState.HideLoading
                )
            }.catch {
                show(it)
                _imageData.value = _imageData.value.copy(
                    pageState = PageState.Error,
                    errorMsg = it.errorMsg
                )
            }.collect {
                // Each emission replaces the whole URL list rather than appending to it.
                _imageData.value = _imageData.value.copy(
                    listData = it,
                    pageState = PageState.Success
                )
            }
        }
    }
}
