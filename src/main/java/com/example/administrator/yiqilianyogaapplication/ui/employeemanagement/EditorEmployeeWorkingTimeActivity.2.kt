package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityEditorEmployeeWorkingTimeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injection is needed here so that viewModels() can supply the EmployeeManagementViewModel.
 */
@AndroidEntryPoint
class EditorEmployeeWorkingTimeActivity:BaseActivity() {
    private lateinit var binding:ActivityEditorEmployeeWorkingTimeBinding
    private val mViewModel by viewModels<EmployeeManagementViewModel>()
    private lateinit var mRisUnitManager:RisUnitManager
    /**
     * These lists hold the weekday choices for period slots one to three. They are reassigned,
     * never mutated in place, when slots shift on delete.
     */
    private var mChooseDefaultList = arrayListOf<String>()
    private var mOneWeekList = emptyList<String>()
    private var mTwoWeekList = emptyList<String>()
    private var mThreeWeekList = emptyList<String>()
    private var mEmployeeId:String? = null
    /**
     * This is the number of extra time-period slots currently shown, from 0 to 3.
     */
    private var mTimePeriodCount = 0
    override fun initData() {
        // Without an "employeeId" extra, mEmployeeId stays null, but collecting still starts.
        getString("employeeId")?.let {
            mEmployeeId = it
        }
        setEditorTimeData()
    }
    private fun setEditorTimeData(){
        // repeatOnLifecycle(CREATED) restarts the collection each time the activity re-enters
        // CREATED and cancels it on destroy. The outer launch in lifecycleScope keeps this from
        // blocking initData.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                    // The activity is passed as the receiver context for the collected editor
                    // data.
                    collectEditorTimeData(this@EditorEmployeeWorkingTimeActivity)
            }
        }
    }


    override fun onClick(view: View) {
        super.onClick(view)
        // Views are matched by reference against binding fields, so a view with no branch here
        // falls through and nothing happens for it.
        if (view == binding.mBtnSave){
            saveData()
        }else if(view == binding.mTvMondayWorkStartTime){
            // Each start/end handler receives both TextViews of the same row, so a picker can
            // check one value against the other. For example, the Monday work start picker also
            // gets the Monday end view.
            selectWorkStartTime(binding.mTvMondayWorkStartTime,binding.mTvMondayWorkEndTime)
        }else if(view == binding.mTvMondayWorkEndTime){
            selectWorkEndTime(binding.mTvMondayWorkStartTime,binding.mTvMondayWorkEndTime)
        }else if(view == binding.mTvTuesdayWorkStartTime) {
            selectWorkStartTime(binding.mTvTuesdayWorkStartTime,binding.mTvTuesdayWorkEndTime)
        }else if(view == binding.mTvTuesdayWorkEndTime){
            selectWorkEndTime(binding.mTvTuesdayWorkStartTime,binding.mTvTuesdayWorkEndTime)
        }else if(view == binding.mTvWednesdayWorkStartTime){
            selectWorkStartTime(binding.mTvWednesdayWorkStartTime,binding.mTvWednesdayWorkEndTime)
        }else if(view == binding.mTvWednesdayWorkEndTime){
            selectWorkEndTime(binding.mTvWednesdayWorkStartTime,binding.mTvWednesdayWorkEndTime)
        }else if(view == binding.mTvThursdayWorkStartTime){
            selectWorkStartTime(binding.mTvThursdayWorkStartTime,binding.mTvThursdayWorkEndTime)
        }else if(view == binding.mTvThursdayWorkEndTime){
            selectWorkEndTime(binding.mTvThursdayWorkStartTime,binding.mTvThursdayWorkEndTime)
        }else if(view == binding.mTvFridayWorkStartTime){
            selectWorkStartTime(binding.mTvFridayWorkStartTime,binding.mTvFridayWorkEndTime)
        }else if(view == binding.mTvFridayWorkEndTime){
            selectWorkEndTime(binding.mTvFridayWorkStartTime,binding.mTvFridayWorkEndTime)
        }else if(view == binding.mTvSaturdayWorkStartTime){
            selectWorkStartTime(binding.mTvSaturdayWorkStartTime,binding.mTvSaturdayWorkEndTime)
        }else if(view == binding.mTvSaturdayWorkEndTime){
            selectWorkEndTime(binding.mTvSaturdayWorkStartTime,binding.mTvSaturdayWorkEndTime)
        }else if(view == binding.mTvSundayWorkStartTime){
            selectWorkStartTime(binding.mTvSundayWorkStartTime,binding.mTvSundayWorkEndTime)
        }else if(view == binding.mTvSundayWorkEndTime){
            selectWorkEndTime(binding.mTvSundayWorkStartTime,binding.mTvSundayWorkEndTime)
        }else if(view == binding.mTvLunchWorkStartTime){

        }else if(view == binding.mTvLunchWorkEndTime){

        }else if(view == binding.mTvLunchDetail){
            // This toggles the per-day lunch rows between shown and hidden. Any state other than
            // GONE, including INVISIBLE, is treated as shown, so the next tap hides the rows.
            if (binding.mLlLunchDetailBody.visibility == View.GONE){
                binding.mLlLunchDetailBody.visibility = View.VISIBLE
            }else{
                binding.mLlLunchDetailBody.visibility = View.GONE
            }
        }else if(view == binding.mTvMondayLunchStartTime){
            selectLunchStartTime(binding.mTvMondayLunchStartTime,binding.mTvMondayLunchEndTime)
        }else if(view == binding.mTvMondayLunchEndTime){
            selectLunchEndTime(binding.mTvMondayLunchStartTime,binding.mTvMondayLunchEndTime)
        }else if(view == binding.mTvTuesdayLunchStartTime){
            selectLunchStartTime(binding.mTvTuesdayLunchStartTime,binding.mTvTuesdayLunchEndTime)
        }else if(view == binding.mTvTuesdayLunchEndTime){
            selectLunchEndTime(binding.mTvTuesdayLunchStartTime,binding.mTvTuesdayLunchEndTime)
        }else if(view == binding.mTvWednesdayLunchStartTime){
            selectLunchStartTime(binding.mTvWednesdayLunchStartTime,binding.mTvWednesdayLunchEndTime)
        }else if(view == binding.mTvWednesdayLunchEndTime){
            selectLunchEndTime(binding.mTvWednesdayLunchStartTime,binding.mTvWednesdayLunchEndTime)
        }else if(view == binding.mTvThursdayLunchStartTime){
            selectLunchStartTime(binding.mTvThursdayLunchStartTime,binding.mTvThursdayLunchEndTime)
        }else if(view == binding.mTvThursdayLunchEndTime){
            selectLunchEndTime(binding.mTvThursdayLunchStartTime,binding.mTvThursdayLunchEndTime)
        }else if(view == binding.mTvFridayLunchStartTime){
            selectLunchStartTime(binding.mTvFridayLunchStartTime,binding.mTvFridayLunchEndTime)
        }else if(view == binding.mTvFridayLunchEndTime){
            selectLunchEndTime(binding.mTvFridayLunchStartTime,binding.mTvFridayLunchEndTime)
        }else if(view == binding.mTvSaturdayLunchStartTime){
            selectLunchStartTime(binding.mTvSaturdayLunchStartTime,binding.mTvSaturdayLunchEndTime)
        }else if(view == binding.mTvSaturdayLunchEndTime){
            selectLunchEndTime(binding.mTvSaturdayLunchStartTime,binding.mTvSaturdayLunchEndTime)
        }else if(view == binding.mTvSundayLunchStartTime){
            selectLunchStartTime(binding.mTvSundayLunchStartTime,binding.mTvSundayLunchEndTime)
        }else if(view == binding.mTvSundayLunchEndTime){
            selectLunchEndTime(binding.mTvSundayLunchStartTime,binding.mTvSundayLunchEndTime)
        }else if(view == binding.mTvSupperWorkStartTime){

        }else if(view == binding.mTvSupperWorkEndTime){

        }else if(view == binding.mTvSupperDetail){
            // This toggles the per-day supper rows the same way as the lunch rows.
            if (binding.mLlSupperDetailBody.visibility == View.GONE){
                binding.mLlSupperDetailBody.visibility = View.VISIBLE
            }else{
                binding.mLlSupperDetailBody.visibility = View.GONE
            }
        }else if(view == binding.mTvMondaySupperStartTime){
            selectSupperStartTime(binding.mTvMondaySupperStartTime,binding.mTvMondaySupperEndTime)
        }else if(view == binding.mTvMondaySupperEndTime){
            selectSupperEndTime(binding.mTvMondaySupperStartTime,binding.mTvMondaySupperEndTime)
        }else if(view == binding.mTvTuesdaySupperStartTime){
            selectSupperStartTime(binding.mTvTuesdaySupperStartTime,binding.mTvTuesdaySupperEndTime)
        }else if(view == binding.mTvTuesdaySupperEndTime){
            selectSupperEndTime(binding.mTvTuesdaySupperStartTime,binding.mTvTuesdaySupperEndTime)
        }else if(view == binding.mTvWednesdaySupperStartTime){
            selectSupperStartTime(binding.mTvWednesdaySupperStartTime,binding.mTvWednesdaySupperEndTime)
        }else if(view == binding.mTvWednesdaySupperEndTime){
            selectSupperEndTime(binding.mTvWednesdaySupperStartTime,binding.mTvWednesdaySupperEndTime)
        }else if(view == binding.mTvThursdaySupperStartTime){
            selectSupperStartTime(binding.mTvThursdaySupperStartTime,binding.mTvThursdaySupperEndTime)
        }else if(view == binding.mTvThursdaySupperEndTime){
            selectSupperEndTime(binding.mTvThursdaySupperStartTime,binding.mTvThursdaySupperEndTime)
        }else if(view == binding.mTvFridaySupperStartTime){
            selectSupperStartTime(binding.mTvFridaySupperStartTime,binding.mTvFridaySupperEndTime)
        }else if(view == binding.mTvFridaySupperEndTime){
            selectSupperEndTime(binding.mTvFridaySupperStartTime,binding.mTvFridaySupperEndTime)
        }else if(view == binding.mTvSaturdaySupperStartTime){
            selectSupperStartTime(binding.mTvSaturdaySupperStartTime,binding.mTvSaturdaySupperEndTime)
        }else if(view == binding.mTvSaturdaySupperEndTime){
            selectSupperEndTime(binding.mTvSaturdaySupperStartTime,binding.mTvSaturdaySupperEndTime)
        }else if(view == binding.mTvSundaySupperStartTime){
            selectSupperStartTime(binding.mTvSundaySupperStartTime,binding.mTvSundaySupperEndTime)
        }else if(view == binding.mTvSundaySupperEndTime){
            selectSupperEndTime(binding.mTvSundaySupperStartTime,binding.mTvSundaySupperEndTime)
        }else if(view == binding.mBtnAddTimePeriod){
            // mTimePeriodCount is both the number of visible period slots and the index of the
            // next slot to reveal. Going from 2 to 3, for example, shows mRlTimeThreeBody. It is
            // capped at 3, so a fourth tap leaves it at 3 and only shows the toast.
            mTimePeriodCount += 1
            // The increment comes before this check, so the count briefly reaches 4 and is then
            // reset to 3, leaving the slots unchanged.
            if (mTimePeriodCount>3){
                mTimePeriodCount = 3
                toast("最多增加3个时间段")
            }else{
                when(mTimePeriodCount){
                    1 ->{
                        binding.mRlTimeOneBody.visibility = View.VISIBLE
                    }
                    2 ->{
                        binding.mRlTimeTwoBody.visibility = View.VISIBLE
                    }
                    3 ->{
                        binding.mRlTimeThreeBody.visibility = View.VISIBLE
                    }
                }
            }
        }else if(view == binding.mRlTimeOneBody){

        }else if(view == binding.mTvTimeOneWeek){
            // Each slot has its own weekday popup, because each slot keeps its own week list.
            showOneWeekPopup()
        }else if(view == binding.mTvOneStartTime){
            // Period slots reuse one pair of pickers, passing in the start/end views of the slot
            // that was tapped.
            selectTimePeriodStartTime(binding.mTvOneStartTime,binding.mTvOneEndTime)
        }else if(view == binding.mTvOneEndTime){
            selectTimePeriodEndTime(binding.mTvOneStartTime,binding.mTvOneEndTime)
        }else if(view == binding.mIvOneTimeDelete){
            // Deleting period one shifts periods two and three up a slot, so mTimePeriodCount must
            // still match the visible slots. With three shown, the count drops to 2 and slot three
            // is cleared. With two shown, it drops to 1 and slot two is cleared. With one shown,
            // it drops to 0 and slot one is cleared.
            mTimePeriodCount -= 1
            // Shift the remaining periods up so the visible ones stay contiguous
            when(mTimePeriodCount){
                2 ->{
                    binding.mTvOneStartTime.text = binding.mTvTwoStartTime.text
                    binding.mTvOneEndTime.text = binding.mTvTwoEndTime.text
                    binding.mTvTimeOneWeek.text = binding.mTvTimeTwoWeek.text
                    binding.mTvTwoStartTime.text = binding.mTvThreeStartTime.text
                    binding.mTvTwoEndTime.text = binding.mTvThreeEndTime.text
                    binding.mTvTimeTwoWeek.text = binding.mTvTimeThreeWeek.text

                    // The week list moves along with the slot's texts, so each visible slot keeps
                    // the weekdays that were picked for it.
                    mOneWeekList = mTwoWeekList
                    mTwoWeekList = mThreeWeekList
                    // The vacated last slot gets an empty list, so a later add that reopens slot
                    // three starts with no weekdays.
                    mThreeWeekList = emptyList()

                    binding.mTvThreeStartTime.text = ""
                    binding.mTvThreeEndTime.text = ""
                    binding.mTvTimeThreeWeek.text = ""
                    binding.mRlTimeThreeBody.visibility = View.GONE
                }
                1 ->{
                    binding.mTvOneStartTime.text = binding.mTvTwoStartTime.text
                    binding.mTvOneEndTime.text = binding.mTvTwoEndTime.text
                    binding.mTvTimeOneWeek.text = binding.mTvTimeTwoWeek.text
                    mOneWeekList = mTwoWeekList
                    mTwoWeekList = emptyList()

                    binding.mTvTwoStartTime.text = ""
                    binding.mTvTwoEndTime.text = ""
                    binding.mTvTimeTwoWeek.text = ""
                    binding.mRlTimeTwoBody.visibility = View.GONE
                }
                else->{
                    binding.mTvOneStartTime.text = ""
                    binding.mTvOneEndTime.text = ""
                    binding.mTvTimeOneWeek.text = ""
                    mOneWeekList = emptyList()
                    binding.mRlTimeOneBody.visibility = View.GONE
                }
            }

        }else if(view == binding.mRlTimeTwoBody){

        }else if(view == binding.mTvTimeTwoWeek){
            showTwoWeekPopup()
        }else if(view == binding.mTvTwoStartTime){
            selectTimePeriodStartTime(binding.mTvTwoStartTime,binding.mTvTwoEndTime)
        }else if(view == binding.mTvTwoEndTime){
            selectTimePeriodEndTime(binding.mTvTwoStartTime,binding.mTvTwoEndTime)
        }else if(view == binding.mIvTwoTimeDelete){
            // Deleting period two pulls period three into slot two only when three slots were
            // showing (the count is now 2). Otherwise slot two is the last one and is simply
            // cleared.
            mTimePeriodCount -= 1
            when(mTimePeriodCount){
                2 ->{
                    binding.mTvTwoStartTime.text = binding.mTvThreeStartTime.text
                    binding.mTvTwoEndTime.text = binding.mTvThreeEndTime.text
                    binding.mTvTimeTwoWeek.text = binding.mTvTimeThreeWeek.text

                    mTwoWeekList = mThreeWeekList
                    mThreeWeekList = emptyList()

                    binding.mTvTimeThreeWeek.text = ""
                    binding.mTvThreeStartTime.text = ""
                    binding.mTvThreeEndTime.text = ""
                    binding.mRlTimeThreeBody.visibility = View.GONE
                }
                else->{
                    binding.mTvTwoStartTime.text = ""
                    binding.mTvTwoEndTime.text = ""
                    binding.mTvTimeTwoWeek.text = ""
                    mTwoWeekList = emptyList()
                    binding.mRlTimeTwoBody.visibility = View.GONE
                }
            }
        }else if(view == binding.mRlTimeThreeBody){

        }else if(view == binding.mTvTimeThreeWeek){
            showThreeWeekPopup()
        }else if(view == binding.mTvThreeStartTime){
            selectTimePeriodStartTime(binding.mTvThreeStartTime,binding.mTvThreeEndTime)
        }else if(view == binding.mTvThreeEndTime){
            selectTimePeriodEndTime(binding.mTvThreeStartTime,binding.mTvThreeEndTime)
        }else if(view == binding.mIvThreeTimeDelete){
            // Slot three is always the last visible slot when its delete icon can be tapped, so
            // nothing needs to shift. Its texts, list and visibility are just reset.
            mTimePeriodCount -= 1
            binding.mTvThreeStartTime.text = ""
            binding.mTvThreeEndTime.text = ""
            binding.mTvTimeThreeWeek.text = ""
            mThreeWeekList = emptyList()
            binding.mRlTimeThreeBody.visibility = View.GONE
        }
    }


}
