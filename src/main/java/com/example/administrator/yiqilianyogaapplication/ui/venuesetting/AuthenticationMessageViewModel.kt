/*
 * Loads the SMS account info and the authentication message detail from HttpService and exposes
 * each result as a read-only StateFlow for the UI to observe. The SMS call only stores the bean,
 * or null after an error has been shown. The detail call keeps a UiDataState and updates it with
 * copy, so each step changes only the fields it names. Over one call the page state goes to
 * ShowLoading when the flow starts, then Success or Empty as data arrives; onCompletion sets
 * HideLoading when the flow ends, and a failure also sets Error.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.AuthenticationMessageBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SmsSettingAccountInfoBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class AuthenticationMessageViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    private val _getSmsAccountInfoData = MutableStateFlow<SmsSettingAccountInfoBean?>(null)
    val getSmsAccountInfoData: StateFlow<SmsSettingAccountInfoBean?> = _getSmsAccountInfoData.asStateFlow()

    /**
     * Starts with no data; the other UiDataState fields keep their defaults until the first
     * update.
     */
    private val _getAuthenticationMessageInfoData = MutableStateFlow(UiDataState<AuthenticationMessageBean?>(data = null))
    val getAuthenticationMessageInfoData: StateFlow<UiDataState<AuthenticationMessageBean?>> = _getAuthenticationMessageInfoData.asStateFlow()

    fun getSmsAccountInfo(){
        viewModelScope.launch {
            httpService.getSmsAccountInfo().catch {
                it.show()
                // A failed request clears any earlier account info, so observers see null rather
                // than stale data.
                _getSmsAccountInfoData.value = null
            }.collect{
                _getSmsAccountInfoData.value = it
            }
        }
    }

    fun getAuthenticationMessageDetail(){
        viewModelScope.launch {
            httpService.getAuthenticationMessageDetail()
                .onStart {
                    // Calls to copy keep the data already shown while the page state changes.
                    _getAuthenticationMessageInfoData.value = _getAuthenticationMessageInfoData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // yield lets other coroutines, such as collectors of this StateFlow, run
                    // before the page state is overwritten with HideLoading.
                    yield()
                    _getAuthenticationMessageInfoData.value = _getAuthenticationMessageInfoData.value.copy(pageState = PageState.HideLoading)
                }.catch {
                    it.show()
                    _getAuthenticationMessageInfoData.value = _getAuthenticationMessageInfoData.value.copy(pageState = PageState.Error, errorMsg = it.getErrorMsg())
                }.collect{
                    // A response with an empty list sets Empty rather than Success, e.g. 0 entries
                    // gives Empty and 2 entries give Success.
                    _getAuthenticationMessageInfoData.value = _getAuthenticationMessageInfoData.value.copy(data = it, pageState = if (it.list.isEmpty()) PageState.Empty else PageState.Success )
                }
        }
    }
}
