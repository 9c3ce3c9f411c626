/*
 * Holds the two values the main screen shows, as StateFlows starting at null and 0, and fills them
 * from HttpService on request. Each call launches in viewModelScope. A failed request is shown
 * through show and leaves the previous value in place. Calling again starts another request, whose
 * result replaces the value.
 */
package com.example.administrator.yiqilianyogaapplication.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.CustomerServiceLinkBean
import com.example.administrator.yiqilianyogaapplication.http.show
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {

    private val _customerServiceLink = MutableStateFlow<CustomerServiceLinkBean?>(null)
    val customerServiceLink: StateFlow<CustomerServiceLinkBean?> = _customerServiceLink.asStateFlow()

    /**
     * Stays 0 until the first answer arrives, so no badge shows at first.
     */
    private val _unreadMessageCount = MutableStateFlow(0)
    val unreadMessageCount: StateFlow<Int> = _unreadMessageCount.asStateFlow()

    /**
     * 获取客服链接
     */
    fun getCustomerServiceLink() {
        viewModelScope.launch {
            httpService.getCustomerServiceLink()
                .catch { it.show() }
                .collect { _customerServiceLink.value = it }
        }
    }

    /**
     * 获取未读消息数量
     */
    fun getUnReadMessageCount() {
        viewModelScope.launch {
            httpService.getUnReadMessageCount()
                .catch { it.show() }
                .collect { _unreadMessageCount.value = it.total }
        }
    }
}
