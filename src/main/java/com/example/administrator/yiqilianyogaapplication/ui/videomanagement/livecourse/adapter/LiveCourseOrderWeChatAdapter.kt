/*
 * Fills order-detail rows for WeChat orders, using the same item layout as the card adapter. The
 * card-name view is hidden on every bind. The money view shows either a waiting-for-payment label
 * in the theme colour or the amount in a fixed colour, chosen from status. The avatar loads
 * through Glide with a default head image on error.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutVideoOrderDetailsItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.LiveCourseOrderListWxBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class LiveCourseOrderWeChatAdapter :
    BaseQuickAdapter<LiveCourseOrderListWxBean, LiveCourseOrderWeChatAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: LiveCourseOrderListWxBean?) {
        if (item != null) {
            holder.binding.mTvMemberName.text = item.username
            // Hidden on every bind, since this layout also carries the card-name field used by
            // card orders.
            holder.binding.mTvCardName.visibility = View.GONE
            holder.binding.mTvTime.text = item.stime
            // Only an exact "0" counts as unpaid. Any other status, including null, shows money.
            if ("0" == item.status) {
                holder.binding.mTvMoney.text = "等待付款"
                // The text colour is set in both branches because a recycled view would otherwise
                // keep the colour from the last row it showed. Here it is resolved from the
                // themeSubjectColor attribute through getThemeSubjectColor.
                holder.binding.mTvMoney.setTextColor(
                    getThemeSubjectColor(
                        context,
                        R.attr.themeSubjectColor
                    )
                )
            } else {
                // Paid rows take their colour from a fixed colour resource instead of the theme.
                holder.binding.mTvMoney.text = item.money
                holder.binding.mTvMoney.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_5DD191
                    )
                )
            }
            // On load failure the default head portrait is shown.
            Glide.with(holder.binding.mIvMemberPic).load(item.avatarurl)
                .error(R.mipmap.def_head_portrait_icon).into(holder.binding.mIvMemberPic)
        }
    }

    /**
     * Every row uses one layout, and the context argument is not used.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)
    class VH(
        parent: ViewGroup,
        val binding: LayoutVideoOrderDetailsItemBinding = LayoutVideoOrderDetailsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
