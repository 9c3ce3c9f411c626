/*
 * Shows members whose card balance needs attention. Each row has the card name, validity, card
 * number, member name and picture, a card-type label and the balance with a unit. The card type
 * decides both the label and the unit, so one numeric balance reads as times, days or yuan. VH
 * inflates the row layout, and onBindViewHolder fills it from each non-null item.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCardBalanceReminderItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberCardBalanceReminderBean

class MemberCardBalanceReminderAdapter : BaseQuickAdapter<MemberCardBalanceReminderBean, MemberCardBalanceReminderAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: MemberCardBalanceReminderBean?) {
        item?.apply {
            holder.binding.apply {
                mTvCardName.text = cardName
                mTvCardValidity.text = "有效期：$validTill"
                mTvCardNumber.text = cardNumber

                mTvMemberName.text = realname
                // Glide loads the member's head picture and uses the default portrait when loading
                // fails.
                Glide.with(mIvMemberHead).load(headimg)
                    .error(R.mipmap.def_head_portrait_icon)
                    .into(mIvMemberHead)

                // "1" is a count card measured in times, "2" a term card in days, and "3" a
                // stored-value card in yuan. For example, type "2" with balance 30 shows 余额：30天.
                when(cardType) {
                    "1" -> {
                        mTvCardType.text = "次数卡"
                        mTvCardBalance.text = "余额：${balance}次"
                    }
                    "2" -> {
                        mTvCardType.text = "期限卡"
                        mTvCardBalance.text = "余额：${balance}天"
                    }
                    "3" -> {
                        mTvCardType.text = "储值卡"
                        mTvCardBalance.text = "余额：${balance}元"
                    }
                    else -> {
                        mTvCardType.text = "未知"
                        mTvCardBalance.text = "余额：${balance}"
                    }
                }
            }
        }
    }

    /**
     * viewType is not used, because this adapter has only one row layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The row layout is inflated with the parent but not attached, because RecyclerView attaches
     * item views itself.
     */
    class VH(parent: ViewGroup, val  binding: LayoutCardBalanceReminderItemBinding =
            LayoutCardBalanceReminderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            : RecyclerView.ViewHolder(binding.root) {

    }
}
