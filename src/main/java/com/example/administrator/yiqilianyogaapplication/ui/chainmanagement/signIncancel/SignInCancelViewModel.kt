/*
 * Loads a paged list of cancelled sign-ins plus venue and course filter lists, and sends
 * cancel-sign-in results to the UI. Each public method launches a coroutine in viewModelScope that
 * collects one HttpService flow. List results go into StateFlows that the UI observes, and cancel
 * results go out as one-shot events on a SharedFlow. Paging depends on call order: pageInfo and
 * loadMoreFailed carry over between getSignInCancelList calls, so a load-more call builds on the
 * outcome of the previous one.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.signIncancel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseManagementBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SignInCancelListBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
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
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.yield

class SignInCancelViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * Holds the whole list screen state. Every update copies the current value, so any field an
     * update does not name keeps its previous value.
     */
    private val _signInCancelList =
        MutableStateFlow(ListDataUiStateV2<SignInCancelListBean>())
    val signInCancelList: StateFlow<ListDataUiStateV2<SignInCancelListBean>> =
        _signInCancelList.asStateFlow()

    private val _venueListData = MutableStateFlow<List<ApplyVenueListBean>>(emptyList())
    val venueListData: StateFlow<List<ApplyVenueListBean>> = _venueListData.asStateFlow()

    private val _courseListData = MutableStateFlow<List<CourseManagementBean>>(emptyList())
    val courseListData: StateFlow<List<CourseManagementBean>> = _courseListData.asStateFlow()

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped, and
     * emit suspends until every current collector has received it.
     */
    private val _signInCancel: MutableSharedFlow<SignInCancelUiData> = MutableSharedFlow()

    val signInCancel: SharedFlow<SignInCancelUiData> = _signInCancel.asSharedFlow()
    /**
     * The page number is read inside the launched coroutine when the request is built, after the
     * synchronous reset or advance in getSignInCancelList.
     */
    private val pageInfo = PageInfo()
    /**
     * Set only when a load-more request fails, so the next load-more call asks for the same page
     * again instead of skipping it.
     */
    private var loadMoreFailed = false

    /**
     * 获取取消签到列表
     */
    fun getSignInCancelList(
        venueIds: String,
        courseId: String,
        startTime: String,
        endTime: String,
        isRefresh: Boolean
    ) {
        // Reset or advance the page before launching, so the request below sends the page this
        // call is meant to load. A page that failed to load more is requested again.
        if (isRefresh) {
            pageInfo.reset()
            loadMoreFailed = false
        } else if (loadMoreFailed) {
            loadMoreFailed = false
        } else {
            pageInfo.nextPage()
        }
        // A page with fewer than 10 items is treated as the last one; for example, 7 items sets
        // hasNotMore to true.
        viewModelScope.launch {
            // For example, after a refresh (page reset), two successful load-more calls and one
            // failed call, the next load-more call repeats the page that failed.
            httpService.getSignInCancelList(venueIds, courseId, startTime, endTime, pageInfo.page)
                .onStart {
                    // Only a refresh sets ShowLoading at the start. A load-more call leaves
                    // pageState as it was until a result arrives.
                    if (isRefresh) {
                        _signInCancelList.value =
                            _signInCancelList.value.copy(pageState = PageState.ShowLoading)
                    }
                }.onCompletion {
                    // onCompletion sits upstream of catch and collect. On success it runs after
                    // Success has been set. On failure it runs before catch. yield gives StateFlow
                    // collectors a chance to see the previous state before HideLoading replaces
                    // it.
                    yield()
                    _signInCancelList.value =
                        _signInCancelList.value.copy(pageState = PageState.HideLoading)
                }.catch { exception ->
                    show(exception)
                    // A failed refresh does not set the retry flag, because the next refresh
                    // resets the page anyway.
                    if (!isRefresh) {
                        loadMoreFailed = true
                    }
                    // Code 199 becomes the Empty state. Every other failure becomes Error, and
                    // both states carry the server message.
                    if (getErrorCode(exception) == 199) {//当code==199时，空页面
                        // isFirst lets the UI tell an empty first page apart from having no
                        // more pages.
                        _signInCancelList.value = _signInCancelList.value.copy(
                            isFirst = pageInfo.isFirstPage(),
                            pageState = PageState.Empty,
                            errorMsg = getErrorMsg(exception)
                        )
                    } else {
                        _signInCancelList.value = _signInCancelList.value.copy(
                            pageState = PageState.Error,
                            errorMsg = getErrorMsg(exception)
                        )
                    }
                }.collect { list ->
                    _signInCancelList.value = _signInCancelList.value.copy(
                        isRefresh = isRefresh,
                        hasNotMore = list.size < 10,
                        isFirst = pageInfo.isFirstPage(),
                        listData = list,
                        pageState = PageState.Success
                    )
                }
        }
    }

    /**
     * 切换到主场馆
     */
    fun jumpToMainVenue() {
        // The response value is ignored. Only failures reach the user, through show.
        viewModelScope.launch {
            httpService.jumpToMainVenue().catch {
                show(it)
            }.collect {}

        }
    }

    /**
     * 获取场地列表数据
     */
    fun getVenueList(venueIds: String) {
        viewModelScope.launch {
            httpService.getVenueList().map {
                // The whole venueIds string is compared with each id, so only an exact match is
                // marked chosen. Other items keep the choose value they were returned with.
                if (!venueIds.isStrEmpty()) {//如果venueIds不为空，那就要在列表找出相应场地，选中显示
                    for (data in it) {
                        if (venueIds == data.id) {
                            data.choose = true
                        }
                    }
                }
                it
            }.flowOn(Dispatchers.IO).catch {
                show(it)
                // A failure clears any previously loaded venues.
                _venueListData.value = emptyList()
            }.collect {
                _venueListData.value = it
            }
        }
    }

    /**
     * 获取课程列表，用于课程筛选
     */
    fun getCourseList(venueIds: String, courseId: String) {
        viewModelScope.launch {
            httpService.getVenueCourse(venueIds).map {
                //把列表转Mutable，添加一个全部
                val courseData = it.toMutableList()
                // The "all" entry is inserted at index 0 with an empty id, and it is chosen
                // when no course is given.
                val courseManagementBean = CourseManagementBean(id = "", name = "全部")
                courseManagementBean.choose = true
                courseData.add(0, courseManagementBean)
                if (!courseId.isStrEmpty()) {//如果courseId不为空,那就在课程列表找出来选中
                    // When a courseId is given, "all" is unchosen first. For example, courseId "5"
                    // with items "3" and "5" leaves only "5" chosen, and an id that matches
                    // nothing leaves no entry chosen.
                    courseData[0].choose = false
                    for (item in courseData) {
                        if (item.id == courseId) {
                            item.choose = true
                        }
                    }
                }
                // Returns a read-only copy of the list that now starts with the "all" entry.
                courseData.toList()//转list返回
            }.flowOn(Dispatchers.IO)
                .catch {
                    show(it)
                    // A failure clears the course list, including the "all" entry.
                    _courseListData.value = emptyList()
                }.collect {
                    _courseListData.value = it
                }
        }
    }

    /**
     * 取消签到，msgType 默认为 1
     */
    fun cancelSignIn(userId: String, msgType: Int = 1) {
        viewModelScope.launch {
            httpService.cancelSignIn(userId, msgType).catch {
                // Error code 3092 is sent to the UI as status 2 with the server message and the
                // user id. Any other error is only shown, and no event is emitted.
                if (getErrorCode(it) == 3092) {
                    _signInCancel.emit(SignInCancelUiData(2, getErrorMsg(it), userId))
                } else {
                    show(it)
                }
            }.collect {
                // Status 1 is emitted once for each value the cancel flow produces, tagged with
                // the user id so the UI can tell which row it belongs to.
                _signInCancel.emit(SignInCancelUiData(1, "成功", userId))
            }
        }
    }
}
