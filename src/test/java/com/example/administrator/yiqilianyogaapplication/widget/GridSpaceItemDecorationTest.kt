/*
 * Checks the offsets that `GridSpaceItemDecoration` adds by laying out a real `RecyclerView` at a
 * fixed size and reading where its cells end up. With edges included, the outer border gets the
 * same spacing as the gaps between cells. Without edges, only the gaps are spaced and the cells
 * touch the list's bounds. The assertions treat the float `setSpacing` value as dp, compared
 * against `dp2px`, and the int value as raw pixels.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GridSpaceItemDecorationTest {

    /** A 4-column grid of 8 items, laid out in a 400px x 1000px list. */
    private fun grid(decoration: RecyclerView.ItemDecoration): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 4)
        list.addItemDecoration(decoration)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply {
                    // Each cell is 50px tall; its width comes from the grid's column.
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 8
        }
        // Measuring and laying out with exact specs runs the layout manager at once, without a
        // window, so all 8 children exist afterwards.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 400, 1000)
        return list
    }

    @Test
    fun includeEdgeSpacesEdgesAndGapsAlike() {
        // As the filter screens use it: 15dp around and between all cells.
        val space = ConvertUtils.dp2px(15f)
        val list = grid(GridSpaceItemDecoration().setIncludeEdge(true).setSpacing(15f).setNoShowSpace())
        // Two rows of four cells; both fit in 1000px, so all 8 are attached.
        val cells = (0 until 8).map { list.getChildAt(it) }
        assertEquals(space, cells[0].left)
        assertEquals(space, cells[0].top)
        assertEquals(space, cells[1].left - cells[0].right)
        // Cell 3 ends the first row, so its right edge sits one spacing in from 400px.
        assertEquals(400 - space, cells[3].right)
        // Cell 4 starts the second row; this is the vertical gap below cell 0.
        assertEquals(space, cells[4].top - cells[0].bottom)
    }

    @Test
    fun withoutEdgeOnlyTheGapsAreSpaced() {
        val list = grid(GridSpaceItemDecoration().setSpacing(20).setIncludeEdge(false).setNoShowSpace())
        val cells = (0 until 8).map { list.getChildAt(it) }
        assertEquals(0, cells[0].left)
        assertEquals(0, cells[0].top)
        assertEquals(20, cells[1].left - cells[0].right)
        // No edge spacing: the 400px width holds three 20px gaps, and the last column ends flush
        // at 400.
        assertEquals(400, cells[3].right)
        assertEquals(20, cells[4].top - cells[0].bottom)
    }
}
