/*
 * Loads the counselor and source option lists for a member filter screen and exposes each through
 * a read-only StateFlow. Each loader collects a flow from HttpService and puts a "全部" entry at the
 * front. It then marks the entries whose id equals the id passed in. On failure, the error is
 * shown and the list is reset to empty. The two loaders are independent and may be called in any
 * order.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipCounselorBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipSourceBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class MembershipFiltrationViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Starts empty, so collectors see an empty list until the first load emits.
     */
    private val _counselorListData = MutableStateFlow<List<MembershipCounselorBean>>(listOf())
    val counselorListData = _counselorListData.asStateFlow()

    private val _sourceListData = MutableStateFlow<List<MembershipSourceBean>>(listOf())
    val sourceListData = _sourceListData.asStateFlow()

    /**
     * 咨询客户作为数据
     */
    fun getCounselor(counselorId: String) {
        // Each call starts a new collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared; overlapping calls each write the value, so the last emission wins.
        viewModelScope.launch {
            httpService.membershipCounselor()
                .map { oldList ->
                    val list = oldList.toMutableList()
                    list.add(0, MembershipCounselorBean("", "", "全部", true))
                    // For example, counselorId "7" unmarks the prepended entry and marks every
                    // counselor whose adminId is "7"; with no match, no entry is newly marked; an
                    // empty id leaves all flags as built.
                    if (!isStrEmpty(counselorId)) {
                        list[0].choose = false
                        list.forEach {
                            if (it.adminId == counselorId) it.choose = true
                        }
                    }
                    // Publishes a read-only list, though its elements are the same objects whose
                    // choose was changed.
                    list.toList()
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    // flowOn(IO) moves the request and the map off the caller's thread; catch is
                    // downstream, so it handles failures from both.
                    show(it)
                    _counselorListData.value = listOf()
                }.collect { _counselorListData.value = it }
        }
    }

    /**
     * 来源数据
     */
    fun getSourceData(sourceId: String) {
        viewModelScope.launch {
            httpService.membershipSource()
                .map { oldList ->
                    val list = oldList.toMutableList()
                    // Same rules as getCounselor, matched on id instead of adminId.
                    list.add(0, MembershipSourceBean("", "全部", false, true))
                    if (!isStrEmpty(sourceId)) {
                        list[0].choose = false
                        list.forEach {
                            if (it.id == sourceId) it.choose = true
                        }
                    }
                    list.toList()
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    show(it)
                    _sourceListData.value = listOf()
                }.collect { _sourceListData.value = it }
        }
    }
}
