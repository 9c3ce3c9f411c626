/*
 * Backs the settings screen by turning HttpService requests into values the UI can observe. Each
 * public function launches a coroutine in viewModelScope, collects one request flow, and passes
 * results or failures to its own flow. The logout result lives in a StateFlow that keeps the
 * latest value. The other results go through SharedFlows with no replay, so a screen must already
 * be collecting before it starts a request, or the value is lost. Each request catches its own
 * errors: some only show them, while others also emit a false or empty result.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.CheckNewVersionBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.example.administrator.yiqilianyogaapplication.other.toast
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SettingViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * 退出登录
     */
    private val _loginOut = MutableStateFlow(false)
    /**
     * Starts false and only changes when loginOut() runs. A StateFlow skips values equal to its
     * current one, so a failure while it is still false, or a second success while it is already
     * true, sends nothing new to collectors.
     */
    val loginOut: StateFlow<Boolean> = _loginOut.asStateFlow()
    fun loginOut() {
        viewModelScope.launch {
            httpService.loginOut()
                .catch {
                    toast(it.getErrorMsg())
                    _loginOut.value = false
                }
                .collect {
                    _loginOut.value = true
                }
        }
    }

    /**
     * 检查版本更新
     */
    private val _checkNewVersion = MutableSharedFlow<CheckNewVersionBean>()
    /**
     * Only successful checks emit here. On failure this flow stays silent, and the user sees only
     * the toast or the show() output.
     */
    val checkNewVersion: SharedFlow<CheckNewVersionBean> = _checkNewVersion.asSharedFlow()
    fun checkVersion() {
        viewModelScope.launch {
            httpService.checkNewVersion()
                .catch {
                    // Error code 199 gets a fixed toast. Every other error goes to show through a
                    // function reference, which is the same as calling it.show() as the other
                    // methods do.
                    if (it.getErrorCode() == 199) {
                        toast("请求服务器失败！")
                    } else Throwable::show.invoke(it)
                }
                .collect {
                    // This flow has no buffer, so emit suspends until every current collector has
                    // taken the value. With no collector, the value is dropped.
                    _checkNewVersion.emit(it)
                }
        }
    }

    /**
     * 发送反馈
     */
    private val _feedback = MutableSharedFlow<Boolean>()
    val feedback: SharedFlow<Boolean> = _feedback.asSharedFlow()
    fun feedback(content: String, phone: String) {
        viewModelScope.launch {
            httpService.feedback(content = content, phone = phone)
                .catch {
                    it.show()
                    // Failure emits false, so a collector gets an answer for both outcomes of a
                    // feedback call.
                    _feedback.emit(false)
                }
                .collect {
                    _feedback.emit(true)
                }
        }
    }

    /**
     * 获取协议和隐私详情
     */
    private val _agreementAndPrivacy = MutableSharedFlow<SettingAgreementAndPrivacyUiData>()
    val agreementAndPrivacy: SharedFlow<SettingAgreementAndPrivacyUiData> = _agreementAndPrivacy.asSharedFlow()
    fun getAgreementAndPrivacy(type: Int) {
        viewModelScope.launch {
            httpService.getUserAgreementAndPrivacyPolicy(type = type)
                .catch {
                    if (it.getErrorCode() == 199) {
                        toast("请求服务器失败！")
                    } else Throwable::show.invoke(it)
                }
                .collect {
                    // The requested type is sent back with the URL, so one collector can tell
                    // which request each answer belongs to.
                    _agreementAndPrivacy.emit(
                        SettingAgreementAndPrivacyUiData(
                            type = type,
                            url = getJsonFromKey(it, "url")
                        )
                    )
                }
        }
    }

    /**
     * 获取关于我们
     */
    private val _aboutUsUrl = MutableSharedFlow<String>()
    val aboutUsUrl: SharedFlow<String> = _aboutUsUrl.asSharedFlow()
    fun loadAboutUsUrl() {
        viewModelScope.launch {
            httpService.getAboutUsUrl()
                .catch {
                    it.show()
                    // On failure an empty string is emitted in place of a URL, so the collector
                    // still hears back after each call; loadContactUsUrl does the same.
                    _aboutUsUrl.emit("")
                }
                .collect {
                    _aboutUsUrl.emit(getJsonFromKey(it, "url"))
                }
        }
    }

    /**
     * 联系我们
     */
    private val _contactUsUrl = MutableSharedFlow<String>()
    val contactUsUrl: SharedFlow<String> = _contactUsUrl.asSharedFlow()

    fun loadContactUsUrl() {
        viewModelScope.launch {
            httpService.getContactUsUrl()
                .catch {
                    it.show()
                    _contactUsUrl.emit("")
                }
                .collect {
                    _contactUsUrl.emit(getJsonFromKey(it, "url"))
                }
        }
    }

    /**
     * 推送订阅信息
     */
    fun pushSubscription(phone: String, status: Int) {
        viewModelScope.launch {
            // The empty collect is still needed because the request flow runs only when a terminal
            // operator collects it. Results are ignored, and only errors are shown.
            httpService.pushSubscription(phone = phone, status = status)
                .catch {
                    it.show()
                }
                .collect {
                }
        }
    }

    /**
     * 获取推送订阅状态
     */
    private val _pushSubscriptionStatus = MutableSharedFlow<Boolean>()
    val pushSubscriptionStatus: SharedFlow<Boolean> = _pushSubscriptionStatus.asSharedFlow()

    fun getPushSubscriptionStatus(phone: String) {
        viewModelScope.launch {
            httpService.getPushSubscriptionStatus(phone)
                .catch {
                    it.show()
                    _pushSubscriptionStatus.emit(false)
                }
                .collect {
                    // Only the text "1" under the status key counts as subscribed. A missing key
                    // or any other value yields false, as does a failed request, so collectors
                    // receive the same value in both cases.
                    _pushSubscriptionStatus.emit(getJsonFromKey(it, "status") == "1")
                }
        }
    }

    private val _pushSubscription = MutableSharedFlow<Boolean>()
    val pushSubscription: SharedFlow<Boolean> = _pushSubscription.asSharedFlow()
}
