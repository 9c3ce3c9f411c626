/*
 * Loads and edits a membership card's distribution settings for one screen. Each public method
 * starts a coroutine in viewModelScope that collects a Flow from the injected HttpService. Load
 * results are written into StateFlows that the UI observes: the card's settings, a selectable card
 * list grouped by type with header rows, and the latest uploaded image. The outcome of a save is
 * sent as a one-off Boolean event, so a save's result is not replayed to a UI that subscribes
 * later. Every state update uses copy(), so fields a step does not touch keep their earlier
 * values.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.CardDistributeSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.toast
import com.luck.picture.lib.entity.LocalMedia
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

class SetDistributionRulesViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {
    /**
     * Holds the settings together with a pageState. It starts with no data, and only
     * getCardDistributeSetting writes to it.
     */
    private val _cardDistributeSettingData = MutableStateFlow(UiDataState<CardDistributeSettingBean?>(data = null))
    val cardDistributeSettingData: StateFlow<UiDataState<CardDistributeSettingBean?>> = _cardDistributeSettingData.asStateFlow()

    private val _cardListData = MutableStateFlow(ListDataUiStateV2<ChooseCardBean>())
    val cardListData: StateFlow<ListDataUiStateV2<ChooseCardBean>> = _cardListData.asStateFlow()

    private val _imageData = MutableStateFlow<UploadImageBean?>(null)
    val imageData: StateFlow<UploadImageBean?> = _imageData.asStateFlow()

    /**
     * Created with no replay and no extra buffer. emit suspends until current subscribers take the
     * value, and a value emitted while nothing is collecting is lost.
     */
    private val _distributionRulesData = MutableSharedFlow<Boolean>()
    val distributionRulesData: SharedFlow<Boolean> = _distributionRulesData.asSharedFlow()

    /**
     * Sets no loading state. Success replaces the data, and any failure marks the page Empty
     * instead of Error.
     */
    fun getCardDistributeSetting(cardId: String) {
        viewModelScope.launch {
            httpService.getCardDistributeSetting(cardId)
                .catch {
                    // copy() keeps the previous data here, so settings from an earlier successful
                    // load stay in the state after a failed reload.
                    _cardDistributeSettingData.value = _cardDistributeSettingData.value.copy(
                        pageState = PageState.Empty
                    )
                }.collect {
                    _cardDistributeSettingData.value = _cardDistributeSettingData.value.copy(
                        data = it,
                        pageState = PageState.Success
                    )
                }
        }
    }


    /**
     * Builds a flat list with header rows for the card picker. Cards whose ids are in
     * applyCardList are preselected, and the card identified by cardId is left out.
     */
    fun getCardList(applyCardList: List<String>,cardId: String) {
        viewModelScope.launch {
            //获取卡列表
            httpService.getCardList().map { list->
                //默认选中适用
                if(applyCardList.isNotEmpty()){
                    // This marks the service's beans in place and only ever sets choose to true.
                    // Each card is checked against every id in applyCardList, so duplicate ids in
                    // that list change nothing.
                    list.forEach{
                        applyCardList.forEach { id->
                            if(it.id == id){
                                it.choose = true
                            }
                        }
                    }
                }
                //根据类型分组
                val cardList = list.filter {
                    // Dropping the current card happens after preselection, so it is removed even
                    // if its id appears in applyCardList.
                    it.id!= cardId
                }
                // groupBy on a Boolean key followed by [true] gives the matching cards, or null
                // when there are none. A type with no cards therefore gets no header. Cards whose
                // cardType is not "1", "2" or "3" are dropped.
                val typeCard = cardList.groupBy { it.cardType=="1" }[true]
                val periodCard = cardList.groupBy { it.cardType=="2" }[true]
                val chargeCard = cardList.groupBy { it.cardType=="3" }[true]
                // Headers are identified by itemType = 1 and keep the fixed order 次数卡, 期限卡, 储值卡.
                // Example: cardTypes ["1","3","1"] produce [次数卡 header, card, card, 储值卡 header,
                // card], which is 5 items.
                mutableListOf<ChooseCardBean>().apply{
                    typeCard?.let{
                        add(ChooseCardBean(cardName = "次数卡", itemType = 1))
                        addAll(it)
                    }
                    periodCard?.let{
                        add(ChooseCardBean(cardName = "期限卡", itemType = 1))
                        addAll(it)
                    }
                    chargeCard?.let{
                        add(ChooseCardBean(cardName = "储值卡", itemType = 1))
                        addAll(it)
                    }
                }
            }.flowOn(Dispatchers.IO)
                .onStart {_cardListData.value = _cardListData.value.copy(pageState = PageState.ShowLoading)}
                .onCompletion {
                    // onCompletion sits upstream of catch. On success it runs after collect has
                    // set Success. On failure it runs before catch sets Empty or Error. yield
                    // suspends once so other coroutines, such as a UI collector, can run before
                    // HideLoading replaces the pageState. A StateFlow collector that does not run
                    // in between sees only the newest value.
                    yield()
                    _cardListData.value = _cardListData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    // Shows the error to the user first. The list state is then set according to
                    // the error code.
                    show(it)
                    // Code 199 is treated as an empty result; any other failure is an error.
                    if (it.getErrorCode() == 199) {
                        _cardListData.value = _cardListData.value.copy(
                            pageState = PageState.Empty,
                            errorMsg = it.getErrorMsg()
                        )
                    }else{
                        _cardListData.value = _cardListData.value.copy(
                            pageState = PageState.Error,
                            errorMsg = it.getErrorMsg()
                        )
                    }
                }.collect {
                    // The size includes the header rows. Three cards of a single type give 4
                    // items, so hasNotMore is true. No page number is sent to the service.
                    _cardListData.value = _cardListData.value.copy(
                        hasNotMore = it.size < 10,
                        listData = it,
                        pageState = PageState.Success
                    )
                }
        }
    }

    /**
     * Uploads the file at the media's availablePath. A failure is only shown to the user, and
     * imageData keeps its previous value.
     */
    fun uploadImage(imagePath: LocalMedia) {
        viewModelScope.launch {
            httpService.uploadImage(imagePath.availablePath)
                .catch {
                    show(it)
                }
                .collect {
                    // Each successful upload replaces the stored result. Only the latest image is
                    // exposed.
                    _imageData.value = it
                }
        }
    }

    /**
     * Sends the form either to create settings (editor false) or to update existing ones (editor
     * true). Both paths pass the same arguments in the same order and report through
     * distributionRulesData.
     */
    fun cardDistributeSetting(
        cardId: String,
        memberTerminalSell: String,
        buyLimit: String,
        buyLimitCount: String,
        openCardSetting: String,
        openCardTime: String,
        oneCommission: String,
        oneMemberVisitorsCommission: String,
        oneMemberVisitorsInKind: String,
        buyMember: Boolean,
        buyVisitors: Boolean,
        sellCardPic: String,
        detailsPicture: List<String>,
        weChatSort: String,
        price: String,
        holdCardMember: Int,
        twoCommission: String,
        twoMemberVisitorsCommission: String,
        integralBuyMoney: String,
        integralBuy: String,
        allowJoinOtherCardIds: String,
        inventory: String,
        note: String,
        editor: Boolean
    ) {
        if (editor) {
            //修改页面调用
            editorCardDistributeSetting(
                cardId,
                memberTerminalSell,
                buyLimit,
                buyLimitCount,
                openCardSetting,
                openCardTime,
                oneCommission,
                oneMemberVisitorsCommission,
                oneMemberVisitorsInKind,
                buyMember,
                buyVisitors,
                sellCardPic,
                detailsPicture,
                weChatSort,
                price,
                holdCardMember,
                twoCommission,
                twoMemberVisitorsCommission,
                integralBuyMoney,
                integralBuy,
                allowJoinOtherCardIds,
                inventory,
                note
            )
        } else {
            setCardDistributeSetting(
                cardId,
                memberTerminalSell,
                buyLimit,
                buyLimitCount,
                openCardSetting,
                openCardTime,
                oneCommission,
                oneMemberVisitorsCommission,
                oneMemberVisitorsInKind,
                buyMember,
                buyVisitors,
                sellCardPic,
                detailsPicture,
                weChatSort,
                price,
                holdCardMember,
                twoCommission,
                twoMemberVisitorsCommission,
                integralBuyMoney,
                integralBuy,
                allowJoinOtherCardIds,
                inventory,
                note
            )
        }
    }

    /**
     * Create path. It forwards every field unchanged to the service's set call.
     */
    private fun setCardDistributeSetting(
        cardId: String,
        memberTerminalSell: String,
        buyLimit: String,
        buyLimitCount: String,
        openCardSetting: String,
        openCardTime: String,
        oneCommission: String,
        oneMemberVisitorsCommission: String,
        oneMemberVisitorsInKind: String,
        buyMember: Boolean,
        buyVisitors: Boolean,
        sellCardPic: String,
        detailsPicture: List<String>,
        weChatSort: String,
        price: String,
        holdCardMember: Int,
        twoCommission: String,
        twoMemberVisitorsCommission: String,
        integralBuyMoney: String,
        integralBuy: String,
        allowJoinOtherCardIds: String,
        inventory: String,
        note: String
    ) {
        viewModelScope.launch {
            httpService.setCardDistributeSetting(
                cardId,
                memberTerminalSell,
                buyLimit,
                buyLimitCount,
                openCardSetting,
                openCardTime,
                oneCommission,
                oneMemberVisitorsCommission,
                oneMemberVisitorsInKind,
                buyMember,
                buyVisitors,
                sellCardPic,
                detailsPicture,
                weChatSort,
                price,
                holdCardMember,
                twoCommission,
                twoMemberVisitorsCommission,
                integralBuyMoney,
                integralBuy,
                allowJoinOtherCardIds,
                inventory,
                note
            )
                .catch {
                    // Sends false before any message is shown, so observers get a failure event
                    // for every error code.
                    _distributionRulesData.emit(false)
                    if (it.getErrorCode() == 199) {
                        // Error code 199 shows this fixed toast instead of the error's own
                        // message. Every other error goes through show().
                        toast("修改失败，请重试")
                    } else {
                        show(it)
                    }
                }
                .collect {
                    // One true event is sent for each value the service flow emits.
                    _distributionRulesData.emit(true)
                }
        }
    }

    /**
     * Update path. It forwards the same fields to the service's editor call and handles results
     * exactly like the create path.
     */
    private fun editorCardDistributeSetting(
        cardId: String,
        memberTerminalSell: String,
        buyLimit: String,
        buyLimitCount: String,
        openCardSetting: String,
        openCardTime: String,
        oneCommission: String,
        oneMemberVisitorsCommission: String,
        oneMemberVisitorsInKind: String,
        buyMember: Boolean,
        buyVisitors: Boolean,
        sellCardPic: String,
        detailsPicture: List<String>,
        weChatSort: String,
        price: String,
        holdCardMember: Int,
        twoCommission: String,
        twoMemberVisitorsCommission: String,
        integralBuyMoney: String,
        integralBuy: String,
        allowJoinOtherCardIds: String,
        inventory: String,
        note: String
    ) {
        viewModelScope.launch {
            httpService.editorCardDistributeSetting(
                cardId,
                memberTerminalSell,
                buyLimit,
                buyLimitCount,
                openCardSetting,
                openCardTime,
                oneCommission,
                oneMemberVisitorsCommission,
                oneMemberVisitorsInKind,
                buyMember,
                buyVisitors,
                sellCardPic,
                detailsPicture,
                weChatSort,
                price,
                holdCardMember,
                twoCommission,
                twoMemberVisitorsCommission,
                integralBuyMoney,
                integralBuy,
                allowJoinOtherCardIds,
                inventory,
                note
            )
                .catch {
                    // Same order as the create path: the failure event is sent first, then the
                    // user sees either the fixed toast for code 199 or show() for other errors.
                    _distributionRulesData.emit(false)
                    if (it.getErrorCode() == 199) {
                        toast("修改失败，请重试")
                    } else {
                        show(it)
                    }
                }
                .collect {
                    // A successful update sends true, the same event the create path sends, so
                    // observers cannot tell which path ran.
                    _distributionRulesData.emit(true)
                }
        }
    }

}
