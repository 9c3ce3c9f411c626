/*
 * Loads card sales data for the venue statistics screen and exposes it to observers as flows. Each
 * public method starts a coroutine in viewModelScope that collects one HttpService flow and pushes
 * the result into a private mutable flow. The record and issuing results are sent once through
 * SharedFlows, with null sent when the request fails. The salesman and venue lists are kept in
 * StateFlows, each with an extra "全部" entry added at the front and the entries named by the
 * caller's comma-separated ids marked as chosen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardIssuingStatisticsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardPaymentRecordBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SalesmanBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CardSalesStatisticsViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * There is no replay, so only collectors already subscribed when emit runs receive a value; a
     * late collector misses it.
     */
    private val _cardSalesStatisticsData = MutableSharedFlow<CardPaymentRecordBean?>()
    val cardSalesStatisticsData: SharedFlow<CardPaymentRecordBean?> = _cardSalesStatisticsData.asSharedFlow()

    private val _getCardIssuingData = MutableSharedFlow<CardIssuingStatisticsBean?>()
    val getCardIssuingData: SharedFlow<CardIssuingStatisticsBean?> = _getCardIssuingData.asSharedFlow()


    /**
     * Starts as an empty list and keeps the latest list, so a collector that subscribes later
     * still gets it at once.
     */
    private val _getSalesmanList = MutableStateFlow(listOf<SalesmanBean>())
    val getSalesmanList: StateFlow<List<SalesmanBean>> = _getSalesmanList.asStateFlow()

    private val _getVenueList = MutableStateFlow(listOf<ApplyVenueListBean>())
    val getVenueList: StateFlow<List<ApplyVenueListBean>> = _getVenueList.asStateFlow()
    /**
     * Each call starts a new coroutine, so overlapping calls can finish in any order and emit in
     * that order.
     */
    fun getCardPaymentRecord(
        startTime: String,
        endTime: String,
        saleType: String,
        cardStatus: String,
        salesChannel: String,
        cardType: String,
        salesmanId: String,
        payType: String,
        venueIds: String,
        chain: Boolean = false
    ) {
        viewModelScope.launch {
            // The two arguments after venueIds are fixed as an empty string and 1, so callers
            // cannot set them.
            val flow = httpService.getCardPaymentRecordList(
                startTime,
                endTime,
                saleType,
                cardStatus,
                salesChannel,
                cardType,
                salesmanId,
                payType,
                venueIds,
                "",
                chain,
                1
            )

            // On failure the error is passed to show() and null is emitted, so collectors can tell
            // a failed load from a missing one.
            flow.catch {
                it.show()
                _cardSalesStatisticsData.emit(null)
            }.collect { data ->
                _cardSalesStatisticsData.emit(data)
            }
        }

    }


    /**
     * 接口说明--发卡统计
     */
    fun getCardIssuingData(
        startTime: String,
        endTime: String,
        saleType: String,
        cardStatus: String,
        salesChannel: String,
        cardType: String,
        salesmanId: String,
        payType: String,
        chain: Boolean,
        venueIds: String
    ) {
        viewModelScope.launch {
            val flow = httpService.getCardIssuingData(
                startTime,
                endTime,
                saleType,
                cardStatus,
                salesChannel,
                cardType,
                salesmanId,
                payType,
                chain,
                venueIds
            )
            // Same failure handling as the record request: the error goes to show(), then null is
            // emitted.
            flow.catch {
                it.show()
                _getCardIssuingData.emit(null)
            }.collect { data ->
                _getCardIssuingData.emit(data)
            }
        }
    }


    fun getSalesmanList(salesmanId: String) {
        viewModelScope.launch {
            val flow = httpService.getSalesmanList().map { bean ->
                val list = bean.toMutableList()
                // The header entry has an empty id and starts chosen, so "all" is the default when
                // no ids are given.
                list.add(0, SalesmanBean("", "全部", choose = true))
                // For example, salesmanId "3,7" clears the header and marks the entries whose
                // adminId is "3" or "7".
                if (!isStrEmpty(salesmanId)) {
                    list[0].choose = false
                    val strings = salesmanId.split(",")
                    for (id in strings) {
                        for (i in list) {
                            if (i.adminId == id) {
                                i.choose = true
                            }
                        }
                    }
                }
                list.toList()
            }
            // The request and the map step run on the IO dispatcher, while the collect below
            // writes the StateFlow in viewModelScope's context.
            flow.flowOn(Dispatchers.IO)
                .catch {
                    // Because catch comes after flowOn, errors from the request or the map clear
                    // the list, and the header entry is dropped as well.
                    _getSalesmanList.value = listOf()
                }.collect {
                    _getSalesmanList.value = it
                }
        }
    }

    fun getVenueList(venueIds: String) {
        viewModelScope.launch {
            val flow = httpService.getVenueList().map { bean ->
                val list = bean.toMutableList()
                // The venue header works like the salesman one: empty id, name "全部", chosen by
                // default.
                list.add(0, ApplyVenueListBean(id = "", venuename = "全部", choose = true))
                if (!isStrEmpty(venueIds)) {
                    list[0].choose = false
                    val strings = venueIds.split(",")
                    for (id in strings) {
                        for (i in list) {
                            // A trailing comma such as "5," yields an empty id, which matches the
                            // header, so both the header and venue 5 end up chosen.
                            if (id == i.id) {
                                i.choose = true
                            }
                        }
                    }
                }
                list.toList()
            }
            flow.flowOn(Dispatchers.IO)
                .catch {
                    _getVenueList.value = listOf()
                }.collect {
                    _getVenueList.value = it
                }
        }
    }
}
