/*
 * Shows and edits the appointment settings for one course type, whose display name is looked up by
 * courseId 3 and built into the screen title and labels. On start it asks
 * AppointmentSettingViewModel for the settings with argument 4 and fills the switches, fields and
 * texts from the first flow it collects. Edits to the time range and the self-cancel type go
 * through picker dialogs, and the self-sign-in type is edited in
 * MembershipIndependentSignInActivity, whose result comes back through an activity result
 * launcher. Save checks the required fields and sends every value as strings with msgType 1. A
 * second flow reports the result: type 1 toasts and closes, and type 2 asks for confirmation and
 * resends with msgType 2.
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
 * Hilt generates Hilt_TeachingCourseAppointmentSettingActivity on top of AppActivity, so this
 * class extends the generated class and not AppActivity itself.
 */
@AndroidEntryPoint(AppActivity::class)
class TeachingCourseAppointmentSettingActivity : Hilt_TeachingCourseAppointmentSettingActivity() {

    /**
     * Assigned in getLayoutView, and every other method reads views through it, so any access
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityGroupCourseAppointmentSettingBinding

    val viewModel: AppointmentSettingViewModel by viewModels()

    /**
     * Registered in initView, because registerForActivityResult must be called before the activity
     * reaches STARTED.
     */
    private lateinit var mMembershipIndependentSignInLauncher: ActivityResultLauncher<Intent>

    /**
     * Stays empty when no entry has courseId 3 or that entry's name is null, so the title then
     * reads just "预约设置".
     */
    private var mCourseTypeName = ""

    // 自主签到类型
    var mSignType = ""
    /**
     * Minutes after the course ends within which members may sign in, as shown by the sign-in text
     * for type "3".
     */
    var mSignType3: String = ""
    /**
     * Minutes before the course starts within which members may sign in, the other half of that
     * type "3" text.
     */
    var mSignType4: String = ""

    // 自主取消类型
    var mCancelType = ""

    override fun getLayoutView(): View {
        binding = ActivityGroupCourseAppointmentSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        membershipIndependentSignInActivityResult()
        AnotherCourseTypeNameUtils.instance.list.apply {
            find {
                it.courseId == 3
            }?.let {
                it.courseName?.let {
                    mCourseTypeName = it
                }
            }
        }

        title = "${mCourseTypeName}预约设置"
        binding.mTvOnlyCourseInAdvanceSetting.text = "仅${mCourseTypeName}提前预约设置"

        // Each switch only shows or hides its body, and setData still sends the hidden fields'
        // values.
        binding.mSwbAllowAppointment.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.mLlAllowAppointmentBody.visibility =
                if (isChecked) View.VISIBLE else View.GONE
        }

