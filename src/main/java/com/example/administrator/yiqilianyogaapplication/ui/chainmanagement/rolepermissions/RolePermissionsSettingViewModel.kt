/*
 * Loads the role permission tree for the settings screen and exposes it as a ListDataUiStateV2
 * state flow. getPermissionList fetches the groups from HttpService and marks the nodes whose ids
 * appear in the given comma-separated string, or every node when that string is empty. It also
 * records each node's parent ids, then publishes loading, success, empty or error states into
 * _permissionList. Each state write copies the current value, so fields not named in a write carry
 * over from the previous state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.RolePermissionGroupBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class RolePermissionsSettingViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {


    /**
     * 权限列表
     **/
    private val _permissionList = MutableStateFlow(ListDataUiStateV2<RolePermissionGroupBean>())
    /**
     * Read-only view for the UI; only this class writes to the backing _permissionList.
     */
    val permissionList = _permissionList.asStateFlow()

    /**
     * Each call launches a new collection in viewModelScope, so overlapping calls all write into
     * the same state.
     */
    fun getPermissionList(permissionIds: String) {
        viewModelScope.launch {
            // The beans are mutated in place and the same list is passed on; choose is only ever
            // set to true here, never cleared.
            httpService.getRolePermissionList().map {
                if (!permissionIds.isStrEmpty()) {
                    // Every id is checked against every node at all three levels, e.g. "3,7" marks
                    // any group, child or third-level node whose id is 3 or 7; ids are compared
                    // exactly, so " 7" from "3, 7" matches nothing.
                    permissionIds.split(",").forEach { id ->
                        it.forEach { rolePermissionGroupBean ->
                            if (id == rolePermissionGroupBean.id) {
                                rolePermissionGroupBean.choose = true
                            }
                            rolePermissionGroupBean.childList.takeIf { list ->
                                list.isNotEmpty()
                            }?.forEach { childBean ->
                                if (id == childBean.id) {
                                    childBean.choose = true
                                }
                                // Parent links are written for every node on each pass, matched or
                                // not, so each second-level node knows its group and each
                                // third-level node knows its group and child.
                                childBean.groupId = rolePermissionGroupBean.id
                                childBean.threeChildList.takeIf { list ->
                                    list.isNotEmpty()
                                }?.forEach { threeChildBean ->
                                    if (id == threeChildBean.id) {
                                        threeChildBean.choose = true
                                    }
                                    threeChildBean.groupId = rolePermissionGroupBean.id
                                    threeChildBean.childId = childBean.id
                                }
                            }
                        }
                    }
                } else {
                    // With no ids given, the whole tree is selected and linked the same way.
                    it.forEach { rolePermissionGroupBean ->
                        rolePermissionGroupBean.choose = true
                        rolePermissionGroupBean.childList.takeIf { list ->
                            list.isNotEmpty()
                        }?.forEach { childBean ->
                            childBean.groupId = rolePermissionGroupBean.id
                            childBean.choose = true
                            childBean.threeChildList.takeIf { list ->
                                list.isNotEmpty()
                            }?.forEach { threeChildBean ->
                                threeChildBean.choose = true
                                threeChildBean.groupId = rolePermissionGroupBean.id
                                threeChildBean.childId = childBean.id
                            }
                        }
                    }
                }
                it
            }.flowOn(Dispatchers.IO).onStart {
                _permissionList.value = _permissionList.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                // Because onCompletion sits before catch, it runs on both success and failure. On
                // failure HideLoading is written first, then catch replaces it with Empty or
                // Error. On success it runs after collect, so the final pageState is HideLoading
                // while listData keeps the loaded tree. yield suspends once before this write so
                // other coroutines can run.
                yield()
                _permissionList.value = _permissionList.value.copy(pageState = PageState.HideLoading)
            }.catch { throwable ->
                throwable.show()
                // Error code 199 is handled as an empty result rather than a failure, setting
                // isEmpty together with the Empty page state.
                if (throwable.getErrorCode() == 199) {
                    _permissionList.value =
                        _permissionList.value.copy(
                            isEmpty = true,
                            pageState = PageState.Empty,
                            errorMsg = throwable.getErrorMsg()
                        )
                } else {
                    _permissionList.value =
                        _permissionList.value.copy(pageState = PageState.Error, errorMsg = throwable.getErrorMsg())
                }
            }.collect {
                // listData receives the tree as mutated by map.
                _permissionList.value = _permissionList.value.copy(listData = it, pageState = PageState.Success)
            }
        }

    }

}
