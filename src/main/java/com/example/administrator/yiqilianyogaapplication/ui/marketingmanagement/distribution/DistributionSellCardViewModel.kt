/*
 * Fetches the distribution page menu and exposes it as a read-only state flow. Each
 * getDistributionMenu call starts a request whose results or failure update the shared state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.DistributionPageMenuBean
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class DistributionSellCardViewModel @Inject constructor(private val  httpService: HttpService): ViewModel(){

    /**
     * Null until the first successful load, and again after any failed load.
     */
    private  val  _pageMenuData: MutableStateFlow<DistributionPageMenuBean?> = MutableStateFlow(null)

    val  pageMenuData =_pageMenuData.asStateFlow()

    fun getDistributionMenu() {
        // The coroutine is cancelled when the view model is cleared.
        viewModelScope.launch {
            // An upstream error shows a message and resets the state to null, replacing any menu
            // loaded earlier.
            httpService.getDistributionPageMenu().catch {
                it.show()
                _pageMenuData.value = null
            }.collect {
                _pageMenuData.value = it
            }
        }
    }
}
