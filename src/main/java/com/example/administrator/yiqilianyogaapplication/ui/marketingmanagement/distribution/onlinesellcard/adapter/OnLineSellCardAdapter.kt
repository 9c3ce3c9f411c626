/*
 * Shows each online-sale card as a list row with its name, price, validity, balance and picture.
 * onCreateViewHolder makes a holder that inflates its own row binding, and onBindViewHolder fills
 * that binding from one bean.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.onlinesellcard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutOnLineSellCardItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.OnLineSellCardBean
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic

/**
 * desc: 在线售卡Adapter
 */
class OnLineSellCardAdapter: BaseQuickAdapter<OnLineSellCardBean, OnLineSellCardAdapter.VH>() {
    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches the row view
     * itself.
     */
    class VH(parent: ViewGroup, val binding: LayoutOnLineSellCardItemBinding = LayoutOnLineSellCardItemBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: OnLineSellCardBean?) {
        if (item == null) return
        holder.binding.run {
            mTvCardName.text = item.cardName
            mTvCardPrice.text = "售价：${item.price}元"
            // The status icon is shown only when isweixin is exactly "1"; any other value, null
            // included, hides it.
            mIvOnlineCardStatus.visibility = if (item.isweixin == "1") View.VISIBLE else View.GONE
            // isDay "1" counts the expiry in days, and any other value counts it in months, so
            // cardExpiry 30 with isDay "0" reads 有效期：30个月.
            mTvCardValidity.text = if (item.isDay == "1") "有效期：${item.cardExpiry}天" else "有效期：${item.cardExpiry}个月"
            // The balance is shown as a count for types 1 and 4 and in yuan for type 3, and it is
            // hidden for type 2.
            when(item.cardType){
                "1"->{
                    mTvCardBalance.visibility = View.VISIBLE
                    mTvCardBalance.text = "余额：${item.cardAmount}次"
                }
                "2"->{
                    mTvCardBalance.visibility = View.GONE
                }
                "3"->{
                    mTvCardBalance.visibility = View.VISIBLE
                    mTvCardBalance.text = "余额：${item.cardAmount}元"
                }
                "4"->{
                    mTvCardBalance.visibility = View.VISIBLE
                    mTvCardBalance.text = "余额：${item.cardAmount}次"
                }

            }
            //拿到默认图
            val defPic = getCardDefPic(item.cardType, item.cardClass == "1")
            //如果加载图片有错误就显示默认图片
            Glide.with(mIvCardPic).load(item.cardimgUrl).error(defPic).into(mIvCardPic)
        }
    }

    /**
     * The context argument is not used because VH takes its inflater from the parent's context.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)
}
