/*
 * Applies one loaded appointment-setting record to the private-course appointment settings screen,
 * acting as the FlowCollector the activity collects it with. Each emitted bean is copied both into
 * the activity's mode, cancel, sign, multi-booking and room fields and into the bound views, with
 * coded strings mapped to display labels. A null emission changes nothing. Because emit writes
 * views directly, the flow must be collected on the main thread.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

import android.view.View
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentSettingInfoBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

import kotlinx.coroutines.flow.FlowCollector

/**
 * Description:状态流接受,获取预约设置信息
 */
class AppointmentSettingInfoCollector(private val activity: PrivateCourseAppointmentSettingActivity) :
    FlowCollector<AppointmentSettingInfoBean?> {
    /**
     * Most steps set both outcomes of a switch, label or visibility, so a later emission fully
     * replaces an earlier one. The exceptions are the when blocks: an unmatched code there leaves
     * the previous label and time text in place.
     */
    override suspend fun emit(appointmentSettingInfoBean: AppointmentSettingInfoBean?) {
        //"1" 排课模式，其他 自由预约
        if (appointmentSettingInfoBean != null) {
            activity.mAppointmentMode = appointmentSettingInfoBean.privateType
            // Any privateType other than "1", null included, counts as free booking and shows the
            // coach time, extra settings and room sections.
            val arrangeMode = activity.mAppointmentMode == "1"

            if (arrangeMode) {
                activity.binding.mTvAppointmentMode.text = "排课模式"
                activity.binding.mLlCoachTimeBody.visibility = View.GONE
                activity.binding.mLlPrivateCourseMoreSettingBody.visibility = View.GONE
                activity.binding.mLlRoomSettingBody.visibility = View.GONE
            } else {
                activity.binding.mTvAppointmentMode.text = "自由预约"
                activity.binding.mLlCoachTimeBody.visibility = View.VISIBLE
                activity.binding.mLlPrivateCourseMoreSettingBody.visibility = View.VISIBLE
                activity.binding.mLlRoomSettingBody.visibility = View.VISIBLE
            }

            if (appointmentSettingInfoBean.privateDayslimit == "1") {
                activity.binding.mSwbOnlyCourseInAdvanceSetting.isChecked = true
            } else {
                activity.binding.mSwbOnlyCourseInAdvanceSetting.isChecked = false
            }

            //最多可提前预约
            activity.binding.mEtBeforeDays.setText(appointmentSettingInfoBean.privateMaxDays)

            //可预约课程设置
            activity.binding.mEtBeforeCourseTime.setText(appointmentSettingInfoBean.privateBefore)

            //取消订单时间类型 1:开课前 2:开课后 3:课程结束后
            activity.mCourseCancelType = appointmentSettingInfoBean.privateCancel
            // There is no else branch. A cancel code outside 1 to 3 is still stored in
            // mCourseCancelType, but the label and minutes field keep what they showed before.
            // Each code reads its own minutes field; for example "2" fills privateCancelMins2.
            when (activity.mCourseCancelType) {
                "1" -> {
                    activity.binding.mTvVoluntaryCancel.text = "开课前"
                    activity.binding.mEtVoluntaryCancelTime.setText(appointmentSettingInfoBean.privateCancelMins1)
                }
                "2" -> {
                    activity.binding.mTvVoluntaryCancel.text = "开课后"
                    activity.binding.mEtVoluntaryCancelTime.setText(appointmentSettingInfoBean.privateCancelMins2)
                }
                "3" -> {
                    activity.binding.mTvVoluntaryCancel.text = "课程结束后"
                    activity.binding.mEtVoluntaryCancelTime.setText(appointmentSettingInfoBean.privateCancelMins3)
                }
            }

            //"1" 开，其他 关
            if (appointmentSettingInfoBean.privateSign == "1") {
                activity.binding.mSwbVoluntarySigIn.isChecked = true
            } else {
                activity.binding.mSwbVoluntarySigIn.isChecked = false
            }

            activity.mPrivateSignType = appointmentSettingInfoBean.privateSignType
            when (activity.mPrivateSignType) {
                "1" -> {
                    activity.binding.mTvVoluntarySigIn.text = "课程当天,会员可随时签到"
                }
                "2" -> {
                    activity.binding.mTvVoluntarySigIn.text = "课程当天,会员可在课程结束前签到"
                }
                "3" -> {
                    // These two values are stored only for type 3, so types 1 and 2 leave any
                    // earlier values on the activity.
                    activity.mPrivateSignType3 = appointmentSettingInfoBean.privateSignType3
                    activity.mPrivateSignType4 = appointmentSettingInfoBean.privateSignType4
                    // Type 4 is the window before the start and type 3 the window after the end.
                    // With privateSignType4 "10" and privateSignType3 "5", the label ends
                    // 开始前10分钟内签到,结束后5分钟内签到.
                    activity.binding.mTvVoluntarySigIn.text = "课程当天,会员可在课程开始前" + activity.mPrivateSignType4 + "分钟内签到,结束后" + activity.mPrivateSignType3 + "分钟内签到"
                }
            }

            //教练上班开始时间
            activity.binding.mTvCoachWorkStartTime.text = appointmentSettingInfoBean.privateUpTime
            //教练下班结束时间
            activity.binding.mTvCoachWorkEndTime.text = appointmentSettingInfoBean.privateDownTime

            //教练午休开始时间
            if (isStrEmpty(appointmentSettingInfoBean.privateLunchStime) || appointmentSettingInfoBean.privateLunchStime == "00:00") {
                // An empty start or "00:00" turns the lunch switch off and shows 12:00. The switch
                // depends only on the start time; the end time falls back to 13:00 through its own
                // separate check.
                activity.binding.mSwbCoachLunchTime.isChecked = false
                activity.binding.mTvCoachLunchStartTime.text = "12:00"
            } else {
                activity.binding.mSwbCoachLunchTime.isChecked = true
                activity.binding.mTvCoachLunchStartTime.text = appointmentSettingInfoBean.privateLunchStime
            }

            //教练午休结束时间
            if (isStrEmpty(appointmentSettingInfoBean.privateLunchEtime) || appointmentSettingInfoBean.privateLunchEtime == "00:00") {
                activity.binding.mTvCoachLunchEndTime.text = "13:00"
            } else {
                activity.binding.mTvCoachLunchEndTime.text = appointmentSettingInfoBean.privateLunchEtime
            }

            //教练晚休开始时间
            if (isStrEmpty(appointmentSettingInfoBean.privateSupperStime) || appointmentSettingInfoBean.privateSupperStime == "00:00") {
                // Same rule as the lunch break, with defaults of 18:00 for the start and 19:00 for
                // the end.
                activity.binding.mSwbCoachSupperTime.isChecked = false
                activity.binding.mTvCoachSupperStartTime.text = "18:00"
            } else {
                activity.binding.mSwbCoachSupperTime.isChecked = true
                activity.binding.mTvCoachSupperStartTime.text = appointmentSettingInfoBean.privateSupperStime
            }

            //教练晚休结束时间
            if (isStrEmpty(appointmentSettingInfoBean.privateSupperEtime) || appointmentSettingInfoBean.privateSupperEtime == "00:00") {
                activity.binding.mTvCoachSupperEndTime.text = "19:00"
            } else {
                activity.binding.mTvCoachSupperEndTime.text = appointmentSettingInfoBean.privateSupperEtime
            }

            //预约的时间区间
            activity.binding.mTvAppointmentTimeInterval.text = appointmentSettingInfoBean.privateIntervalTime

            //教练休息时间
            activity.binding.mTvCoachRestTime.text = appointmentSettingInfoBean.privateRecessTime

            //多人预约设置
            activity.mMoreAppointmentSetting = appointmentSettingInfoBean.privateAppointSet
            activity.mMoreAppointmentUpperLimit = appointmentSettingInfoBean.privateAppointPeople
            // A value of "1" shows multi-person booking as 关闭. Anything else shows it as on with
            // the limit; for example privateAppointPeople "3" gives 开启，一节课允许预约上限3人.
            if (activity.mMoreAppointmentSetting == "1") {
                activity.binding.mTvMoreAppointment.text = "关闭"
            } else {
                activity.binding.mTvMoreAppointment.text = "开启，一节课允许预约上限" + activity.mMoreAppointmentUpperLimit + "人"
            }

            //约私教时是否可选房间
            activity.mPrivateDaiYueRoom = appointmentSettingInfoBean.privateDaiyueRoom
            activity.mPrivateMemberYueRoom = appointmentSettingInfoBean.privateMemberyueRoom
            // The room label reads 不可选 only when privateDaiyueRoom and privateMemberyueRoom are
            // both "0". A null or any other value on either side shows 可选.
            if (activity.mPrivateDaiYueRoom == "0" && activity.mPrivateMemberYueRoom == "0") {
                activity.binding.mTvRoom.text = "不可选"
            } else {
                activity.binding.mTvRoom.text = "可选"
            }
        }
    }
}
