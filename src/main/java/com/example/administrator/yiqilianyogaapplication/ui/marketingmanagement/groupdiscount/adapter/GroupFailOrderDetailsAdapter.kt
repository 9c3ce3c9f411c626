/*
 * Drives a two-level list of group-buy orders with refund actions on GroupedRecyclerViewAdapter.
 * setData stores the list, getGroupCount and getChildrenCount report its shape, and the bind
 * methods fill header and child rows from it. Expansion lives in each group's tZ.isExpand flag.
 * expandGroup and collapseGroup flip that flag first and only then notify, so getChildrenCount
 * reads the new state. Taps never change the adapter; they are forwarded to the single
 * OnItemHeadJumpListener. To change what is shown, the caller updates the beans and triggers a
 * notify or setData.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountOrderDetailsListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountOrderGroupBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView
import net.csdn.roundview.CircleImageView

/**
 * Grouped list for the fail order screen: one header per group from tz, and one child per entry in
 * tZ.tY, shown only while that group is expanded. Headers and children carry refund buttons
 * reported through the listener.
 */
class GroupFailOrderDetailsAdapter(context: Context) : GroupedRecyclerViewAdapter(context) {

    /**
     * onHeadJump receives the tapped person's userId, status and urole. The two refund callbacks
     * receive positions plus the wxordid of the order in that row.
     */
    interface OnItemHeadJumpListener {
        fun onHeadJump(userId: String, status: String, role: String)
        fun onGroupRefund(groupPosition: Int, wxOrderId: String)
        fun onChildRefund(groupPosition: Int, childPosition: Int, wxOrderId: String)
    }

    private var mGroupList: List<GroupDiscountOrderDetailsListBean> = emptyList()

    /**
     * Holds at most one listener, and a later setOnItemHeadJumpListener call replaces it. While it
     * is null, every tap is ignored.
     */
    private var mListener: OnItemHeadJumpListener? = null

    override fun getGroupCount(): Int = mGroupList.size

    @SuppressLint("SetTextI18n")
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val groupInfo: GroupDiscountOrderGroupBean = mGroupList[groupPosition].tZ
        val mIvHeadPic: CircleImageView? = holder.get<CircleImageView>(R.id.mIvHeadPic)
        val mTvName: AppCompatTextView = holder.get<AppCompatTextView>(R.id.mTvName)
        val mViewShowNotRefund: ShapeView? = holder.get<ShapeView>(R.id.mViewShowNotRefund)
        val mTvOrderState: AppCompatTextView = holder.get<AppCompatTextView>(R.id.mTvOrderState)
        val mTvOrderTime: AppCompatTextView = holder.get<AppCompatTextView>(R.id.mTvOrderTime)
        val mIvGroupOrderState: AppCompatImageView? = holder.get<AppCompatImageView>(R.id.mIvGroupOrderState)
        val mBtnGroupOrderRefund: ShapeTextView = holder.get<ShapeTextView>(R.id.mBtnGroupOrderRefund)

        // The arrow icon mirrors tZ.isExpand, the same flag that decides whether getChildrenCount
        // returns any children.
        if (groupInfo.isExpand) {
            mIvGroupOrderState!!.setImageResource(R.mipmap.gruop_item_unfold_icon)
        } else {
            mIvGroupOrderState!!.setImageResource(R.mipmap.group_item_close_icon)
        }

        // redflag 1 shows the mViewShowNotRefund marker, and any other value hides it, so recycled
        // headers are reset either way.
        if (mGroupList[groupPosition].redflag == 1) {
            mViewShowNotRefund!!.visibility = View.VISIBLE
        } else {
            mViewShowNotRefund!!.visibility = View.GONE
        }

        // Only orderStatus "0" gives the outlined 退款 look; any other status shows 已退款 with zero
        // stroke. The click listener below is attached whatever the status.
        if (groupInfo.orderStatus == "0") {
            mBtnGroupOrderRefund?.text = "退款"
            mBtnGroupOrderRefund?.shapeDrawableBuilder?.setStrokeColor(ContextCompat.getColor(mContext, R.color.color_BEBEBE))
                ?.setStrokeSize(ConvertUtils.dp2px(0.5f))?.intoBackground()
        } else {
            mBtnGroupOrderRefund?.text = "已退款"
            mBtnGroupOrderRefund?.shapeDrawableBuilder?.setStrokeSize(0)?.intoBackground()
        }

