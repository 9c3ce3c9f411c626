/*
 * Runs a chain-level member search and publishes its list state as a StateFlow for the UI. Each
 * search is launched in viewModelScope with the cached phone and the typed name, and it moves the
 * state through ShowLoading, then Success, Empty or Error. One stored Job lets a new search or a
 * cancel stop the one already running. A separate request, whose errors are only shown, needs no
 * state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.ChainSearchUserBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.PageState

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.yield

class ChainSearchUserViewModel @Inject constructor(private val httpService: HttpService) :ViewModel(){

    private val _searchData =
        MutableStateFlow(ListDataUiStateV2<ChainSearchUserBean>())

    val searchData = _searchData.asStateFlow()

    /**
     * Holds the running search so a newer query or cancelSearch can stop it before stale results
     * arrive.
     */
    private var searchJob: Job? = null

    //跳转为主场馆
    fun jumpToMainVenue(){
        viewModelScope.launch {
            httpService.jumpToMainVenue()
                .catch {
                    // Only failures matter here, because the collect below ignores every emitted
                    // value.
                    show(e=it)//处理错误
                }
                .collect{
                }
        }
    }


    //取消搜索
    fun cancelSearch(){
        searchJob?.cancel()
        // A cancelled search never hides loading itself, because yield in onCompletion throws once
        // the job is cancelled.
        _searchData.value = _searchData.value.copy(pageState = PageState.HideLoading)
    }

    //搜索会员
    fun searchUser(userName:String){
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            httpService.chainSearchUser(CacheManager.phone,userName)
                .onStart {
                    _searchData.value = _searchData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // If a newer search cancelled this job, yield throws here, so the old job
                    // cannot replace the new ShowLoading with HideLoading.
                    yield()
                    _searchData.value = _searchData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    show(e=it)//处理错误
                    // Error code 199 counts as no matches: the list is marked finished and shown
                    // as Empty rather than Error.
                    if ((getErrorCode(it))==199){
                        _searchData.value = _searchData.value.copy(
                            hasNotMore = true,
                            pageState = PageState.Empty,
                            errorMsg = getErrorMsg(it)
                        )
                    }else{
                        _searchData.value = _searchData.value.copy(
                            pageState = PageState.Error,
                            errorMsg = getErrorMsg(it)
                        )
                    }
                }
                .collect {searchList->
                    _searchData.value = _searchData.value.copy(
                        isFirst = true,
                        listData = searchList,
                        pageState = PageState.Success
                    )
                }
        }
    }




}
