/*
 * Loads the visitor list from HttpService and publishes it, with loading, empty and error states,
 * through one StateFlow. getVisitorList tags each visitor with a group letter taken from the first
 * character of their trimmed real name. It then sorts the visitors by that tag, with "#" last. The
 * tagging and sorting run on the IO dispatcher; the state updates run in viewModelScope.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipInfoBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.github.promeg.pinyinhelper.Pinyin
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class VisitorListViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * Every update replaces the value with copy(), so fields that a step does not name keep their
     * previous values.
     */
    private val _visitorListData = MutableStateFlow(ListDataUiStateV2<MembershipInfoBean>())

    val visitorListData: StateFlow<ListDataUiStateV2<MembershipInfoBean>> = _visitorListData.asStateFlow()

    /**
     * 访客列表，按姓名拼音首字母分组排序，"#" 组排在最后
     */
    fun getVisitorList() {
        viewModelScope.launch {
            // The beans are changed in place. The stream then emits a new sorted list, not the
            // original.
            httpService.visitorList().map {
                it.forEach { bean ->

                    val str = StringBuilder()

                    try {
                        // Names that are empty or only whitespace cannot give an initial, so they
                        // go straight into the "#" group.
                        if (isStrEmpty(bean.realname.trim())) {
                            bean.suspensionTag = "#"
                        } else {
                            // Only the first character is converted. For example, "alice" gives
                            // 'a', which becomes "A", so pinYin is "A" and the tag is "A".
                            bean.pinYin =
                                str.append(
                                    Pinyin.toPinyin(
                                        bean.realname.trim().toCharArray()[0]
                                    ).uppercase()
                                )
                                    .toString()
                            // Only an uppercase ASCII letter becomes a tag. A name starting with
                            // "3" gives "3", which fails the match, so the tag is "#".
                            if ("[A-Z]".toRegex().matches(bean.pinYin[0].toString())) {
                                bean.suspensionTag = bean.pinYin[0].toString()
                            } else {
                                bean.suspensionTag = "#"
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while tagging a visitor puts them in "#" rather than
                        // failing the whole list.
                        bean.suspensionTag = "#"
                    }
                }

                it.sortedWith { lhs, rhs ->
                    when {
                        // If exactly one tag is "#", that visitor sorts after the other. For
                        // example, tags "#", "B", "A" come out as A, B, #. sortedWith is stable,
                        // so visitors with the same tag keep their server order.
                        lhs.suspensionTag.startsWith("#") xor rhs.suspensionTag.startsWith("#") -> if (lhs.suspensionTag.startsWith(
                                "#"
                            )
                        ) 1 else -1
                        else -> lhs.suspensionTag.compareTo(rhs.suspensionTag)
                    }
                }
            }.flowOn(Dispatchers.IO).onStart {
                _visitorListData.value = _visitorListData.value.copy(
                    pageState = PageState.ShowLoading
                )
            }.onCompletion {
                // This runs after the list has been collected or after a failure, before catch
                // handles it. yield lets other coroutines run first, so the Success state can be
                // seen before HideLoading replaces it.
                yield()
                _visitorListData.value = _visitorListData.value.copy(
                    pageState = PageState.HideLoading
                )
            }.catch {
                it.show()
                // Error code 199 is shown as an empty list, not an error.
                if (it.getErrorCode() == 199) {
                    _visitorListData.value = _visitorListData.value.copy(
                        pageState = PageState.Empty,
                        isEmpty = true,
                        errorMsg = it.getErrorMsg()
                    )
                } else {
                    _visitorListData.value = _visitorListData.value.copy(
                        pageState = PageState.Error,
                        errorMsg = it.getErrorMsg()
                    )
                }
            }.collect {
                _visitorListData.value = _visitorListData.value.copy(
                    listData = it,
                    pageState = PageState.Success
                )
            }
        }
    }
}
