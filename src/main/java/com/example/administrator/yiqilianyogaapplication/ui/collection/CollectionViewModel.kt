/*
 * Builds the management menu screen's data and fetches two protocol links. getMenuData loads the
 * menu from HttpService, gives each item a local mipmap icon by its mca key, and groups the items
 * into titled sections in a fixed order. The result is published through collectionMenuData
 * together with loading, success, empty or error page states. checkPeaBeautyProtocol and
 * loadPeaBeautyProtocol each extract one JSON field and emit it on a SharedFlow, emitting null or
 * an empty string when the request fails. Both SharedFlows are created with no replay, so a value
 * emitted while nothing is collecting is dropped.
 */
package com.example.administrator.yiqilianyogaapplication.ui.collection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.CollectionMenuBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CollectionSectionBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import kotlinx.coroutines.yield

class CollectionViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {
    /**
     * Every update below does copy() on the current value, so fields that a step does not set
     * (listData, pageState, errorMsg) keep what the previous step left there.
     */
    private val _collectionMenuData = MutableStateFlow(ListDataUiStateV2<CollectionSectionBean>())
    val collectionMenuData: StateFlow<ListDataUiStateV2<CollectionSectionBean>> = _collectionMenuData.asStateFlow()
    /**
     * Emits null when the check request fails; on success it emits the extracted value paired with
     * the type that was passed in.
     */
    private val _checkPeaBeautyProtocol = MutableSharedFlow<CollectionUiData?>()
    val checkPeaBeautyProtocol: SharedFlow<CollectionUiData?> = _checkPeaBeautyProtocol.asSharedFlow()
    /**
     * Emits an empty string when the request fails, so collectors tell failure from success only
     * by the string's content.
     */
    private val _peaBeautyProtocol = MutableSharedFlow<String?>()
    val peaBeautyProtocol: SharedFlow<String?> = _peaBeautyProtocol.asSharedFlow()
    /**
     * Each call launches a separate coroutine in viewModelScope. A call does not cancel an earlier
     * one, so overlapping calls all write into the same _collectionMenuData. All collection stops
     * when the ViewModel is cleared.
     */
    fun getMenuData() {
        viewModelScope.launch {
            // Because of flowOn(Dispatchers.IO) further down, the request and this map block run
            // on IO. The state updates in onStart, onCompletion, catch and collect run in
            // viewModelScope's context instead.
            httpService.getCollectionMenu().map {
                // Assign the local icon for each menu item by its mca key
                (it.x1 + it.x2 + it.x3 + it.x4 + it.x5 + it.x6 + it.x7).forEach { bean ->
                    if (bean.mca == "detection") bean.icon =
                        R.mipmap.collection_body_check_icon
                    // The checks are independent ifs, so each one is tested for every bean.
                    // Because mca holds one string, at most one branch assigns. A bean whose mca
                    // matches no key keeps the icon value it arrived with. The icon is set on the
                    // bean objects themselves, so the same objects later placed in sections carry
                    // it.
                    if (bean.mca == "jiaoliantubiao") bean.icon =
                        R.mipmap.collection_coach_chart_icon
                    if (bean.mca == "tixingshezhi") bean.icon =
                        R.mipmap.collection_reminder_setting_icon
                    if (bean.mca == "huiyuankamingcheng") bean.icon =
                        R.mipmap.collection_member_card_name_icon
                    if (bean.mca == "haokatongji") bean.icon =
                        R.mipmap.collection_card_sales_statistics_icon
                    if (bean.mca == "duanxinguanli") bean.icon =
                        R.mipmap.collection_sms_reminder_icon
                    if (bean.mca == "shuangyue") bean.icon =
                        R.mipmap.collection_break_promise_icon
                    if (bean.mca == "opuserlog") bean.icon =
                        R.mipmap.collection_operation_log_icon
                    if (bean.mca == "fangke") bean.icon =
                        R.mipmap.collection_visitor_icon
                    if (bean.mca == "kechengpingjia") bean.icon =
                        R.mipmap.collection_course_evaluation_icon
                    if (bean.mca == "biemingshezhi") bean.icon =
                        R.mipmap.collection_course_alias_icon
                    if (bean.mca == "yujiatoutiao") bean.icon =
                        R.mipmap.collection_headline_icon
                    if (bean.mca == "jianquanxiaoxi") bean.icon =
                        R.mipmap.collection_authentication_message_icon
                    if (bean.mca == "novice") bean.icon =
                        R.mipmap.collection_novice_icon
                    if (bean.mca == "kechengbiao") bean.icon =
                        R.mipmap.collection_curriculum_schedule_icon
                    if (bean.mca == "wandouliren") bean.icon =
                        R.mipmap.collection_pea_beauty_icon
                    if (bean.mca == "maizenghuodong") bean.icon =
                        R.mipmap.collection_gift_with_purchase_icon
                    if (bean.mca == "wxmenuset") bean.icon =
                        R.mipmap.collection_member_side_setting_icon
                    if (bean.mca == "paiduishezhi") bean.icon =
                        R.mipmap.collection_queue_setting_icon
                    // Reuses the same icon as "haokatongji", so both keys show an identical
                    // picture.
                    if (bean.mca == "shoukatongji") bean.icon =
                        R.mipmap.collection_card_sales_statistics_icon
                    if (bean.mca == "miandanshezhi") bean.icon =
                        R.mipmap.collection_consumption_free_icon
                    if (bean.mca == "kechengguanli1") bean.icon =
                        R.mipmap.collection_course_management_icon
                    if (bean.mca == "weixinduanshezhi") bean.icon =
                        R.mipmap.collection_lesson_appointment_icon
                    if (bean.mca == "tiyanketongji") bean.icon =
                        R.mipmap.collection_experience_class_icon
                    if (bean.mca == "leave") bean.icon =
                        R.mipmap.collection_leave_manage_icon
                    if (bean.mca == "sikechengbiao") bean.icon =
                        R.mipmap.collection_private_curriculum_schedule_icon
                    if (bean.mca == "gengyigui") bean.icon =
                        R.mipmap.collection_locker_icon
                    if (bean.mca == "kechengzhibo") bean.icon =
                        R.mipmap.collection_course_live_icon
                    if (bean.mca == "yingyetongji") bean.icon =
                        R.mipmap.collection_business_statistics_icon
                    if (bean.mca == "yingyetubiao") bean.icon =
                        R.mipmap.collection_business_chart_icon
                    if (bean.mca == "miaoshahuodong") bean.icon =
                        R.mipmap.collection_seckill_icon
                    if (bean.mca == "voucher") bean.icon =
                        R.mipmap.collection_coupons_icon
                    if (bean.mca == "channel") bean.icon =
                        R.mipmap.collection_member_channel_icon
                    if (bean.mca == "pintuanhuodong") bean.icon =
                        R.mipmap.collection_group_booking_icon
                    if (bean.mca == "keshifeishezhi") bean.icon =
                        R.mipmap.collection_class_fee_icon
                    if (bean.mca == "keshifeitongji") bean.icon =
                        R.mipmap.collection_class_fee_statistics_icon
                    if (bean.mca == "kanjiahuodong") bean.icon =
                        R.mipmap.collection_bargain_icon
                    if (bean.mca == "gonggaoguanli") bean.icon =
                        R.mipmap.collection_announcement_icon
                    if (bean.mca == "yuyueshezhi") bean.icon =
                        R.mipmap.collection_appointment_setting_icon
                    if (bean.mca == "huiyuanka") bean.icon =
                        R.mipmap.collection_member_card_icon
                    if (bean.mca == "huiyuan") bean.icon =
                        R.mipmap.collection_member_icon
                    if (bean.mca == "daiyueke") bean.icon =
                        R.mipmap.collection_appointment_icon
                    if (bean.mca == "douyinhexiao") bean.icon =
                        R.mipmap.collection_write_off_icon
                    if (bean.mca == "changguanguanli1") bean.icon =
                        R.mipmap.collection_venue_management_icon
                    if (bean.mca == "saomaqiandao") bean.icon =
                        R.mipmap.collection_scan_code_icon
                    if (bean.mca == "baiwansijiao") bean.icon =
                        R.mipmap.collection_million_private_icon
                    if (bean.mca == "yuangongjiaolian") bean.icon =
                        R.mipmap.collection_employee_icon
                    // Shares the appointment icon with "daiyueke".
                    if (bean.mca == "fangandingzhi") bean.icon =
                        R.mipmap.collection_appointment_icon
                    if (bean.mca == "changguankongjian") bean.icon =
                        R.mipmap.collection_venue_photo_album_icon
                    if (bean.mca == "jifenshezhi") bean.icon =
                        R.mipmap.collection_integral_icon
                    if (bean.mca == "jifentongji") bean.icon =
                        R.mipmap.collection_integral_statistics_icon
                    if (bean.mca == "fenxiaoshouka") bean.icon =
                        R.mipmap.collection_distribution_selling_card_icon
                    if (bean.mca == "jiaoshiguanli") bean.icon =
                        R.mipmap.collection_classroom_management_icon
                    if (bean.mca == "shipinkecheng") bean.icon =
                        R.mipmap.collection_video_course_icon
                    if (bean.mca == "shengchenghaibao") bean.icon =
                        R.mipmap.collection_posters_icon
                }
                // Sections come out in the order x1, x2, x3, x4, x5, then x7 before x6, and an
                // empty list adds no section. For example, if x2 and x6 are empty, the sections
                // are x1, x3, x4, x5, x7, followed by the fixed trailing section.
                ArrayList<CollectionSectionBean>().let { data ->
                    if (it.x1.isNotEmpty()) {
                        data.add(CollectionSectionBean("工作台", it.x1))
                    }
                    if (it.x2.isNotEmpty()) {
                        data.add(CollectionSectionBean("会员管理", it.x2))
                    }
                    if (it.x3.isNotEmpty()) {
                        data.add(CollectionSectionBean("课程管理", it.x3))
                    }
                    if (it.x4.isNotEmpty()) {
                        data.add(CollectionSectionBean("场馆管理", it.x4))
                    }
                    if (it.x5.isNotEmpty()) {
                        data.add(CollectionSectionBean("营销管理", it.x5))
                    }
                    if (it.x7.isNotEmpty()) {
                        data.add(CollectionSectionBean("系统设置", it.x7))
                    }
                    if (it.x6.isNotEmpty()) {
                        data.add(CollectionSectionBean("统计报表", it.x6))
                    }
                    // The trailing section is added even when every server list is empty, so a
                    // successful load always holds at least one section. Its single item is built
                    // here rather than passing through the icon loop, so its icon is assigned
                    // directly.
                    data.add(
                        CollectionSectionBean(
                            "新手专区",
                            listOf(CollectionMenuBean(note = "操作指导", mca = "novice").apply {
                                icon = R.mipmap.collection_novice_icon
                            })
                        )
                    )
                    data
                }
            }.flowOn(Dispatchers.IO).onStart {
                // Runs before the request starts, so the UI sees ShowLoading while the IO work is
                // under way.
                _collectionMenuData.value = _collectionMenuData.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                // onCompletion sits upstream of catch, so it runs after both success and failure.
                // On failure, HideLoading is written first and catch then replaces it with Empty
                // or Error. On success, collect has already set Success, and this step overwrites
                // pageState with HideLoading while listData stays in place. yield suspends once so
                // that other coroutines on the same dispatcher, such as a collector of
                // collectionMenuData, can run before that replacement.
                yield()
                _collectionMenuData.value = _collectionMenuData.value.copy(pageState = PageState.HideLoading)
            }.catch {
                // The error is shown first, then stored. Error code 199 maps to Empty and any
                // other code maps to Error, and both keep the error message. listData is not
                // cleared, so data from an earlier successful load remains in the state.
                it.show()
                if (it.getErrorCode() == 199) {
                    _collectionMenuData.value =
                        _collectionMenuData.value.copy(pageState = PageState.Empty, errorMsg = it.getErrorMsg())
                } else {
                    _collectionMenuData.value =
                        _collectionMenuData.value.copy(pageState = PageState.Error, errorMsg = it.getErrorMsg())
                }
            }.collect {
                // Each emission from getCollectionMenu replaces listData as a whole.
                _collectionMenuData.value = _collectionMenuData.value.copy(listData = it, pageState = PageState.Success)
            }
        }
    }

