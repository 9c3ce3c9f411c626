/*
 * Lets a user edit one employee's weekly schedule. The schedule has a work switch and work hours
 * for each weekday, per-day lunch and supper breaks, and up to three extra time periods, each of
 * which applies one start–end pair to a chosen set of weekdays. Existing values arrive as an
 * EmployeeWorkingTimeBean through FlowBus under the key "workTableData", and setWorkingTimeData
 * writes them into the views. After that the views themselves hold nearly all state; the
 * exceptions are mTimePeriodCount and the three per-period day-flag lists. Taps go through
 * onClick, which opens TimeDialog pickers that check start against end before writing, toggles the
 * break detail sections, and adds or removes period rows. saveData reads everything back from the
 * views, validates the visible periods and passes the id plus seven lists to
 * EmployeeManagementViewModel.setEmployeeWorkingTime.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityEditorEmployeeWorkingTimeBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeWorkingTimeBean
import com.example.administrator.yiqilianyogaapplication.other.event.FlowBus
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter.TimeWeeBean
import com.example.administrator.yiqilianyogaapplication.ui.dialog.AvailableTimeBottomPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.TimeDialog
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * AppActivity, named in the annotation, is the base that supplies the getLayoutView, initView,
 * initData and onClick hooks overridden below. The viewModels() delegate resolves
 * EmployeeManagementViewModel for this activity on first access.
 */
@AndroidEntryPoint(AppActivity::class)
class EditorEmployeeWorkingTimeActivity : Hilt_EditorEmployeeWorkingTimeActivity() {

