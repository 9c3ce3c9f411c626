/*
 * Flattens groups into one adapter list, where each group takes one row for itself plus
 * getChildrenCount rows for its children, in data order. locate walks the groups to turn a flat
 * position into a group index and a child index. Item type, binding and child clicks all go
 * through locate. Subclasses supply the child counts, the two layouts and the binding code.
 */
package com.example.administrator.yiqilianyogaapplication.widget.groupadapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter for a list of groups, each shown as a group row followed by its child rows. data holds
 * one entry per group; subclasses say how many children a group has and bind the rows.
 */
abstract class GroupRecyclerViewAdapter(
    protected val context: Context,
    val data: MutableList<Any>
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        private const val TYPE_GROUP = 1
        private const val TYPE_CHILD = 2
    }

    private var mOnChildClickListener: OnChildClickListener? = null

    abstract fun getChildrenCount(groupPosition: Int): Int

    @LayoutRes
    abstract fun getGroupLayout(): Int

    @LayoutRes
    abstract fun getChildLayout(): Int

    abstract fun onBindGroupViewHolder(holder: BaseViewHolder, groupPosition: Int)

    abstract fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int)

    /**
     * Replaces all groups and redraws the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Any>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnChildClickListener(listener: OnChildClickListener?) {
        mOnChildClickListener = listener
    }

    /**
     * Adds 1 + children for every group; groups with 2, 0 and 3 children give 3 + 1 + 4 = 8 rows.
     */
    override fun getItemCount(): Int {
        var count = 0
        for (group in data.indices) {
            count += 1 + getChildrenCount(group)
        }
        return count
    }

    /**
     * Maps an adapter position to (group, child); child is -1 for the group row itself.
     */
    private fun locate(position: Int): Pair<Int, Int> {
        // The walk is linear in the number of groups and runs for every view type lookup, bind and
        // click.
        var start = 0
        for (group in data.indices) {
            val size = 1 + getChildrenCount(group)
            if (position < start + size) {
                // With groups of 2 and 3 children, position 4 falls in group 1 (start 3) and gives
                // child 4 - 3 - 1 = 0; position 3 gives -1, the group row.
                return group to position - start - 1
            }
            start += size
        }
        // A position at or past the total row count ends the loop and throws, reporting the count
        // reached.
        throw IndexOutOfBoundsException("position $position, itemCount $start")
    }

    override fun getItemViewType(position: Int): Int {
        return if (locate(position).second < 0) TYPE_GROUP else TYPE_CHILD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // There are only two layouts, so all groups share one layout and all children share the
        // other.
        val layout = if (viewType == TYPE_GROUP) getGroupLayout() else getChildLayout()
        return BaseViewHolder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val (group, child) = locate(position)
        if (child < 0) {
            onBindGroupViewHolder(holder, group)
        } else {
            onBindChildViewHolder(holder, group, child)
            // The listener is set again on every bind, which replaces the one left from the view's
            // previous row.
            holder.itemView.setOnClickListener {
                // The position is looked up again at click time, after any later insertions.
                val current = holder.bindingAdapterPosition
                // NO_POSITION means the holder has left the adapter since binding, so the click is
                // ignored.
                if (current == RecyclerView.NO_POSITION) return@setOnClickListener
                val (g, c) = locate(current)
                mOnChildClickListener?.onChildClick(this, holder, g, c)
            }
        }
    }

    interface OnChildClickListener {
        fun onChildClick(
            adapter: GroupRecyclerViewAdapter,
            holder: BaseViewHolder,
            groupPosition: Int,
            childPosition: Int
        )
    }
}
