/*
 * Shows one switch that controls whether expired courses appear on the member side, and saves its
 * state. initData asks the view model to load the current value and starts two collectors. One
 * collector sets the switch from the loaded value. The other closes the screen after a successful
 * save. Tapping save sends the switch state to the view model as "1" or "0".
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberTerminalExpiredCourseShowBinding
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel.MemberTerminalExpiredCourseShowViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 会员端失效课程是否显示
 */
@AndroidEntryPoint(AppActivity::class)
class MemberTerminalExpiredCourseShowActivity : Hilt_MemberTerminalExpiredCourseShowActivity() {

    /**
     * This is lateinit, so reading it before getLayoutView assigns it throws.
     */
    private lateinit var binding: ActivityMemberTerminalExpiredCourseShowBinding
    private val viewModel: MemberTerminalExpiredCourseShowViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = ActivityMemberTerminalExpiredCourseShowBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.apply {
            // Registers the save button so its taps reach onClick below.
            setOnDebouncedClickListener(mBtnSave)
        }
    }

    override fun initData() {
        viewModel.getShowCourseSetting()
        getShowCourseSettingData()
        setShowCourseSetting()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                // The switch state becomes "1" when on and "0" when off, the same encoding the
                // loader checks.
                viewModel.setShowExpiredCourseSetting(
                    if (binding.mSwbShowNumberPeople.isChecked) {
                        "1"
                    } else {
                        "0"
                    }
                )
            }
        }
    }

    private fun setShowCourseSetting() {
        lifecycleScope.launch {
            // With CREATED, collection runs until the activity is destroyed, not just while it is
            // visible.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setShowExpiredCourseSetting.collect {
                    // A false emission keeps the screen open and shows no message.
                    if (it) {
                        toast("保存成功")
                        finish()
                    }
                }
            }
        }
    }

    private fun getShowCourseSettingData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getShowExpiredCourseSettingData.collect {
                    // Any value other than "1", including an empty string, turns the switch off.
                    if (it == "1") {
                        binding.mSwbShowNumberPeople.isChecked = true
                    } else {
                        binding.mSwbShowNumberPeople.isChecked = false
                    }
                }
            }
        }
    }

    companion object {
        /**
         * No extras are passed, because the view model loads the setting itself.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MemberTerminalExpiredCourseShowActivity::class.java))
        }
    }

}
