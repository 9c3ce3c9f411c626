/*
 * Renders a member's held cards as list rows, each with a name, number, validity, universal mark,
 * card picture, balance with a unit, and status badge. onCreateViewHolder inflates one row binding
 * per VH, and onBindViewHolder fills it from the item. It chooses the balance unit by cardType and
 * the badge image by status, both of which are held as strings. The card picture is loaded from a
 * URL through Glide, falling back to a default image that getCardDefPic picks from the card type
 * and class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutUserHoldCardItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.UserHoldCardBean
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic

class UserHoldCardAdapter : BaseQuickAdapter<UserHoldCardBean, UserHoldCardAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: UserHoldCardBean?) {
        // A null item leaves the recycled row as it was.
        if(item != null){
            holder.binding.mTvCardName.text = item.cardName
            holder.binding.mTvCardNumber.text = item.cardNumber
            holder.binding.mTvCardValidity.text = "有效期：" + item.validTill
            // Only the exact string "1" shows the universal mark; null or any other value hides
            // it.
            holder.binding.mIvCardUniversalMark.visibility = if(item.isuni == "1") View.VISIBLE else View.GONE

            // Glide.with(view) ties the request to the screen hosting the image view. When loading
            // cardimgUrl fails, the error drawable from getCardDefPic is shown, with cardClass "1"
            // passed as true and any other value as false.
            Glide.with(holder.binding.mIvCardPic)
                .load(item.cardimgUrl)
                .error(getCardDefPic(item.cardType,item.cardClass == "1"))
                .into(holder.binding.mIvCardPic)

            // Types "1" and "4" count in 次 (times), "2" in 天 (days) and "3" in 元 (yuan). For
            // example, a balance of 12 with type "2" reads 余额：12天. Only type "4" shows
            // mTvCardProject.
            when(item.cardType){
                "1" -> {
                    holder.binding.mTvCardBalance.text = "余额：" + item.balance + "次"
                    holder.binding.mTvCardProject.visibility = View.GONE
                }
                "2" -> {
                    holder.binding.mTvCardBalance.text = "余额：" + item.balance + "天"
                    holder.binding.mTvCardProject.visibility = View.GONE
                }
                "3" -> {
                    holder.binding.mTvCardBalance.text = "余额：" + item.balance + "元"
                    holder.binding.mTvCardProject.visibility = View.GONE
                }
                "4" -> {
                    holder.binding.mTvCardBalance.text = "余额：" + item.balance + "次"
                    holder.binding.mTvCardProject.visibility = View.VISIBLE
                }
                else -> {
                    // Unknown types show the bare balance and leave mTvCardProject's visibility as
                    // the recycled view had it.
                    holder.binding.mTvCardBalance.text = "余额：" + item.balance
                }
            }

            // Each known status sets the badge back to VISIBLE, because the else branch hides it
            // and the view may be reused. Statuses "102" and "9" share the expired image.
            when(item.status){
                "0" -> {
                    //正常
                    holder.binding.mIvCardStatus.visibility = View.VISIBLE
                    holder.binding.mIvCardStatus.setImageResource(R.mipmap.card_status_normal)
                }
                "1" -> {
                    //请假
                    holder.binding.mIvCardStatus.visibility = View.VISIBLE
                    holder.binding.mIvCardStatus.setImageResource(R.mipmap.card_status_leave)
                }
                "101" -> {
                    //未开卡
                    holder.binding.mIvCardStatus.visibility = View.VISIBLE
                    holder.binding.mIvCardStatus.setImageResource(R.mipmap.card_status_not_open)
                }
                "102" -> {
                    //已过期
                    holder.binding.mIvCardStatus.visibility = View.VISIBLE
                    holder.binding.mIvCardStatus.setImageResource(R.mipmap.card_status_expired)
                }
                "9" -> {
                    //过期
                    holder.binding.mIvCardStatus.visibility = View.VISIBLE
                    holder.binding.mIvCardStatus.setImageResource(R.mipmap.card_status_expired)
                }
                "3" -> {
                    //归还
                    holder.binding.mIvCardStatus.visibility = View.VISIBLE
                    holder.binding.mIvCardStatus.setImageResource(R.mipmap.card_status_return)
                }
                "6" -> {
                    //挂失
                    holder.binding.mIvCardStatus.visibility = View.VISIBLE
                    holder.binding.mIvCardStatus.setImageResource(R.mipmap.card_status_report_loss)
                }
                "4" -> {
                    //停卡
                    holder.binding.mIvCardStatus.visibility = View.VISIBLE
                    holder.binding.mIvCardStatus.setImageResource(R.mipmap.card_status_stop)
                }
                else -> {
                    holder.binding.mIvCardStatus.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Follows the same inflate pattern: the row is inflated with parent for its layout params but
     * not attached, and its root becomes itemView.
     */
    class VH(parent: ViewGroup, val binding: LayoutUserHoldCardItemBinding = LayoutUserHoldCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    /**
     * There is one layout for all rows; viewType and context are unused.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