    companion object {
        /**
         * Opens the editor for one employee. The id travels as the "employeeId" extra, the same
         * key initData asks for. No schedule is passed here, so the fields stay blank until a bean
         * is delivered under "workTableData".
         */
        fun start(context: Context, employeeId: String) {
            val intent = Intent(context, EditorEmployeeWorkingTimeActivity::class.java)
            intent.putExtra("employeeId", employeeId)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in getLayoutView, and every other method reads views through it, so none of them
     * may run before that inflation has happened.
     */
    private lateinit var binding: ActivityEditorEmployeeWorkingTimeBinding

    /**
     * Number of extra time-period rows currently shown, kept between 0 and 3. Rows fill from row
     * one downward, so a count of 2 means rows one and two are visible and row three is hidden.
     * The add button raises it, the delete buttons lower it and setWorkingTimeData adds one per
     * period found. saveData uses it to decide which rows to validate and which period lists to
     * fill.
     */
    private var mTimePeriodCount = 0

    /**
     * Receives the assembled schedule from saveData. The only call made on it here is
     * setEmployeeWorkingTime.
     */
    val viewModel by viewModels<EmployeeManagementViewModel>()

    /**
     * Day labels indexed Monday first. setWorkingTimeData looks up the label at the position of
     * each non-blank start entry, so the server's per-day lists are read as Monday at index 0
     * through Sunday at index 6.
     */
    private val weeks = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    /**
     * Per-day flags for period one: "1" means the day is selected and "0" means it is not. The day
     * popup and setWorkingTimeData write it, the delete handlers shift it, and saveData reads it
     * to produce one outgoing entry per element. An empty list means no days have been chosen or
     * loaded for this row.
     */
    private var mOneWeekList: List<String> = emptyList()

    /**
     * Day flags for period two. They move into mOneWeekList when row one is deleted, and they
     * receive mThreeWeekList when row one or row two is deleted while three rows are shown.
     */
    private var mTwoWeekList: List<String> = emptyList()

    /**
     * Day flags for period three. They are only moved into mTwoWeekList or reset to empty, because
     * no row sits below row three.
     */
    private var mThreeWeekList: List<String> = emptyList()

    /**
     * Stays empty unless the launching intent carried an id. saveData sends whatever value it
     * holds, without checking it.
     */
    private var mEmployeeId: String = ""

    /**
     * Inflates the view binding once and hands its root view to the base class. That is why
     * binding is usable from initView onward.
     */
    override fun getLayoutView(): View {
        binding = ActivityEditorEmployeeWorkingTimeBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Registers the bean listener and then wires the taps. Each bean delivered under
     * "workTableData" is passed to setWorkingTimeData. That method adds to mTimePeriodCount
     * instead of resetting it, so the count reflects the loaded rows when it starts at 0.
     */
    override fun initView() {
        FlowBus.getInstance().withStick<EmployeeWorkingTimeBean>("workTableData").register(this) {
            setWorkingTimeData(it)
        }
        // Every view in this list is compared against in onClick. Views whose branch there is
        // empty, such as the row containers and the lunch or supper summary times, do nothing on
        // tap beyond what super.onClick does.
        setOnClickListener(binding.mBtnSave, binding.mTvMondayWorkStartTime, binding.mTvMondayWorkEndTime,
            binding.mTvTuesdayWorkStartTime, binding.mTvTuesdayWorkEndTime,
            binding.mTvWednesdayWorkStartTime, binding.mTvWednesdayWorkEndTime,
            binding.mTvThursdayWorkStartTime, binding.mTvThursdayWorkEndTime,
            binding.mTvFridayWorkStartTime, binding.mTvFridayWorkEndTime,
            binding.mTvSaturdayWorkStartTime, binding.mTvSaturdayWorkEndTime,
            binding.mTvSundayWorkStartTime, binding.mTvSundayWorkEndTime,
            binding.mTvLunchWorkStartTime, binding.mTvLunchWorkEndTime, binding.mTvLunchDetail,
            binding.mTvMondayLunchStartTime, binding.mTvMondayLunchEndTime,
            binding.mTvTuesdayLunchStartTime, binding.mTvTuesdayLunchEndTime,
            binding.mTvWednesdayLunchStartTime, binding.mTvWednesdayLunchEndTime,
            binding.mTvThursdayLunchStartTime, binding.mTvThursdayLunchEndTime,
            binding.mTvFridayLunchStartTime, binding.mTvFridayLunchEndTime,
            binding.mTvSaturdayLunchStartTime, binding.mTvSaturdayLunchEndTime,
            binding.mTvSundayLunchStartTime, binding.mTvSundayLunchEndTime,
            binding.mTvSupperWorkStartTime, binding.mTvSupperWorkEndTime,
            binding.mTvSupperDetail, binding.mLlSupperDetailBody,
            binding.mTvMondaySupperStartTime, binding.mTvMondaySupperEndTime,
            binding.mTvTuesdaySupperStartTime, binding.mTvTuesdaySupperEndTime,
            binding.mTvWednesdaySupperStartTime, binding.mTvWednesdaySupperEndTime,
            binding.mTvThursdaySupperStartTime, binding.mTvThursdaySupperEndTime,
            binding.mTvFridaySupperStartTime, binding.mTvFridaySupperEndTime,
            binding.mTvSaturdaySupperStartTime, binding.mTvSaturdaySupperEndTime,
            binding.mTvSundaySupperStartTime, binding.mTvSundaySupperEndTime,
            binding.mBtnAddTimePeriod, binding.mRlTimeOneBody, binding.mTvTimeOneWeek, binding.mTvOneStartTime,
            binding.mTvOneEndTime, binding.mIvOneTimeDelete, binding.mRlTimeTwoBody, binding.mTvTimeTwoWeek, binding.mTvTwoStartTime,
            binding.mTvTwoEndTime, binding.mIvTwoTimeDelete, binding.mRlTimeThreeBody, binding.mTvTimeThreeWeek, binding.mTvThreeStartTime,
            binding.mTvThreeEndTime, binding.mIvThreeTimeDelete)
    }

    override fun initData() {
        // Without an "employeeId" extra, mEmployeeId stays empty, but collecting still starts.
        getString("employeeId")?.let {
            mEmployeeId = it
        }
        // Starts collecting only after the id has been stored, so the collector sees the final
        // value of mEmployeeId.
        setEditorTimeData()
    }
    private fun setEditorTimeData(){
        // The job is launched in lifecycleScope, so it is cancelled when the activity is
        // destroyed. repeatOnLifecycle(CREATED) runs its block once the activity reaches CREATED
        // and stops it when the activity falls below that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                    // Runs with this activity as the extension's receiver.
                    collectEditorTimeData()
            }
        }
    }


    /**
     * Dispatches taps by comparing the clicked view with binding views in a single if-else chain,
     * and super.onClick runs first for every tap. Each per-day branch passes a fixed start and end
     * view of the same day and kind, so every picker checks only against its own partner.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        // Save runs validation and submission in one step. A failed check returns from saveData,
        // leaving everything on screen untouched.
        if (view == binding.mBtnSave){
            saveData()
        }else if(view == binding.mTvMondayWorkStartTime){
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
            // Toggles the lunch detail section. GONE becomes VISIBLE, and any other state,
            // including INVISIBLE, becomes GONE.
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
            // Same toggle for the supper detail section. This section's body is itself also in the
            // click list, but it has no branch of its own here.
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
            // The count is incremented before the check. With three rows already shown, a fourth
            // tap takes it to 4, which is reset to 3 and shows the limit toast, so no row changes.
            mTimePeriodCount += 1
            if (mTimePeriodCount>3){
                mTimePeriodCount = 3
                toast("最多增加3个时间段")
            }else{
                // The new count names the row to reveal: 1 shows row one, 2 shows row two and 3
                // shows row three. Revealing a row does not clear any text it held before.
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
            showOneWeekPopup()
        }else if(view == binding.mTvOneStartTime){
            selectTimePeriodStartTime(binding.mTvOneStartTime,binding.mTvOneEndTime)
        }else if(view == binding.mTvOneEndTime){
            selectTimePeriodEndTime(binding.mTvOneStartTime,binding.mTvOneEndTime)
        }else if(view == binding.mIvOneTimeDelete){
            // The count after removal tells how many rows were visible. Example: with three rows,
            // deleting row one leaves 2, so row two's texts and flags move into row one, row
            // three's move into row two, and row three is emptied and hidden.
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

                    // The flag lists move together with the texts, so saveData still pairs each
                    // row's times with that row's own days.
                    mOneWeekList = mTwoWeekList
                    mTwoWeekList = mThreeWeekList
                    mThreeWeekList = emptyList()

                    binding.mTvThreeStartTime.text = ""
                    binding.mTvThreeEndTime.text = ""
                    binding.mTvTimeThreeWeek.text = ""
                    binding.mRlTimeThreeBody.visibility = View.GONE
                }
                // Two rows were visible, so row two moves up into row one and row two is emptied
                // and hidden.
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
                    // Only row one was visible, so it is emptied and hidden and the count ends at
                    // 0.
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
            // Removing row two while three rows are shown leaves a count of 2, and row three moves
            // up into row two. With two rows shown, the count drops to 1, the else branch runs and
            // row two is simply emptied and hidden.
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
            // Row three is the last row, so nothing shifts up. Its texts and flags are cleared and
            // the row is hidden.
            mTimePeriodCount -= 1
            binding.mTvThreeStartTime.text = ""
            binding.mTvThreeEndTime.text = ""
            binding.mTvTimeThreeWeek.text = ""
            mThreeWeekList = emptyList()
            binding.mRlTimeThreeBody.visibility = View.GONE
        }
    }

    // 保存输入的数据
    private fun saveData() {
        // Builds seven flags, Monday first, where "1" means that day's work switch is on. The
        // order matches setWorkingTimeData, which sets the Monday switch from weeks[0].
        val mWorkTimeData: MutableList<String> = mutableListOf()
        if (binding.mSwbMondayWorkTime.isChecked) mWorkTimeData.add("1") else mWorkTimeData.add("0")
        if (binding.mSwbTuesdayWorkTime.isChecked) mWorkTimeData.add("1") else mWorkTimeData.add("0")
        if (binding.mSwbWednesdayWorkTime.isChecked) mWorkTimeData.add("1") else mWorkTimeData.add("0")
        if (binding.mSwbThursdayWorkTime.isChecked) mWorkTimeData.add("1") else mWorkTimeData.add("0")
        if (binding.mSwbFridayWorkTime.isChecked) mWorkTimeData.add("1") else mWorkTimeData.add("0")
        if (binding.mSwbSaturdayWorkTime.isChecked) mWorkTimeData.add("1") else mWorkTimeData.add("0")
        if (binding.mSwbSundayWorkTime.isChecked) mWorkTimeData.add("1") else mWorkTimeData.add("0")
        // 上班时间
        val mWorkTimes: MutableList<String> = mutableListOf()
        // Each day becomes "start-end" built from the two view texts, with no check of the values
        // at save time. For example, "9:30" and "18:00" give "9:30-18:00", and two blank views
        // give "-".
        val mondayWorkStartTime = binding.mTvMondayWorkStartTime.text
        val mondayWorkEndTime = binding.mTvMondayWorkEndTime.text
        mWorkTimes.add("$mondayWorkStartTime" + "-" + "$mondayWorkEndTime")
        val tuesdayWorkStartTime = binding.mTvTuesdayWorkStartTime.text
        val tuesdayWorkEndTime = binding.mTvTuesdayWorkEndTime.text
        mWorkTimes.add("$tuesdayWorkStartTime" + "-" + "$tuesdayWorkEndTime")
        val wednesdayWorkStartTime = binding.mTvWednesdayWorkStartTime.text
        val wednesdayWorkEndTime = binding.mTvWednesdayWorkEndTime.text
        mWorkTimes.add("$wednesdayWorkStartTime" + "-" + "$wednesdayWorkEndTime")
        val thursdayWorkStartTime = binding.mTvThursdayWorkStartTime.text
        val thursdayWorkEndTime = binding.mTvThursdayWorkEndTime.text
        mWorkTimes.add("$thursdayWorkStartTime" + "-" + "$thursdayWorkEndTime")

        val fridayWorkStartTime = binding.mTvFridayWorkStartTime.text
        val fridayWorkEndTime = binding.mTvFridayWorkEndTime.text
        mWorkTimes.add("$fridayWorkStartTime" + "-" + "$fridayWorkEndTime")

        val saturdayWorkStartTime = binding.mTvSaturdayWorkStartTime.text
        val saturdayWorkEndTime = binding.mTvSaturdayWorkEndTime.text
        mWorkTimes.add("$saturdayWorkStartTime" + "-" + "$saturdayWorkEndTime")

        val sundayWorkStartTime = binding.mTvSundayWorkStartTime.text
        val sundayWorkEndTime = binding.mTvSundayWorkEndTime.text
        mWorkTimes.add("$sundayWorkStartTime" + "-" + "$sundayWorkEndTime")
        // 午休
        val mLunchTimes: MutableList<String> = mutableListOf()
        // Lunch entries are built the same way, seven in Monday-first order. They are sent even
        // while the lunch detail section is hidden.
        val mondayLunchStartTime = binding.mTvMondayLunchStartTime.text
        val mondayLunchEndTime = binding.mTvMondayLunchEndTime.text
        mLunchTimes.add("$mondayLunchStartTime" + "-" + "$mondayLunchEndTime")
        val tuesdayLunchStartTime = binding.mTvTuesdayLunchStartTime.text
        val tuesdayLunchEndTime = binding.mTvTuesdayLunchEndTime.text
        mLunchTimes.add("$tuesdayLunchStartTime" + "-" + "$tuesdayLunchEndTime")
        val wednesdayLunchStartTime = binding.mTvWednesdayLunchStartTime.text
        val wednesdayLunchEndTime = binding.mTvWednesdayLunchEndTime.text
        mLunchTimes.add("$wednesdayLunchStartTime" + "-" + "$wednesdayLunchEndTime")
        val thursdayLunchStartTime = binding.mTvThursdayLunchStartTime.text
        val thursdayLunchEndTime = binding.mTvThursdayLunchEndTime.text
        mLunchTimes.add("$thursdayLunchStartTime" + "-" + "$thursdayLunchEndTime")
        val fridayLunchStartTime = binding.mTvFridayLunchStartTime.text
        val fridayLunchEndTime = binding.mTvFridayLunchEndTime.text
        mLunchTimes.add("$fridayLunchStartTime" + "-" + "$fridayLunchEndTime")
        val saturdayLunchStartTime = binding.mTvSaturdayLunchStartTime.text
        val saturdayLunchEndTime = binding.mTvSaturdayLunchEndTime.text
        mLunchTimes.add("$saturdayLunchStartTime" + "-" + "$saturdayLunchEndTime")
        val sundayLunchStartTime = binding.mTvSundayLunchStartTime.text
        val sundayLunchEndTime = binding.mTvSundayLunchEndTime.text
        mLunchTimes.add("$sundayLunchStartTime" + "-" + "$sundayLunchEndTime")
        // 晚休
        val mSupperTimes: MutableList<String> = mutableListOf()
        // Supper entries follow the same pattern and order as the work and lunch lists.
        val mondaySupperStartTime = binding.mTvMondaySupperStartTime.text
        val mondaySupperEndTime = binding.mTvMondaySupperEndTime.text
        mSupperTimes.add("$mondaySupperStartTime" + "-" + "$mondaySupperEndTime")
        val tuesdaySupperStartTime = binding.mTvTuesdaySupperStartTime.text
        val tuesdaySupperEndTime = binding.mTvTuesdaySupperEndTime.text
        mSupperTimes.add("$tuesdaySupperStartTime" + "-" + "$tuesdaySupperEndTime")
        val wednesdaySupperStartTime = binding.mTvWednesdaySupperStartTime.text
        val wednesdaySupperEndTime = binding.mTvWednesdaySupperEndTime.text
        mSupperTimes.add("$wednesdaySupperStartTime" + "-" + "$wednesdaySupperEndTime")
        val thursdaySupperStartTime = binding.mTvThursdaySupperStartTime.text
        val thursdaySupperEndTime = binding.mTvThursdaySupperEndTime.text
        mSupperTimes.add("$thursdaySupperStartTime" + "-" + "$thursdaySupperEndTime")
        val fridaySupperStartTime = binding.mTvFridaySupperStartTime.text
        val fridaySupperEndTime = binding.mTvFridaySupperEndTime.text
        mSupperTimes.add("$fridaySupperStartTime" + "-" + "$fridaySupperEndTime")
        val saturdaySupperStartTime = binding.mTvSaturdaySupperStartTime.text
        val saturdaySupperEndTime = binding.mTvSaturdaySupperEndTime.text
        mSupperTimes.add("$saturdaySupperStartTime" + "-" + "$saturdaySupperEndTime")
        val sundaySupperStartTime = binding.mTvSundaySupperStartTime.text
        val sundaySupperEndTime = binding.mTvSundaySupperEndTime.text
        mSupperTimes.add("$sundaySupperStartTime" + "-" + "$sundaySupperEndTime")

        // Period lists for rows beyond mTimePeriodCount stay empty. A count of 0 skips all period
        // validation and sends three empty lists.
        val mOneWeek: MutableList<String> = mutableListOf()
        val mTwoWeek: MutableList<String> = mutableListOf()
        val mThreeWeek: MutableList<String> = mutableListOf()
        when {
            mTimePeriodCount > 0 -> {
                when {
                    // Checks run row by row, each row checking its days, then its start, then its
                    // end. The first gap shows a toast and returns before the view model is
                    // called. Because the popup clears the day label when no day is ticked, a row
                    // with no days also stops here.
                    mTimePeriodCount == 1 -> {
                        if (isStrEmpty(binding.mTvTimeOneWeek.text.toString())) {
                            toast("请选择日期")
                            return
                        }
                        if (isStrEmpty(binding.mTvOneStartTime.text.toString())) {
                            toast("请选择时间段开始时间")
                            return
                        }
                        if (isStrEmpty(binding.mTvOneEndTime.text.toString())) {
                            toast("请选择时间段结束时间")
                            return
                        }
                        // Produces one entry per flag. A selected day gets the row's shared
                        // "start-end", and any other day gets the literal placeholder "null -
                        // null", so positions stay aligned with the day flags. Example: flags
                        // 0,1,0,0,0,0,0 with 10:00 and 11:00 give "null - null", then
                        // "10:00-11:00", then five placeholders.
                        mOneWeekList.forEach {
                            if (it == "1") {
                                val mStartTime = binding.mTvOneStartTime.text
                                val mEndTime = binding.mTvOneEndTime.text
                                mOneWeek.add("$mStartTime" + "-" + "$mEndTime")
                            } else {
                                mOneWeek.add("null - null")
                            }
                        }
                    }
                    // Two rows are visible, so both are validated before either list is built. The
                    // first empty field in row one or row two ends the save.
                    mTimePeriodCount == 2 -> {
                        if (isStrEmpty(binding.mTvTimeOneWeek.text.toString())) {
                            toast("请选择日期")
                            return
                        }
                        if (isStrEmpty(binding.mTvOneStartTime.text.toString())) {
                            toast("请选择时间段开始时间")
                            return
                        }
                        if (isStrEmpty(binding.mTvOneEndTime.text.toString())) {
                            toast("请选择时间段结束时间")
                            return
                        }
                        if (isStrEmpty(binding.mTvTimeTwoWeek.text.toString())) {
                            toast("请选择日期")
                            return
                        }
                        if (isStrEmpty(binding.mTvTwoStartTime.text.toString())) {
                            toast("请选择时间段开始时间")
                            return
                        }
                        if (isStrEmpty(binding.mTvTwoEndTime.text.toString())) {
                            toast("请选择时间段结束时间")
                            return
                        }
                        mOneWeekList.forEach {
                            if (it == "1") {
                                val mStartTime = binding.mTvOneStartTime.text
                                val mEndTime = binding.mTvOneEndTime.text
                                mOneWeek.add("$mStartTime" + "-" + "$mEndTime")
                            } else {
                                mOneWeek.add("null - null")
                            }
                        }
                        mTwoWeekList.forEach {
                            if (it == "1") {
                                val mStartTime = binding.mTvTwoStartTime.text
                                val mEndTime = binding.mTvTwoEndTime.text
                                mTwoWeek.add("$mStartTime" + "-" + "$mEndTime")
                            } else {
                                mTwoWeek.add("null - null")
                            }
                        }
                    }
                    // All three rows are validated in order, and then each builds its own list
                    // from its own flags and times.
                    mTimePeriodCount == 3 -> {
                        if (isStrEmpty(binding.mTvTimeOneWeek.text.toString())) {
                            toast("请选择日期")
                            return
                        }
                        if (isStrEmpty(binding.mTvOneStartTime.text.toString())) {
                            toast("请选择时间段开始时间")
                            return
                        }
                        if (isStrEmpty(binding.mTvOneEndTime.text.toString())) {
                            toast("请选择时间段结束时间")
                            return
                        }
                        if (isStrEmpty(binding.mTvTimeTwoWeek.text.toString())) {
                            toast("请选择日期")
                            return
                        }
                        if (isStrEmpty(binding.mTvTwoStartTime.text.toString())) {
                            toast("请选择时间段开始时间")
                            return
                        }
                        if (isStrEmpty(binding.mTvTwoEndTime.text.toString())) {
                            toast("请选择时间段结束时间")
                            return
                        }
                        if (isStrEmpty(binding.mTvTimeThreeWeek.text.toString())) {
                            toast("请选择日期")
                            return
                        }
                        if (isStrEmpty(binding.mTvThreeStartTime.text.toString())) {
                            toast("请选择时间段开始时间")
                            return
                        }
                        if (isStrEmpty(binding.mTvThreeEndTime.text.toString())) {
                            toast("请选择时间段结束时间")
                            return
                        }
                        mOneWeekList.forEach {
                            if (it == "1") {
                                val mStartTime = binding.mTvOneStartTime.text
                                val mEndTime = binding.mTvOneEndTime.text
                                mOneWeek.add("$mStartTime" + "-" + "$mEndTime")
                            } else {
                                mOneWeek.add("null - null")
                            }
                        }
                        mTwoWeekList.forEach {
                            if (it == "1") {
                                val mStartTime = binding.mTvTwoStartTime.text
                                val mEndTime = binding.mTvTwoEndTime.text
                                mTwoWeek.add("$mStartTime" + "-" + "$mEndTime")
                            } else {
                                mTwoWeek.add("null - null")
                            }
                        }
                        mThreeWeekList.forEach {
                            if (it == "1") {
                                val mStartTime = binding.mTvThreeStartTime.text
                                val mEndTime = binding.mTvThreeEndTime.text
                                mThreeWeek.add("$mStartTime" + "-" + "$mEndTime")
                            } else {
                                mThreeWeek.add("null - null")
                            }
                        }
                    }
                }
            }
        }
        // Reached only when every visible row passed its checks. mEmployeeId may still be empty
        // here.
        viewModel.setEmployeeWorkingTime(mEmployeeId, mWorkTimeData, mWorkTimes, mLunchTimes, mSupperTimes, mOneWeek, mTwoWeek, mThreeWeek)
    }

    /**
     * Rebuilds the day list from the week_list.json asset on every open, then overlays the saved
     * flags by position. getOrNull skips flags beyond the end of the asset list. An empty
     * mOneWeekList leaves the statuses the asset itself carries.
     */
    private fun showOneWeekPopup() {
        val mList = GsonUtils.fromJson<List<TimeWeeBean>>(
            ResourceUtils.readAssets2String("week_list.json"),
            GsonUtils.getListType(TimeWeeBean::class.java)
        )
        val checkList = mOneWeekList
        val indexedValue = checkList.withIndex()
        for ((index, value) in indexedValue) {
            mList.getOrNull(index)?.status = value
        }
        XPopup.Builder(this).asCustom(
            AvailableTimeBottomPopup(
                this,
                mList
            ) {
                // The callback receives the whole list. Every status is stored, including
                // unselected days, so saveData sees one flag per position.
                val timeList = it.filter { it.status == "1" }
                mOneWeekList = it.map { it.status }
                when {
                    // Label rule: no selected days clears the text, which makes saveData's
                    // empty-text check block saving. Exactly seven selected days shows "每天".
                    // Otherwise the selected names are joined with commas, in list order.
                    timeList.isEmpty() -> binding.mTvTimeOneWeek.text = ""
                    timeList.size == 7 -> binding.mTvTimeOneWeek.text = "每天"
                    else -> {
                        binding.mTvTimeOneWeek.text = it.filter { it.status == "1" }
                            .joinToString(",") { it.name }
                    }
                }
            }).show()
    }
    /**
     * Same flow as showOneWeekPopup, but reading and writing mTwoWeekList and the row-two label.
     */
    private fun showTwoWeekPopup() {
        val mList = GsonUtils.fromJson<List<TimeWeeBean>>(
            ResourceUtils.readAssets2String("week_list.json"),
            GsonUtils.getListType(TimeWeeBean::class.java)
        )
        val checkList = mTwoWeekList
        val indexedValue = checkList.withIndex()
        for ((index, value) in indexedValue) {
            mList.getOrNull(index)?.status = value
        }
        XPopup.Builder(this).asCustom(
            AvailableTimeBottomPopup(
                this,
                mList
            ) {
                val timeList = it.filter { it.status == "1" }
                mTwoWeekList = it.map { it.status }
                when {
                    timeList.isEmpty() -> binding.mTvTimeTwoWeek.text = ""
                    timeList.size == 7 -> binding.mTvTimeTwoWeek.text = "每天"
                    else -> {
                        binding.mTvTimeTwoWeek.text = it.filter { it.status == "1" }
                            .joinToString(",") { it.name }
                    }
                }
            }).show()
    }
    /**
     * Same flow as showOneWeekPopup, but reading and writing mThreeWeekList and the row-three
     * label.
     */
    private fun showThreeWeekPopup() {
        val mList = GsonUtils.fromJson<List<TimeWeeBean>>(
            ResourceUtils.readAssets2String("week_list.json"),
            GsonUtils.getListType(TimeWeeBean::class.java)
        )
        val checkList = mThreeWeekList
        val indexedValue = checkList.withIndex()
        for ((index, value) in indexedValue) {
            mList.getOrNull(index)?.status = value
        }
        XPopup.Builder(this).asCustom(
            AvailableTimeBottomPopup(
                this,
                mList
            ) {
                val timeList = it.filter { it.status == "1" }
                mThreeWeekList = it.map { it.status }
                when {
                    timeList.isEmpty() -> binding.mTvTimeThreeWeek.text = ""
                    timeList.size == 7 -> binding.mTvTimeThreeWeek.text = "每天"
                    else -> {
                        binding.mTvTimeThreeWeek.text = it.filter { it.status == "1" }
                            .joinToString(",") { it.name }
                    }
                }
            }).show()
    }
    /**
     * Picks a work start time for one day and writes it only if it falls before that day's end
     * time, or if no end time is set yet. The start and end views are passed in by onClick.
     */
    private fun selectWorkStartTime(
        mTvWeekStartTime: ShapeTextView,
        mTvWeekEndTime: AppCompatTextView
    ) {
        var timeEntity: TimeEntity
        // Seeds the dialog from the current text. split(":") expects the "H:M" shape that the
        // pickers and setWorkingTimeData write, so "8:30" gives hour 8, minute 30 and second 0.
        // Blank text falls back to TimeEntity.now().
        timeEntity = if (!mTvWeekStartTime.text.toString().isStrEmpty()) {
            val startTimeList = mTvWeekStartTime.text.toString().split(":")
            TimeEntity.target(startTimeList[0].toInt(), startTimeList[1].toInt(), 0)
        } else {
            TimeEntity.now()
        }
        // The callback runs after the user confirms. The end comparison is skipped while the end
        // view is blank, so a start can be entered first.
        TimeDialog().show(this, timeEntity) { hour, minute ->
            if (!mTvWeekEndTime.text.toString().isStrEmpty()) {
                // Both times are given today's date and parsed with "yyyy-MM-dd HH:mm" into
                // millis, so they compare as moments on one day and only the clock times matter.
                // Example: an end of "18:00" and a pick of 19:00 make the start larger, so the
                // pick is rejected.
                val endTime = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd"
                    ) + " " + mTvWeekEndTime.text,
                    "yyyy-MM-dd HH:mm"
                )
                val startTime = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd"
                    ) + " " + "$hour:$minute",
                    "yyyy-MM-dd HH:mm"
                )
                // return@show leaves only the dialog callback, so the previous start text stays on
                // screen.
                if (endTime == startTime) {
                    toast("上班时间不能等于下班时间")
                    return@show
                }
                if (startTime > endTime) {
                    toast("上班时间不能晚于下班时间")
                    return@show
                }
            }
            // Written only after both comparisons pass, or when no end was set.
            mTvWeekStartTime.text = "$hour:$minute"
        }
    }
    /**
     * Same flow as selectWorkStartTime, applied to one day's supper start. The toasts use supper
     * wording.
     */
    private fun selectSupperStartTime(
        mTvWeekStartTime: ShapeTextView,
        mTvWeekEndTime: AppCompatTextView
    ) {
        var timeEntity: TimeEntity
        // Seeds from the start view's "H:M" text, or from the current time when it is blank.
        timeEntity = if (!mTvWeekStartTime.text.toString().isStrEmpty()) {
            val startTimeList = mTvWeekStartTime.text.toString().split(":")
            TimeEntity.target(startTimeList[0].toInt(), startTimeList[1].toInt(), 0)
        } else {
            TimeEntity.now()
        }
        TimeDialog().show(this, timeEntity) { hour, minute ->

            if (!mTvWeekEndTime.text.toString().isStrEmpty()) {
                // Today's date is added to both times so string2Millis returns values whose order
                // matches the clock times.
                val endTime = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd"
                    ) + " " + mTvWeekEndTime.text,
                    "yyyy-MM-dd HH:mm"
                )
                val startTime = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd"
                    ) + " " + "$hour:$minute",
                    "yyyy-MM-dd HH:mm"
                )
                if (endTime == startTime) {
                    toast("晚餐结束时间不能等于晚餐开始时间")
                    return@show
                }
                if (startTime > endTime) {
                    toast("晚餐开始时间不能晚于晚餐结束时间")
                    return@show
                }
            }
            mTvWeekStartTime.text = "$hour:$minute"
        }
    }
    /**
     * Picks a supper end time. Unlike the start pickers, the callback builds the comparison from
     * the start view at once, without first testing whether that view has text.
     */
    private fun selectSupperEndTime(
        mTvWeekStartTime: AppCompatTextView,
        mTvWeekEndTime: AppCompatTextView
    ) {
        var timeEntity: TimeEntity
        // The dialog opens at the current end time if one is shown, otherwise at the current time.
        timeEntity = if (!mTvWeekEndTime.text.toString().isStrEmpty()) {
            val startTimeList = mTvWeekEndTime.text.toString().split(":")
            TimeEntity.target(startTimeList[0].toInt(), startTimeList[1].toInt(), 0)
        } else {
            TimeEntity.now()
        }
        TimeDialog().show(this, timeEntity) { hour, minute ->
            val endTime = TimeUtils.string2Millis(
                TimeUtils.millis2String(
                    TimeUtils.getNowMills(),
                    "yyyy-MM-dd"
                ) + " " + mTvWeekStartTime.text,
                "yyyy-MM-dd HH:mm"
            )
            // Here endTime holds the start view's time and startTime holds the picked value. So
            // startTime < endTime means the picked end is earlier than the start, and that pick is
            // refused.
            val startTime = TimeUtils.string2Millis(
                TimeUtils.millis2String(
                    TimeUtils.getNowMills(),
                    "yyyy-MM-dd"
                ) + " " + "$hour:$minute",
                "yyyy-MM-dd HH:mm"
            )
            // An end equal to the start is refused as well, so only a strictly later pick is
            // written.
            if (startTime == endTime) {
                toast("晚餐结束时间不能等于晚餐开始时间")
                return@show
            }
            if (startTime < endTime) {
                toast("晚餐结束时间不能早于晚餐开始时间")
                return@show
            }
            mTvWeekEndTime.text = "$hour:$minute"
        }
    }

    /**
     * Picks a start time for one extra period row. The check has the same shape as
     * selectWorkStartTime: compare only when the row's end is set, and refuse an equal or later
     * start.
     */
    private fun selectTimePeriodStartTime(
        startTimeView: ShapeTextView,
        endTimeView: AppCompatTextView
    ) {
        // A non-blank start seeds the dialog from its "H:M" parts, and otherwise the dialog opens
        // at the current time.
        val defaultTime = if (!isStrEmpty(startTimeView.text.toString())) {
            val result = startTimeView.text.toString().split(":")
            TimeEntity.target(result[0].toInt(), result[1].toInt(), 0)
        } else {
            TimeEntity.now()
        }

        // The row's end view is consulted only when it has text, so a fresh row accepts any start.
        TimeDialog().show(this, defaultTime) { hour, minute ->

            if (!isStrEmpty(endTimeView.text.toString())) {
                val endTime = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd"
                    ) + " " + endTimeView.text, "yyyy-MM-dd HH:mm"
                )
                val startTime = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd"
                    ) + " " + "$hour:$minute", "yyyy-MM-dd HH:mm"
                )

                // Equal times and a start after the end are refused with different toasts. Either
                // way the callback returns before writing.
                if (startTime == endTime) {
                    toast("结束时间不能等于开始时间")
                    return@show
                } else if (startTime > endTime) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }

            startTimeView.text = "$hour:$minute"

        }
    }

    /**
     * Picks an end time for one extra period row, always comparing it against the row's start
     * text.
     */
    private fun selectTimePeriodEndTime(
        startTimeView: AppCompatTextView,
        endTimeView: AppCompatTextView
    ) {
        val defaultTime = if (!isStrEmpty(endTimeView.text.toString())) {
            val result = endTimeView.text.toString().split(":")
            TimeEntity.target(result[0].toInt(), result[1].toInt(), 0)
        } else {
            TimeEntity.now()
        }

        // startTime comes from the row's start view and endTime from the pick, both placed on
        // today's date. Example: a start of "10:00" and a pick of 9:45 make endTime smaller, so
        // the toast shows and the end text is unchanged.
        TimeDialog().show(this, defaultTime) { hour, minute ->

            val startTime = TimeUtils.string2Millis(
                TimeUtils.millis2String(
                    TimeUtils.getNowMills(),
                    "yyyy-MM-dd"
                ) + " " + startTimeView.text, "yyyy-MM-dd HH:mm"
            )
            val endTime = TimeUtils.string2Millis(
                TimeUtils.millis2String(
                    TimeUtils.getNowMills(),
                    "yyyy-MM-dd"
                ) + " " + "$hour:$minute", "yyyy-MM-dd HH:mm"
            )

            if (endTime == startTime) {
                toast("结束时间不能等于开始时间")
                return@show
            } else if (endTime < startTime) {
                toast("结束时间不能早于开始时间")
                return@show
            }

            // Written only when the picked end is strictly later than the row's start.
            endTimeView.text = "$hour:$minute"

        }
    }

    /**
     * Picks one day's lunch start. It is compared against that day's lunch end only when the end
     * is set, and an equal or later start is refused.
     */
    private fun selectLunchStartTime(
        startTimeView: ShapeTextView,
        endTimeView: AppCompatTextView
    ) {
        val defaultTime = if (!isStrEmpty(startTimeView.text.toString())) {
            val result = startTimeView.text.toString().split(":")
            TimeEntity.target(result[0].toInt(), result[1].toInt(), 0)
        } else {
            TimeEntity.now()
        }

        // The dialog callback holds the check, so nothing is written until the user confirms a
        // valid time.
        TimeDialog().show(this, defaultTime) { hour, minute ->

            if (!isStrEmpty(endTimeView.text.toString())) {
                val endTime = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd"
                    ) + " " + endTimeView.text, "yyyy-MM-dd HH:mm"
                )
                val startTime = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd"
                    ) + " " + "$hour:$minute", "yyyy-MM-dd HH:mm"
                )

                // Equal times get their own toast before the ordering check runs.
                if (endTime == startTime) {
                    toast("午餐结束时间不能等于午餐开始时间")
                    return@show
                } else if (startTime > endTime) {
                    toast("午餐开始时间不能晚于午餐结束时间")
                    return@show
                }
            }

            startTimeView.text = "$hour:$minute"

        }
    }

    /**
     * Picks one day's lunch end and compares it against that day's lunch start text. Only a
     * strictly later time is written.
     */
    private fun selectLunchEndTime(
        startTimeView: AppCompatTextView,
        endTimeView: AppCompatTextView
    ) {
        val defaultTime = if (!isStrEmpty(endTimeView.text.toString())) {
            val result = endTimeView.text.toString().split(":")
            TimeEntity.target(result[0].toInt(), result[1].toInt(), 0)
        } else {
            TimeEntity.now()
        }

        // Today's date is prefixed to both clock times so they parse to comparable millis.
        TimeDialog().show(this, defaultTime) { hour, minute ->

            val startTime = TimeUtils.string2Millis(
                TimeUtils.millis2String(
                    TimeUtils.getNowMills(),
                    "yyyy-MM-dd"
                ) + " " + startTimeView.text, "yyyy-MM-dd HH:mm"
            )
            val endTime = TimeUtils.string2Millis(
                TimeUtils.millis2String(
                    TimeUtils.getNowMills(),
                    "yyyy-MM-dd"
                ) + " " + "$hour:$minute", "yyyy-MM-dd HH:mm"
            )

            if (endTime == startTime) {
                toast("午餐结束时间不能等于午餐开始时间")
                return@show
            } else if (endTime < startTime) {
                toast("午餐结束时间不能早于午餐开始时间")
                return@show
            }

            endTimeView.text = "$hour:$minute"

        }
    }

    /**
     * Picks one day's work end and compares it against that day's work start text. An equal or
     * earlier pick shows a toast and leaves the old end in place.
     */
    private fun selectWorkEndTime(
        startTimeView: AppCompatTextView,
        endTimeView: AppCompatTextView
    ) {
        val defaultTime = if (!isStrEmpty(endTimeView.text.toString())) {
            val result = endTimeView.text.toString().split(":")
            TimeEntity.target(result[0].toInt(), result[1].toInt(), 0)
        } else {
            TimeEntity.now()
        }

        // Compares against the start view even when it is blank, using the same today-plus-time
        // parsing as the other pickers.
        TimeDialog().show(this, defaultTime) { hour, minute ->

            val startTime = TimeUtils.string2Millis(
                TimeUtils.millis2String(
                    TimeUtils.getNowMills(),
                    "yyyy-MM-dd"
                ) + " " + startTimeView.text, "yyyy-MM-dd HH:mm"
            )
            val endTime = TimeUtils.string2Millis(
                TimeUtils.millis2String(
                    TimeUtils.getNowMills(),
                    "yyyy-MM-dd"
                ) + " " + "$hour:$minute", "yyyy-MM-dd HH:mm"
            )

            if (endTime == startTime) {
                toast("下班时间不能等于上班时间")
                return@show
            } else if (endTime < startTime) {
                toast("下班时间不能早于上班时间")
                return@show
            }

            endTimeView.text = "$hour:$minute"

        }
    }

    /**
     * Copies a loaded bean into the views and flag lists. The work switches and hours read
     * positions 0 to 6 directly, so weeks, udtimeS and udtimeE each need at least seven entries,
     * Monday first. Lunch and supper are filled only when their start list is non-empty, and then
     * their end lists are read at the same positions. Each non-empty list among otime1S, otime2S
     * and otime3S adds one to mTimePeriodCount.
     */
    private fun setWorkingTimeData(data: EmployeeWorkingTimeBean) {
        // A day is switched on only when its value equals 1. Any other number leaves the switch
        // off.
        binding.mSwbMondayWorkTime.isChecked = data.weeks.get(0) == 1
        binding.mSwbTuesdayWorkTime.isChecked = data.weeks.get(1) == 1
        binding.mSwbWednesdayWorkTime.isChecked = data.weeks.get(2) == 1
        binding.mSwbThursdayWorkTime.isChecked = data.weeks.get(3) == 1
        binding.mSwbFridayWorkTime.isChecked = data.weeks.get(4) == 1
        binding.mSwbSaturdayWorkTime.isChecked = data.weeks.get(5) == 1
        binding.mSwbSundayWorkTime.isChecked = data.weeks.get(6) == 1
        // Work hours are copied verbatim. They must be in "H:M" form for the pickers, which split
        // on ":" when the user later taps these views.
        binding.mTvMondayWorkStartTime.text = data.udtimeS[0]
        binding.mTvMondayWorkEndTime.text = data.udtimeE[0]
        binding.mTvTuesdayWorkStartTime.text = data.udtimeS[1]
        binding.mTvTuesdayWorkEndTime.text = data.udtimeE[1]
        binding.mTvWednesdayWorkStartTime.text = data.udtimeS[2]
        binding.mTvWednesdayWorkEndTime.text = data.udtimeE[2]
        binding.mTvThursdayWorkStartTime.text = data.udtimeS[3]
        binding.mTvThursdayWorkEndTime.text = data.udtimeE[3]
        binding.mTvFridayWorkStartTime.text = data.udtimeS[4]
        binding.mTvFridayWorkEndTime.text = data.udtimeE[4]
        binding.mTvSaturdayWorkStartTime.text = data.udtimeS[5]
        binding.mTvSaturdayWorkEndTime.text = data.udtimeE[5]
        binding.mTvSundayWorkStartTime.text = data.udtimeS[6]
        binding.mTvSundayWorkEndTime.text = data.udtimeE[6]
        // A null or empty lunch start list leaves every lunch view as it was, including the
        // summary.
        if (data.lunchTimeS != null && data.lunchTimeS.isNotEmpty()) {
            binding.mTvMondayLunchStartTime.text = data.lunchTimeS[0]
            binding.mTvMondayLunchEndTime.text = data.lunchTimeE[0]
            binding.mTvTuesdayLunchStartTime.text = data.lunchTimeS[1]
            binding.mTvTuesdayLunchEndTime.text = data.lunchTimeE[1]
            binding.mTvWednesdayLunchStartTime.text = data.lunchTimeS[2]
            binding.mTvWednesdayLunchEndTime.text = data.lunchTimeE[2]
            binding.mTvThursdayLunchStartTime.text = data.lunchTimeS[3]
            binding.mTvThursdayLunchEndTime.text = data.lunchTimeE[3]
            binding.mTvFridayLunchStartTime.text = data.lunchTimeS[4]
            binding.mTvFridayLunchEndTime.text = data.lunchTimeE[4]
            binding.mTvSaturdayLunchStartTime.text = data.lunchTimeS[5]
            binding.mTvSaturdayLunchEndTime.text = data.lunchTimeE[5]
            binding.mTvSundayLunchStartTime.text = data.lunchTimeS[6]
            binding.mTvSundayLunchEndTime.text = data.lunchTimeE[6]
            // The summary row shows today's lunch. A getNowWeek() result of 0 reads position 6,
            // the Sunday entry, and results 1 to 6 read positions 0 to 5, Monday to Saturday. Any
            // other value leaves the summary unchanged.
            when (DateUtils.getNowWeek()) {
                0 ->  {
                    binding.mTvLunchWorkStartTime.text= data.lunchTimeS[6]
                    binding.mTvLunchWorkEndTime.text = data.lunchTimeE[6]
                }
                1 ->  {
                    binding.mTvLunchWorkStartTime.text= data.lunchTimeS[0]
                    binding.mTvLunchWorkEndTime.text = data.lunchTimeE[0]
                }
                2 ->  {
                    binding.mTvLunchWorkStartTime.text= data.lunchTimeS[1]
                    binding.mTvLunchWorkEndTime.text = data.lunchTimeE[1]
                }
                3 ->  {
                    binding.mTvLunchWorkStartTime.text= data.lunchTimeS[2]
                    binding.mTvLunchWorkEndTime.text = data.lunchTimeE[2]
                }
                4 ->  {
                    binding.mTvLunchWorkStartTime.text= data.lunchTimeS[3]
                    binding.mTvLunchWorkEndTime.text = data.lunchTimeE[3]
                }
                5 ->  {
                    binding.mTvLunchWorkStartTime.text= data.lunchTimeS[4]
                    binding.mTvLunchWorkEndTime.text = data.lunchTimeE[4]
                }
                6 ->  {
                    binding.mTvLunchWorkStartTime.text= data.lunchTimeS[5]
                    binding.mTvLunchWorkEndTime.text = data.lunchTimeE[5]
                }
                else ->  {
                }
            }
        }
        // Supper follows the lunch rules: it is filled only when its start list is non-empty, and
        // the ends are read at the same seven positions.
        if (data.supperTimeS != null && data.supperTimeS.isNotEmpty()) {
            binding.mTvMondaySupperStartTime.text = data.supperTimeS[0]
            binding.mTvMondaySupperEndTime.text = data.supperTimeE[0]
            binding.mTvTuesdaySupperStartTime.text = data.supperTimeS[1]
            binding.mTvTuesdaySupperEndTime.text = data.supperTimeE[1]
            binding.mTvWednesdaySupperStartTime.text =  data.supperTimeS[2]
            binding.mTvWednesdaySupperEndTime.text = data.supperTimeE[2]
            binding.mTvThursdaySupperStartTime.text = data.supperTimeS[3]
            binding.mTvThursdaySupperEndTime.text = data.supperTimeE[3]
            binding.mTvFridaySupperStartTime.text = data.supperTimeS[4]
            binding.mTvFridaySupperEndTime.text = data.supperTimeE[4]
            binding.mTvSaturdaySupperStartTime.text = data.supperTimeS[5]
            binding.mTvSaturdaySupperEndTime.text =  data.supperTimeE[5]
            binding.mTvSundaySupperStartTime.text = data.supperTimeS[6]
            binding.mTvSundaySupperEndTime.text = data.supperTimeE[6]
            // Same day mapping as the lunch summary: 0 selects the Sunday entry, and 1 to 6 select
            // Monday to Saturday.
            when (DateUtils.getNowWeek()) {
                0 -> {
                    binding.mTvSupperWorkStartTime.text = data.supperTimeS[6]
                    binding.mTvSupperWorkEndTime.text =  data.supperTimeE[6]
                }
                1 ->  {
                    binding.mTvSupperWorkStartTime.text = data.supperTimeS[0]
                    binding.mTvSupperWorkEndTime.text =  data.supperTimeE[0]
                }
                2 ->  {
                    binding.mTvSupperWorkStartTime.text=data.supperTimeS[1]
                    binding.mTvSupperWorkEndTime.text =  data.supperTimeE[1]
                }
                3 ->  {
                    binding.mTvSupperWorkStartTime.text=data.supperTimeS[2]
                    binding.mTvSupperWorkEndTime.text =  data.supperTimeE[2]
                }
                4 ->  {
                    binding.mTvSupperWorkStartTime.text=data.supperTimeS[3]
                    binding.mTvSupperWorkEndTime.text=  data.supperTimeE[3]
                }
                5 ->  {
                    binding.mTvSupperWorkStartTime.text=data.supperTimeS[4]
                    binding.mTvSupperWorkEndTime.text= data.supperTimeE[4]
                }
                6 ->  {
                    binding.mTvSupperWorkStartTime.text=data.supperTimeS[5]
                    binding.mTvSupperWorkEndTime.text= data.supperTimeE[5]
                }
                else ->  {}
            }
        }
        // A period counts as present when its start list is non-empty. The count is incremented
        // rather than assigned. These visibility lines reveal rows one up to this one, so a bean
        // carrying only otime2S still shows row one.
        if (data.otime1S != null && data.otime1S.isNotEmpty()) {
            mTimePeriodCount += 1
            binding.mRlTimeOneBody.visibility = View.VISIBLE
            binding.mRlTimeTwoBody.visibility = View.GONE
            binding.mRlTimeThreeBody.visibility = View.GONE
            val weekBuilder = StringBuilder()
            val weekList: MutableList<String> = ArrayList<String>()
            var isSelect = 0
            var i = 0
            // Walks the per-day starts. A non-blank entry marks its day "1", appends that day's
            // label from weeks and writes the entry into the row's start view, so the last
            // non-blank entry wins. Example: ["", "10:00", "", "10:00", "", "", ""] gives flags
            // 0,1,0,1,0,0,0 and the label "周二,周四".
            for (str in data.otime1S) {
                // Entries are trimmed before the test, so a value of only spaces counts as an
                // unselected day.
                if (!isStrEmpty(str.trim())) {
                    isSelect += 1
                    binding.mTvOneStartTime.text = str
                    weekBuilder.append(weeks[i])
                    weekBuilder.append(",")
                    weekList.add("1")
                } else {
                    weekList.add("0")
                }
                i++
            }
            // Stored so the day popup reopens with these days ticked, and so saveData emits one
            // entry per position.
            mOneWeekList = weekList
            // End times carry no day flags of their own. The last non-blank entry becomes the
            // row's end.
            for (str in data.otime1E) {
                if (!isStrEmpty(str.trim())) {
                    binding.mTvOneEndTime.text = str
                }
            }
            // All seven days selected shows "每天". Otherwise the trailing comma added after the
            // last label is cut off.
            if (isSelect == 7) {
                binding.mTvTimeOneWeek.text = "每天"
            } else {
                binding.mTvTimeOneWeek.text = weekBuilder.substring(0, weekBuilder.length - 1)
            }
        }
        // Period two is loaded the same way as period one. It reveals rows one and two and fills
        // mTwoWeekList and the row-two views.
        if (data.otime2S != null && data.otime2S.isNotEmpty()) {
            mTimePeriodCount += 1
            binding.mRlTimeOneBody.visibility = View.VISIBLE
            binding.mRlTimeTwoBody.visibility = View.VISIBLE
            binding.mRlTimeThreeBody.visibility = View.GONE
            val weekBuilder = StringBuilder()
            val weekList: MutableList<String> = ArrayList<String>()
            var isSelect = 0
            var i = 0
            // Same per-day walk as period one. Flags, label and start text come from otime2S, with
            // the same last-non-blank-wins rule.
            for (str in data.otime2S) {
                if (!isStrEmpty(str.trim())) {
                    isSelect += 1
                    binding.mTvTwoStartTime.text = str
                    weekBuilder.append(weeks[i])
                    weekBuilder.append(",")
                    weekList.add("1")
                } else {
                    weekList.add("0")
                }
                i++
            }
            // Kept for the row-two popup and for saveData's second period list.
            mTwoWeekList = weekList
            for (str in data.otime2E) {
                if (!isStrEmpty(str.trim())) {
                    binding.mTvTwoEndTime.text = str
                }
            }
            // Same label rule as row one: seven days show "每天", otherwise the comma-joined names
            // without the trailing comma.
            if (isSelect == 7) {
                binding.mTvTimeTwoWeek.text = "每天"
            } else {
                binding.mTvTimeTwoWeek.text = weekBuilder.substring(0, weekBuilder.length - 1)
            }
        }
        // Period three reveals all three rows and fills mThreeWeekList and the row-three views
        // from otime3S and otime3E.
        if (data.otime3S != null && data.otime3S.isNotEmpty()) {
            mTimePeriodCount += 1
            binding.mRlTimeOneBody.visibility =  View.VISIBLE
            binding.mRlTimeTwoBody.visibility =  View.VISIBLE
            binding.mRlTimeThreeBody.visibility = View.VISIBLE
            val weekBuilder = StringBuilder()
            val weekList: MutableList<String> = ArrayList<String>()
            var isSelect = 0
            var i = 0
            // Same per-day walk: non-blank starts mark days, build the label and set the start
            // text.
            for (str in data.otime3S) {
                if (!isStrEmpty(str.trim())) {
                    isSelect += 1
                    binding.mTvThreeStartTime.text = str
                    weekBuilder.append(weeks[i])
                    weekBuilder.append(",")
                    weekList.add("1")
                } else {
                    weekList.add("0")
                }
                i++
            }
            // Kept for the row-three popup and for saveData's third period list.
            mThreeWeekList = weekList
            for (str in data.otime3E) {
                if (!isStrEmpty(str.trim())) {
                    binding.mTvThreeEndTime.text = str
                }
            }
            // Same label rule as the other rows.
            if (isSelect == 7) {
                binding.mTvTimeThreeWeek.text = "每天" } else {
                binding.mTvTimeThreeWeek.text = weekBuilder.substring(0, weekBuilder.length - 1)
            }
        }
    }

}
