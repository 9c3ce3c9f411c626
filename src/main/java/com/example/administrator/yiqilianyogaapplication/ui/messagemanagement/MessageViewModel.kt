/*
 * Loads the message list a page at a time into one StateFlow, and marks single messages read. The
 * message type is passed through to the request, while the single PageInfo counts pages for
 * whichever type is requested. List failures are recorded in the state; a failure to mark a
 * message read is shown through show().
 */
package com.example.administrator.yiqilianyogaapplication.ui.messagemanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.MessageListBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class MessageViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    private val _messageList = MutableStateFlow(ListDataUiStateV2<MessageListBean>())
    val messageList: StateFlow<ListDataUiStateV2<MessageListBean>> = _messageList.asStateFlow()
    /**
     * Moved before each request: a refresh resets it and load-more advances it.
     */
    private val pageInfo = PageInfo()

    /**
     * 消息列表：type 0 场馆消息，1 平台消息，2 其他消息，3 全部消息；isRefresh 从第一页重新加载
     */
    fun getMessageList(type: Int, isRefresh: Boolean) {
        if (isRefresh) pageInfo.reset() else pageInfo.nextPage()
        viewModelScope.launch {
            httpService.getMessageList(type, pageInfo.page)
                .onStart {
                    // Loading is set for every page, including load-more requests.
                    _messageList.value = _messageList.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // Yielding gives collectors a chance to see the result state before
                    // HideLoading overwrites pageState in the conflating StateFlow.
                    yield()
                    _messageList.value = _messageList.value.copy(pageState = PageState.HideLoading)
                }
                .catch { e ->
                    // 199 没有数据
                    _messageList.value = if (e.getErrorCode() == 199) {
                        _messageList.value.copy(
                            pageState = PageState.Empty,
                            isFirst = pageInfo.isFirstPage(),
                            errorMsg = e.getErrorMsg()
                        )
                    } else {
                        _messageList.value.copy(pageState = PageState.Error, errorMsg = e.getErrorMsg())
                    }
                }
                .collect {
                    // Rows come from it.messageList. Fewer than 10 rows, such as 4, set hasNotMore
                    // and end paging.
                    _messageList.value = _messageList.value.copy(
                        pageState = PageState.Success,
                        isRefresh = isRefresh,
                        isFirst = pageInfo.isFirstPage(),
                        listData = it.messageList,
                        hasNotMore = it.messageList.size < 10
                    )
                }
        }
    }

    /**
     * 消息已读
     */
    fun setMessageRead(id: String) {
        viewModelScope.launch {
            // The response is discarded; only a failure is shown.
            httpService.setMessageRead(id)
                .catch { it.show() }
                .collect()
        }
    }
}
