/*
 * Provides the eight home-screen shortcut entries and an adapter that renders each entry's icon
 * and title. The list is passed to the constructor, so the menu is filled as soon as the adapter
 * exists. VH inflates each row, and onBindViewHolder binds only the icon and title. The string key
 * carried by each entry is not read by this adapter.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutHomeMenuItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.HomeMenuBean

/**
 * Display order follows this list, with "更多" last. Each entry pairs a title and a mipmap icon with
 * a string key.
 */
val homeMenuList = listOf(
    HomeMenuBean("预约", R.mipmap.home_appointment_icon, "daiyueke"),
    HomeMenuBean("签到", R.mipmap.home_signin_icon, "course_sign"),
    HomeMenuBean("会员", R.mipmap.home_member_icon, "huiyuan"),
    HomeMenuBean("访客", R.mipmap.home_visitor_icon, "fangke"),
    HomeMenuBean("砍价", R.mipmap.home_bargain_icon, "kanjiahuodong"),
    HomeMenuBean("秒杀", R.mipmap.home_second_kill_icon,  "miaoshahuodong"),
    HomeMenuBean("头条", R.mipmap.home_headline_icon,  "yujiatoutiao"),
    HomeMenuBean("更多", R.mipmap.home_more_icon,  "more")
)

class HomeMenuAdapter : BaseQuickAdapter<HomeMenuBean, HomeMenuAdapter.VH>(homeMenuList){

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    // When the item is null, nothing is rebound and the holder keeps its previous content.
    override fun onBindViewHolder(holder: VH, position: Int, item: HomeMenuBean?) {
        item?.apply {
            holder.binding.homeMenuPic.setImageResource(icon)
            holder.binding.homeMenuTitle.text = title
        }
    }

    // The binding is inflated without attaching, because RecyclerView adds the root view itself.
    class VH(
        parent: ViewGroup,
        val binding: LayoutHomeMenuItemBinding = LayoutHomeMenuItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
