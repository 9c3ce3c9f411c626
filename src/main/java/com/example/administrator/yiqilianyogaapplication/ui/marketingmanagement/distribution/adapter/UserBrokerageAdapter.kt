/*
 * Lists BrokerageListBean rows in a RecyclerView through BaseQuickAdapter. Each holder owns one
 * inflated binding, and each bind writes the person's realname, the money amount with a ¥ prefix,
 * and an avatar loaded by Glide. No ftype is read and no state is kept outside the holders.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutBrokerageItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.BrokerageListBean

class UserBrokerageAdapter : BaseQuickAdapter<BrokerageListBean, UserBrokerageAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: BrokerageListBean?) {
        // A null item binds nothing.
        item?.let {
            holder.binding.mTvName.text = it.realname
            // Only a ¥ is prepended, so money "12.5" shows ¥12.5.
            holder.binding.mTvMoney.text = "¥"+it.money
            // A failed avatar load falls back to def_head_portrait_icon, and the request follows
            // this image view's lifecycle.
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
     * The default argument inflates from the parent's context without attaching, since
     * RecyclerView adds the root.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutBrokerageItemBinding = LayoutBrokerageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
