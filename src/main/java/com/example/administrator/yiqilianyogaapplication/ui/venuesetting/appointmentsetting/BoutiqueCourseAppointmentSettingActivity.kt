/*
 * Loads, edits and saves the appointment settings for course type 5 through
 * AppointmentSettingViewModel. initData requests the stored settings and starts two collectors:
 * one fills switches, text fields and the cancel and sign-in codes kept in fields; the other
 * reacts to save results. Switches show or hide their detail panels, and clicks open time pickers,
 * an option picker, or MembershipIndependentSignInActivity, whose result replaces the sign-in
 * codes. Save validates the inputs and then calls setData(1) to send every value as a string. A
 * type 1 result closes the screen; a type 2 result asks for confirmation and resends with msgType
 * 2.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

import android.app.Activity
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
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityGroupCourseAppointmentSettingBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.TimeDialog
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_BoutiqueCourseAppointmentSettingActivity as a subclass of the AppActivity
 * named here, which is what lets viewModels() below get its view model from Hilt.
 */
@AndroidEntryPoint(AppActivity::class)
class BoutiqueCourseAppointmentSettingActivity: Hilt_BoutiqueCourseAppointmentSettingActivity() {
    companion object {
        /**Activity跳转*/
        fun start(context: Context) {
            // No extras are passed, because the course type is fixed in this class and the
            // settings are loaded in initData.
            val intent = Intent(context, BoutiqueCourseAppointmentSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initView through membershipIndependentSignInActivityResult; the sign-in row
     * click in onClick uses it, so that registration has to happen before any click.
     */
    private lateinit var mMembershipIndependentSignInLauncher: ActivityResultLauncher<Intent>
    /**
     * Set in getLayoutView; every other method reads views through it, so none of them can run
     * before that call.
     */
    private lateinit var binding: ActivityGroupCourseAppointmentSettingBinding

    private val viewModel by viewModels<AppointmentSettingViewModel>()

    /**
     * Sign-in rule codes as the server sends them ("1", "2" or "3"); mSignType4 holds the minutes
     * before class start and mSignType3 the minutes after class end, both shown only for code "3",
     * yet all three are always sent by setData.
     */
    private var mSignType: String = ""
    private var mSignType3: String= ""
    private var mSignType4: String = ""

    /**取消预约类型*/
    private var mCancelType: String = ""

    /**自定义课程名称*/
    private var mCourseTypeName: String= ""

    override fun getLayoutView(): View {
        binding = ActivityGroupCourseAppointmentSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        membershipIndependentSignInActivityResult()
        // Takes the custom name of course id 5 when one exists; if it is missing or null the name
        // stays empty, so the title reads just 预约设置 and the toasts omit it.
        AnotherCourseTypeNameUtils.instance.list.find { it.courseId == 5 }?.let { courseName ->
            courseName.courseName?.let { name ->
                mCourseTypeName = name
            }
        }

        // Both texts are built from the name found above, so they must come after that lookup.
        title = "$mCourseTypeName"+"预约设置"
        binding.mTvOnlyCourseInAdvanceSetting.text =  "仅${mCourseTypeName}提前预约设置"

        // Listeners are registered before any data arrives, so when the collector sets a switch
        // and changes its state, the matching panel follows the loaded value.
        binding.mSwbAllowAppointment.setOnCheckedChangeListener{ _, isChecked ->
            if (isChecked) {
                binding.mLlAllowAppointmentBody.visibility = View.VISIBLE
            } else {
                binding.mLlAllowAppointmentBody.visibility = View.GONE
            }
        }

        binding.mSwbOnlyCourseInAdvanceSetting.setOnCheckedChangeListener{ _, isChecked ->
            if (isChecked) {
                binding.mLlBeforeDaysBody.visibility = View.VISIBLE
            } else {
                binding.mLlBeforeDaysBody.visibility = View.GONE
            }
        }

        binding.mSwbEverydayCourseAppointment.setOnCheckedChangeListener{ _, isChecked ->
            if (isChecked) {
                binding.mLlCourseAppointmentTimeBody.visibility = View.VISIBLE
            } else {
                binding.mLlCourseAppointmentTimeBody.visibility = View.GONE
            }
        }

        // The same sign-in body that this switch hides is also a click target in onClick, so the
        // sign-in screen can only be opened while the switch is on.
        binding.mSwbVoluntarySigIn.setOnCheckedChangeListener{ _, isChecked ->
            if (isChecked) {
                binding.mLlVoluntarySigInBody.visibility = View.VISIBLE
            } else {
                binding.mLlVoluntarySigInBody.visibility = View.GONE
            }
        }

        // Clicks on these views are handled by the when in onClick below.
        setOnClickListener(
            binding.mLlCourseAppointmentStartTimeBody,
            binding.mLlCourseAppointmentEndTimeBody,
            binding.mLlVoluntaryCancelBody,
            binding.mLlVoluntarySigInBody,
            binding.mBtnSave,
        )
    }

    override fun initData() {
        // Sends the load request for course type 5, then launches the collectors for the load
        // result and the save result.
        viewModel.getAppointmentSetting(5)
        setAppointmentSettingInfoData()
        setAppointmentSetting()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // The clicked view is compared against each bound view; views not listed fall through and
        // do nothing.
        when (view) {
            //选择开始时间
            binding.mLlCourseAppointmentStartTimeBody -> {
                selectStartTime(binding.mTvCourseAppointmentStartTime , binding.mTvCourseAppointmentEndTime)
            }

            //选择结束时间
            binding.mLlCourseAppointmentEndTimeBody -> {
                selectEndTime(binding.mTvCourseAppointmentStartTime , binding.mTvCourseAppointmentEndTime)
            }

            //选择自主取消预约的规则
            binding.mLlVoluntaryCancelBody -> {
                selectVoluntaryCancel()
            }

            //连接会员自主签到Activity
            binding.mLlVoluntarySigInBody -> {
                // The current sign-in codes go to that screen as its starting state; its answer
                // comes back through the launcher registered in initView.
                val intent = Intent(this, MembershipIndependentSignInActivity::class.java)
                intent.putExtra("signType", mSignType)
                intent.putExtra("signType3", mSignType3)
                intent.putExtra("signType4", mSignType4)
                mMembershipIndependentSignInLauncher.launch(intent)
            }

            binding.mBtnSave -> {
                //是非校验
                if (isNotEmpty()) {
                    setData(1)
                }
            }
        }
    }

    /**
     * Turns the form into the string values that the view model expects. The switches do not share
     * one encoding: the appointment, member-type and head-count switches send "1"/"0", while daily
     * limit, sign-in and advance-days send "1"/"2". An empty days field is sent as "0". Cancel and
     * sign-in codes come from fields, not views.
     */
    private fun setData(msgType: Int) {
        //是否开场预约
        val boutiqueSet = if (binding.mSwbAllowAppointment.isChecked) {
            "1"
        } else {
            "0"
        }
        //开课前
        val boutiqueBefore = binding.mEtBeforeCourseTime.text.toString()
        //仅可提前几天开启预约
        val boutiqueMaxDays = if (isStrEmpty(binding.mEtBeforeDays.text.toString())) {
            "0"
        } else {
            binding.mEtBeforeDays.text.toString()
        }
        //允许预约会员的类型
        val boutiqueArranged = if (binding.mSwbWxOtherMember.isChecked) {
            "1"
        } else {
            "0"
        }
        //每日课程预约开关
        val boutiqueOrderlimit = if (binding.mSwbEverydayCourseAppointment.isChecked) {
            "1"
        } else {
            "2"
        }
        //每日可预约开始时间
        val boutiqueOrderlimitStartSh = binding.mTvCourseAppointmentStartTime.text.toString()
        //每日可预约结束时间
        val boutiqueOrderlimitEndSh = binding.mTvCourseAppointmentEndTime.text.toString()
        //自主取消预约
        val boutiqueCancelMins = binding.mEtVoluntaryCancelTime.text.toString()
        //自主签到
        val boutiqueSign = if (binding.mSwbVoluntarySigIn.isChecked) {
            "1"
        } else {
            "2"
        }

        //是否显示报名人数
        val voluntarySinignUp = if (binding.mSwbWxPeopleNumber.isChecked) {
          "1"
        } else {
            "0"
        }

        //仅可提前几天开启预约参数
        val voluntarySinignUpMaxDays = if (binding.mSwbOnlyCourseInAdvanceSetting.isChecked) {
            "1"
        } else {
            "2"
        }

        // Arguments are positional and must match the view model's parameter order; note that
        // boutiqueMaxDays comes before boutiqueBefore here.
        viewModel.setAppointmentBoutiqueCourseSetting(boutiqueSet ,boutiqueMaxDays , boutiqueBefore , boutiqueArranged , boutiqueOrderlimit ,
            boutiqueOrderlimitStartSh , boutiqueOrderlimitEndSh , mCancelType , boutiqueCancelMins , boutiqueSign , mSignType , mSignType3 ,mSignType4 ,
            voluntarySinignUp ,  voluntarySinignUpMaxDays , msgType)
    }

    private fun setAppointmentSetting() {
        lifecycleScope.launch {
            // With CREATED the flow is collected until the activity is destroyed, so results are
            // handled even while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setAppointmentSettingData.collect {
                    // Type 1 means the save is done: show the message and close. Type 2 means the
                    // server asks for confirmation. Any other type is ignored.
                    when(it.type) {
                        1 -> {
                            toast(it.msg)
                            finish()
                        }
                        2 -> {
                            showDialog(it.msg)
                        }
                    }
                }
            }
        }
    }

    private fun showDialog(msg: String) {
        // The message text comes from the save result, so the server's own wording is what the
        // user confirms.
        val dialog = MessageDialog.show("提示", msg, "确定", "取消")
        dialog.setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
        dialog.setMessageTextInfo(TextInfo().setFontSize(14))
        // On OK the same form is sent again with msgType 2; returning false lets the dialog close
        // itself after the click.
        dialog.setOkButtonClickListener { _, _ ->
            setData(2)
            false
        }
    }

    private fun setAppointmentSettingInfoData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getAppointmentSettingData.collect {
                    // A null value, such as before any load has finished, is skipped rather than
                    // clearing the form.
                    val appointmentSettingInfoData = it ?: return@collect
                    //是否开场预约
                    if (appointmentSettingInfoData.boutiqueSet == "1") {
                        binding.mSwbAllowAppointment.isChecked = true
                    } else {
                        binding.mSwbAllowAppointment.isChecked = false
                    }
                    //仅可提前几天开启预约参数
                    if (appointmentSettingInfoData.boutiqueDayslimit == "1") {
                        binding.mSwbOnlyCourseInAdvanceSetting.isChecked = true
                    } else {
                        binding.mSwbOnlyCourseInAdvanceSetting.isChecked = false
                    }
                    //开课前
                    binding.mEtBeforeCourseTime.setText(appointmentSettingInfoData.boutiqueBefore)
                    //仅可提前几天开启预约
                    if (!isStrEmpty(appointmentSettingInfoData.boutiqueMaxDays)) {
                        binding.mEtBeforeDays.setText(appointmentSettingInfoData.boutiqueMaxDays)
                    }
                    //允许预约会员的类型
                    if (appointmentSettingInfoData.boutiqueArranged == "1") {
                        binding.mSwbWxOtherMember.isChecked = true
                    } else {
                        binding.mSwbWxOtherMember.isChecked = false
                    }
                    //每日是否限制预约时间
                    if (appointmentSettingInfoData.boutiqueOrderlimit == "1") {
                        binding.mSwbEverydayCourseAppointment.isChecked = true
                    } else {
                        binding.mSwbEverydayCourseAppointment.isChecked = false
                    }
                    //每日可预约开始时间
                    appointmentSettingInfoData.boutiqueOrderlimitStartSh.let { str ->
                        if (isStrEmpty(str)) {
                            binding.mTvCourseAppointmentStartTime.text = "08:00"
                        } else {
                           binding.mTvCourseAppointmentStartTime.text = str
                        }
                    }
                    //每日可预约结束时间
                    appointmentSettingInfoData.boutiqueOrderlimitEndSh.let { str ->
                        if (isStrEmpty(str)) {
                            binding.mTvCourseAppointmentEndTime.text = "20:00"
                        } else {
                            binding.mTvCourseAppointmentEndTime.text = str
                        }
                    }
                    //是否显示报名人数
                    if (appointmentSettingInfoData.boutiqueShowsize == "1") {
                        binding.mSwbWxPeopleNumber.isChecked = true
                    } else {
                        binding.mSwbWxPeopleNumber.isChecked = false
                    }
                    // The cancel code picks which of the three minute values fills the edit box,
                    // e.g. "2" shows 开课后 with boutiqueCancelMins2; any other code leaves the label
                    // and box untouched while mCancelType still takes the new value.
                    mCancelType = appointmentSettingInfoData.boutiqueCancel
                    when (mCancelType) {
                        "1" -> {
                            binding.mTvVoluntaryCancel.text = "开课前"
                            binding.mEtVoluntaryCancelTime.setText(appointmentSettingInfoData.boutiqueCancelMins1)
                        }
                        "2" -> {
                            binding.mTvVoluntaryCancel.text = "开课后"
                            binding.mEtVoluntaryCancelTime.setText(appointmentSettingInfoData.boutiqueCancelMins2)
                        }
                        "3" -> {
                            binding.mTvVoluntaryCancel.text = "课程结束后"
                            binding.mEtVoluntaryCancelTime.setText(appointmentSettingInfoData.boutiqueCancelMins3)
                        }
                    }
                    //自主签到
                    if (appointmentSettingInfoData.boutiqueSign == "1") {
                        binding.mSwbVoluntarySigIn.isChecked = true
                    } else {
                        binding.mSwbVoluntarySigIn.isChecked = false
                    }

                    // Only code "3" copies the minute values; for "1" or "2" mSignType3 and
                    // mSignType4 keep whatever they held before, empty at first, and are still
                    // sent on save.
                    mSignType = appointmentSettingInfoData.boutiqueSignType
                    when(mSignType) {
                        "1" -> {
                            binding.mTvVoluntarySigIn.text = "课程当天,会员可随时签到"
                        }
                        "2" -> {
                            binding.mTvVoluntarySigIn.text = "课程当天,会员可在课程结束前签到"
                        }
                        "3" -> {
                            mSignType3 = appointmentSettingInfoData.boutiqueSignType3
                            mSignType4 = appointmentSettingInfoData.boutiqueSignType4
                            binding.mTvVoluntarySigIn.text = "课程当天,会员可在课程开始前${mSignType4}分钟内签到,结束后${mSignType3}分钟内签到"
                        }
                    }
                }
            }
        }
    }

    /**
     * 选择自主取消预约的规则
     */
    private fun selectVoluntaryCancel() {
        // The picker starts on the current label; the chosen text is mapped back to its code 1 to
        // 3 and then shown, so the label and mCancelType stay in step.
        OptionPickerDialog().show(this, listOf( "开课前", "开课后", "课程结束后"), binding.mTvVoluntaryCancel.text.toString()) { _, s ->
            when(s) {
                "开课前" -> {
                    mCancelType = "1"
                }
                "开课后" -> {
                    mCancelType = "2"
                }
                "课程结束后" -> {
                    mCancelType = "3"
                }
            }
            binding.mTvVoluntaryCancel.text = s
        }
    }

    /**
     * 选择开始时间
     */
    private fun selectStartTime(startTime: AppCompatTextView , endTime: AppCompatTextView) {
        // The current hh:mm text is split on the colon to preset the picker, e.g. "08:00" gives
        // hour 8 and minute 0; an empty text starts from the current time.
        var timeEntity = TimeEntity.now()
        if (! isStrEmpty(startTime.text.toString())) {
            val time = startTime.text.toString().split(":")
            timeEntity = TimeEntity.target(time[0].toInt(), time[1].toInt(), 0)
        }
        // The picked values are written back as hour:minute, which the split above reads on the
        // next open and setData sends as the daily start time.
        TimeDialog().show(this ,timeEntity, 0, 5) { hour , minute ->
            startTime.text = "$hour:$minute"
        }
    }

    /**
     * 选择结束时间
     */
    private fun selectEndTime(startTime: AppCompatTextView , endTime: AppCompatTextView) {
        // Same as selectStartTime but reads and writes the end-time text, e.g. "20:00" presets
        // hour 20, minute 0.
        var timeEntity = TimeEntity.now()
        if (! isStrEmpty(endTime.text.toString())) {
            val time = endTime.text.toString().split(":")
            timeEntity = TimeEntity.target(time[0].toInt(), time[1].toInt(), 0)
        }
        TimeDialog().show(this ,timeEntity, 0, 5) { hour , minute ->
            endTime.text = "$hour:$minute"
        }
    }

    /**
     * 打开会员自主签到的结果
     */
      private fun membershipIndependentSignInActivityResult() {
           // Only RESULT_OK changes anything, and each code is replaced only when its extra is
           // present. The label is then rebuilt as in the load path, e.g. signType "3", signType4
           // "10", signType3 "15" gives 开始前10分钟内签到,结束后15分钟内签到.
           mMembershipIndependentSignInLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.apply {
                        getStringExtra("signType")?.let {
                            mSignType = it
                        }
                        getStringExtra("signType3")?.let {
                            mSignType3 = it
                        }
                        getStringExtra("signType4")?.let {
                            mSignType4 = it
                        }

                        when(mSignType) {
                            "1" -> {
                                binding.mTvVoluntarySigIn.text = "课程当天,会员可随时签到"
                            }
                            "2" -> {
                                binding.mTvVoluntarySigIn.text = "课程当天,会员可在课程结束前签到"
                            }
                            "3" -> {
                                binding.mTvVoluntarySigIn.text = "课程当天,会员可在课程开始前${mSignType4}分钟内签到,结束后${mSignType3}分钟内签到"
                            }
                        }
                    }
                }
            }
    }

    /**
     * 是非校验 自主预约分钟数与自主取消分钟数不能为空,开启提前预约天数时天数不能为空
     */
    private fun isNotEmpty(): Boolean {
        // Checks run in order and stop at the first failure with a toast; the days field is
        // required only while the advance-days switch is on, and the time texts are not checked.
        if (isStrEmpty(binding.mEtBeforeCourseTime.text.toString())) {
            toast("请填写${mCourseTypeName}自主预约分钟数")
            return false
        }
        if (isStrEmpty(binding.mEtVoluntaryCancelTime.text.toString())) {
            toast("请填写${mCourseTypeName}自主取消不晚于分钟数")
            return false
        }
        if (binding.mSwbOnlyCourseInAdvanceSetting.isChecked) {
            if (isStrEmpty(binding.mEtBeforeDays.text.toString())) {
                toast("请填写可提前预约天数")
                return false
            }
        }
        return true
	}
}
