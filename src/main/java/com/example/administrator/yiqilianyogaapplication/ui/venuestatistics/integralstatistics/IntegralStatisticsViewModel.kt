/*
 * Loads points statistics for a time range and type and exposes them to the UI as a StateFlow.
 * getIntegralStatisticsData launches in viewModelScope and collects the request flow from
 * httpService. For each response it reads seven keyed sections with getJsonFromKey, parses the
 * three list sections with Gson and builds an IntegralStatisticsBean. Both request errors and
 * parse errors are shown through show() and reset the state to null. Each call starts a new
 * coroutine without cancelling earlier ones, so with overlapping calls the last result to arrive
 * wins.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.integralstatistics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.IntegralStatisticsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.IntegralStatisticsDayBean
import com.example.administrator.yiqilianyogaapplication.http.bean.IntegralStatisticsQuDaoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.IntegralStatisticsTopBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class IntegralStatisticsViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Null means either nothing has loaded yet or the latest load failed.
     */
    private val _integralStatisticsDataData = MutableStateFlow<IntegralStatisticsBean?>(null)
    val integralStatisticsDataData = _integralStatisticsDataData.asStateFlow()

    fun getIntegralStatisticsData(startTime: String, endTime: String, type: Int) {
        viewModelScope.launch {
            httpService.getIntegralStatisticsData(startTime, endTime, type)
                .catch {
                    it.show()
                    _integralStatisticsDataData.value = null
                }
                .collect {
                    try {
                    // Each key is looked up separately; an absent or empty section is replaced by
                    // a default below instead of failing the whole result.
                    val jSONObject = getJsonFromKey(it, "zongjifen")
                    val dayJsonObject = getJsonFromKey(it, "day")
                    val qudaoJsonObject = getJsonFromKey(it, "qudao")
                    val topJsonObject = getJsonFromKey(it, "top")
                    val maxDayJsonObject = getJsonFromKey(it, "maxday")
                    val maxQudaoJsonObject = getJsonFromKey(it, "maxqudao")
                    val maxTopJsonObject = getJsonFromKey(it, "maxtop")
                    // Missing sections fall back to empty lists and "0" values
                    val dayBeans =
                        if (isStrEmpty(dayJsonObject)) emptyList()
                        else GsonUtils.fromJson<List<IntegralStatisticsDayBean>>(
                            dayJsonObject,
                            GsonUtils.getListType(IntegralStatisticsDayBean::class.java)
                        )
                    // An empty max value becomes "0"; for example, a response without "maxday"
                    // yields maxDay "0".
                    val maxDay = if (isStrEmpty(maxDayJsonObject)) "0" else maxDayJsonObject
                    val maxQudao = if (isStrEmpty(maxQudaoJsonObject)) "0" else maxQudaoJsonObject
                    val maxTop = if (isStrEmpty(maxTopJsonObject)) "0" else maxTopJsonObject
                    // List sections are parsed into typed lists; an empty section becomes an empty
                    // list, while malformed JSON throws and lands in the catch below.
                    val qudaoBeans =
                        if (isStrEmpty(qudaoJsonObject)) emptyList()
                        else GsonUtils.fromJson<List<IntegralStatisticsQuDaoBean>>(
                            qudaoJsonObject,
                            GsonUtils.getListType(IntegralStatisticsQuDaoBean::class.java)
                        )
                    val topBeans =
                        if (isStrEmpty(topJsonObject)) emptyList()
                        else GsonUtils.fromJson<List<IntegralStatisticsTopBean>>(
                            topJsonObject,
                            GsonUtils.getListType(IntegralStatisticsTopBean::class.java)
                        )
                    // The total points value from "zongjifen" falls back to "0" in the same way as
                    // the max values.
                    val jifen = if (isStrEmpty(jSONObject)) "0" else jSONObject

                    // Arguments are passed by position, so their order must match the constructor;
                    // swapping two here would silently swap those sections.
                    val integralStatisticsBean = IntegralStatisticsBean(dayBeans, maxDay, maxQudao, maxTop, qudaoBeans, topBeans, jifen)
                    _integralStatisticsDataData.value = integralStatisticsBean
                    } catch (e: Exception) {
                        e.show()
                        _integralStatisticsDataData.value = null
                    }
                }
        }
    }
}
