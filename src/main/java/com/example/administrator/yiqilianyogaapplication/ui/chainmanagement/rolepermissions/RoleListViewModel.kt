/*
 * Holds the UI state for the role list and the role editing actions, backed by HttpService calls
 * run in viewModelScope. loadRoleList fetches roles, splits them into a default section and an
 * added section, and publishes the result and loading, empty or error states through roleList.
 * addRole, resetDefaultRolePermission and deleteRole send specific server error codes to the
 * shared addRole stream as typed events, and show any other error directly. A successful reset or
 * delete reloads the list.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.RoleBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RoleDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.toast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class RoleListViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {

    private val _roleList = MutableStateFlow(ListDataUiStateV2<RoleBean>())
    val roleList: StateFlow<ListDataUiStateV2<RoleBean>> = _roleList.asStateFlow()

    /**
     * Has no replay or buffer, so emit waits for the current collectors, and an event emitted
     * while nothing collects is lost.
     */
    private val _addRole = MutableSharedFlow<AddRoleUiData>()
    val addRole: SharedFlow<AddRoleUiData> = _addRole.asSharedFlow()

    fun addRole(
        roleId: String,
        roleName: String,
        permissionIds: String,
        note: String,
        type: String,
        msgType: Int
    ){
        viewModelScope.launch {
            httpService.addRole(roleId, roleName, permissionIds, note, type, msgType).catch {
                // Error code 3704 becomes a type 1 event carrying the server message for the UI to
                // handle. Every other error is only shown.
                if (it.getErrorCode() == 3704){
                    _addRole.emit(AddRoleUiData(type = 1, msg = it.getErrorMsg())
                    )
                }else{
                    it.show()
                }
            }.collect{
                // Runs once for each value the request emits, and each one produces a type 2
                // success event.
                _addRole.emit(AddRoleUiData(type = 2, msg = "保存成功"))
            }
        }
    }

    private val _roleDetails = MutableStateFlow<RoleDetailsBean?>(null)
    val roleDetails: StateFlow<RoleDetailsBean?> = _roleDetails.asStateFlow()

    fun getRoleDetails(roleId:String){
        viewModelScope.launch {
            httpService.getRoleDetail(roleId).catch {
                it.show()
                // Clears any earlier details so observers do not keep showing a stale role after a
                // failed load.
                _roleDetails.value = null
            }.collect{
                _roleDetails.value = it
            }
        }
    }

    fun resetDefaultRolePermission(
        roleId: String,
        msgType: Int
    ){
        viewModelScope.launch {
            httpService.resetDefaultRolePermission(roleId, msgType).catch {
                if (it.getErrorCode() == 3705){
                    // The event carries roleId so the receiver knows which role the 3705 response
                    // refers to. Types 1 to 4 tell the kinds of event in addRole apart.
                    _addRole.emit(AddRoleUiData(type = 3, msg = it.getErrorMsg(), roleId = roleId))
                }else{
                    it.show()
                }
            }.collect{
                "恢复成功".toast()
                // Refreshes roleList so it shows the restored permissions.
                loadRoleList()
            }
        }
    }

    fun deleteRole(
        roleId: String,
        msgType: Int
    ){
        viewModelScope.launch {
            httpService.deleteRole(roleId, msgType).catch {
                if (it.getErrorCode() == 3702){
                    _addRole.emit(AddRoleUiData(type = 4, msg = it.getErrorMsg(), roleId = roleId))
                }else{
                    it.show()
                }
            }.collect{
                "删除成功".toast()
                loadRoleList()
            }
        }
    }


    fun loadRoleList(){
        viewModelScope.launch {
            httpService.getRoleList().map {
                // Default roles (isNew == "0") and added roles (isNew == "1"), each section under a header item
                val newList = mutableListOf<RoleBean>()

                // Items whose isNew is neither "0" nor "1" fall into neither list and are dropped.
                // Lookup with [true] returns null when no item matches, so a section and its
                // header are added only when the section is non-empty. For example, isNew values
                // "0", "1", "0" give: default header, two defaults, added header, one added role.
                val yList = it.groupBy { it.isNew == "0" }[true]
                val xList = it.groupBy { it.isNew == "1" }[true]

                if (yList != null){
                    newList.add(0,RoleBean(itemType = 1, name = "默认角色"))
                    newList.addAll(yList)
                }

                if (xList != null){
                    newList.add(RoleBean(itemType = 1, name = "新增角色"))
                    newList.addAll(xList)
                }

                newList
            }.flowOn(Dispatchers.IO).onStart {
                _roleList.value = _roleList.value.copy(
                    pageState = PageState.ShowLoading
                )
            }.onCompletion {
                // onCompletion runs on both success and failure, and it runs before the catch
                // handler below. On failure, HideLoading is set first and then replaced by Empty
                // or Error. On success, HideLoading replaces the Success state but keeps listData.
                yield()
                _roleList.value = _roleList.value.copy(
                    pageState = PageState.HideLoading
                )
            }.catch {
                it.show()
                // Code 199 is treated as an empty list rather than an error. Both branches show
                // the error message first.
                if (it.getErrorCode() == 199){
                    _roleList.value = _roleList.value.copy(
                        pageState = PageState.Empty,
                        isEmpty = true,
                        errorMsg = it.getErrorMsg()
                    )
                }else{
                    _roleList.value = _roleList.value.copy(
                        pageState = PageState.Error,
                        errorMsg = it.getErrorMsg()
                    )
                }
            }.collect {
                _roleList.value = _roleList.value.copy(
                    listData = it,
                    pageState = PageState.Success
                )
            }
        }
    }
}
