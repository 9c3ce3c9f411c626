/*
 * Binds a grouped list in which every item of data must be a VenueListBean. The group row shows
 * bname, and it shows the chain-management label only when admintype is "1". The child rows are
 * the entries of that item's venue list, showing venue and role names. A click on a group row is
 * passed, by group position, to the listener set through setOnBrandChainClickListener; child rows
 * get no click handling here.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueListBean
import com.example.administrator.yiqilianyogaapplication.widget.groupadapter.BaseViewHolder
import com.example.administrator.yiqilianyogaapplication.widget.groupadapter.GroupRecyclerViewAdapter

/**
 * 选择场馆：品牌（连锁）行，下面是该品牌里可登录的场馆行
 */
class ChooseVenueAdapter(context: Context, data: MutableList<Any>) :
    GroupRecyclerViewAdapter(context, data) {

    private var mOnBrandChainClickListener: OnBrandChainClickListener? = null

    /**
     * Passing null removes the listener, after which group clicks do nothing.
     */
    fun setOnBrandChainClickListener(listener: OnBrandChainClickListener?) {
        mOnBrandChainClickListener = listener
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Each brand shows as many child rows as it has venues, so an empty venue list shows the
        // brand row alone.
        return (data[groupPosition] as VenueListBean).venue.size
    }

    override fun getGroupLayout(): Int = R.layout.layout_venue_brand_item

    override fun getChildLayout(): Int = R.layout.layout_venue_item

    override fun onBindGroupViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val bean = data[groupPosition] as VenueListBean
        holder.get<AppCompatTextView>(R.id.mTvBrandName).text = bean.bname
        holder.get<AppCompatTextView>(R.id.mTvChainManagement).visibility =
            if (bean.admintype == "1") View.VISIBLE else View.GONE
        // The group position is captured when the row is bound.
        holder.itemView.setOnClickListener {
            mOnBrandChainClickListener?.brandChainClick(groupPosition)
        }
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val venue = (data[groupPosition] as VenueListBean).venue[childPosition]
        holder.get<AppCompatTextView>(R.id.mTvVenueName).text = venue.venuename
        holder.get<AppCompatTextView>(R.id.mTvRoleName).text = venue.rolename
    }

    interface OnBrandChainClickListener {
        fun brandChainClick(groupPosition: Int)
    }
}
