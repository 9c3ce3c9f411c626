/*
 * Binds ReturnVisitRecordBean rows showing the employee's name, the visit time, the note and the
 * avatar, plus a colored bar. The bar color is picked at random from colorList on every bind. The
 * same record can therefore change color when it scrolls back into view.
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
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutReturnVisitRecordItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ReturnVisitRecordBean

/**
 * 回访记录列表适配器
 */
class ReturnVisitRecordAdapter :BaseQuickAdapter<ReturnVisitRecordBean, ReturnVisitRecordAdapter.VH>(){

    /**
     * These are color resource ids, not color ints, and they are resolved with
     * ContextCompat.getColor at bind time.
     */
    val colorList = listOf<Int>(R.color.color_86AEF1,R.color.color_1296DB,
        R.color.color_F8B37B,R.color.color_EA6B02,R.color.green)


    class VH(parent: ViewGroup,
             val binding: LayoutReturnVisitRecordItemBinding = LayoutReturnVisitRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
            RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: ReturnVisitRecordBean?) {
        item?.let {
            holder.binding.mTvEmployeeName.text = it.realname
            holder.binding.mTvReturnVisitTime.text = it.itime
            holder.binding.mTvReturnVisitContent.text = it.note

            // No placeholder is set; employ_girl appears only when the avatar load fails.
            Glide.with(holder.binding.mIvEmployeePic).load(it.avatarurl).error(R.mipmap.employ_girl).into(holder.binding.mIvEmployeePic)
            // shuffled().take(4)[0] is simply the first entry of a shuffled copy, which is one of
            // the five colors chosen at random.
            holder.binding.mViewColor.setBackgroundColor(ContextCompat.getColor(context, colorList.shuffled().take(4)[0]))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
