/*
 * Lets the user put a membership card on leave by choosing start and end dates, showing an
 * inclusive day count, and submitting the form to CardAskLeaveViewModel. start() passes the card
 * name and id as extras, and initData reads them and begins collecting holdCardAskLeave before any
 * submission can happen. The save button sends the form, and each result from the flow either
 * opens a confirmation dialog that resends the same form with an extra trailing argument of 2, or
 * ends the flow by closing this screen and the two hold-card screens. The two date pickers keep
 * start no later than end and recompute the day count after every accepted pick.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCardAskLeaveBinding
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class CardAskLeaveActivity : Hilt_CardAskLeaveActivity() {

    lateinit var binding: ActivityCardAskLeaveBinding
    private val viewModel: CardAskLeaveViewModel by viewModels()

    /**
     * Stays empty if the "cardId" extra is missing, and is then sent to the view model as an empty
     * string.
     */
    var mCardId: String = ""

    override fun getLayoutView(): View {
        binding = ActivityCardAskLeaveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Both dates start as today, which matches the initial day count of 1 set just below.
        binding.mStbStartTime.setRightText(TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd"))
        binding.mStbEndTime.setRightText(TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd"))
        binding.mTvLeaveNumberDay.text = "1"
        setOnClickListener(binding.mStbStartTime, binding.mStbEndTime, binding.mBtnSave)
    }

    override fun initData() {
        getString("cardName")?.let {
            binding.mTvCardName.text = it
        }
        getString("cardId")?.let {
            mCardId = it
        }
        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least CREATED, so results are handled
            // from setup until the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED)
            {
                viewModel.holdCardAskLeave.collect {
                    // A type of 1 shows codeMsg with OK and cancel buttons, and only OK resubmits.
                    // Any other type is handled as a completed leave.
                    if (it.type == 1) {
                        MessageDialog.show(
                            "提示",
                            it.codeMsg,
                            "确定",
                            "取消"
                        ).setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                            .setMessageTextInfo(TextInfo().setFontSize(14)).setOkButtonClickListener { dialog, v ->
                                viewModel.cardAskLeave(
                                    mCardId,
                                    binding.mStbStartTime.rightText.toString(),
                                    binding.mStbEndTime.rightText.toString(),
                                    binding.mTvLeaveNumberDay.text.toString(),
                                    binding.mSwbPostpone.isChecked,
                                    binding.mEtCardNote.text.toString(),
                                    2
                                )
                                // Returning false lets DialogX dismiss the dialog after OK is
                                // pressed.
                                false
                            }
                    } else {
                        toast("请假完成")
                        // The hold-card list and details screens are closed along with this one,
                        // so the user is not sent back to them.
                        ActivityManager.getInstance().finishActivity(HoldCardManageActivity::class.java)
                        ActivityManager.getInstance().finishActivity(HoldCardDetailsActivity::class.java)
                        finish()
                    }

                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mStbStartTime -> {
                selectStartTime()
            }
            binding.mStbEndTime -> {
                selectEndTime()
            }
            binding.mBtnSave -> {

                // This call only triggers the submission. Its outcome is handled by the collector
                // started in setData.
                viewModel.cardAskLeave(
                    mCardId,
                    binding.mStbStartTime.rightText.toString(),
                    binding.mStbEndTime.rightText.toString(),
                    binding.mTvLeaveNumberDay.text.toString(),
                    binding.mSwbPostpone.isChecked,
                    binding.mEtCardNote.text.toString()
                )

            }
        }
    }


    private fun selectStartTime() {
        val dateEntity: DateEntity
        // A non-empty date text is parsed back from "year-month-day" to preselect the dialog.
        // toInt accepts both padded and unpadded parts, so text written by setRightText parses the
        // same way.
        if (!isStrEmpty(binding.mStbStartTime.rightText.toString())) {
            val split: List<String> = binding.mStbStartTime.rightText.toString().split("-")
            dateEntity = DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
        } else {
            dateEntity = DateEntity.today()
        }
        DateDialog().show(this, dateEntity) { year: String, month: String, day: String ->
            val split1: List<String> = binding.mStbEndTime.rightText.toString().split("-")
            val endDateEntity = DateEntity.target(
                split1[0].toInt(),
                split1[1].toInt(),
                split1[2].toInt()
            ).toTimeInMillis()
            val startDateEntity = DateEntity.target(
                year.toInt(),
                month.toInt(),
                day.toInt()
            ).toTimeInMillis()

            // Equal dates pass this check, so a one-day leave is allowed. A rejected pick leaves
            // the start text and day count unchanged.
            if (startDateEntity > endDateEntity) {
                toast("开始时间不能晚于结束时间")
                return@show
            }
            // span in whole days (86400000 ms per day)
            val time = TimeUtils.getTimeSpan(endDateEntity, startDateEntity, 86400000)
            // Adding 1 makes the count inclusive. Start on the 3rd and end on the 5th gives a span
            // of 2 and shows 3; the same day gives 0 and shows 1.
            binding.mTvLeaveNumberDay.text = (time + 1).toString()
            // The text is written only after validation, so it always agrees with the day count.
            binding.mStbStartTime.setRightText("$year-$month-$day")

        }
    }

    private fun selectEndTime() {

        val dateEntity: DateEntity
        if (!isStrEmpty(binding.mStbEndTime.rightText.toString())) {
            val split: List<String> = binding.mStbEndTime.rightText.toString().split("-")
            dateEntity = DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
        } else {
            dateEntity = DateEntity.today()
        }
        DateDialog().show(this, dateEntity) { year: String, month: String, day: String ->
            val split1: List<String> = binding.mStbStartTime.rightText.toString().split("-")
            val startDateEntity = DateEntity.target(
                split1[0].toInt(),
                split1[1].toInt(),
                split1[2].toInt()
            ).toTimeInMillis()
            val endDateEntity = DateEntity.target(
                year.toInt(),
                month.toInt(),
                day.toInt()
            ).toTimeInMillis()

            // This mirrors the start picker: an end date equal to the start is accepted, and an
            // earlier one is rejected with no change.
            if (endDateEntity < startDateEntity) {
                toast("结束时间需晚于开始时间")
                return@show
            }
            // span in whole days (86400000 ms per day)
            val time = TimeUtils.getTimeSpan(endDateEntity, startDateEntity, 86400000)
            binding.mTvLeaveNumberDay.text = (time + 1).toString()
            binding.mStbEndTime.setRightText("$year-$month-$day")
        }
    }


    companion object {
        /**
         * The extra keys here must match the ones initData reads, or the name and id stay unset.
         */
        fun start(context:Context,cardName:String,cardId:String){
            val intent=Intent(context,CardAskLeaveActivity::class.java)
            intent.putExtra("cardName",cardName)
            intent.putExtra("cardId",cardId)
            context.startActivity(intent)
        }
    }
}
