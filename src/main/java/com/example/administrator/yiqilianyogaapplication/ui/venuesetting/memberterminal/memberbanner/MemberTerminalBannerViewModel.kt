/*
 * Holds the member-terminal banner screen's state as flows for the UI: the banner list with its
 * page state, the last uploaded image, the link-store flag and the result of adding a banner. Each
 * public method launches a coroutine in viewModelScope and collects one HttpService flow. It
 * writes the result into the matching backing flow and passes errors to show. Deleting a banner
 * reloads the list afterwards, so the list state follows server changes without a separate call
 * from the UI.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.memberbanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalBannerBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.example.administrator.yiqilianyogaapplication.other.toast
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.yield

@HiltViewModel
class MemberTerminalBannerViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * Holds both the list and its page state, so every update copies the current value to keep the
     * field it does not set.
     */
    private val _getBannerListData = MutableStateFlow(ListDataUiStateV2<MemberTerminalBannerBean>())
    val getBannerListData: StateFlow<ListDataUiStateV2<MemberTerminalBannerBean>> = _getBannerListData.asStateFlow()

    /**
     * Stays null until the first successful upload and is overwritten by each later one.
     */
    private val _imageData = MutableStateFlow<UploadImageBean?>(null)
    val imageData: StateFlow<UploadImageBean?> = _imageData.asStateFlow()

    /**
     * Starts empty and is reset to empty on failure, so the UI cannot tell "not checked yet" from
     * a failed check.
     */
    private val _checkBannerLinkStore = MutableStateFlow("")
    val checkBannerLinkStore: StateFlow<String> = _checkBannerLinkStore.asStateFlow()

    /**
     * Uses the default replay of 0, so a result emitted while nothing collects is lost rather than
     * replayed to a later collector.
     */
    private val _addBannerData = MutableSharedFlow<Boolean>()
    val addBannerData: SharedFlow<Boolean> = _addBannerData.asSharedFlow()

    /**
     * 获得轮播图列表
     */
    fun getBannerList() {
        viewModelScope.launch {
            httpService.getMemberTerminalBannerList()
                .onStart { _getBannerListData.value = _getBannerListData.value.copy(pageState = PageState.ShowLoading) }
                .onCompletion {
                    // onCompletion sits upstream of catch, so it runs on success, error or
                    // cancellation and always hides loading. On error it runs before the catch
                    // block, so HideLoading is set first and Empty is set after it.
                    yield()
                    _getBannerListData.value = _getBannerListData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    // Code 199 clears the list and switches to Empty. Any other error keeps the
                    // previous list and only reports the error.
                    when (it.getErrorCode()) {
                        //暂无数据
                        199 -> _getBannerListData.value =
                            _getBannerListData.value.copy(listData = emptyList(), pageState = PageState.Empty)
                        else -> show(it)
                    }
                }
                .collect {
                    // Replaces the whole list with the response, with no paging or merging.
                    _getBannerListData.value = _getBannerListData.value.copy(listData = it, pageState = PageState.Success)
                }
        }
    }

    /**
     * banner设置 通用图片上传
     */
    fun uploadImage(imagePath: LocalMedia) {
        viewModelScope.launch {
            // Sends LocalMedia.availablePath as the file to upload.
            httpService.uploadImage(imagePath.availablePath)
                .catch { show(it) }
                .collect {
                    _imageData.value = it
                }
        }
    }

    /**
     * banner设置 判断是否绑定跳转链接类型
     */
    fun checkBannerLinkStore() {
        viewModelScope.launch {
            httpService.checkMemberTerminalBannerLinkStore()
                .catch {
                    show(it)
                    _checkBannerLinkStore.value = ""
                }
                .collect {
                    // Stores the response's "is_shop" value as a string.
                    _checkBannerLinkStore.value = getJsonFromKey(it, "is_shop")
                }
        }
    }

    /**
     * banner设置 新增banner
     */
    fun addMemberTerminalBanner(bannerUrl: String, linkType: String, bannerId: String) {
        viewModelScope.launch {
            httpService.addMemberTerminalBanner(bannerUrl, linkType, bannerId)
                .catch {
                    show(it)
                    // Emits false from catch so a collector receives a result on failure as well
                    // as on success.
                    _addBannerData.emit(false)
                }
                .collect {
                    _addBannerData.emit(true)
                }
        }
    }

    /**
     * Only refreshes on success; on failure the current list is left unchanged.
     */
    fun deleteBanner(bannerId: String) {
        viewModelScope.launch {
            httpService.deleteMemberTerminalBanner(bannerId)
                .catch { show(it) }
                .collect {
                    toast("删除成功")
                    // Starts a separate coroutine, so the reload shows its own loading state and
                    // any error it reports is independent of the delete.
                    getBannerList()
                }
        }
    }
}
