/*
 * Loads one week of course timetable data from HttpService and reshapes it into a header row plus
 * eight columns for a grid: one time column, then one column for each cell index 0 to 6 of every
 * server row. getCourseList starts a coroutine in viewModelScope. The flow sets a loading state on
 * start, maps the nested list into WeekTimeTableUiData, and publishes Empty or Success through one
 * StateFlow. Errors end in Empty and are passed to show.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.RankingCourseDataBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RankingCourseTitleBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Hilt supplies HttpService through the constructor, and as a ViewModel the published state
 * outlives configuration changes of the screen.
 */
@HiltViewModel
class WeekTimeTableViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Holds the only mutable copy of the page state, starting with null data; the screen reads it
     * through the read-only view below.
     */
    private val _weekCourseData = MutableStateFlow(UiDataState<WeekTimeTableUiData?>(data = null))
    val weekCourseData: StateFlow<UiDataState<WeekTimeTableUiData?>> = _weekCourseData.asStateFlow()

    /**
     * Each call launches a new collection and does not cancel earlier ones, so overlapping calls
     * all write to the same state. The last value written is what the screen shows.
     */
    fun getCourseList(weekStartTime: String, weekEndTime: String) {
        viewModelScope.launch {
            httpService.getTimeTableData(weekStartTime, weekEndTime, "1,2,3,4,5")
                .onStart {
                    // Setting this value clears any data from an earlier load while the new
                    // request runs.
                    _weekCourseData.value = UiDataState(data = null, pageState = PageState.ShowLoading)
                }.catch {
                    // Nothing is emitted after an error, so the page state is ended here and
                    // the loading state is not kept.
                    _weekCourseData.value = UiDataState(data = null, pageState = PageState.Empty)
                    show(it)
                }.map { baseBean ->
                    if (baseBean.rankingCourseDataList.isEmpty()) null else {
                        // Every list except timeList gets one entry per server row, for the cell
                        // at its fixed index. This keeps the day columns the same length and
                        // row-aligned.
                        val timeList = mutableListOf<RankingCourseDataBean>()
                        val mondayList = mutableListOf<RankingCourseDataBean>()
                        val thusdayList = mutableListOf<RankingCourseDataBean>()
                        val wednesdayList = mutableListOf<RankingCourseDataBean>()
                        val thursdayList = mutableListOf<RankingCourseDataBean>()
                        val fridayList = mutableListOf<RankingCourseDataBean>()
                        val satudayList = mutableListOf<RankingCourseDataBean>()
                        val sundayList = mutableListOf<RankingCourseDataBean>()

                        //填充数据
                        for (topLineIndex in baseBean.rankingCourseDataList.indices) {
                            //时间列
                            val leftLineData = baseBean.rankingCourseDataList[topLineIndex]
                            // A row's time label comes from the first cell with a non-empty
                            // stime1, and the break stops at that cell. A row with no such cell
                            // adds nothing here, so the time column can end up shorter than the
                            // day columns.
                            for (i in leftLineData.indices) {
                                val rankingCourseDataBean = leftLineData[i]
                                if (!rankingCourseDataBean.stime1.isStrEmpty()) {
                                    timeList.add(
                                        RankingCourseDataBean(
                                            leftTime =
                                                rankingCourseDataBean.stime1 + "-" + rankingCourseDataBean.etime1
                                        ))
                                    break
                                }
                            }

                            for (leftIndex in leftLineData.indices) {
                                val rankingCourseDataBean = leftLineData[leftIndex]
                                // A cell is blank only when both stime1 and leftTime are empty. It
                                // is replaced by an emptyData placeholder so its column keeps the
                                // row's position. Example: row [A, blank, B] adds A to column 1, a
                                // placeholder to column 2 and B to column 3.
                                if (rankingCourseDataBean.stime1.isStrEmpty() && rankingCourseDataBean.leftTime.isStrEmpty()) {
                                    when (leftIndex) {
                                        0 -> mondayList.add(RankingCourseDataBean(emptyData = true))
                                        1 -> thusdayList.add(RankingCourseDataBean(emptyData = true))
                                        2 -> wednesdayList.add(RankingCourseDataBean(emptyData = true))
                                        3 -> thursdayList.add(RankingCourseDataBean(emptyData = true))
                                        4 -> fridayList.add(RankingCourseDataBean(emptyData = true))
                                        5 -> satudayList.add(RankingCourseDataBean(emptyData = true))
                                        6 -> sundayList.add(RankingCourseDataBean(emptyData = true))
                                    }
                                } else {
                                    // Cells at index 7 or above fall through to the empty branch
                                    // and are dropped, so each row feeds at most seven day
                                    // columns.
                                    when (leftIndex) {
                                        0 -> mondayList.add(rankingCourseDataBean)
                                        1 -> thusdayList.add(rankingCourseDataBean)
                                        2 -> wednesdayList.add(rankingCourseDataBean)
                                        3 -> thursdayList.add(rankingCourseDataBean)
                                        4 -> fridayList.add(rankingCourseDataBean)
                                        5 -> satudayList.add(rankingCourseDataBean)
                                        6 -> sundayList.add(rankingCourseDataBean)
                                        else -> {}
                                    }
                                }
                            }
                        }

                        //顶部
                        val titleList = baseBean.titleList.toMutableList()
                        // Putting an extra title first gives the time column a header, so title i
                        // matches column i of the data array.
                        titleList.add(0, RankingCourseTitleBean("", "时间"))
                        // Each header is the bean's week and day joined with a slash.
                        val titles = titleList.map { it.week + "/" + it.day }
                        // Column order here must match the title order: the time column first,
                        // then cell indices 0 through 6.
                        WeekTimeTableUiData(
                            titles.toTypedArray(),
                            arrayOf(
                                timeList.toTypedArray(),
                                mondayList.toTypedArray(),
                                thusdayList.toTypedArray(),
                                wednesdayList.toTypedArray(),
                                thursdayList.toTypedArray(),
                                fridayList.toTypedArray(),
                                satudayList.toTypedArray(),
                                sundayList.toTypedArray(),
                            )
                        )
                    }
                }.collect {
                    // Null arrives only from an empty server list. Any other value is shown as
                    // Success with the built grid.
                    if (it == null) {
                        //空布局
                        _weekCourseData.value = UiDataState(data = null, pageState = PageState.Empty)
                    } else {
                        _weekCourseData.value = UiDataState(data = it, pageState = PageState.Success)
                    }
                }
        }
    }
}
