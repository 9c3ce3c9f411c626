/*
 * Lets the user choose manual sign-in or automatic sign-in after a number of minutes, and returns
 * that choice to the caller as an activity result. initData reads the current mode and minutes
 * through getString and checks the matching radio button. On save, onClick writes the chosen
 * values into a result Intent under the same keys it read them from, then finishes.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

import android.app.Activity
import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCourseSignInGeneralSettingBinding
import com.example.administrator.yiqilianyogaapplication.other.MaxMinInputFilter

class CourseSignInGeneralSettingActivity: AppActivity() {
    private lateinit var binding : ActivityCourseSignInGeneralSettingBinding
    /**
     * Mode code: "1" means manual. Any other loaded value, including an empty one, is shown as
     * automatic, and saving in automatic mode writes "2".
     */
    private var courseSignSet = ""
    private var courseSignAutoTime = ""
    override fun getLayoutView(): View {
        binding = ActivityCourseSignInGeneralSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Auto sign-in minutes limited to 0..1440
        binding.mEtAutoSigInTime.filters = arrayOf(
            MaxMinInputFilter(0, 1440)
        )
        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        courseSignSet = getString("courseSignSet")?:""
        courseSignAutoTime = getString("courseSignAutoTime")?:""
        if(courseSignSet == "1") {
            binding.mRbManualSigIn.isChecked = true
        } else {
            binding.mRbAutoSigIn.isChecked = true
            // The minutes field is filled only in automatic mode. In manual mode
            // courseSignAutoTime keeps its loaded value and is returned unchanged on save.
            binding.mEtAutoSigInTime.setText(courseSignAutoTime)
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view) {
            binding.mBtnSave -> {
                if(binding.mRbManualSigIn.isChecked) {
                    courseSignSet = "1"
                } else {
                    // Automatic mode needs minutes. An empty field shows a toast and returns
                    // before setResult, so the screen stays open.
                    if(binding.mEtAutoSigInTime.text.toString().isEmpty()) {
                        toast("请填写分钟数")
                        return
                    }
                    courseSignSet = "2"
                    courseSignAutoTime = binding.mEtAutoSigInTime.text.toString()
                }
                // Both extras are always put, so the caller gets a minutes value even when the
                // mode is manual.
                Intent().apply {
                    putExtra("courseSignSet", courseSignSet)
                    putExtra("courseSignAutoTime", courseSignAutoTime)
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            }
        }
    }
}
