/*
 * Loads a venue's general card list and the venue list through HttpService, sends stop-selling
 * requests, and exposes the results as flows for the UI. getCardList sorts cards into type groups
 * with header rows. It writes loading, success, empty or error states into one StateFlow, and each
 * update copies the previous state so untouched fields survive. stopCardSelling reports its
 * outcome as one-off events on a SharedFlow, with the list position attached. getVenueList
 * publishes the venue list with an added first entry, and each call launches its own coroutine in
 * viewModelScope, so overlapping calls run side by side and the last write wins.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.fragment.StopCardSellingUiBean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class GeneralCardListViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    //卡列表
    private val _cardListData =
        MutableStateFlow(ListDataUiStateV2<CardBean>())
    /**
     * Holds the whole list screen state; every writer calls copy on the current value, so a failed
     * reload leaves the previous listData in place.
     */
    val cardListData: StateFlow<ListDataUiStateV2<CardBean>> = _cardListData.asStateFlow()

    /**
     * With no replay and no buffer, emit waits for active collectors, and an event sent while
     * nothing is collecting is dropped rather than kept for later.
     */
    private val _stopCardSellingData = MutableSharedFlow<StopCardSellingUiBean>()
    val stopCardSellingData: SharedFlow<StopCardSellingUiBean> = _stopCardSellingData.asSharedFlow()

    //场馆列表
    private val _venueListData = MutableStateFlow<List<ApplyVenueListBean>>(emptyList())
    val venueListData: StateFlow<List<ApplyVenueListBean>> = _venueListData.asStateFlow()

    //获取卡列表, 按卡类型分组并插入分组标题
    fun getCardList(venueId: String, cardType: String) {
        viewModelScope.launch {
            httpService.getGeneralCardList(venueId, cardType)
                .map {
                    val finalList = mutableListOf<CardBean>()

                    // Each groupBy keeps only the cards whose cardType equals the given code, so
                    // cards with any other cardType fall into no group and are left out of the
                    // final list.
                    val numberOfTimesCardList = it.groupBy { card ->
                        card.cardType == "1"
                    }[true] ?: null

                    val validityPeriodCardList = it.groupBy { card ->
                        card.cardType == "2"
                    }[true] ?: null

                    val storedValueCardList = it.groupBy { card ->
                        card.cardType == "3"
                    }[true] ?: null

                    val combinationCardList = it.groupBy { card ->
                        card.cardType == "4"
                    }[true] ?: null


                    // Each non-empty group is preceded by a header row with itemType = 1, and the
                    // groups always appear in type order 1, 2, 3, 4. Empty groups get no header.
                    // Example: types [2, 1, 1] become [次数卡 header, card, card, 期限卡 header, card].
                    if (!numberOfTimesCardList.isNullOrEmpty()) {
                        finalList.add(CardBean(cardName = "次数卡", itemType = 1))
                        finalList.addAll(numberOfTimesCardList)
                    }

                    if (!validityPeriodCardList.isNullOrEmpty()) {
                        finalList.add(CardBean(cardName = "期限卡", itemType = 1))
                        finalList.addAll(validityPeriodCardList)
                    }

                    if (!storedValueCardList.isNullOrEmpty()) {
                        finalList.add(CardBean(cardName = "储值卡", itemType = 1))
                        finalList.addAll(storedValueCardList)
                    }

                    if (!combinationCardList.isNullOrEmpty()) {
                        finalList.add(CardBean(cardName = "组合卡", itemType = 1))
                        finalList.addAll(combinationCardList)
                    }

                    finalList
                }
                .flowOn(Dispatchers.IO)
                .onStart {
                    _cardListData.value = _cardListData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // onCompletion sits above catch, so on failure HideLoading is written first
                    // and catch then overwrites pageState with Empty or Error. On success it runs
                    // after collect, so Success is followed by HideLoading. The yield lets other
                    // coroutines, such as collectors of this StateFlow, run before that overwrite,
                    // so Success is not conflated away unseen.
                    yield()
                    _cardListData.value = _cardListData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    show(it)
                    // Error code 199 becomes an empty-list state with isEmpty set, and any other
                    // failure becomes Error; both keep the error message.
                    if (it.getErrorCode() == 199) {
                        _cardListData.value = _cardListData.value.copy(
                            isEmpty = true,
                            pageState = PageState.Empty,
                            errorMsg = it.getErrorMsg()
                        )
                    } else {
                        _cardListData.value = _cardListData.value.copy(
                            pageState = PageState.Error,
                            errorMsg = it.getErrorMsg()
                        )
                    }
                }
                .collect {
                    // The size check counts header rows too. Eight cards in two type groups give
                    // ten items, so hasNotMore is false, while three cards in one group give four
                    // items, so it is true.
                    _cardListData.value = _cardListData.value.copy(
                        hasNotMore = it.size < 10, listData = it, pageState = PageState.Success, isEmpty = it.isEmpty()
                    )
                }
        }
    }

    //停售卡
    fun stopCardSelling(cardId: String, position: Int, status: String) {
        viewModelScope.launch {
            httpService.cardStopSelling(cardId)
                .catch {
                    show(it)
                    // On failure the event code is 0. On success it is 2 when status is "2" and 1
                    // otherwise, and position is passed through unchanged.
                    _stopCardSellingData.emit(StopCardSellingUiBean(0, position))
                }
                .collect {
                    if (status == "2") {
                        _stopCardSellingData.emit(StopCardSellingUiBean(2, position))
                    } else {
                        _stopCardSellingData.emit(StopCardSellingUiBean(1, position))

                    }

                }
        }
    }

    //获取场馆列表, 首项为"全部场馆"
    fun getVenueList() {
        viewModelScope.launch {
            httpService.getVenueList()
                .map {
                    val mutableList = it.toMutableList()
                    // The fixed entry is inserted at index 0, so it always comes first and the
                    // server's venues shift down by one; an empty server list yields a one-item
                    // list.
                    mutableList.add(0, ApplyVenueListBean(id = "", venuename = "全部场馆"))
                    mutableList.toList()
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    // A failure is only shown, and venueListData keeps whatever value it had,
                    // starting as the empty list.
                    show(it)
                }
                .collect {
                    _venueListData.value = it
                }
        }
    }

}
