/*
 * Lets the user enter a card validity period as a number plus a day-or-month unit, then returns
 * both to the caller as an activity result.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import android.content.Intent
import android.text.InputFilter
import android.view.View
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCardValidityBinding
import com.example.administrator.yiqilianyogaapplication.other.MaxMinInputFilter

class CardValidityActivity : AppActivity() {
    private lateinit var binding: ActivityCardValidityBinding
    // 1: days, 0: months
    private var mValidityType = 1
    override fun getLayoutView(): View {
        binding = ActivityCardValidityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Passes the bounds 1 and 999 to MaxMinInputFilter for the number field.
        binding.mEtValidityNumber.filters = arrayOf<InputFilter>(MaxMinInputFilter(1, 999))
        // Keeps mValidityType in step with the checked radio button; any other checked id leaves
        // the previous value unchanged.
        binding.mRgGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.mRbDay) {
                mValidityType = 1
            } else if (checkedId == R.id.mRbMonth) {
                mValidityType = 0
            }
        }
        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        val number = getString("validityNumber")
        number?.let { binding.mEtValidityNumber.setText(it) }
        val type = getInt("validityType")
        // Only 0 selects months, so every other value, including 1, selects days.
        if (type == 0) {
            binding.mRbMonth.isChecked = true
        } else {
            binding.mRbDay.isChecked = true
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view === binding.mBtnSave) {
            val intent = Intent()
            // The raw field text is returned, so it can be empty; validityType is 1 for days or 0
            // for months.
            intent.putExtra("validityNumber", binding.mEtValidityNumber.getText().toString())
            intent.putExtra("validityType", mValidityType )
            setResult(RESULT_OK,  intent)
            finish()
        }
    }
}
