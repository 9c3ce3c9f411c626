/*
 * Loads the recommended-gift data and its rule from HttpService and publishes them as flows. Each
 * public method launches a coroutine in viewModelScope that collects one service flow. Any failure
 * is passed to show() and replaced by a null bean or an empty string. The gift is kept as state,
 * but the rule SharedFlow has no replay, so only collectors already subscribed receive it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.RecommendedGiftBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class RecommendationPrizeViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * Starts as null, so observers must read null as no data yet.
     */
    private val _recommendedGift = MutableStateFlow<RecommendedGiftBean?>(null)
    val recommendedGift = _recommendedGift.asStateFlow()

    private val _recommendedGiftRule = MutableSharedFlow<String>()//推荐有礼规则
    val recommendedGiftRule = _recommendedGiftRule.asSharedFlow()

    fun getRecommendation() {
        viewModelScope.launch {
            httpService.getRecommendedGift()
                // The raw response string is parsed upstream, so a malformed body is handled by
                // the catch below.
                .map { GsonUtils.fromJson(it, RecommendedGiftBean::class.java) }
                .catch {
                    it.show()
                    // A StateFlow drops a value equal to its current one, so if it already holds
                    // null, observers see no new emission.
                    _recommendedGift.emit(null)
                }
                .collect { bean ->
                    _recommendedGift.emit(bean)
                }
        }
    }

    fun getRecommendedGiftRule() {
        viewModelScope.launch {
            httpService.getRecommendedGiftRule()
                .catch { it.show()
                    _recommendedGiftRule.emit("")
                }
                .collect { _recommendedGiftRule.emit(getJsonFromKey(it, "url")) }
        }
    }
}
