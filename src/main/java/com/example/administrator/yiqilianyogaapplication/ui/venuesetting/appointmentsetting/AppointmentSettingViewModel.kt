/*
 * Holds the state of the appointment-setting screen. One loader puts the settings for a given type
 * into a StateFlow, and six setters each send one group of form values to HttpService and report
 * the outcome on a shared event flow. Each call launches its own coroutine in viewModelScope and
 * collects the Flow that HttpService returns, so clearing the ViewModel cancels requests still in
 * flight. Calls are never queued or cancelled by later calls, so requests that overlap run at the
 * same time.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentSettingInfoBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

/**
 * HttpService comes in by constructor injection. It is the only collaborator, and every public
 * method calls exactly one of its Flow-returning functions.
 */
class AppointmentSettingViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Starts as null, so a collector cannot tell "not loaded yet" from "last load failed". Both
     * show up as null. As a StateFlow, it skips a value equal to the current one, so a second
     * failure in a row does not notify collectors again.
     */
    private val _getAppointmentSettingData = MutableStateFlow<AppointmentSettingInfoBean?>(null)
    val getAppointmentSettingData: StateFlow<AppointmentSettingInfoBean?> = _getAppointmentSettingData.asStateFlow()


    /**
     * Has no replay and no extra buffer, so emit waits for current subscribers, and an outcome
     * emitted while nobody collects is dropped rather than delivered later. All six setters share
     * this one flow, so a collector cannot tell which setter produced an event.
     */
    private val _setAppointmentSettingData = MutableSharedFlow<AppointmentSettingUiData>()
    val setAppointmentSettingData: SharedFlow<AppointmentSettingUiData> = _setAppointmentSettingData.asSharedFlow()
    //获取预约设置
    fun getAppointmentSetting(type : Int) { viewModelScope.launch{
        // Each call starts a separate request. If two calls with different type values overlap,
        // whichever finishes last decides the stored value.
        httpService.getAppointmentSettingInfo(type)
            .catch {
                // Only exceptions from the upstream request reach this block. An exception thrown
                // inside the collect lambda below is not caught here.
                it.show()
                // Clears any bean kept from an earlier successful load, so the screen does not
                // keep showing stale settings after a failed reload.
                _getAppointmentSettingData.value = null
            }
            .collect{
                // Each value the request flow yields replaces the stored bean. Collectors see the
                // last one, skipping any value equal to the current state.
                _getAppointmentSettingData.value = it
            }
    } }


    // 错误码 3380/3381 以提示数据返回，其余错误直接显示
    fun setAppointmentGeneralSetting(
        maxDays:String,
        missPunishMode:String,
        missNums:String,
        limitCycle:String,
        missNums2:String,
        limitCycle2:String,
        courseSignSet:String,
        courseSignAutoTime: String,  //课程自动签到时间
        courseRoomRepeat:String,
        cardMissNums:String,
        cardLimitCycle:String,
        cancelCardTypes:String,
        courseAutoCancelSet:String,
        courseAutoDeficiencyPeople:String,
        courseAutoCancelTime:String,  //课程自动取消时间
        msgType:Int
    ) { viewModelScope.launch {
        // Arguments go by position, and most are Strings, so the order here must match the
        // HttpService parameter order. Swapping two String arguments still compiles but sends each
        // value under the wrong field.
        httpService.setAppointmentGeneralSetting(
            maxDays,
            missPunishMode,
            missNums,
            limitCycle,
            missNums2,
            limitCycle2,
            courseSignSet,
            courseSignAutoTime,
            courseRoomRepeat,
            cardMissNums,
            cardLimitCycle,
            cancelCardTypes,
            courseAutoCancelSet,
            courseAutoDeficiencyPeople,
            courseAutoCancelTime,
            msgType
        ).catch {
            // For code 3380 or 3381, the error becomes an event with status 2 carrying
            // getErrorMsg(). For example, code 3381 with message "m" emits (2, "m"). Any other
            // code only goes to show(), and no event is emitted, so collectors of
            // setAppointmentSettingData hear nothing for that failure.
            if (it.getErrorCode() == 3381 || it.getErrorCode() == 3380){
                _setAppointmentSettingData.emit(AppointmentSettingUiData(2,it.getErrorMsg()))
            }else{
                it.show()
            }

        }.collect{
            // Status 1 with a fixed text is emitted once for each value the request flow yields.
            // The value itself is ignored.
            _setAppointmentSettingData.emit(AppointmentSettingUiData(1,"设置成功"))
        }
    } }


    /**
     * Has the same shape as the teaching, small-class and boutique setters: prefixed set, days and
     * before fields, then the shared arranged, orderlimit, orderlimitStartSh and orderlimitEndSh,
     * then cancel and sign fields, showsize, a days-limit field and msgType.
     */
    fun setAppointmentGroupCourseSetting(
        leagueSet:String,  //联排课程：1支持预约限制，2不支持预约限制
        leagueMaxDays:String,  //联排课程：预约天数
        leagueBefore:String,  //联排课程：需要提前预约
        arranged:String,
        orderlimit:String,
        orderlimitStartSh:String,
        orderlimitEndSh:String,
        leagueCancel:String,
        leagueCancelMins:String,  //联排课程：提前多长时间可以取消预约
        leagueSign:String,  //联排课程：开启课程签到模式
        leagueSignType:String,  //签到时间模式选择(不签到，自定义时间签到，课前签到，正常上课时上课后均可签到)
        leagueSignType3:String,  //联排课程：自定义签到时间
        leagueSignType4:String,  //联排课程：提前多长时间可以签到
        showsize:String,
        leagueSayslimit:String,
        msgType: Int)
    { viewModelScope.launch {
        // The group-course values are passed in declared order, so a new field must go into this
        // list and the HttpService signature at the same position.
        httpService.setAppointmentGroupCourseSetting(
            leagueSet,
            leagueMaxDays,
            leagueBefore,
            arranged,
            orderlimit,
            orderlimitStartSh,
            orderlimitEndSh,
            leagueCancel,
            leagueCancelMins,
            leagueSign,
            leagueSignType,
            leagueSignType3,
            leagueSignType4,
            showsize,
            leagueSayslimit,
            msgType
            ).catch {
            // Uses the same split as the general setter: 3380 or 3381 emits status 2 with the
            // error message, and any other error only goes through show().
            if (it.getErrorCode() == 3381 || it.getErrorCode() == 3380){
                _setAppointmentSettingData.emit(AppointmentSettingUiData(2,it.getErrorMsg()))
            }else{
                it.show()
            }
        }.collect {
            // A success event looks the same whichever setter sent it, so the UI must track which
            // form it submitted.
            _setAppointmentSettingData.emit(AppointmentSettingUiData(1,"设置成功"))
        }
    } }


    /**
     * Has the longest parameter list, with 22 String fields plus msgType. The time fields are kept
     * as Strings and passed on without checking their format or order.
     */
    fun setAppointmentPrivateCourseSetting(
        privateType: String, //私教课程：自定义约课类型
        privateCancel: String, //私教课程：是否允许取消私教预约
        privateCancelMins: String, //私教课程：提前多长时间可以取消预约
        privateSign: String, //私教课程：选中后签到约课时间限制生效
        privateMaxDays: String, //私教课程：预约天数
        privateSignType: String,  //	签到模式
        privateSignType3: String, //	自定义签到时间
        privateSignType4: String, //	提前多长时间可以签到
        privateDaiYueRoom: String, //	私教课程：代约课允许占用教室
        privateMemberYueRoom: String, //	私教课程：会员约课允许占用教室
        privateUpTime: String, //	上午开始时间
        privateDownTime: String, //	下午结束时间
        privateIntervalTime: String, //	课程间预留休息时间
        privateBefore: String,
        privateLunchStime: String, //	午休开始时间
        privateLunchEtime: String, //	午休结束时间
        privateSupperStime: String, //	晚休开始时间
        privateSupperEtime: String, //	晚休结束时间
        privateAppointSet: String, //	私教预约设置
        privateAppointPeople: String, //	私教约课人数最大值
        privateRecessTime: String,
        privateDayslimit: String,
        msgType:Int
    ) { viewModelScope.launch {
        // Passes every private-course value in declared order. Many neighbouring arguments are
        // Strings of a similar kind, such as the lunch and supper start and end times, so mixing
        // them up would not be caught by the compiler.
        httpService.setAppointmentPrivateCourseSetting(
            privateType,
            privateCancel,
            privateCancelMins,
            privateSign,
            privateMaxDays,
            privateSignType,
            privateSignType3,
            privateSignType4,
            privateDaiYueRoom,
            privateMemberYueRoom,
            privateUpTime,
            privateDownTime,
            privateIntervalTime,
            privateBefore,
            privateLunchStime,
            privateLunchEtime,
            privateSupperStime,
            privateSupperEtime,
            privateAppointSet,
            privateAppointPeople,
            privateRecessTime,
            privateDayslimit,
            msgType
        ).catch {
            // Follows the general setter's error rule: status 2 for 3380 or 3381, otherwise only
            // show().
            if (it.getErrorCode() == 3381 || it.getErrorCode() == 3380){
                _setAppointmentSettingData.emit(AppointmentSettingUiData(2,it.getErrorMsg()))
            }else{
                it.show()
            }
        }.collect {
            _setAppointmentSettingData.emit(AppointmentSettingUiData(1,"设置成功"))
        }
    } }


    /**
     * Takes the same kinds of fields in the same order as the group-course setter, but with
     * teaching-prefixed names.
     */
    fun setAppointmentTeachingCourseSetting(
        teachingSet:String,  //教学课程：1支持预约限制，2不支持预约限制
        teachingMaxDays:String,  //教学课程：预约天数
        teachingBefore:String,  //教学课程：需要提前预约
        arranged:String,
        orderlimit:String,
        orderlimitStartSh:String,
        orderlimitEndSh:String,
        teachingCancel:String,
        teachingCancelMins:String,  //教学课程：提前多长时间可以取消预约
        teachingSign:String,  //教学课程：用户预约后开启签到
        teachingSignType:String,  //签到时间模式选择(不签到，自定义时间签到，课前签到，正常上课时上课后均可签到)
        teachingSignType3:String,  //  教学课程：自定义签到时间(分钟)
        teachingSignType4:String,  //  教学课程：提前多长时间可以签到(分钟)
        showsize:String,
        teachingSayslimit: String,
        msgType: Int
        ) { viewModelScope.launch {
        // Forwards the values positionally, matching the HttpService teaching-course signature.
        httpService.setAppointmentTeachingCourseSetting(
            teachingSet,
            teachingMaxDays,
            teachingBefore,
            arranged,
            orderlimit,
            orderlimitStartSh,
            orderlimitEndSh,
            teachingCancel,
            teachingCancelMins,
            teachingSign,
            teachingSignType,
            teachingSignType3,
            teachingSignType4,
            showsize,
            teachingSayslimit,
            msgType
        ).catch {
            // Follows the same error routing as the other setters, so codes 3380 and 3381 reach
            // the UI as status-2 events.
            if (it.getErrorCode() == 3381 || it.getErrorCode() == 3380){
                _setAppointmentSettingData.emit(AppointmentSettingUiData(2,it.getErrorMsg()))
            }else{
                it.show()
            }
        }.collect {
            _setAppointmentSettingData.emit(AppointmentSettingUiData(1,"设置成功"))
        }
    } }


    /**
     * Takes the same kinds of fields in the same order as the group and teaching setters, but with
     * seminar-prefixed names.
     */
    fun setAppointmentSmallCourseSetting(
        seminarSet:String,  //小班课程：1 支持预约限制(默认)2不支持预约限制
        seminarMaxDays:String,  //小班课程：最多预约天数
        seminarBefore:String,  //小班课程：需要提前预约
        arranged:String,
        orderlimit:String,
        orderlimitStartSh:String,
        orderlimitEndSh:String,
        seminarCancel:String,
        seminarCancelMins:String,  //小班课程：提前多长时间可以取消预约
        seminarSign:String,  //小班课程：开启课程签到
        seminarSignType:String, // 签到时间模式选择(不签到，自定义时间签到，课前签到，正常上课时上课后均可签到)
        seminarSignType3:String,  //小班课程：自定义签到时间(分钟)
        seminarSignType4:String,  // 小班课程：提前多长时间可以签到(分钟)
        showsize:String,
        seminarSayslimit:String,
        msgType:Int

    ) { viewModelScope.launch {
        // Forwards the values positionally. The order must match the HttpService small-course
        // signature.
        httpService.setAppointmentSmallCourseSetting(
            seminarSet,
            seminarMaxDays,
            seminarBefore,
            arranged,
            orderlimit,
            orderlimitStartSh,
            orderlimitEndSh,
            seminarCancel,
            seminarCancelMins,
            seminarSign,
            seminarSignType,
            seminarSignType3,
            seminarSignType4,
            showsize,
            seminarSayslimit,
            msgType
        ).catch {
            // Uses the shared error split: status 2 with the message for 3380 or 3381, show() for
            // everything else.
            if (it.getErrorCode() == 3381 || it.getErrorCode() == 3380){
                _setAppointmentSettingData.emit(AppointmentSettingUiData(2,it.getErrorMsg()))
            }else{
                it.show()
            }
        }.collect {
            _setAppointmentSettingData.emit(AppointmentSettingUiData(1,"设置成功"))
        }
    } }


    /**
     * Takes the same kinds of fields in the same order as the group, teaching and small-class
     * setters, but with boutique-prefixed names.
     */
    fun setAppointmentBoutiqueCourseSetting(
        boutiqueSet:String,  //精品课程：1 支持预约限制(默认)，2不支持预约限制
        boutiqueMaxDays:String,  //	精品课程：最多预约天数
        boutiqueBefore:String,  //	精品课程：需要提前预约
        arranged:String,
        orderlimit:String,
        orderlimitStartSh:String,
        orderlimitEndSh:String,
        boutiqueCancel:String,
        boutiqueCancelMins:String,  //	精品课程：提前多长时间可以取消预约
        boutiqueSign:String,  //	精品课程：开启课程签到
        boutiqueSignType:String, // 签到时间模式选择(不签到，自定义时间签到，课前签到，正常上课时上课后均可签到)
        boutiqueSignType3:String,  //精品课程：自定义签到时间(分钟)
        boutiqueSignType4:String,  // 精品课程：提前多长时间可以签到(分钟)
        showsize:String,
        boutiqueSayslimit:String,
        msgType:Int

    ) { viewModelScope.launch {
        // Forwards the values positionally, in the order of the HttpService boutique-course
        // signature.
        httpService.setAppointmentBoutiqueCourseSetting(
                boutiqueSet,
                boutiqueMaxDays,
                boutiqueBefore,
                arranged,
                orderlimit,
                orderlimitStartSh,
                orderlimitEndSh,
                boutiqueCancel,
                boutiqueCancelMins,
                boutiqueSign,
                boutiqueSignType,
                boutiqueSignType3,
                boutiqueSignType4,
                showsize,
                boutiqueSayslimit,
                msgType
        ).catch {
            // Follows the shared error rule. It is the last of six copies, so a change to the
            // error routing must be made in all six setters.
            if (it.getErrorCode() == 3381 || it.getErrorCode() == 3380){
                _setAppointmentSettingData.emit(AppointmentSettingUiData(2,it.getErrorMsg()))
            }else{
                it.show()
            }
        }.collect {
            _setAppointmentSettingData.emit(AppointmentSettingUiData(1,"设置成功"))
        }
    } }


}
