/*
 * Holds the state for the screen that upgrades a card to a general card. Two StateFlows cache the
 * venue list and the course packages for a card, and a SharedFlow reports the upgrade result. Each
 * public method launches a coroutine in viewModelScope, collects an HttpService flow, and passes
 * any failure to show before updating state. The two loads are independent, so they can be called
 * in any order.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.requestargument.AddComboCardProjectArgumentBean
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class UpgradeGeneralCardViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    //门店
    private val _venueListData = MutableStateFlow<List<ApplyVenueListBean>>(listOf())
    val venueListData: StateFlow<List<ApplyVenueListBean>> = _venueListData.asStateFlow()

    //通用卡可授权的课程包
    private val _cardApplyCourseData =
        MutableStateFlow<List<CardApplyCourseBean>>(listOf())
    val cardApplyCourseData: StateFlow<List<CardApplyCourseBean>> = _cardApplyCourseData.asStateFlow()

    /**
     * Created with no replay or buffer: emit waits for current collectors, and a result emitted
     * while nothing is subscribed is not kept for later collectors.
     */
    private val _upgradeGeneralCard = MutableSharedFlow<Boolean>()
    val upgradeGeneralCard: SharedFlow<Boolean> = _upgradeGeneralCard.asSharedFlow()

    //获取可适用门店
    fun getApplyVenueList() {
        viewModelScope.launch {
            httpService.getVenueList()
                .catch {
                    show(it)
                }.collect {
                    // When the request fails, the catch above does not reset this list, so the
                    // previous venues stay, unlike getCardApplyCourse, which clears its list.
                    _venueListData.value = it
                }
        }
    }

    //获取通用卡可适用的课程包
    fun getCardApplyCourse(cardId: String) {
        viewModelScope.launch {
            httpService.getCardApplyCourse(cardId)
                .catch {
                    show(it)
                    // Clears the packages so that a failed load for a new cardId does not leave
                    // the previous card's courses showing.
                    _cardApplyCourseData.value = listOf()
                }.collect {
                    _cardApplyCourseData.value = it
                }
        }
    }

    /**
     * 升级通用卡
     */
    fun upgradeGeneralCard(
        cardId: String,
        applyVenueList: List<String>,
        applyCourseMap: Map<String, Int>,
        applyCourseChargeMap: Map<String, String>,
        projectList: List<AddComboCardProjectArgumentBean>
    ) {
        viewModelScope.launch {
            httpService.upgradeGeneralCard(
                cardId,
                applyVenueList,
                applyCourseMap,
                applyCourseChargeMap,
                projectList
            )
                .catch {
                    show(it)
                    _upgradeGeneralCard.emit(false)
                }.collect {
                    // The response content is ignored here: every value that reaches collect
                    // counts as success.
                    _upgradeGeneralCard.emit(true)
                }
        }
    }


}
