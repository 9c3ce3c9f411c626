/*
 * Loads and edits the personal-center data. Each public method launches a coroutine in
 * viewModelScope, collects one or two HttpService flows and writes the result into a backing flow.
 * Screen states (profile, renewal, photo count, uploaded image) are StateFlows, so a late
 * collector still gets the latest value. Edit results and the contact-us URL go through
 * SharedFlows with no replay, so they reach only collectors active when they are emitted. Each
 * call handles its own errors inside catch, and error code 199 gets special handling.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.RenewalBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.example.administrator.yiqilianyogaapplication.other.toast
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class MineViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * The loading, error and completion steps copy only pageState and errMsg, so user data from an
     * earlier success stays in the state during a reload or failure.
     */
    private val _mineData = MutableStateFlow(MineState())
    val mineData = _mineData.asStateFlow()

    private val _renewalData = MutableStateFlow(RenewalState())
    val renewalData = _renewalData.asStateFlow()

    private val _photoCountData = MutableStateFlow("0")
    val photoCountData = _photoCountData.asStateFlow()

    private val _imageData = MutableStateFlow<UploadImageBean?>(null)
    val imageData = _imageData.asStateFlow()

    private val _editorUserInfo = MutableSharedFlow<Boolean>()
    val editorUserInfo = _editorUserInfo.asSharedFlow()

    private val _contactUsUrl = MutableSharedFlow<String>()
    val contactUsUrl = _contactUsUrl.asSharedFlow()

    // 获取个人中心数据
    fun getData() {
        viewModelScope.launch {
            val userInfo = httpService.userInfo()
            val symbol = httpService.getSuspendedSymbol()
            // combine emits nothing until both the user-info flow and the symbol flow have emitted
            // once; after that, a new value from either rebuilds a Success state from the latest
            // pair.
            combine(userInfo, symbol) { u, s ->
                MineState(PageState.Success, u, s)
            }.onStart { _mineData.value = _mineData.value.copy(pageState = PageState.ShowLoading) }
                .onCompletion {
                    // StateFlow keeps only its newest value, so suspending here gives collectors a
                    // chance to see the Success state before HideLoading overwrites its pageState.
                    yield()
                    _mineData.value = _mineData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    // onCompletion sits upstream of catch, so on failure HideLoading is set first
                    // and this block then runs with the exception.
                    it.show()
                    // For code 199 the error is still shown, but the page stays in HideLoading
                    // instead of switching to the Error state.
                    if (it.getErrorCode() != 199){
                        _mineData.value = _mineData.value.copy(pageState = PageState.Error, errMsg = it.getErrorMsg())
                    }
                }
                .collect {
                    _mineData.value = it
                }
        }
    }

    // 获取续费协议data
    fun getRenewalData() {
        viewModelScope.launch {
            // A Gson parse failure in the map step also lands in the catch below, where it is
            // handled like a failed request.
            httpService.getRenewal()
                .map { GsonUtils.fromJson(it, RenewalBean::class.java) }
                .catch {
                    when (it.getErrorCode()) {
                        // Error code 199 from the renewal call means there is no renewal to show,
                        // so it sets empty instead of toasting.
                        199 -> _renewalData.value = _renewalData.value.copy(empty = true)
                        else -> it.getErrorMsg().toast()
                    }
                }
                .collect { renewalBean ->
                    _renewalData.value = _renewalData.value.copy(renewalBean, false)
                }
        }
    }

    // 获取相册数
    fun getEmployeePhotoCount(employeeId: String) {
        viewModelScope.launch {
            httpService.getEmployeePhotoCount(employeeId)
                .catch {
                    it.show()
                    // Resetting to "0" on failure stops a count loaded earlier, possibly for
                    // another employee, from staying on screen.
                    _photoCountData.value = "0"
                }
                .collect {
                    _photoCountData.value = getJsonFromKey(it, "photo_num")
                }
        }
    }

    // 上传图片
    fun uploadImage(imagePath: LocalMedia) {
        viewModelScope.launch {
            // On failure imageData keeps its previous value; only a successful upload replaces it.
            httpService.uploadImage(imagePath.availablePath)
                .catch { it.show() }
                .collect { _imageData.value = it }
        }
    }

    // 修改个人信息
    fun editUserInfo(userName: String, headImageUrl: String, note: String) {
        viewModelScope.launch {
            httpService.editUserInfo(userName, headImageUrl, note)
                .catch {
                    it.show()
                    // Emitting false lets the screen leave its waiting state after a failed edit;
                    // with no replay, the result is lost if nothing is collecting at that moment.
                    _editorUserInfo.emit(false)
                }
                .collect {
                    _editorUserInfo.emit(true)
                }
        }
    }

    fun getContactUsUrl(){
        viewModelScope.launch {
            httpService.getContactUsUrl()
                .catch {
                    it.show()
                    // An empty string tells the collector that the URL could not be fetched.
                    _contactUsUrl.emit("")
                }
                .collect {
                    _contactUsUrl.emit(getJsonFromKey(it, "url"))
                }
        }
    }
}
