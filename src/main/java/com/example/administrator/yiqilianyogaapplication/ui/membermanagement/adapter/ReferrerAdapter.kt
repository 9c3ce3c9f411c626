/*
 * Lists referrer candidates from ReferrerBean and highlights a search keyword in the name and
 * phone. The caller stores the keyword with setKeyword, and each onBindViewHolder reads it, so
 * only rows bound after the call use the new keyword. Each bind sets the name, the phone, a sex
 * icon, a role label and a head image. Both the image source and its fallback depend on urole.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutIssueCardReferrerItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ReferrerBean
import com.example.administrator.yiqilianyogaapplication.other.getHighLightKeyWord
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

/**
 * 发布会员卡 推荐人列表
 */
class ReferrerAdapter : BaseQuickAdapter<ReferrerBean, ReferrerAdapter.VH>() {

    //搜索的关键字
    private var keyword = ""

    /**
     * This only stores the keyword and does not notify the adapter, so visible rows keep their old
     * highlighting until they are rebound.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    class VH(parent: ViewGroup,
             val binding: LayoutIssueCardReferrerItemBinding = LayoutIssueCardReferrerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
            RecyclerView.ViewHolder(binding.root)

    /**
     * An empty urole clears mTvRole and reloads the head image before returning, so a
     * recycled row does not keep the previous person's role and picture.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: ReferrerBean?) {
        /**
         * The name and the 手机号：-prefixed phone both go through getHighLightKeyWord with
         * color_EA6B02. For the sex icon, sex "1" gives the man icon and any other value gives the
         * female icon.
         */
        item?.let {bean ->
            holder.binding.mTvName.text = getHighLightKeyWord(bean.realname, keyword,ContextCompat.getColor(context, R.color.color_EA6B02))
            holder.binding.mTvPhone.text = getHighLightKeyWord("手机号：${bean.moblie}", keyword,ContextCompat.getColor(context, R.color.color_EA6B02))

            //设置性别
            holder.binding.mIvSex.setImageResource(if (bean.sex == "1") R.mipmap.man_icon else R.mipmap.female_icon)
            //设置角色
            if (bean.urole.isStrEmpty()) {
                holder.binding.mTvRole.text = ""
                Glide.with(holder.binding.mIvHeadPic).load(bean.avatarurl)
                    .error(R.mipmap.def_head_portrait_icon).placeholder(R.mipmap.def_head_portrait_icon)
                    .into(holder.binding.mIvHeadPic)
                // Because let is inline, this returns from onBindViewHolder itself and skips the
                // role chain below.
                return
            }
            // urole "0" or "1" means 访客, "10" means 会员 and "100" means 员工; any other non-empty
            // value gets an empty label. Only the 员工 branch loads headimg, and all the others load
            // avatarurl with the default head portrait.
            if (bean.urole == "0" || bean.urole == "1") {
                holder.binding.mTvRole.text = "访客"
                Glide.with(holder.binding.mIvHeadPic).load(bean.avatarurl)
                    .error(R.mipmap.def_head_portrait_icon).placeholder(R.mipmap.def_head_portrait_icon)
                    .into(holder.binding.mIvHeadPic)
            }else if (bean.urole == "10") {
                holder.binding.mTvRole.text = "会员"
                Glide.with(holder.binding.mIvHeadPic).load(bean.avatarurl)
                    .error(R.mipmap.def_head_portrait_icon).placeholder(R.mipmap.def_head_portrait_icon)
                    .into(holder.binding.mIvHeadPic)
            }else if (bean.urole == "100") {
                holder.binding.mTvRole.text = "员工"
                // For staff, both the placeholder and the error image are employ_boy when sex is
                // "1" and employ_girl otherwise.
                Glide.with(holder.binding.mIvHeadPic).load(bean.headimg)
                    .error(if (bean.sex == "1") R.mipmap.employ_boy else R.mipmap.employ_girl)
                    .placeholder(if (bean.sex == "1") R.mipmap.employ_boy else R.mipmap.employ_girl)
                    .into(holder.binding.mIvHeadPic)
            }else {
                holder.binding.mTvRole.text = ""
                Glide.with(holder.binding.mIvHeadPic).load(bean.avatarurl)
                    .error(R.mipmap.def_head_portrait_icon).placeholder(R.mipmap.def_head_portrait_icon)
                    .into(holder.binding.mIvHeadPic)
            }



        }
    }

    /**
     * The context argument is not used; VH inflates from the parent's context.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
