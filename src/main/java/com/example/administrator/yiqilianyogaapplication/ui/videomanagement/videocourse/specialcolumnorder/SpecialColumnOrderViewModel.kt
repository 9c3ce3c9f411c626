/*
 * Loads the order details of one special column and exposes them to the UI as a StateFlow of
 * UiDataState. getSpecialColumnOrderDetails launches in viewModelScope, so the request is
 * cancelled along with the ViewModel. Each emitted JSON string is parsed with Gson into a
 * SpecialColumnOrderBean and published with a Success page state. Errors are passed to show, and
 * only error code 199 changes the state, setting it to Empty.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.specialcolumnorder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.SpecialColumnOrderBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class SpecialColumnOrderViewModel @Inject constructor(
    private val httpService: HttpService
) :
    ViewModel() {

    /**
     * Starts with no data and UiDataState's default page state; only this class writes it, while
     * the UI reads the read-only view below.
     */
    private val _specialColumnOrderData: MutableStateFlow<UiDataState<SpecialColumnOrderBean?>> =
        MutableStateFlow(
            UiDataState(data = null)
        )
    val specialColumnOrderData: StateFlow<UiDataState<SpecialColumnOrderBean?>> =
        _specialColumnOrderData.asStateFlow()

    fun getSpecialColumnOrderDetails(columnId: String) {
        viewModelScope.launch {
            // Errors other than code 199 leave the previous data and page state untouched.
            httpService.getColumnOrderDetail(columnId).catch { e ->
                show(e)
                // error code 199 switches the page to the empty state
                if (getErrorCode(e) == 199) {
                    _specialColumnOrderData.value =
                        _specialColumnOrderData.value.copy(pageState = PageState.Empty)
                }
            }.collect {
                val bean = GsonUtils.fromJson(it, SpecialColumnOrderBean::class.java)
                // copy keeps any other fields of the current state and replaces only the data and
                // the page state.
                _specialColumnOrderData.value =
                    _specialColumnOrderData.value.copy(data = bean,
                        pageState = PageState.Success)
            }
        }

    }
}
