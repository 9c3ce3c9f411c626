/*
 * Loads the cards that can be applied to a course and publishes them as list UI state. getCardList
 * fetches cards through HttpService and marks those already applied to the course. It then fills
 * default fee and gift values and regroups the cards by type, with a header item before each
 * group. The mapping runs on the IO dispatcher, and the loading, success, empty and error states
 * are written in turn to one MutableStateFlow that the screen reads through cardListData.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.yield

/**
 * Each getCardList call launches a new collection in viewModelScope, so the work is cancelled when
 * the ViewModel is cleared.
 */
@HiltViewModel
class CourseChooseApplyCardViewModel @Inject constructor(
    private val httpService : HttpService
) : ViewModel() {
    /**
     * Every update copies the current value, so fields a step does not name keep their previous
     * values; for example, listData is kept while loading.
     */
    private val _cardListData = MutableStateFlow(ListDataUiStateV2<ChooseCardBean>())
    val cardListData: StateFlow<ListDataUiStateV2<ChooseCardBean>> = _cardListData.asStateFlow()

    /**
     * applyCardList holds the cards already applied to the course. When it is empty, no card or
     * project starts chosen.
     */
    fun getCardList(applyCardList : List<CardApplyCourseBean>){
        viewModelScope.launch {
            httpService.getCardList().map {
                val newList = arrayListOf<ChooseCardBean>()
                // mark cards (and combo card projects) that are already applied to the course
                if(applyCardList.isNotEmpty()){
                    // A card matches when its id equals cardtypeId, and its fee then takes the
                    // applied piont. Projects are matched only when projectId is neither empty nor
                    // "0", and a matched project takes the applied point as its gift.
                    it.forEach {
                        for (it1 in applyCardList){
                            if(it.id == it1.cardtypeId){
                                it.choose = true
                                it.fee = it1.piont
                                if(it1.projectId.isNotEmpty() && it1.projectId != "0"){
                                    for (it2 in it1.project){
                                        for (it3 in it.project){
                                            if(it2.projectId == it3.projectId){
                                                it3.choose = true
                                                it3.gift = it2.point
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // groupBy on a Boolean puts cards of this type under true. map[true] is null when
                // no card has this type, and a null group later skips both the group and its
                // header. The run blocks return the list unchanged.
                val  map =  it.groupBy {
                    it.cardType == "1"
                }
                val times =  map[true].run {
                    this
                }
                val map1 =  it.groupBy {
                    it.cardType == "2"
                }
                val valid =  map1[true].run {
                    this
                }
                val map2 =  it.groupBy {
                    it.cardType == "3"
                }
                val store = map2[true].run {
                    this
                }
                val map3 =  it.groupBy {
                    it.cardType == "4"
                }
                val combo = map3[true].run {
                    this
                }
                // Unchosen cards get default values: count cards a fee of "1", stored value cards
                // an empty fee, and unchosen combo projects a gift of "1". Cards of type "2" keep
                // their fee.
                times?.forEach {
                    if(!it.choose)it.fee = "1"
                }
                store?.forEach {
                    if(!it.choose)it.fee = ""
                }
                combo?.forEach {
                    if(it.project.isNotEmpty()){
                        it.project.forEach { its ->
                            if(!its.choose)its.gift = "1"
                        }
                    }
                }
                // each group is preceded by a header item that is chosen when all its cards are chosen
                if(times != null){
                    // Headers use itemType 1. With three count cards of which two are chosen, the
                    // header is unchosen; with all three chosen, it is chosen. Cards whose
                    // cardType is not "1" to "4" are left out of newList.
                    newList.add(ChooseCardBean(cardType = "1", cardName = "次数卡", itemType = 1, choose = times.count { it.choose } == times.size))
                    newList.addAll(times)
                }
                if(valid != null){
                    newList.add(ChooseCardBean(cardType = "2", cardName = "期限卡", itemType = 1, choose = valid.count { it.choose } == valid.size))
                    newList.addAll(valid)
                }
                if(store != null){
                    newList.add(ChooseCardBean(cardType = "3", cardName = "储值卡", itemType = 1, choose = store.count { it.choose } == store.size))
                    newList.addAll(store)
                }
                if(combo != null){
                    newList.add(ChooseCardBean(cardType = "4", cardName = "组合卡", itemType = 1, choose = combo.count { it.choose } == combo.size))
                    newList.addAll(combo)
                }

                newList
            }.flowOn(Dispatchers.IO)
                .onStart {
                    _cardListData.value = _cardListData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // onCompletion sits before catch, so it runs after both success and failure.
                    // yield suspends once before the loader is hidden.
                    yield()
                    _cardListData.value = _cardListData.value.copy(pageState = PageState.HideLoading)
                }.catch {
                    show(it)
                    // Error code 199 is shown as an empty page rather than an error page.
                    if (it.getErrorCode() == 199){
                        _cardListData.value = _cardListData.value.copy(isEmpty = true,pageState = PageState.Empty, errorMsg = it.getErrorMsg())
                    }else{
                        _cardListData.value = _cardListData.value.copy(pageState = PageState.Error, errorMsg = it.getErrorMsg())
                    }
                }.collect {
                    // The size includes header items, so two groups of three cards give 8 items
                    // and hasNotMore is true. Any list shorter than 10 items sets it.
                    _cardListData.value =  _cardListData.value.copy(hasNotMore = it.size < 10,isEmpty = it.isEmpty(), listData = it, pageState = PageState.Success)
                }
        }
    }

}
