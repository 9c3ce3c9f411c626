/*
 * Edits when members may sign themselves in: at any moment, before the course ends, or around
 * course time, given as minutes before the start and after the end. A listener on the radio group
 * keeps mSignType in step with the checked button. initData checks the button for the loaded code
 * and fills both minute fields. onClick requires the minutes only for the course-time button, then
 * returns all three values in a result Intent.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

import android.app.Activity
import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMembershipIndependentSignInBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

class MembershipIndependentSignInActivity: AppActivity() {

    /**
     * Code "1", "2" or "3" comes from mRbAnyMoment, mRbBeforeCourseEnd or mRbCourseTime. Any other
     * loaded value checks no button and is returned unchanged unless the user picks one.
     */
    private var mSignType = ""
    /**
     * mSignType3 is bound to mEtBeforeCourseEndTime and mSignType4 to mEtBeforeCourseStartTime.
     * The number suffixes do not follow the order of the fields.
     */
    private var mSignType3 = ""
    private var mSignType4 = ""
    private lateinit var binding : ActivityMembershipIndependentSignInBinding

    override fun getLayoutView(): View {
        binding = ActivityMembershipIndependentSignInBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Ids other than the three buttons leave mSignType as it is.
        binding.mRgGroup.setOnCheckedChangeListener { radioGroup, id ->
            when(id) {
                R.id.mRbAnyMoment -> {
                    mSignType = "1"
                }
                R.id.mRbBeforeCourseEnd -> {
                    mSignType = "2"
                }
                R.id.mRbCourseTime -> {
                    mSignType = "3"
                }
            }
        }
        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun initData() {
        mSignType = getString("signType")?:""
        mSignType3 = getString("signType3")?:""
        mSignType4 = getString("signType4")?:""
        when(mSignType) {
            "1" -> {
                binding.mRbAnyMoment.isChecked = true
            }
            "2" -> {
                binding.mRbBeforeCourseEnd.isChecked = true
            }
            "3" -> {
                binding.mRbCourseTime.isChecked = true
            }
        }
        binding.mEtBeforeCourseStartTime.setText(mSignType4)
        binding.mEtBeforeCourseEndTime.setText(mSignType3)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view) {
            binding.mBtnSave -> {
                // Minutes are required only when mRbCourseTime is checked. A field that isStrEmpty
                // accepts shows a toast and returns before setResult.
                if(binding.mRbCourseTime.isChecked) {
                    if(binding.mEtBeforeCourseStartTime.text.toString().isStrEmpty()) {
                        toast("请输入课程开始前签到分钟数")
                        return
                    }
                    if(binding.mEtBeforeCourseEndTime.text.toString().isStrEmpty()) {
                        toast("请输入课程结束后签到分钟数")
                        return
                    }
                }
                // Both fields are read in every mode, so minutes typed earlier are still returned
                // after switching to another mode.
                mSignType3 = binding.mEtBeforeCourseEndTime.text.toString()
                mSignType4 = binding.mEtBeforeCourseStartTime.text.toString()

                Intent().apply {
                    putExtra("signType", mSignType)
                    putExtra("signType3", mSignType3)
                    putExtra("signType4", mSignType4)
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            }
        }
    }
}
