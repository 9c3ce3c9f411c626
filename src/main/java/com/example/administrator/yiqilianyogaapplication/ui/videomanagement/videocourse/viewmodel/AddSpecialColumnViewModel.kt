/*
 * Backs a screen that creates or edits a special column of video courses. It uploads a cover
 * image, saves the column, loads the cards and videos tied to a column, and deletes a column. Each
 * public method launches a coroutine in viewModelScope that collects one HttpService flow and
 * writes the outcome into a private mutable flow, which is exposed read-only. Lasting data (the
 * image, the card list and the video list) sits in StateFlows that keep the latest value. Save and
 * delete outcomes go through SharedFlows with no replay, so only collectors active when a value is
 * emitted receive it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyVideoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoListBean
import com.example.administrator.yiqilianyogaapplication.http.errorCode
import com.example.administrator.yiqilianyogaapplication.http.errorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.toast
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

class AddSpecialColumnViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    /**
     * Starts as null, meaning no upload has finished yet; a failed upload leaves the previous
     * value unchanged.
     */
    private val _imageData = MutableStateFlow<UploadImageBean?>(null)
    val imageData = _imageData.asStateFlow()

    fun uploadImage(imagePath: LocalMedia) {
        viewModelScope.launch {
            // Uploads from the picked media's availablePath, so the LocalMedia must already
            // resolve to a readable path.
            httpService.uploadImage(imagePath.availablePath)
                .catch {
                    show(it)
                }.collect {
                    _imageData.value = it
                }
        }
    }

    /**
     * Has no replay or buffer, so a result emitted while the screen is not collecting is dropped.
     */
    private val _saveSpecialColumnData = MutableSharedFlow<Boolean>()
    val saveSpecialColumnData = _saveSpecialColumnData.asSharedFlow()

    fun addSpecialColumn(
        columnId: String,
        columnName: String,
        courseNumber: String,
        columnPic:String,
        payType: String,
        applyCardList: List<CardApplyVideoBean>,
        oneCommission: String,
        twoCommission: String,
        videoIds: String,
        userBuyLimit: Int,
        membershipBuyPrice: String,
        visitorBuyPrice: String,
        note: String
    ) {
        viewModelScope.launch {
            httpService.addSpecialColumn(
                columnId,
                columnName,
                courseNumber,
                columnPic,
                payType,
                applyCardList,
                oneCommission,
                twoCommission,
                videoIds,
                userBuyLimit,
                membershipBuyPrice,
                visitorBuyPrice,
                note
            )
                .catch {
                    // Error code 199 gets a fixed toast instead of the generic handler. Either way
                    // false is emitted next, so collectors hear about every failure.
                    if(it.errorCode==199){
                        toast("保存失败")
                    }else{
                        show(it)
                    }
                    _saveSpecialColumnData.emit(false)
                }
                .collect {
                    _saveSpecialColumnData.emit(true)
                }
        }
    }

    private val _payCardList = MutableStateFlow<List<CardApplyVideoBean>>(emptyList())
    val payCardList = _payCardList.asStateFlow()

    fun getPayCardList(columnId: String) {
        viewModelScope.launch {
            httpService.getPayCardList(2, columnId)
                .catch {
                    show(it)
                    // Resets to empty on failure, so cards loaded earlier for another column do
                    // not stay visible.
                    _payCardList.value = emptyList()
                }
                .collect {
                    _payCardList.value = it
                }
        }
    }

    private val _columnApplyVideoList = MutableStateFlow<List<VideoListBean>>(emptyList())
    val columnApplyVideoList = _columnApplyVideoList.asStateFlow()

    fun getColumnApplyVideoList(columnId: String) {
        viewModelScope.launch {
            httpService.getColumnApplyVideoList(columnId)
                .catch {
                    show(it)
                    // Same reset as the card list: a failed load shows an empty video list instead
                    // of stale entries.
                    _columnApplyVideoList.value = emptyList()
                }
                .collect {
                    _columnApplyVideoList.value = it
                }
        }
    }

    private val _deleteSpecialColumn = MutableSharedFlow<DeleteVideoCourseData>()
    val deleteSpecialColumn = _deleteSpecialColumn.asSharedFlow()

    fun deleteSpecialColumn(id: String,msgType:Int) {
        viewModelScope.launch {
            httpService.deleteSpecialColumn(id,msgType)
                .catch {
                    // Only error 4103 becomes an emitted result, carrying the server's message and
                    // status 2. Any other error goes to show and emits nothing, so collectors get
                    // no event for it.
                    if(it.errorCode==4103){
                        _deleteSpecialColumn.emit(DeleteVideoCourseData(id,it.errorMsg,2))
                    }else{
                        show(it)
                    }
                }
                .collect {
                  // Success emits status 1 with the column id, so the receiver can tell which
                  // column was deleted.
                  _deleteSpecialColumn.emit(DeleteVideoCourseData(id,"删除成功",1))
                }
        }
    }
}
