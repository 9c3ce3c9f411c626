/*
 * An Android screen for choosing how a card is opened (immediately, on the first appointment, or
 * on a specific date) that hands the choice back to the screen that started it. initData reads the
 * keyed strings "openCardSetting" and "openCardTime" to preset the three checkboxes and the date
 * row. onClick keeps exactly one checkbox ticked and stores its code in mOpenCardSetting. The date
 * row opens DateDialog, whose callback writes the picked date into the row's text. Save puts both
 * values into the result Intent and closes the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement

import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMarketingOpenCardSettingBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

class MarketingOpenCardSettingActivity :AppActivity(){
    private lateinit  var  binging : ActivityMarketingOpenCardSettingBinding

    override fun getLayoutView(): View {
        binging = ActivityMarketingOpenCardSettingBinding.inflate(layoutInflater)
        return binging.root
    }

    override fun initView() {
      // Save goes through the debounced listener, so rapid repeated taps are filtered. The other
      // four views use the plain listener, and all five end up in onClick.
      setOnDebouncedClickListener(binging.mBtnSave)
      setOnClickListener(binging.mStbOpenCardTime,binging.mCbImmediately,binging.mCbFirstAppointment,binging.mCbSpecificTime)

    }

    override fun initData() {
        getString("openCardSetting")?.let {
            mOpenCardSetting = it

           // A value other than "1", "2" or "3" is still stored in mOpenCardSetting, but the
           // checkboxes are left as the layout set them.
           when(mOpenCardSetting){
                "1"->{
                    binging.mCbImmediately.isChecked = true
                    binging.mCbFirstAppointment.isChecked = false
                    binging.mCbSpecificTime.isChecked = false
                }
                "2"->{
                    binging.mCbImmediately.isChecked = false
                    binging.mCbFirstAppointment.isChecked = true
                    binging.mCbSpecificTime.isChecked = false
                }
                "3"->{
                    binging.mCbImmediately.isChecked = false
                    binging.mCbFirstAppointment.isChecked = false
                    binging.mCbSpecificTime.isChecked = true
                }
            }
        }
        getString("openCardTime")?.let {
            binging.mStbOpenCardTime.rightText = it
        }
    }

    // "1" immediately, "2" on first appointment, "3" at a specific time
    private var mOpenCardSetting = "1"

    override fun onClick(view: View) {
        super.onClick(view)
        when(view){
            binging.mStbOpenCardTime->{
                selectTime(binging.mStbOpenCardTime)
            }
            // Each checkbox branch sets all three boxes itself, so tapping an already ticked box
            // keeps it ticked rather than clearing the choice.
            binging.mCbImmediately->{
                mOpenCardSetting = "1"
                binging.mCbImmediately.isChecked = true
                binging.mCbFirstAppointment.isChecked = false
                binging.mCbSpecificTime.isChecked = false
            }
            binging.mCbFirstAppointment->{
                mOpenCardSetting = "2"
                binging.mCbImmediately.isChecked = false
                binging.mCbFirstAppointment.isChecked = true
                binging.mCbSpecificTime.isChecked = false
            }
            binging.mCbSpecificTime->{
                mOpenCardSetting = "3"
                binging.mCbImmediately.isChecked = false

                binging.mCbSpecificTime.isChecked = true

                binging.mCbFirstAppointment.isChecked = false
            }
            binging.mBtnSave->{
                // Only setting "3" requires a date. For "1" or "2", whatever date text the row
                // holds, empty or not, is still returned.
                if (mOpenCardSetting == "3" && isStrEmpty(binging.mStbOpenCardTime.rightText.toString()))
                {
                    toast("请选择开卡时间")
                    return
                }
                val  intent = Intent()
                // Both extras are always set, so the caller receives the date string even when it
                // does not apply.
                intent.putExtra("openCardTime",binging.mStbOpenCardTime.rightText.toString())
                intent.putExtra("openCardSetting",mOpenCardSetting)

                setResult(RESULT_OK,intent)
                finish()
            }

        }
    }

    private fun selectTime(timeView: SettingBar) {
        var   mDate: DateEntity
        if (!isStrEmpty(timeView.rightText.toString())){
                // This relies on the text having three numeric parts separated by "-", the form
                // that the dialog callback below writes.
                val  str =  timeView.rightText.toString().split("-")
                mDate  = DateEntity.target(str[0].toInt(),str[1].toInt(),str[2].toInt())
        }else{
            // When no date has been picked yet, the dialog opens on today.
            mDate = DateEntity.today()
        }
        val mSelectMoveOutTime = DateDialog()
        // The callback only updates the row's text. That text is what the save branch later checks
        // and returns.
        mSelectMoveOutTime.show(
            this,
            mDate
        ) { year: String, month: String, day: String ->
            timeView.rightText = "$year-$month-$day"
        }
    }
}
