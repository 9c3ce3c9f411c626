/*
 * Loads the employee list and splits it into an admin section and a staff section, each with a
 * header row. It also turns one employee's schedule into table rows, and sends certification SMS,
 * dismissal, deletion and schedule updates through HttpService. Each public method launches its
 * own coroutine in viewModelScope, collects one HttpService flow and reports through one of three
 * flows: employeeData for the list and page state, employeeWorkingTimeData for the schedule table,
 * and editorEmployeeWorkingTimeData for the result of a schedule save. A successful dismissal or
 * deletion calls getEmployeeData, so the list is fetched again.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeWorkingTimeTableBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.toast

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

/**
 * HttpService is the only dependency, and every request goes through it. Coroutines started here
 * run in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
class EmployeeManagementViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * A single state object carries the list, the paging flags and the page state together. Each
     * update copies the previous value and changes only some fields. Fields not named in an
     * update, such as isEmpty, keep whatever they held before.
     */
    private val _employeeData = MutableStateFlow(ListDataUiStateV2<EmployeeInfoBean>())
    /**
     * Read-only view of the list state. As a StateFlow it gives each new collector the current
     * value at once. It skips an assignment that is equal to the value it already holds.
     */
    val employeeData: StateFlow<ListDataUiStateV2<EmployeeInfoBean>> = _employeeData.asStateFlow()

    /**查看某个员工排班信息*/
    private val _employeeWorkingTimeData = MutableStateFlow<EmployeeWorkingTimeUiBean?>(null)
    /**
     * Null before the first load and again after a failed load, so observers must treat null as
     * "no table". Because StateFlow skips equal values, a failure that follows an earlier null
     * produces no new emission.
     */
    val employeeWorkingTimeData: StateFlow<EmployeeWorkingTimeUiBean?> =
        _employeeWorkingTimeData.asStateFlow()

    /**设置员工排班结果*/
    private val _editorEmployeeWorkingTimeData = MutableSharedFlow<Boolean>()
    /**
     * A SharedFlow with no replay, so only collectors already subscribed see a save result. A
     * result emitted while nothing is collecting is lost. Use true for a successful save and false
     * for a failure.
     */
    val editorEmployeeWorkingTimeData: SharedFlow<Boolean> =
        _editorEmployeeWorkingTimeData.asSharedFlow()

    /**
     * 加载员工列表数据。
     * 先请求数据，后加工数据，然后转换数据线程为 IO 线程。
     *且 数据加载开始 和 数据加载结束 都修改 _employeeData 的中数据 PageState
     * 可以在 collect 方法中获取到数据 进行 分页逻辑处理。
     */
    fun getEmployeeData() {
        // Each call starts an independent coroutine. Calls that overlap, such as a reload after
        // dismissal while a load is running, both write _employeeData, and the one that finishes
        // last decides the final state.
        viewModelScope.launch {
            // Operator order matters here. flowOn moves only the request and the map above it to
            // IO. onStart, onCompletion, catch and collect run in viewModelScope's dispatcher.
            // catch sits below onCompletion, so loading is hidden before any error state is
            // written.
            httpService
                .getEmployeeList()
                .map {
                    // The list is built in this order: admin header, admins, staff header, staff.
                    val retValue = mutableListOf<EmployeeInfoBean>()
                    // Grouping by a Boolean puts employees whose rcode parses to 10000 or more
                    // under the key true. For example, "10001" counts as an admin and "20" does
                    // not. An empty rcode gives false, and a non-numeric rcode makes parseInt
                    // throw, which ends the flow in the catch below.
                    val temp =
                        it.groupBy { bean ->
                            !isStrEmpty(bean.rcode) && Integer.parseInt(bean.rcode) >= 10000
                        }
                    // groupBy only creates keys that occur, so this is null when no employee
                    // qualifies as an admin.
                    val manageEmpData = temp[true]

                    // A second pass over the same list picks rcode below 10000. An employee with
                    // an empty rcode falls into neither group and is left out of the result. For
                    // example, rcodes "10001", "20" and "" give one admin and one staff member,
                    // and the third employee is dropped.
                    val jobEmpData =
                        it.groupBy { bean ->
                            !isStrEmpty(bean.rcode) && Integer.parseInt(bean.rcode) < 10000
                        }[true]

                    // A section header is added only when that section has at least one member, so
                    // an empty section shows no header. The header is an EmployeeInfoBean with
                    // only manageMent set.
                    if (manageEmpData != null) {
                        retValue.add(
                            EmployeeInfoBean(
                                manageMent = "管理员"
                            )
                        )
                        // Admins keep the order the server returned them in.
                        retValue.addAll(manageEmpData)
                    }
                    // The staff section always follows the admin section, whichever order the
                    // server used.
                    if (jobEmpData != null) {
                        retValue.add(
                            EmployeeInfoBean(
                                manageMent = "员工"
                            )
                        )
                        retValue.addAll(jobEmpData)
                    }
                    // If no employee has a usable rcode, this is an empty list. The collector then
                    // still reports Success, with isEmpty false and hasNotMore true.
                    retValue
                }
                .flowOn(Dispatchers.IO)
                .onStart {
                    // Runs before the request starts. Only pageState changes, so the previous list
                    // stays visible while loading.
                    _employeeData.value =
                        _employeeData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // onCompletion runs after success and after failure. yield lets other queued
                    // work on the dispatcher run before HideLoading is written. On success the
                    // order of page states is ShowLoading, Success, HideLoading. On failure it is
                    // ShowLoading, HideLoading, then Error or Empty.
                    yield()
                    _employeeData.value =
                        _employeeData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    // Only exceptions from the stages above reach this block. An exception thrown
                    // inside collect is not caught here.
                    ex->
                    show(ex)

                    // Code 199 is treated as "no data" rather than a failure. The page shows Empty
                    // with the server message and sets isEmpty; every other error falls through to PageState.Error below.
                    if (getErrorCode(ex) == 199){
                        // Only isEmpty, pageState and errorMsg change, so listData still holds the
                        // last loaded list.
                        _employeeData.value =_employeeData.value.copy(
                            isEmpty = true,
                            pageState = PageState.Empty,
                            errorMsg = getErrorMsg(ex)
                        )
                        // Leaving the lambda here keeps the general Error assignment below from
                        // overwriting the Empty state.
                        return@catch
                    }

                    // Any other error keeps the previous list and paging flags and only replaces
                    // pageState and errorMsg.
                    _employeeData.value =
                        _employeeData.value.copy(pageState = PageState.Error, errorMsg = getErrorMsg(ex))
                }
                .collect {
                    // hasNotMore is true only when fewer than 10 rows arrive, header rows
                    // included. For example, 1 header and 4 staff give 5 rows, so it is true. The
                    // full list replaces the previous one rather than being appended.
                    _employeeData.value = _employeeData.value.copy(
                        hasNotMore = it.size < 10,
                        isFirst = true,
                        isEmpty = false,
                        listData = it,
                        pageState = PageState.Success
                    )
                }
        }
    }

    /**发送员工认证短信*/
    fun sengCertificationSms(
        phone: String
    ) {
        // The result is not passed on: the collector body is empty, so a success gives the UI no
        // signal. A failure is only surfaced through show.
        viewModelScope.launch {
            httpService
                .sengEmployeeCertification(phone)
                .catch {
                    // The error is consumed here, so the flow completes normally and the coroutine
                    // does not fail.
                    show(it)
                }
                .collect {
                }
        }
    }

    /**员工离职*/
    fun employeeDimission(
        employeeId: String
    ) {
        // Same pattern as deletion: one request, a toast, and a list reload on success.
        viewModelScope.launch {
            httpService
                .employeeDimission(employeeId)
                .catch {
                    // Code 199 gets a fixed retry toast instead of the generic show handling.
                    // Every other error goes through show.
                    if (getErrorCode(it) == 199) {
                        toast("解除失败，请重新尝试")
                        return@catch
                    }
                    show(it)
                }
                .collect {
                    // Runs once for each value the dismissal flow emits, so both the toast and the
                    // reload depend on the server call having produced a result.
                    toast("解除此人职务成功")
                    // Reloads the whole list so the dismissed employee's new state appears.
                    // getEmployeeData launches its own coroutine, so this returns at once.
                    getEmployeeData()
                }
        }
    }

    /**删除员工*/
    fun deleteEmployee(
        employeeId: String
    ) {
        // Mirrors employeeDimission, with its own messages for code 199 and for success.
        viewModelScope.launch {
            httpService
                .deleteEmployee(employeeId)
                .catch {
                    // As in dismissal, code 199 shows a fixed toast and stops, and other errors go
                    // to show.
                    if (getErrorCode(it) == 199) {
                        toast("删除失败，请稍后重试")
                        return@catch
                    }
                    show(it)
                }
                .collect {
                    // On success the list is fetched again, so the deleted employee disappears
                    // from employeeData.
                    toast("删除成功")
                    getEmployeeData()
                }
        }
    }

    /**
     * 获取员工排班信息
     *@param employeeId 员工id
     * */
    fun employeeWorkingTime(
        employeeId: String
    ) {
        // Reshapes the schedule response into rows for a week table. Every row has one cell per
        // weekday.
        viewModelScope.launch {
            httpService
                .employeeWorkingTime(employeeId)
                .map {
                    // Rows are added in this order: work start, work end, lunch start, lunch end,
                    // supper start, supper end, then up to three pairs of leave start and end
                    // rows. That gives 6 rows with no leave and up to 12 with all three leave
                    // groups.
                    val temp = mutableListOf<EmployeeWorkingTimeTableBean>()
                    // Index 0 maps to Monday and index 6 to Sunday, so udtimeS must have at least
                    // seven entries. A shorter array throws, and the catch below sets the table to
                    // null.
                    temp.add(
                        EmployeeWorkingTimeTableBean(
                            title = "上班",
                            monday = it.udtimeS[0],
                            tuesday = it.udtimeS[1],
                            wednesday = it.udtimeS[2],
                            thursday = it.udtimeS[3],
                            friday = it.udtimeS[4],
                            saturday = it.udtimeS[5],
                            sunday = it.udtimeS[6]
                        )
                    )
                    // The same seven-entry mapping applied to the end-of-work times.
                    temp.add(
                        EmployeeWorkingTimeTableBean(
                            title = "下班",
                            monday = it.udtimeE[0],
                            tuesday = it.udtimeE[1],
                            wednesday = it.udtimeE[2],
                            thursday = it.udtimeE[3],
                            friday = it.udtimeE[4],
                            saturday = it.udtimeE[5],
                            sunday = it.udtimeE[6]
                        )
                    )
                    // Both lunch rows share the same title. The start row comes before the end
                    // row, and only that order tells them apart.
                    temp.add(
                        EmployeeWorkingTimeTableBean(
                            title = "午饭",
                            monday = it.lunchTimeS[0],
                            tuesday = it.lunchTimeS[1],
                            wednesday = it.lunchTimeS[2],
                            thursday = it.lunchTimeS[3],
                            friday = it.lunchTimeS[4],
                            saturday = it.lunchTimeS[5],
                            sunday = it.lunchTimeS[6]
                        )
                    )
                    // Lunch end times, with the same title as the row above.
                    temp.add(
                        EmployeeWorkingTimeTableBean(
                            title = "午饭",
                            monday = it.lunchTimeE[0],
                            tuesday = it.lunchTimeE[1],
                            wednesday = it.lunchTimeE[2],
                            thursday = it.lunchTimeE[3],
                            friday = it.lunchTimeE[4],
                            saturday = it.lunchTimeE[5],
                            sunday = it.lunchTimeE[6]
                        )
                    )
                    // Supper start times. The start and end rows are again told apart only by
                    // order.
                    temp.add(
                        EmployeeWorkingTimeTableBean(
                            title = "晚饭",
                            monday = it.supperTimeS[0],
                            tuesday = it.supperTimeS[1],
                            wednesday = it.supperTimeS[2],
                            thursday = it.supperTimeS[3],
                            friday = it.supperTimeS[4],
                            saturday = it.supperTimeS[5],
                            sunday = it.supperTimeS[6]
                        )
                    )
                    // Supper end times. Unlike the leave rows below, these cells are used as
                    // received, with no trimming or "-" placeholder.
                    temp.add(
                        EmployeeWorkingTimeTableBean(
                            title = "晚饭",
                            monday = it.supperTimeE[0],
                            tuesday = it.supperTimeE[1],
                            wednesday = it.supperTimeE[2],
                            thursday = it.supperTimeE[3],
                            friday = it.supperTimeE[4],
                            saturday = it.supperTimeE[5],
                            sunday = it.supperTimeE[6]
                        )
                    )
                    //第一组 请假 开始时间
                    if (it.otime1S.isNullOrEmpty().not()) {
                        // A leave group is added only when its start array is non-null and
                        // non-empty. The end array is then read without a check, so otime1E must
                        // also have seven entries. Each cell is trimmed, and a cell that
                        // isStrEmpty reports as empty becomes "-". For example, " 09:00 " becomes
                        // "09:00" and " " becomes "-".
                        temp.add(
                            EmployeeWorkingTimeTableBean(
                                title = "请假",
                                monday =
                                if (isStrEmpty(
                                        it.otime1S[0].trim()
                                    )
                                )
                                    "-" else it.otime1S[0].trim(),

                                tuesday =
                                if (isStrEmpty(
                                        it.otime1S[1].trim()
                                    )
                                )
                                    "-" else it.otime1S[1].trim(),

                                wednesday =
                                if (isStrEmpty(
                                        it.otime1S[2].trim()
                                    )
                                )
                                    "-" else it.otime1S[2].trim(),

                                thursday =
                                if (isStrEmpty(
                                        it.otime1S[3].trim()
                                    )
                                )
                                    "-" else it.otime1S[3].trim(),

                                friday =
                                if (isStrEmpty(
                                        it.otime1S[4].trim()
                                    )
                                )
                                    "-" else it.otime1S[4].trim(),

                                saturday =
                                if (isStrEmpty(
                                        it.otime1S[5].trim()
                                    )
                                )
                                    "-" else it.otime1S[5].trim(),

                                sunday =
                                if (isStrEmpty(
                                        it.otime1S[6].trim()
                                    )
                                )
                                    "-" else it.otime1S[6].trim()
                            )
                        )
                        //第一组 请假 结束时间
                        temp.add(
                            EmployeeWorkingTimeTableBean(
                                title = "请假",
                                monday =
                                if (isStrEmpty(
                                        it.otime1E[0].trim()
                                    )
                                )
                                    "-" else it.otime1E[0].trim(),

                                tuesday =
                                if (isStrEmpty(
                                        it.otime1E[1].trim()
                                    )
                                )
                                    "-" else it.otime1E[1].trim(),

                                wednesday =
                                if (isStrEmpty(
                                        it.otime1E[2].trim()
                                    )
                                )
                                    "-" else it.otime1E[2].trim(),

                                thursday =
                                if (isStrEmpty(
                                        it.otime1E[3].trim()
                                    )
                                )
                                    "-" else it.otime1E[3].trim(),

                                friday =
                                if (isStrEmpty(
                                        it.otime1E[4].trim()
                                    )
                                )
                                    "-" else it.otime1E[4].trim(),

                                saturday =
                                if (isStrEmpty(
                                        it.otime1E[5].trim()
                                    )
                                )
                                    "-" else it.otime1E[5].trim(),

                                sunday =
                                if (isStrEmpty(
                                        it.otime1E[6].trim()
                                    )
                                )
                                    "-" else it.otime1E[6].trim()
                            )
                        )
                    }
                    //第二组 请假 开始时间
                    if (it.otime2S.isNullOrEmpty().not()) {
                        // The second leave group follows the same rule. It depends only on
                        // otime2S, so it can appear even when the first group is absent.
                        temp.add(
                            EmployeeWorkingTimeTableBean(
                                title = "请假",
                                monday =
                                if (isStrEmpty(
                                        it.otime2S[0].trim()
                                    )
                                )
                                    "-" else it.otime2S[0].trim(),

                                tuesday =
                                if (isStrEmpty(
                                        it.otime2S[1].trim()
                                    )
                                )
                                    "-" else it.otime2S[1].trim(),

                                wednesday =
                                if (isStrEmpty(
                                        it.otime2S[2].trim()
                                    )
                                )
                                    "-" else it.otime2S[2].trim(),

                                thursday =
                                if (isStrEmpty(
                                        it.otime2S[3].trim()
                                    )
                                )
                                    "-" else it.otime2S[3].trim(),

                                friday =
                                if (isStrEmpty(
                                        it.otime2S[4].trim()
                                    )
                                )
                                    "-" else it.otime2S[4].trim(),

                                saturday =
                                if (isStrEmpty(
                                        it.otime2S[5].trim()
                                    )
                                )
                                    "-" else it.otime2S[5].trim(),

                                sunday =
                                if (isStrEmpty(
                                        it.otime2S[6].trim()
                                    )
                                )
                                    "-" else it.otime2S[6].trim()
                            )
                        )
                        //第二组 请假 结束时间
                        temp.add(
                            EmployeeWorkingTimeTableBean(
                                title = "请假",
                                monday =
                                if (isStrEmpty(
                                        it.otime2E[0].trim()
                                    )
                                )
                                    "-" else it.otime2E[0].trim(),

                                tuesday =
                                if (isStrEmpty(
                                        it.otime2E[1].trim()
                                    )
                                )
                                    "-" else it.otime2E[1].trim(),

                                wednesday =
                                if (isStrEmpty(
                                        it.otime2E[2].trim()
                                    )
                                )
                                    "-" else it.otime2E[2].trim(),

                                thursday =
                                if (isStrEmpty(
                                        it.otime2E[3].trim()
                                    )
                                )
                                    "-" else it.otime2E[3].trim(),

                                friday =
                                if (isStrEmpty(
                                        it.otime2E[4].trim()
                                    )
                                )
                                    "-" else it.otime2E[4].trim(),

                                saturday =
                                if (isStrEmpty(
                                        it.otime2E[5].trim()
                                    )
                                )
                                    "-" else it.otime2E[5].trim(),

                                sunday =
                                if (isStrEmpty(
                                        it.otime2E[6].trim()
                                    )
                                )
                                    "-" else it.otime2E[6].trim()
                            )
                        )
                    }
                    //第三组 请假 开始时间
                    if (it.otime3S.isNullOrEmpty().not()) {
                        // The third leave group works the same way. It is controlled by otime3S,
                        // and otime3E is read unchecked.
                        temp.add(
                            EmployeeWorkingTimeTableBean(
                                title = "请假",
                                monday =
                                if (isStrEmpty(
                                        it.otime3S[0].trim()
                                    )
                                )
                                    "-" else it.otime3S[0].trim(),

                                tuesday =
                                if (isStrEmpty(
                                        it.otime3S[1].trim()
                                    )
                                )
                                    "-" else it.otime3S[1].trim(),

                                wednesday =
                                if (isStrEmpty(
                                        it.otime3S[2].trim()
                                    )
                                )
                                    "-" else it.otime3S[2].trim(),

                                thursday =
                                if (isStrEmpty(
                                        it.otime3S[3].trim()
                                    )
                                )
                                    "-" else it.otime3S[3].trim(),

                                friday =
                                if (isStrEmpty(
                                        it.otime3S[4].trim()
                                    )
                                )
                                    "-" else it.otime3S[4].trim(),

                                saturday =
                                if (isStrEmpty(
                                        it.otime3S[5].trim()
                                    )
                                )
                                    "-" else it.otime3S[5].trim(),

                                sunday =
                                if (isStrEmpty(
                                        it.otime3S[6].trim()
                                    )
                                )
                                    "-" else it.otime3S[6].trim()
                            )
                        )
                        //第三组 请假 结束时间
                        temp.add(
                            EmployeeWorkingTimeTableBean(
                                title = "请假",
                                monday =
                                if (isStrEmpty(
                                        it.otime3E[0].trim()
                                    )
                                )
                                    "-" else it.otime3E[0].trim(),

                                tuesday =
                                if (isStrEmpty(
                                        it.otime3E[1].trim()
                                    )
                                )
                                    "-" else it.otime3E[1].trim(),

                                wednesday =
                                if (isStrEmpty(
                                        it.otime3E[2].trim()
                                    )
                                )
                                    "-" else it.otime3E[2].trim(),

                                thursday =
                                if (isStrEmpty(
                                        it.otime3E[3].trim()
                                    )
                                )
                                    "-" else it.otime3E[3].trim(),

                                friday =
                                if (isStrEmpty(
                                        it.otime3E[4].trim()
                                    )
                                )
                                    "-" else it.otime3E[4].trim(),

                                saturday =
                                if (isStrEmpty(
                                        it.otime3E[5].trim()
                                    )
                                )
                                    "-" else it.otime3E[5].trim(),

                                sunday =
                                if (isStrEmpty(
                                        it.otime3E[6].trim()
                                    )
                                )
                                    "-" else it.otime3E[6].trim()
                            )
                        )
                    }
                    // tableList holds the display rows, weekList is a mutable copy of weeks, and
                    // tableData keeps the raw response alongside them.
                    return@map EmployeeWorkingTimeUiBean(
                        tableList = temp,
                        weekList = it.weeks.toMutableList(),
                        tableData = it
                    )
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    // The error is shown and the table is cleared. An earlier schedule therefore
                    // does not stay on screen after a failed load.
                    show(it)
                    // As noted on the field, this emits nothing when the value is already null.
                    _employeeWorkingTimeData.value = null
                }
                .collect{ _employeeWorkingTimeData.value = it }
        }
    }

    /**设置员工排班*/
    fun setEmployeeWorkingTime(
        employeeId: String,
        weeks: List<String >
    ,workTime: List<String >
    ,lunchTime: List<String >
    ,supperTime: List<String >
    ,leaveOneTime: List<String >
    ,leaveTwoTime: List<String >
    ,leaveThreeTime: List<String >
    ) {
        // All the lists are passed to HttpService unchanged, in this fixed order. Callers must
        // supply them in the same order as the parameters.
        viewModelScope.launch {
            httpService.setEmployeeWorkingTime(
                employeeId,
                weeks,
                workTime,
                lunchTime,
                supperTime,
                leaveOneTime,
                leaveTwoTime,
                leaveThreeTime
            )
                .catch {
                    // After showing the error, false is sent so a waiting screen can react to the
                    // failure.
                    show(it)
                    // emit suspends until current subscribers receive the value. With no
                    // subscriber the value is dropped.
                    _editorEmployeeWorkingTimeData.emit(false)
                }
                .collect{
                    // Sends true once for each value the request flow emits. A listener such as an
                    // editor screen must be collecting before the save starts, or it will miss the
                    // result.
                    _editorEmployeeWorkingTimeData.emit(true)
                }
        }
    }

}
