/*
 * Shows a member card's current leave period and lets staff pick a later end date to extend it.
 * The card id comes in as an intent extra. initData then asks the view model for the leave time
 * and starts two collectors in lifecycleScope. The leave end date kept in mStartTime gates the
 * date picker, sets its earliest selectable day and anchors the day count. Saving submits the
 * chosen date, day count and note; a type 1 result opens a confirm dialog that resubmits with type
 * 2, and any other result asks ActivityManager to finish HoldCardManageActivity and
 * HoldCardDetailsActivity, then finishes this screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCardExtendedLeaveBinding
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class CardExtendedLeaveActivity : Hilt_CardExtendedLeaveActivity() {

    companion object{
        fun start(context: Context,cardId: String){
            val intent = Intent(context,CardExtendedLeaveActivity::class.java)
            // The extra is stored under "cardId", the same key initData reads back.
            intent.putExtra("cardId",cardId)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityCardExtendedLeaveBinding

    private val viewModel: CardExtendedLeaveViewModel by viewModels()

    var mCardId = ""
    /**
     * Despite its name this holds the current leave end date (etime). It stays empty until leave
     * data arrives and is split on "-" as year, month and day wherever it is used.
     */
    var mStartTime = ""

    override fun getLayoutView(): View {
        binding = ActivityCardExtendedLeaveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // A missing extra falls back to an empty id, which is still sent to the view model.
        mCardId = getString("cardId") ?: ""
        viewModel.getLeaveTime(mCardId)
        setLeaveTimeData()
        setExtendedLeaveData()
        setOnClickListener(binding.mStbExtendedTime, binding.mBtnSave)
    }

    private fun setLeaveTimeData() {
        lifecycleScope.launch {
            // With CREATED the collection runs from creation until the activity is destroyed, not
            // only while it is visible.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.holdCardLeaveTime.collect {
                    // Null emissions are skipped, so the label and mStartTime keep their previous
                    // values.
                    it?.let {
                        mStartTime = it.etime
                        binding.mTvLeaveTime.text = "${it.stime}至${it.etime} 共${it.days}天"
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mStbExtendedTime -> {
                // Taps before the leave end date has loaded are ignored without feedback, because
                // selectTime parses mStartTime.
                if (!isStrEmpty(mStartTime)) {
                    selectTime()
                }
            }
            binding.mBtnSave -> {
                // The day count is written only by the picker callback together with this text, so
                // a non-empty date implies a matching count.
                if (isStrEmpty(binding.mStbExtendedTime.rightText.toString())) {
                    toast("请选择延长日期")
                    return
                }
                val extendedTime = binding.mStbExtendedTime.rightText.toString()
                val numberDay = binding.mTvExtendedNumberDay.text.toString()
                // This first submission passes no type argument; only the confirm path below
                // passes 2.
                viewModel.cardExtendedLeave(mCardId, extendedTime, numberDay, binding.mEtNote.text.toString())
            }
        }
    }

    private fun setExtendedLeaveData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.cardExtendedLeave.collect {
                    // type 1 asks for confirmation; confirming resubmits with type 2
                    if (it.type == 1) {
                        MessageDialog.show(
                            "提示",
                            it.codeMsg, "确定", "取消"
                        )
                            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                            .setMessageTextInfo(TextInfo().setFontSize(14))
                            .setOkButtonClickListener { baseDialog, v ->
                                val extendedTime = binding.mStbExtendedTime.rightText.toString()
                                val numberDay =
                                    binding.mTvExtendedNumberDay.text.toString()
                                viewModel.cardExtendedLeave(
                                    mCardId,
                                    extendedTime,
                                    numberDay,
                                    binding.mEtNote.text.toString(),
                                    2
                                )
                                false
                            }
                    } else {
                        toast("延长请假成功")
                        // The holding-card list and detail screens are closed as well as this one,
                        // so the user does not land on stale card data.
                        ActivityManager.getInstance().finishActivity(HoldCardManageActivity::class.java)
                        ActivityManager.getInstance().finishActivity(HoldCardDetailsActivity::class.java)
                        finish()
                    }
                }
            }
        }
    }

    private fun selectTime() {
        val defaultValue : DateEntity
        // Reopening the picker starts from the date already chosen; otherwise it starts on the day
        // after the leave end. Calendar months are zero-based, hence the -1 when setting and the
        // +1 when reading back.
        if (!isStrEmpty(binding.mStbExtendedTime.rightText.toString())) {
            val sspl = binding.mStbExtendedTime.rightText.toString().split("-")
            defaultValue = DateEntity.target(sspl[0].toInt(), sspl[1].toInt(), sspl[2].toInt())
        } else {
            val sspl = mStartTime.split("-")
            defaultValue = Calendar.getInstance().apply { clear(); set(sspl[0].toInt(), sspl[1].toInt() - 1, sspl[2].toInt() +1) }
                .let { DateEntity.target(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) }
        }

        // The earliest pickable extension date is the day after the current leave end; the calendar
        // rolls day + 1 over, so a month-end date gives the first of the next month.
        val sspl = mStartTime.split("-")
        val startDate = Calendar.getInstance().apply { clear(); set(sspl[0].toInt(), sspl[1].toInt() - 1, sspl[2].toInt() +1) }
            .let { DateEntity.target(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) }
        val dateDialog = DateDialog()
        dateDialog.show(this, defaultValue, defStartDate = startDate) { year: String, month: String, day: String ->
            val ssplStartTime = mStartTime.split("-")
            // The span is measured from the leave end date itself, so choosing the first pickable
            // day (end + 1) gives a count of 1.
            val startTime = DateEntity.target(ssplStartTime[0].toInt(), ssplStartTime[1].toInt(), ssplStartTime[2].toInt()).toTimeInMillis()
            val endTime = DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
            // An equal date passes this check and yields 0 days; the picker's start bound normally
            // keeps the choice at least one day later.
            if (endTime< startTime) {
                toast("结束时间需晚于开始时间")
                return@show
            }

            // getTimeSpan turns the millisecond difference into whole days, e.g. a date three days
            // after the leave end gives 3.
            val days = TimeUtils.getTimeSpan(endTime, startTime, TimeConstants.DAY)

            binding.mTvExtendedNumberDay.text = days.toString()
            // Stored as year-month-day joined by "-", which is the form selectTime splits back
            // into a default date.
            binding.mStbExtendedTime.rightText = "$year-$month-$day"
        }
    }

    /**
     * Left empty; all view setup happens in initData.
     */
    override fun initView() {

    }

}
