/*
 * Searches the member cards for an appointment course through the injected HttpService and
 * publishes the result as list UI state in a read-only StateFlow. Each searchCard call collects
 * one request flow in viewModelScope. The response's JSON arrays under "tongka", "keyong" and
 * "bkeyong" are parsed and merged into one list, with a flag set on two of the sources. Loading
 * state is set when collection starts and set again when the upstream ends, whether it failed or
 * not. Errors are passed to show() and add no new list state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentSearchCardBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class AppointmentSearchMemberViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {

    /**
     * Backing mutable state. It starts as a default ListDataUiStateV2 and is written only inside
     * searchCard.
     */
    private val _searchData: MutableStateFlow<ListDataUiStateV2<AppointmentSearchCardBean>> =
        MutableStateFlow(ListDataUiStateV2())
    val searchData: StateFlow<ListDataUiStateV2<AppointmentSearchCardBean>> = _searchData.asStateFlow()
    /**
     * Each call launches its own collection, and earlier calls are not cancelled. Overlapping
     * searches write state in whatever order their responses arrive.
     */
    fun searchCard(appointmentCourseId: String, keyword: String, type: Int) {
        viewModelScope.launch {
            httpService.searchAppointmentCourseMemberCard(appointmentCourseId, keyword, type)
                .onStart {
                    // copy keeps the previous listData and switches only pageState.
                    _searchData.value = _searchData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // This runs on normal completion and on error alike, because onCompletion sits
                    // upstream of catch.
                    yield()
                    _searchData.value = _searchData.value.copy(pageState = PageState.HideLoading)
                }
                .map {
                    val list = arrayListOf<AppointmentSearchCardBean>()
                    val tongkaToDay = it.getJsonFromKey("tongka")
                    val keyong = it.getJsonFromKey("keyong")
                    val bkeyong = it.getJsonFromKey("bkeyong")
                    // When all three values are empty, the list stays empty and the state below
                    // gets PageState.Empty.
                    if (tongkaToDay.isStrEmpty() &&
                        keyong.isStrEmpty() &&
                        bkeyong.isStrEmpty()
                    ) {
                        list.addAll(emptyList())
                    } else {
                        // Entries are appended in a fixed order: "tongka", then "keyong", then
                        // "bkeyong".
                        if (!tongkaToDay.isStrEmpty()) {
                            val result = GsonUtils.fromJson<List<AppointmentSearchCardBean>>(
                                tongkaToDay,
                                GsonUtils.getListType(AppointmentSearchCardBean::class.java)
                            )
                            result.forEach {
                                // Entries from "tongka" get venueInterior = false, while the other
                                // sources keep their parsed value.
                                it.venueInterior = false
                            }
                            list.addAll(result)
                        }
                        if (!keyong.isStrEmpty()) {
                            val result = GsonUtils.fromJson<List<AppointmentSearchCardBean>>(
                                keyong,
                                GsonUtils.getListType(AppointmentSearchCardBean::class.java)
                            )
                            list.addAll(result)
                        }
                        if (!bkeyong.isStrEmpty()) {
                            val result = GsonUtils.fromJson<List<AppointmentSearchCardBean>>(
                                bkeyong,
                                GsonUtils.getListType(AppointmentSearchCardBean::class.java)
                            )
                            result.forEach {
                                // Entries from "bkeyong" are marked usable = false.
                                it.usable = false
                            }
                            list.addAll(result)
                        }
                    }
                    // For example, 2 "tongka" entries, 0 "keyong" entries and 1 "bkeyong" entry
                    // give 3 items and PageState.Success.
                    ListDataUiStateV2(
                        listData = list,
                        pageState = if (list.size > 0) PageState.Success else PageState.Empty
                    )
                }.catch { e ->
                    e.show()
                }.collect {
                    // Replaces the whole state, pageState included.
                    _searchData.value = it
                }
        }
    }
}
