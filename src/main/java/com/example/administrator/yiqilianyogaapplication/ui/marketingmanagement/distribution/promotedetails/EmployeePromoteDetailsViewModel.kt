package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.UserPromoteDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * desc: 员工推广详情ViewModel
 */
@HiltViewModel
class EmployeePromoteDetailsViewModel @Inject constructor(
    private val httpService: HttpService
):ViewModel() {
    /**
     * data is null until the first response arrives.
     */
    private val _employeePromoteDetailsData = MutableStateFlow(UiDataState<UserPromoteDetailsBean?>(data = null))
    val employeePromoteDetailsData = _employeePromoteDetailsData.asStateFlow()
    private val pageInfo = PageInfo()
    //上一次加载更多失败时，下一次加载更多重新请求同一页
    private var retryPage = false
    //获取员工推广详情数据
    fun getEmployeePromoteDetails(startTime:String,endTime:String,userName:String,status:String,
                                  isRefresh:Boolean,employee:Boolean) {
        //重置页数或加一页
        if (isRefresh) pageInfo.reset() else if (!retryPage) pageInfo.nextPage()
        retryPage = false
        // On failure the error is shown and Error is reported, so the screen can offer a retry.
        viewModelScope.launch {
            httpService.getUserPromoteDetails(startTime,endTime,userName,status,pageInfo.page,employee = employee)
                // Each request moves the state off Error, so a retry that fails again is still shown.
                .onStart {
                    _employeePromoteDetailsData.value =
                        _employeePromoteDetailsData.value.copy(pageState = PageState.ShowLoading)
                }
                .catch {
                    if (!isRefresh) retryPage = true
                    it.show()
                    _employeePromoteDetailsData.value = _employeePromoteDetailsData.value.copy(
                        pageState = PageState.Error,
                        isFirst = pageInfo.isFirstPage(),
                        errorMsg = it.getErrorMsg()
                    )
                }
                .collect{ bean ->
                    //如果当前请求的页数是第一页且当前数据是空的
                    if (pageInfo.isFirstPage() && bean.list.isEmpty()) {
                        _employeePromoteDetailsData.value = UiDataState(
                            isEmpty = true,
                            isFirst = true,
                            data = bean,
                            pageState = PageState.Empty
                        )
                    //不是第一页但数据为空
                    }else if (bean.list.isEmpty()){
                        // isEmpty stays false so rows already loaded are kept; only pageState
                        // reports that nothing more came.
                        _employeePromoteDetailsData.value = UiDataState(
                            isEmpty = false,
                            data = bean,
                            pageState = PageState.Empty
                        )
                    }else{
                        // Fewer than 10 rows is taken as the last page, e.g. 7 rows sets
                        // hasNotMore. A full last page of exactly 10 leads to one more request,
                        // which comes back empty and is handled above.
                        _employeePromoteDetailsData.value = UiDataState(data = bean, pageState = PageState.Success,
                            hasNotMore = bean.list.size < 10, isEmpty = false, isFirst = pageInfo.isFirstPage())
                    }
                }
        }
    }
}
