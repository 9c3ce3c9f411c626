/*
 * Formats wheel items by appending the minute unit, so 30 shows as "30分钟".
 */
package com.example.administrator.yiqilianyogaapplication.other

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter

class OptionPickerMinuteFormatter: WheelFormatter {
    /**
     * 在数据项后追加“分钟”
     */
    override fun formatItem(item: Any): String {
        return "${item}分钟"
    }

}
