/*
 * Backs an add-employee screen: it loads the selectable roles, submits the new employee, uploads a
 * photo and reads an employee's photo count. Each public method launches a coroutine in
 * viewModelScope that collects one HttpService flow. Failures are shown through show(), and each
 * result is published to a flow the UI observes. The methods share no state with each other, so
 * they can be called in any order.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeRoleBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.luck.picture.lib.entity.LocalMedia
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
import kotlinx.coroutines.launch

@HiltViewModel
class AddEmployeeViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    /**
     * Starts empty, so observers see an empty list until the first fetch or the local fallback
     * delivers roles.
     */
    private val _employeeRoleData = MutableStateFlow<List<EmployeeRoleBean>>(emptyList())
    val employeeRoleData: StateFlow<List<EmployeeRoleBean>> = _employeeRoleData.asStateFlow()

    /**
     * Has no replay or buffer, so a result emitted while nothing is collecting is dropped; the UI
     * must already be collecting before addEmployee finishes.
     */
    private val _addEmployeeData = MutableSharedFlow<Boolean>()
    val addEmployeeData: SharedFlow<Boolean> = _addEmployeeData.asSharedFlow()

    /**
     * Stays null until an upload succeeds; a failed upload keeps the previous value.
     */
    private val _imageData = MutableStateFlow<UploadImageBean?>(null)
    val imageData: StateFlow<UploadImageBean?> = _imageData.asStateFlow()

    /**
     * Kept as text because the count is read from a JSON key; "0" is both the initial value and
     * the error value.
     */
    private val _photoCountData = MutableStateFlow("0")
    val photoCountData: StateFlow<String> = _photoCountData.asStateFlow()

    /**
     * chooseRole holds role ids matched by string equality against bean.id; an empty list marks
     * nothing.
     */
    fun getRoleList(chooseRole: List<String>) {
        viewModelScope.launch {
            httpService.getEmployeeRoleList()
                .map {
                    val list = it.toMutableList()
                    // The asset roles are inserted at index 0 ahead of the server roles, e.g. 2
                    // local plus 3 server roles gives the local ones at positions 0 and 1.
                    val string = ResourceUtils.readAssets2String("role_type_name.json")
                    val list1 = GsonUtils.fromJson<List<EmployeeRoleBean>>(string, GsonUtils.getListType(EmployeeRoleBean::class.java))
                    list.addAll(0, list1)
                    if (chooseRole.isNotEmpty()) {
                        // Marks the beans in place; duplicate ids in chooseRole only set the same
                        // flag again.
                        list.forEach { bean ->
                            chooseRole.forEach { s ->
                                if (bean.id == s) {
                                    bean.choose = true
                                }
                            }
                        }
                    }
                    list.toList()
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    // Every error is shown, but only code 199 emits a replacement; for other codes
                    // the role list keeps its previous value.
                    it.show()
                    if (it.getErrorCode() == 199) { //错误码199时走本地 加载所有
                        val string = ResourceUtils.readAssets2String("role_type_name.json")
                        val list = GsonUtils.fromJson<List<EmployeeRoleBean>>(string, GsonUtils.getListType(EmployeeRoleBean::class.java))
                        if (chooseRole.isNotEmpty()) {
                            list.forEach { bean ->
                                chooseRole.forEach { s ->
                                    if (bean.id == s) {
                                        bean.choose = true
                                    }
                                }
                            }
                        }
                        // This fallback holds only the asset roles, with no server roles.
                        emit(list)
                    }
                }
                .collect {
                    _employeeRoleData.value = it
                }
        }
    }

    fun addEmployee(
        employeeId: String,
        roleId: Int,
        employeePicUrl: String,
        employeeName: String,
        phone: String,
        sex: Int,
        birthday: String,
        note: String,
        roleType: Int,
        oldRoleIds: String,
        newRoleIds: String,
    ) {
        // Each call starts a separate request, so repeated calls run in parallel.
        viewModelScope.launch {
            httpService.addEmployee(
                employeeId,
                roleId,
                employeePicUrl,
                employeeName,
                phone,
                sex,
                birthday,
                note,
                roleType,
                oldRoleIds,
                newRoleIds
            )
                .catch {
                    it.show()
                    // false reports failure, while collect emits true for each value the service
                    // flow produces.
                    _addEmployeeData.emit(false)
                }
                .collect {
                    _addEmployeeData.emit(true)
                }
        }
    }

    fun uploadImage(imagePath: LocalMedia) {
        viewModelScope.launch {
            // The file is sent from the LocalMedia's availablePath.
            httpService.uploadImage(imagePath.availablePath)
                .catch {
                    it.show()
                }
                .collect { value ->
                    _imageData.value = value
                }
        }
    }

    fun getEmployeePhotoCount(employeeId: String) {
        viewModelScope.launch {
            // On success, the count is the "photo_num" field of the response, read through
            // getJsonFromKey.
            httpService.getEmployeePhotoCount(employeeId)
                .catch {
                    it.show()
                    // Resets to "0" so that a failure does not leave an earlier employee's count
                    // on screen.
                    _photoCountData.value = "0"
                }
                .collect { value ->
                    _photoCountData.value = value.getJsonFromKey("photo_num")
                }
        }
    }

}
