/*
 * Loads a paged operation log and three filter option lists (modules, types and users) from
 * HttpService, and exposes each one as a StateFlow for the screen. getOperationLogList moves a
 * shared PageInfo cursor, collects the request flow in viewModelScope, and walks the list state
 * through loading, success, empty or error by copying the current value. Each filter loader puts a
 * "全部" entry first, marks the entries whose ids the caller passes, and publishes a read-only list,
 * or an empty list if the request fails.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.OperationLogBean
import com.example.administrator.yiqilianyogaapplication.http.bean.OperationLogModuleBean
import com.example.administrator.yiqilianyogaapplication.http.bean.OperationUserBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class OperationLogViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * Each update copies the current value, so fields a step leaves unset (for example listData on
     * error) keep what they last held.
     */
    private val _operationLogData =
        MutableStateFlow(ListDataUiStateV2<OperationLogBean>())

    //获取操作日志列表
    val operationLogData: StateFlow<ListDataUiStateV2<OperationLogBean>> = _operationLogData.asStateFlow()

    //获取模块列表
    private val _getOperationModuleData = MutableStateFlow<List<OperationLogModuleBean>>(emptyList())
    val getOperationModuleData = _getOperationModuleData.asStateFlow()

    // 获取类型列表
    private val _getOperationTypeData = MutableStateFlow<List<OperationLogModuleBean>>(emptyList())
    val getOperationTypeData = _getOperationTypeData.asStateFlow()

    /**
     * Stays empty until getOperationUserList publishes, and goes back to empty if that request
     * fails.
     */
    private val _getOperationUserData = MutableStateFlow<List<OperationUserBean>>(emptyList())
    val getOperationUserData = _getOperationUserData.asStateFlow()


    /**
     * Paging cursor shared by every getOperationLogList call. It is moved before the coroutine
     * starts, so two quick load-more calls each advance it.
     */
    private val pageInfo = PageInfo()

    fun getOperationLogList(
        startTime: String,
        endTime: String,
        moduleIds: String,
        operationType: String,
        operationUser: String,
        refresh: Boolean,
    ) {
        // Recorded so that a failed load-more can step the cursor back to where it was.
        val previousPage = pageInfo.page
        if (refresh) {
            pageInfo.reset()
        } else {
            pageInfo.nextPage()
        }
        val requestPage = pageInfo.page
        viewModelScope.launch {
            httpService.getOperationLogList(
                startTime,
                endTime,
                moduleIds,
                operationType,
                operationUser,
                pageInfo.page
            )
                .onStart {
                    // Only a refresh shows the loading state; a load-more leaves pageState as it
                    // is until completion.
                    if (refresh) {
                        _operationLogData.value = _operationLogData.value.copy(
                            pageState = PageState.ShowLoading
                        )
                    }
                }
                .onCompletion {
                    // StateFlow keeps only its latest value. Suspending once gives collectors a
                    // chance to see the Success, Empty or Error value before HideLoading replaces
                    // it.
                    yield()
                    _operationLogData.value = _operationLogData.value.copy(
                        pageState = PageState.HideLoading
                    )
                }
                .catch {
                    show(it)
                    show(it)
                    // Error code 199 is shown as an empty page, not as an error; isFirst lets the
                    // UI tell an empty first page from an empty later page.
                    if (it.getErrorCode() == 199) {
                        _operationLogData.value = _operationLogData.value.copy(
                            isFirst = pageInfo.isFirstPage,
                            pageState = PageState.Empty,
                            errorMsg = it.getErrorMsg()
                        )
                    } else {
                        _operationLogData.value = _operationLogData.value.copy(
                            pageState = PageState.Error,
                            errorMsg = it.getErrorMsg()
                        )
                    }
                    // A failed load-more puts the page back, so the next load-more asks for it again.
                    if (!refresh && pageInfo.page == requestPage) {
                        // Rebuilds the earlier page from the reset position. For example, if
                        // previousPage was 3 and this load-more asked for 4, the cursor resets,
                        // then steps forward until it reads 3.
                        pageInfo.reset()
                        while (pageInfo.page != previousPage) {
                            pageInfo.nextPage()
                        }
                    }
                }.collect {
                    // Fewer than 10 items ends paging: 7 items sets hasNotMore, while exactly 10
                    // allows another load-more. isRefresh tells the UI whether listData replaces
                    // the shown list or is added to it.
                    _operationLogData.value = _operationLogData.value.copy(
                        isRefresh = refresh,
                        hasNotMore = it.size < 10,
                        isFirst = pageInfo.isFirstPage,
                        listData = it,
                        pageState = PageState.Success
                    )
                }
        }
    }

    fun getOperationModuleList(chooseModuleIdList :List<String>) {
        viewModelScope.launch {
            // The request flow is collected in viewModelScope, so it is cancelled when the
            // ViewModel is cleared.
            var allData = httpService.getOperationLogModuleList("1","")
            allData.map {
                val mutableList = it.toMutableList()
                // 手动添加第一项
                mutableList.add(0, OperationLogModuleBean("", name = "全部", choose = true))
                if (chooseModuleIdList.isNotEmpty()) {
                    mutableList[0].choose = false
                    // Every item whose id matches any passed id is marked. Ids with no match are
                    // ignored, so if none match, no entry is chosen at all.
                    chooseModuleIdList.forEach{id ->
                        mutableList.forEach{item ->
                            if(item.id == id){
                                item.choose = true
                            }
                        }
                    }

                }
                // Sent out as a read-only List. The beans are the same objects that had their
                // choose flags set above.
                mutableList.toList()
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    show(it)
                    // On failure the picker gets no options, not even the "全部" entry.
                    _getOperationModuleData.value = emptyList()
                }.collect {
                    _getOperationModuleData.value = it
                }
        }
    }

    /**
     * Works like getOperationModuleList, but the caller supplies the request arguments. The
     * default empty typeIds leaves "全部" selected.
     */
    fun getOperationTypeList(type: String,typeId: String,typeIds:List<String> = emptyList()) {
        viewModelScope.launch {
            var allData = httpService.getOperationLogModuleList(type,typeId)
            allData.map {
                val mutableList = it.toMutableList()
                // 手动添加第一项
                mutableList.add(0, OperationLogModuleBean("", name = "全部", choose = true))
                if (typeIds.isNotEmpty()) {
                    mutableList[0].choose = false
                    typeIds.forEach{id ->
                        mutableList.forEach{item ->
                            if(item.id == id){
                                item.choose = true
                            }
                        }
                    }
                }
                mutableList.toList()
            }
                .flowOn(Dispatchers.IO)
                .onStart {

                }
                .catch {
                    show(it)
                    _getOperationTypeData.value = emptyList()
                }.collect {
                    _getOperationTypeData.value = it
                }
        }
    }

    fun getOperationUserList(operationUserId:String = "") {
        viewModelScope.launch {
            var allData = httpService.getOperationUserList()
            allData.map {
                val mutableList = it.toMutableList()
                // 手动添加第一项
                mutableList.add(0, OperationUserBean("", "全部", choose = true))
                // Single selection: only the first user whose adminId matches is marked, and with
                // no match no entry is chosen.
                if(!operationUserId.isStrEmpty()){
                    mutableList[0].choose = false
                    mutableList.find { item->
                        item.adminId == operationUserId
                    }?.choose = true
                }
                mutableList.toList()
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    // As with the other filter lists, a failure clears the user options instead of
                    // keeping the old ones.
                    show(it)
                    _getOperationUserData.value = emptyList()
                }.collect {
                    _getOperationUserData.value = it
                }
        }
    }


}
