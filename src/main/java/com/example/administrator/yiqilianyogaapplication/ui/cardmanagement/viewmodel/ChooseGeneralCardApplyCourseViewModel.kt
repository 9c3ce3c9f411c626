/*
 * Builds the picker list of courses a card can apply to at a venue, and later turns the picked
 * rows back into CardApplyCourseBean items. getVenueCourse fetches a venue's courses, marks the
 * ones already selected, sets default fees by card type, and groups the courses behind header rows
 * in alias order. It publishes the list through cardApplyCourseData and keeps it in mCacheData.
 * getChooseApplyCourse reads only that cache, so it returns nothing until at least one load has
 * succeeded. It also reads choose and fee from the cached beans, so selection edits count only if
 * they land on those same objects.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.AliaBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueCourseBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.toast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class ChooseGeneralCardApplyCourseViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Holds the list plus page state for the screen; only this class writes it, and the UI reads
     * it through the read-only flow below.
     */
    private val _cardApplyCourseData = MutableStateFlow(ListDataUiStateV2<VenueCourseBean>())
    val cardApplyCourseData = _cardApplyCourseData.asStateFlow()

    //门店课程缓存一次
    private val mCacheData = mutableMapOf<String, List<VenueCourseBean>>()


    //这里没有使用分页所有使用Success
    fun getVenueCourse(
        venueId: String,
        selectCourse: List<CardApplyCourseBean>,
        alias: List<AliaBean>,
        cardType: Int,
    ) {
        // Runs in viewModelScope, so the work is cancelled with the ViewModel; each call starts
        // its own coroutine.
        viewModelScope.launch {
            // The cache is keyed only by venueId, so a later call for a venue that has already
            // loaded reuses the built list as it is and ignores the new selectCourse, alias and
            // cardType.
            if (mCacheData[venueId] == null) {
                httpService.getVenueCourseList(venueId)
                    .map {
                        //我来保存选择的课程
                        val chooseCourseList = mutableListOf<VenueCourseBean>()
                        //老数据回显
                        it.forEach { c ->
                            selectCourse.forEach { a ->
                                if (c.id == a.courseId) {
                                    // Restores the saved fee onto the matching course; if two
                                    // selectCourse entries share a courseId, the later one wins.
                                    c.fee = a.piont
                                    c.choose = true
                                }
                            }
                        }

                        //未选择的课程按卡类型设置默认点数
                        when (cardType) {
                            // Unselected courses get a default fee: "1" for types 4 and 1, empty
                            // for type 3. Any other type, such as 2, keeps the fee the server
                            // sent.
                            4, 1 -> {
                                it.forEach { course ->
                                    if (!course.choose) {
                                        course.fee = "1"
                                    }
                                }
                            }
                            3 -> {
                                it.forEach { course ->
                                    if (!course.choose) {
                                        course.fee = ""
                                    }
                                }
                            }
                        }

                        //按typeId2分组,每组前加一个分组标题
                        val zj = it.filter { c ->
                            c.typeId2 == "1"
                        }
                        val ad = it.filter { c ->
                            c.typeId2 == "2"
                        }
                        val am = it.filter { c ->
                            c.typeId2 == "3"
                        }
                        val ae = it.filter { c ->
                            c.typeId2 == "4"
                        }
                        val af = it.filter { c ->
                            c.typeId2 == "5"
                        }
                        // Header order follows the alias list, not typeId2. Courses whose typeId2
                        // is not "1" to "5" are dropped, alias ids outside 1 to 5 add nothing, and
                        // a repeated alias id adds its group twice. Example: alias ids [3, 1] with
                        // courses in groups "1" and "3" give header 3, its courses, then header 1,
                        // its courses.
                        alias.forEach { alia ->
                            when (alia.courseId) {
                                1 -> {
                                    if (zj.isNotEmpty()) {
                                        // The boolean argument is true only when every course in
                                        // the group is chosen, e.g. 3 of 3 gives true and 2 of 3
                                        // gives false; the isNotEmpty check keeps empty groups
                                        // from getting a header at all.
                                        chooseCourseList.add(
                                            VenueCourseBean(
                                                "",
                                                alia.courseName,
                                                alia.courseId.toString(),
                                                "",
                                                "",
                                                zj.filter { f ->
                                                    f.choose
                                                }.count() == zj.count(),
                                                1,
                                            )
                                        )
                                        // The group's own beans follow their header, so later
                                        // changes to choose or fee act on these same objects.
                                        chooseCourseList.addAll(zj)
                                    }
                                }
                                2 -> {
                                    if (ad.isNotEmpty()) {
                                        chooseCourseList.add(
                                            VenueCourseBean(
                                                "",
                                                alia.courseName,
                                                alia.courseId.toString(),
                                                "",
                                                "",
                                                ad.filter { f ->
                                                    f.choose
                                                }.count() == ad.count(),
                                                1,
                                            )
                                        )
                                        chooseCourseList.addAll(ad)
                                    }
                                }
                                3 -> {
                                    if (am.isNotEmpty()) {
                                        chooseCourseList.add(
                                            VenueCourseBean(
                                                "",
                                                alia.courseName,
                                                alia.courseId.toString(),
                                                "",
                                                "",
                                                am.filter { f ->
                                                    f.choose
                                                }.count() == am.count(),
                                                1,
                                            )
                                        )
                                        chooseCourseList.addAll(am)
                                    }
                                }
                                4 -> {
                                    if (ae.isNotEmpty()) {
                                        chooseCourseList.add(
                                            VenueCourseBean(
                                                "",
                                                alia.courseName,
                                                alia.courseId.toString(),
                                                "",
                                                "",
                                                ae.filter { f ->
                                                    f.choose
                                                }.count() == ae.count(),
                                                1,
                                            )
                                        )
                                        chooseCourseList.addAll(ae)
                                    }
                                }
                                5 -> {
                                    if (af.isNotEmpty()) {
                                        chooseCourseList.add(
                                            VenueCourseBean(
                                                "",
                                                alia.courseName,
                                                alia.courseId.toString(),
                                                "",
                                                "",
                                                af.filter { f ->
                                                    f.choose
                                                }.count() == af.count(),
                                                1,
                                            )
                                        )
                                        chooseCourseList.addAll(af)
                                    }
                                }
                            }
                        }

                        chooseCourseList
                    }
                    .flowOn(Dispatchers.IO)
                    .catch { e ->
                        e.show()
                        // Code 199 becomes an empty page; other errors are only shown, and the
                        // state is left to onCompletion.
                        if (e.getErrorCode() == 199) {
                            _cardApplyCourseData.value =
                                ListDataUiStateV2(listData = emptyList(), pageState = PageState.Empty)
                        }
                    }
                    .onStart {
                        // Each fresh load replaces the state with loading, so the previous list
                        // stops being published.
                        _cardApplyCourseData.value = ListDataUiStateV2(pageState = PageState.ShowLoading)
                    }.onCompletion {
                        // StateFlow keeps only its latest value, so suspending here gives
                        // collectors a chance to see the Success or Empty state before HideLoading
                        // replaces it.
                        yield()
                        _cardApplyCourseData.value = ListDataUiStateV2(pageState = PageState.HideLoading)
                    }
                    .collect {
                        _cardApplyCourseData.value = ListDataUiStateV2(listData = it, pageState = PageState.Success)
                        // The cache is written only on a successful emit, so a failed load is
                        // fetched again on the next call.
                        mCacheData[venueId] = it
                    }
            } else {
                // The cached path skips the loading states and publishes Success directly.
                mCacheData[venueId]?.let {
                    flow {
                        emit(it)
                    }.flowOn(Dispatchers.IO)
                        .collect {
                            _cardApplyCourseData.value = ListDataUiStateV2(listData = it, pageState = PageState.Success)
                        }
                }
            }
        }
    }

    //拿到已选择的课程,做成选择课程列表;卡类型不为2时收费不能为空
    fun getChooseApplyCourse(cardType: Int): List<CardApplyCourseBean> {
        // With nothing loaded yet, the result is an empty list.
        if (mCacheData.isNotEmpty()) {
            // Merges the lists of every venue loaded in this ViewModel, so chosen courses from all
            // of them are returned together.
            val flatten = mCacheData.values.flatten()
            // Card type 2 skips the fee check; every other type needs a non-empty fee on each
            // chosen course.
            if (cardType != 2) {
                val chooseData = flatten.filter { c ->
                    c.choose && c.itemType == 0
                }
                if (chooseData.isNotEmpty()) {
                    chooseData.forEach {
                        if (isStrEmpty(it.fee)) {
                            // The inner return exits getChooseApplyCourse, so the first chosen
                            // course with an empty fee has its name toasted and the whole result
                            // is an empty list, even if other courses are valid.
                            return flatten.first { f ->
                                f.choose && f.itemType == 0 && isStrEmpty(f.fee)
                            }.let {
                                "(${it.name})该课程收费不能为空".toast()
                                return emptyList()
                            }
                        }
                    }
                }
            }
            // Chosen rows with itemType 0 become CardApplyCourseBean items, with their id as
            // courseId and their fee as piont; e.g. a course with id 12 and fee 2 gives courseId
            // 12 and piont 2.
            return flatten.filter { c ->
                c.choose && c.itemType == 0
            }.map {
                CardApplyCourseBean(
                    courseId = it.id,
                    piont = it.fee,
                )
            }
        }
        return emptyList()
    }
}
