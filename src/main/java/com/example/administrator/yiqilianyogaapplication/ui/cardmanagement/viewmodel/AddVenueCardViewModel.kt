/*
 * Backs the screen for adding or editing a venue card. It uploads a cover image, submits the card
 * form and loads an existing card for editing, and it exposes each result as a flow for the UI to
 * collect. Every request runs in viewModelScope and reports its errors through show. On submit,
 * addVenueCard runs first; when syncing applies, syncComboCard runs next, and only then does
 * addCard emit true. Loading merges three requests with combine into one CardEditorUIBean.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.CarAdvancedSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.http.requestargument.AddComboCardProjectArgumentBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.luck.picture.lib.entity.LocalMedia
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AddVenueCardViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {

    /**
     * This flow has no replay, so a result emitted while nothing is collecting is dropped.
     */
    private val _addCard = MutableSharedFlow<Boolean>()
    val addCard: SharedFlow<Boolean> = _addCard.asSharedFlow()

    /**
     * Holds the latest upload result and stays null until an upload succeeds.
     */
    private val _imageData = MutableStateFlow<UploadImageBean?>(null)
    val imageData: StateFlow<UploadImageBean?> = _imageData.asStateFlow()

    /**
     * This is null both before loading and after a failed load, so these values alone do not tell
     * the two cases apart.
     */
    private val _cardEditorData = MutableStateFlow<CardEditorUIBean?>(null)
    val cardEditorData: StateFlow<CardEditorUIBean?> = _cardEditorData.asStateFlow()

    //上传图片
    fun uploadImage(imagePath: LocalMedia) {
        // If the upload fails, the error is shown and _imageData keeps its previous value.
        viewModelScope.launch {
            httpService
                .uploadImage(imagePath.availablePath)
                .catch { show(it) }
                .collect {
                    _imageData.value = it
                }
        }
    }

    //新增场馆卡
    fun addCard(
        cardId: String,//卡片id
        cardName: String,//卡名
        modeCardType: Int,//卡类型
        cardType: Int,//卡类型
        coverCardPic: String,//图片
        validityType: Int,//有效期类型
        cardValidity: String,//有效期
        cardPrice: String,//卡售价
        cardBalance: String,//卡余额
        averageDailyCost: String,//课程日均
        cardBuyGiftIntegral: String,//购卡赠送积分
        useCardGiftIntegral: Int,//用卡赠送积分
        applyCourseMap: Map<String,Int>,
        applyCourseChargeMap: Map<String,String>,
        saleCardHiding: Int,//不售卖时是否隐藏
        leaveType: String,
        leaveTotalCount: String,
        leaveTotalDay: String,
        autoOpenCardTime: String,
        scheduleConflictsType: String,//时间冲突
        dayUpperLimit: String,//前台上课限制
        weekUpperLimit: String,//前台上课限制
        monthUpperLimit: String,//前台上课限制
        singleLessonMaxNumber: String,//每次上课扣减次数
        availableTimeType: String,//卡有效可用
        weekList: List<String>,//有效可用
        startTimeList: List<String>,//有效可用
        endTimeList: List<String>,//有效可用
        projectList: List<AddComboCardProjectArgumentBean>,
        deleteProjectList: List<String>,
        syncComboCard: Boolean,//组合卡同步
    ){
        viewModelScope.launch {
            httpService
                .addVenueCard(
                    cardId, cardName, modeCardType, cardType, coverCardPic,
                    validityType, cardValidity, cardPrice, cardBalance, averageDailyCost,
                    cardBuyGiftIntegral, useCardGiftIntegral, applyCourseMap.toMutableMap(), applyCourseChargeMap.toMutableMap(),
                    saleCardHiding, leaveType, leaveTotalCount, leaveTotalDay, autoOpenCardTime,
                    scheduleConflictsType, dayUpperLimit, weekUpperLimit, monthUpperLimit,
                    singleLessonMaxNumber, availableTimeType, weekList, startTimeList, endTimeList,
                    projectList,deleteProjectList
                )
                .catch {
                    show(it)
                    // Emitting false lets the UI know the save failed.
                    _addCard.emit(false)
                }
                .collect {
                    //编辑已有的组合卡（类型4）时先同步再通知完成
                    if (!cardId.isStrEmpty() && cardType == 4 && syncComboCard) {
                        // For example, a non-empty cardId with cardType 4 and syncComboCard true
                        // goes to syncComboCard, while the same card with cardType 3 emits true
                        // straight away.
                        syncComboCard(cardId)
                    }else{
                        _addCard.emit(true)
                    }
                }
        }
    }

    /**
     * This starts a separate coroutine, so addCard's collect returns before the sync finishes.
     */
    private fun syncComboCard(newCardId: String) {
        viewModelScope.launch {
            httpService
                .syncComboCard(newCardId)
                .catch {
                    show(it)
                    // Emits true even when the sync fails, because the card itself was already
                    // saved and the error is only shown.
                    _addCard.emit(true)
                }
                .collect {
                    _addCard.emit(true)
                }
        }
    }

    //获取场馆卡详情（编辑）
    fun getCardInfo(cardId: String, modeCardType: Int) {
        viewModelScope.launch {
            // combine emits nothing until all three flows have emitted. Because settings and
            // courses fall back to empty values, only a failure in the card info itself reaches
            // the outer catch.
            combine(
                httpService.getVenueCardInfo(cardId, modeCardType),
                httpService.getCardAdvancedSetting(cardId).catch {
                    emit(CarAdvancedSettingBean())
                },
                httpService.getCardApplyCourse(cardId).catch {
                    emit(emptyList())
                },
            ) { cardData, advanceSettingData, applyCourseData ->
                CardEditorUIBean(cardData, advanceSettingData, applyCourseData)
            }
                .catch {
                    show(it)
                    // A failed load resets the editor data to null.
                    _cardEditorData.emit(null)
                }
                .collect {
                    _cardEditorData.emit(it)
                }
        }
    }
}
