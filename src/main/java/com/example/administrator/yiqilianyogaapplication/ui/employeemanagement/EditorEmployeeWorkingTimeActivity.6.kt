package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement

import android.content.Context
import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityEditorEmployeeWorkingTimeBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeWorkingTimeBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import dagger.hilt.android.AndroidEntryPoint

// Fills the screen's day, lunch, supper and time-period views from one working-time
// record; the companion helper starts the screen.
@AndroidEntryPoint
class EditorEmployeeWorkingTimeActivity :
        BaseSimpleActivity(R.layout.activity_editor_employee_working_time) {

    companion object {
        /**
         * The extra key "employeeId" is the only value passed in, so a reader of the intent must
         * use the same key.
         */
        fun start(context: Context, employeeId: String) {
            val intent = Intent(context, EditorEmployeeWorkingTimeActivity::class.java)
            intent.putExtra("employeeId", employeeId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityEditorEmployeeWorkingTimeBinding
    private var mTimePeriodCount = 0
    /**
     * Labels used by position: weeks[i] names the day at index i of each period's start list, so
     * it needs at least as many entries as those lists.
     */
    private lateinit var weeks: List<String>
    /**
     * One "1" or "0" per day slot of period one, in the same order as its start times. It stays
     * null when that period is absent.
     */
    private var mOneWeekList: List<String>? = null
    private var mTwoWeekList: List<String>? = null
    private var mThreeWeekList: List<String>? = null

	
	/**
	 * Day-indexed lists are read with index 0 as Monday through index 6 as Sunday, so each must
	 * hold at least seven entries.
	 */
	private fun setWorkingTimeData(data: EmployeeWorkingTimeBean) {
		// A day's switch is on only when its flag equals 1; any other value leaves it off.
		binding.mSwbMondayWorkTime.isChecked = data.weeks.get(0) == 1
		binding.mSwbTuesdayWorkTime.isChecked = data.weeks.get(1) == 1
		binding.mSwbWednesdayWorkTime.isChecked = data.weeks.get(2) == 1
		binding.mSwbThursdayWorkTime.isChecked = data.weeks.get(3) == 1
		binding.mSwbFridayWorkTime.isChecked = data.weeks.get(4) == 1
		binding.mSwbSaturdayWorkTime.isChecked = data.weeks.get(5) == 1
		binding.mSwbSundayWorkTime.isChecked = data.weeks.get(6) == 1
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
		// Only the start list is checked for null or empty; the end list is then read at the same
		// seven positions.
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
			// getNowWeek counts Sunday as 0, while the lists start at Monday. So 0 maps to index 6
			// and any n from 1 to 6 maps to index n-1; for example, 3 picks index 2, Wednesday.
			// Other values leave today's lunch views as they were.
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
			// Same day mapping as for lunch: Sunday (0) reads index 6, and n reads index n-1.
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
		// Period bodies show cumulatively. Having period one shows body one only, and each later
		// period also shows the bodies before it. The blocks must run in order one, two, three so
		// the last present period decides visibility.
		if (data.otime1S != null && data.otime1S.isNotEmpty()) {
			// Adds one per period present. The count is not reset inside this method, so calling
			// it again adds on top.
			mTimePeriodCount += 1
			binding.mRlTimeOneBody.visibility = View.VISIBLE
			binding.mRlTimeTwoBody.visibility = View.GONE
			binding.mRlTimeThreeBody.visibility = View.GONE
			val weekBuilder = StringBuilder()
			val weekList: MutableList<String> = ArrayList<String>()
			var isSelect = 0
			var i = 0
			// Every nonblank start time overwrites the same view, so the last nonblank day's time
			// is what shows.
			for (str in data.otime1S) {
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
			mOneWeekList = weekList
			// As with starts, the last nonblank end time wins.
			for (str in data.otime1E) {
				if (!isStrEmpty(str.trim())) {
					binding.mTvOneEndTime.text = str
				}
			}
			// Seven nonblank days are shown as the single word "每天" instead of a list of day
			// names.
			if (isSelect == 7) {
				binding.mTvTimeOneWeek.text = "每天"
			} else {
				// Drops the trailing comma; for example, "Mon,Wed," becomes "Mon,Wed".
				binding.mTvTimeOneWeek.text = weekBuilder.substring(0, weekBuilder.length - 1)
			}
		}
		// Period two repeats period one's steps with its own views and day list.
		if (data.otime2S != null && data.otime2S.isNotEmpty()) {
			mTimePeriodCount += 1
			binding.mRlTimeOneBody.visibility = View.VISIBLE
			binding.mRlTimeTwoBody.visibility = View.VISIBLE
			binding.mRlTimeThreeBody.visibility = View.GONE
			val weekBuilder = StringBuilder()
			val weekList: MutableList<String> = ArrayList<String>()
			var isSelect = 0
			var i = 0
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
			mTwoWeekList = weekList
			for (str in data.otime2E) {
				if (!isStrEmpty(str.trim())) {
					binding.mTvTwoEndTime.text = str
				}
			}
			if (isSelect == 7) {
				binding.mTvTimeTwoWeek.text = "每天"
			} else {
				binding.mTvTimeTwoWeek.text = weekBuilder.substring(0, weekBuilder.length - 1)
			}
		}
		// Period three repeats the same steps and shows all three bodies.
		if (data.otime3S != null && data.otime3S.isNotEmpty()) {
			mTimePeriodCount += 1
			binding.mRlTimeOneBody.visibility =  View.VISIBLE
			binding.mRlTimeTwoBody.visibility =  View.VISIBLE
			binding.mRlTimeThreeBody.visibility = View.VISIBLE
			val weekBuilder = StringBuilder()
			val weekList: MutableList<String> = ArrayList<String>()
			var isSelect = 0
			var i = 0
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
			mThreeWeekList = weekList
			for (str in data.otime3E) {
				if (!isStrEmpty(str.trim())) {
					binding.mTvThreeEndTime.text = str
				}
			}
			if (isSelect == 7) {
				binding.mTvTimeThreeWeek.text = "每天" } else {
				binding.mTvTimeThreeWeek.text = weekBuilder.substring(0, weekBuilder.length - 1)
			}
		}
	}
	
}
