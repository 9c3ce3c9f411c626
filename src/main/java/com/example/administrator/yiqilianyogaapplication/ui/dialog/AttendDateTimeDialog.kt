/*
 * Shows a bottom-aligned date-and-time wheel dialog and reports the chosen moment as zero-padded
 * strings. show builds the view in onBind and limits the wheels to a range from today to ten years
 * ahead. It uses roundUpToNearestStep so the starting minute matches the wheel's five-minute step.
 * Confirm passes year, month, day, hour and minute to the callback and closes; cancel only closes.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.other.PeaDateFormatter
import com.example.administrator.yiqilianyogaapplication.other.PeaTimeFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class AttendDateTimeDialog {

    fun show(
        context: Context, defDateTime: DatimeEntity = DatimeEntity.now(),
        dateTime: (String, String, String, String, String) -> Unit,
    ) {
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.layout_date_time_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mBtnConfirm: AppCompatTextView = v.findViewById(R.id.mBtnConfirm)
                val mBtnCancel: AppCompatTextView = v.findViewById(R.id.mBtnCancel)
                val mDateTime: DatimeWheelLayout = v.findViewById(R.id.mDateTime)
                // 初始化起始日期和默认选中的日期时间
                val startDate = DatimeEntity()
                startDate.date = DateEntity.today()
                // endDate is today at the current hour with the minute rounded up to a multiple of
                // five, e.g. 14:07 becomes 14:10 and 14:58 becomes 14:55 because of the cap; it
                // goes to setRange as the third argument, after the start and the ten-year end.
                val endDate = DatimeEntity()
                endDate.date = DateEntity.today()
                endDate.time = TimeEntity.target(
                    TimeEntity.now().hour,
                    roundUpToNearestStep(TimeEntity.now().minute),
                    TimeEntity.now().second
                )

                // 设置日期时间范围、时间间隔、时间联动等
                mDateTime.setRange(startDate, DatimeEntity.yearOnFuture(10), endDate)
                // Hours and seconds move in steps of 1 and minutes in steps of 5, so the minute
                // wheel offers only 0, 5, up to 55, which is why roundUpToNearestStep caps at 55.
                mDateTime.timeWheelLayout.setTimeStep(1, 5, 1)
                mDateTime.setResetWhenLinkage(false, false)
                mDateTime.dateFormatter = PeaDateFormatter()
                mDateTime.timeFormatter = PeaTimeFormatter()

                mBtnConfirm.setOnClickListener {
                    // Month, day, hour and minute are padded to two digits, e.g. month 3 and
                    // minute 5 arrive as "03" and "05"; the year is passed unpadded.
                    dateTime.invoke(
                        mDateTime.selectedYear.toString(),
                        mDateTime.selectedMonth.toString().padStart(2, '0'),
                        mDateTime.selectedDay.toString().padStart(2, '0'),
                        mDateTime.selectedHour.toString().padStart(2, '0'),
                        mDateTime.selectedMinute.toString().padStart(2, '0')
                    )
                    // Closing after the callback means one confirm reports exactly one selection.
                    dialog.dismiss();
                }
                mBtnCancel.setOnClickListener {
                    dialog.dismiss();

                }
            }

        }).setCancelable(true).setMaskColor(ContextCompat.getColor(context, R.color.black50))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    /**
     * Rounds number up to the next multiple of step with integer division, then caps the result at
     * 55. With step 5, 7 gives (7+4)/5*5 = 10, 10 stays 10 and 0 stays 0. 58 gives 60, which is
     * capped to 55 because 60 is not a minute value. The cap is fixed at 55 whatever step is
     * passed.
     */
    fun roundUpToNearestStep(number: Int, step: Int = 5): Int {
        val roundedNumber = ((number + step - 1) / step) * step
        return if (roundedNumber > 55) 55 else roundedNumber
    }

}
