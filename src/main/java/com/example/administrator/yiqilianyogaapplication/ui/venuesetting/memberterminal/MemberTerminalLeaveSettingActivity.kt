/*
 * Lets the user view and change two member leave settings: whether leave is shown to members, and
 * whether a leave request needs approval. On start it asks the view model to load the settings. It
 * then collects the view model's load flow to fill the switch and the approval label, and its save
 * flow to toast and close on success. The approval choice lives in mExamineApproveType as "1" or
 * "2". Loaded data and the picker write it, and the save button reads it.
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberTerminalLeaveSettingBinding
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel.MemberTerminalLeaveSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_MemberTerminalLeaveSettingActivity as a subclass of AppActivity, so this
 * class inherits AppActivity through it.
 */
@AndroidEntryPoint(AppActivity::class)
class MemberTerminalLeaveSettingActivity : Hilt_MemberTerminalLeaveSettingActivity() {
    /**绑定ViewBinding*/
    lateinit var binding: ActivityMemberTerminalLeaveSettingBinding

    /**VM懒加载*/
    private val viewModel: MemberTerminalLeaveSettingViewModel by viewModels <MemberTerminalLeaveSettingViewModel>()


    override fun getLayoutView(): View {
        // binding is assigned only here; any read of it before this call throws
        // UninitializedPropertyAccessException.
        binding = ActivityMemberTerminalLeaveSettingBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView() {
        // Both views go to onClick below through the debounced listener.
        setOnDebouncedClickListener(
            binding.mStbExamineApproveType,
            binding.mBtnSave
        )
    }


    override fun initData() {
        viewModel.getLeaveSetting()

        // Each collector runs while the activity is at least CREATED and restarts if it leaves and
        // re-enters that state.
        getLeaveSettingData()
        setLeaveSettingData()
    }

    /**启动页面*/
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MemberTerminalLeaveSettingActivity::class.java))
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            //选择审批类型
            binding.mStbExamineApproveType -> {
                selectExamineApproveType()
            }

            //保存
            binding.mBtnSave -> {
                // A checked switch is sent as "1" and an unchecked one as "2". The approval type
                // is whatever is currently held, which is "1" if nothing was loaded or picked.
                viewModel.setLeaveSetting(
                    if (binding.mSwbShowLeave.isChecked) "1" else "2",
                    mExamineApproveType
                )
            }
        }
    }

    private var mExamineApproveType: String = "1" // 1为审批后生效 2为无需审批即生效


    private val mList = listOf<String>("审批后生效", "无需审批即生效")

    private fun selectExamineApproveType() {
        // The current label is passed as the preselected option. pos indexes mList, so 0 maps to
        // "1" and 1 to "2"; any other pos leaves the type unchanged.
        OptionPickerDialog().show(this, mList, binding.mStbExamineApproveType.rightText.toString()) { pos, data ->
            val item = data
            binding.mStbExamineApproveType.rightText = item
            when (pos) {
                0 -> mExamineApproveType = "1"
                1 -> mExamineApproveType = "2"
            }
        }
    }


    /**请假设置-保存结果*/
    private fun setLeaveSettingData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setLeaveSettingData.collect {
                    // false emissions are ignored, so an unsuccessful save keeps the page open.
                    if (it) {
                        toast("设置成功")
                        finish()
                    }
                }
            }
        }
    }

    /**请假设置-接收*/
    private fun getLeaveSettingData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getLeaveSetting.collect {
                    // null emissions are skipped, leaving the switch and label as they were.
                    if (it != null) {
                        if (it.memberLeaveSet == "1") {
                            binding.mSwbShowLeave.isChecked = true
                        } else {
                            binding.mSwbShowLeave.isChecked = false

                        }

                        // A value other than "1" or "2" is stored without changing the label and
                        // is sent back as-is on save.
                        mExamineApproveType = (it.memberLeaveOption)
                        if (mExamineApproveType == "1") {
                            binding.mStbExamineApproveType.rightText = "审批后生效"
                        } else if (mExamineApproveType == "2") {
                            binding.mStbExamineApproveType.rightText = "无需审批即生效"
                        }
                    }
                }
            }
        }
    }
}
