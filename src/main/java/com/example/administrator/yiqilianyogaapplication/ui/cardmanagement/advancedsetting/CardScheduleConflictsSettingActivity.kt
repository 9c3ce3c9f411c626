/*
 * Lets the user choose whether a card's schedules may conflict and returns that choice. initData
 * checks the button matching the "scheduleConflictsType" value. On save the checked button maps
 * back to the code, which is returned under the same key with RESULT_OK.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.advancedsetting

import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCardScheduleConflictsSettingBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

class CardScheduleConflictsSettingActivity : AppActivity() {
    /** 视图binding **/
    private lateinit var binding: ActivityCardScheduleConflictsSettingBinding

    /** 选中的冲突的类型:1=不允许冲突,2=允许冲突 **/
    private var mScheduleConflictsType: String = ""
    override fun getLayoutView(): View {
        binding = ActivityCardScheduleConflictsSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        // "1" means conflicts are not allowed and "2" means they are; any other code checks
        // neither button.
        getString("scheduleConflictsType")?.let { type ->
            mScheduleConflictsType = type
            when (mScheduleConflictsType) {
                "1" -> {
                    //不允许
                    binding.mRbNotAllow.isChecked = true
                }
                "2" -> {
                    //允许
                    binding.mRbAllow.isChecked = true
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                // Recomputed from the radio group on every save, so a prefilled value counts only
                // if its button is still checked.
                mScheduleConflictsType = when (binding.mRgGroup.checkedRadioButtonId) {
                    R.id.mRbNotAllow -> "1"
                    R.id.mRbAllow -> "2"
                    else -> ""
                }
                // With no button checked the code is empty, so a toast is shown and the screen
                // stays open.
                if (mScheduleConflictsType.isStrEmpty()) {
                    toast("请至少选择一项")
                } else {
                    // Only the conflict code is returned in the result Intent.
                    val it = Intent()
                    it.putExtra("scheduleConflictsType", mScheduleConflictsType)
                    setResult(RESULT_OK, it)
                    finish()
                }
            }
        }
    }
}
