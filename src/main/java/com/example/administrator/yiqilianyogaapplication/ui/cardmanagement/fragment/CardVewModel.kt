/*
 * Loads a venue's card list and stops selling a single card, exposing both results to the UI as
 * flows. getCardList runs the request and the regrouping on the IO dispatcher, then records
 * loading, success, empty or error pages in one StateFlow by copying its current value.
 * stopCardSelling reports its outcome as one-off events on a SharedFlow, tagged with the item
 * position passed in. Neither method cancels an earlier call, so overlapping calls each write
 * their own results.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.CardBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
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

class CardVewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    /**
     * Starts from a default ListDataUiStateV2, so collectors receive a value before any request is
     * made.
     */
    private val _cardListData = MutableStateFlow(ListDataUiStateV2<CardBean>())
    val cardListData: StateFlow<ListDataUiStateV2<CardBean>> = _cardListData.asStateFlow()

    /**
     * Without replay or a buffer, an event emitted while nobody is collecting is dropped rather
     * than kept for later collectors.
     */
    private val _stopCardSellingData = MutableSharedFlow<StopCardSellingUiBean>()
    val stopCardSellingData: SharedFlow<StopCardSellingUiBean> = _stopCardSellingData.asSharedFlow()

    fun getCardList(sellCardType: Int) {
        viewModelScope.launch {
            httpService
                .getVenueCardList(sellCardType)
                .map {
                    // Group cards by type, each group preceded by a title item
                    val list = ArrayList<CardBean>()
                    // The lookup on key true yields only the cards of that type, or null when
                    // there are none, so a section and its title appear only when they have cards.
                    // Sections always come out in the order 1, 2, 3, 4, and cards of any other
                    // type are left out; for example, types [2, 1, 2] become [title 1, card 1,
                    // title 2, card 2, card 2].
                    val listByCardTypeOne = it.groupBy { it.cardType == "1" }[true]
                    val listByCardTypeTwo = it.groupBy { it.cardType == "2" }[true]
                    val listByCardTypeThree = it.groupBy { it.cardType == "3" }[true]
                    val listByCardTypeFour = it.groupBy { it.cardType == "4" }[true]
                    if (listByCardTypeOne != null) {
                        list.add(
                            CardBean(
                                cardName = "次数卡",
                                itemType = 1
                            )
                        )
                        list.addAll(listByCardTypeOne)
                    }
                    if (listByCardTypeTwo != null) {
                        list.add(
                            CardBean(
                                cardName = "期限卡",
                                itemType = 1
                            )
                        )
                        list.addAll(listByCardTypeTwo)
                    }
                    if (listByCardTypeThree != null) {
                        list.add(
                            CardBean(
                                cardName = "储值卡",
                                itemType = 1
                            )
                        )
                        list.addAll(listByCardTypeThree)
                    }
                    if (listByCardTypeFour != null) {
                        list.add(
                            CardBean(
                                cardName = "组合卡",
                                itemType = 1
                            )
                        )
                        list.addAll(listByCardTypeFour)
                    }
                    list
                }
                .flowOn(Dispatchers.IO)
                .onStart {
                    // Each update copies the current state so fields set by earlier emissions,
                    // such as listData, survive a page state change.
                    _cardListData.value =
                        _cardListData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // Runs after a successful finish and also when an error occurs, because it
                    // sits before catch. The yield suspends once before HideLoading is written.
                    yield()
                    _cardListData.value =
                        _cardListData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    // On failure the catch block's own write is the last one, so the page ends at
                    // Empty or Error rather than HideLoading.
                    show(it)
                    // Error code 199 is treated as "no data" rather than a failure: the page shows
                    // the empty state instead of the error state.
                    if (it.getErrorCode() == 199) {
                        _cardListData.value =
                            _cardListData.value.copy(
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
                    // The size includes title items. Three cards of one type give 4 items, so
                    // hasNotMore is true, while nine cards split over two types give 11 items, so
                    // it is false. On success this write is followed by the HideLoading write from
                    // onCompletion, which keeps listData.
                    _cardListData.value =
                        _cardListData.value.copy(
                            hasNotMore = it.size < 10,
                            listData = it,
                            pageState = PageState.Success
                        )
                }
        }
    }

    /**
     * The position is passed back unchanged in every event so the UI can find the affected row.
     */
    fun stopCardSelling(cardId: String, position: Int, status: String) {
        viewModelScope.launch {
            httpService
                .cardStopSelling(cardId)
                .catch {
                    // A failed request emits type 0. No success event follows, because catch ends
                    // the flow.
                    show(it)
                    _stopCardSellingData.emit(
                        StopCardSellingUiBean(type = 0, position = position)
                    )
                }
                .collect {
                    // A status of "2" gives type 2, and any other status gives type 1, once for
                    // each value the request emits.
                    if (status == "2") {
                        _stopCardSellingData.emit(
                            StopCardSellingUiBean(type = 2, position = position)
                        )
                    } else {
                        _stopCardSellingData.emit(
                            StopCardSellingUiBean(type = 1, position = position)
                        )
                    }
                }
        }
    }
}
