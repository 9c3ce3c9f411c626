/*
 * Edits two string settings for multi-person booking, a close/open code and an upper headcount,
 * and returns them to the calling screen as a result. initData seeds both values from incoming
 * strings and shows them in the radio group and the text field. The radio listener keeps
 * mMoreAppointmentSetting in step with the checked button. Saving checks the headcount only when
 * open is checked, then sends both values back under the same keys it read them from and finishes.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.view.View

import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPrivateCourseMoreAppointmentSettingBinding
import com.example.administrator.yiqilianyogaapplication.other.MaxMinInputFilter
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

// 多人约课预约设置
class PrivateCourseMoreAppointmentSettingActivity : AppActivity() {

    /**
     * Set in getLayoutView, and initView, initData and onClick all read it, so inflation has to
     * happen first.
     */
    private lateinit var binding: ActivityPrivateCourseMoreAppointmentSettingBinding

    // 预约设置
    private var mMoreAppointmentSetting: String = ""

    // 上限人数
    private var mMoreAppointmentUpperLimit: String = ""

    override fun getLayoutView(): View {
        binding = ActivityPrivateCourseMoreAppointmentSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // 设置过滤器，限制输入范围为0到10
        binding.mEtMoreAppointmentUpperLimit.filters = arrayOf<InputFilter>(MaxMinInputFilter(0, 10))

        // Close maps to "1" and open to "2". Checking a button from code in initData also fires
        // this listener, so the field is rewritten there.
        binding.mRgGroup.setOnCheckedChangeListener { _, i ->
            if (i == R.id.mRbClose) {
                mMoreAppointmentSetting = "1"
            } else if (i == R.id.mRbOpen) {
                mMoreAppointmentSetting = "2"
            }
        }
        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun initData() {
        // A missing value keeps the empty default.
        mMoreAppointmentSetting = getString("moreAppointmentSetting") ?: mMoreAppointmentSetting
        mMoreAppointmentUpperLimit = getString("moreAppointmentUpperLimit") ?: mMoreAppointmentUpperLimit
        binding.mEtMoreAppointmentUpperLimit.setText(mMoreAppointmentUpperLimit)

        if (mMoreAppointmentSetting == "1") {
            binding.mRbClose.isChecked = true
        } else {
            binding.mRbOpen.isChecked = true
        }

    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                // When close is checked, the headcount is saved as typed, with no checks.
                if (binding.mRbOpen.isChecked) {
                    if (binding.mEtMoreAppointmentUpperLimit.text.toString().isStrEmpty()) {
                        toast("请输入上限人数")
                        return
                    }
                    if (binding.mEtMoreAppointmentUpperLimit.text.toString().toInt() < 2) {
                        toast("人数最低为2人")
                        return
                    }
                }

                mMoreAppointmentUpperLimit = binding.mEtMoreAppointmentUpperLimit.text.toString()
                val intent = Intent()
                // These keys match the ones initData reads, so the caller can pass the result
                // straight back in.
                intent.putExtra("moreAppointmentSetting", mMoreAppointmentSetting)
                intent.putExtra("moreAppointmentUpperLimit", mMoreAppointmentUpperLimit)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

}
