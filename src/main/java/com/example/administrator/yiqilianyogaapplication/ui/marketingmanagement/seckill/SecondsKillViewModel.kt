/*
 * Drives the seckill marketing screen: a paged list of seckill activities, the merchandise to
 * choose from, image upload, creating an item, deleting one and toggling its display in WeChat.
 * Each public method launches a coroutine in viewModelScope and collects a flow from HttpService.
 * Errors are passed to show() inside catch. Results are written to private mutable flows and
 * exposed only as read-only StateFlow or SharedFlow views. A successful delete reloads the list
 * through getSecondsKillList(true), which resets the shared pageInfo.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SecKillListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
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
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class SecondsKillViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Every update copies the previous state, so fields that are not set keep their old values. An
     * Error state still carries the last successful listData. listData holds only the newest page,
     * and isRefresh is carried alongside it.
     */
    private val _secondsKillListData = MutableStateFlow(ListDataUiStateV2<SecKillListBean>())
    val secondsKillListData: StateFlow<ListDataUiStateV2<SecKillListBean>> = _secondsKillListData.asStateFlow()

    private val _merchandiseListData = MutableStateFlow<List<ChooseCardBean>>(emptyList())
    val merchandiseListData: StateFlow<List<ChooseCardBean>> = _merchandiseListData.asStateFlow()

    private val _imageData = MutableStateFlow<UploadImageBean?>(null)
    val imageData: StateFlow<UploadImageBean?> = _imageData.asStateFlow()

    /**
     * No replay and no buffer, so a value emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val _addSecondsKillData = MutableSharedFlow<String>()
    val addSecondsKillData: SharedFlow<String> = _addSecondsKillData.asSharedFlow()

    /**
     * Shared by every list load and changed before the coroutine starts, so overlapping refresh
     * and load-more calls act on the same counter.
     */
    private val pageInfo = PageInfo()

    /**
     * 获取秒杀列表
     */
    fun getSecondsKillList(isRefresh: Boolean) {
        // Saved so that a failed load-more can go back to the page that last loaded.
        val previousPage = pageInfo.page
        if (isRefresh) {
            pageInfo.reset()
        } else {
            pageInfo.nextPage()
        }
        // Compared in catch so the page is restored only if no other call has moved it since.
        val requestedPage = pageInfo.page

        viewModelScope.launch {
            httpService.getSecKillList(pageInfo.page)
                .onStart {
                    // Only a refresh shows loading; a load-more leaves pageState alone until
                    // completion.
                    if (isRefresh) {
                        _secondsKillListData.value = _secondsKillListData.value.copy(
                            pageState = PageState.ShowLoading
                        )
                    }
                }.onCompletion {
                    // onCompletion sits upstream of catch, so on failure HideLoading is written
                    // first and catch then overwrites it with Error or Empty. On success, yield
                    // lets collectors see Success before HideLoading replaces it, because a
                    // StateFlow keeps only its latest value.
                    yield()
                    _secondsKillListData.value = _secondsKillListData.value.copy(
                        pageState = PageState.HideLoading
                    )
                }.catch {
                    it.show()
                    // Code 199 is shown as an empty page. isFirst tells the observer whether the
                    // empty result is the first page or a later one.
                    when (it.getErrorCode()) {
                        199 -> {
                            _secondsKillListData.value = _secondsKillListData.value.copy(
                                isFirst = pageInfo.isFirstPage(),
                                errorMsg = it.getErrorMsg(),
                                pageState = PageState.Empty
                            )
                        }
                        else -> {
                            _secondsKillListData.value = _secondsKillListData.value.copy(
                                errorMsg = it.getErrorMsg(),
                                pageState = PageState.Error
                            )
                        }
                    }
                    // A failed load-more returns to the last loaded page so it is asked for again.
                    if (!isRefresh && pageInfo.page == requestedPage) {
                        // PageInfo only has reset and nextPage, so the page is walked forward from
                        // the reset. For example, from previousPage 3 the loop calls nextPage
                        // until page is 3 again. This relies on previousPage being reachable from
                        // the reset page.
                        pageInfo.reset()
                        while (pageInfo.page != previousPage) pageInfo.nextPage()
                    }
                }.collect {
                    // A page of fewer than 10 items ends paging: 7 items sets hasNotMore,
                    // exactly 10 asks for another page.
                    _secondsKillListData.value = _secondsKillListData.value.copy(
                        isRefresh = isRefresh,
                        hasNotMore = it.size < 10,
                        isFirst = pageInfo.isFirstPage(),
                        listData = it,
                        pageState = PageState.Success,
                    )
                }
        }
    }

    /**
     * 获取营销商品
     */
    fun getMarketingMerchandiseList() {
        // The list is replaced whole on success; a failure keeps the previous list.
        viewModelScope.launch {
            httpService.getMarketingMerchandiseList()
                .catch {
                    it.show()
                }.collect {
                    _merchandiseListData.value = it
                }
        }
    }

    /**
     * 图片上传
     */
    fun uploadImage(imagePath: LocalMedia) {
        viewModelScope.launch {
            // imageData stays null until the first successful upload, and each later upload
            // overwrites it.
            httpService.uploadImage(imagePath.availablePath)
                .catch {
                    it.show()
                }.collect {
                    _imageData.value = it
                }
        }
    }

    /**
     * All values are forwarded unchanged to the request; nothing is checked here.
     */
    fun addSecondsKill(
        secondsKillId: String,
        cardId: String,
        merchandiseName: String,
        activePrice: String,
        originalPrice: String,
        inventory: String,
        startTime: String,
        endTime: String,
        soldCount: String,
        buyLimit: String,
        buyLimitCount: String,
        openCardSetting: String,
        openCardTime: String,
        buyMember: Boolean,
        buyVisitors: Boolean,
        merchandisePic: String,
        merchandiseDetailPicList: List<String>,
        note: String
    ) {
        viewModelScope.launch {
            httpService.addSecKillMerchandise(
                secondsKillId,
                cardId,
                merchandiseName,
                activePrice,
                originalPrice,
                inventory,
                startTime,
                endTime,
                soldCount,
                buyLimit,
                buyLimitCount,
                openCardSetting,
                openCardTime,
                buyMember,
                buyVisitors,
                merchandisePic,
                merchandiseDetailPicList,
                note
            ).catch {
                it.show()
                // An empty string tells observers that the request failed.
                _addSecondsKillData.emit("")
            }
                .collect {
                    // Every double-quote character is removed, so a response of "\"12\"" is
                    // emitted as 12.
                    _addSecondsKillData.emit(it.replace("\"", ""))
                }
        }
    }


    /**
     * 删除秒杀活动
     */
    fun deleteSecondsKill(id: String) {
        viewModelScope.launch {
            httpService.deleteSecKill(id).catch {
                it.show()
            }.collect {
                // The list reloads from the first page after each value the delete flow emits. A
                // failed delete leaves the list as it is.
                getSecondsKillList(true)
            }
        }
    }


    /**
     * 秒杀在微信端展示
     *
     * status 为 1 时展示，否则取消展示
     * merchandiseId 营销id
     */
    fun marketingMerchandiseShowInWechat(status: String, merchandiseId: String) {
        viewModelScope.launch {
            // The status and id are passed through unchanged along with the constant 2.
            httpService.marketingMerchandiseShowInWechat(status, 2, merchandiseId)
                .catch {
                    it.show()
                }.collect {
                    // The message follows the requested status rather than the response. On
                    // failure, only show() reports the error.
                    if (status == "1") toast("在微信端展示") else toast("取消在微信端展示")
                }
        }
    }
}
