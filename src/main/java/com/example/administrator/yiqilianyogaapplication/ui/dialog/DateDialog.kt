/*
 * Shows a bottom-aligned date picker and returns the chosen date as strings through a callback.
 * show inflates layout_date_dialog through DialogX's CustomDialog, configures the DateWheelLayout
 * in onBind, and dismisses on either button, with only confirm calling dateTime.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.other.PeaDateFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class DateDialog {

    /**
     * Default arguments are evaluated on each call, so defDate is today at the moment show runs,
     * and the range defaults to year 1900, month 1, day 1 through ten years ahead.
     */
    fun show(
        context: Context,
        defDate: DateEntity = DateEntity.today(), // 【非必须】默认选中的日期
        dateMode: Int = 0, // 【非必须】显示模式
        defStartDate: DateEntity = DateEntity.target(1900, 1, 1),//【非必须】开始日期
        defEndDate: DateEntity = DateEntity.yearOnFuture(10),//【非必须】结束日期
        dateTime: (year: String, month: String, day: String) -> Unit,
    ) {
        // context is used only to resolve the mask colour; the calls chained after show make the
        // dialog cancelable, tint the backdrop with black50 and align it to the bottom.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_date_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val btnConfirm: AppCompatTextView = v.findViewById(R.id.mBtnConfirm)
                val btnCancel: AppCompatTextView = v.findViewById(R.id.mBtnCancel)
                val dateWheelLayout = v.findViewById<DateWheelLayout>(R.id.mDate)
                dateWheelLayout.setRange(defStartDate, defEndDate)
                dateWheelLayout.setResetWhenLinkage(false)
                dateWheelLayout.setDateMode(dateMode)
                dateWheelLayout.setDefaultValue(defDate)
                dateWheelLayout.setDateFormatter(PeaDateFormatter())
                // Month and day are zero-padded to two digits while the year is not, e.g. 2024, 3,
                // 7 gives "2024", "03", "07"; the callback runs before dismiss.
                btnConfirm.setOnClickListener {
                    dateTime(
                        dateWheelLayout.selectedYear.toString(),
                        dateWheelLayout.selectedMonth.toString().padStart(2, '0'),
                        dateWheelLayout.selectedDay.toString().padStart(2, '0')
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
