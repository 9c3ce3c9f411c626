/*
 * Shows today's sold-card records in a RecyclerView list through the BaseQuickAdapter base class.
 * Each row's view holder inflates its own binding, and onBindViewHolder copies the bean's fields
 * into it, toggles a mark image and loads the card picture.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutTodaySellCardItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.TodaySellCardBean
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic

class TodayOnlineSellCardAdapter : BaseQuickAdapter<TodaySellCardBean, TodayOnlineSellCardAdapter.VH>(){
    class VH(
        parent: ViewGroup,
        val binding: LayoutTodaySellCardItemBinding = LayoutTodaySellCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)


    /**
     * A null item skips all binding, so a recycled row keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: TodaySellCardBean?) {
        item?.let {
            holder.binding.mTvCardName.text = item.cardName
            holder.binding.mTvTime.text = item.itime
            holder.binding.mTvCardBuyer.text = item.urealname
            holder.binding.mTvCardPrice.text = "售价："+item.amount
            // Only the exact string "1" shows the mark, and any other value, null included, hides
            // it, so a recycled row never keeps a stale mark.
            if(item.isuni=="1"){
                //通用卡
                holder.binding.mIvGeneralMark.visibility=View.VISIBLE
            }else{
                holder.binding.mIvGeneralMark.visibility=View.GONE
            }
            // If the load fails, the fallback picture is chosen from the card type and from
            // whether cardClass equals "1".
            Glide.with(holder.binding.mIvCardPic).load(item.cardimgUrl)
                .error(getCardDefPic(item.cardType,item.cardClass=="1"))
                .into(holder.binding.mIvCardPic)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
