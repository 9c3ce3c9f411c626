/*
 * Computes per-item offsets that give equal spacing in a grid, counting positions from the first
 * item after the skipped leading items. The span count comes from a grid or staggered grid layout
 * manager, or is 1 for anything else. In a staggered grid the column is the span index the layout
 * manager assigned, not the position modulo the span count. Each item's share of the spacing is
 * split between its left and right, so every column loses the same total width.
 */
package com.example.administrator.yiqilianyogaapplication.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ConvertUtils

/**
 * Equal spacing between the items of a vertical grid: every column ends up the same width.
 * With includeEdge the outer edges get the spacing too, otherwise only the gaps between items.
 * setNoShowSpace leaves the first startFromSize and the last endFromSize items (headers, footers)
 * without spacing. Setters return this so calls can be chained.
 */
class GridSpaceItemDecoration : RecyclerView.ItemDecoration() {
    private var mSpacing = 0
    private var mIncludeEdge = false
    private var mStartFromSize = 0
    private var mEndFromSize = 0

    /**
     * Spacing in dp.
     */
    fun setSpacing(spacing: Float): GridSpaceItemDecoration {
        // The dp value is converted to pixels once, here, so the stored spacing depends on screen
        // density.
        mSpacing = ConvertUtils.dp2px(spacing)
        return this
    }

    /**
     * Spacing in px.
     */
    fun setSpacing(spacing: Int): GridSpaceItemDecoration {
        mSpacing = spacing
        return this
    }

    fun setIncludeEdge(includeEdge: Boolean): GridSpaceItemDecoration {
        mIncludeEdge = includeEdge
        return this
    }

    fun setNoShowSpace(startFromSize: Int = 0, endFromSize: Int = 0): GridSpaceItemDecoration {
        mStartFromSize = startFromSize
        mEndFromSize = endFromSize
        return this
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // state.itemCount is the current item count, so the skipped trailing items follow the end
        // of the list as it grows.
        if (position < mStartFromSize ||
            (mEndFromSize > 0 && position >= state.itemCount - mEndFromSize)
        ) {
            // Clears any values the RecyclerView passed in for the skipped items.
            outRect.set(0, 0, 0, 0)
            return
        }
        // Shifts positions so the first spaced item counts as column 0, row 0, however many items
        // were skipped before it.
        val index = position - mStartFromSize
        val spanCount = when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            is StaggeredGridLayoutManager -> layoutManager.spanCount
            else -> 1
        }
        val column = when (val lp = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> lp.spanIndex
            else -> index % spanCount
        }
        val row = index / spanCount
        // For example 4 columns with 40px and includeEdge: left/right are 40/10, 30/20, 20/30, 10/40.
        if (mIncludeEdge) {
            outRect.left = mSpacing - column * mSpacing / spanCount
            outRect.right = (column + 1) * mSpacing / spanCount
            // Only the first row gets top spacing and every row gets bottom spacing, so rows are
            // mSpacing apart.
            if (row == 0) outRect.top = mSpacing
            outRect.bottom = mSpacing
        } else {
            outRect.left = column * mSpacing / spanCount
            // Without the edge, 4 columns with 40px give left/right 0/30, 10/20, 20/10 and 30/0,
            // so each pair of neighbours adds up to 40.
            outRect.right = mSpacing - (column + 1) * mSpacing / spanCount
            if (row > 0) outRect.top = mSpacing
        }
    }
}
