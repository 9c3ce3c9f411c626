/*
 * Shows a bottom-aligned date-and-time picker and hands the chosen year, month, day, hour and
 * minute back as strings. show binds layout_date_time_dialog through DialogX's CustomDialog, sets
 * the DatimeWheelLayout's range, default value and formatters, then dismisses on either button,
 * with only confirm invoking dateTime.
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
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class DateTimeDialog {

    /**
     * Unlike DateDialog, the end of the range is not a parameter: it is always ten years from now,
     * and only the start and the default value can be overridden.
     */
    fun show(
        context: Context,
        defDateTime: DatimeEntity = DatimeEntity.now(), // 【非必须】默认选中的时间
        startDateTime: DatimeEntity = DatimeEntity().apply {
            date = DateEntity.target(1900, 1, 1)
        },// 【非必须】开始日期
        dateTime: (year: String, month: String, day: String, hour: String, min: String) -> Unit,
    ) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_date_time_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val btnConfirm: AppCompatTextView = v.findViewById(R.id.mBtnConfirm)
                val btnCancel: AppCompatTextView = v.findViewById(R.id.mBtnCancel)
                val dateWheelLayout = v.findViewById<DatimeWheelLayout>(R.id.mDateTime)
                dateWheelLayout.setRange(
                    startDateTime, DatimeEntity.yearOnFuture(10),
                    DatimeEntity.now()
                )
                dateWheelLayout.setResetWhenLinkage(false, false)
                dateWheelLayout.setDefaultValue(defDateTime)
                dateWheelLayout.setDateFormatter(PeaDateFormatter())
                dateWheelLayout.setTimeFormatter(PeaTimeFormatter())
                // Every field except the year is zero-padded to two digits, e.g. year 2025, month
                // 2, day 1, hour 9, minute 5 yields "2025", "02", "01", "09", "05".
                btnConfirm.setOnClickListener {
                    dateTime(
                        dateWheelLayout.selectedYear.toString(),
                        dateWheelLayout.selectedMonth.toString().padStart(2, '0'),
                        dateWheelLayout.selectedDay.toString().padStart(2, '0'),
                        dateWheelLayout.selectedHour.toString().padStart(2, '0'),
                        dateWheelLayout.selectedMinute.toString().padStart(2, '0')
                    )
                    dialog.dismiss()
                }
                btnCancel.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }).setCancelable(true)
            .setMaskColor(ContextCompat.getColor(context, R.color.black50))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
    }

}
