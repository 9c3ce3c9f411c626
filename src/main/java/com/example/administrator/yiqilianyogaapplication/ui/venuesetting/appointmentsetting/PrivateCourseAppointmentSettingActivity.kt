/*
 * Edits and saves the booking rules for the course type whose id is 2. The rules cover booking
 * mode, coach work hours and meal breaks, booking interval, rest gap, cancellation, sign-in,
 * multi-booking and rooms. initView registers three result launchers, names the headings after
 * that course type and wires the switches and clickable rows; initData asks the view model to load
 * settings for id 2 and starts two lifecycle-bound collectors. Sign-in, multi-booking and room
 * options are edited on separate screens: they travel out as intent extras and come back into the
 * m-prefixed string fields, while every other value is read straight from the views at save time.
 * Saving runs isNotEmpty first, then setData packs everything into one
 * setAppointmentPrivateCourseSetting call, and showDialog can resend the same form with
 * changeRestTime 2.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPrivateCourseAppointmentSettingBinding
import com.example.administrator.yiqilianyogaapplication.other.OptionPickerMinuteFormatter
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.TimeDialog
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.hjq.shape.view.ShapeTextView
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_ superclass with AppActivity as its base, so the viewModels() delegate
 * below gets its instance through Hilt's ViewModel factory.
 */
@AndroidEntryPoint(AppActivity::class)
class PrivateCourseAppointmentSettingActivity : Hilt_PrivateCourseAppointmentSettingActivity() {


    /**
     * Assigned in getLayoutView; every other method reads it, so it must not be touched before the
     * layout is inflated.
     */
    lateinit var binding: ActivityPrivateCourseAppointmentSettingBinding
    /**
     * Scoped to this activity; initData loads through it and setData saves through it.
     */
    internal val viewModel: AppointmentSettingViewModel by viewModels()
    /**
     * Display name of course type 2, prefixed to the title, section headings and validation
     * toasts; when no entry with courseId 2 exists it stays empty and the title reads just "预约设置".
     */
    private var mCourseTypeName = ""

    // 1排课模式，2自由预约
    var mAppointmentMode = ""

    // 1关闭，否则开启
    var mMoreAppointmentSetting = ""

    /**
     * Booking cap returned by the multi-booking screen; it appears in the summary only while
     * mMoreAppointmentSetting is not "1", and setData sends it as is.
     */
    var mMoreAppointmentUpperLimit = ""
    /**
     * This and the next field come back from the room screen; when both are "0" the summary shows
     * 不可选, any other pair shows 可选.
     */
    var mPrivateDaiYueRoom = ""
    var mPrivateMemberYueRoom = ""

    //签到方式：1课程当天会员可随时签到，2课程结束前签到，
    // 3课程开始前mPrivateSignType4分钟内、结束后mPrivateSignType3分钟内签到
    var mPrivateSignType = ""
    /**
     * Minutes after class end for sign-in type 3, taken from the "signType3" result extra.
     */
    var mPrivateSignType3 = ""
    /**
     * Minutes before class start for sign-in type 3, taken from "signType4"; note the summary text
     * places this value first.
     */
    var mPrivateSignType4 = ""


    //1开课前2开课后3课程结束后
    var mCourseCancelType = ""


