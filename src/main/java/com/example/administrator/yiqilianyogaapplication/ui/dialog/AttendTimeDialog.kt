/*
 * Shows a bottom-aligned hour-and-minute wheel dialog that starts at defTime and reports the
 * chosen time as two zero-padded strings. The minute wheel steps by five, and timeMode is passed
 * straight to TimeWheelLayout.setTimeMode, so its meaning is the library's. Confirm sends hour and
 * minute to the callback and closes; cancel closes without calling it.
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

class AttendTimeDialog {

    fun show(
        context: Context, defTime: TimeEntity = TimeEntity.now(),
        timeMode: Int = 0,
        time: (String, String) -> Unit,
    ) {
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.layout_time_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mBtnConfirm: AppCompatTextView = v.findViewById(R.id.mBtnConfirm)
                val mBtnCancel: AppCompatTextView = v.findViewById(R.id.mBtnCancel)
                val mTime: TimeWheelLayout = v.findViewById(R.id.mTime)

                // 设置时间间隔、时间联动、时间模式等
                mTime.setTimeStep(1, 5, 1)
                mTime.setResetWhenLinkage(false)
                mTime.setTimeMode(timeMode)
                mTime.setDefaultValue(defTime)
                mTime.timeFormatter = PeaTimeFormatter()

                mBtnConfirm.setOnClickListener {
                    // Both values are padded to two digits, e.g. 9:05 arrives as "09" and "05".
                    time.invoke(
                        mTime.selectedHour.toString().padStart(2, '0'),
                        mTime.selectedMinute.toString().padStart(2, '0')
                    )
                    dialog.dismiss();
                }
                mBtnCancel.setOnClickListener {
                    dialog.dismiss();

                }
            }

        }).setCancelable(true).setMaskColor(ContextCompat.getColor(context, R.color.black50))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
    }
}
