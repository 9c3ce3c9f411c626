/*
 * Backs the bargain campaign screens using HttpService. It holds a paged list in one
 * ListDataUiStateV2, the goods to choose from, the last uploaded picture, and a one-shot result of
 * saving a campaign. getBargainList drives a PageInfo, so refresh and load-more share one state
 * object. deleteBargain reloads the list after a delete, and the WeChat toggle only shows a toast.
 * Every request runs in viewModelScope and shows its failure through show; apart from the list and
 * the save, a failure changes no state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.BargainListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.toast
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.lifecycle.HiltViewModel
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

/**
 * 砍价活动：列表、新增/编辑、删除、微信端展示
 */
@HiltViewModel
class BargainViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Every list update copies this state, so any field a copy does not name, such as listData on
     * an error, keeps its last value.
     */
    private val _bargainListData = MutableStateFlow(ListDataUiStateV2<BargainListBean>())
    val bargainListData: StateFlow<ListDataUiStateV2<BargainListBean>> = _bargainListData.asStateFlow()

    private val _merchandiseListData = MutableStateFlow<List<ChooseCardBean>>(emptyList())
    val merchandiseListData: StateFlow<List<ChooseCardBean>> = _merchandiseListData.asStateFlow()

    private val _imageData = MutableStateFlow<UploadImageBean?>(null)
    val imageData: StateFlow<UploadImageBean?> = _imageData.asStateFlow()

    /**
     * Has no replay: a save result emitted while no one is collecting is lost, so the screen must
     * be collecting before addBargain is called.
     */
    private val _addBargainData = MutableSharedFlow<String>()
    val addBargainData: SharedFlow<String> = _addBargainData.asSharedFlow()

    /**
     * Shared by refresh and load-more; the page moves before each request is sent.
     */
    private val pageInfo = PageInfo()

    /**
     * 获取砍价列表
     */
    fun getBargainList(isRefresh: Boolean) {
        // Example: after a refresh at page 1, two load-more calls request pages 2 and 3; a refresh
        // goes back to 1.
        if (isRefresh) pageInfo.reset() else pageInfo.nextPage()
        viewModelScope.launch {
            httpService.getBargainList(pageInfo.page)
                .onStart {
                    // Only a refresh shows the loading state; loading more keeps the list on
                    // screen.
                    if (isRefresh) {
                        _bargainListData.value = _bargainListData.value.copy(pageState = PageState.ShowLoading)
                    }
                }.onCompletion {
                    // A StateFlow keeps only the latest value, so yielding first gives collectors
                    // a chance to see Success before HideLoading replaces it. On failure,
                    // HideLoading is set before catch sets Empty or Error, because onCompletion
                    // sits upstream of catch.
                    yield()
                    _bargainListData.value = _bargainListData.value.copy(pageState = PageState.HideLoading)
                }.catch {
                    it.show()
                    // An error with code 199 leads to the Empty state, with isFirst telling
                    // whether it came from page 1. Any other failure leads to Error.
                    if (it.getErrorCode() == 199) {
                        _bargainListData.value = _bargainListData.value.copy(
                            isFirst = pageInfo.isFirstPage(),
                            errorMsg = it.getErrorMsg(),
                            pageState = PageState.Empty
                        )
                    } else {
                        _bargainListData.value = _bargainListData.value.copy(
                            errorMsg = it.getErrorMsg(),
                            pageState = PageState.Error
                        )
                    }
                }.collect {
                    // Fewer than 10 items ends paging. For example, 7 items sets hasNotMore, but
                    // exactly 10 does not, so one more load-more is allowed even if the next page
                    // is empty.
                    _bargainListData.value = _bargainListData.value.copy(
                        isRefresh = isRefresh,
                        hasNotMore = it.size < 10,
                        isFirst = pageInfo.isFirstPage(),
                        listData = it,
                        pageState = PageState.Success
                    )
                }
        }
    }

    /**
     * 获取营销商品
     */
    fun getMarketingMerchandiseList() {
        viewModelScope.launch {
            // The goods list is replaced whole; on failure the previous list stays.
            httpService.getMarketingMerchandiseList()
                .catch { it.show() }
                .collect { _merchandiseListData.value = it }
        }
    }

    /**
     * 图片上传
     */
    fun uploadImage(imagePath: LocalMedia) {
        viewModelScope.launch {
            // Uploads the media's availablePath. The answer replaces imageData, so only the latest
            // upload is kept.
            httpService.uploadImage(imagePath.availablePath)
                .catch { it.show() }
                .collect { _imageData.value = it }
        }
    }

    /**
     * 新增/编辑砍价活动，结果（活动id，失败为空）经 addBargainData 送出
     */
    fun addBargain(
        bargainId: String,
        cardId: String,
        merchandiseName: String,
        minimumSellingPrice: String,
        originalPrice: String,
        sectionStart: String,
        sectionEnd: String,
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
            httpService.addBargainMerchandise(
                bargainId, cardId, merchandiseName, minimumSellingPrice, originalPrice,
                sectionStart, sectionEnd, inventory, startTime, endTime, soldCount, buyLimit,
                buyLimitCount, openCardSetting, openCardTime, buyMember, buyVisitors,
                merchandisePic, merchandiseDetailPicList, note
            ).catch {
                it.show()
                _addBargainData.emit("")
            }.collect {
                // Quote marks are stripped from the answer; for example, a body of "12" with its
                // quotes becomes 12.
                _addBargainData.emit(it.replace("\"", ""))
            }
        }
    }

    /**
     * 删除砍价活动
     */
    fun deleteBargain(id: String) {
        viewModelScope.launch {
            httpService.deleteBargain(id)
                .catch { it.show() }
                .collect { getBargainList(true) }
        }
    }

    /**
     * 砍价在微信端展示，status 为 1 时展示，否则取消展示
     */
    fun marketingMerchandiseShowInWechat(status: String, merchandiseId: String) {
        viewModelScope.launch {
            httpService.marketingMerchandiseShowInWechat(status, 4, merchandiseId)
                .catch { it.show() }
                .collect {
                    // Only a toast follows; the list rows are not refreshed from here.
                    if (status == "1") toast("在微信端展示") else toast("取消在微信端展示")
                }
        }
    }
}
