/*
 * Shows group-discount orders as an expandable grouped list, where each group has a header row, a
 * child row for each entry in its tZ.tY, and a footer with two action buttons. Whether a group is
 * expanded is stored on its own tZ bean rather than in the adapter. getChildrenCount, hasFooter
 * and the header icon all read that flag, so expandGroup and collapseGroup flip it and then
 * refresh. User taps are forwarded to an optional OnItemHeadJumpListener.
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
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountOrderChildBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountOrderDetailsListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountOrderGroupBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.hjq.shape.view.ShapeButton
import net.csdn.roundview.CircleImageView

class GroupUnderwayOrderDetailsAdapter(context: Context) : GroupedRecyclerViewAdapter(context) {

    /**
     * setData stores the caller's list reference as is, so the expand flags written here also
     * change the caller's beans.
     */
    private var mGroupList: List<GroupDiscountOrderDetailsListBean> = listOf()

    private var mListener: OnItemHeadJumpListener? = null

    override fun getGroupCount(): Int {
        return mGroupList.size
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        // A footer exists only while the group is expanded, so collapsed groups show just their
        // header.
        return isExpand(groupPosition)
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.layout_group_order_item
    }

    override fun getFooterLayout(viewType: Int): Int {
        return R.layout.layout_child_order_footer_item
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.layout_group_order_child_item
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports zero children even when tZ.tY holds entries, which hides the
        // child rows without removing any data.
        if (!isExpand(groupPosition)) {
            return 0
        }
        val bean = mGroupList[groupPosition]
        return bean.tZ.tY.size
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val bean = mGroupList[groupPosition]
        val groupData = bean.tZ
        val headPic = holder.get<CircleImageView>(R.id.mIvHeadPic)
        val nameView = holder.get<AppCompatTextView>(R.id.mTvName)
        val status = holder.get<AppCompatTextView>(R.id.mTvOrderState)
        val timeView = holder.get<AppCompatTextView>(R.id.mTvOrderTime)
        val groupState = holder.get<AppCompatImageView>(R.id.mIvGroupOrderState)
        // The icon only mirrors the stored flag; nothing in this adapter toggles it on a header
        // tap, so the caller must call expandGroup or collapseGroup.
        if (groupData.isExpand) {
            groupState.setImageResource(R.mipmap.gruop_item_unfold_icon)
        } else {
            groupState.setImageResource(R.mipmap.group_item_close_icon)
        }
        nameView.text = groupData.realname
        timeView.text = groupData.stime
        Glide.with(mContext).load(groupData.headimg).error(R.mipmap.def_head_portrait_icon).into(headPic)
        val flag = groupData.flag
        // An empty flag and any value other than "1", "2", "3" or "5" show the same fallback
        // label. For flag "5" with num 2, the text becomes "还差" + 2 + "人", which is "还差2人".
        if (isStrEmpty(flag)) {
            status.text = "查看详细"
        } else {
            when {
                "1" == flag -> status.text = "已解散"
                "2" == flag -> status.text = "已超时"
                "3" == flag -> status.text = "已结束"
                "5" == flag -> status.text = "还差" + groupData.num + "人"
                else -> status.text = "查看详细"
            }
        }
        // The tap is ignored while no listener is set. The lambda captures this group's tZ bean,
        // so it reports that bean's userId, status and urole.
        headPic.setOnClickListener { if (null != mListener) mListener?.onHeadJump(groupData.userId, groupData.status, groupData.urole) }
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val groupChildren = mGroupList[groupPosition]
        val childData = groupChildren.tZ.tY[childPosition]
        val headPic = holder.get<CircleImageView>(R.id.mIvChildHeadPic)
        val nameView = holder.get<AppCompatTextView>(R.id.mTvOrderChildName)
        val timeView = holder.get<AppCompatTextView>(R.id.mTvGroupOrderChildTime)
        nameView.text = childData.realname
        timeView.text = childData.stime
        Glide.with(mContext).load(childData.headimg).error(R.mipmap.def_head_portrait_icon).into(headPic)
        // A child tap reports the tapped child's own fields rather than the group's.
        headPic.setOnClickListener { if (null != mListener) mListener?.onHeadJump(childData.userId, childData.status, childData.urole) }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val groupChildren = mGroupList[groupPosition]
        val groupData = groupChildren.tZ
        val clustering = holder.get<ShapeButton>(R.id.mBtnOrderChildClustering)
        val dissolve = holder.get<ShapeButton>(R.id.mBtnOrderChildDissolve)
        // Both footer buttons pass the same group code and differ only in which listener callback
        // they call.
        clustering.setOnClickListener { if (null != mListener) mListener?.onEnforcementGroup(groupData.code) }
        dissolve.setOnClickListener { if (null != mListener) mListener?.onDissolveGroup(groupData.code) }
    }

    /**
     * The position indexes the list directly, so a position outside the data throws instead of
     * returning false.
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mGroupList[groupPosition].tZ.isExpand
    }

    fun setData(list: List<GroupDiscountOrderDetailsListBean>) {
        this.mGroupList = list
        // This rebinds every group without animation.
        notifyDataChanged()
    }

    fun getData(): List<GroupDiscountOrderDetailsListBean> {
        return mGroupList
    }

    fun expandGroup(groupPosition: Int) {
        expandGroup(groupPosition, false)
    }

    fun expandGroup(groupPosition: Int, animate: Boolean) {
        // The flag is set before notifying, so the refresh already sees the new child count from
        // getChildrenCount.
        mGroupList[groupPosition].tZ.isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun collapseGroup(groupPosition: Int) {
        collapseGroup(groupPosition, false)
    }

    fun collapseGroup(groupPosition: Int, animate: Boolean) {
        // Clearing the flag first makes getChildrenCount return zero for this group before the
        // removal is reported.
        mGroupList[groupPosition].tZ.isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnItemHeadJumpListener(listener: OnItemHeadJumpListener) {
        mListener = listener
    }

    override fun getEmptyView(parent: ViewGroup?): View {
        // The layout is inflated with attachToRoot set to false so the adapter can attach the view
        // itself.
        return LayoutInflater.from(mContext).inflate(R.layout.layout_empty, parent, false)
    }

    /**
     * userId, status and role come from the tapped header or child bean, while the two group
     * actions receive only the group's code.
     */
    interface OnItemHeadJumpListener {
        fun onHeadJump(userId: String, status: String, role: String)

        fun onEnforcementGroup(code: String)

        fun onDissolveGroup(code: String)
    }

}