        mTvName.text = groupInfo.realname
        mTvOrderTime.text = groupInfo.stime
        Glide.with(mContext).load(groupInfo.headimg).error(R.mipmap.def_head_portrait_icon).into(mIvHeadPic!!)

        // An empty flag, "5" and unknown flags all fall back to 查看详细; only 1, 2 and 3 get their
        // own labels.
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
            mListener?.onHeadJump(groupInfo.userId, groupInfo.status, groupInfo.urole)
        }
        // The lambda captures groupPosition and groupInfo from this bind, so the reported position
        // and wxordid stay those of the last bind until the header is rebound.
        mBtnGroupOrderRefund.setOnClickListener {
            mListener?.onGroupRefund(groupPosition, groupInfo.wxordid)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    override fun hasHeader(groupPosition: Int): Boolean = true

    override fun hasFooter(groupPosition: Int): Boolean = false

    /**
     * Children are counted only while tZ.isExpand is true. For example, an expanded group with 3
     * entries in tZ.tY yields 3 child rows, and the same group yields 0 once collapsed.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (!isExpand(groupPosition)) {
            0
        } else mGroupList[groupPosition].tZ.tY.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        // childPosition indexes tZ.tY directly, which stays in range because getChildrenCount
        // reports that list's full size while the group is expanded.
        val childInfo = mGroupList[groupPosition].tZ.tY[childPosition]
        val mIvChildHeadPic: CircleImageView? = holder.get<CircleImageView>(R.id.mIvChildHeadPic)
        val mTvOrderChildName: AppCompatTextView? = holder.get<AppCompatTextView>(R.id.mTvOrderChildName)
        val mBtnChildOrderRefund: ShapeTextView = holder.get<ShapeTextView>(R.id.mBtnChildOrderRefund)
        val mTvChildOrderCode: AppCompatTextView? = holder.get<AppCompatTextView>(R.id.mTvChildOrderCode)
        mTvOrderChildName!!.text = childInfo.realname
        mTvChildOrderCode!!.text = "订单：${childInfo.wxordid}"

        if (childInfo.orderStatus == "0") {
            mBtnChildOrderRefund?.text = "退款"
            mBtnChildOrderRefund?.shapeDrawableBuilder?.setStrokeColor(ContextCompat.getColor(mContext, R.color.color_BEBEBE))
                ?.setStrokeSize(ConvertUtils.dp2px(0.5f))?.intoBackground()
        } else {
            mBtnChildOrderRefund?.text = "已退款"
            mBtnChildOrderRefund?.shapeDrawableBuilder?.setStrokeSize(0)?.intoBackground()
        }

        Glide.with(mContext).load(childInfo.headimg).error(R.mipmap.def_head_portrait_icon).into(mIvChildHeadPic!!)
        // 头像跳转
        mIvChildHeadPic.setOnClickListener {
            mListener?.onHeadJump(childInfo.userId, childInfo.status, childInfo.urole)
        }
        // childPosition and wxordid are fixed at bind time, so the callback reports this row's
        // values as last bound.
        mBtnChildOrderRefund?.setOnClickListener {
            mListener?.onChildRefund(groupPosition, childPosition, childInfo.wxordid)
        }
    }

    override fun getChildLayout(viewType: Int): Int = R.layout.layout_fail_group_order_child_item

    override fun getHeaderLayout(viewType: Int): Int = R.layout.layout_fail_group_order_item

    override fun getFooterLayout(viewType: Int): Int = 0

    fun isExpand(groupPosition: Int): Boolean {
        return mGroupList[groupPosition].tZ.isExpand
    }

    /**
     * Keeps the caller's list by reference, not a copy. The isExpand flags set later are therefore
     * written into the caller's beans, and getData returns that same list.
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
     * The flag is set before notifying because the library takes the child count from
     * getChildrenCount. With animate true, the library's child-insert notification is used for
     * this group; with false, the whole list is refreshed.
     */
    fun expandGroup(groupPosition: Int, animate: Boolean) {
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

    /**
     * Mirrors expandGroup: clearing the flag first makes getChildrenCount return 0. animate then
     * picks the child-removed notification over a full refresh.
     */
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
