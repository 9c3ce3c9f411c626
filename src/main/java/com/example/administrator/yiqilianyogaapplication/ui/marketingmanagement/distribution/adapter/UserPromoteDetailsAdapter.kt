/*
 * Lists UserPromoteDetailsListBean rows in a RecyclerView through BaseQuickAdapter, using
 * LayoutEmployeePromoteDateilsItemBinding for each row. Each holder inflates its binding once, and
 * each bind writes realname, the money amount prefixed with ¥, and an avatar loaded by Glide.
 * There is one view type and no state kept beyond the holders.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutEmployeePromoteDateilsItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.UserPromoteDetailsListBean

class UserPromoteDetailsAdapter : BaseQuickAdapter<UserPromoteDetailsListBean, UserPromoteDetailsAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: UserPromoteDetailsListBean?) {
        // A null item leaves the row's views unwritten.
        item?.let {
            holder.binding.mTvName.text = it.realname
            // The money value is shown with only a ¥ prefix, so money "20" shows ¥20.
            holder.binding.mTvMoney.text = "¥"+it.money
            // Glide loads headimg into this image view and falls back to def_head_portrait_icon if
            // the load fails. A recycled holder's earlier request gives way to this one.
            Glide.with(holder.binding.mIvHeadPic)
                .load(it.headimg)
                .error(R.mipmap.def_head_portrait_icon)
                .into(holder.binding.mIvHeadPic)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)


    /**
     * The binding is inflated from the parent's context but not attached, because RecyclerView
     * adds the root view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutEmployeePromoteDateilsItemBinding = LayoutEmployeePromoteDateilsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