        binding.mSwbOnlyCourseInAdvanceSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.mLlBeforeDaysBody.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        binding.mSwbEverydayCourseAppointment.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.mLlCourseAppointmentTimeBody.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        binding.mSwbVoluntarySigIn.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.mLlVoluntarySigInBody.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        // These five views are the ones that onClick dispatches on.
        setOnClickListener(
            binding.mLlCourseAppointmentStartTimeBody,
            binding.mLlCourseAppointmentEndTimeBody,
            binding.mLlVoluntaryCancelBody,
            binding.mLlVoluntarySigInBody,
            binding.mBtnSave
        )
    }

    /**
     * Requests the settings, then starts the collector that fills the screen and the one that
     * handles save results.
     */
    override fun initData() {
        viewModel.getAppointmentSetting(4)
        setAppointmentSettingInfoData()
        setAppointmentSetting()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mLlCourseAppointmentStartTimeBody -> {
                selectStartTime(
                    binding.mTvCourseAppointmentStartTime,
                    binding.mTvCourseAppointmentEndTime
                )
            }
            binding.mLlCourseAppointmentEndTimeBody -> {
                selectEndTime(
                    binding.mTvCourseAppointmentStartTime,
                    binding.mTvCourseAppointmentEndTime
                )
            }
            binding.mLlVoluntaryCancelBody -> {
                selectVoluntaryCancel()
            }
            binding.mLlVoluntarySigInBody -> {
                // Passes the current sign values so the sign-in screen can start from them, and
                // the edited values come back in membershipIndependentSignInActivityResult.
                val intent = Intent(this, MembershipIndependentSignInActivity::class.java)
                intent.putExtra("signType", mSignType)
                intent.putExtra("signType3", mSignType3)
                intent.putExtra("signType4", mSignType4)
                mMembershipIndependentSignInLauncher.launch(intent)
            }
            binding.mBtnSave -> {
                // isNotEmpty has already shown a toast for the first missing field, so nothing is
                // sent.
                if (!isNotEmpty()) {
                    return
                }
                // Sends msgType 1 for the first attempt, and showDialog sends msgType 2 after the
                // user confirms.
                setData(1)
            }
        }
    }

    /**
     * Switches become "1" or "0" for some fields and "1" or "2" for others. For example, allow
     * appointment on and everyday limit off give "1" and "2". An empty before-days field is sent
     * as "0", and the other texts are sent as they stand.
     */
    private fun setData(msgType: Int) {
        viewModel.setAppointmentTeachingCourseSetting(
            if (binding.mSwbAllowAppointment.isChecked) "1" else "0",
            if (isStrEmpty(binding.mEtBeforeDays.text.toString())) "0" else binding.mEtBeforeDays.text.toString(),
            binding.mEtBeforeCourseTime.text.toString(),
            if (binding.mSwbWxOtherMember.isChecked) "1" else "0",
            if (binding.mSwbEverydayCourseAppointment.isChecked) "1" else "2",
            binding.mTvCourseAppointmentStartTime.text.toString(),
            binding.mTvCourseAppointmentEndTime.text.toString(),
            mCancelType,
            binding.mEtVoluntaryCancelTime.text.toString(),
            if (binding.mSwbVoluntarySigIn.isChecked) "1" else "2",
            mSignType,
            mSignType3,
            mSignType4,
            if (binding.mSwbWxPeopleNumber.isChecked) "1" else "0",
            if (binding.mSwbOnlyCourseInAdvanceSetting.isChecked) "1" else "2",
            msgType
        )
    }

    /**
     * Types other than 1 and 2 are ignored.
     */
    private fun setAppointmentSetting() {
        lifecycleScope.launch {
            // The collection runs from CREATED until the activity is destroyed, so results still
            // arrive while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setAppointmentSettingData.collect {
                    when (it.type) {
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

    /**
     * Only the confirm button has a listener, and it resends the settings with msgType 2.
     * Returning false lets the dialog close as usual, and cancel just dismisses it.
     */
    private fun showDialog(msg: String) {
        MessageDialog.show("提示", msg, "确定", "取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { baseDialog, v ->
                setData(2)
                false
            }
    }

    /**
     * A null emission is skipped, so the fields keep their current values.
     */
    private fun setAppointmentSettingInfoData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getAppointmentSettingData.collect {
                    it?.let {
                        if (it.teachingSet == "1") {
                            binding.mSwbAllowAppointment.isChecked = true
                        } else {
                            binding.mSwbAllowAppointment.isChecked = false
                        }
                        binding.mEtBeforeCourseTime.setText(it.teachingBefore)
                        if (it.teachingDayslimit == "1") {
                            binding.mSwbOnlyCourseInAdvanceSetting.isChecked = true
                        } else {
                            binding.mSwbOnlyCourseInAdvanceSetting.isChecked = false
                        }
                        // An empty max-days value leaves the field as it was, and setData then
                        // sends "0" if the field is still empty.
                        if (!isStrEmpty(it.teachingMaxDays)) {
                            binding.mEtBeforeDays.setText(it.teachingMaxDays)
                        }
                        if (it.teachingArranged == "1") {
                            binding.mSwbWxOtherMember.isChecked = true
                        } else {
                            binding.mSwbWxOtherMember.isChecked = false
                        }
                        if (it.teachingOrderlimit == "1") {
                            binding.mSwbEverydayCourseAppointment.isChecked = true
                        } else {
                            binding.mSwbEverydayCourseAppointment.isChecked = false
                        }
                        // Empty start and end times from the server default to 08:00 and 20:00.
                        if (isStrEmpty(it.teachingOrderlimitStartSh)) {
                            binding.mTvCourseAppointmentStartTime.text = "08:00"
                        } else {
                            binding.mTvCourseAppointmentStartTime.text = it.teachingOrderlimitStartSh
                        }
                        if (isStrEmpty(it.teachingOrderlimitEndSh)) {
                            binding.mTvCourseAppointmentEndTime.text = "20:00"
                        } else {
                            binding.mTvCourseAppointmentEndTime.text = it.teachingOrderlimitEndSh
                        }
                        if (it.teachingShowsize == "1") {
                            binding.mSwbWxPeopleNumber.isChecked = true
                        } else {
                            binding.mSwbWxPeopleNumber.isChecked = false
                        }
                        // An unknown cancel type still overwrites mCancelType, but it leaves the
                        // label and minutes field unchanged.
                        mCancelType = it.teachingCancel
                        when (mCancelType) {
                            "1" -> {
                                binding.mTvVoluntaryCancel.text = "开课前"
                                binding.mEtVoluntaryCancelTime.setText(it.teachingCancelMins1)
                            }
                            "2" -> {
                                binding.mTvVoluntaryCancel.text = "开课后"
                                binding.mEtVoluntaryCancelTime.setText(it.teachingCancelMins2)
                            }
                            "3" -> {
                                binding.mTvVoluntaryCancel.text = "课程结束后"
                                binding.mEtVoluntaryCancelTime.setText(it.teachingCancelMins3)
                            }
                        }
                        if (it.teachingSign == "1") {
                            binding.mSwbVoluntarySigIn.isChecked = true
                        } else {
                            binding.mSwbVoluntarySigIn.isChecked = false
                        }
                        // Only type "3" copies the before and after minutes, so for types 1 and 2
                        // mSignType3 and mSignType4 keep their earlier values and are still sent
                        // on save.
                        mSignType = it.teachingSignType
                        when (mSignType) {
                            "1" -> {
                                binding.mTvVoluntarySigIn.text = "课程当天,会员可随时签到"
                            }
                            "2" -> {
                                binding.mTvVoluntarySigIn.text = "课程当天,会员可在课程结束前签到"
                            }
                            "3" -> {
                                mSignType3 = it.teachingSignType3
                                mSignType4 = it.teachingSignType4
                                // For example, teachingSignType4 "10" and teachingSignType3 "30"
                                // give "…开始前10分钟内签到,结束后30分钟内签到".
                                binding.mTvVoluntarySigIn.text = "课程当天,会员可在课程开始前${mSignType4}分钟内签到,结束后${mSignType3}分钟内签到"
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the picker preselected on the current label and maps the chosen label to cancel codes
     * "1", "2" or "3". It does not change the minutes field.
     */
    private fun selectVoluntaryCancel() {
        OptionPickerDialog().show(
            this,
            listOf("开课前", "开课后", "课程结束后"),
            binding.mTvVoluntaryCancel.text.toString()
        ) { pos, data ->
            when (data) {
                "开课前" -> mCancelType = "1"
                "开课后" -> mCancelType = "2"
                "课程结束后" -> {
                    mCancelType = "3"
                }
            }
            binding.mTvVoluntaryCancel.text = data
        }
    }

    private fun selectStartTime(
        mTvStartTime: AppCompatTextView,
        mTvEndTime: AppCompatTextView
    ) {
        // Expects text of the form hour:minute with integers on both sides. For example, "08:00"
        // gives target(8, 0, 0).
        val timeEntity = if (!isStrEmpty(mTvStartTime.text.toString())) {
            val timeValue = mTvStartTime.text.toString().split(":")
            TimeEntity.target(timeValue[0].toInt(), timeValue[1].toInt(), 0)
        } else {
            TimeEntity.now()
        }
        // The chosen time is written without zero padding, so 8 and 5 give "8:5". That text still
        // parses back, because each part goes through toInt.
        TimeDialog().show(this, timeEntity, minuteStep = 5) { hour, minute ->
            mTvStartTime.text = "$hour:$minute"
        }
    }

    private fun selectEndTime(
        mTvStartTime: AppCompatTextView,
        mTvEndTime: AppCompatTextView
    ) {
        // Same parsing as selectStartTime, but seeded from the end-time text.
        val timeEntity = if (!isStrEmpty(mTvEndTime.text.toString())) {
            val timeValue = mTvEndTime.text.toString().split(":")
            TimeEntity.target(timeValue[0].toInt(), timeValue[1].toInt(), 0)
        } else {
            TimeEntity.now()
        }
        TimeDialog().show(this, timeEntity, minuteStep = 5) { hour, minute ->
            mTvEndTime.text = "$hour:$minute"
        }
    }

    /**
     * Only RESULT_OK with a non-null Intent is used. Any missing extra keeps the previous value,
     * and the label is rebuilt with the same texts as in setAppointmentSettingInfoData.
     */
    private fun membershipIndependentSignInActivityResult() {
        mMembershipIndependentSignInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            val data = it.data
            if (it?.resultCode == RESULT_OK && data != null) {
                data.getStringExtra("signType")?.let {
                    mSignType = it
                }
                data.getStringExtra("signType3")?.let {
                    mSignType3 = it
                }
                data.getStringExtra("signType4")?.let {
                    mSignType4 = it
                }
                when (mSignType) {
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

    /**
     * Returns true when the required fields are filled. It checks the booking minutes, then the
     * cancel minutes, then the before-days field only if its switch is on, and stops at the first
     * empty one with a toast.
     */
    private fun isNotEmpty(): Boolean {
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

    companion object {
        /**
         * Starts the screen with no extras, because it loads everything itself through the view
         * model.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    TeachingCourseAppointmentSettingActivity::class.java
                )
            )
        }
    }
}
