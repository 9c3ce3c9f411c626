/*
 * Fetches one page of reminder entries from HttpService and publishes the outcome as one
 * ListDataUiStateV2 in a StateFlow for the screen to observe. getNoClassesManyDay moves the shared
 * PageInfo cursor, then launches the request in viewModelScope. Each flow stage (start,
 * completion, error, data) copies the current state with new fields. Passing refresh=true restarts
 * from the first page, and false loads the next page.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.OtherData
import com.example.administrator.yiqilianyogaapplication.http.ParseExceptionExt
import com.example.administrator.yiqilianyogaapplication.http.bean.NoClassesManyDayReminderBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class NoClassesManyDayReminderViewModel @Inject constructor(private val httpService: HttpService): ViewModel() {
    /**
     * Every update copies this value, so fields a stage doesn't set keep their earlier values.
     */
    private val _noClassesManyData = MutableStateFlow(ListDataUiStateV2<NoClassesManyDayReminderBean>())
    val noClassesManyData = _noClassesManyData.asStateFlow()

    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    fun getNoClassesManyDay(refresh: Boolean){
        // A refresh restarts paging. Otherwise the page advances before the request is sent,
        // unless the last load-more failed.
        if (refresh) {
            pageInfo.reset()
        } else if (!loadMoreFailed) {
            pageInfo.nextPage()
        }
        // Cleared before launching, so only a failure of this request can set it again.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.noClassesManyDayReminder(pageInfo.page).onStart {
                _noClassesManyData.value = _noClassesManyData.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                // Lets observers of the conflated StateFlow see the state set in collect before
                // pageState is overwritten with HideLoading.
                yield()
                // On failure this runs before catch, which sits downstream, so catch's Error or
                // Empty state is the one that remains.
                _noClassesManyData.value = _noClassesManyData.value.copy(pageState = PageState.HideLoading)
            }.catch {
                it.show()
                // Only load-more failures are retried, because a refresh resets the page anyway.
                if (!refresh)
                    loadMoreFailed = true
                // error code 199 is treated as an empty result
                if (it.getErrorCode() == 199) {
                    if (pageInfo.isFirstPage) {
                        // On the first page, OtherData is parsed from the exception's tdata. The
                        // cast expects code-199 errors to be ParseExceptionExt.
                        _noClassesManyData.value = _noClassesManyData.value.copy(isFirst = pageInfo.isFirstPage, pageState = PageState.Empty, otherData = GsonUtils.fromJson((it as ParseExceptionExt).tdata, OtherData::class.java)!!, errorMsg = it.getErrorMsg())
                    } else {
                        _noClassesManyData.value = _noClassesManyData.value.copy(isFirst = pageInfo.isFirstPage, pageState = PageState.Empty, errorMsg = it.getErrorMsg())
                    }
                } else {
                    // listData is left untouched, so previously loaded entries stay in the state.
                    _noClassesManyData.value = _noClassesManyData.value.copy(pageState = PageState.Error, isFirst = pageInfo.isFirstPage, errorMsg = it.getErrorMsg())
                }
            }.collect {
                // The response arrives as an untyped ArrayList and is round-tripped through JSON
                // to get typed beans.
                val data = GsonUtils.fromJson<List<NoClassesManyDayReminderBean>>(GsonUtils.toJson(it as ArrayList<*>), GsonUtils.getListType(NoClassesManyDayReminderBean::class.java))
                // hasNotMore uses a page size of 10: 7 items gives true and 10 gives false.
                // listData holds only this page's items.
                _noClassesManyData.value = _noClassesManyData.value.copy(isRefresh = refresh, hasNotMore = data!!.size < 10, isFirst = pageInfo.isFirstPage, listData = data, pageState = PageState.Success)
            }
        }
    }
}
