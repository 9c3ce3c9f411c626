/*
 * Shows a venue's SMS settings screen: an account panel with balance and usage counts, links to
 * recharge and sending history, and fourteen switches choosing which reminder messages go out.
 * Labels are built from course type names looked up at start. Any switch tap is handled in onClick
 * by gathering every switch's state into one map, which is passed to the view model's
 * setSmsRemindData. Two view model streams come back through collectors started in initData; they
 * fill in the account figures and turn on the switches whose codes arrive in msgCode.
 * getLayoutView has to run before the other methods, since it creates the binding they all use.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.shortmessagemanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityShortMessageManagementBinding
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 短信管理
 */
@AndroidEntryPoint(BaseActivity::class)
class ShortMessageManagementActivity : Hilt_ShortMessageManagementActivity(), SwitchButton.OnCheckedChangeListener {

    companion object {

        /**
         * Opens the screen with a bare Intent carrying no extras; everything shown is requested
         * from the view model after launch.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ShortMessageManagementActivity::class.java))
        }

    }

    /**
     * Resolved lazily by the viewModels delegate on first access and kept for this activity across
     * configuration changes, so requests and flows outlive a rotation.
     */
    val viewModel: ShortMessageManagementViewModel by viewModels()
    /**
     * Set only in getLayoutView; reading it earlier throws UninitializedPropertyAccessException,
     * so every other method relies on getLayoutView having run first.
     */
    lateinit var binding: ActivityShortMessageManagementBinding
    override fun getLayoutView(): View {
        binding = ActivityShortMessageManagementBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Builds the course-specific labels and wires all fourteen reminder switches, both as
     * checked-change targets and, together with the two record rows, as debounced click targets
     * handled in onClick.
     */
    override fun initView() {
        // courseId 1: group course, 2: private course
        val groupCourseName =
            AnotherCourseTypeNameUtils.instance.list.firstOrNull { it.courseId == 1 }?.courseName
        val privateCourseName =
            AnotherCourseTypeNameUtils.instance.list.firstOrNull { it.courseId == 2 }?.courseName
        // When no list entry matches, the name is null and the string template prints the word
        // null inside this label and every label below that uses the same name.
        binding.mTvMembershipGroupCourseNotice.text = "会员${groupCourseName}通知"
        binding.mTvGroupCourseSuccessRemindHint.text = "${groupCourseName}预约成功提醒"
        binding.mTvGroupCourseCancelRemindHint.text = "${groupCourseName}取消成功提醒"
        binding.mTvGroupCourseBeforeStartRemindHint.text = "${groupCourseName}开课前提醒"
        binding.mTvGroupCourseSwipeCardRemindHint.text = "${groupCourseName}刷卡提醒"
        binding.mTvGroupCourseSignInRemindHint.text = "${groupCourseName}签到提醒"
        binding.mTvGroupCourseLineUpRemindHint.text = "${groupCourseName}预约排队成功提醒"
        binding.mTvGroupCourseAutoCancelRemindHint.text = "${groupCourseName}人数不足自动取消提醒"
        binding.mTvMembershipPrivateCourseNotice.text = "会员${privateCourseName}通知"
        binding.mTvPrivateCourseSuccessRemindHint.text = "${privateCourseName}预约成功提醒"
        binding.mTvPrivateCourseCancelRemindHint.text = "${privateCourseName}取消成功提醒"
        binding.mTvPrivateCourseBeforeStartRemindHint.text = "${privateCourseName}开课前提醒"
        binding.mTvPrivateCourseSwipeCardRemindHint.text = "${privateCourseName}刷卡提醒"
        binding.mTvPrivateCourseSignInRemindHint.text = "${privateCourseName}签到提醒"
        binding.mTvCoachPrivateCourseSuccessRemindHint.text = "${privateCourseName}预约成功提醒"

        binding.mSwbGroupCourseSuccessRemind.setOnCheckedChangeListener(this)
        binding.mSwbGroupCourseLineUpRemind.setOnCheckedChangeListener(this)
        binding.mSwbGroupCourseCancelRemind.setOnCheckedChangeListener(this)
        binding.mSwbGroupCourseAutoCancelRemind.setOnCheckedChangeListener(this)
        binding.mSwbGroupCourseBeforeStartRemind.setOnCheckedChangeListener(this)
        binding.mSwbGroupCourseSwipeCardRemind.setOnCheckedChangeListener(this)
        binding.mSwbGroupCourseSignInRemind.setOnCheckedChangeListener(this)
        binding.mSwbPrivateCourseSuccessRemind.setOnCheckedChangeListener(this)
        binding.mSwbPrivateCourseCancelRemind.setOnCheckedChangeListener(this)
        binding.mSwbPrivateCourseBeforeStartRemind.setOnCheckedChangeListener(this)
        binding.mSwbPrivateCourseSwipeCardRemind.setOnCheckedChangeListener(this)
        binding.mSwbPrivateCourseSignInRemind.setOnCheckedChangeListener(this)
        binding.mSwbSendCardRemind.setOnCheckedChangeListener(this)
        binding.mSwbCoachPrivateCourseSuccessRemind.setOnCheckedChangeListener(this)

        // onClick branches on exactly these sixteen views, so a view added here also needs a
        // branch there, and a new switch needs an entry both in the map in onClick and in the
        // msgCode lookup.
        setOnDebouncedClickListener(
            binding.mStbSmsRechargeRecord,
            binding.mStbSmsSendingRecord,
            binding.mSwbGroupCourseSuccessRemind,
            binding.mSwbGroupCourseLineUpRemind,
            binding.mSwbGroupCourseCancelRemind,
            binding.mSwbGroupCourseAutoCancelRemind,
            binding.mSwbGroupCourseBeforeStartRemind,
            binding.mSwbGroupCourseSwipeCardRemind,
            binding.mSwbGroupCourseSignInRemind,
            binding.mSwbPrivateCourseSuccessRemind,
            binding.mSwbPrivateCourseCancelRemind,
            binding.mSwbPrivateCourseBeforeStartRemind,
            binding.mSwbPrivateCourseSwipeCardRemind,
            binding.mSwbPrivateCourseSignInRemind,
            binding.mSwbSendCardRemind,
            binding.mSwbCoachPrivateCourseSuccessRemind
        )
    }

    /**
     * Requests both data sets from the view model, then starts one collector per result stream;
     * the collectors, not these calls, update the screen.
     */
    override fun initData() {
        viewModel.getSmsRemindInfo()
        viewModel.getSmsAccountInfo()
        setSmsRemindInfoData()
        setSmsAccountInfoData()
    }

    override fun onClick(view: View) {
        // Base handling runs first, before the navigation or switch branches below.
        super.onClick(view)
        when (view) {
            binding.mStbSmsRechargeRecord -> SmsRechargeRecordActivity.start(this)
            binding.mStbSmsSendingRecord -> SmsSendRecordActivity.start(this)
            // Any switch tap resends the whole selection rather than just the toggled switch, so
            // the sent set always matches what all fourteen switches show at that moment.
            binding.mSwbGroupCourseSuccessRemind,
            binding.mSwbGroupCourseLineUpRemind,
            binding.mSwbGroupCourseCancelRemind,
            binding.mSwbGroupCourseAutoCancelRemind,
            binding.mSwbGroupCourseBeforeStartRemind,
            binding.mSwbGroupCourseSwipeCardRemind,
            binding.mSwbGroupCourseSignInRemind,
            binding.mSwbPrivateCourseSuccessRemind,
            binding.mSwbPrivateCourseCancelRemind,
            binding.mSwbPrivateCourseBeforeStartRemind,
            binding.mSwbPrivateCourseSwipeCardRemind,
            binding.mSwbPrivateCourseSignInRemind,
            binding.mSwbSendCardRemind,
            binding.mSwbCoachPrivateCourseSuccessRemind -> {
                // Keys run from "1" to "14" in the order the switches are checked below, and only
                // switched-on entries are added; e.g. with just group success and send-card on,
                // the map is {"1": "TUAN_SUCCESS", "13": "FAKA"}, and with every switch off an
                // empty map is still sent.
                val map = mutableMapOf<String, String>()
                if (binding.mSwbGroupCourseSuccessRemind.isChecked) {
                    map["1"] = "TUAN_SUCCESS"
                }
                if (binding.mSwbGroupCourseLineUpRemind.isChecked) {
                    map["2"] = "TUAN_HOUBU"
                }
                if (binding.mSwbGroupCourseCancelRemind.isChecked) {
                    map["3"] = "TUAN_QUXIAO"
                }
                if (binding.mSwbGroupCourseAutoCancelRemind.isChecked) {
                    map["4"] = "TUAN_RENSHU"
                }
                if (binding.mSwbGroupCourseBeforeStartRemind.isChecked) {
                    map["5"] = "TUAN_KAIKE"
                }
                if (binding.mSwbGroupCourseSwipeCardRemind.isChecked) {
                    map["6"] = "TUAN_SHUAKA"
                }
                if (binding.mSwbGroupCourseSignInRemind.isChecked) {
                    map["7"] = "TUAN_QIANDAO"
                }
                if (binding.mSwbPrivateCourseSuccessRemind.isChecked) {
                    map["8"] = "SK_SUCCESS"
                }
                if (binding.mSwbPrivateCourseCancelRemind.isChecked) {
                    map["9"] = "SK_QUXIAO"
                }
                if (binding.mSwbPrivateCourseBeforeStartRemind.isChecked) {
                    map["10"] = "SK_KAIKE"
                }
                if (binding.mSwbPrivateCourseSwipeCardRemind.isChecked) {
                    map["11"] = "SK_SHUAKA"
                }
                if (binding.mSwbPrivateCourseSignInRemind.isChecked) {
                    map["12"] = "SK_QIANDAO"
                }
                if (binding.mSwbSendCardRemind.isChecked) {
                    map["13"] = "FAKA"
                }
                if (binding.mSwbCoachPrivateCourseSuccessRemind.isChecked) {
                    map["14"] = "SK_SUCCESS_COACH"
                }
                viewModel.setSmsRemindData(map)
            }
        }
    }

    /**
     * Collects the account stream while the activity is at least CREATED; repeatOnLifecycle
     * cancels the collection when the lifecycle drops below that state and restarts it if it
     * returns. Null emissions are skipped.
     */
    private fun setSmsAccountInfoData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getSmsAccountInfoData.collect {
                    it?.let {
                        // SpanUtils applies setFontSize to the segment appended just before it, so
                        // only the unit 条 is set to 13dp while the number keeps the view's own
                        // size; e.g. a valX of 120 shows as 120 followed by a 13dp 条. The same
                        // pattern fills the expended count from total.
                        SpanUtils.with(binding.mTvSmsBalance).append(it.valX)
                            .append("条").setFontSize(ConvertUtils.dp2px(13f), false).create()
                        SpanUtils.with(binding.mTvSmsExpendCount).append(it.total)
                            .append("条").setFontSize(ConvertUtils.dp2px(13f), false).create()
                    }
                }
            }
        }
    }

    /**
     * Collects the remind stream under the same lifecycle rule as the account stream and maps each
     * returned code back to its switch.
     */
    private fun setSmsRemindInfoData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getSmsRemindInfoData.collect {
                    it?.run {
                        // Only the map's values are read; its keys are ignored. Each known code
                        // turns its switch on, codes that are absent leave their switch unchanged,
                        // and unrecognised codes match no branch and are skipped.
                        for (item in this.msgCode.values) {
                            when (item) {
                                "TUAN_SUCCESS" -> binding.mSwbGroupCourseSuccessRemind.isChecked = true
                                "TUAN_HOUBU" -> binding.mSwbGroupCourseLineUpRemind.isChecked = true
                                "TUAN_QUXIAO" -> binding.mSwbGroupCourseCancelRemind.isChecked = true
                                "TUAN_RENSHU" -> binding.mSwbGroupCourseAutoCancelRemind.isChecked = true
                                "TUAN_KAIKE" -> binding.mSwbGroupCourseBeforeStartRemind.isChecked = true
                                "TUAN_SHUAKA" -> binding.mSwbGroupCourseSwipeCardRemind.isChecked = true
                                "TUAN_QIANDAO" -> binding.mSwbGroupCourseSignInRemind.isChecked = true
                                "SK_SUCCESS" -> binding.mSwbPrivateCourseSuccessRemind.isChecked = true
                                "SK_QUXIAO" -> binding.mSwbPrivateCourseCancelRemind.isChecked = true
                                "SK_KAIKE" -> binding.mSwbPrivateCourseBeforeStartRemind.isChecked = true
                                "SK_SHUAKA" -> binding.mSwbPrivateCourseSwipeCardRemind.isChecked = true
                                "SK_QIANDAO" -> binding.mSwbPrivateCourseSignInRemind.isChecked = true
                                "FAKA" -> binding.mSwbSendCardRemind.isChecked = true
                                "SK_SUCCESS_COACH" -> binding.mSwbCoachPrivateCourseSuccessRemind.isChecked = true
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
    }


    data class FlowEventData(val txt: String)
}
