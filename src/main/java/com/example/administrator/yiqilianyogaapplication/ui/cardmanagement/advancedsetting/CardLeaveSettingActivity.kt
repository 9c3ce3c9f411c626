/*
 * Lets the user choose a card's leave policy (not allowed, no limit, or allowed with a total count
 * and/or total days) and hands it back to the caller. initData prefills the radio group and the
 * two fields from getString values. The group's listener shows the count and day fields only while
 * the allow option is checked. Saving maps the checked button to "-1", "0" or "1", validates it,
 * and returns all three values with RESULT_OK before finishing.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.advancedsetting

import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCardLeaveSettingBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

class CardLeaveSettingActivity : AppActivity() {
    /** 视图binding **/
    private lateinit var binding: ActivityCardLeaveSettingBinding

    /** leaveType 请假类型： -1：不允许请假；0：不设限；1：允许请假 **/
    private var mLeaveType: String = ""
    override fun getLayoutView(): View {
        binding = ActivityCardLeaveSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnClickListener(binding.mBtnSave)
        // Hides mLlAllowBody for every option except mRbAllow, so the limits can only be edited
        // under the allow option.
        binding.mRgGroup.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.mRbAllow) {
                binding.mLlAllowBody.visibility = View.VISIBLE
            } else {
                binding.mLlAllowBody.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        // A code other than "-1", "0" or "1" still goes into mLeaveType but checks no button.
        getString("leaveType")?.let { type ->
            mLeaveType = type
            when (mLeaveType) {
                "-1" -> {//不允许
                    binding.mRbNotAllow.isChecked = true
                }
                "0" -> {
                    //不设限
                    binding.mRbNoLimit.isChecked = true
                }
                "1" -> {//允许
                    // If initView has already registered the listener, checking this button also
                    // makes mLlAllowBody visible.
                    binding.mRbAllow.isChecked = true
                }
            }
        }
        getString("leaveTotalCount")?.let {
            binding.mEtTotalCount.setText(it)
        }
        getString("leaveTotalDay")?.let {
            binding.mEtTotalDay.setText(it)
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                when (binding.mRgGroup.checkedRadioButtonId) {
                    R.id.mRbNoLimit -> mLeaveType = "0"
                    R.id.mRbNotAllow -> mLeaveType = "-1"
                    R.id.mRbAllow -> {
                        // Allow needs at least one limit: count "5" with days empty passes, while
                        // both empty shows a toast and stays on screen.
                        if (binding.mEtTotalCount.text.toString().isStrEmpty() && binding.mEtTotalDay.text.toString()
                                .isStrEmpty()
                        ) {
                            toast("请至少填写一项")
                            return
                        }
                        mLeaveType = "1"
                    }
                    else -> mLeaveType = ""
                }
                // Reached when no button is checked, because the else branch clears the prefilled
                // code.
                if (mLeaveType.isStrEmpty()) {
                    toast("请至少选择一项")
                    return
                }
                val it = Intent()
                it.putExtra("leaveType", mLeaveType)
                // Both limit fields are returned for every option, even while they are hidden.
                it.putExtra("leaveTotalCount", binding.mEtTotalCount.text.toString())
                it.putExtra("leaveTotalDay", binding.mEtTotalDay.text.toString())
                setResult(RESULT_OK, it)
                finish()
            }
        }
    }
}
