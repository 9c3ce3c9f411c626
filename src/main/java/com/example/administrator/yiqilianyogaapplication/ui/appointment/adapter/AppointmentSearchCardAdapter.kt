/*
 * Shows membership cards found by a search, highlighting the keyword in the theme colour in both
 * the realname/moblie line and the cardName/cardNumber line. The keyword is stored by setKeyword
 * and read on every bind. The card's usable flag decides the row background and whether a
 * universal-card mark appears.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutAppointmentSearchCardItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentSearchCardBean
import com.example.administrator.yiqilianyogaapplication.other.getHighLightKeyWord
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

/**
 * 搜索的会员卡
 */
class AppointmentSearchCardAdapter : BaseQuickAdapter<AppointmentSearchCardBean, AppointmentSearchCardAdapter.VH>() {

    /**
     * 关键字
     */
    private var keyword: String = ""
    /**
     * 设置关键字
     */
    fun setKeyword(keyword: String) {
        // Only stores the value; rows already on screen keep their old highlight until the caller
        // refreshes the list, so set it before submitting search results.
        this.keyword = keyword
    }

    class VH(parent: ViewGroup,
             val binding: LayoutAppointmentSearchCardItemBinding = LayoutAppointmentSearchCardItemBinding.inflate(
                 LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: AppointmentSearchCardBean?) {
        item?.run {
            holder.binding.mTvNamePhone.text = getHighLightKeyWord("$realname/$moblie", keyword,context.getThemeSubjectColor(R.attr.themeSubjectColor))
            holder.binding.mTvCardName.text = getHighLightKeyWord("$cardName/$cardNumber", keyword,context.getThemeSubjectColor(R.attr.themeSubjectColor))
            // Unusable cards get a grey background and never show the mark; usable ones get white
            // and show it only for universal cards.
            if (usable){
                holder.binding.mClSearchItemBody.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                holder.binding.mIvUniversalCardMark.visibility = View.VISIBLE
                // isuni is compared as the string "1"; any other value hides the mark.
                if (isuni =="1"){
                    // The in-venue variant of the mark is chosen when venueInterior is true,
                    // otherwise the plain universal-card icon.
                    holder.binding.mIvUniversalCardMark.setImageResource(if (venueInterior) R.mipmap.universal_card_in_venue_mark_icon else R.mipmap.universal_card_mark_icon)
                    holder.binding.mIvUniversalCardMark.visibility = View.VISIBLE
                }else{
                    holder.binding.mIvUniversalCardMark.visibility = View.GONE
                }

            } else {
                holder.binding.mClSearchItemBody.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EFEFEF))
                holder.binding.mIvUniversalCardMark.visibility = View.GONE
            }
         }
    }

}