    companion object {
        /**
         * Starts the screen with no extras; the activity reads nothing from its own intent.
         */
        fun start(context: Context) {
            val starter = Intent(context, PrivateCourseAppointmentSettingActivity::class.java)
            context.startActivity(starter)
        }
    }

    
    /**
     * Inflates the view binding and returns its root; assigning binding here is what the lateinit
     * field depends on.
     */
    override fun getLayoutView(): View {
        binding = ActivityPrivateCourseAppointmentSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * registerForActivityResult has to be called before the activity is started, so the three
     * launchers are registered first; onClick would throw on an uninitialized lateinit launcher
     * without these calls.
     */
    override fun initView() {
        membershipIndependentSignInActivityResult()
        moreAppointmentSettingActivityResult()
        roomSettingActivityResult()
        // If no entry has courseId 2, or its courseName is null, mCourseTypeName keeps its empty
        // default.
        var courseTypeNameBean = AnotherCourseTypeNameUtils.instance.list.find { it.courseId == 2 }
        if (courseTypeNameBean != null) {
            courseTypeNameBean.courseName?.let {
                mCourseTypeName = it
            }
        }

        setTitle("${mCourseTypeName}预约设置")


        binding.mTvPrivateCourseModeSettingHint.text = "${mCourseTypeName}预约模式设置"
        binding.mTvPrivateCourseAppointmentHint.text = "${mCourseTypeName}预约设置"
        binding.mTvPrivateCourseCancelSettingHint.text = "${mCourseTypeName}取消设置"
        binding.mTvPrivateCourseSigInSettingHint.text = "${mCourseTypeName}签到设置"
        binding.mTvPrivateCourseMoreSettingHint.text = "${mCourseTypeName}多约设置"


        // Only shows or hides the advance-days row; isNotEmpty demands mEtBeforeDays only while
        // this switch is on, and setData encodes its state as "1" or "2".
        binding.mSwbOnlyCourseInAdvanceSetting.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                button: SwitchButton,
                isChecked: Boolean
            ) {
                if (isChecked) {
                    binding.mLlBeforeDaysBody.visibility = View.VISIBLE
                } else {
                    binding.mLlBeforeDaysBody.visibility = View.GONE
                }
            }

        })

        // Like the supper switch below, this only toggles its row; setData replaces both lunch
        // times with "00:00" whenever the switch is off, whatever the text views still show.
        binding.mSwbCoachLunchTime.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                button: SwitchButton,
                isChecked: Boolean
            ) {
                if (isChecked) {
                    binding.mFlCoachLunchTimeBody.visibility = View.VISIBLE
                } else {
                    binding.mFlCoachLunchTimeBody.visibility = View.GONE
                }
            }

        })

        binding.mSwbCoachSupperTime.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                button: SwitchButton,
                isChecked: Boolean
            ) {
                if (isChecked) {
                    binding.mFlCoachSupperTimeBody.visibility = View.VISIBLE
                } else {
                    binding.mFlCoachSupperTimeBody.visibility = View.GONE
                }
            }

        })

        // Hides the sign-in row when off; setData sends on as "1" and off as "2" for
        // privateSignInSetting.
        binding.mSwbVoluntarySigIn.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                button: SwitchButton,
                isChecked: Boolean
            ) {
                if (isChecked) {
                    binding.mLlVoluntarySigInBody.visibility = View.VISIBLE
                } else {
                    binding.mLlVoluntarySigInBody.visibility = View.GONE
                }
            }

        })



        // The debounced click helper is inherited; onClick tells these views apart by reference,
        // so any view added here also needs its own branch there.
        setOnDebouncedClickListener(
            binding.mLlAppointmentModeBody,
            binding.mTvCoachWorkStartTime,
            binding.mTvCoachWorkEndTime,
            binding.mTvCoachLunchStartTime,
            binding.mTvCoachLunchEndTime,
            binding.mTvCoachSupperStartTime,
            binding.mTvCoachSupperEndTime,
            binding.mLlAppointmentTimeIntervalBody,
            binding.mLlRestTimeBody,
            binding.mLlVoluntaryCancelBody,
            binding.mLlVoluntarySigInBody,
            binding.mLlMoreAppointmentBody,
            binding.mLlRoomBody,
            binding.mBtnSave,
        )
    }

    /**
     * The load request for course type 2 goes out first, then the two collectors defined below are
     * started.
     */
    override fun initData() {
        viewModel.getAppointmentSetting(2)
        setAppointmentSettingInfoData()
        setAppointmentSetting()
    }

    /**
     * super.onClick runs first so any handling in the base class is kept.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mLlAppointmentModeBody) {
            selectAppointmentMode()
        } else if (view == binding.mTvCoachWorkStartTime) {
            selectWorkStartTime(binding.mTvCoachWorkStartTime,binding.mTvCoachWorkEndTime)
        } else if (view == binding.mTvCoachWorkEndTime) {
            selectWorkEndTime(binding.mTvCoachWorkStartTime,binding.mTvCoachWorkEndTime)
        } else if (view == binding.mTvCoachLunchStartTime) {
            selectLunchStartTime(binding.mTvCoachLunchStartTime,binding.mTvCoachLunchEndTime)
        } else if (view == binding.mTvCoachLunchEndTime) {
            selectLunchEndTime(binding.mTvCoachLunchStartTime,binding.mTvCoachLunchEndTime)
        } else if (view == binding.mTvCoachSupperStartTime) {
            selectSupperStartTime(binding.mTvCoachSupperStartTime,binding.mTvCoachSupperEndTime)
        } else if (view == binding.mTvCoachSupperEndTime) {
            selectSupperEndTime(binding.mTvCoachSupperStartTime,binding.mTvCoachSupperEndTime)
        } else if (view == binding.mLlAppointmentTimeIntervalBody) {
            selectAppointmentTimeInterval()
        } else if (view == binding.mLlRestTimeBody) {
            selectRestTime()
        } else if (view == binding.mLlVoluntaryCancelBody) {
            selectVoluntaryCancel()
        } else if (view == binding.mLlVoluntarySigInBody) {
            // Each sub-screen receives the current values as extras and returns edited ones
            // through its launcher; the keys here must match the keys its result handler reads,
            // e.g. "signType" out and "signType" back.
            mMembershipIndependentSignInLauncher.launch(
                Intent(
                    this,
                    MembershipIndependentSignInActivity::class.java
                ).apply {
                    putExtra("signType",mPrivateSignType)
                    putExtra("signType3",mPrivateSignType3)
                    putExtra("signType4",mPrivateSignType4)
                }
            )
        } else if (view == binding.mLlMoreAppointmentBody) {
            mMoreAppointmentSettingLauncher.launch(
                Intent(
                    this,
                    PrivateCourseMoreAppointmentSettingActivity::class.java
                ).apply {
                    putExtra("moreAppointmentSetting",mMoreAppointmentSetting)
                    putExtra("moreAppointmentUpperLimit",mMoreAppointmentUpperLimit)
                }
            )
        } else if (view == binding.mLlRoomBody) {
            mRoomSettingLauncher.launch(
                Intent(
                    this,
                    PrivateCourseRoomSettingActivity::class.java
                ).apply {
                    putExtra("privateDaiYueRoom",mPrivateDaiYueRoom)
                    putExtra("privateMemberYueRoom",mPrivateMemberYueRoom)
                }
            )
        } else if (view == binding.mBtnSave) {

            // Nothing is sent if a required field is empty; the save button always uses
            // changeRestTime 1.
            if (isNotEmpty()){
                setData(1)
            }

        }
    }


    /**
     * Collects field state and view text into the positional argument list of
     * setAppointmentPrivateCourseSetting; changeRestTime is 1 from the save button and 2 from
     * showDialog's confirm. Most arguments here are strings, so a swapped pair would still compile
     * and would only show up in the saved data.
     */
    private fun setData(changeRestTime:Int){

        // The fields are copied into locals; the m-prefixed locals shadow the fields of the same
        // name for the rest of this method.
        val appointmentMode = mAppointmentMode
        val courseCancelType = mCourseCancelType
        val yueKeTrip = binding.mEtVoluntaryCancelTime.text.toString()
        // Uses the same 1 = on, 2 = off encoding as isOnlyPrivateSchedulePrecreateSwitch below.
        val privateSignInSetting = if (binding.mSwbVoluntarySigIn.isChecked){
            "1"
        }else{
            "2"
        }
        // Read even when the advance switch is off, so it may be sent empty; isNotEmpty checks it
        // only while the switch is on.
        val privateAdvanceDays = binding.mEtBeforeDays.text.toString()
        val mPrivateSignType = mPrivateSignType
        val mPrivateSignType3 = mPrivateSignType3
        val mPrivateSignType4 = mPrivateSignType4
        val mPrivateDaiYueRoom = mPrivateDaiYueRoom
        val mPrivateMemberYueRoom = mPrivateMemberYueRoom

        //工作时间
        val coachStartTime = binding.mTvCoachWorkStartTime.text.toString()
        // Work times are sent exactly as the views display them, e.g. "09:00", the format the time
        // pickers write.
        val coachEndTime = binding.mTvCoachWorkEndTime.text.toString()

        //预约间隔
        val appointmentTimeInterval = binding.mTvAppointmentTimeInterval.text.toString()
        // Self-booking minutes; isNotEmpty guarantees it is not empty before this runs.
        val mEtBeforeCourseTime = binding.mEtBeforeCourseTime.text.toString()

        //休息时间
        val coachLunchStartTime = if (binding.mSwbCoachLunchTime.isChecked){
            // Example: lunch set to 12:00–13:30 but the switch is off, so both lunch values go out
            // as "00:00".
            binding.mTvCoachLunchStartTime.text.toString()
        }else{
            "00:00"
        }
        val coachLunchEndTime = if (binding.mSwbCoachLunchTime.isChecked){
            binding.mTvCoachLunchEndTime.text.toString()
        }else{
            "00:00"
        }
        // Supper follows the same rule: off sends "00:00" for both ends.
        val coachSupperStartTime = if (binding.mSwbCoachSupperTime.isChecked){
            binding.mTvCoachSupperStartTime.text.toString()
        }else{
            "00:00"
        }
        val coachSupperEndTime = if (binding.mSwbCoachSupperTime.isChecked){
            binding.mTvCoachSupperEndTime.text.toString()
        }else{
            "00:00"
        }
        val mMoreAppointmentSetting = mMoreAppointmentSetting
        val mMoreAppointmentUpperLimit = mMoreAppointmentUpperLimit

        // Rest-gap minutes as text, written by selectRestTime from its list "0" to "60".
        val mTvCoachRestTime = binding.mTvCoachRestTime.text.toString()

        val isOnlyPrivateSchedulePrecreateSwitch = if (binding.mSwbOnlyCourseInAdvanceSetting.isChecked) "1" else "2"

        // Argument order must match the view model's parameter order exactly, since values are
        // passed by position, not by name.
        viewModel.setAppointmentPrivateCourseSetting(
            appointmentMode,courseCancelType,yueKeTrip,privateSignInSetting,privateAdvanceDays,mPrivateSignType,mPrivateSignType3,mPrivateSignType4,mPrivateDaiYueRoom,mPrivateMemberYueRoom,coachStartTime,coachEndTime,appointmentTimeInterval,mEtBeforeCourseTime,coachLunchStartTime,coachLunchEndTime,coachSupperStartTime,coachSupperEndTime,mMoreAppointmentSetting,mMoreAppointmentUpperLimit,mTvCoachRestTime,isOnlyPrivateSchedulePrecreateSwitch,changeRestTime
        )
    }


    /**
     * Checks the fields in screen order and returns at the first gap, so at most one toast appears
     * per tap.
     */
    private fun isNotEmpty():Boolean{
        if (binding.mEtBeforeCourseTime.text.toString().isStrEmpty()){
            toast("请填写${mCourseTypeName}自主预约分钟数")
            return false
        }
        if (binding.mEtVoluntaryCancelTime.text.toString().isStrEmpty()){
            toast("请填写${mCourseTypeName}自主取消不晚于分钟数")
            return false
        }
        // Example: with the switch on and mEtBeforeDays empty, the call returns false after the
        // 请填写可提前预约天数 toast.
        if (binding.mSwbOnlyCourseInAdvanceSetting.isChecked){
            if (binding.mEtBeforeDays.text.toString().isStrEmpty()){
                toast("请填写可提前预约天数")
                return false
            }
        }
        return true
    }


    /**
     * repeatOnLifecycle(CREATED) runs collectAppointmentSetting while the activity is at least
     * CREATED and cancels it on destroy, so collection continues through stop and start.
     */
    private fun setAppointmentSetting() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectAppointmentSetting()
            }
        }
    }

    /**
     * Shows a 提示 message dialog; 确定 resends the current form with changeRestTime 2, and no
     * listener is set for 取消, so it sends nothing.
     */
    internal fun showDialog(msg:String) {
        MessageDialog.show("提示", msg,"确定","取消")
            .setTitleTextInfo(
                TextInfo()
                    .setFontSize(15)
                    .setBold(true)
            )
            .setMessageTextInfo(
                TextInfo()
                    .setFontSize(14)
            )
            .setOkButtonClickListener { baseDialog, v -> setData(2)
                false
            }
    }


    /**
     * Same lifecycle pattern as setAppointmentSetting, applied to collectAppointmentSettingInfo.
     */
    private fun setAppointmentSettingInfoData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectAppointmentSettingInfo()
            }
        }
    }


    /**
     * Set once in roomSettingActivityResult and launched from the mLlRoomBody branch of onClick.
     */
    private lateinit var mRoomSettingLauncher: ActivityResultLauncher<Intent>

    private fun roomSettingActivityResult() {
        // Only a RESULT_OK result with data changes anything; a cancelled or data-less result
        // leaves the fields and the summary unchanged.
        mRoomSettingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK){
                val data = it.data
                data?.let {
                    // A missing extra keeps the previous value, and the summary below is rebuilt
                    // from both fields either way.
                    data.getStringExtra("privateDaiYueRoom")?.let { room -> mPrivateDaiYueRoom = room }
                    data.getStringExtra("privateMemberYueRoom")?.let { room -> mPrivateMemberYueRoom = room }
                    // Example: returned "0" and "0" gives 不可选; "1" and "0" gives 可选.
                    if (mPrivateDaiYueRoom == "0" && mPrivateMemberYueRoom == "0"){
                        binding.mTvRoom.text = "不可选"
                    }else{
                        binding.mTvRoom.text = "可选"
                    }
                }
            }
        }
    }


    private lateinit var mMoreAppointmentSettingLauncher: ActivityResultLauncher<Intent>

    /**
     * Mirrors the room handler: RESULT_OK with data is required, and each extra overrides its
     * field only when present.
     */
    private fun moreAppointmentSettingActivityResult() {
        mMoreAppointmentSettingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK){
                val data = it.data
                data?.let {
                    data.getStringExtra("moreAppointmentSetting")?.let { setting -> mMoreAppointmentSetting = setting }
                    data.getStringExtra("moreAppointmentUpperLimit")?.let { limit -> mMoreAppointmentUpperLimit = limit }
                    // Per the field comment, "1" means off. Example: setting "2" with limit "3"
                    // shows "开启，一节课允许预约上限3人".
                    val isClose = mMoreAppointmentSetting == "1"
                    if (isClose){
                        binding.mTvMoreAppointment.text = "关闭"
                    }else{
                        binding.mTvMoreAppointment.text = "开启，一节课允许预约上限${mMoreAppointmentUpperLimit}人"
                    }
                }
            }
        }

    }


    private lateinit var mMembershipIndependentSignInLauncher: ActivityResultLauncher<Intent>

    /**
     * Same result pattern: each of the three extras replaces its field only when present, and the
     * summary then follows the updated type.
     */
    private fun membershipIndependentSignInActivityResult() {
        mMembershipIndependentSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK){
                val data = it.data
                data?.let {
                    data.getStringExtra("signType")?.let { type -> mPrivateSignType = type }
                    data.getStringExtra("signType3")?.let { type -> mPrivateSignType3 = type }
                    data.getStringExtra("signType4")?.let { type -> mPrivateSignType4 = type }


                    // Any type other than "1", "2" or "3" leaves the summary text unchanged.
                    // Example: type "3", signType4 "15" and signType3 "10" give
                    // "…开始前15分钟内签到,结束后10分钟内签到".
                    when (mPrivateSignType) {
                        "1" -> binding.mTvVoluntarySigIn.text = "课程当天,会员可随时签到"
                        "2" -> binding.mTvVoluntarySigIn.text = "课程当天,会员可在课程结束前签到"
                        "3" -> binding.mTvVoluntarySigIn.text = "课程当天,会员可在课程开始前${mPrivateSignType4}分钟内签到,结束后${mPrivateSignType3}分钟内签到"
                    }


                }
            }
        }

    }



    /**
     * Supper start picker: the dialog opens at the current text, or at now when it is empty, and a
     * pick is accepted only if the end is still empty or strictly later.
     */
    private fun selectSupperStartTime(startTimeView:ShapeTextView,endTimeView:AppCompatTextView){
        var beginTime = if (startTimeView.text.toString().isStrEmpty()){
            val result = TimeEntity.now()
            result
        }else{
            // The text is expected as hour:minute; the split gives hour and minute for the
            // dialog's starting position.
            val hh = startTimeView.text.toString().split(":")
            val result = TimeEntity.target(hh[0].toInt(), hh[1].toInt(), 0)
            result
        }
        TimeDialog().apply {
            show(this@PrivateCourseAppointmentSettingActivity, beginTime, minuteStep = 5) { hh, mm ->
                //选择晚餐开始时间
                if (!endTimeView.text.toString().isStrEmpty()){
                    // Both times are placed on today's date and parsed with "yyyy-MM-dd HH:mm", so
                    // they compare as millis with the date part cancelling out. Example: end
                    // "19:00" and pick 20:00 gives startDate > endDate, so a toast shows and the
                    // text is kept.
                    val endDate = TimeUtils.string2Millis("${TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")} ${endTimeView.text.toString()}", "yyyy-MM-dd HH:mm")
                    val startDate = TimeUtils.string2Millis("${TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")} ${hh}:${mm}", "yyyy-MM-dd HH:mm")

                    if (endDate == startDate){
                        this@PrivateCourseAppointmentSettingActivity.toast("晚餐结束时间不能等于晚餐开始时间")
                        return@show
                    }

                    if (startDate > endDate){
                        this@PrivateCourseAppointmentSettingActivity.toast("晚餐开始时间不能晚于晚餐结束时间")
                        return@show
                    }

                }
                // Reached only when the checks pass; this text is what setData later sends.
                startTimeView.text = "$hh:$mm"
            }
        }
    }

    /**
     * Supper end picker: opens at the current end text or now, and accepts a pick only if it is
     * strictly after the start view's time.
     */
    private fun selectSupperEndTime(startTimeView:AppCompatTextView,endTimeView:AppCompatTextView){
        var beginTime = if (endTimeView.text.toString().isStrEmpty()){
            val result = TimeEntity.now()
            result
        }else{
            val hh = endTimeView.text.toString().split(":")
            val result = TimeEntity.target(hh[0].toInt(), hh[1].toInt(), 0)
            result
        }
        TimeDialog().apply {
            show(this@PrivateCourseAppointmentSettingActivity, beginTime, minuteStep = 5) { hh, mm ->
                //选择晚餐结束时间
                val startDate = TimeUtils.string2Millis("${TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")} ${startTimeView.text.toString()}", "yyyy-MM-dd HH:mm")
                // Example: start "18:00" and pick 17:30 gives endDate < startDate, so a toast
                // shows and the end text stays as it was.
                val endDate = TimeUtils.string2Millis("${TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")} ${hh}:${mm}", "yyyy-MM-dd HH:mm")

                // Equal times are rejected, so a pick here cannot produce a zero-length break.
                if (endDate == startDate){
                    this@PrivateCourseAppointmentSettingActivity.toast("晚餐结束时间不能等于晚餐开始时间")
                    return@show
                }


                if (endDate < startDate){
                    this@PrivateCourseAppointmentSettingActivity.toast("晚餐结束时间不能早于晚餐开始时间")
                    return@show
                }
                endTimeView.text = "$hh:$mm"
            }
        }
    }

    /**
     * Same flow as selectSupperStartTime, applied to the lunch views and with lunch messages.
     */
    private fun selectLunchStartTime(startTimeView:ShapeTextView,endTimeView:AppCompatTextView){
        var beginTime = if (startTimeView.text.toString().isStrEmpty()){
            val result = TimeEntity.now()
            result
        }else{
            val hh = startTimeView.text.toString().split(":")
            val result = TimeEntity.target(hh[0].toInt(), hh[1].toInt(), 0)
            result
        }
        TimeDialog().apply {
            show(this@PrivateCourseAppointmentSettingActivity, beginTime, minuteStep = 5) { hh, mm ->
                //选择午餐开始时间
                if (!endTimeView.text.toString().isStrEmpty()){
                    val endDate = TimeUtils.string2Millis("${TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")} ${endTimeView.text.toString()}", "yyyy-MM-dd HH:mm")
                    val startDate = TimeUtils.string2Millis("${TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")} ${hh}:${mm}", "yyyy-MM-dd HH:mm")

                    if (endDate == startDate){
                        this@PrivateCourseAppointmentSettingActivity.toast("午餐结束时间不能等于午餐开始时间")
                        return@show
                    }

                    if (startDate > endDate){
                        this@PrivateCourseAppointmentSettingActivity.toast("午餐开始时间不能晚于午餐结束时间")
                        return@show
                    }

                }
                startTimeView.text = "$hh:$mm"
            }
        }
    }

    /**
     * Same flow as selectSupperEndTime, for lunch: the end must be strictly after the current
     * lunch start.
     */
    private fun selectLunchEndTime(startTimeView:AppCompatTextView,endTimeView:AppCompatTextView){
        var beginTime = if (endTimeView.text.toString().isStrEmpty()){
            val result = TimeEntity.now()
            result
        }else{
            val hh = endTimeView.text.toString().split(":")
            val result = TimeEntity.target(hh[0].toInt(), hh[1].toInt(), 0)
            result
        }
        TimeDialog().apply {
            show(this@PrivateCourseAppointmentSettingActivity, beginTime, minuteStep = 5) { hh, mm ->
                //选择午餐结束时间
                val startDate = TimeUtils.string2Millis("${TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")} ${startTimeView.text.toString()}", "yyyy-MM-dd HH:mm")
                val endDate = TimeUtils.string2Millis("${TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")} ${hh}:${mm}", "yyyy-MM-dd HH:mm")

                if (endDate == startDate){
                    this@PrivateCourseAppointmentSettingActivity.toast("午餐结束时间不能等于午餐开始时间")
                    return@show
                }
                if (endDate < startDate){
                    this@PrivateCourseAppointmentSettingActivity.toast("午餐结束时间不能早于午餐开始时间")
                    return@show
                }
                endTimeView.text = "$hh:$mm"
            }
        }
    }

    /**
     * Same start-time flow for work hours: the end is checked only when it is already set, and the
     * start must be strictly earlier.
     */
    private fun selectWorkStartTime(startTimeView:AppCompatTextView,endTimeView:AppCompatTextView){
        var beginTime = if (startTimeView.text.toString().isStrEmpty()){
            val result = TimeEntity.now()
            result
        }else{
            val hh = startTimeView.text.toString().split(":")
            val result = TimeEntity.target(hh[0].toInt(), hh[1].toInt(), 0)
            result
        }
        TimeDialog().apply {
            show(this@PrivateCourseAppointmentSettingActivity, beginTime, minuteStep = 5) { hh, mm ->
                //选择上班开始时间
                if (!endTimeView.text.toString().isStrEmpty()){
                    val endDate = TimeUtils.string2Millis("${TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")} ${endTimeView.text.toString()}", "yyyy-MM-dd HH:mm")
                    val startDate = TimeUtils.string2Millis("${TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")} ${hh}:${mm}", "yyyy-MM-dd HH:mm")

                    if (endDate == startDate){
                        this@PrivateCourseAppointmentSettingActivity.toast("上班时间不能等于下班时间")
                        return@show
                    }

                    if (startDate > endDate){
                        this@PrivateCourseAppointmentSettingActivity.toast("上班时间不能晚于下班时间")
                        return@show
                    }

                }
                startTimeView.text = "$hh:$mm"
            }
        }
    }


    /**
     * Work end picker: the end must be strictly after the displayed work start, compared on
     * today's date.
     */
    private fun selectWorkEndTime(startTimeView:AppCompatTextView,endTimeView:AppCompatTextView){
        var beginTime = if (endTimeView.text.toString().isStrEmpty()){
            val result = TimeEntity.now()
            result
        }else{
            val hh = endTimeView.text.toString().split(":")
            val result = TimeEntity.target(hh[0].toInt(), hh[1].toInt(), 0)
            result
        }
        TimeDialog().apply {
            show(this@PrivateCourseAppointmentSettingActivity, beginTime, minuteStep = 5) { hh, mm ->
                val startDate = TimeUtils.string2Millis("${TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")} ${startTimeView.text.toString()}", "yyyy-MM-dd HH:mm")
                // Example: work start "09:00" and pick 18:00 passes both checks, so the view shows
                // the new time.
                val endDate = TimeUtils.string2Millis("${TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")} ${hh}:${mm}", "yyyy-MM-dd HH:mm")

                if (endDate == startDate){
                    this@PrivateCourseAppointmentSettingActivity.toast("下班时间不能等于上班时间")
                    return@show
                }


                if (endDate < startDate){
                    this@PrivateCourseAppointmentSettingActivity.toast("下班时间不能早于上班时间")
                    return@show
                }

                // The view is left unchanged on either toast path, because return@show exits
                // before this line.
                endTimeView.text = "$hh:$mm"
            }
        }
    }


    /**
     * 选择会员预约模式
     */
    private fun selectAppointmentMode() {
        // The picker preselects the current mode text. 自由预约 sets mode "2" and shows the coach
        // time, multi-booking and room sections; 排课模式 sets "1" and hides them, but the values
        // behind the hidden sections are still sent on save.
        OptionPickerDialog().apply {
            val optionList = listOf("自由预约", "排课模式")
            show(
                this@PrivateCourseAppointmentSettingActivity,
                optionList,
                binding.mTvAppointmentMode.text.toString()
            ) { index, dataName ->
                if (dataName == "自由预约") {
                    mAppointmentMode = "2"

                    binding.mLlCoachTimeBody.visibility = View.VISIBLE
                    binding.mLlPrivateCourseMoreSettingBody.visibility = View.VISIBLE
                    binding.mLlRoomSettingBody.visibility = View.VISIBLE
                } else if (dataName == "排课模式") {
                    mAppointmentMode = "1"

                    binding.mLlCoachTimeBody.visibility = View.GONE
                    binding.mLlPrivateCourseMoreSettingBody.visibility = View.GONE
                    binding.mLlRoomSettingBody.visibility = View.GONE
                }
                // The label is stored in the view, and the matching code is in mAppointmentMode
                // for setData.
                binding.mTvAppointmentMode.text = dataName
            }
        }
    }

    /**
     * 选择预约间隔
     */
    private fun selectAppointmentTimeInterval() {
        OptionPickerDialog().apply {
            // Minute values are kept as bare strings such as "15"; OptionPickerMinuteFormatter is
            // passed to the picker, and the chosen dataName is written into the view that setData
            // reads.
            val optionList = listOf("5", "10", "15", "20", "30", "60")
            show(
                this@PrivateCourseAppointmentSettingActivity,
                optionList,
                binding.mTvAppointmentTimeInterval.text.toString(),
                OptionPickerMinuteFormatter()
            ) { index, dataName ->
                binding.mTvAppointmentTimeInterval.text = dataName
            }
        }
    }

    /**
     * 选择休息时间间隔
     */
    private fun selectRestTime() {
        OptionPickerDialog().apply {
            // Same as the interval picker but includes "0", which allows a zero rest gap between
            // bookings.
            val optionList = listOf("0", "5", "10", "15", "20", "30", "60")
            show(
                this@PrivateCourseAppointmentSettingActivity,
                optionList,
                binding.mTvCoachRestTime.text.toString(),
                OptionPickerMinuteFormatter()
            ) { index, dataName ->
                binding.mTvCoachRestTime.text = dataName
            }
        }
    }


    private fun selectVoluntaryCancel() {
        // Maps each label to mCourseCancelType "1", "2" or "3" in list order, matching the field's
        // comment, and then shows the label in mTvVoluntaryCancel.
        OptionPickerDialog().apply {
            val list = listOf("开课前", "开课后", "课程结束后")
            show(
                this@PrivateCourseAppointmentSettingActivity,
                list,
                binding.mTvVoluntaryCancel.text.toString()
            ) { index, dataName ->
                when (dataName) {
                    "开课前" -> {
                        mCourseCancelType = "1"
                    }
                    "开课后" -> {
                        mCourseCancelType = "2"
                    }
                    "课程结束后" -> {
                        mCourseCancelType = "3"
                    }
                }

                binding.mTvVoluntaryCancel.text = dataName
            }
        }
    }




}
