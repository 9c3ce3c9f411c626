/*
 * Uploads picked local media and exposes the resulting image URLs as UI state, then sends a URL
 * list for a course and reports the outcome as a one-off true/false event. The state flow always
 * holds the latest upload state. The shared flow has no replay, so a result emitted while nothing
 * collects is lost.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.luck.picture.lib.entity.LocalMedia
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class AddCoursePictureViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    private val _imageData = MutableStateFlow(ListDataUiStateV2<String>())
    val imageData: StateFlow<ListDataUiStateV2<String>> = _imageData.asStateFlow()

    private val _addCoursePictureData = MutableSharedFlow<Boolean>()
    val addCoursePictureData: SharedFlow<Boolean> = _addCoursePictureData.asSharedFlow()

    //上传图片
    fun uploadImage(imagePath: List<LocalMedia>) {
        viewModelScope.launch {
            // Builds one upload flow per item from its availablePath, keeping the input order.
            val flowList = imagePath.map {
                httpService.uploadImage(it.availablePath)
            }

            // Emits only after every upload has emitted, with the URLs in input order.
            combine(flowList) {
                it.map { imgUrl ->
                    imgUrl.imgUrl
                }
            }
                .onStart {
                    _imageData.value = _imageData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // Suspends once so collectors can see the Success state before HideLoading
                    // replaces it.
                    yield()
                    _imageData.value = _imageData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    _imageData.value =
                        _imageData.value.copy(
                            pageState = PageState.Error,
                            errorMsg = it.getErrorMsg()
                        )
                }
                .collect {
                    // copy keeps any errorMsg left from an earlier failure.
                    _imageData.value = _imageData.value.copy(listData = it, pageState = PageState.Success)
                }
        }

    }

    //添加课程图片
    fun addCoursePicture(courseId: String, imageList: List<String>) {
        viewModelScope.launch {
            httpService.addCoursePicture(courseId, imageList.toMutableList())
                .catch {
                    it.show()
                    // A failure only shows the error and emits false. No state is kept.
                    _addCoursePictureData.emit(false)
                }
                .collect {
                    _addCoursePictureData.emit(true)
                }
        }
    }
}
