/*
 * Shows and saves one setting, whether public courses are shown on the member side, through a
 * switch and a save button. initData asks the view model for the stored value and then starts two
 * collectors on its flows. One collector copies the stored "1"/"0" into the switch, and the other
 * reacts to save results. Tapping save sends the switch state to the view model, and a successful
 * save shows a toast and closes the screen.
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberTerminalShowCourseSettingBinding
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel.MemberTerminalShowCourseSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * @Description: 会员端显示课程列表设置
 */
@AndroidEntryPoint(AppActivity::class)
class MemberTerminalShowCourseSettingActivity : Hilt_MemberTerminalShowCourseSettingActivity() {
    /**
     * Assigned in getLayoutView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMemberTerminalShowCourseSettingBinding
    private val viewModel: MemberTerminalShowCourseSettingViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = ActivityMemberTerminalShowCourseSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun initData() {
        viewModel.getShowCourseSetting()
        // Both collectors are launched in lifecycleScope, so these calls return at once without
        // waiting for data.
        getShowCourseSettingData()
        setShowCourseSetting()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mBtnSave) {
            val showPublicCourses =
                if (binding.mSwbShowCourse.isChecked) "1" else "0" //是否显示公开课（0否/1是）
            viewModel.setShowCourseSetting(showPublicCourses)
        }
    }

    private fun setShowCourseSetting() {
        lifecycleScope.launch {
            // CREATED keeps collection running even while the screen is stopped in the background,
            // until it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setShowCourseSetting.collect { success ->
                    if (success) {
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
                viewModel.getShowCourseSettingData.collect {
                    // Any value other than "1", such as "0" or an unexpected string, turns the
                    // switch off.
                    if (it == "1") {
                        binding.mSwbShowCourse.isChecked = true
                    } else {
                        binding.mSwbShowCourse.isChecked = false
                    }
                }

            }
        }
    }

    companion object {

        /**
         * No extras are passed, so the screen loads its current setting itself.
         */
        fun start(context: Context) {
            val intent = Intent(context, MemberTerminalShowCourseSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
