/*
 * Loads one month's venue operation report and exposes it to the UI as a StateFlow, first
 * attaching chart-ready bar lists to the report. Calling getMonthlyOperationData launches a
 * coroutine that fetches the report. It converts card-sale rows and course-enrollment rows into
 * horizontal bar entries on the IO dispatcher. It then writes the result into the private mutable
 * flow that venueOperationData mirrors. If the request or the mapping throws, the error is passed
 * to show and the previously published value stays in place.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.operation

import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueOperationDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.widget.chartview.HorizontalBarChartView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class VenueOperationDetailsViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    // 场馆运营详情数据
    private val _venueOperationData = MutableStateFlow<VenueOperationDetailsBean?>(null)
    /**
     * Read-only view that holds null until the first successful load, so observers must handle
     * null.
     */
    val venueOperationData: StateFlow<VenueOperationDetailsBean?> = _venueOperationData.asStateFlow()

    /**
     * 获取指定月份的场馆运营详情数据
     * @param month 查询月份
     */
    fun getMonthlyOperationData(month: String) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Counts arrive as strings. For example, pnum "12" with amount "300" gives a bar of
            // length 12f labelled "12张(300元)". A non-numeric count gives a zero-length bar, but
            // its raw text still shows.
            httpService.getMonthlyOperationStatisticsReport(month)
                .map { data ->
                    // 转换售卡图表数据
                    val saleCardData = data.saleCardData.map { item ->
                        HorizontalBarChartView.BarData(
                            label = item.cardName,
                            value = item.pnum.toFloatOrNull() ?: 0f,
                            color = Color.parseColor("#3C9AFC"),
                            extraText = "${item.pnum}张(${item.amount}元)"
                        )
                    }
                    // The bar list is stored on the bean itself, so the emitted object carries
                    // both the raw rows and the chart data.
                    data.saleCardDataBean=saleCardData

                    // 转换课程报名排名数据
                    val courseRanking = data.kaikeData.map { item ->
                        HorizontalBarChartView.BarData(
                            label = item.courseName,
                            value = item.totalNum.toFloatOrNull() ?: 0f,
                            color = Color.parseColor("#0FAF60"),
                            extraText = "${item.totalNum}次"
                        )
                    }
                    data.courseEnrollmentRankingDataBean=courseRanking

                    // flowOn moves this map and the request onto IO, while catch and collect stay
                    // in viewModelScope's context.
                    data
                }
                .flowOn(Dispatchers.IO)
                .catch { show(it) }
                .collect { _venueOperationData.value = it }
        }
    }
}
