/*
 * Exposes the course picture material library as a StateFlow of list UI state, filled by one
 * request per call to getMaterialGallery. Each call collects the HttpService flow in
 * viewModelScope and folds its outcome into a copy of the current state. On failure the error is
 * shown first; error code 199 then maps to the Empty page state and any other code to Error, both
 * carrying the error message. Each emitted list maps to Success and replaces listData, so fields a
 * branch doesn't set keep their earlier values.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseMaterialGalleryBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CourseMaterialGalleryViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {
    private val _materialGalleryData =
        MutableStateFlow(ListDataUiStateV2<CourseMaterialGalleryBean>())
    /**
     * Read-only view for UI collectors; only this class writes through _materialGalleryData.
     */
    val materialGalleryData: StateFlow<ListDataUiStateV2<CourseMaterialGalleryBean>> = _materialGalleryData.asStateFlow()

    //获取图片素材库
    fun getMaterialGallery() {
        // The coroutine is cancelled when the ViewModel is cleared; calling again while a request
        // runs starts a second collection, and whichever result arrives last wins.
        viewModelScope.launch {
            httpService.getCoursePictureMaterialGallery()
                .catch {
                    it.show()
                    // Code 199 is shown as an empty page rather than a failure page.
                    if (it.getErrorCode() == 199) {
                        _materialGalleryData.value = _materialGalleryData.value.copy(
                            pageState = PageState.Empty,
                            errorMsg = it.getErrorMsg()
                        )
                    } else {
                        _materialGalleryData.value = _materialGalleryData.value.copy(
                            pageState = PageState.Error,
                            errorMsg = it.getErrorMsg()
                        )
                    }
                }
                .collect {
                    // errorMsg is not reset here, so a message from an earlier failure stays in
                    // the state after a later success.
                    _materialGalleryData.value = _materialGalleryData.value.copy(
                        pageState = PageState.Success,
                        listData = it
                    )
                }
        }
    }
}
