/*
 * Loads addresses for a given type and code from HttpService and publishes them, together with
 * loading, success, empty and error page states, as one StateFlow for the UI to observe.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.AddressBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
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
class ChooseAddressViewModel @Inject constructor(private val httpService: HttpService) : ViewModel(){

    /**
     * Each update copies the current value, so a step changes only the fields it names and keeps
     * earlier list data and messages.
     */
    private val _addressList = MutableStateFlow(ListDataUiStateV2<AddressBean>())
    val addressList: StateFlow<ListDataUiStateV2<AddressBean>> = _addressList.asStateFlow()


    /**
     * On success the states run ShowLoading, Success, HideLoading; on failure they run
     * ShowLoading, HideLoading, then Empty or Error, because onCompletion sits upstream of catch.
     */
    fun getAddressList(addressType:Int,code:String){
        viewModelScope.launch {
            httpService.getAddressList(addressType,code).onStart {
                _addressList.value = _addressList.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                // Suspends once so that collectors can see the preceding state before HideLoading
                // replaces it.
                yield()
                _addressList.value = _addressList.value.copy(pageState = PageState.HideLoading)

            }.catch {e->
                e.show()
                //是空返回码就为空数据页面否则为错误页面
                if (e.getErrorCode()==199){
                    // Both branches keep the message from getErrorMsg so the page can display it.
                    _addressList.value = _addressList.value.copy(pageState = PageState.Empty, errorMsg = e.getErrorMsg())
                }else{
                    _addressList.value = _addressList.value.copy(pageState = PageState.Error, errorMsg = e.getErrorMsg())
                }

            }.collect {
                // Each emission replaces the whole list.
                _addressList.value = _addressList.value.copy(listData = it, pageState = PageState.Success)
            }

        }

    }
}
