/*
 * Holds the settlement total as a StateFlow that starts at "0.00" and is replaced by the "total"
 * field of the HTTP response. Errors in the request flow go to show, and the previous value stays.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 佣金结算
 */
class BrokerageSettleAccountViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /** 总金额 */
    private val _brokerageSettleAccountTotal = MutableStateFlow("0.00")
    val brokerageSettleAccountTotal: StateFlow<String> = _brokerageSettleAccountTotal.asStateFlow()

    /**
     * 获取总金额
     */
    fun getBrokerageSettleAccountTotal() {
        // Each call launches a new request that is cancelled when the view model is cleared; if
        // calls overlap, the last emission wins.
        viewModelScope.launch {
            httpService.getBrokerageSettleAccountTotal()
                .catch { show(it) }
                .collect {
                    val total = getJsonFromKey(it, "total")
                    // A blank total falls back to "0.00"; for example "" becomes "0.00" while
                    // "12.50" stays "12.50".
                    _brokerageSettleAccountTotal.value = if (isStrEmpty(total)) "0.00" else total
                }
        }
    }

}
