/*
 * Loads the data for the home screen from HttpService and exposes it to the UI as observable
 * flows. Each public method starts its own coroutine in viewModelScope. That coroutine collects
 * one request, or a combination of several requests, into a private mutable flow. The UI reads
 * only the read-only views of those flows. Failed requests either show an error or fall back to
 * empty values, so the UI always has something to render.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.BannerBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CoachCourseTableBean
import com.example.administrator.yiqilianyogaapplication.http.bean.HomeCheckMenuBean
import com.example.administrator.yiqilianyogaapplication.http.bean.NewMemberBean
import com.example.administrator.yiqilianyogaapplication.http.bean.NumberCardSoldBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SalesCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.TodayCourseReservationBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.toast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**首頁 邏輯類
 * 調用HttpService接口並集合數據等,再將數據傳遞到ui
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * Holds the whole home state. It is rewritten step by step: first a loading flag, then the
     * combined result, then a hide-loading flag, or an error state instead of the result.
     */
    private val _homeData = MutableStateFlow(HomeState())
    val homeData = _homeData.asStateFlow()

    /**
     * This SharedFlow has no replay, so a menu result emitted while nothing is collecting is not
     * kept for later subscribers.
     */
    private val _checkMenu = MutableSharedFlow<HomeCheckMenuBean>()
    val checkMenu = _checkMenu.asSharedFlow()

    //今日私教预约数据
    private val _todayCourseReservation =
        MutableStateFlow<List<TodayCourseReservationBean>>(emptyList())
    val todayCourseReservation = _todayCourseReservation.asStateFlow()

    /** 课程表 */
    private val _coachCourseTableList = MutableStateFlow<List<CoachCourseTableBean>>(emptyList())
    val coachCourseTableList = _coachCourseTableList.asStateFlow()

    /**首页权限菜单 */
    fun checkHomeMenu(mca: String) {
        viewModelScope.launch {
            httpService.checkHomeMenu(mca).catch {
                it.show()
            }.collect {
                _checkMenu.emit(it)
            }
        }
    }

    /**首页数据获取 */
    fun getData() {
        viewModelScope.launch {
            // Each source catches its own failure and emits an empty default instead. One failed
            // request therefore still lets combine produce a state from the other three.
            val flowBanner = httpService.getBannerData().catch { emit(emptyList<BannerBean>()) }
            val flowSalesCardAmount =
                httpService.getSalesCardAmountData().catch { emit(SalesCardBean()) }
            val flowNumberOfCardSold =
                httpService.getNumberOfCardSoldData().catch { emit(NumberCardSoldBean()) }
            val flowNewMember =
                httpService.getNumberOfNewMembersData().catch { emit(NewMemberBean()) }
            // Combine emits only once all four sources have emitted at least once. After that it
            // emits again whenever any one of them emits, always with the latest value of each
            // source.
            combine(
                flowBanner,
                flowSalesCardAmount,
                flowNumberOfCardSold,
                flowNewMember
            ) { t1, t2, t3, t4 ->
                HomeState(
                    PageState.Success,
                    t1,
                    t2,
                    t3,
                    t4
                )
            }.onStart {
                // Copy sets only the first positional field, the page state, and keeps the
                // previously loaded data.
                _homeData.value = _homeData.value.copy(PageState.ShowLoading)
            }.onCompletion {
                // onCompletion sits upstream of catch. On failure the hide-loading state is
                // written first and then replaced by the error state below.
                yield()
                _homeData.value = _homeData.value.copy(PageState.HideLoading)
            }.catch {
                // Errors with code 199 leave the state as it is, which is the hide-loading state
                // set just above, with no toast.
                if (it.getErrorCode() != 199) {
                    it.getErrorMsg().toast()
                    _homeData.value =
                        _homeData.value.copy(PageState.Error, errorMsg = it.getErrorMsg())
                }
            }.collect {
                _homeData.value = it
            }
        }
    }


    /** 今日私教授课列表数据请求 */
    fun getTodayCourseReservationData() {
        viewModelScope.launch {
            httpService.getTodayCourseReservationData().catch {
                it.show()
                // After a failure the list is cleared, so an older schedule is not left on screen.
                _todayCourseReservation.value = emptyList()
            }.collect {
                _todayCourseReservation.value = it
            }
        }
    }

    /**课程表数据请求,今日私教课 */
    fun getCoachScheduleList(date: String) {
        viewModelScope.launch {
            // The date is passed through unchanged. The other arguments are fixed for every call.
            httpService.getCoachCourseTable("", date, 2,1,5).catch {
                it.show()
                _coachCourseTableList.emit(emptyList())
            }.collect {
                _coachCourseTableList.emit(it)
            }
        }
    }

}
