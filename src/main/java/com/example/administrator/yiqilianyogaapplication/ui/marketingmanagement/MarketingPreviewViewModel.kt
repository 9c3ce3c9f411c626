/*
 * Fetches a marketing preview URL for a given type and merchandise id through HttpService and
 * republishes each string result on previewUrlData. Request errors are caught and passed to show,
 * so they never reach the flow.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MarketingPreviewViewModel @Inject constructor(
    private val httpService: HttpService,
) : ViewModel() {

    /**
     * This flow has no replay or buffer. A URL emitted while nothing collects previewUrlData is
     * dropped, and emit suspends until the current collectors have received it.
     */
    private val _previewUrlData = MutableSharedFlow<String>()
    val previewUrlData: SharedFlow<String> = _previewUrlData.asSharedFlow()

    fun getPreviewUrl(marketingType: Int, merchandiseId: String) {
        viewModelScope.launch {
            httpService.getMarketingPreview(marketingType, merchandiseId)
                .catch { it.show() }
                .collect {
                    _previewUrlData.emit(it)
                }
        }
    }

}
