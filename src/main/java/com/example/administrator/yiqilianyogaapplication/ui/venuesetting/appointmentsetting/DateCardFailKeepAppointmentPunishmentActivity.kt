/*
 * Edits the penalty for missed appointments on date cards, which is either a block on self-booking
 * or a deduction of days. Each penalty has its own missed-count field and its own limit field.
 * initData loads all five values through getString, checks the radio button for the mode and fills
 * all four fields whatever the mode. On save, onClick checks only the two fields of the selected
 * mode. It then copies all four fields and returns them with the mode code in a result Intent
 * whose keys match the ones read at load.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

import android.app.Activity
import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityDateCardFailKeepAppointmentPunishmentBinding

class DateCardFailKeepAppointmentPunishmentActivity: AppActivity() {
    private lateinit var binding : ActivityDateCardFailKeepAppointmentPunishmentBinding
    /**
     * Mode code: "0" restricts self-booking and "1" deducts days. Any other loaded value is shown
     * as deduction, and saving then writes "1".
     */
    private var mMissPunishMode = ""
    /**
     * Values ending in 2 are bound to the deduction-days fields. The others are bound to the
     * restrict-self-booking fields.
     */
    private var mMissNums2 = ""
    private var mLimitCycle2 = ""
    private var mMissNums = ""
    private var mLimitCycle = ""
    override fun getLayoutView(): View {
        binding = ActivityDateCardFailKeepAppointmentPunishmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        mMissPunishMode = getString("missPunishMode")?:""
        mMissNums2 = getString("missNums2")?:""
        mLimitCycle2 = getString("limitCycle2")?:""
        mMissNums = getString("missNums")?:""
        mLimitCycle = getString("limitCycle")?:""
        if(this.mMissPunishMode == "0") {
            binding.mRbRestrictAutonomouslyAppointment.isChecked = true
        } else {
            binding.mRbDeductionDays.isChecked = true
        }
        binding.mEtRestrictAutonomouslyAppointmentMissedCount.setText(mMissNums)
        binding.mEtRestrictAutonomouslyAppointmentCount.setText(mLimitCycle)

        binding.mEtDeductionDaysMissedCount.setText(mMissNums2)
        binding.mEtDeductionDays.setText(mLimitCycle2)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view) {
            binding.mBtnSave -> {
                // Each empty-field check shows a toast and returns before setResult, so the screen
                // stays open. Only the selected mode's fields are checked.
                if(binding.mRbRestrictAutonomouslyAppointment.isChecked) {
                    mMissPunishMode = "0"
                    if(binding.mEtRestrictAutonomouslyAppointmentMissedCount.text.toString().isEmpty()) {
                        toast("请填写期限卡失约惩罚未到次数")
                        return
                    }
                    if(binding.mEtRestrictAutonomouslyAppointmentCount.text.toString().isEmpty()) {
                        toast("请填写期限卡失约惩罚不能自主约课天数")
                        return
                    }
                }
                if(binding.mRbDeductionDays.isChecked) {
                    mMissPunishMode = "1"
                    if(binding.mEtDeductionDaysMissedCount.text.toString().isEmpty()) {
                        toast("请填写期限卡失约惩罚未到次数")
                        return
                    }
                    if(binding.mEtDeductionDays.text.toString().isEmpty()) {
                        toast("请填写期限卡失约惩罚扣减天数")
                        return
                    }
                }
                // All four fields are copied after the checks. The unselected mode's values are
                // returned as typed, and may be empty strings.
                mMissNums = binding.mEtRestrictAutonomouslyAppointmentMissedCount.text.toString()
                mLimitCycle = binding.mEtRestrictAutonomouslyAppointmentCount.text.toString()
                mMissNums2 = binding.mEtDeductionDaysMissedCount.text.toString()
                mLimitCycle2 = binding.mEtDeductionDays.text.toString()

                // The extra keys match the ones initData reads, one for the mode and two for each
                // mode's pair of fields.
                Intent().apply {
                    putExtra("missPunishMode", mMissPunishMode)
                    putExtra("missNums2", mMissNums2)
                    putExtra("limitCycle2", mLimitCycle2)
                    putExtra("missNums", mMissNums)
                    putExtra("limitCycle", mLimitCycle)
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            }
        }
    }
}
