/*
 * Shows one on/off switch loaded from the view model and saves its state back. initData asks the
 * view model for the stored value, then starts two collectors: one sets the switch from the loaded
 * value, the other waits for the save result. The save button sends "1" or "0", and a true result
 * shows a toast and closes the screen.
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberTerminalShowCourseTypeSettingBinding
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel.MemberTerminalShowCourseTypeSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class MemberTerminalShowCourseTypeSettingActivity : Hilt_MemberTerminalShowCourseTypeSettingActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MemberTerminalShowCourseTypeSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMemberTerminalShowCourseTypeSettingBinding

    private val viewModel: MemberTerminalShowCourseTypeSettingViewModel by viewModels()

    /**
     * binding is lateinit and assigned only here, so any use of binding before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun getLayoutView(): View {
        return ActivityMemberTerminalShowCourseTypeSettingBinding.inflate(layoutInflater)
            .apply { binding = this }.root
    }

    override fun initView() {
        // The debounced listener routes taps on the save button to onClick.
        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun initData() {
        viewModel.getAllCourseShowSetting()
        getAllCourseShowSettingData()
        setAllCourseShowSetting()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                //直接调用保存接口，传值是否勾选
                viewModel.setAllCourseShowSetting(if (binding.mSwbShowAllCourse.isChecked) "1" else "0")
            }
        }
    }

    //设置会员端是否显示所有课程的类型
    private fun setAllCourseShowSetting() {
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the screen is stopped and is cancelled
            // only when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setAllCourseShowSettingData.collect {
                    //保存成功后提示并关闭页面
                    if (it) {
                        toast("保存成功")
                        finish()
                    }
                }
            }
        }
    }

    //获取会员端是否显示所有课程的类型
    private fun getAllCourseShowSettingData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getAllCourseShowSettingData.collect {
                    //根据返回值，判断开关是否勾选，1-勾选，0-不勾选
                    binding.mSwbShowAllCourse.isChecked = "1" == it
                }
            }
        }
    }
}
