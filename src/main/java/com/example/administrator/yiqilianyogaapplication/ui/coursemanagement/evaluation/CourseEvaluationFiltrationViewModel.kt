/*
 * Loads the course and coach lists for the evaluation filter, puts a 全部 entry first in each, and
 * marks the chosen entry. Each getter launches in viewModelScope, maps the HttpService flow on the
 * IO dispatcher and publishes the result to its own StateFlow. On error it shows the exception and
 * publishes an empty list.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseManagementBean
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeInfoBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 课程、教练筛选数据，请求结果的首位添加「全部」选项
 */
class CourseEvaluationFiltrationViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Backing state for the course list; it stays empty until the first request emits.
     */
    private val _courseListData = MutableStateFlow<List<CourseManagementBean>>(emptyList())
    val courseListData: StateFlow<List<CourseManagementBean>> = _courseListData.asStateFlow()

    fun getCourseList(type: Int, courseId: String) {
        viewModelScope.launch {
            val f = httpService.getCourseList(type).map {
                val result = it.toMutableList()
                // The placeholder has an empty id, sits at index 0 and is chosen by default.
                result.add(0, CourseManagementBean(id = "", name = "全部", choose = true))
                // 有已选课程时取消「全部」，改为选中对应课程
                if (!isStrEmpty(courseId)) {
                    // With a course id given, the placeholder is cleared and each item whose id
                    // matches is chosen. For courseId "7" and ids "3","7", only "7" ends up
                    // chosen. If no id matches, no entry is chosen.
                    result[0].choose = false
                    for (b in result) {
                        if (b.id == courseId) b.choose = true
                    }
                }
                result.toList()
            }.flowOn(Dispatchers.IO).catch {
                it.show()
                // A failure replaces any earlier list with an empty one.
                _courseListData.value = emptyList()
            }
            f.collect {
                _courseListData.value = it
            }
        }
    }

    private val _coachListData = MutableStateFlow<List<EmployeeInfoBean>>(emptyList())
    val coachListData: StateFlow<List<EmployeeInfoBean>> = _coachListData.asStateFlow()
    fun getCoachList(coachId: String) {
        viewModelScope.launch {
            httpService.getCoachList(15).map {
                val result = it.toMutableList()
                result.add(0, EmployeeInfoBean(adminId = "", realname = "全部", choose = true))
                // 有已选教练时取消「全部」，改为选中对应教练
                if (!isStrEmpty(coachId)) {
                    result[0].choose = false
                    for (b in result) {
                        // Coaches are matched on adminId, using the same rule as courses.
                        if (b.adminId == coachId) b.choose = true
                    }
                }
                result.toList()
            }.flowOn(Dispatchers.IO).catch {
                it.show()
                _coachListData.value = emptyList()
            }.collect {
                _coachListData.value = it
            }
        }

    }
}
