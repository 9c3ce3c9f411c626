/*
 * Turns the cards a user holds into list rows, highlighting a search keyword inside the holder
 * name and card number. One view holder type is used. Each bind fills the names, the expiry, a
 * balance whose unit follows the card type, a cover with a default fallback and a status badge.
 * The keyword is adapter state that every bind reads.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMembershipCardsItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.UserHoldCardBean
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic
import com.example.administrator.yiqilianyogaapplication.other.getHighLightKeyWord
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import androidx.recyclerview.widget.RecyclerView

class MembershipCardsAdapter :
    BaseQuickAdapter<UserHoldCardBean, MembershipCardsAdapter.VH>() {
    /**
     * Inflates from the parent's context with attachToRoot false, because RecyclerView adds the
     * row view itself.
     */
    class VH(parent: ViewGroup, val binding: LayoutMembershipCardsItemBinding = LayoutMembershipCardsItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: UserHoldCardBean?) {
        if (item == null) return
        holder.binding.apply {
            // Name and card number go through the same highlighter with the current keyword and
            // the theme's subject colour.
            mTvUserName.text = getHighLightKeyWord(
                item.realName,
                keyword,
                getThemeSubjectColor(context, R.attr.themeSubjectColor)
            )
            mTvCardNumber.text = getHighLightKeyWord(
                item.cardNumber,
                keyword,
                getThemeSubjectColor(context, R.attr.themeSubjectColor)
            )
            mTvCardName.text = item.cardName
            mTvCardValidity.text = "有效期至${item.validTill}"
            // Only isuni equal to "1" shows the mark; any other value, null included, hides it.
            mIvCardUniversalMark.visibility = if (item.isuni == "1") View.VISIBLE else View.GONE
            // A failed cover load falls back to a default picture picked from cardType and whether
            // cardClass is "1".
            Glide.with(mIvCardPic).load(item.cardimgUrl)
                .error(getCardDefPic(item.cardType, item.cardClass == "1"))
                .into(mIvCardPic)
            // The unit follows the type: "1" uses 次, "2" uses 天 and "3" uses 元; any other type
            // shows the bare balance.
            when (item.cardType) {
                "1" -> mTvCardBalance.text = "余额：${item.balance}次"
                "2" -> mTvCardBalance.text = "余额：${item.balance}天"
                "3" -> mTvCardBalance.text = "余额：${item.balance}元"
                else -> mTvCardBalance.text = "余额：${item.balance}"
            }

            // Each known status sets visibility as well as the image, and the else branch hides
            // the badge, so a recycled row never shows an earlier card's status. Statuses "9" and
            // "102" share the expired image.
            when (item.status) {
                "0" -> {
                    mIvCardStatus.visibility = View.VISIBLE
                    mIvCardStatus.setImageResource(R.mipmap.card_status_normal)
                }

                "3" -> {
                    mIvCardStatus.visibility = View.VISIBLE
                    mIvCardStatus.setImageResource(R.mipmap.card_status_return)
                }
                "1" -> {
                    mIvCardStatus.visibility = View.VISIBLE
                    mIvCardStatus.setImageResource(R.mipmap.card_status_leave)
                }
                "4" -> {
                    mIvCardStatus.visibility = View.VISIBLE
                    mIvCardStatus.setImageResource(R.mipmap.card_status_stop)
                }
                "6" -> {
                    mIvCardStatus.visibility = View.VISIBLE
                    mIvCardStatus.setImageResource(R.mipmap.card_status_report_loss)
                }
                "9" -> {
                    mIvCardStatus.visibility = View.VISIBLE
                    mIvCardStatus.setImageResource(R.mipmap.card_status_expired)
                }
                "101" -> {
                    mIvCardStatus.visibility = View.VISIBLE
                    mIvCardStatus.setImageResource(R.mipmap.card_status_not_open)
                }
                "102" -> {
                    mIvCardStatus.visibility = View.VISIBLE
                    mIvCardStatus.setImageResource(R.mipmap.card_status_expired)
                }

                else -> mIvCardStatus.visibility = View.GONE
            }
        }
    }

    private var keyword = ""

    /**
     * Only stores the term; rows already on screen keep their old highlighting until they are
     * bound again.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }
}
