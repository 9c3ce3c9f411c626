/*
 * Opens a bottom-aligned, cancelable wheel picker over a dimmed mask and reports the chosen index
 * and item through the optionPicked callback. The class keeps no state: each show call builds its
 * own CustomDialog. onBind loads the data, the optional default and the optional formatter into
 * the WheelView before it wires the buttons.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.example.administrator.yiqilianyogaapplication.R
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class OptionPickerDialog {
    fun <T> show(
        context: Context,
        data: List<T>,
        defPosition: Any? = null,
        formatter: WheelFormatter? = null,
        optionPicked: (Int, T) -> Unit
    ) {
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.layout_option_picker_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mBtnConfirm = v.findViewById<AppCompatTextView>(R.id.mBtnConfirm)
                val mBtnCancel = v.findViewById<AppCompatTextView>(R.id.mBtnCancel)
                val mOptionPicker = v.findViewById<WheelView>(R.id.mOptionPicker)

                mOptionPicker.setData(data)
                // A null defPosition or a null formatter leaves the WheelView's own default in
                // place.
                if (defPosition != null) {
                    mOptionPicker.setDefaultValue(defPosition)
                }
                if (formatter != null) {
                    mOptionPicker.setFormatter(formatter)
                }

                mBtnConfirm.setOnClickListener {
                    // On an empty list the callback is skipped, because there is no current item
                    // to hand back. Confirm dismisses in both cases.
                    if (data.isNotEmpty()) {
                        optionPicked(mOptionPicker.currentPosition, mOptionPicker.getCurrentItem<T>())
                    }
                    dialog.dismiss()
                }
                mBtnCancel.setOnClickListener { dialog.dismiss() }
            }
        })
            .setCancelable(true)
            .setMaskColor(ContextCompat.getColor(context, R.color.black50))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
    }

}
