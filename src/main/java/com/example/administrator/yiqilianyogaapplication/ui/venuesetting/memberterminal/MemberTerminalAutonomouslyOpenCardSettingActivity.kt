/*
 * Lets the user pick one of two card-opening modes, coded "1" or "2", with a radio group and save
 * it through the view model. On start it requests the stored setting and launches two collectors
 * on the view model's flows. The loaded value is written to mOpenCardType and checks the matching
 * radio button. A true save result shows a toast and closes the screen; the radio listener and the
 * loaded value both feed mOpenCardType, which the save button sends.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberTerminalAutonomouslyOpenCardSettingBinding
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel.MemberTerminalAutonomouslyOpenCardSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 会员终端自主开卡
 */

@AndroidEntryPoint(AppActivity::class)
class MemberTerminalAutonomouslyOpenCardSettingActivity :
    Hilt_MemberTerminalAutonomouslyOpenCardSettingActivity() {

    companion object {
        /**
         * Opens the screen with a plain intent carrying no extras.
         */
        fun start(context: Context) {
            val intent =
                Intent(context, MemberTerminalAutonomouslyOpenCardSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityMemberTerminalAutonomouslyOpenCardSettingBinding

    val viewModel: MemberTerminalAutonomouslyOpenCardSettingViewModel by viewModels()

    /**
     * Whichever of the radio listener or the loaded setting writes last decides the code that is
     * saved.
     */
    var mOpenCardType: String = "1"//默认预约时间开卡 1： 预约时间开卡 2： 上课时间开卡

    override fun getLayoutView(): View {
        binding = ActivityMemberTerminalAutonomouslyOpenCardSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Any checked id other than the two buttons leaves mOpenCardType unchanged.
        binding.mRgGroup.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.mRbAppointmentTime -> {
                    mOpenCardType = "1"
                }
                R.id.mRbAttendCourseTime -> {
                    mOpenCardType = "2"
                }
            }
        }
        // Debounced taps arrive in onClick below, which sends the current code.
        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun initData() {
        viewModel.getOpenCardSetting()
        getOpenCardSettingData()
        setOpenCardSetting()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            //保存
            binding.mBtnSave -> {
                viewModel.setOpenCardSetting(mOpenCardType)
            }
        }
    }

    /**
     * 保存开卡设置 返回
     */
    private fun setOpenCardSetting() {
        lifecycleScope.launch {
            // Collects while the activity is at least CREATED, so collection lasts until the
            // screen is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setOpenCardSettingData.collect {
                    // A false result is ignored: no message appears and the screen stays open.
                    if (it) {
                        toast("保存成功")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * @desc 获取终端自主开卡设置
     */
    private fun getOpenCardSettingData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getOpenCardSettingData.collect {
                    mOpenCardType = it
                    // Example: "2" checks mRbAttendCourseTime, while "3" falls to the else branch
                    // and checks mRbAppointmentTime. Setting isChecked can fire the group
                    // listener, which then rewrites mOpenCardType to that button's code.
                    when {
                        it == "1" -> {
                            binding.mRbAppointmentTime.isChecked = true
                        }
                        it == "2" -> {
                            binding.mRbAttendCourseTime.isChecked = true
                        }
                        else -> {
                            binding.mRbAppointmentTime.isChecked = true
                        }
                    }
                }
            }
        }
    }

}
