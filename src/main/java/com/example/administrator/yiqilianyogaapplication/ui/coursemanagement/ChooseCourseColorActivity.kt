/*
 * Shows a fixed palette of 24 hex color swatches in a four-column grid, so six rows. Tapping a
 * swatch returns its color string under "chooseColor" with RESULT_OK and closes at once. initView
 * does nothing, and the list, divider and click handling are all built in initData.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseCourseColorBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutChooseColorItemBinding

class ChooseCourseColorActivity : AppActivity() {
    private lateinit var binding: ActivityChooseCourseColorBinding

    override fun getLayoutView(): View {
        binding = ActivityChooseCourseColorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

    }

    override fun initData() {
        // Entries are six-digit RGB hex without a leading '#'; the '#' is added only for display,
        // so the caller receives the bare string, e.g. "F05654".
        val colorList = listOf<String>(
            "9C4B4B",
            "DB6A51",
            "F5C856",
            "75C090",
            "ED707A",
            "B0649A",
            "D19FC9",
            "8B9599",
            "9C8088",
            "A6C399",
            "5B6FC1",
            "9583B0",
            "B0A763",
            "DA8E6D",
            "B07187",
            "949DE3",
            "F7C15F",
            "FFAAA2",
            "B0DBCA",
            "C6C3B1",
            "C8D5F6",
            "C4B0FF",
            "FEB78D",
            "F05654"
        )
        binding.mRvColor.grid(4).divider {
            orientation = DividerOrientation.GRID
            // With setIncludeVisible(true), the 15 spacing also applies on the grid's outer edges,
            // not only between cells.
            setDivider(15, true)
            setIncludeVisible(true)
        }.setup {
            addType<String>(R.layout.layout_choose_color_item)
            onBind {
                val binding = getBinding<LayoutChooseColorItemBinding>()
                // Each swatch paints its background with the parsed color, e.g. "9C4B4B" becomes
                // Color.parseColor("#9C4B4B").
                binding.mIvColor.shapeDrawableBuilder.setSolidColor(Color.parseColor("#${getModel<String>()}"))
                    .intoBackground()
            }
            // A single tap both sets the result and finishes, with no confirm step.
            onClick(R.id.mIvColor) {
                val intent = Intent()
                intent.putExtra("chooseColor", getModel<String>())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }.models = colorList
    }
}
