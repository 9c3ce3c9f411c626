/*
 * Edits an automatic course-cancellation setting and hands it back to the calling screen as an
 * activity result. initData reads three string values by key, then uses them to set the radio
 * group and the two text fields. The radio listener keeps mCourseAutoCancelSet at "1" or "2" and
 * shows or hides the detail panel to match. On save, an enabled setting needs both fields filled
 * before they are copied back. All three values are then returned under the same keys with
 * RESULT_OK.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

import android.app.Activity
import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCourseCancelSettingBinding
import com.example.administrator.yiqilianyogaapplication.other.MaxMinInputFilter
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils

class CourseCancelSettingActivity : AppActivity() {
    private lateinit var binding: ActivityCourseCancelSettingBinding
    private var mCourseAutoCancelSet = "" // 是否开启自动取消（1开启、2关闭）
    private var mCourseAutoDeficiencyPeople = "" // 自动取消预约人数
    private var mCourseAutoCancelTime = "" // 自动取消预约时间
    override fun getLayoutView(): View {
        binding = ActivityCourseCancelSettingBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun initView() {
        // Builds the hint from the course type whose courseId is 2.
        binding.mTvInsufficientNumberPeopleHint.text = "非" + AnotherCourseTypeNameUtils
            .instance.list
            .find { it.courseId == 2  }
            ?.courseName +
                "课程,每节课预约人数不足"
        binding.mRgGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.mRbAutoCancelClose) { // 关闭自动取消
                mCourseAutoCancelSet = "2"
                binding.mLlAutoCancelOpenBody.visibility = View.GONE
            } else if (checkedId == R.id.mRbAutoCancelOpen) { // 开启自动取消
                mCourseAutoCancelSet = "1"
                binding.mLlAutoCancelOpenBody.visibility = View.VISIBLE
            }
        }
        // 24 * 60 is 1440, the number of minutes in a day, passed as the upper bound with 0 as the
        // lower bound.
        binding.mEtEarlyCancelTime.filters = arrayOf(MaxMinInputFilter(0, 24 * 60))
        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        getString("courseAutoCancelSet")?.let { mCourseAutoCancelSet = it }
        getString("courseAutoDeficiencyPeople")?.let { mCourseAutoDeficiencyPeople = it }
        getString("courseAutoCancelTime")?.let { mCourseAutoCancelTime = it }
        // Any value other than "1" selects the closed state, including the empty default when no
        // value was read.
        if (mCourseAutoCancelSet == "1") {
            binding.mRbAutoCancelOpen.isChecked = true
            binding.mLlAutoCancelOpenBody.visibility = View.VISIBLE
        } else {
            binding.mRbAutoCancelClose.isChecked = true
            binding.mLlAutoCancelOpenBody.visibility = View.GONE
        }

        // Fields are filled even when disabled, so reopening the panel shows the stored numbers.
        binding.mEtInsufficientNumberPeople.setText(mCourseAutoDeficiencyPeople)
        binding.mEtEarlyCancelTime.setText(mCourseAutoCancelTime)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mBtnSave) {
            // When auto-cancel is closed the field texts are ignored and the previously loaded
            // people and time values are returned unchanged.
            if (mCourseAutoCancelSet == "1") {
                if (binding.mEtInsufficientNumberPeople.text.toString().isEmpty()) {
                    toast("请填写预约不足人数")
                    return
                }
                if (binding.mEtEarlyCancelTime.text.toString().isEmpty()) {
                    toast("请填提前取消分钟")
                    return
                }
                // Values are copied only after both checks pass, so a failed validation leaves the
                // stored values untouched.
                mCourseAutoDeficiencyPeople = binding.mEtInsufficientNumberPeople.text.toString()
                mCourseAutoCancelTime = binding.mEtEarlyCancelTime.text.toString()
            }
            // Extras use the same keys that initData reads, so the caller can pass the result
            // straight back into this screen later.
            val intent = Intent()
            intent.putExtra("courseAutoCancelSet", mCourseAutoCancelSet)
            intent.putExtra("courseAutoDeficiencyPeople", mCourseAutoDeficiencyPeople)
            intent.putExtra("courseAutoCancelTime", mCourseAutoCancelTime)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
