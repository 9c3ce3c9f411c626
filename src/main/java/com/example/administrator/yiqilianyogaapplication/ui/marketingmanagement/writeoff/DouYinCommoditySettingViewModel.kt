/*
 * Backs the screen that lists Douyin commodity settings and lets the user add or delete them. It
 * also loads the card list offered when adding one. Results go out through flows: list state,
 * cards, and a save result. The paged list keeps its page position in pageInfo and retryFailedPage
 * across calls, and its catch block changes them for the next call. A successful delete reloads
 * the list from the first page.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.DouyinCommoditySettingListBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.toast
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

class DouYinCommoditySettingViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {
    /**
     * Paging position shared by every call of getDouYinCommodityList; it is moved before launch
     * and read again inside the coroutine when the request is made and when results arrive.
     */
    private val pageInfo = PageInfo()
    /**
     * Set only by the catch block after a failed load-more, and read and cleared by the next call,
     * so at most one load-more repeats a page.
     */
    private var retryFailedPage = false
    private val _douYinCommodityList = MutableStateFlow(ListDataUiStateV2<DouyinCommoditySettingListBean>())
    val douYinCommodityList: StateFlow<ListDataUiStateV2<DouyinCommoditySettingListBean>> = _douYinCommodityList.asStateFlow()


    private val _cardListData = MutableStateFlow(emptyList<ChooseCardBean>())
    /**
     * Backed by a StateFlow, so a new collector gets the current list at once (initially empty),
     * and assigning a list equal to the current one emits nothing.
     */
    val cardListData: SharedFlow<List<ChooseCardBean>> = _cardListData.asSharedFlow()

    /**
     * No replay and no buffer, so a save result emitted while nothing collects saveData is lost.
     */
    private val _saveData = MutableSharedFlow<Boolean>()
    val saveData: SharedFlow<Boolean> = _saveData.asSharedFlow()

    fun getDouYinCommodityList(isRefresh: Boolean) {
        if (isRefresh){
            // A refresh also clears the retry flag, so an earlier failed load-more does not affect
            // paging after it.
            pageInfo.reset()
            retryFailedPage = false
        } else{
            // Paging moves before the request is sent, so a failed load-more still leaves pageInfo
            // on the page that failed; the next load-more then requests that page again.
            if (!retryFailedPage) pageInfo.nextPage()
            retryFailedPage = false
        }
        viewModelScope.launch {
            httpService.getDouyinCommoditySettingList(pageInfo.page)
                .onStart {
                    // Only a refresh shows the loading indicator; load-more requests change
                    // pageState only when they finish or fail.
                    if (isRefresh){
                        _douYinCommodityList.value = _douYinCommodityList.value.copy(pageState = PageState.ShowLoading)
                    }
                }
                .onCompletion {
                    // onCompletion sits above catch, so on failure HideLoading is written first
                    // and catch then replaces it with Empty or Error.
                    yield()
                    _douYinCommodityList.value = _douYinCommodityList.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    if (!isRefresh) retryFailedPage = true
                    // Error code 199 ends in Empty rather than Error; isFirst lets the observer
                    // tell whether that happened on the first page or a later one.
                    if (it.getErrorCode() == 199){
                        _douYinCommodityList.apply {
                            value = value.copy(
                                isFirst = pageInfo.isFirstPage(),
                                pageState = PageState.Empty,
                                errorMsg = it.getErrorMsg()
                            )
                        }
                    } else{
                        _douYinCommodityList.apply {
                            value =
                                value.copy(pageState = PageState.Error, errorMsg = it.getErrorMsg())
                        }
                    }
                }
                .collect {
                    // Every collected page replaces list outright; on a load-more, isRefresh is
                    // false and isFirst is false, which the observer has to use to tell
                    // appending from replacing.
                    _douYinCommodityList.apply {
                        value = value.copy(
                            isRefresh = isRefresh,
                            hasNotMore = it.size < 10,
                            isFirst = pageInfo.isFirstPage(),
                            listData = it,
                            pageState = PageState.Success
                        )
                    }
                }
        }
    }

    fun deleteDouyinCommodity(id: String) {
        viewModelScope.launch {
            httpService.deleteDouyinCommoditySetting(id)
                .catch { it.show() }
                .collect {
                    // A successful delete runs a full refresh, which resets pageInfo so the list
                    // reloads from the first page.
                    getDouYinCommodityList(true)
                }
        }
    }

    fun getCardList(){
        viewModelScope.launch {
            httpService.getCardList()
                .catch {
                    // Code 199 quietly clears the card list; any other failure shows the error and
                    // leaves the previous list in place.
                    if (it.getErrorCode() == 199){
                        _cardListData.value = emptyList()
                    } else{
                        it.show()
                    }

                }
                .collect {
                    _cardListData.value = it
                }
        }
    }

    fun addDouyinCommodity(id: String,skuId: String,skuName: String,cardId: String){
        viewModelScope.launch {
            httpService.addDouyinCommoditySetting(id,skuId,skuName,cardId)
                .catch {
                    // Code 199 shows a fixed toast instead of the error's own message.
                    if (it.getErrorCode() == 199){
                        "服务器错误，保存失败".toast()
                    } else{
                        it.show()
                    }
                    // The failure path emits false whatever the error code; success emits true
                    // once per collected value.
                    _saveData.emit(false)
                }
                .collect {
                    _saveData.emit(true)
                }
        }

    }

}
