/*
 * Shows five on/off settings for how the member terminal displays scheduled courses, and lets the
 * user save them. On start it asks the view model to load the settings and begins collecting two
 * flows: one sets each switch from the loaded items, and the other closes the screen once a save
 * succeeds. Pressing save reads the five switches and sends them to the view model as 1/0 flags.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberTerminalCourseSettingBinding
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel.MemberTerminalCourseSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** 会员终端-排课显示设置
 */
@AndroidEntryPoint(AppActivity::class)
class MemberTerminalCourseSettingActivity : Hilt_MemberTerminalCourseSettingActivity() {
    /**
     * Assigned in getLayoutView, so any use before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMemberTerminalCourseSettingBinding
    private val viewModel by viewModels<MemberTerminalCourseSettingViewModel>()

    override fun getLayoutView(): View {
        binding = ActivityMemberTerminalCourseSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Clicks go through the base class's debounced listener, so rapid repeated taps on save
        // reach onClick only once.
        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun initData() {
        viewModel.getSettingData()
        setDisplaySettingUi()
        setDisplaySettingData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {//保存
                // The argument order is card matching, balance, expired card, non-member, ended
                // course. A checked switch sends 1, e.g. only the balance switch on gives (0, 1,
                // 0, 0, 0).
                viewModel.setCourseDisplaySetting(
                    if (binding.mSwbCardMatching.isChecked) 1 else 0,
                    if (binding.mSwbCardBalance.isChecked) 1 else 0,
                    if (binding.mSwbCardExpired.isChecked) 1 else 0,
                    if (binding.mSwbNonmember.isChecked) 1 else 0,
                    if (binding.mSwbCourseExpired.isChecked) 1 else 0,
                )
            }
        }
    }

    /**
     * 保存排课设置结果（接口通知）
     */
    private fun setDisplaySettingData() {
        lifecycleScope.launch {
            // Collection keeps running while the activity is at least CREATED, so results are
            // still handled when it is stopped in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setCourseDisplaySetting.collect {
                    // A false result does nothing, leaving the page open with no message.
                    if (it) {
                        toast("保存成功")
                        finish()
                    }
                }
            }
        }
    }

    /**
     *  获取排课设置信息（通知页面按钮状态）
     */
    private fun setDisplaySettingUi() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getCourseDisplaySetting.collect {
                    // An empty list leaves the switches unchanged, and unknown code names are
                    // skipped.
                    if (it.isNotEmpty()) {
                        it.forEach { itemCourseEntity ->
                            when (itemCourseEntity.codeName) {
                                "course_nonmember_show" -> {//显示非会员排课
                                    // Only the exact string "1" turns a switch on; any other
                                    // value, including null, turns it off.
                                    binding.mSwbNonmember.isChecked = itemCourseEntity.vall == "1"
                                }
                                "course_card_valid_till" -> {//过期课卡的显示
                                    binding.mSwbCardExpired.isChecked =
                                        itemCourseEntity.vall == "1"
                                }
                                "course_card_balance" -> {//显示课卡金额
                                    binding.mSwbCardBalance.isChecked = itemCourseEntity.vall == "1"
                                }
                                "course_show_set" -> {//显示课程设置
                                    // The code name "course_show_set" drives the card-matching
                                    // switch, which is sent as the first save argument.
                                    binding.mSwbCardMatching.isChecked = itemCourseEntity.vall == "1"
                                }
                                "course_expired_show" -> {//结束课程的显示
                                    binding.mSwbCourseExpired.isChecked =
                                        itemCourseEntity.vall == "1"
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            // The screen needs no extras because it loads its own settings in initData.
            val intent = Intent(context, MemberTerminalCourseSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
