/*
 * Loads one marketing order's details through the injected HttpService and exposes them as a
 * read-only StateFlow for the screen to observe. Each getOrderDetails call launches a coroutine in
 * the view model scope, collects the service's flow and replaces the whole UiDataState. The page
 * state is empty or success depending on whether the returned list has items. Errors from the flow
 * go to show() and emit no new state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.MarketingOrderDetailsBean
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
class MarketingOrderDetailsViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {
    /**
     * Starts with null data so collectors have a value before any request finishes.
     */
    private val _orderDetailsData = MutableStateFlow<UiDataState<MarketingOrderDetailsBean?>>(
        UiDataState(data = null)
    )
    val orderDetailsData: StateFlow<UiDataState<MarketingOrderDetailsBean?>> = _orderDetailsData.asStateFlow()

    /**
     * Each call launches an independent request, so with overlapping calls the last one to finish
     * wins.
     */
    fun getOrderDetails(marketingType: Int, merchandiseId: String) {
        viewModelScope.launch {
            httpService.getMarketingOrderDetails(marketingType = marketingType, merchandiseId = merchandiseId)
                .catch { it.show() }
                .collect {
                    // An empty order list is reported as the empty page state
                    if (it.list.isEmpty()) {
                        // Only the fourth flag and the page state differ from the success branch
                        // below.
                        _orderDetailsData.value = UiDataState(
                            false, false, false, true, it, PageState.Empty
                        )
                    } else {
                        _orderDetailsData.value = UiDataState(
                            false, false, false, false, it, PageState.Success
                        )
                    }
                }
        }
    }
}
