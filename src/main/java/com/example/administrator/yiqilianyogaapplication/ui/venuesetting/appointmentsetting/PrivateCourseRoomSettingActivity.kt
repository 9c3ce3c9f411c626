/*
 * Lets the user choose whether a venue is used for booking and, if so, for which of two booking
 * paths, storing each path as "1" or "0". initData turns the incoming pair into radio and checkbox
 * states. The radio listener hides and clears the checkboxes when not-select is chosen. Saving
 * turns the checkboxes back into the pair and returns it under the keys it was read from.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

import android.app.Activity
import android.content.Intent
import android.view.View

import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPrivateCourseRoomSettingBinding

// 场地预约设置
class PrivateCourseRoomSettingActivity : AppActivity() {

    private lateinit var binding: ActivityPrivateCourseRoomSettingBinding

    // 课程代约
    private var mPrivateDaiYueRoom = ""

    // 私课会员自约
    private var mPrivateMemberYueRoom = ""

    override fun getLayoutView(): View {
        binding = ActivityPrivateCourseRoomSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Clearing both boxes here is what makes a save under not-select produce "0" for both
        // values.
        binding.mRgGroup.setOnCheckedChangeListener { _, i ->
            if (i == R.id.mRbNotSelect) {
                binding.mCbAppointment.isChecked = false
                binding.mCbVoluntaryAppointment.isChecked = false
                binding.mLlSelectBody.visibility = View.GONE
            } else if (i == R.id.mRbSelect) {
                binding.mLlSelectBody.visibility = View.VISIBLE
            }
        }

        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun initData() {
        mPrivateDaiYueRoom = getString("privateDaiYueRoom") ?: mPrivateDaiYueRoom
        mPrivateMemberYueRoom = getString("privateMemberYueRoom") ?: mPrivateMemberYueRoom

        // Only an explicit "0"/"0" pair chooses not-select. Absent values stay empty strings and
        // land in the select branch, so "" and "1" ticks only the voluntary box.
        if (mPrivateDaiYueRoom == "0" && mPrivateMemberYueRoom == "0") {
            binding.mRbNotSelect.isChecked = true
        } else {
            binding.mRbSelect.isChecked = true

            if (mPrivateDaiYueRoom == "1")
                binding.mCbAppointment.isChecked = true
            if (mPrivateMemberYueRoom == "1")
                binding.mCbVoluntaryAppointment.isChecked = true
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)

        when (view) {
            binding.mBtnSave -> {
                // With select on, at least one box must be ticked, so this option never saves
                // "0"/"0".
                if (binding.mRbSelect.isChecked) {
                    if (!binding.mCbAppointment.isChecked && !binding.mCbVoluntaryAppointment.isChecked) {
                        toast("请至少选择一项")
                        return
                    }
                }

                // Example: with only the appointment box ticked, the pair becomes "1" and "0".
                mPrivateDaiYueRoom = if (binding.mCbAppointment.isChecked) "1" else "0"

                mPrivateMemberYueRoom =
                    if (binding.mCbVoluntaryAppointment.isChecked) "1" else "0"

                val intent = Intent()
                intent.putExtra("privateDaiYueRoom",mPrivateDaiYueRoom)
                intent.putExtra("privateMemberYueRoom",mPrivateMemberYueRoom)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
