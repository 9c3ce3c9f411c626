/*
 * Holds the like count of one yoga headline for the screen: both requests run in viewModelScope
 * and write into one shared state flow, tagging a count fetch with 1 and a new like with 2;
 * failures go to show and leave the value unchanged.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.yogaheadlines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.show
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class YogaHeadlinesDetailsViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * Starts as null until a request succeeds; observers tell which request produced a value by
     * its first argument.
     */
    private val _likeCount = MutableStateFlow<GiveLikeData?>(null)
    val likeCount: StateFlow<GiveLikeData?> = _likeCount.asStateFlow()

    /**
     * 获取点赞次数
     */
    fun getLikeCount(id: String) {
        viewModelScope.launch {
            httpService.giveLikeCount(id)
                .catch { show(it) }
                .collect {
                    // The emitted result is stored as its string form, so a fetch that emits 5
                    // gives GiveLikeData(1, "5").
                    _likeCount.value = GiveLikeData(1, it.toString())
                }
        }
    }

    /**
     * 点赞
     */
    fun giveLike(id: String) {
        viewModelScope.launch {
            httpService.giveLikeHeadlines(id)
                .catch { show(it) }
                .collect {
                    // Overwrites any fetched count, so when both requests are in flight, whichever
                    // response arrives last is what observers see.
                    _likeCount.value = GiveLikeData(2, it.toString())
                }
        }
    }


}
