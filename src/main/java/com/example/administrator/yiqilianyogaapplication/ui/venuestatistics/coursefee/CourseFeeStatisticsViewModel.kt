/*
 * Loads course-fee statistics, a venue picker list and a coach picker list through HttpService,
 * and exposes each one as a StateFlow for the screen to observe. Each load method launches a
 * coroutine in viewModelScope, transforms the returned flow and writes the result into its own
 * MutableStateFlow. The statistics state carries a page state and error text alongside the data.
 * Both picker lists fall back to empty on failure and otherwise arrive with an "all" entry and
 * choose flags set from a comma-separated id string.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coursefee

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseFeeStatisticsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseFeeStatisticsCoachBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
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

class CourseFeeStatisticsViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Starts with no data. Every later write copies the current value, so fields the copy does not
     * name, such as data from an earlier load, carry over.
     */
    private val _courseFeeStatisticsData =
        MutableStateFlow(UiDataState<CourseFeeStatisticsBean?>(data = null))
    val courseFeeStatisticsData: StateFlow<UiDataState<CourseFeeStatisticsBean?>> =
        _courseFeeStatisticsData.asStateFlow()

    /**
     * Every argument goes to the service unchanged. Each call starts a new collection, and
     * overlapping calls write to the same state in whatever order they finish.
     */
    fun getCourseFeeStatisticsData(
        startTime: String,
        endTime: String,
        coachIds: String,
        courseType: String,
        statisticsType: String,
        isZero: String,
        chain: Boolean,
        venueIds: String
    ) {
        viewModelScope.launch {
            httpService.getCourseFeeStatisticsData(
                startTime, endTime, coachIds, courseType, statisticsType,
                isZero, chain, venueIds
            ).onStart {
                _courseFeeStatisticsData.value =
                    _courseFeeStatisticsData.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                // onCompletion runs whether the flow finished or failed. On failure it runs before
                // the catch below, so the Empty or Error written there lands after HideLoading.
                // yield suspends once so that other coroutines can run before this write.
                yield()
                _courseFeeStatisticsData.value =
                    _courseFeeStatisticsData.value.copy(pageState = PageState.HideLoading)
            }.catch {
                it.show()
                // Error code 199 is reported as Empty instead of Error. Both branches keep the
                // text from getErrorMsg.
                if (it.getErrorCode() == 199){
                    _courseFeeStatisticsData.value = _courseFeeStatisticsData.value.copy(
                        pageState = PageState.Empty,
                        errorMsg = it.getErrorMsg()
                    )
                }else{
                    _courseFeeStatisticsData.value = _courseFeeStatisticsData.value.copy(
                        pageState = PageState.Error,
                        errorMsg = it.getErrorMsg()
                    )
                }
            }.collect {
                // An empty dataBean still stores the response but reports Empty. isRefresh is
                // cleared only on this path.
                _courseFeeStatisticsData.value =
                    _courseFeeStatisticsData.value.copy(
                        isRefresh = false, data = it,
                        pageState = if (it.dataBean.isEmpty()) {
                            PageState.Empty
                        } else {
                            PageState.Success
                        }
                    )
            }
        }
    }

    private val _getVenueList = MutableStateFlow<List<ApplyVenueListBean>>(emptyList())
    val getVenueList: StateFlow<List<ApplyVenueListBean>> = _getVenueList.asStateFlow()

    /**
     * venueIds is never sent to the service; it only picks which entries come back chosen.
     */
    fun getVenueList(venueIds: String) {
        viewModelScope.launch {
            httpService.getVenueList().map {
                val modifyList = it.toMutableList()
                // Prepend an "all" entry; it stays selected only when no ids are given
                modifyList.add(
                    0,
                    ApplyVenueListBean(
                        id = "",
                        venuename = "全部",
                        choose = true
                    )
                )
                // For example, venueIds "3,7" clears the "all" flag and sets choose on the entries
                // whose id is 3 or 7. Ids with no match are ignored. An empty segment, as in "3,",
                // matches the empty id of the "all" entry and selects it again.
                if (!venueIds.isStrEmpty()) {
                    modifyList[0].choose=false
                    val split = venueIds.split(",")
                    split.forEach { venueId ->
                        modifyList.forEach {
                            // toMutableList copies only the list, so choose is set on the same
                            // bean objects the service emitted.
                            if (venueId==it.id){
                                it.choose=true
                            }
                        }
                    }
                }
                modifyList.toList()
            }.catch {
                // On failure the list is empty, without even the "all" entry, and unlike the coach
                // list no error is shown.
                _getVenueList.value = emptyList()
            }.collect {
                _getVenueList.value = it
            }
        }
    }

    private val _getCoachList = MutableStateFlow<List<CourseFeeStatisticsCoachBean>>(emptyList())
    val getCoachList: StateFlow<List<CourseFeeStatisticsCoachBean>> = _getCoachList.asStateFlow()

    /**
     * coachIds is not sent to the service. Coaches are matched against it by adminId, in the same
     * way venues are matched by id.
     */
    fun getCoachList(startTime: String,
                     endTime: String,
                     venueIds: String,
                     coachIds: String,
                     chain: Boolean
    ) {
        viewModelScope.launch {
            httpService.getCourseFeeStatisticsCoachList(
                startTime,
                endTime,
                venueIds,
                chain
            ).map {
                val modifyList = it.toMutableList()
                // Prepend an "all" entry; it stays selected only when no ids are given
                modifyList.add(
                    0,
                    CourseFeeStatisticsCoachBean(
                        "",
                        "全部",
                        true
                    )
                )
                if (!coachIds.isStrEmpty()) {
                    modifyList[0].choose=false
                    val split = coachIds.split(",")
                    split.forEach { coachId ->
                        modifyList.forEach {
                            if (coachId==it.adminId){
                                it.choose=true
                            }
                        }
                    }
                }
                modifyList.toList()
            }.catch {
                it.show()
                _getCoachList.value = emptyList()
            }.collect {
                _getCoachList.value = it
            }
        }
    }

}
