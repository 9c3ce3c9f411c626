/*
 * Backs a screen that creates or edits a general card. Each public method launches a coroutine in
 * viewModelScope, collects one HttpService flow and publishes the result. Upload, venue, card-info
 * and advanced-setting results land in StateFlows that start at null. The three fetches reset
 * their flow to null on failure, while a failed upload keeps the last image. Saving emits a single
 * Boolean on addCard, and an edited cardType 4 card with syncCombo set runs a combo sync first.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CarAdvancedSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GeneralCardInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.http.requestargument.AddComboCardProjectArgumentBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.luck.picture.lib.entity.LocalMedia

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Built through constructor injection, and every network call goes through the injected
 * HttpService.
 */
class AddGeneralCardViewModel
@Inject
constructor(
    private val httpService: HttpService
) : ViewModel() {
    // Stays null until the first successful upload, and a later failed upload leaves the previous
    // value in place because its catch only calls show.
    private val _imageData: MutableStateFlow<UploadImageBean?> = MutableStateFlow(null)
    val imageData = _imageData.asStateFlow()
    private val _venueListData: MutableStateFlow<List<ApplyVenueListBean>?> = MutableStateFlow(null)
    val venueListData = _venueListData.asStateFlow()
    // It has no replay and no buffer, so a save result emitted while nothing collects addCard is
    // lost rather than delivered later.
    private val _addCard = MutableSharedFlow<Boolean>()
    val addCard = _addCard.asSharedFlow()
    private val _cardInfo = MutableStateFlow<GeneralCardInfoBean?>(null)
    // This flow is typed as a SharedFlow but backed by a StateFlow, so each new collector still
    // gets the latest value at once, starting with null.
    val cardInfo = _cardInfo.asSharedFlow()
    private val _carAdvancedSetting = MutableStateFlow<CarAdvancedSettingBean?>(null)
    val carAdvancedSetting = _carAdvancedSetting.asSharedFlow()

    fun uploadImage(imagePath: LocalMedia) {
        viewModelScope.launch {
            httpService.uploadImage(imagePath.availablePath)
                .catch { show(it) }
                .collect {
                    _imageData.value = it
                }
        }
    }

    fun getVenueList() {
        viewModelScope.launch {
            httpService.getVenueList()
                .catch {
                    show(it)
                    // Clearing on failure keeps a list from an earlier load from looking current.
                    _venueListData.value = null
                }
                .collect {
                    _venueListData.value = it
                }
        }
    }

    fun addCard(
        cardId: String, //卡ID
        cardName: String,//卡名称
        modeCardType: Int,//卡类型（1时间卡、2次卡、3储值卡、4组合卡）
        cardType: Int,//副卡类型（1普通卡、2多次卡、3临时卡、4工作室卡）
        coverCardPic: String,//卡封面地址
        validityType: Int,//卡有效期类型（1永久、2自定义天数、3日期范围）
        cardValidity: String,//有效期 默认 -1 永久
        cardPrice: String,//卡售金额
        cardBalance: String,//花费金额
        averageDailyCost: String,//日均花费
        cardBuyGiftIntegral: String,//买卡赠送积分
        useCardGiftIntegral: Int,//使用赠送积分(0未使用1已使用)
        applyVenueIds: List<String>,//适用地点(多个ID用逗号隔开 -1不限制地点)
        applyCourseMap: Map<String, Int>,//适用课程
        applyCourseChargeMap: Map<String, String>,//扣费值
        saleCardHiding: Int,//是否售卡自动隐藏（0.不隐藏、1.隐藏、2.满额隐藏）默认：0
        leaveType: String,//请假类型（1不允许请假课表显示"X"，2允许请假不占用请假次数，3允许请假占用请假次数，4带入卡期限）
        leaveTotalCount: String,//总次数
        leaveTotalDay: String,//总天数
        autoOpenCardTime: String,//自动开卡时间（1当天、2下一天）
        scheduleConflictsType: String,//是否允许排课冲突（0不允许、1相同课程允许、2允许冲突）
        dayUpperLimit: String,//一天同个时间段课程上限(-1不限制 大于0 为最多预约数量)
        weekUpperLimit: String,//一周同个时间段课程上限(-1不限制 大于0 为最多预约数量)
        monthUpperLimit: String,//一月同个时间段课程上限(-1不限制 大于0 为最多预约数量)
        singleLessonMaxNumber: String,//同节课限制人数(-1=无限制)
        availableTimeType: String,//可预约时间类型（1不限制、2周限制、3时间段限制)
        weekList: List<String>,//周数限制
        startTimeList: List<String>,//开始时间限制
        endTimeList: List<String>,//结束时间限制
        projectList: List<AddComboCardProjectArgumentBean>,//项目列表
        deleteProjectList: List<String>,//删除的项目列表
        syncCombo: Boolean//保存后是否同步组合卡
    ) {
        // Every outcome of a save, including the chained sync, ends in exactly one emit on
        // _addCard.
        viewModelScope.launch {
            // Both course maps are handed over as fresh mutable copies, so nothing done with them
            // downstream changes the caller's maps.
            httpService.addGeneralCard(
                cardId, cardName, modeCardType, cardType, coverCardPic,
                validityType, cardValidity, cardPrice, cardBalance, averageDailyCost,
                cardBuyGiftIntegral, useCardGiftIntegral, applyVenueIds, applyCourseMap.toMutableMap(),
                applyCourseChargeMap.toMutableMap(), saleCardHiding, leaveType, leaveTotalCount,
                leaveTotalDay, autoOpenCardTime, scheduleConflictsType, dayUpperLimit,
                weekUpperLimit, monthUpperLimit, singleLessonMaxNumber, availableTimeType,
                weekList, startTimeList, endTimeList, projectList,
                deleteProjectList
            )
                .catch {
                    show(it)
                    // A failed save reports false, and syncComboCard is not reached in that case.
                    _addCard.emit(false)
                }
                .collect {
                    // Sync runs only when cardId is not isStrEmpty, cardType is 4 and syncCombo is
                    // true. For example, cardId "12" with cardType 4 and syncCombo true goes to
                    // syncComboCard, while the same call with cardType 2 emits true straight away.
                    if (!cardId.isStrEmpty() && cardType == 4 && syncCombo) {
                        syncComboCard(cardId)
                    } else {
                        _addCard.emit(true)
                    }
                }
        }
    }

    // Runs in its own coroutine, so addCard's collect block returns before the sync ends and the
    // true result arrives later from here.
    private fun syncComboCard(cardId: String) {
        viewModelScope.launch {
            httpService.syncComboCard(cardId)
                .catch {
                    show(it)
                    // The card itself was already saved, so a failed sync still reports true after
                    // the error is shown.
                    _addCard.emit(true)
                }
                .collect { _addCard.emit(true) }
        }
    }

    fun getCardInfo(cardId: String) {
        viewModelScope.launch {
            httpService.getGeneralCardInfo(cardId)
                .catch {
                    show(it)
                    // Resetting to null on failure means the screen sees an empty state rather
                    // than data from an earlier card id.
                    _cardInfo.value = null
                }
                .collect { _cardInfo.value = it }
        }
    }

    // Uses the same pattern as getCardInfo, but it fills the advanced settings for the given card
    // id.
    fun getCardAdvancedSetting(cardId: String) {
        viewModelScope.launch {
            httpService.getCardAdvancedSetting(cardId)
                .catch {
                    show(it)
                    // A failed load clears any settings left over from an earlier call.
                    _carAdvancedSetting.value = null
                }
                .collect { _carAdvancedSetting.value = it }
        }
    }
}
