/*
 * Lets the user choose whether members earn points by booking (预约) or by check-in (签到), and
 * whether any booking or check-in counts or only ones members make themselves. The choice travels
 * as a code from "0" to "3": "0"/"1" mean booking, "2"/"3" mean check-in, and "0"/"2" select the
 * first radio button. initData turns an incoming code into labels and a checked button, the picker
 * relabels the buttons, and Save turns the screen state back into a code returned to the caller.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.integralsetting

import android.app.Activity
import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityObtainIntegralSettingBinding
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog

/**
 * 获取积分设置
 */
class ObtainIntegralSettingActivity : AppActivity() {
    private lateinit var binding: ActivityObtainIntegralSettingBinding

    override fun getLayoutView(): View {
        binding = ActivityObtainIntegralSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnDebouncedClickListener(binding.mStbObtainType, binding.mBtnSave)
    }

    override fun initData() {
        // When no code arrives under this key, the let block is skipped and nothing is preset.
        val obtainIntegralType = getString("obtainIntegralType")
        obtainIntegralType?.let {
            if (it == "0" || it == "1") {
                binding.mStbObtainType.setRightText("预约")
                binding.mRbObtainIntegral.text = "预约获得积分"
                binding.mRbMemberAutonomouslyObtainIntegral.text = "仅会员自主预约获得积分"
            } else {
                binding.mStbObtainType.setRightText("签到")
                binding.mRbObtainIntegral.text = "签到获得积分"
                binding.mRbMemberAutonomouslyObtainIntegral.text = "仅会员自主签到获得积分"
            }
            if (it == "0" || it == "2") {
                binding.mRbObtainIntegral.isChecked = true
            } else {
                binding.mRbMemberAutonomouslyObtainIntegral.isChecked = true
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mStbObtainType) {
            selectObtainIntegralMode()
        } else if (view == binding.mBtnSave) {
            val model: String
            if (binding.mStbObtainType.rightText.toString() == "预约") {
                // The mode is read from the label text, so it follows whatever initData or the
                // picker last set; if neither button is checked, the code is an empty string.
                model = if (binding.mRbObtainIntegral.isChecked) {
                    "0"
                } else if (binding.mRbMemberAutonomouslyObtainIntegral.isChecked) {
                    "1"
                } else {
                    ""
                }
            } else {
                model = if (binding.mRbObtainIntegral.isChecked) {
                    "2"
                } else if (binding.mRbMemberAutonomouslyObtainIntegral.isChecked) {
                    "3"
                } else {
                    ""
                }
            }
            // The code goes back under the same key it was read from, so the caller can pass it in
            // again next time.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("obtainIntegralType", model)
            })
            finish()
        }
    }

    /**
     * 选择获取积分方式
     */
    private fun  selectObtainIntegralMode() {
        // The picker preselects the current label, and its callback changes only the texts, so
        // which button is checked survives a switch between booking and check-in.
        OptionPickerDialog()
            .show(this, listOf("预约", "签到"), binding.mStbObtainType.rightText.toString()) { position, data ->
                if (data == "预约") {
                    binding.mRbObtainIntegral.text = "预约获得积分"
                    binding.mRbMemberAutonomouslyObtainIntegral.text = "仅会员自主预约获得积分"
                }else if (data == "签到"){
                    binding.mRbObtainIntegral.text = "签到获得积分"
                    binding.mRbMemberAutonomouslyObtainIntegral.text = "仅会员自主签到获得积分"
                }
                binding.mStbObtainType.setRightText(data)
            }
    }
}
