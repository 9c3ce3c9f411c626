/*
 * Loads the card list from HttpService so a video's pay type can be chosen, marks the cards
 * already applied to the video, splits them by card type into three lists, and publishes the
 * result through a StateFlow. getCardList builds a flow on viewModelScope. The mapping runs on
 * Dispatchers.IO. Loading is shown at start and hidden at completion. A failure ends as an Empty
 * or Error state, and success stores the three lists as data.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyVideoBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class VideoChoosePayTypeViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * Starts with null data. Every update copies the current value, so fields that are not named
     * carry over from the last state.
     */
    private val _cardListData =
        MutableStateFlow(UiDataState<VideoChoosePayTypeUiData?>(data = null))
    val cardListData: StateFlow<UiDataState<VideoChoosePayTypeUiData?>> = _cardListData.asStateFlow()

    /**
     * A card counts as applied when its id equals some cardId in applyCardList. Each call launches
     * a separate collection into the same state.
     */
    fun getCardList(applyCardList: List<CardApplyVideoBean>) {
        viewModelScope.launch {
            httpService.getCardList().map {

                // Mark cards already applied to the video and carry over their fee
                if (applyCardList.isNotEmpty()) {
                    it.forEach {
                        applyCardList.forEach { applyVideoBean ->
                            if (it.id == applyVideoBean.cardId) {
                                it.choose = true
                                // Applied type "2" cards get an empty fee. Other applied cards
                                // take piont as text, so piont 5 gives fee "5".
                                if (it.cardType == "2") {
                                    it.fee = ""
                                } else {
                                    it.fee = applyVideoBean.piont.toString()
                                }

                            }
                        }
                    }

                }
                // Grouping on a Boolean and taking [true] keeps only the matching cards, or gives
                // null when none match. Cards whose cardType is not "1", "2" or "3" end up in no
                // list.
                var rollCardList = it.groupBy {
                    it.cardType == "1"
                }[true]
                var periodCardList = it.groupBy {
                    it.cardType == "2"
                }[true]
                val timeCardList = it.groupBy {
                    it.cardType == "3"
                }[true]

                // Only cards that were not applied get defaults: fee "1" for type "1" and an empty
                // fee for type "3". Applied cards keep the fee carried over above.
                rollCardList?.forEach {

                    if (!it.choose) {
                        it.fee = "1"
                    }

                }
                timeCardList?.forEach {
                    if (!it.choose) {
                        it.fee = ""
                    }
                }
                // Null or empty groups become emptyList(), so the UI data always holds three
                // non-null lists.
                if (rollCardList == null || rollCardList.isEmpty()) {
                    rollCardList = emptyList()
                }
                if (periodCardList == null || periodCardList.isEmpty()) {
                    periodCardList = emptyList()
                }
                VideoChoosePayTypeUiData(
                    rollCardList,
                    periodCardList,
                    if (timeCardList == null || timeCardList.isEmpty()) emptyList() else timeCardList
                )
            }.flowOn(Dispatchers.IO)
                .onStart {
                    // Runs before the request starts, so the loading state is set first.
                    _cardListData.value =
                        _cardListData.value.copy(pageState = PageState.ShowLoading)
                }.onCompletion {
                    // onCompletion sits upstream of catch, so it also runs on failure. HideLoading
                    // is set first, and catch then overwrites pageState.
                    yield()
                    _cardListData.value = _cardListData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    // Error code 199 becomes the Empty state with isEmpty true. Any other error
                    // becomes Error. Both keep the error message.
                    if (it.getErrorCode() == 199) {
                        _cardListData.value =
                            _cardListData.value.copy(
                                pageState = PageState.Empty,
                                isEmpty = true,
                                errorMsg = it.getErrorMsg()
                            )
                    } else {
                        _cardListData.value = _cardListData.value.copy(
                            pageState = PageState.Error,
                            errorMsg = it.getErrorMsg()
                        )
                    }
                }.collect {
                    // Success replaces both the page state and the data with the newly built
                    // lists.
                    _cardListData.value = _cardListData.value.copy(
                        pageState = PageState.Success,
                        data = it
                    )
                }
        }
    }
}
