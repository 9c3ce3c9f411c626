/*
 * Fetches a token on the splash screen and reports through a boolean state flow whether one was
 * obtained. getToken launches the request in viewModelScope and discards every emitted value; the
 * token is read from a ParseExceptionExt caught from the flow, stored in CacheManager, and only
 * then is the flag raised. Observers should collect tokenStateFlow, which starts false and is only
 * ever set to true within this class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ParseExceptionExt
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SplashScreenViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    private val _tokenStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val tokenStateFlow: StateFlow<Boolean> = _tokenStateFlow

    fun getToken() {
        viewModelScope.launch {
            httpService.getToken()
                .catch {
                    // The token arrives through a ParseExceptionExt; other errors are shown to the user
                    if (it is ParseExceptionExt) {
                        // An empty token leaves both the cache and the flag unchanged.
                        if (!it.token.isStrEmpty()) {
                            CacheManager.token = it.token
                            _tokenStateFlow.value = true
                        }
                    } else {
                        it.show()
                    }
                }
                .collect { }
        }
    }

    fun enterVenue() {

    }
}
