/*
 * Loads, shows and saves a venue's points settings. initData asks the view model for the detail
 * list, and one collector maps each entry's codeName onto an input field, the clock-in switch or
 * the obtain-type row. The obtain type is held in mObtainIntegralType: the detail fills it,
 * ObtainIntegralSettingActivity's result can replace it, setObtainIntegralType shows it, and
 * saving sends it back. Saving checks the three clock-in fields only while the switch is on, then
 * passes every field as text to viewModel.setIntegralSetting. A second collector closes the screen
 * once the view model reports true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.integralsetting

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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityIntegralSettingBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 简述： 设置-积分设置
 */
@AndroidEntryPoint(AppActivity::class)
class IntegralSettingActivity : Hilt_IntegralSettingActivity() {
    /**
     * Assigned in getLayoutView, and every other method reads it, so reading it before inflation
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityIntegralSettingBinding
    /**
     * Registered in obtainIntegralSettingActivityResult from initView. Only the obtain-type row's
     * click launches it.
     */
    private lateinit var mObtainIntegralSettingLauncher: ActivityResultLauncher<Intent>
    /**
     * viewModels() scopes the view model to this activity, so it and its flows survive
     * configuration changes.
     */
    val viewModel: IntegralSettingViewModel by viewModels()

    /**
     * 获取积分类型
     */
    var mObtainIntegralType: String = ""

