/*
 * Backs a screen that pages through consumption-discount activities, switches them on or off,
 * deletes them and loads marketing types with the chosen ones marked. Each call launches in
 * viewModelScope and writes copies of ListDataUiStateV2 into a StateFlow, so fields not set by a
 * step keep their earlier values. onStart sets ShowLoading, onCompletion sets HideLoading, and
 * catch maps error code 199 to Empty and any other error to Error. pageInfo is shared state:
 * getConsumptionFee resets or advances it, while getMarketingTypeList only reads isFirstPage from
 * it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.ConsumptionFeeListData
import com.example.administrator.yiqilianyogaapplication.http.bean.MarketingTypeListBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.toast

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.yield

class ConsumptionQueueUpListViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    private val _consumptionFreeList = MutableStateFlow(ListDataUiStateV2<ConsumptionFeeListData>())
    val consumptionFreeList = _consumptionFreeList.asStateFlow()

    /**
     * Has no replay, so a position emitted while nothing collects is lost; it carries the list
     * position of a switch whose request failed.
     */
    private val _consumptionFreeSwitch = MutableSharedFlow<Int>()
    val consumptionFreeSwitch = _consumptionFreeSwitch.asSharedFlow()

    // 营销类型列表
    private val _marketingTypeList = MutableStateFlow(ListDataUiStateV2<MarketingTypeListBean>())
    val marketingTypeList = _marketingTypeList.asStateFlow()

    /**
     * Page cursor for the consumption list, moved before each request is sent.
     */
    private val pageInfo = PageInfo()
    fun getConsumptionFee(isRefresh: Boolean) {
        // The page is changed before the request, so a load-more asks for the next page and a
        // refresh asks for the first.
        if (isRefresh) pageInfo.reset() else pageInfo.nextPage()
        viewModelScope.launch {
            httpService.getConsumptionFreeList(pageInfo.page)
                .onStart {
                    // Only a refresh shows the loading state; loading more pages does not.
                    if (isRefresh) _consumptionFreeList.value =
                        _consumptionFreeList.value.copy(pageState = PageState.ShowLoading)
                }.onCompletion {
                    // onCompletion sits upstream of catch, so on failure HideLoading is written
                    // first and Empty or Error replaces it afterwards. Because a StateFlow keeps
                    // only its latest value, yield lets collectors run and see the earlier state
                    // before it is overwritten.
                    yield()
                    _consumptionFreeList.value =
                        _consumptionFreeList.value.copy(pageState = PageState.HideLoading)
                }.catch { e ->
                    show(e)
                    // Error code 199 is treated as "no data": the list shows the empty state
                    // instead of an error, and isFirst tells the UI whether the whole list is
                    // empty or only a later page.
                    if (e.getErrorCode() == 199) {
                        // 暂无数据
                        _consumptionFreeList.value = _consumptionFreeList.value.copy(
                            isFirst = pageInfo.isFirstPage(),
                            pageState = PageState.Empty,
                            errorMsg = e.getErrorMsg()
                        )
                    } else {
                        // Only the state and message change here, so the list data shown before
                        // the failure is kept.
                        _consumptionFreeList.value = _consumptionFreeList.value.copy(
                            pageState = PageState.Error,
                            errorMsg = e.getErrorMsg()
                        )
                    }
                }.collect {
                    // listData holds just this page; hasNotMore is true when the page has fewer
                    // than 10 items, e.g. 7 items gives true and exactly 10 gives false.
                    _consumptionFreeList.value = _consumptionFreeList.value.copy(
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
     * 消费优惠的投放开关
     */
    fun consumptionFreeSwitch(status: String, id: String, position: Int) {
        viewModelScope.launch {
            // On failure the position is sent through consumptionFreeSwitch; on success a toast is
            // chosen by status, where "1" shows the opening text and any other value the closing
            // one.
            httpService.consumptionFreeSwitch(status, id).catch { e ->
                show(e)
                _consumptionFreeSwitch.emit(position)
            }.collect {
                if (status == "1") toast("开启活动") else toast("关闭活动")
            }
        }
    }

    /**
     * 获取营销类型
     */
    fun getMarketingTypeList(chooseMarketingTypeId: String) {
        viewModelScope.launch {
            // flowOn moves this mapping to the IO dispatcher, while onStart, onCompletion, catch
            // and collect stay in the viewModelScope context.
            httpService.getMarketingTypeList().map {
                // Every id maps to a fixed label, and ids outside "0" to "5" get the fallback
                // label.
                val beans = it.map { id ->
                    val typeName = when (id) {
                        "0" -> "在线售卡"
                        "1" -> "买赠"
                        "2" -> "秒杀"
                        "3" -> "拼团"
                        "4" -> "砍价"
                        "5" -> "分销"
                        else -> "未知类型"
                    }
                    MarketingTypeListBean(id, typeName)
                }
                // 遍历数组，匹配选中的营销类型Id
                if (!isStrEmpty(chooseMarketingTypeId)) {
                    // The ids are split on commas with no trimming, e.g. "1,3" marks the beans
                    // with ids "1" and "3", while "1, 3" would not match "3".
                    val typeIds = chooseMarketingTypeId.split(",").toSet()
                    beans.forEach { bean ->
                        bean.apply {
                            choose = typeIds.contains(this.id)
                        }
                    }
                }
                // 转成不可变列表
                beans.toList()
            }.flowOn(Dispatchers.IO)
                .onStart {
                    _marketingTypeList.value =
                        _marketingTypeList.value.copy(pageState = PageState.ShowLoading)
                }.onCompletion {
                    yield()
                    _marketingTypeList.value =
                        _marketingTypeList.value.copy(pageState = PageState.HideLoading)
                }.catch { e ->
                    show(e)
                    // isFirst here comes from the consumption list's pageInfo, not from this list.
                    if (e.getErrorCode() == 199) {
                        // 暂无数据
                        _marketingTypeList.value = _marketingTypeList.value.copy(
                            isFirst = pageInfo.isFirstPage(),
                            pageState = PageState.Empty
                        )
                    } else {
                        _marketingTypeList.value = _marketingTypeList.value.copy(
                            pageState = PageState.Error
                        )
                    }
                }.collect {
                    // The type list is loaded in one piece, so hasNotMore is always false.
                    _marketingTypeList.value = _marketingTypeList.value.copy(
                        hasNotMore = false,
                        listData = it,
                        pageState = PageState.Success
                    )
                }
        }
    }

    /**
     * 删除消费送活动
     */
    fun deleteConsumptionFree(id: String) {
        viewModelScope.launch {
            httpService.deleteConsumptionFree(id).catch { e ->
                show(e)
            }.collect {
                // After a successful delete, the list is reloaded from the first page with the
                // loading state shown.
                getConsumptionFee(true)
            }
        }
    }
}
