/*
 * Spaces grid items evenly by giving each item part of the gap on its sides across the lanes, and
 * a full gap before every row or column after the first. The gap is kept in pixels, converted from
 * dp when set. For each item, getItemOffsets reads the span size, span index and group index from
 * the GridLayoutManager's span lookup.
 */
package com.example.administrator.yiqilianyogaapplication.widget.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

class GridBetweenDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Gap in pixels; the default is 10dp.
     */
    private var mDistance = ConvertUtils.dp2px(10f)

    /**
     * Converts the dp value to pixels and returns this decoration, so calls can be chained.
     */
    fun setDistance(distance: Float): GridBetweenDecoration {
        mDistance = ConvertUtils.dp2px(distance)
        return this
    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        //Item在整个列表中的位置
        val itemPosition = parent.getChildAdapterPosition(view)
        //获取当前布局管理器
        val gridLayoutManager = parent.layoutManager as GridLayoutManager
        // 获取GridLayoutManager的跨距设置
        val spanSizeLookup = gridLayoutManager.spanSizeLookup
        //一行的span个数
        val spanCount = gridLayoutManager.spanCount
        //每个Item所占的span个数
        val spanSize = spanSizeLookup.getSpanSize(itemPosition)

        //方向是垂直还是水平，如果是水平，所需的操作是和垂直方向相反的
        val orientation = gridLayoutManager.orientation


        //获取Item一行/列的个数：一行有几个Item
        val itemLaneCount = spanCount / spanSize
        /**
         * 计算Item位置索引。（当前索引， 总span数）
         * 举个例子：
         *      当GridLayoutManager行个数为3的时候，
         *      索引为0的Item所处索引位置为0；索引为1的Item所处为索引位置1；索引为2的Item所处为索引位置2.
         *      索引为3的Item所处为索引位置为0，索引为4的Item所处为索引位置为1
         */
        val itemIndex = spanSizeLookup.getSpanIndex(itemPosition, spanCount)


        /**
         * Item所在的行（水平方向为列）索引，从0开始
         */
        val spanGroupIndex = spanSizeLookup.getSpanGroupIndex(itemPosition, spanCount)

        /**
         * Item在一行/列中是第几个（从0开始）
         */
        val itemOkProportion: Int = itemIndex / spanSize
        // Orientation 1 is RecyclerView.VERTICAL, so the gap is split across columns. For example,
        // mDistance 30 with 3 items per row gives left/right of 0/20, 10/10 and 20/0, so each pair
        // of neighbours sums to 30 and both outer edges get 0.
        if (orientation == 1) {  //判断方向，如果是水平滚动，代码加上操作，和垂直方向相反。
            outRect.left = (mDistance * (itemOkProportion) / itemLaneCount)
            outRect.right =
                (mDistance - (itemOkProportion + 1) * mDistance / itemLaneCount)
        } else {
            outRect.top = (mDistance * (itemOkProportion) / itemLaneCount)
            outRect.bottom =
                (mDistance - (itemOkProportion + 1) * mDistance / itemLaneCount)
        }
        // Every row (column when scrolling horizontally) after the first gets mDistance before it
        // on the scroll axis.
        if (spanGroupIndex >= 1) {
            if (orientation == 1) outRect.top = mDistance else outRect.left = mDistance
        }
    }
}
