/*
 * Loads the course list for one course type, marks a preselected course, tags each course with the
 * uppercase first letter of its name's pinyin and sorts the list by that tag. Loading, empty,
 * error and success states all go through one StateFlow that the UI observes. Each call starts a
 * new collection in viewModelScope, and every update copies the current value, so fields it does
 * not set keep their old values.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseManagementBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.github.promeg.pinyinhelper.Pinyin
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

class ChooseCourseViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    private val _courseListData = MutableStateFlow(ListDataUiStateV2<CourseManagementBean>())
    val courseListData: StateFlow<ListDataUiStateV2<CourseManagementBean>> = _courseListData.asStateFlow()
    fun getCourseList(type: Int, chooseCourseId: String) {
        viewModelScope.launch {
            httpService
                .getCourseList(type)
                .onStart {
                    // Loading is shown before the request starts.
                    _courseListData.value = _courseListData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // This sits before catch, so it runs on failure too; the catch below then
                    // replaces HideLoading with Empty or Error.
                    yield()
                    _courseListData.value = _courseListData.value.copy(pageState = PageState.HideLoading)
                }.catch {
                    it.show()
                    // Error code 199 is shown as an empty list, not as an error.
                    if (it.getErrorCode() == 199) {
                        _courseListData.value = _courseListData.value.copy(pageState = PageState.Empty, isEmpty = true)
                    } else {
                        _courseListData.value = _courseListData.value.copy(pageState = PageState.Error)
                    }
                }
                .map {
                    // Items are changed in place. Only the first course whose id matches is
                    // marked, and an empty id marks none.
                    if (!chooseCourseId.isStrEmpty()) {
                        it.firstOrNull { item -> item.id == chooseCourseId }?.choose = true
                    }
                    it.forEach { item ->
                        item.pinYin = "${Pinyin.toPinyin(item.name.trim().firstOrNull() ?: '#').uppercase()}"
                        val firstC = item.pinYin.first().toString()
                        // Only one letter from A to Z counts as a tag. Digits, symbols and other
                        // letters go under "#".
                        if (firstC.matches("[A-Z]".toRegex())) {
                            item.suspensionTag = item.pinYin.first().toString()
                        } else {
                            item.suspensionTag = "#"//非字母开头归为#
                        }
                    }
                    // "#" sorts after every letter, and letters sort alphabetically. sortedWith is
                    // stable, so courses with the same tag keep the server's order.
                    it.sortedWith(Comparator { lhs, rhs ->
                        val lhsFirstCharter = lhs.suspensionTag
                        val rhsFirstCharter = rhs.suspensionTag
                        when {
                            lhsFirstCharter.startsWith("#") != rhsFirstCharter.startsWith("#") -> if (lhsFirstCharter.startsWith("#")) {
                                1
                            } else {
                                -1
                            }
                            else -> lhsFirstCharter.compareTo(rhsFirstCharter)
                        }
                    })
                }
                .collect {
                    // The list is replaced, but isEmpty is not reset here.
                    _courseListData.value = _courseListData.value.copy(pageState = PageState.Success, listData = it)
                }
        }
    }
}
