/*
 * Drives a read-only two-level list of group-buy orders on GroupedRecyclerViewAdapter. setData
 * stores the groups, getGroupCount and getChildrenCount describe the rows, and the bind methods
 * fill each header and child from the same beans. Expansion is the isExpand flag on each group's
 * tZ. expandGroup and collapseGroup write that flag before notifying, so the library sees the new
 * child count. Beyond the list and one optional listener, the adapter holds no state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountOrderDetailsListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountOrderGroupBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import net.csdn.roundview.CircleImageView

/**
 * Grouped list for the success order screen: a header per group from tz and, while expanded, a
 * child per entry in tZ.tY. It has no refund controls; only avatar taps reach the listener.
 */
class GroupSuccessOrderDetailsAdapter(context: Context) : GroupedRecyclerViewAdapter(context) {

    /**
     * Receives the tapped person's userId, status and urole, whether the tap came from a header or
     * a child row.
     */
    interface OnItemHeadJumpListener {
        fun onHeadJump(userId: String, status: String, role: String)
    }

    private var mGroupList: List<GroupDiscountOrderDetailsListBean> = emptyList()

    /**
     * Only one listener is kept; while it is null, avatar taps do nothing.
     */
    private var mListener: OnItemHeadJumpListener? = null

    override fun getGroupCount(): Int = mGroupList.size

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val groupInfo: GroupDiscountOrderGroupBean = mGroupList[groupPosition].tZ
        val mIvHeadPic: CircleImageView? = holder.get<CircleImageView>(R.id.mIvHeadPic)
        val mTvName: AppCompatTextView = holder.get<AppCompatTextView>(R.id.mTvName)
        val mTvOrderState: AppCompatTextView = holder.get<AppCompatTextView>(R.id.mTvOrderState)
        val mTvOrderTime: AppCompatTextView = holder.get<AppCompatTextView>(R.id.mTvOrderTime)
        val mIvGroupOrderState: AppCompatImageView? = holder.get<AppCompatImageView>(R.id.mIvGroupOrderState)
        // The arrow reflects the same tZ.isExpand flag that getChildrenCount uses.
        if (groupInfo.isExpand) {
            mIvGroupOrderState!!.setImageResource(R.mipmap.gruop_item_unfold_icon)
        } else {
            mIvGroupOrderState!!.setImageResource(R.mipmap.group_item_close_icon)
        }

        mTvName.text = groupInfo.realname
        mTvOrderTime.text = groupInfo.stime
        Glide.with(mContext).load(groupInfo.headimg).error(R.mipmap.def_head_portrait_icon).into(mIvHeadPic!!)

        // flag 1 shows 已解散, 2 shows 已超时 and 3 shows 已结束. An empty flag, 5 or any other value shows
        // 查看详细.
        if (isStrEmpty(groupInfo.flag)) {
            mTvOrderState.text = "查看详细"
        } else {
            when (groupInfo.flag) {
                "1" -> mTvOrderState.text = "已解散"
                "2" -> mTvOrderState.text = "已超时"
                "3" -> mTvOrderState.text = "已结束"
                "5" -> mTvOrderState.text = "查看详细"
                else -> mTvOrderState.text = "查看详细"
            }
        }
        // 头像跳转
        mIvHeadPic.setOnClickListener {
            // groupInfo is captured at bind time, so the tap reports the group most recently bound
            // into this header.
            mListener?.onHeadJump(groupInfo.userId, groupInfo.status, groupInfo.urole)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    override fun hasHeader(groupPosition: Int): Boolean = true

    override fun hasFooter(groupPosition: Int): Boolean = false

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group has no children in the adapter's count; the tZ.tY list itself stays
        // untouched.
        return if (!isExpand(groupPosition)) {
            0
        } else mGroupList[groupPosition].tZ.tY.size
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        // childPosition indexes tZ.tY directly. It stays in range only because getChildrenCount
        // reports that list's size while the group is expanded.
        val childInfo = mGroupList[groupPosition].tZ.tY[childPosition]
        val mIvChildHeadPic: CircleImageView? = holder.get<CircleImageView>(R.id.mIvChildHeadPic)
        val mTvOrderChildName: AppCompatTextView? = holder.get<AppCompatTextView>(R.id.mTvOrderChildName)
        val mTvGroupOrderChildTime: AppCompatTextView? = holder.get<AppCompatTextView>(R.id.mTvGroupOrderChildTime)

        // Child rows show name, time and avatar only, with no order code or refund state.
        mTvOrderChildName!!.text = childInfo.realname
        mTvGroupOrderChildTime!!.text = childInfo.stime
        Glide.with(mContext).load(childInfo.headimg).error(R.mipmap.def_head_portrait_icon).into(mIvChildHeadPic!!)
        // 头像跳转
        mIvChildHeadPic.setOnClickListener {
            mListener?.onHeadJump(childInfo.userId, childInfo.status, childInfo.urole)
        }
    }

    override fun getChildLayout(viewType: Int): Int = R.layout.layout_group_order_child_item

    override fun getHeaderLayout(viewType: Int): Int = R.layout.layout_group_order_item

    override fun getFooterLayout(viewType: Int): Int = 0

    /**
     * Reads the flag stored on the bean, so expansion state travels with the data objects rather
     * than with row positions.
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mGroupList[groupPosition].tZ.isExpand
    }

    /**
     * The list is stored by reference: new data brings its own isExpand values, and getData hands
     * back this same list.
     */
    fun setData(data: List<GroupDiscountOrderDetailsListBean>) {
        this.mGroupList = data
        notifyDataChanged()
    }

    fun getData(): List<GroupDiscountOrderDetailsListBean> {
        return mGroupList
    }

    fun expandGroup(groupPosition: Int) {
        expandGroup(groupPosition, false)
    }

    /**
     * Setting isExpand first matters because the child count used for the notification comes from
     * getChildrenCount. For example, a group with 4 entries in tZ.tY reports 4 rows, but would
     * report 0 if the flag were still false.
     */
    fun expandGroup(groupPosition: Int, animate: Boolean) {
        mGroupList[groupPosition].tZ.isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }

    }

    /**
     * Without an animate argument, collapsing always does a full notifyDataChanged refresh.
     */
    fun collapseGroup(groupPosition: Int) {
        collapseGroup(groupPosition, false)
    }

    fun collapseGroup(groupPosition: Int, animate: Boolean) {
        mGroupList[groupPosition].tZ.isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun setOnItemHeadJumpListener(listener: OnItemHeadJumpListener) {
        this.mListener = listener
    }

    /**
     * Supplies layout_empty to the library as its empty-state view.
     */
    override fun getEmptyView(parent: ViewGroup): View {
        return LayoutInflater.from(mContext).inflate(R.layout.layout_empty, parent, false)
    }
}
