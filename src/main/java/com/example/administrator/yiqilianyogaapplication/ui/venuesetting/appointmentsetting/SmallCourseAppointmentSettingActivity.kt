/*
 * Loads the small-course appointment settings from AppointmentSettingViewModel, shows them as
 * switches, text fields and labels, and sends the edited values back through
 * setAppointmentSmallCourseSetting. initView registers the sign-in result launcher and click and
 * switch listeners, and initData asks for the settings and starts two collectors: one fills the
 * screen and one handles save results. The fields mSignType, mSignType3, mSignType4 and
 * mCancelType hold codes that no widget stores directly. The loader, the cancel picker and the
 * sign-in launcher write them, and setData reads them. A save result of type 2 opens a confirm
 * dialog whose OK button submits again with msgType 2.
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
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt entry point with AppActivity named as the base type, so the overridden hooks below
 * (getLayoutView, initView, initData, onClick) come from that base chain.
 */
@AndroidEntryPoint(AppActivity::class)
class SmallCourseAppointmentSettingActivity : Hilt_SmallCourseAppointmentSettingActivity() {
    companion object {
        /**
         * Puts no extras in the intent; everything the screen shows is fetched through the view
         * model in initData.
         */
        fun start(context: Context) {
            val starter = Intent(context, SmallCourseAppointmentSettingActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Assigned in getLayoutView, which must run before initView and the collectors touch any view
     * through it.
     */
    lateinit var binding: ActivityGroupCourseAppointmentSettingBinding

    /**
     * The viewModels delegate scopes the view model to this activity, so it outlives configuration
     * changes while the activity is not finished.
     */
    private val viewModel by viewModels<AppointmentSettingViewModel>()

    /**
     * Stays empty when no course type with courseId 4 exists or its name is null; titles and
     * toasts then show only their fixed text.
     */
    private var mCourseTypeName = ""

    /**
     * Must be registered in initView, because registerForActivityResult has to be called before
     * the activity reaches STARTED.
     */
    private lateinit var mMembershipIndependentSignInLauncher: ActivityResultLauncher<Intent>

    /**
     * These codes are kept as strings because they are read from the loaded settings and passed
     * back to the view model as strings; all are empty until the loader or the sign-in result sets
     * them.
     */
    var mSignType = ""//自主签到类型 1是随时 2是课程结束前 3是自定义
    var mSignType3 = ""//自主签到类型为3时使用,课程结束后多少分钟内签到
    var mSignType4 = ""//自主签到类型为3时使用,课程开始前多少分钟内签到
    /**
     * Written by the loader and by selectVoluntaryCancel, and sent unchanged by setData, so it
     * must hold the code that matches the label in mTvVoluntaryCancel.
     */
    var mCancelType = ""//自主取消类型 1是开课前 2是开课后 3是课程结束后

    override fun getLayoutView(): View {
        binding = ActivityGroupCourseAppointmentSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Registered first so the launcher exists before any click can call launch on it.
        membershipIndependentSignInActivityResult()

        // Takes the first entry with courseId 4; if its courseName is null, mCourseTypeName keeps
        // its empty default.
        AnotherCourseTypeNameUtils.instance.list.find { it.courseId == 4 }?.let {
            it.courseName?.let { name -> mCourseTypeName = name }
        }

        // For example, a course name of 小班 gives the title 小班预约设置.
        setTitle(mCourseTypeName + "预约设置")

        binding.mTvOnlyCourseInAdvanceSetting.text = "仅" + mCourseTypeName + "提前预约设置"

        // Each of the four switch listeners only shows or hides the section that belongs to its
        // switch; they change no stored value.
        binding.mSwbAllowAppointment.setOnCheckedChangeListener(object :
            SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
                if (isChecked) {
                    binding.mLlAllowAppointmentBody.visibility = View.VISIBLE
                } else {
                    binding.mLlAllowAppointmentBody.visibility = View.GONE
                }
            }
        })
        binding.mSwbOnlyCourseInAdvanceSetting.setOnCheckedChangeListener(object :
            SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
                if (isChecked) {
                    binding.mLlBeforeDaysBody.visibility = View.VISIBLE
                } else {
                    binding.mLlBeforeDaysBody.visibility = View.GONE
                }
            }
        })
        binding.mSwbEverydayCourseAppointment.setOnCheckedChangeListener(object :
            SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
                if (isChecked) {
                    binding.mLlCourseAppointmentTimeBody.visibility = View.VISIBLE
                } else {
                    binding.mLlCourseAppointmentTimeBody.visibility = View.GONE
                }
            }
        })
        binding.mSwbVoluntarySigIn.setOnCheckedChangeListener(object :
            SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
                if (isChecked) {
                    binding.mLlVoluntarySigInBody.visibility = View.VISIBLE
                } else {
                    binding.mLlVoluntarySigInBody.visibility = View.GONE
                }
            }
        })

        // The base class's setOnClickListener sends these views to onClick below.
        setOnClickListener(
            binding.mLlCourseAppointmentStartTimeBody,
            binding.mLlCourseAppointmentEndTimeBody,
            binding.mLlVoluntaryCancelBody,
            binding.mLlVoluntarySigInBody,
            binding.mBtnSave,
        )
    }

    override fun initData() {
        // Requests the settings with 3, then starts the collectors that react to the view model's
        // load and save flows.
        viewModel.getAppointmentSetting(3)
        setAppointmentSettingInfoData()
        setAppointmentSetting()
    }

    override fun onClick(view: View) {
        super.onClick(view)

        // Branches match by view identity, so every view registered in initView needs its own
        // branch here.
        when {
            view == binding.mLlCourseAppointmentStartTimeBody -> {
                selectStartTime(
                    binding.mTvCourseAppointmentStartTime,
                    binding.mTvCourseAppointmentEndTime
                )
            }
            view == binding.mLlCourseAppointmentEndTimeBody -> {
                selectEndTime(
                    binding.mTvCourseAppointmentStartTime,
                    binding.mTvCourseAppointmentEndTime
                )
            }
            view == binding.mLlVoluntaryCancelBody -> {
                selectVoluntaryCancel()
            }
            // mLlVoluntarySigInBody is both the section hidden by mSwbVoluntarySigIn and the tap
            // target. The current codes are passed so the child screen can start from them, and
            // its answer arrives in the launcher callback.
            view == binding.mLlVoluntarySigInBody -> {
                val starter = Intent(
                    this,
                    MembershipIndependentSignInActivity::class.java
                )
                starter.putExtra("signType", mSignType)
                starter.putExtra("signType3", mSignType3)
                starter.putExtra("signType4", mSignType4)
                mMembershipIndependentSignInLauncher.launch(starter)
            }
            view == binding.mBtnSave -> {
                // Validation runs only here; msgType 1 marks a first submission, while showDialog
                // resubmits with 2.
                if (isNotEmpty()) {
                    setData(1)
                }
            }
        }
    }

    /**
     * Reads the widgets and the held codes, turns each switch into its flag string, and passes 16
     * values in fixed order to the view model.
     */
    private fun setData(msgType: Int) {
        val mSeminarSetVal: String = if (binding.mSwbAllowAppointment.isChecked) "1" else "0" //是否允许段课自由预约
        // The days field defaults to "0" when blank: an empty field sends "0", and "7" sends "7".
        var mSeminarMaxDaysVal = "0" //小班仅提前可预约天数
        if (!isStrEmpty(binding.mEtBeforeDays.text.toString())) {
            mSeminarMaxDaysVal = binding.mEtBeforeDays.text.toString()
        }
        // Sent as typed with no default; isNotEmpty makes sure it is not blank before the first
        // submit.
        var mSeminarBeforeVal = binding.mEtBeforeCourseTime.text.toString() //段课自主预约提前分钟数
        var mSeminarArrangedVal = "0" //是否允许微信代约
        if (binding.mSwbWxOtherMember.isChecked) {
            mSeminarArrangedVal = "1"
        }
        // Uses "1" for on and "2" for off, unlike the allow-appointment and WeChat flags, which
        // use "1" and "0".
        var mSeminarOrderlimitVal = "1" //是否每天固定时间段可预约
        if (!binding.mSwbEverydayCourseAppointment.isChecked) {
            mSeminarOrderlimitVal = "2"
        }
        // Times are sent as the label text, which is either the loaded value, a default of 08:00
        // or 20:00, or the unpadded picker output such as 8:5.
        var mSeminarOrderlimitStartShVal = binding.mTvCourseAppointmentStartTime.text.toString() //段课开始预约时间
        var mSeminarOrderlimitEndShVal = binding.mTvCourseAppointmentEndTime.text.toString() //段课结束预约时间
        // One field serves all three cancel types; the loader fills it from whichever minute value
        // matches the loaded type.
        var mSeminarCancelMins = binding.mEtVoluntaryCancelTime.text.toString() //允许段课自主取消不晚于多少分钟
        // On is "1" and off is "2", matching how the loader reads seminarSign.
        var mSeminarSignVal = "2" //是否可自主签到
        if (binding.mSwbVoluntarySigIn.isChecked) {
            mSeminarSignVal = "1"
        }
        // On is "1" and off is "0", matching how the loader reads seminarShowsize.
        var mSeminarShowsizeVal = "0"
        if (binding.mSwbWxPeopleNumber.isChecked) {
            mSeminarShowsizeVal = "1"
        }
        // On is "1" and off is "2", matching how the loader reads seminarDayslimit.
        var mSeminarDayslimitVal = "2"
        if (binding.mSwbOnlyCourseInAdvanceSetting.isChecked) {
            mSeminarDayslimitVal = "1"
        }

        // The arguments are positional, so this order must match the view model's parameter list
        // exactly.
        viewModel.setAppointmentSmallCourseSetting(
            mSeminarSetVal,
            mSeminarMaxDaysVal,
            mSeminarBeforeVal,
            mSeminarArrangedVal,
            mSeminarOrderlimitVal,
            mSeminarOrderlimitStartShVal,
            mSeminarOrderlimitEndShVal,
            mCancelType,
            mSeminarCancelMins,
            mSeminarSignVal,
            mSignType,
            mSignType3,
            mSignType4,
            mSeminarShowsizeVal,
            mSeminarDayslimitVal,
            msgType
        )
    }

    /**
     * 监听保存预约设置的结果
     */
    private fun setAppointmentSetting() {
        // repeatOnLifecycle(CREATED) keeps collecting from creation until the activity is
        // destroyed, and restarts collection if the lifecycle drops below CREATED and comes back.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Type 1 shows the message and closes the screen; type 2 asks the user to confirm;
                // any other type is ignored.
                viewModel.setAppointmentSettingData.collect { result ->
                    when (result.type) {
                        1 -> {
                            toast(result.msg)
                            finish()
                        }
                        2 -> {
                            showDialog(result.msg)
                        }
                    }
                }
            }
        }
    }

    //显示提示对话框,确定后再次提交设置
    private fun showDialog(msg: String) {
        // The OK button submits again with msgType 2, rereading the widgets at that moment instead
        // of keeping the values sent the first time.
        MessageDialog.show("提示", msg, "确定", "取消").setTitleTextInfo(
            TextInfo().setFontSize(15).setBold(true)
        ).setMessageTextInfo(TextInfo().setFontSize(14)).setOkButtonClickListener { _, _ ->
            setData(2)
            false
        }
    }

    /**
     * 设置预约设置信息
     */
    private fun setAppointmentSettingInfoData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A null result is skipped, so the screen keeps its current contents until real
                // settings arrive.
                viewModel.getAppointmentSettingData.collect { result ->
                    result?.let {
                        // Only "1" turns the switch on; any other value, including empty, turns it
                        // off. The switch flags below follow the same rule.
                        if (it.seminarSet == "1") {//是否允许段课自由预约
                            binding.mSwbAllowAppointment.isChecked = true
                        } else {
                            binding.mSwbAllowAppointment.isChecked = false
                        }
                        binding.mEtBeforeCourseTime.setText(it.seminarBefore) //段课自主预约提前分钟数

                        if (it.seminarDayslimit == "1") {//是否提前预约 1是 2否
                            binding.mSwbOnlyCourseInAdvanceSetting.isChecked = true
                        } else {
                            binding.mSwbOnlyCourseInAdvanceSetting.isChecked = false
                        }
                        val seminarMaxDays = it.seminarMaxDays //段课小班仅提前可预约天数
                        // The days field is written only when the loaded value is non-empty, so a
                        // blank value leaves the field as it was.
                        if (!isStrEmpty(seminarMaxDays)) {
                            binding.mEtBeforeDays.setText(seminarMaxDays)
                        }
                        if (it.seminarArranged == "1") {//是否允许微信代约
                            binding.mSwbWxOtherMember.isChecked = true
                        } else {
                            binding.mSwbWxOtherMember.isChecked = false
                        }
                        if (it.seminarOrderlimit == "1") {//是否每天固定时间段可预约 1是 2否
                            binding.mSwbEverydayCourseAppointment.isChecked = true
                        } else {
                            binding.mSwbEverydayCourseAppointment.isChecked = false
                        }
                        var seminarOrderlimitStartSh =
                            it.seminarOrderlimitStartSh //段课开始预约时间
                        // A blank start time shows 08:00 and a blank end time shows 20:00, and
                        // these defaults are then sent on save.
                        if (isStrEmpty(seminarOrderlimitStartSh)) {
                            binding.mTvCourseAppointmentStartTime.text = "08:00"
                        } else {
                            binding.mTvCourseAppointmentStartTime.text =
                                seminarOrderlimitStartSh
                        }
                        var seminarOrderlimitEndSh = it.seminarOrderlimitEndSh //段课结束预约时间
                        if (isStrEmpty(seminarOrderlimitEndSh)) {
                            binding.mTvCourseAppointmentEndTime.text = "20:00"
                        } else {
                            binding.mTvCourseAppointmentEndTime.text = seminarOrderlimitEndSh
                        }
                        if (it.seminarShowsize == "1") {
                            binding.mSwbWxPeopleNumber.isChecked = true//报名人数不对微信用户显示
                        } else {
                            binding.mSwbWxPeopleNumber.isChecked = false
                        }
                        // The raw value is always stored, but the label and minutes field change
                        // only for "1", "2" or "3"; any other value leaves them unchanged and is
                        // still sent back by setData.
                        mCancelType = it.seminarCancel //自主取消类型 1是开课前 2是开课后 3是课程结束后
                        when (mCancelType) {
                            "1" -> {
                                binding.mTvVoluntaryCancel.text = "开课前"
                                binding.mEtVoluntaryCancelTime.setText(it.seminarCancelMins1)
                            }
                            "2" -> {
                                binding.mTvVoluntaryCancel.text = "开课后"
                                binding.mEtVoluntaryCancelTime.setText(it.seminarCancelMins2)
                            }
                            "3" -> {
                                binding.mTvVoluntaryCancel.text = "课程结束后"
                                binding.mEtVoluntaryCancelTime.setText(it.seminarCancelMins3)
                            }
                        }

                        if (it.seminarSign == "1") {
                            binding.mSwbVoluntarySigIn.isChecked = true
                        } else {
                            binding.mSwbVoluntarySigIn.isChecked = false
                        }
                        mSignType = it.seminarSignType//自主签到类型 1是随时 2是课程结束前 3是自定义
                        // For type 3, the label is built from both extra values. For example,
                        // type4 10 and type3 30 read "…开始前10分钟内签到,结束后30分钟内签到". Types 1 and 2 leave
                        // mSignType3 and mSignType4 untouched.
                        when (mSignType) {
                            "1" -> {
                                binding.mTvVoluntarySigIn.text = "课程当天,会员可随时签到"
                            }
                            "2" -> {
                                binding.mTvVoluntarySigIn.text = "课程当天,会员可在课程结束前签到"
                            }
                            "3" -> {
                                mSignType3 = it.seminarSignType3
                                mSignType4 = it.seminarSignType4
                                binding.mTvVoluntarySigIn.text =
                                    "课程当天,会员可在课程开始前${mSignType4}分钟内签到,结束后${mSignType3}分钟内签到"
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 选择自主取消
     */
    private fun selectVoluntaryCancel() {
        // The three labels must stay identical to the strings the loader writes, because the
        // current label is passed in as the preselected option.
        val dialog = OptionPickerDialog()
        val data: List<String> = listOf(
            "开课前",
            "开课后",
            "课程结束后"
        )
        dialog.show(
            this,
            data,
            binding.mTvVoluntaryCancel.text.toString()
        ) { _, content: String ->
            when (content) {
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
            binding.mTvVoluntaryCancel.text = content
        }
    }

    /**
     * 选择每日开始预约时间
     */
    private fun selectStartTime(
        startTimeView: AppCompatTextView,
        endTimeView: AppCompatTextView
    ) {
        var time: TimeEntity? = null
        // Opens the picker at the shown time, for example "08:00" gives hour 8 and minute 0, or at
        // the current time when the label is blank.
        if (!isStrEmpty(startTimeView.text.toString())) {
            val split = startTimeView.text.toString().split(":")
            time = TimeEntity.target(split[0].toInt(), split[1].toInt(), 0)
        } else {
            time = TimeEntity.now()
        }
        // The picker moves in 5-minute steps, and the callback writes the hour and minute without
        // zero padding, for example 9:5.
        val dialog = TimeDialog()
        dialog.show(
            this,
            time!!,
            minuteStep = 5
        ) { hour, minute ->
            startTimeView.text = "$hour:$minute"
        }
    }

    /**
     * 选择每日结束预约时间
     */
    private fun selectEndTime(
        startTimeView: AppCompatTextView,
        endTimeView: AppCompatTextView
    ) {
        var time: TimeEntity? = null
        // Same parsing as selectStartTime, but it reads and updates the end time label.
        if (!isStrEmpty(endTimeView.text.toString())) {
            val split = endTimeView.text.toString().split(":")
            time = TimeEntity.target(split[0].toInt(), split[1].toInt(), 0)
        } else {
            time = TimeEntity.now()
        }
        val dialog = TimeDialog()
        dialog.show(
            this,
            time!!,
            minuteStep = 5
        ) { hour, minute ->
            endTimeView.text = "$hour:$minute"
        }
    }


    /**
     * 响应会员自主签到时间设置界面返回信息
     */
    private fun membershipIndependentSignInActivityResult() {
        // The callback acts only on RESULT_OK. Each extra is applied only when present, so a
        // missing one keeps its earlier value, and the label is then rebuilt with the same texts
        // the loader uses.
        mMembershipIndependentSignInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                intent?.let {
                    it.getStringExtra("signType")?.let { type -> mSignType = type }
                    it.getStringExtra("signType3")?.let { type -> mSignType3 = type }
                    it.getStringExtra("signType4")?.let { type -> mSignType4 = type }
                    when (mSignType) {
                        "1" -> {
                            binding.mTvVoluntarySigIn.text = "课程当天,会员可随时签到"
                        }
                        "2" -> {
                            binding.mTvVoluntarySigIn.text = "课程当天,会员可在课程结束前签到"
                        }
                        "3" -> {
                            binding.mTvVoluntarySigIn.text =
                                "课程当天,会员可在课程开始前${mSignType4}分钟内签到,结束后${mSignType3}分钟内签到"
                        }
                    }
                }
            }
        }
    }

    /**
     * 判断条件是否满足 满足返回true
     */
    private fun isNotEmpty(): Boolean {
        // The checks run in order and stop at the first blank field with a toast. The days field
        // is required only while mSwbOnlyCourseInAdvanceSetting is on, and the times and cancel
        // type are not checked.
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
