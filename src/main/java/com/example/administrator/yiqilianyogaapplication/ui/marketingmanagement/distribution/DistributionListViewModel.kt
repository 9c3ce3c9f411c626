package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.DistributionListBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class DistributionListViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {

    /**
     * Each update copies the current state, so fields that are not set carry over from the last
     * emission.
     */
    private val _distributionListData = MutableStateFlow(ListDataUiStateV2<DistributionListBean>())
    val distributionListData = _distributionListData.asStateFlow()

    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    /**
     * The page number moves before the request starts. A refresh goes back to the first page, and
     * any other call asks for the next page, or again for the same page after a failed load-more.
     */
    fun getDistributionList(isRefresh:Boolean){
        if(isRefresh){
            pageInfo.reset()
        }else if (!loadMoreFailed){
            pageInfo.nextPage()
        }
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.getDistributionList(pageInfo.page, 10)
                .onStart {
                    // Only a refresh shows the loading state, so loading more pages keeps the list
                    // on screen.
                    if (isRefresh){
                        _distributionListData.value = _distributionListData.value.copy(pageState = PageState.ShowLoading)
                    }
                }
                .onCompletion {
                    yield()
                    _distributionListData.value = _distributionListData.value.copy(pageState = PageState.HideLoading)
                    yield()
                }
                .catch {
                    // By this point onCompletion has already set HideLoading, so the state written
                    // here replaces that pageState.
                    show(it)
                    // error code 199 is treated as an empty result
                    if (getErrorCode(it) == 199){
                        // isFirst tells an empty first page apart from running out of
                        // items on a later page.
                        _distributionListData.value = _distributionListData.value.copy(pageState = PageState.Empty, isFirst = pageInfo.isFirstPage, errorMsg = getErrorMsg(it))
                    }else{
                        if (!isRefresh)
                            loadMoreFailed = true
                        _distributionListData.value = _distributionListData.value.copy(pageState = PageState.Error, isFirst = pageInfo.isFirstPage, errorMsg = getErrorMsg(it))
                    }
                }
                .collect {
                    // A page holding fewer than 10 items is taken as the last one, so each page is
                    // expected to hold at most 10.
                    _distributionListData.value = _distributionListData.value.copy(
                        isRefresh = isRefresh,
                        hasNotMore = it.size < 10,
                        isFirst = pageInfo.isFirstPage,
                        listData = it,
                        pageState = PageState.Success
                    )
                }
        }
    }
}
