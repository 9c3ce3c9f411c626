/*
 * Loads the promotion total on request and exposes it as a string flow that starts at "0.00". A
 * failed request is passed to show and leaves the last value unchanged.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PromoteDetailsViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    private val _promoteDetailsTotal = MutableStateFlow("0.00")
    val promoteDetailsTotal: StateFlow<String> = _promoteDetailsTotal.asStateFlow()

    /**
     * Each call starts its own request with no cancelling of earlier ones, so overlapping calls
     * end with whichever response arrives last.
     */
    fun getPromoteDetailsTotal() {
        viewModelScope.launch {
            httpService.getPromoteDetailsTotal()
                .catch { show(it) }
                .collect {
                    val total = getJsonFromKey(it, "total")
                    // When isStrEmpty reports the total empty, "0.00" is kept, so the display
                    // never goes blank.
                    _promoteDetailsTotal.value = if (total.isStrEmpty()) "0.00" else total

                }
        }
    }

}