    /**
     * The passed type is sent with the request and echoed back in CollectionUiData, so the
     * collector knows which type the extracted value belongs to.
     */
    fun checkPeaBeautyProtocol(type: String) {
        viewModelScope.launch {
            // catch only covers failures upstream of it. A failure is reported through show() and
            // then signalled to collectors as a null emission.
            httpService.checkPeaBeautyProtocol(type).catch {
                it.show()
                _checkPeaBeautyProtocol.emit(null)
            }.collect {
                // Reads the "wonder_beauty" field from the response.
                val url = getJsonFromKey(it, "wonder_beauty")
                _checkPeaBeautyProtocol.emit(CollectionUiData(url, type))
            }
        }
    }

    /**
     * Unlike checkPeaBeautyProtocol, this takes no parameter and emits a bare string rather than a
     * CollectionUiData.
     */
    fun loadPeaBeautyProtocol() {
        viewModelScope.launch {
            httpService.getPeaBeautyProtocol().catch {
                it.show()
                // The empty string marks a failed request for collectors of peaBeautyProtocol.
                _peaBeautyProtocol.emit("")
            }.collect {
                // Reads the "url" field from the response and emits it unchanged.
                val url = getJsonFromKey(it, "url")
                _peaBeautyProtocol.emit(url)
            }
        }
    }
}
