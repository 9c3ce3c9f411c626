/*
 * Binds a list of OnlineCourseBean into RecyclerView rows through BaseQuickAdapter.
 * onCreateViewHolder builds a VH that inflates one LayoutOnlineCourseItemBinding per row.
 * onBindViewHolder fills that binding with the name, pay type, time, a course-type label, a price
 * and a number, then loads the picture with Glide. No state is kept between binds.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutOnlineCourseItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.OnlineCourseBean

/**
 * 线上课程列表适配器
 */
class OnlineCourseAdapter :BaseQuickAdapter<OnlineCourseBean, OnlineCourseAdapter.VH>(){

    class VH(parent: ViewGroup,
             val binding: LayoutOnlineCourseItemBinding = LayoutOnlineCourseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
            RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: OnlineCourseBean?) {
        /**
         * A null item is skipped, so a recycled row keeps whatever it showed before.
         */
        item?.let {
            holder.binding.mTvCourseName.text = it.vname
            holder.binding.mTvPayType.text = it.payname
            holder.binding.mTvTime.text = it.stime
            // otype "0", "1" and "2" map to their labels, and any other value falls through to 未知.
            holder.binding.mTvCourseType.text = when (it.otype) {
                "0" -> "视频课程"
                "1" -> "直播课程"
                "2" -> "专栏课程"
                else -> "未知"
            }

            // Only cardType "2" hides the price; "1" adds 次 and every other value adds 元, so money
            // 10 with cardType "1" reads 10次. Each branch sets the visibility so that a row hidden
            // earlier for "2" is shown again after recycling.
            when (it.cardType) {
                "1" -> {
                    holder.binding.mTvPrice.visibility = View.VISIBLE
                    holder.binding.mTvPrice.text = "${it.money}次"
                }
                "2" -> {
                    holder.binding.mTvPrice.visibility = View.GONE
                }
                "3" -> {
                    holder.binding.mTvPrice.visibility = View.VISIBLE
                    holder.binding.mTvPrice.text = "${it.money}元"
                }
                else ->{
                    holder.binding.mTvPrice.visibility = View.VISIBLE
                    holder.binding.mTvPrice.text = "${it.money}元"
                }
            }

            // cardType "0" shows orderid; any other value shows cardNumber.
            if (it.cardType == "0"){
                holder.binding.mTvNumber.text = it.orderid.toString()
            }else{
                holder.binding.mTvNumber.text = it.cardNumber.toString()
            }

            Glide.with(holder.binding.mIvCoursePic).load(it.pic).into(holder.binding.mIvCoursePic)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
