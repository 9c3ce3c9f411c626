/*
 * Loads a paged list of operation guides and publishes each outcome as one immutable UI state
 * snapshot. getOperationInstruction moves the page cursor, launches a request in viewModelScope,
 * and the flow's onStart, collect, catch and onCompletion hooks each replace the state by copying
 * the current value. pageInfo and loadFailed persist across calls, so one call's result decides
 * how the next load-more pages.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.operationinstruction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.OperationGuideListBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class OperationInstructionListViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * Every update copies the current value, so fields a hook does not name are kept; on an error,
     * for example, the previous listData stays in place.
     */
    private val _operationInstructionList = MutableStateFlow(ListDataUiStateV2<OperationGuideListBean>())
    val operationInstructionList:StateFlow<ListDataUiStateV2<OperationGuideListBean>> = _operationInstructionList.asStateFlow()
    private val pageInfo = PageInfo()
    // Set when a request fails, so the next load-more asks for the same page again.
    private var loadFailed = false
    fun getOperationInstruction(isRefresh: Boolean) {
        // Refresh resets paging and a load-more advances it before the request (unless the last
        // request failed), so pageInfo.page and isFirstPage() below refer to the page being fetched.
        if (isRefresh) pageInfo.reset() else if (!loadFailed) pageInfo.nextPage()
        // Cleared before launching so the flag describes only this request; catch sets it again if
        // the request fails.
        loadFailed = false
        viewModelScope.launch{
            httpService.getOperationGuideList(page = pageInfo.page).onStart {
                if (isRefresh){
                    // A loading state is shown only for refresh; a load-more leaves pageState
                    // alone until it succeeds or fails.
                    _operationInstructionList.value= _operationInstructionList.value.copy(pageState = PageState.ShowLoading)
                }
            }.onCompletion {
                // onCompletion sits upstream of catch, so on failure HideLoading is written first
                // and catch then writes Empty or Error. On success it overwrites the Success set
                // in collect, and yield suspends once so collectors can get a chance to see
                // Success before that, since a StateFlow keeps only its latest value.
                yield()
                _operationInstructionList.value= _operationInstructionList.value.copy(pageState = PageState.HideLoading)
            }.catch { e->
                e.show()
                loadFailed = true
                // error code 199 is treated as an empty result
                if (e.getErrorCode()==199){
                    _operationInstructionList.value=_operationInstructionList.value.copy(pageState = PageState.Empty, errorMsg = e.getErrorMsg(),
                        isFirst = pageInfo.isFirstPage())
                }else{
                    _operationInstructionList.value=_operationInstructionList.value.copy(pageState = PageState.Error, errorMsg = e.getErrorMsg())
                }
            }.collect{
                // Fewer than 10 items marks the end, e.g. 7 items sets hasNotMore, while exactly
                // 10 still allows another load-more.
                _operationInstructionList.value=_operationInstructionList.value.copy(isRefresh = isRefresh, hasNotMore = it.size < 10,
                    isFirst = pageInfo.isFirstPage(), listData = it, pageState = PageState.Success)
            }
        }

    }
}
