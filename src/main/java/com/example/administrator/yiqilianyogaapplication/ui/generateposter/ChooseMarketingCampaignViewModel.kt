/*
 * Loads the marketing campaigns for a poster template into a state flow the screen observes, and
 * requests poster creation, reporting each result as a one-time event. The list request moves one
 * shared UiDataState through loading, success, empty or error by copying the current value, so any
 * field a step does not set keeps its earlier value. The poster result flow has no replay or
 * buffer, so a result emitted while nothing collects is lost.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseMarketingCampaignBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GeneratePosterInfoBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.yield

/**
 *   desc   : 选择营销活动
 */
class ChooseMarketingCampaignViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Starts with null data and the other UiDataState defaults; every later update copies this
     * value.
     */
    private val _marketingCampaignListData =
        MutableStateFlow(UiDataState<ChooseMarketingCampaignBean?>(data = null))
    val marketingCampaignListData: StateFlow<UiDataState<ChooseMarketingCampaignBean?>> =
        _marketingCampaignListData.asStateFlow()

    private val _createPosterData =
        MutableSharedFlow<GeneratePosterInfoBean?>()
    val createPosterData: SharedFlow<GeneratePosterInfoBean?> =
        _createPosterData.asSharedFlow()

    /**
     * Each call launches its own coroutine, and overlapping calls all write the same state. A
     * result with fewer than 10 items, for example 9, sets hasNotMore to true; exactly 10 leaves
     * it false.
     */
    fun getMarketingCampaignList(posterTemplateId: String) {
        viewModelScope.launch {
            httpService.getMarketingCampaignList(posterTemplateId)
                .onStart {
                    _marketingCampaignListData.value = _marketingCampaignListData.value.copy(
                        pageState = PageState.ShowLoading
                    )
                }
                .onCompletion {
                    // Sits upstream of catch, so it runs before catch on failure. On success it
                    // runs after collect and replaces the Success page state with HideLoading. On
                    // failure, catch then replaces HideLoading with Empty or Error. yield suspends
                    // once before this write.
                    yield()
                    _marketingCampaignListData.value = _marketingCampaignListData.value.copy(
                        pageState = PageState.HideLoading
                    )
                }
                .catch {
                    it.show()
                    // 199: no campaigns available, shown as an empty page
                    if (it.getErrorCode() == 199) {
                        // data keeps whatever the last successful load stored.
                        _marketingCampaignListData.value = _marketingCampaignListData.value.copy(
                            errorMsg = it.getErrorMsg(),
                            pageState = PageState.Empty,
                            isEmpty = true
                        )
                    } else {
                        // isEmpty is not touched here, so it keeps its previous value.
                        _marketingCampaignListData.value = _marketingCampaignListData.value.copy(
                            errorMsg = it.getErrorMsg(),
                            pageState = PageState.Error
                        )
                    }
                }
                .collect {
                    // The previous errorMsg stays in place because copy does not reset it.
                    _marketingCampaignListData.value = _marketingCampaignListData.value.copy(
                        data = it,
                        pageState = PageState.Success,
                        isRefresh = true,
                        hasNotMore = it.list.size < 10,
                        isEmpty = it.list.isEmpty()
                    )
                }
        }
    }

    fun createPoster(
        marketingType: String,
        posterTemplateId: String,
        marketingId: String,
        venueName: String,
        cardId: String
    ) {
        viewModelScope.launch {
            // Only the three ids, venueName and cardId carry values; the ten other arguments are
            // sent as empty strings.
            httpService.createPoster(
                marketingType,
                posterTemplateId,
                marketingId,
                "", "", "", "", "",
                venueName,
                "", "", "", "", "",
                cardId
            )
                .catch {
                    it.show()
                    // Null tells the collector that creation failed.
                    _createPosterData.emit(null)
                }
                .collect {
                    // emit suspends until current subscribers receive the result.
                    _createPosterData.emit(it)
                }
        }
    }
}
