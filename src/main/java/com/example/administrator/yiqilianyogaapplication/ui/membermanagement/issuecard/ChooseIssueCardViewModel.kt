/*
 * Loads the cards that can be issued, of the given sell type, and publishes them as a single UI
 * state through cardListData. getCardList runs one request flow: it sets a loading state at start,
 * hides loading on completion, maps failures to Empty or Error, and reshapes the result into a
 * list where each card type gets a header row.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * @Description : 选择发卡
 */
class ChooseIssueCardViewModel @Inject constructor(
  private val httpService: HttpService
) : ViewModel() {

  /**
   * Each update copies the current value, so fields not named in that update keep their earlier
   * values.
   */
  private val _cardListData = MutableStateFlow(ListDataUiStateV2<ChooseCardBean>())
  val cardListData: StateFlow<ListDataUiStateV2<ChooseCardBean>> = _cardListData.asStateFlow()

  fun getCardList(sellCardType: Int, chooseCardId: String) {
    viewModelScope.launch {
      httpService.getChooseCardList(sellCardType).onStart {
        _cardListData.value = _cardListData.value.copy(pageState = PageState.ShowLoading)
      }.onCompletion {
        // onCompletion sits upstream of catch, so on failure HideLoading is set first and then the
        // Empty or Error state from catch replaces it.
        yield()
        _cardListData.value = _cardListData.value.copy(pageState = PageState.HideLoading)
      }.catch {
        it.show()
        // Error code 199 is treated as "no cards": the page shows Empty instead of showing an
        // error state.
        if (it.getErrorCode() == 199) {
          _cardListData.value = _cardListData.value.copy(pageState = PageState.Empty,errorMsg = it.getErrorMsg())
        } else {
          _cardListData.value = _cardListData.value.copy(pageState = PageState.Error,errorMsg = it.getErrorMsg())
        }
      }.map {
        //转换为分组的bean
        val dataList = ArrayList<ChooseCardBean>()
        // Only the first card whose id equals chooseCardId is marked as chosen; if none matches,
        // no card is marked.
        val find = it.find { it.id == chooseCardId }
        find?.choose = true
        // Taking the true key gives the cards of that type in their original order, or null when
        // there are none. Cards whose cardType is not 1 to 4 are dropped.
        val groupData = it.groupBy { it.cardType == "1" }[true]
        val groupStage = it.groupBy { it.cardType == "2" }[true]
        val groupSaveValue = it.groupBy { it.cardType == "3" }[true]
        val groupCombine = it.groupBy { it.cardType == "4" }[true]
        if (groupData != null) {
          // Header rows carry itemType 1. For example, types [2, 1, 2] become: header 次数卡, the
          // type-1 card, header 期限卡, then both type-2 cards.
          dataList.add(ChooseCardBean(cardName = "次数卡", itemType = 1))
          dataList.addAll(groupData)
        }
        if (groupStage != null) {
          dataList.add(ChooseCardBean(cardName = "期限卡", itemType = 1))
          dataList.addAll(groupStage)
        }
        if (groupSaveValue != null) {
          dataList.add(ChooseCardBean(cardName = "储值卡", itemType = 1))
          dataList.addAll(groupSaveValue)
        }
        if (groupCombine != null) {
          dataList.add(ChooseCardBean(cardName = "组合卡", itemType = 1))
          dataList.addAll(groupCombine)
        }
        dataList
      }.collect {
        // The size counts header rows too, so 8 cards spread over 2 types give 10 rows and
        // hasNotMore is false.
        _cardListData.value = _cardListData.value.copy(
          pageState = PageState.Success,
          hasNotMore = it.size < 10,
          listData = it
        )
      }
    }
  }

}
