/*
 * Shows an hour-and-minute wheel picker in a DialogX custom dialog aligned to the bottom of the
 * screen, and reports the chosen time through a callback. show binds the layout and sets up the
 * wheel from the caller's step, mode and default time. Confirm hands back the selected hour and
 * minute and then dismisses; cancel only dismisses.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.other.PeaTimeFormatter
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

//时分选择器
class TimeDialog {

    /**
     * @param minuteStep 分钟的递进数
     */
    fun show(
        context: Context,
        defTime: TimeEntity = TimeEntity.now(),
        timeMode: Int = 0,
        minuteStep:Int = 1,
        time: (hour: String, minute: String) -> Unit)
    {
        // The layout and listeners are set up in onBind, so the views exist only once DialogX
        // inflates the layout.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_time_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                //  确定
                val mBtnConfirm = v.findViewById<AppCompatTextView>(R.id.mBtnConfirm)
                val mBtnCancel = v.findViewById<AppCompatTextView>(R.id.mBtnCancel)
                val layout = v.findViewById<TimeWheelLayout>(R.id.mTime)
                // Only the middle step value comes from the caller; the other two stay at 1.
                layout.setTimeStep(1, minuteStep, 1)
                layout.setResetWhenLinkage(false)
                layout.setTimeMode(timeMode)
                layout.setDefaultValue(defTime)
                layout.setTimeFormatter(PeaTimeFormatter())
                //  确定事件
                mBtnConfirm.setOnClickListener {
                    // Both values are zero-padded to two characters: hour 9 and minute 5 arrive as
                    // "09" and "05", while 14 stays "14".
                    time.invoke(
                        layout.selectedHour.toString().padStart(2,'0'),
                        layout.selectedMinute.toString().padStart(2,'0'),
                    )
                    dialog.dismiss()
                }
                //  取消事件
                mBtnCancel.setOnClickListener {
                    // Cancel just closes the dialog and never calls the time callback.
                    dialog.dismiss()
                }

            }
        }).setCancelable(true)
            .setMaskColor(ContextCompat.getColor(context, R.color.black50))
            .setAlign(CustomDialog.ALIGN.BOTTOM)

    }
}
