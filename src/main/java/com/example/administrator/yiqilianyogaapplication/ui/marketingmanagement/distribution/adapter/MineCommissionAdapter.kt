/*
 * Turns a list of MineCommissionListBean rows into commission rows in a RecyclerView, through
 * BaseQuickAdapter. onCreateViewHolder gives each holder its own inflated binding.
 * onBindViewHolder writes the buyer name, card name, time, avatar and one commission line into
 * that binding each time a row is shown or recycled. There is one view type, and no state is kept
 * outside the holders.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMineCommissionItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MineCommissionListBean

class MineCommissionAdapter : BaseQuickAdapter<MineCommissionListBean, MineCommissionAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: MineCommissionListBean?) {
        // A null item skips all binding, so none of the row's views is written.
        item?.let {
            holder.binding.mTvName.text = it.buyname
            holder.binding.mTvCardName.text = it.cardName
            holder.binding.mTvTime.text = it.stime
            // Glide ties the request to the image view, so a recycled holder's earlier load gives
            // way to this one. A failed load shows def_head_portrait_icon.
            Glide.with(holder.binding.mIvHeadPic)
                .load(it.headimg)
                .error(R.mipmap.def_head_portrait_icon)
                .into(holder.binding.mIvHeadPic)
            // ftype is matched as a string. "1" and "2" each pick their own prefix, and any other
            // value gets the plain one. For example, ftype "2" with money "15" shows 二级提成：¥15元.
            when (it.ftype) {
                "1" -> {
                    holder.binding.mTvCommission.text = "一级提成：¥" + it.money + "元"
                }
                "2" -> {
                    holder.binding.mTvCommission.text = "二级提成：¥" + it.money + "元"
                }
                else -> {
                    holder.binding.mTvCommission.text = "提成：¥" + it.money + "元"
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)


    /**
     * The default argument inflates the binding from the parent's context. It is not attached to
     * the parent, because RecyclerView adds the root itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutMineCommissionItemBinding = LayoutMineCommissionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