    companion object {
        /**
         * Starts the screen with no extras, because initData loads everything this screen shows.
         */
        fun start(context: Context) {
            val starter = Intent(context, IntegralSettingActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Inflates the binding here and returns its root for the base class to use as the content
     * view.
     */
    override fun getLayoutView(): View {
        binding = ActivityIntegralSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Registers the result launcher before any click can call launch on it.
        obtainIntegralSettingActivityResult()
        // The switch only toggles whether the three clock-in fields are enabled. Their text is
        // kept and is still sent on save while they are disabled.
        binding.mSwbClockInGift.setOnCheckedChangeListener { _, isChecked ->
            binding.mEtClockInGiftIntegral.isEnabled = isChecked
            binding.mEtContinuousGiftIntegral.isEnabled = isChecked
            binding.mEtWeChatShareGiftIntegral.isEnabled = isChecked
        }
        // Routes taps on the obtain-type row and the save button to onClick below.
        setOnDebouncedClickListener(
            binding.mStbObtainType,
            binding.mBtnSave
        )
    }

    override fun initData() {
        //获取设置-积分设置详情
        viewModel.getIntegralSettingDetail()
        // Each collector runs in its own coroutine, so the detail flow and the save-result flow
        // are observed independently.
        getIntegralSettingDetailData()
        setIntegralSetting()
    }


    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            //获取积分类型
            binding.mStbObtainType -> {
                // Passes the current type so the picker can start from it. The chosen value
                // returns through the launcher callback, not here.
                mObtainIntegralSettingLauncher.launch(
                    Intent(
                        this,
                        ObtainIntegralSettingActivity::class.java
                    ).putExtra("obtainIntegralType", mObtainIntegralType)
                )
            }
            binding.mBtnSave -> {
                // Checks run only while the switch is on. With it off, empty clock-in fields are
                // sent as empty strings.
                if (binding.mSwbClockInGift.isChecked) {
                    if (isStrEmpty(binding.mEtClockInGiftIntegral.text.toString())) {
                        toast("请输入打卡积分")
                        return
                    }
                    if (isStrEmpty(binding.mEtContinuousGiftIntegral.text.toString())) {
                        toast("请输入连续打卡7天积分")
                        return
                    }
                    if (isStrEmpty(binding.mEtWeChatShareGiftIntegral.text.toString())) {
                        toast("请输入微信分享送积分数")
                        return
                    }
                    // Parsed only after the emptiness checks. toIntOrNull gives null instead of
                    // throwing.
                    val sevenDaysIntegral =
                        binding.mEtContinuousGiftIntegral.text.toString().toIntOrNull()
                    val everyDayIntegral = binding.mEtClockInGiftIntegral.text.toString().toIntOrNull()
                    if (sevenDaysIntegral == null || everyDayIntegral == null) {
                        toast("请输入正确的积分")
                        return
                    }
                    // An equal value passes; only a seven-day amount strictly below the daily
                    // amount is rejected. Text that is non-empty but not an integer, for example
                    // "1.5", or a value beyond Int range, is rejected with a prompt above.
                    if (sevenDaysIntegral < everyDayIntegral) {
                        // Example: daily "5" and seven-day "3" stop here; daily "5" and seven-day
                        // "8" go on to save.
                        toast("连续打卡7天积分需大于每天打卡积分")
                        return
                    }
                }
                // Arguments go positionally as raw text, and the course and rule fields get no
                // check here. The switch is sent as "1" or "0", the same encoding that
                // "credit_set" uses when read back.
                viewModel.setIntegralSetting(
                    binding.mEtGroupCourseObtainIntegral.text.toString(),
                    binding.mEtPrivateCourseObtainIntegral.text.toString(),
                    binding.mEtTeachingCourseObtainIntegral.text.toString(),
                    binding.mEtSmallCourseObtainIntegral.text.toString(),
                    binding.mEtBoutiqueCourseObtainIntegral.text.toString(),
                    binding.mEtEvaluateObtainIntegral.text.toString(),
                    binding.mEtObtainIntegralRule.text.toString(),
                    binding.mEtUseIntegralRule.text.toString(),
                    if (binding.mSwbClockInGift.isChecked) "1" else "0",
                    binding.mEtClockInGiftIntegral.text.toString(),
                    binding.mEtContinuousGiftIntegral.text.toString(),
                    binding.mEtWeChatShareGiftIntegral.text.toString(),
                    mObtainIntegralType
                )
            }
        }
    }

    /**
     * 设置积分设置
     */
    private fun setIntegralSetting() {
        lifecycleScope.launch {
            // With CREATED, collection stays active until the activity is destroyed, so a result
            // can still close it while it is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setIntegralSettingData.collect {
                    // A false emission is ignored, and the screen stays open with the user's input
                    // intact.
                    if (it) {
                        toast("设置成功")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 获取设置-积分设置详情
     */
    private fun getIntegralSettingDetailData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emission is a whole list. Unlisted codeNames are skipped, a repeated
                // codeName leaves the last value, and fields without an entry keep their current
                // text.
                viewModel.getIntegralSettingDetailData.collect { data ->
                    data.forEach {
                        when (it.codeName) {
                            //团操
                            "league_reservation_point" -> {
                                binding.mEtGroupCourseObtainIntegral.setText(it.vall)
                            }
                            //私教
                            "private_reservation_point" -> {
                                binding.mEtPrivateCourseObtainIntegral.setText(it.vall)
                            }
                            //使用积分规则
                            "use_way" -> {
                                binding.mEtUseIntegralRule.setText(it.vall)
                            }
                            //小班
                            "smallclass_reservation_point" -> {
                                binding.mEtSmallCourseObtainIntegral.setText(it.vall)
                            }
                            //精品
                            "workshop_reservation_point" -> {
                                binding.mEtBoutiqueCourseObtainIntegral.setText(it.vall)
                            }
                            //评价
                            "comment_point" -> {
                                binding.mEtEvaluateObtainIntegral.setText(it.vall)
                            }
                            //教学
                            "teach_reservation_point" -> {
                                binding.mEtTeachingCourseObtainIntegral.setText(it.vall)
                            }
                            //获取积分类型
                            "appoint_credit_set" -> {
                                // Stored before the refresh call, because setObtainIntegralType
                                // reads the field, not a parameter.
                                mObtainIntegralType = it.vall
                                setObtainIntegralType()
                            }
                            //是否开启打卡赠送积分，0表示不开启
                            "credit_set" -> {
                                // Only exactly "0" turns the switch off; any other value,
                                // including an empty one, turns it on. Changing isChecked also
                                // fires the listener from initView, which sets the same enabled
                                // states.
                                if (it.vall == "0") {
                                    binding.mEtClockInGiftIntegral.isEnabled = false
                                    binding.mEtContinuousGiftIntegral.isEnabled = false
                                    binding.mEtWeChatShareGiftIntegral.isEnabled = false
                                    binding.mSwbClockInGift.isChecked = false
                                } else {
                                    binding.mSwbClockInGift.isChecked = true
                                    binding.mEtClockInGiftIntegral.isEnabled = true
                                    binding.mEtContinuousGiftIntegral.isEnabled = true
                                    binding.mEtWeChatShareGiftIntegral.isEnabled = true
                                }
                            }
                            //每天打卡赠送积分
                            "credit_one_sign" -> {
                                binding.mEtClockInGiftIntegral.setText(it.vall)
                            }
                            //连续打卡7天赠送积分
                            "credit_seven_sign" -> {
                                binding.mEtContinuousGiftIntegral.setText(it.vall)
                            }
                            //获得积分规则
                            "earn_way" -> {
                                binding.mEtObtainIntegralRule.setText(it.vall)
                            }
                            //微信分享赠送积分数
                            "credit_share" -> {
                                binding.mEtWeChatShareGiftIntegral.setText(it.vall)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置获取积分类型
     */
    fun setObtainIntegralType() {
        // Example: "2" sets the check-in label and, not being "0" or "1", takes the check-in
        // branch for course labels. An empty value shows the same label as "0" but still gets
        // check-in course labels. An unknown value such as "4" leaves the row's right text
        // unchanged.
        when (mObtainIntegralType) {
            "1" -> {
                binding.mStbObtainType.setRightText("仅会员自主预约获得积分")
            }
            "2" -> {
                binding.mStbObtainType.setRightText("签到获得积分")
            }
            "3" -> {
                binding.mStbObtainType.setRightText("仅会员自主签到获得积分")
            }
            else -> {
                if (mObtainIntegralType == "0" || isStrEmpty(mObtainIntegralType)) {
                    binding.mStbObtainType.setRightText("预约获得积分")
                }
            }
        }
        // Only "0" and "1" put the prefix before the course name. Every other value, including
        // empty, uses the check-in suffix after it.
        if (mObtainIntegralType == "0" || mObtainIntegralType == "1") {
            //遍历课程另类名称子项
            AnotherCourseTypeNameUtils.instance.list.forEach { childBean ->
                //设置对应课程名称
                when (childBean.courseId) {
                    //团操
                    1 -> {
                        // courseId 1 through 5 each picks one label. Other ids are skipped, and a
                        // label with no matching entry keeps its layout text.
                        binding.mTvGroupCourseName.text = "约" + childBean.courseName + "获得积分"
                    }
                    //私教
                    2 -> {
                        binding.mTvPrivateCourseName.text = "约" + childBean.courseName + "获得积分"
                    }
                    //教学
                    3 -> {
                        binding.mTvTeachingCourseName.text = "约" + childBean.courseName + "获得积分"
                    }
                    //小班
                    4 -> {
                        binding.mTvSmallCourseName.text = "约" + childBean.courseName + "获得积分"
                    }
                    //精品
                    5 -> {
                        binding.mTvBoutiqueCourseName.text = "约" + childBean.courseName + "获得积分"
                    }
                }
            }
        } else {
            //遍历课程另类名称子项
            AnotherCourseTypeNameUtils.instance.list.forEach { childBean ->
                //设置对应课程名称
                when (childBean.courseId) {
                    //团操
                    1 -> {
                        // Same id-to-label mapping as the branch above, so a change to one branch
                        // must also be made in the other.
                        binding.mTvGroupCourseName.text = childBean.courseName + "签到获得积分"
                    }
                    //私教
                    2 -> {
                        binding.mTvPrivateCourseName.text = childBean.courseName + "签到获得积分"
                    }
                    //教学
                    3 -> {
                        binding.mTvTeachingCourseName.text = childBean.courseName + "签到获得积分"
                    }
                    //小班
                    4 -> {
                        binding.mTvSmallCourseName.text = childBean.courseName + "签到获得积分"
                    }
                    //精品
                    5 -> {
                        binding.mTvBoutiqueCourseName.text = childBean.courseName + "签到获得积分"
                    }
                }
            }
        }
    }

    /**
     * 获取积分类型
     */
    private fun obtainIntegralSettingActivityResult() {
        // The Activity Result API requires registration before the activity reaches STARTED, which
        // is why this runs from initView.
        mObtainIntegralSettingLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled result, no data, or a missing extra leaves mObtainIntegralType and
                // the labels unchanged.
                if (it.resultCode == RESULT_OK) {
                    it.data?.let { data ->
                        data.getStringExtra("obtainIntegralType")?.let { type ->
                            mObtainIntegralType = type
                            // Refreshes the row text and the five course labels at once, because
                            // both depend on the new type.
                            setObtainIntegralType()
                        }
                    }
                }
            }
    }
}
