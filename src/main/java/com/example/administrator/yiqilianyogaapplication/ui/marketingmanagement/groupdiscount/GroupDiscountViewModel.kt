/*
 * Backs the group-discount marketing screens: it loads a paged list of group-discount items,
 * uploads an image, toggles whether an item shows in WeChat, loads the list of merchandise to
 * choose from, and deletes or adds items. Each public method launches a coroutine in
 * viewModelScope and collects one HttpService flow. Errors go to show(), and results are written
 * into flows the UI observes. Only getGroupDiscountList reads and moves pageInfo, and
 * deleteGroupDiscount reuses it to reload from the first page.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountTieredPricingBean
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class GroupDiscountViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Each update copies the current state, so fields not set in that copy keep their previous
     * values, such as errorMsg after a later success.
     */
    private val _groupDiscountListData = MutableStateFlow(ListDataUiStateV2<GroupDiscountListBean>())
    val groupDiscountListData: StateFlow<ListDataUiStateV2<GroupDiscountListBean>> =
        _groupDiscountListData.asStateFlow()

    // 营销商品列表
    private val _merchandiseListData = MutableStateFlow<List<ChooseCardBean>>(emptyList())
    val merchandiseListData = _merchandiseListData.asStateFlow()

    // 图片数据
    private val _imageData = MutableStateFlow<UploadImageBean?>(null)
    val imageData = _imageData.asStateFlow()

    // 新增互助拼团商品数据
    private val _addGroupDiscountData = MutableSharedFlow<String>()
    /**
     * No replay is set, so a result reaches only collectors that are subscribed when it is
     * emitted. A collector that subscribes later does not receive earlier results.
     */
    val addGroupDiscountData = _addGroupDiscountData.asSharedFlow()

    /**
     * Paging cursor shared across calls to getGroupDiscountList. Overlapping calls all move the
     * same cursor.
     */
    private val pageInfo = PageInfo()

    fun getGroupDiscountList(isRefresh: Boolean) {
        // The page moves before the request is sent, so pageInfo.page is the page being fetched. A
        // failed load-more moves it back to the page before.
        val previousPage = pageInfo.page
        if (isRefresh) pageInfo.reset() else pageInfo.nextPage()
        viewModelScope.launch {
            // Each emission is one page. A page with fewer than 10 items, for example 7, sets
            // hasNotMore so the UI stops asking for more.
            httpService.getGroupDiscountList(page = pageInfo.page)
                .onStart {
                    // Only a refresh shows the loading state; a load-more keeps the current list
                    // visible.
                    if (isRefresh) _groupDiscountListData.value = _groupDiscountListData.value.copy(
                        pageState = PageState.ShowLoading
                    )
                }
                .onCompletion {
                    // onCompletion sits upstream of catch, so it runs before the catch block on
                    // failure and after the last collect on success. Suspending here lets
                    // observers pick up the Success state before pageState is replaced, since a
                    // StateFlow keeps only its latest value.
                    yield()
                    _groupDiscountListData.value = _groupDiscountListData.value.copy(
                        pageState = PageState.HideLoading
                    )
                }
                .catch {
                    show(it)
                    // Error code 199 is shown as Empty rather than Error. isFirst lets the UI tell
                    // an empty first page from running out of pages.
                    if (it.getErrorCode() == 199) {
                        _groupDiscountListData.value = _groupDiscountListData.value.copy(
                            pageState = PageState.Empty,
                            isFirst = pageInfo.isFirstPage,
                            errorMsg = it.getErrorMsg()
                        )
                    } else {
                        _groupDiscountListData.value = _groupDiscountListData.value.copy(
                            pageState = PageState.Error,
                            errorMsg = it.getErrorMsg()
                        )
                    }
                    // A refresh already sits on the first page, so only a load-more needs its page
                    // moved back.
                    if (!isRefresh) {
                        pageInfo.reset()
                        // The page is rebuilt by stepping forward from the reset page. For
                        // example, a failed load of page 4 with previousPage 3 resets and then
                        // calls nextPage until page is 3.
                        while (pageInfo.page != previousPage) pageInfo.nextPage()
                    }
                }
                .collect {
                    // isRefresh and isFirst let the UI replace the list on a refresh and
                    // append to it on a load-more.
                    _groupDiscountListData.value = _groupDiscountListData.value.copy(
                        pageState = PageState.Success,
                        hasNotMore = it.size < 10,
                        isRefresh = isRefresh,
                        isFirst = pageInfo.isFirstPage,
                        listData = it,
                    )
                }
        }
    }

    /**
     * availablePath is the path sent for upload. A failure is only shown and leaves imageData
     * unchanged.
     */
    fun uploadImage(imagePath: LocalMedia) {
        viewModelScope.launch {
            httpService.uploadImage(
                imagePath = imagePath.availablePath,
            ).catch {
                show(it)
            }.collect {
                // Replaces any earlier upload result, so only the latest image is kept.
                _imageData.value = it
            }
        }
    }

    fun marketingMerchandiseShowInWechat(status: String, merchandiseId: String) {
        viewModelScope.launch {
            // marketingType is fixed at 3 for every call from this ViewModel.
            httpService.marketingMerchandiseShowInWechat(
                status = status,
                marketingType = 3,
                merchandiseId = merchandiseId
            ).catch { show(it) }.collect {
                // Only status "1" gets the show toast. Any other value gets the cancel toast.
                if (status == "1") {
                    toast("在微信端展示")
                } else {
                    toast("取消在微信端展示")
                }
            }
        }
    }

    // 获取营销的商品列表
    fun getMarketingMerchandiseList() {
        viewModelScope.launch {
            httpService.getMarketingMerchandiseList()
                .catch {
                    show(it)
                }.collect {
                    // The whole list is replaced on each success. A failure leaves the last list
                    // in place.
                    _merchandiseListData.value = it
                }
        }
    }

    // 删除互助拼团商品
    fun deleteGroupDiscount(id: String) {
        viewModelScope.launch {
            httpService.deleteGroupDiscount(id = id).catch {
                show(it)
            }.collect {
                // Reloads from the first page after a delete, which resets pageInfo.
                getGroupDiscountList(true)
            }
        }
    }

    // 新增互助拼团商品
    fun addGroupDiscount(
        merchandiseId: String,
        cardId: String,
        merchandiseName: String,
        originalPrice: String,
        inventory: String,
        startTime: String,
        endTime: String,
        groupSuccessValidTime: String,
        ladderPriceList: List<GroupDiscountTieredPricingBean>,
        soldCount: String,
        buyLimit: String,
        buyLimitCount: String,
        openCardSetting: String,
        openCardTime: String,
        buyMember: Boolean,
        buyVisitors: Boolean,
        merchandisePic: String,
        merchandiseDetailPicList: List<String>,
        note: String,
    ) {
        viewModelScope.launch {
            httpService.addGroupDiscountMerchandise(
                merchandiseId = merchandiseId,
                cardId = cardId,
                merchandiseName = merchandiseName,
                originalPrice = originalPrice,
                inventory = inventory,
                startTime = startTime,
                endTime = endTime,
                groupSuccessValidTime = groupSuccessValidTime,
                ladderPriceList = ladderPriceList,
                soldCount = soldCount,
                buyLimit = buyLimit,
                buyLimitCount = buyLimitCount,
                openCardSetting = openCardSetting,
                openCardTime = openCardTime,
                buyMember = buyMember,
                buyVisitors = buyVisitors,
                merchandisePic = merchandisePic,
                merchandiseDetailPicList = merchandiseDetailPicList,
                note = note
            ).catch {
                show(it)
                // An empty string is emitted on failure, so collectors get an event whether the
                // request fails or succeeds.
                _addGroupDiscountData.emit("")
            }.collect {
                // All double-quote characters are removed from the response, for example "\"abc\""
                // becomes abc.
                _addGroupDiscountData.emit(it.replace("\"", ""))
            }
        }
    }
}
