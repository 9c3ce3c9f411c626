/*
 * Loads the cards for the gift-card picker, marks the ones already chosen, and publishes them as a
 * sectioned list through a StateFlow. getCardList collects httpService.getCardList in
 * viewModelScope: onStart sets ShowLoading, map builds header rows plus cards, collect publishes
 * the list, and catch turns failures into Empty or Error. Every step writes a copy of the current
 * state, so fields a step leaves out keep their earlier values.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.BuyGiftListGiftCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class ChooseGiftCardViewModel @Inject constructor(private val httpService: HttpService): ViewModel() {
    /**
     * The single UI state that every step updates; callers only see the read-only cardListData.
     */
    private val _cardListData = MutableStateFlow(ListDataUiStateV2<ChooseCardBean>())
    val cardListData: StateFlow<ListDataUiStateV2<ChooseCardBean>> = _cardListData.asStateFlow()

    /**
     * 获取购卡页单项赠送列表的数据
     */
    fun getCardList(applyCardList: List<BuyGiftListGiftCardBean>) {
        // Each call starts its own collection, and nothing here cancels an earlier one.
        viewModelScope.launch {
            httpService.getCardList()
                .onStart {
                    _cardListData.value = _cardListData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // onCompletion sits upstream of catch. On failure, HideLoading is written
                    // first and catch then replaces it with Empty or Error. On success it runs
                    // after collect, so pageState ends as HideLoading.
                    yield()
                    _cardListData.value = _cardListData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    // Error code 199 is treated as "no data" rather than a failure: the page shows
                    // Empty, while every other error shows Error.
                    if (it.getErrorCode() == 199) {
                        _cardListData.value =
                            _cardListData.value.copy(pageState = PageState.Empty, errorMsg = it.getErrorMsg())
                    } else {
                        _cardListData.value =
                            _cardListData.value.copy(pageState = PageState.Error, errorMsg = it.getErrorMsg())
                    }
                }
                .map {
                    // Holds the flattened result: a header row for each section, followed by that
                    // section's cards.
                    val cardDatalist = ArrayList<ChooseCardBean>()
                    if (applyCardList.isNotEmpty()) {
                        for (listbean in it) {
                            for (applybean in applyCardList) {
                                // Cards are matched by id against cardid and changed in place. If
                                // several selections share an id, the last one's count wins.
                                if (listbean.id == applybean.cardid) {
                                    listbean.choose = true
                                    listbean.count = applybean.count
                                }
                            }
                        }
                    }
                    // With a Boolean key, [true] is null when no card has this type, and that
                    // section is skipped. Cards whose cardType is not 1 to 4 are dropped. For
                    // example, types 1, 1 and 3 give a 次数卡 header with two cards and a 储值卡 header
                    // with one card, for 5 items.
                    val list1 = it.groupBy {
                        it.cardType == "1"
                    }[true]
                    val list2 = it.groupBy {
                        it.cardType == "2"
                    }[true]
                    val list3 = it.groupBy {
                        it.cardType == "3"
                    }[true]
                    val list4 = it.groupBy {
                        it.cardType == "4"
                    }[true]
                    // Each non-empty card type gets a header item before its cards
                    if (list1 != null) {
                        // itemType 1 marks a header row; it carries only a cardName.
                        cardDatalist.add(ChooseCardBean(cardName = "次数卡", itemType = 1))
                        cardDatalist.addAll(list1)
                    }
                    if (list2 != null) {
                        cardDatalist.add(ChooseCardBean(cardName = "期限卡", itemType = 1))
                        cardDatalist.addAll(list2)
                    }
                    if (list3 != null) {
                        cardDatalist.add(ChooseCardBean(cardName = "储值卡", itemType = 1))
                        cardDatalist.addAll(list3)
                    }
                    if (list4 != null) {
                        cardDatalist.add(ChooseCardBean(cardName = "组合卡", itemType = 1))
                        cardDatalist.addAll(list4)
                    }
                    // Sections always appear in type order 1, 2, 3, 4, whatever order the server
                    // returns.
                    cardDatalist
                }
                .collect {
                    // hasNotMore compares the total item count, header rows included, against 10. For
                    // example, 8 cards in two types give 10 items, so hasNotMore is false.
                    _cardListData.value = _cardListData.value.copy(
                        hasNotMore = it.size < 10,
                        listData = it,
                        pageState = PageState.Success
                    )
                }
        }
    }

}
