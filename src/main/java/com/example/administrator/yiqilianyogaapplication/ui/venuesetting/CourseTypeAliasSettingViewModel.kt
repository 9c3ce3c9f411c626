/*
 * Loads and saves the venue's full and short names for five course types over HTTP and exposes the
 * results as flows. A load puts the fetched settings in a state flow, or null after a failure. A
 * save sends all ten names. On success it renames the matching entries in
 * AnotherCourseTypeNameUtils's lists, writes them into the cached login venue, then emits true; on
 * error it shows the failure and emits false.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseAliasSettingBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CourseTypeAliasSettingViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Null both before any load and after a failed one, so observers cannot tell these apart; a
     * repeated null is not re-emitted because StateFlow skips equal values.
     */
    private val _getCourseTypeAliasData = MutableStateFlow<CourseAliasSettingBean?>(null)
    val getCourseTypeAliasData: StateFlow<CourseAliasSettingBean?> = _getCourseTypeAliasData.asStateFlow()

    /**
     * No replay and no buffer: a result emitted while nothing collects is dropped, so the screen
     * must collect before calling setCourseTypeAliasSetting.
     */
    private val _setCourseTypeAliasData = MutableSharedFlow<Boolean>()
    val setCourseTypeAliasData: SharedFlow<Boolean> = _setCourseTypeAliasData.asSharedFlow()

    fun getCourseTypeAliasSetting() {
        viewModelScope.launch {
            // Errors are caught and shown here, so the launched coroutine does not fail.
            httpService.getCourseAliasSetting().catch {
                it.show()
                _getCourseTypeAliasData.value = null
            }.collect {
                _getCourseTypeAliasData.value = it
            }
        }
    }

    fun setCourseTypeAliasSetting(
        groupTypeName: String,
        privateTypeName: String,
        smallCourseTypeName: String,
        teachingCourseTypeName: String,
        boutiqueCourseTypeName: String,
        groupTypeShortName: String,
        privateTypeShortName: String,
        smallCourseTypeShortName: String,
        teachingCourseTypeShortName: String,
        boutiqueCourseTypeShortName: String
    ) {
        viewModelScope.launch {
            // Both the full and short groups pass the teaching name before the small-course name,
            // matching ids 3 and 4 below.
            httpService.setCourseAliasSetting(
                groupTypeName,
                privateTypeName,
                teachingCourseTypeName,
                smallCourseTypeName,
                boutiqueCourseTypeName,
                groupTypeShortName,
                privateTypeShortName,
                teachingCourseTypeShortName,
                smallCourseTypeShortName,
                boutiqueCourseTypeShortName
            ).catch {
                it.show()
                _setCourseTypeAliasData.emit(false)
            }.collect {
                // Entries are renamed in place in the shared list, so any holder of it sees the
                // new names; ids outside 1 to 5 keep theirs.
                val courseAlias = AnotherCourseTypeNameUtils.instance.list
                for (dataBean in courseAlias) {
                    when (dataBean.courseId) {
                        1 -> dataBean.courseName = groupTypeName
                        2 -> dataBean.courseName = privateTypeName
                        3 -> dataBean.courseName = teachingCourseTypeName
                        4 -> dataBean.courseName = smallCourseTypeName
                        5 -> dataBean.courseName = boutiqueCourseTypeName
                    }
                }
                val courseAliasShort = AnotherCourseTypeNameUtils.instance.courseAliasShort
                for (dataBean in courseAliasShort) {
                    when (dataBean.courseId) {
                        1 -> dataBean.courseName = groupTypeShortName
                        2 -> dataBean.courseName = privateTypeShortName
                        3 -> dataBean.courseName = teachingCourseTypeShortName
                        4 -> dataBean.courseName = smallCourseTypeShortName
                        5 -> dataBean.courseName = boutiqueCourseTypeShortName
                    }
                }

                // Skipped when no venue is cached; otherwise the updated lists are stored back
                // into the cache.
                val loginVenue = CacheManager.getLoginVenue()
                loginVenue?.let {
                    it.courseAliasShort = courseAliasShort
                    it.courseAlias = courseAlias
                    CacheManager.setLoginVenue(it)
                }
                // Sent only after the lists and cache are updated, so a collector reacting to true
                // reads the new names.
                _setCourseTypeAliasData.emit(true)
            }
        }
    }
}
