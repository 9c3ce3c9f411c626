/*
 * Loads the appointment settings for course id 1 from the view model, shows them in switches,
 * inputs and labels, lets the user change them, and sends them back on save. initView registers
 * the sign-in result launcher and wires the switches and clicks, and initData requests the
 * settings and starts collectors for the load and save replies. The cancel type and the three
 * sign-in values live in fields, not views, so loading, the picker, the sign-in screen result and
 * setData all read and write the same state. Save runs isNotEmpty, then setData(1), and a type-2
 * reply opens a confirm dialog that resends with setData(2).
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

@AndroidEntryPoint(AppActivity::class)
class GroupCourseAppointmentSettingActivity : Hilt_GroupCourseAppointmentSettingActivity(){
    /**
     * Assigned in getLayoutView; every listener, collector and setData reaches the views through
     * it.
     */
    lateinit var binding: ActivityGroupCourseAppointmentSettingBinding

    val viewModel: AppointmentSettingViewModel by viewModels()

    //会员自主签到
    private lateinit var mMembershipIndependentSignInLauncher: ActivityResultLauncher<Intent>
    //签到方式：1 课程当天随时签到 2 课程结束前签到 3 课程开始前(mLeagueSignType4)分钟内及结束后(mLeagueSignType3)分钟内签到
    var mLeagueSignType = ""
    /**
     * Both start empty and are filled only when loaded data has sign type "3" or the sign-in
     * screen returns them; setData sends them whatever the sign type is.
     */
    var mLeagueSignType3 = ""
    var mLeagueSignType4 = ""
    //取消设置：1 开课前 2 开课后 3 课程结束后
    var mLeagueCancelType = ""

    // 课程类型名称
    private var mCourseTypeName = ""

    companion object{
        //context：上下文对象
        fun start(context: Context){
            // No extras are passed; the screen fetches its own settings in initData.
            val intent = Intent(context, GroupCourseAppointmentSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        // The root returned here is the content view, so binding is ready before initView uses it.
        binding = ActivityGroupCourseAppointmentSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Registered first so the launcher exists before any click on the sign-in row can call
        // launch.
        membershipIndependentSignInActivityResult()

        // When no entry has courseId 1 or its name is null, mCourseTypeName stays empty and the
        // title and label show only their fixed text.
        val courseTypeNameBean = AnotherCourseTypeNameUtils.instance.list.firstOrNull { it.courseId == 1 }
        courseTypeNameBean?.let {
            it.courseName?.let {
                mCourseTypeName = it
            }
        }
        setTitle(mCourseTypeName + "预约设置")
        binding.mTvOnlyCourseInAdvanceSetting.text = ("仅" + mCourseTypeName + "提前预约设置")

        //仅yy开课前xx分钟可预约，未开启时不可预约
        binding.mSwbAllowAppointment.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            // Each switch listener only shows or hides its body; the inputs inside keep their
            // values and setData still reads and sends them when the switch is off.
            override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
                if (checked) {
                    binding.mLlAllowAppointmentBody.visibility = View.VISIBLE
                } else {
                    binding.mLlAllowAppointmentBody.visibility = View.GONE
                }
            }
        })
        //仅xx天可预约，否则可任意预约
        binding.mSwbOnlyCourseInAdvanceSetting.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
                if (checked) {
                    binding.mLlBeforeDaysBody.visibility = View.VISIBLE
                } else {
                    binding.mLlBeforeDaysBody.visibility = View.GONE
                }
            }
        })
        //每天开启课程预约，每天的xx:xx:xx到xx:xx:xx之间都可预约，如果关闭则所有时间都可预约
        binding.mSwbEverydayCourseAppointment.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
                if (checked) {
                    binding.mLlCourseAppointmentTimeBody.visibility = View.VISIBLE
                } else {
                    binding.mLlCourseAppointmentTimeBody.visibility = View.GONE
                }
            }
        })
        //会员自主签到-开课当天可在开课前xx分钟以及结束后xx分钟内签到
        binding.mSwbVoluntarySigIn.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
                if (checked) {
                    binding.mLlVoluntarySigInBody.visibility = View.VISIBLE
                } else {
                    binding.mLlVoluntarySigInBody.visibility = View.GONE
                }
            }
        })

        // mLlVoluntarySigInBody is both clickable here and hidden by the sign-in switch, so the
        // sign-in screen can only be opened while that switch is on.
        setOnClickListener(
            binding.mLlCourseAppointmentStartTimeBody, binding.mLlCourseAppointmentEndTimeBody, binding.mLlVoluntaryCancelBody,
            binding.mLlVoluntarySigInBody, binding.mBtnSave)
    }

    override fun initData() {

        // The 1 passed here is the same course id used for the name lookup in initView.
        viewModel.getAppointmentSetting(1)
        // Starts the collector that fills the form from the loaded settings.
        setAppointmentSettingInfoData()
        //保存
        setAppointmentSetting()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mLlCourseAppointmentStartTimeBody) {
            // Both time views are passed, but each picker only reads and writes its own view.
            selectStartTime(binding.mTvCourseAppointmentStartTime, binding.mTvCourseAppointmentEndTime)
        } else if (view == binding.mLlCourseAppointmentEndTimeBody) {
            selectEndTime(binding.mTvCourseAppointmentStartTime, binding.mTvCourseAppointmentEndTime)
        } else if (view == binding.mLlVoluntaryCancelBody) {
            selectVoluntaryCancel()
        } else if (view == binding.mLlVoluntarySigInBody) {
            // Sends the current sign-in values so the next screen can show them; its reply comes
            // back through the launcher set up in membershipIndependentSignInActivityResult.
            val intent = Intent(this, MembershipIndependentSignInActivity::class.java)
            intent.putExtra("signType", mLeagueSignType)
            intent.putExtra("signType3", mLeagueSignType3)
            intent.putExtra("signType4", mLeagueSignType4)
            mMembershipIndependentSignInLauncher.launch(intent)
        } else if (view == binding.mBtnSave) {
            if (isNotEmpty()) {
                // Type 1 is a normal save; type 2 is only sent after the user confirms the dialog.
                setData(1)
            }

        }
    }

    //1 正常保存 2 提示框确认后再次保存
    private fun setData(msgType: Int) {
        // Flags are strings: a checked switch gives "1", but an unchecked one gives "0" for
        // leagueSet, leagueArranged and leagueShowsize and "2" for leagueOrderlimit, leagueSign
        // and leagueDaysbefore. With every switch off and the days field empty, the request
        // carries leagueSet "0", leagueMaxDays "0", leagueOrderlimit "2", leagueSign "2",
        // leagueDaysbefore "2".
        var leagueSet = "0"
        if (binding.mSwbAllowAppointment.isChecked) {
            leagueSet = "1"
        }
        var leagueBefore = binding.mEtBeforeCourseTime.text.toString() //开课前分钟数不允许空
        var leagueMaxDays = binding.mEtBeforeDays.text.toString() //可提前天数允许空
        // An empty days field becomes "0", so the value sent is never blank even when the days
        // switch is off.
        if (isStrEmpty(binding.mEtBeforeDays.text.toString())) {
            leagueMaxDays = "0"
        }
        var leagueArranged = "0"
        if (binding.mSwbWxOtherMember.isChecked) {
            leagueArranged = "1"
        }
        // The starting "1" is always replaced by the if/else below.
        var leagueOrderlimit = "1"
        if (binding.mSwbEverydayCourseAppointment.isChecked) {
            leagueOrderlimit = "1"
        } else {
            leagueOrderlimit = "2"
        }
        // The time labels are sent exactly as shown, in the default form "08:00" or the picker
        // form such as "8:5".
        var leagueOrderlimits = binding.mTvCourseAppointmentStartTime.text.toString()
        var leagueOrderlimitx = binding.mTvCourseAppointmentEndTime.text.toString()
        // Taken from the field, which holds the loaded value or the last picker choice, not from
        // the label text.
        var leagueCancel = mLeagueCancelType
        var leagueCancelMins = binding.mEtVoluntaryCancelTime.text.toString()
        var leagueSign = "2"
        if (binding.mSwbVoluntarySigIn.isChecked) {
            leagueSign = "1"
        }
        var leagueSignType = mLeagueSignType

        var leagueShowsize = "0"//页面显示课程已预约人数
        if (binding.mSwbWxPeopleNumber.isChecked) {
            leagueShowsize = "1"
        }
        var leagueDaysbefore = "2"
        if (binding.mSwbOnlyCourseInAdvanceSetting.isChecked) {
            leagueDaysbefore = "1"
        }

        // Argument order matters: mLeagueSignType3 (minutes after end) comes before
        // mLeagueSignType4 (minutes before start).
        viewModel.setAppointmentGroupCourseSetting(leagueSet, leagueMaxDays, leagueBefore,
            leagueArranged, leagueOrderlimit, leagueOrderlimits, leagueOrderlimitx, leagueCancel,
            leagueCancelMins, leagueSign, leagueSignType, mLeagueSignType3, mLeagueSignType4, leagueShowsize,
            leagueDaysbefore, msgType)
    }

    /**
     * 设置预约设置
     */
    private fun setAppointmentSetting(){
        // repeatOnLifecycle(CREATED) keeps collecting until the activity is destroyed. Type 1
        // shows the message and closes the screen, type 2 asks for confirmation, and any other
        // type is ignored.
        lifecycleScope.launch{
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.setAppointmentSettingData.collect {
                    when(it.type){
                        1 ->{
                            toast(it.msg)
                            finish()
                        }
                        2 ->{
                            showDialog(it.msg)
                        }
                    }
                }
            }
        }
    }

    private fun showDialog(msg: String){
        // Only the OK button resends; the cancel button just closes the dialog and nothing is
        // saved.
        MessageDialog.show("提示", msg, "确定", "取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { _, _ ->
                setData(2)
                false
            }
    }

    /**
     * 获取预约设置的信息
     */
    private fun setAppointmentSettingInfoData(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.getAppointmentSettingData.collect{
                    // A null value is skipped, so the form keeps its layout defaults until real
                    // data arrives.
                    if (it != null) {
                        //预约设置
                        binding.mSwbAllowAppointment.isChecked = it.leagueSet == "1"
                        binding.mEtBeforeCourseTime.setText(it.leagueBefore)
                        binding.mSwbOnlyCourseInAdvanceSetting.isChecked = it.leagueDayslimit == "1"
                        // An empty leagueMaxDays leaves the days field as it is rather than
                        // clearing it.
                        if (!isStrEmpty(it.leagueMaxDays)) {
                            binding.mEtBeforeDays.setText(it.leagueMaxDays)
                        }
                        binding.mSwbWxOtherMember.isChecked = it.arranged == "1"

                        binding.mSwbEverydayCourseAppointment.isChecked = it.orderlimit == "1"
                        val timeStartStr = it.orderlimitStartSh
                        // Empty times fall back to "08:00" and "20:00", so the pickers always have
                        // text in "hour:minute" form to parse.
                        if (isStrEmpty(timeStartStr)) {
                            binding.mTvCourseAppointmentStartTime.text = "08:00"
                        } else {
                            binding.mTvCourseAppointmentStartTime.text = timeStartStr
                        }
                        val timeEndStr = it.orderlimitEndSh
                        if (isStrEmpty(timeEndStr)) {
                            binding.mTvCourseAppointmentEndTime.text = "20:00"
                        } else {
                            binding.mTvCourseAppointmentEndTime.text = timeEndStr
                        }
                        binding.mSwbWxPeopleNumber.isChecked = it.showsize == "1"

                        //取消设置
                        mLeagueCancelType = it.leagueCancel
                        when(mLeagueCancelType) {
                            "1" -> {
                                binding.mTvVoluntaryCancel.text = "开课前"
                                binding.mEtVoluntaryCancelTime.setText(it.leagueCancelMins1)
                            }
                            "2" -> {
                                binding.mTvVoluntaryCancel.text = "开课后"
                                binding.mEtVoluntaryCancelTime.setText(it.leagueCancelMins2)
                            }
                            "3" -> {
                                binding.mTvVoluntaryCancel.text = "课程结束后"
                                binding.mEtVoluntaryCancelTime.setText(it.leagueCancelMins3)
                            }
                        }

                        //自主签到
                        binding.mSwbVoluntarySigIn.isChecked = it.leagueSign == "1"
                        mLeagueSignType = it.leagueSignType
                        // Only type "3" copies leagueSignType3 and leagueSignType4; for types "1"
                        // and "2" those fields keep their earlier values.
                        when(mLeagueSignType) {
                            "1" -> {
                                binding.mTvVoluntarySigIn.text = "课程当天,会员可随时签到"
                            }
                            "2" -> {
                                binding.mTvVoluntarySigIn.text = "课程当天,会员可在课程结束前签到"
                            }
                            "3" -> {
                                mLeagueSignType3 = it.leagueSignType3
                                mLeagueSignType4 = it.leagueSignType4
                                binding.mTvVoluntarySigIn.text = "课程当天,会员可在课程开始前" + mLeagueSignType4 + "分钟内签到,结束后" + mLeagueSignType3 + "分钟内签到"
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 会员取消设置
     */
    private fun selectVoluntaryCancel() {
        // The label order maps to cancel types "1", "2", "3", and the current label text is passed
        // so the picker can start on the present choice.
        val list = listOf("开课前", "开课后", "课程结束后")
        OptionPickerDialog().show(this, list, binding.mTvVoluntaryCancel.text.toString()){ _, data ->
            when(data) {
                "开课前" -> {
                    mLeagueCancelType = "1"
                }
                "开课后" -> {
                    mLeagueCancelType = "2"
                }
                "课程结束后" -> {
                    mLeagueCancelType = "3"
                }

            }
            // The label is set to the picked text even if it matched none of the branches, in
            // which case mLeagueCancelType keeps its old value.
            binding.mTvVoluntaryCancel.text = data
        }
    }

    /**
     * 选择开课开始时间
     * @param startTimeView 开始时间
     * @param endTimeView 结束时间
     */
    private fun selectStartTime(startTimeView: AppCompatTextView, endTimeView: AppCompatTextView) {
        var start: TimeEntity? = null
        // Text is split on ":" and read as hour and minute, so "8:30" gives target(8, 30, 0);
        // empty text starts the picker at the current time.
        if (!isStrEmpty(startTimeView.text.toString())) {  //开始时间
            val list = startTimeView.text.toString().split(":")
            start = TimeEntity.target(list[0].toInt(), list[1].toInt(), 0)
        } else {
            start = TimeEntity.now()
        }

        // Minutes are offered in steps of 5, and the result is written without zero padding, so 8
        // and 5 become "8:5".
        TimeDialog().show(this, start!!, minuteStep = 5){ hour, minute ->
            startTimeView.text = "$hour:$minute"
        }
    }
    /**
     * 选择结束时间
     *  @param startTimeView 开始时间
     * @param endTimeView 结束时间
     */
    private fun selectEndTime(startTimeView: AppCompatTextView, endTimeView: AppCompatTextView) {
        var end: TimeEntity? = null
        if (!isStrEmpty(endTimeView.text.toString())) {  //结束时间
            val list = endTimeView.text.toString().split(":")
            // Same parsing as selectStartTime, for example "20:00" gives target(20, 0, 0).
            end = TimeEntity.target(list[0].toInt(), list[1].toInt(), 0)
        } else {
            end = TimeEntity.now()
        }

        TimeDialog().show(this, end!!, minuteStep = 5){ hour, minute ->
            endTimeView.text = "$hour:$minute"
        }
    }

    private fun membershipIndependentSignInActivityResult() {
        mMembershipIndependentSignInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK with data is used; a cancelled screen leaves all sign-in fields and
            // the label unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                val intent = it.data
                if (intent != null) {
                    val signType = intent.getStringExtra("signType")
                    // Each extra replaces its field only when present, so a reply without
                    // signType3 or signType4 keeps the loaded minutes.
                    signType?.run {
                        mLeagueSignType = signType
                    }
                    val signType3 = intent.getStringExtra("signType3")
                    signType3?.run {
                        mLeagueSignType3 = signType3
                    }
                    val signType4 = intent.getStringExtra("signType4")
                    signType4?.run {
                        mLeagueSignType4 = signType4
                    }

                    // Rebuilds the label the same way as loading does. For example, signType "3",
                    // signType3 "10" and signType4 "15" give "课程当天,会员可在课程开始前15分钟内签到,结束后10分钟内签到".
                    when(mLeagueSignType) {
                        "1" -> {
                            binding.mTvVoluntarySigIn.text = "课程当天,会员可随时签到"
                        }
                        "2" -> {
                            binding.mTvVoluntarySigIn.text = "课程当天,会员可在课程结束前签到"
                        }
                        "3" -> {
                            binding.mTvVoluntarySigIn.text = "课程当天,会员可在课程开始前" +
                                    mLeagueSignType4 + "分钟内签到,结束后" + mLeagueSignType3 + "分钟内签到"
                        }
                    }
                }
            }

        }
    }


    /**
     * The checks run in order and stop at the first failure with a toast. The advance-minutes and
     * cancel-minutes fields are always required, but the days field is only required while its
     * switch is on.
     */
    private fun isNotEmpty() : Boolean {
        if (isStrEmpty(binding.mEtBeforeCourseTime.text.toString())) {
            toast("请填写" + mCourseTypeName + "自主预约分钟数")
            return false
        }

        if (isStrEmpty(binding.mEtVoluntaryCancelTime.text.toString())) {
            toast("请填写" + mCourseTypeName + "自主取消不晚于分钟数")
            return false
        }

        if (binding.mSwbOnlyCourseInAdvanceSetting.isChecked) {
            // When the switch is off an empty field passes here, and setData then sends "0" for
            // it.
            if (isStrEmpty(binding.mEtBeforeDays.text.toString())) {
                toast("请填写可提前预约天数")
                return false
            }
        }

        return true
    }
}
