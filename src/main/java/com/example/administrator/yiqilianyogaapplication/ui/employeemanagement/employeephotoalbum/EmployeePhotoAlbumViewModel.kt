/*
 * Holds one employee's photo album screen state and runs its network calls: loading the album
 * list, deleting and adding photos, and uploading local images to get their URLs. Each public
 * method starts its own coroutine in viewModelScope, collects a flow from HttpService and writes
 * the outcome into a StateFlow or SharedFlow that the screen observes. The add and delete results
 * are one-off Boolean events, while the album list and the upload state keep their latest value
 * for new collectors.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.employeephotoalbum

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeePhotoAlbumBean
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

class EmployeePhotoAlbumViewModel @Inject constructor(private val httpService: HttpService): ViewModel() {

    /**
     * Starts empty, and is reset to empty when loading fails, so observers never see null.
     */
    private val _photoAlbumData = MutableStateFlow<List<EmployeePhotoAlbumBean>>(emptyList())
    val photoAlbumData: StateFlow<List<EmployeePhotoAlbumBean>> = _photoAlbumData.asStateFlow()

    /**
     * Has no replay, so a result emitted while nothing is collecting is dropped.
     */
    private val _deletePictureData = MutableSharedFlow<Boolean>()
    val deletePictureData: SharedFlow<Boolean> = _deletePictureData.asSharedFlow()

    private val _addEmployeePictureData = MutableSharedFlow<Boolean>()
    val addEmployeePictureData: SharedFlow<Boolean> = _addEmployeePictureData.asSharedFlow()

    private val _imageData = MutableStateFlow(ListDataUiStateV2<String>())
    val imageData: StateFlow<ListDataUiStateV2<String>> = _imageData.asStateFlow()

    fun getEmployeeAlbum(employeeId : String) {
        viewModelScope.launch {
            // Failures are caught silently here, and the list is cleared instead of showing an
            // error.
            val result = httpService.getEmployeePhotoList(employeeId).catch {
                _photoAlbumData.value = emptyList()
            }
            result.collect {
                _photoAlbumData.value = it
            }
        }
    }

    fun deleteEmployeeAlbum(employeeId: String, imageIds : String) {
        viewModelScope.launch {
            val result = httpService.deleteEmployeePhoto(employeeId, imageIds).catch {
                _deletePictureData.emit(false)
            }
            // Emits true once for each value the delete flow produces.
            result.collect {
                _deletePictureData.emit(true)
            }
        }
    }

    fun addEmployeePhoto(employeeId: String, imageUrl : List<String>) {
        viewModelScope.launch {
            val result = httpService.addEmployeePhoto(employeeId, imageUrl).catch {
                // Shows the error to the user before reporting false, unlike the delete path.
                it.show()
                _addEmployeePictureData.emit(false)
            }
            result.collect {
                _addEmployeePictureData.emit(true)
            }
        }
    }

    /**
     * 上传文件
     */
    fun uploadImage(imagePath : List<LocalMedia>) {
        viewModelScope.launch {
            // 获取每张图片对应的flow
            val imageFlows = imagePath.map {
                httpService.uploadImage(it.availablePath)
            }.toTypedArray()
            // 合并所有flow，上传所有图片
            combine(*imageFlows) {
                it.map { bean -> bean.imgUrl }
            }.onStart {
                _imageData.value = _imageData.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                // Suspends once so other waiting coroutines can run before the loading state is
                // cleared.
                yield()
                _imageData.value = _imageData.value.copy(pageState = PageState.HideLoading)
            }.catch {
                it.show()
                _imageData.value = _imageData.value.copy(pageState = PageState.Error, errorMsg = it.getErrorMsg())
            }.collect {
                // Copies the current state, so fields not named here are kept.
                _imageData.value = _imageData.value.copy(listData = it, pageState = PageState.Success)
            }
        }
    }
}
