/*
 * Loads SMS send records and the options for filtering them, each exposed as a read-only StateFlow
 * for the UI. The filter list is built on the IO dispatcher by pairing a display label with each
 * type code by position. A record request maps the HTTP flow's lifecycle onto page states: loading
 * on start, parsed data with Success, HideLoading on completion, and Empty for error code 199.
 * Because copy() keeps untouched fields, earlier data stays while the page state changes.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.shortmessagemanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.SmsSendFiltrateBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SmsSendRecordBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class SmsSendRecordViewModel @Inject constructor(private val httpService : HttpService) : ViewModel() {
    private val _getSmsSendFiltrateListData = MutableStateFlow<List<SmsSendFiltrateBean>>(emptyList())
    val getSmsSendFiltrateListData = _getSmsSendFiltrateListData.asStateFlow()
    /**
     * Starts with null data; every update copies the current value, so data and pageState change
     * independently.
     */
    private val _getSmsSendRecordListData = MutableStateFlow<UiDataState<SmsSendRecordBean?>>(UiDataState(data = null))
    val getSmsSendRecordListData = _getSmsSendRecordListData.asStateFlow()
    /**
     * Fifteen type codes whose positions must match the label branches of the same index in
     * createFiltrateData, since zip joins them by position.
     */
    private val mTypeValueList = arrayOf("", "TUAN_SUCCESS", "TUAN_HOUBU", "TUAN_QUXIAO", "TUAN_RENSHU", "TUAN_KAIKE", "TUAN_SHUAKA", "TUAN_QIANDAO", "SK_SUCCESS", "SK_QUXIAO", "SK_KAIKE", "SK_SHUAKA", "SK_QIANDAO", "SK_SUCCESS_COACH", "FAKA").toList()

    fun getSmsSendFiltrateListData() {
        viewModelScope.launch {
            _getSmsSendFiltrateListData.value = createFiltrateData()
        }
    }

    fun getSmsSendRecord(startTime : String, endTime : String, filtrateType : String) {
        viewModelScope.launch {
            httpService.getSmsSendRecord(startTime, endTime, filtrateType).onStart {
                _getSmsSendRecordListData.value = _getSmsSendRecordListData.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                // Sits before catch, so it runs on success and failure alike; yield gives
                // collectors a chance to see Success before HideLoading replaces it, as a
                // StateFlow keeps only its latest value.
                yield()
                _getSmsSendRecordListData.value = _getSmsSendRecordListData.value.copy(pageState = PageState.HideLoading)
            }
                .catch { e ->
                    if (e.getErrorCode() == 199) {//暂无记录
                        // Runs after onCompletion, so for this code the final state is Empty
                        // rather than HideLoading.
                        _getSmsSendRecordListData.value = _getSmsSendRecordListData.value.copy(pageState = PageState.Empty)
                    } else {
                        e.show()
                    }
                }
                .collect {
                    _getSmsSendRecordListData.value = _getSmsSendRecordListData.value.copy(data = GsonUtils.fromJson(it, SmsSendRecordBean::class.java), pageState = PageState.Success)
                }
        }
    }

    private suspend fun createFiltrateData() = withContext(Dispatchers.IO) {
        // If no entry has the given id, the name is null and the templates below print it as the
        // text null.
        val courseName = AnotherCourseTypeNameUtils.instance.list.firstOrNull { it.courseId == 1 }?.courseName
        val fitnessName = AnotherCourseTypeNameUtils.instance.list.firstOrNull { it.courseId == 2 }?.courseName
        // Only the index is used; for example, index 8 builds the member label with the fitness
        // name and zip pairs it with SK_SUCCESS.
        mTypeValueList.mapIndexed { index, _ ->
            when (index) {
                0 -> {
                    "全部发送类型"
                }
                1 -> "约" + courseName + "成功提醒"
                2 -> "候补排队成功短信提醒"
                3 -> "取消" + courseName + "完成提醒"
                4 -> "约课人数不足课程取消提醒"
                5 -> "${courseName}开课前提醒"
                6 -> "${courseName}刷卡提醒"
                7 -> "${courseName}签到提醒"
                8 -> "约${fitnessName}成功提醒(会员)"
                9 -> "取消${fitnessName}完成提醒"
                10 -> "${fitnessName}开课前提醒"
                11 -> "${fitnessName}刷卡提醒"
                12 -> "${fitnessName}签到提醒"
                13 -> "约${fitnessName}成功提醒(老师)"
                14 -> "发卡通知"
                else -> ""
            }
        }.zip(mTypeValueList).map { SmsSendFiltrateBean(it.first, it.second) }
    }
}
