/*
 * Screen for a venue's general appointment rules, covering booking lead time, member-card no-show
 * penalties, cancel and no-show penalties, course sign-in, automatic course cancellation and room
 * clash limits. initData asks the view model for the stored settings and starts two flow
 * collectors. One collector fills the form and the private m* fields; the other reacts to save
 * results. Three sub-screens are opened through activity-result launchers, and each gets the
 * current m* values as extras and writes back what the user changed. Save reads the switches, edit
 * texts and m* fields into one setAppointmentGeneralSetting call. A type-2 reply asks the user to
 * confirm and then sends the same data again as type 2.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAppointmentGeneralSettingBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseAliaBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt builds the Hilt_ base class on top of AppActivity, and this entry point is what lets the
 * viewModels() delegate below supply an injected view model.
 */
@AndroidEntryPoint(AppActivity::class)
class AppointmentGeneralSettingActivity : Hilt_AppointmentGeneralSettingActivity() {
    lateinit var binding: ActivityAppointmentGeneralSettingBinding
    /**
     * The view model is created lazily on first access and tied to this activity's ViewModelStore.
     */
    val viewModel: AppointmentSettingViewModel by viewModels()
    /**
     * The binding is assigned only here, so any code that touches binding must run after the base
     * class has called getLayoutView.
     */
    override fun getLayoutView(): View {
        binding =
            ActivityAppointmentGeneralSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        /**
         * Opens this screen with no extras, because every value shown is loaded from the view
         * model in initData.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    AppointmentGeneralSettingActivity::class.java
                )
            )
        }
    }

    /**
     * Filled in initView from the alias entry with courseId 2. It stays "" if no such entry
     * exists, and it is later placed into the auto-cancel summary text.
     */
    var mPrivateCourseName: String = "" //一对一名称
    /**
     * The three launchers are registered here, before any click can call launch on their lateinit
     * fields. The course aliases are then read to build the header label.
     */
    override fun initView() {
        dateCardPunishmentActivityResult()
        courseSignInActivityResult()
        courseCancelActivityResult()
        // Finds the first alias entry with courseId 1. Its name becomes the regular-course name
        // shown in the header.
        var courseBean: CourseAliaBean? = null
        for (bean in AnotherCourseTypeNameUtils.instance.list) {
            if (bean.courseId == 1) {
                courseBean = bean
                break
            }
        }
        val mCommonCourseName = courseBean?.courseName //常规课名称
        // Takes the name of the first entry with courseId 2 and stops there. A null name leaves
        // mPrivateCourseName unchanged.
        for (courseAliaBean in AnotherCourseTypeNameUtils.instance.list) {
            if (courseAliaBean.courseId == 2) {
                courseAliaBean.courseName?.let {
                    mPrivateCourseName = it
                }
                break
            }
        }
        binding.mTvGeneralSetting.text = "通用设置（${mCommonCourseName}及${mPrivateCourseName}一致）"
        // These rows and the save button use the debounced listener, so quick double taps do not
        // open a sub-screen twice or save twice. Both paths end in onClick.
        setOnDebouncedClickListener(binding.mLlDateCardFailKeepAppointmentBody,
            binding.mLlCourseSignInBody, binding.mLlCourseAutoCancelBody, binding.mBtnSave)
        // The three card-type switches use the plain click listener. Their handlers in onClick
        // keep the master switch consistent with them.
        setOnClickListener(
            binding.mSwbNumberCardPunishment, binding.mSwbDateCardPunishment,
            binding.mSwbStoredValueCardPunishment
        )
        // The master switch drives the three card-type switches. Turning it on checks all three
        // and shows their container; turning it off hides the container and unchecks all three.
        // Because of this, the loader must set the card bits after it sets this switch.
        binding.mSwbMemberCardFailKeepAppointmentPunishment.setOnCheckedChangeListener { button, isChecked ->
            when (isChecked) {
                true -> {
                    binding.mSwbNumberCardPunishment.setChecked(true)
                    binding.mSwbDateCardPunishment.setChecked(true)
                    binding.mSwbStoredValueCardPunishment.setChecked(true)
                    binding.mLlMemberCardFailKeepAppointmentPunishmentBody.visibility =View.VISIBLE

                }
                else ->{
                    binding.mLlMemberCardFailKeepAppointmentPunishmentBody.visibility =View.GONE
                    binding.mSwbNumberCardPunishment.setChecked(false)
                    binding.mSwbDateCardPunishment.setChecked(false)
                    binding.mSwbStoredValueCardPunishment.setChecked(false)
                }

            }
        }

        // The room clash hint is shown only while the clash limit switch is on. The loader sets
        // the switch and the hint together so they match on first display.
        binding.mSwbRoomClash.setOnCheckedChangeListener { button, isChecked ->
            when (isChecked) {
                true -> {
                    binding.mTvRoomClashHint.visibility = View.VISIBLE
                }
                else -> {
                    binding.mTvRoomClashHint.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Requests settings with argument 6, then starts the loader collector and the save result
     * collector. Both collect within repeatOnLifecycle on lifecycleScope.
     */
    override fun initData() {
        viewModel.getAppointmentSetting(6)
        setAppointmentSettingInfoData()
        setAppointmentSetting()
    }

    /**
     * super.onClick runs first so the base class can handle the click, and then the view is
     * matched against the bound widgets.
     */
    override fun onClick(view: View) {
        super.onClick(view)

        when (view) {
            // Sends the five stored penalty values to the cancel and no-show penalty screen. Its
            // result comes back in the callback registered by dateCardPunishmentActivityResult,
            // under the same extra keys.
            binding.mLlDateCardFailKeepAppointmentBody -> {
                //跳转到爽约和违约取消行为惩罚
                mDateCardPunishmentLauncher.launch(
                    Intent(
                        this,
                        DateCardFailKeepAppointmentPunishmentActivity::class.java
                    ).apply {
                        putExtra("missPunishMode", mMissPunishMode)
                        putExtra("missNums2", mMissNums2)
                        putExtra("limitCycle2", mLimitCycle2)
                        putExtra("missNums", mMissNums)
                        putExtra("limitCycle", mLimitCycle)
                    })
            }
            // Sends the current sign-in mode and auto sign-in minutes. The answer is read back in
            // courseSignInActivityResult.
            binding.mLlCourseSignInBody -> {
                //课程签到
                mCourseSigInLauncher.launch(
                    Intent(
                        this,
                        CourseSignInGeneralSettingActivity::class.java
                    ).apply {
                        putExtra("courseSignSet", mCourseSignSet)
                        putExtra("courseSignAutoTime", mCourseSignAutoTime)
                    })

            }
            // Sends the three auto-cancel values. The answer is read back in
            // courseCancelActivityResult, which also rebuilds the summary text.
            binding.mLlCourseAutoCancelBody -> {
                //课程自动取消
                mCourseCancelLauncher.launch(
                    Intent(
                        this,
                        CourseCancelSettingActivity::class.java
                    ).apply {
                        putExtra("courseAutoCancelSet",mCourseAutoCancelSet)
                        putExtra("courseAutoDeficiencyPeople",mCourseAutoDeficiencyPeople)
                        putExtra("courseAutoCancelTime",mCourseAutoCancelTime)
                    })

            }
            // When this click leaves all three card-type switches off, the master switch is turned
            // off and the container is hidden. If any switch is still on, nothing changes. The two
            // branches below repeat the same check for the other switches.
            binding.mSwbNumberCardPunishment -> {

                when (binding.mSwbNumberCardPunishment.isChecked) {

                    false -> when (binding.mSwbDateCardPunishment.isChecked) {

                        false -> when (binding.mSwbStoredValueCardPunishment.isChecked) {

                            false -> {
                                binding.mSwbMemberCardFailKeepAppointmentPunishment.setChecked(false)
                                binding.mLlMemberCardFailKeepAppointmentPunishmentBody.visibility =
                                    View.GONE
                            }
                            else -> {}
                        }
                        else -> {}
                    }
                    else -> {}
                }

            }
            // Same all-off check as the number card branch, reached through the date card switch.
            binding.mSwbDateCardPunishment -> {

                when (binding.mSwbNumberCardPunishment.isChecked) {

                    false -> when (binding.mSwbDateCardPunishment.isChecked) {

                        false -> when (binding.mSwbStoredValueCardPunishment.isChecked) {

                            false -> {
                                binding.mSwbMemberCardFailKeepAppointmentPunishment.setChecked(false)
                                binding.mLlMemberCardFailKeepAppointmentPunishmentBody.visibility =
                                    View.GONE
                            }
                            else -> {}
                        }
                        else -> {}
                    }
                    else -> {}
                }
            }
            // Same all-off check, reached through the stored-value card switch.
            binding.mSwbStoredValueCardPunishment -> {

                when (binding.mSwbNumberCardPunishment.isChecked) {

                    false -> when (binding.mSwbDateCardPunishment.isChecked) {

                        false -> when (binding.mSwbStoredValueCardPunishment.isChecked) {

                            false -> {
                                binding.mSwbMemberCardFailKeepAppointmentPunishment.setChecked(false)
                                binding.mLlMemberCardFailKeepAppointmentPunishmentBody.visibility =
                                    View.GONE
                            }
                            else -> {}
                        }
                        else -> {}
                    }
                    else -> {}
                }
            }
            // When the member-card penalty is on, both of its count fields must be filled in
            // before saving. Either one empty shows a toast and returns without calling setData.
            binding.mBtnSave -> {
                when (binding.mSwbMemberCardFailKeepAppointmentPunishment.isChecked) {
                    //是否开启会员卡失约惩罚
                    true -> {
                        when (isStrEmpty(binding.mEtCancelCount.getText().toString())) {
                            true -> {
                                toast("请填写会员卡失约惩罚取消次数")
                                return
                            }
                            else -> {}
                        }
                        when (isStrEmpty(binding.mEtNotAutonomouslyAppointmentCount.getText().toString())) {
                            true -> {
                                toast("请填写会员卡失约惩罚不能自主约课天数")
                                return
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
               // Type 1 is the first save attempt. A type-2 reply from the view model leads to
               // showDialog, which resends as type 2.
               setData(1)
            }
        }
    }

    /**
     * Collects every setting into strings and passes them, with type, to
     * setAppointmentGeneralSetting. The values from the three sub-screens are passed as held in
     * the m* fields, whether they came from the loader or from a sub-screen result.
     */
    private fun setData(type:Int){
        // Builds a three-character mask in the order number card, date card, stored-value card.
        // For example, number on, date off and stored-value on gives "101". With the master switch
        // off the mask is always "000".
        val statuslStringBuilder = StringBuilder()
        when (binding.mSwbMemberCardFailKeepAppointmentPunishment.isChecked) {
            true -> {
                when (binding.mSwbNumberCardPunishment.isChecked) {
                    true -> {
                        statuslStringBuilder.append("1")
                    }
                    else ->{
                        statuslStringBuilder.append("0")
                    }
                }
                when (binding.mSwbDateCardPunishment.isChecked) {
                    true -> {
                        statuslStringBuilder.append("1")
                    }
                    else ->{
                        statuslStringBuilder.append("0")
                    }
                }
                when (binding.mSwbStoredValueCardPunishment.isChecked) {
                    true -> {
                        statuslStringBuilder.append("1")
                    }
                    else ->{
                        statuslStringBuilder.append("0")
                    }
                }
            }
            else ->{
                statuslStringBuilder.append("000")
            }
        }
        // An empty lead-time field is sent as "0". Any other text is sent exactly as typed.
        val maxDays = when (isStrEmpty(binding.mEtAdvanceDays.getText().toString())) {
            true -> "0"
            else -> binding.mEtAdvanceDays.getText().toString()
        } //最多可提前多少天预约
        val missPunishMode = mMissPunishMode; /* 忘取消/爽约播撒 */
        val missNums = mMissNums; /* 取消/爽约次数*/
        val limitCycle = mLimitCycle; /* 限制自主预约周期*/
        val missNums2 = mMissNums2; /* 取消/爽约扣减天数*/
        val limitCycle2 = mLimitCycle2  /* 扣减周期*/
        val courseSignSet = mCourseSignSet;  /*课程签到方式*/
        val courseSignAutoTime = mCourseSignAutoTime  /*自动签到时长*/
        val courseRoomRepeat = when (binding.mSwbRoomClash.isChecked) {
            true -> "1"
            else -> "0"
        } /* 场地是否排课冲突限制*/
        // With the master switch off, both penalty counts are sent as "0" whatever the edit texts
        // hold. This matches the loader, which treats two "0" values as switched off.
        val poDishonorMissNums = when (binding.mSwbMemberCardFailKeepAppointmentPunishment.isChecked) {
            true -> binding.mEtCancelCount.getText().toString()
            else -> "0"
        } /* 会员卡失约惩罚取消约课总次数:*/
        val poDishonorLimitCycle = when (binding.mSwbMemberCardFailKeepAppointmentPunishment.isChecked) {
            true -> binding.mEtNotAutonomouslyAppointmentCount.getText().toString()
            else -> "0"
        }   /* 会员卡失约惩罚限制自主预约周期:*/
        val appointCardSet = statuslStringBuilder.toString()   /* 会员卡失约惩罚适用卡型:*/
        val courseAutoCancelSet = mCourseAutoCancelSet;  /*课程自动取消*/
        val courseAutoDeficiencyPeople = mCourseAutoDeficiencyPeople;  /*课程自动取消*/
        val courseAutoCancelTime = mCourseAutoCancelTime;  /*课程自动取消*/
        viewModel.setAppointmentGeneralSetting(maxDays,missPunishMode,missNums,limitCycle,missNums2,limitCycle2,
            courseSignSet,courseSignAutoTime,courseRoomRepeat,poDishonorMissNums,poDishonorLimitCycle,appointCardSet,
            courseAutoCancelSet,courseAutoDeficiencyPeople,courseAutoCancelTime,type)
    }

    /**
     * These five penalty values are set by the loader and by the penalty screen's result. Each one
     * keeps its old value if the returned extra is missing.
     */
    private  var mMissPunishMode: String = ""  //忘取消/爽约播撒
    private  var mMissNums2: String = ""  //取消/爽约扣减次数
    private  var mLimitCycle2: String = ""  //限制自主预约周期
    private  var mMissNums: String= ""  //取消/爽约次数
    private  var mLimitCycle: String = ""  //限制自主预约周期
    private  var mCourseSignSet: String = ""  //课程签到方式
    private  var mCourseSignAutoTime: String = ""  //自动签到时长
    /**
     * Registers the callback for the penalty screen. A cancelled result or a null intent leaves
     * every field and label unchanged.
     */
    private fun dateCardPunishmentActivityResult() {
        mDateCardPunishmentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                if (data != null) { //取消/爽约行为惩罚
                    data.getStringExtra("missPunishMode")?.let {
                        mMissPunishMode = it
                    }
                    data.getStringExtra("missNums2")?.let {
                        mMissNums2 = it
                    }
                    data.getStringExtra("limitCycle2")?.let {
                        mLimitCycle2 = it
                    }             //取消 / 爽约行为惩罚
                    data.getStringExtra("missNums")?.let {
                        mMissNums = it
                    }
                    data.getStringExtra("limitCycle")?.let {
                        mLimitCycle = it
                    }
                    // A mode of "0" means limit self-booking. Any other value, including "", is
                    // shown as deducting days, the same rule the loader uses.
                    when(mMissPunishMode =="0"){
                        //限制自主预约
                        true ->   binding.mTvDateCardFailKeepAppointment.setText("限制自主预约")

                        //扣减天数
                        else ->   binding.mTvDateCardFailKeepAppointment.setText("扣减天数")

                    }
                }
            }
        }
    }

    /**
     * Registers the callback for the sign-in screen. Minutes are read before the mode so the auto
     * sign-in text uses the new value.
     */
    private fun courseSignInActivityResult() {
        mCourseSigInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                if (data != null) {
                    data.getStringExtra("courseSignAutoTime")?.let {
                        mCourseSignAutoTime = it
                    } //课程签到
                    data.getStringExtra("courseSignSet")?.let {
                        mCourseSignSet = it
                        // "1" means manual sign-in. Anything else shows the auto sign-in text, for
                        // example "15" minutes inside the sentence.
                        when(it=="1"){
                            true ->  binding.mTvCourseSignIn.setText("手动签到")
                            else ->  binding.mTvCourseSignIn.setText("自动签到,课程结束后${mCourseSignAutoTime}分钟未签到会员会自动签到")
                        }
                    }
                }
            }
        }
    }
    /**
     * These three launchers are assigned only in the register methods called from initView.
     * Launching one before that would throw UninitializedPropertyAccessException.
     */
    private lateinit var   mDateCardPunishmentLauncher : ActivityResultLauncher<Intent>  //取消和失约惩罚
    private lateinit var   mCourseSigInLauncher : ActivityResultLauncher<Intent>  //课程签到
    private lateinit var   mCourseCancelLauncher :ActivityResultLauncher<Intent>
    /**
     * These three are filled by the loader and by the auto-cancel screen result, and setData sends
     * them unchanged.
     */
    private  var mCourseAutoCancelSet: String  = ""      //课程自动取消
    private  var mCourseAutoDeficiencyPeople: String  = ""       //课程自动取消
    private  var mCourseAutoCancelTime: String  = ""        //课程自动取消
    /**
     * Registers the callback for the auto-cancel screen. A missing extra keeps its old value, and
     * the summary is rebuilt from all three fields afterwards.
     */
    private fun courseCancelActivityResult() {
        mCourseCancelLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                if (data != null) {
                    data.getStringExtra("courseAutoCancelSet")?.let {
                        mCourseAutoCancelSet = it
                    }
                    data.getStringExtra("courseAutoDeficiencyPeople")?.let {
                        mCourseAutoDeficiencyPeople = it
                    }
                    data.getStringExtra("courseAutoCancelTime")?.let {
                        mCourseAutoCancelTime = it
                    }
                    // When the feature is on ("1"), the summary names the private course type and
                    // includes the minimum head count and the minutes before class. For example, 3
                    // and 60 give a sentence with "3人" and "60分钟". Any other value shows the
                    // closed label.
                    when(mCourseAutoCancelSet == "1"){
                        true ->binding.mTvCourseAutoCancel.setText("已开启,非${mPrivateCourseName}课程,每节课预约人数不足${mCourseAutoDeficiencyPeople}人," +
                                "提前${mCourseAutoCancelTime}分钟自动取消")
                        else ->binding.mTvCourseAutoCancel.setText("已关闭")
                    }
                }
            }
        }
    }

    /**
     * Handles save replies. Type 1 shows the message and closes the screen; type 2 opens a
     * confirmation dialog. Other types are ignored.
     */
    private fun setAppointmentSetting(){
        lifecycleScope.launch {
            // Collection starts once the lifecycle reaches CREATED and is cancelled when the
            // activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setAppointmentSettingData.collect { event ->
                    when (event.type) {
                        1 -> {
                            toast(event.msg)
                            finish()
                        }
                        2 ->{
                            showDialog(event.msg)
                        }

                    }
                }
            }
        }
    }

    /**
     * Shows the server message with OK and cancel buttons. OK calls setData(2), which rebuilds the
     * payload from the current form and m* fields rather than reusing the first attempt.
     */
    private  fun showDialog(msg:String){
        MessageDialog.show("提示", msg, "确定", "取消").apply {
            titleTextInfo=TextInfo().setFontSize(15).setBold(true)
            messageTextInfo=TextInfo().setFontSize(14)
            setOkButtonClickListener { dialog, v ->
                setData(2)
                false
            }
        }
    }


    /**
     * Copies a loaded settings result into the form and the m* fields. A null value, which the
     * flow may hold before anything loads, is skipped.
     */
    private fun setAppointmentSettingInfoData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getAppointmentSettingData.collect { result ->
                    if (result == null) return@collect
                    binding.mEtAdvanceDays.setText(result.maxDays)
                    // 取消、爽约次数，限制自主预约周期
                    mMissNums = result.missNums
                    mLimitCycle = result.limitCycle
                    // 扣减天数，周期
                    mMissNums2 = result.missNums2
                    mLimitCycle2 = result.limitCycle2
                    // 取消、爽约行为惩罚
                    mMissPunishMode = result.missPunishMode

                    // Same mode label rule as the penalty screen callback: "0" limits
                    // self-booking, and anything else deducts days.
                    if (mMissPunishMode == "0"){
                        binding.mTvDateCardFailKeepAppointment.setText("限制自主预约")
                    }else{
                        binding.mTvDateCardFailKeepAppointment.setText("扣减天数")
                    }

                    // 会员卡失约惩罚
                    val poDishonorMissNums = result.cardMissNums
                    val poDishonorLimitCycle = result.cardLimitCycle

                    // The member-card penalty counts as off when both counts are "0" or when
                    // either one is empty. For example, "3" and "0" turns it on. The master switch
                    // is set here, before the card bits, so the bits below overwrite anything its
                    // listener did.
                    if ((poDishonorMissNums == "0" && poDishonorLimitCycle == "0") || isStrEmpty(poDishonorMissNums) || isStrEmpty(poDishonorLimitCycle)){
                        binding.mSwbMemberCardFailKeepAppointmentPunishment.isChecked = false
                        binding.mLlMemberCardFailKeepAppointmentPunishmentBody.visibility = View.GONE
                    }else{
                        binding.mSwbMemberCardFailKeepAppointmentPunishment.isChecked = true
                        binding.mLlMemberCardFailKeepAppointmentPunishmentBody.visibility = View.VISIBLE
                    }

                    // An empty count is shown as "0". Otherwise the loaded text is shown as is.
                    if (isStrEmpty(poDishonorMissNums)){
                        binding.mEtCancelCount.setText("0")
                    }else{
                        binding.mEtCancelCount.setText(poDishonorMissNums)
                    }

                    if (isStrEmpty(poDishonorLimitCycle)){
                        binding.mEtNotAutonomouslyAppointmentCount.setText("0")
                    }else{
                        binding.mEtNotAutonomouslyAppointmentCount.setText(poDishonorLimitCycle)
                    }

                    val cardType = result.cancelCardTypes
                    // 会员卡失约惩罚适用卡型
                    val appointCardBit0: String = cardType.getOrElse(0) { '0' }.toString()
                    val appointCardBit1: String = cardType.getOrElse(1) { '0' }.toString()
                    val appointCardBit2: String = cardType.getOrElse(2) { '0' }.toString()

                    if (appointCardBit0 == "1"){
                        binding.mSwbNumberCardPunishment.isChecked = true
                    }else{
                        binding.mSwbNumberCardPunishment.isChecked = false
                    }

                    if (appointCardBit1 == "1"){
                        binding.mSwbDateCardPunishment.isChecked = true
                    }else{
                        binding.mSwbDateCardPunishment.isChecked = false
                    }

                    if (appointCardBit2 == "1"){
                        binding.mSwbStoredValueCardPunishment.isChecked = true
                    }else{
                        binding.mSwbStoredValueCardPunishment.isChecked = false
                    }

                    // 课程签到方式
                    mCourseSignSet = result.courseSignSet
                    // 自动签到时长
                    mCourseSignAutoTime = result.courseSignAutoTime
                    // Uses the same sign-in rule as the sub-screen callback, so the label looks
                    // the same whether it came from loading or from editing.
                    when(mCourseSignSet == "1"){
                        true -> binding.mTvCourseSignIn.setText("手动签到")
                        else -> binding.mTvCourseSignIn.setText("自动签到,课程结束后${mCourseSignAutoTime}分钟未签到会员会自动签到")
                    }
                    /*** 课程自动取消 */
                    mCourseAutoCancelSet = result.courseAutoCancelSet
                    mCourseAutoDeficiencyPeople = result.courseAutoDeficiencyPeople
                    mCourseAutoCancelTime = result.courseAutoCancelTime

                    // Uses the same summary rule as the auto-cancel callback. It relies on
                    // mPrivateCourseName, which initView filled before this collector started.
                    when(mCourseAutoCancelSet == "1"){
                        true -> binding.mTvCourseAutoCancel.setText("已开启,非${mPrivateCourseName}课程,每节课预约人数不足${mCourseAutoDeficiencyPeople}人," +
                                "提前${mCourseAutoCancelTime}分钟自动取消")
                        else -> binding.mTvCourseAutoCancel.setText("已关闭")
                    }
                     // Only "0" turns the clash limit off. Any other value, including "", turns it
                     // on and shows the hint.
                     if ( result.courseRoomRepeat == "0") {
                        binding.mSwbRoomClash.isChecked = false
                        binding.mTvRoomClashHint.setVisibility(View.GONE)
                    }else{
                        binding.mSwbRoomClash.isChecked = true
                        binding.mTvRoomClashHint.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }

}
