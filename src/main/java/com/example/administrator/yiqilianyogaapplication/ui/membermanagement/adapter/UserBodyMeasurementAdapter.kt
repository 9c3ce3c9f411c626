/*
 * Lists body measurements for one member. The name and head image come from the constructor and
 * are identical on every row, while the time, BMI, weight and fat rate come from each
 * UserBodyMeasurementBean. Weight and fat rate are drawn as spans: a large number in the theme
 * color followed by a small unit in color_333333.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutUserBodyMeasurementItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.UserBodyMeasurementBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

/**
 * 会员数据列表 身体测量列表
 */
class UserBodyMeasurementAdapter(private val userName:String,private val headImage:String) :BaseQuickAdapter<UserBodyMeasurementBean, UserBodyMeasurementAdapter.VH>(){

    class VH(parent: ViewGroup,
             val binding: LayoutUserBodyMeasurementItemBinding = LayoutUserBodyMeasurementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
            RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: UserBodyMeasurementBean?) {
        item?.let {
            // userName comes from the adapter, not from the bean, so every row repeats it.
            holder.binding.mTvMemberName.text = userName
            holder.binding.mTvTime.text = it.stime
            holder.binding.mTvBodyBmi.text = it.bmi

            // In SpanUtils, the setters after each append style that piece. The value is drawn at
            // 30dp in the theme subject color, then Kg at 12dp, and create() writes the result
            // into mTvBodyWeigh.
            SpanUtils.with(holder.binding.mTvBodyWeigh)
                .append(it.weightValue)
                .setFontSize(ConvertUtils.dp2px(30f))
                .setForegroundColor(context.getThemeSubjectColor(R.attr.themeSubjectColor))
                .append("Kg")
                .setFontSize(ConvertUtils.dp2px(12f))
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                .create()

            // The fat rate uses the same layout with a % unit, so a fatValue of "23.5" shows a
            // large 23.5 followed by a small %.
            SpanUtils.with(holder.binding.mTvBodyFatRate)
                .append(it.fatValue)
                .setFontSize(ConvertUtils.dp2px(30f))
                .setForegroundColor(context.getThemeSubjectColor(R.attr.themeSubjectColor))
                .append("%")
                .setFontSize(ConvertUtils.dp2px(12f))
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                .create()

            // headImage is the same for every row, and the default head portrait appears only if
            // the load fails.
            Glide.with(holder.binding.mIvMemberPic).load(headImage).error(R.mipmap.def_head_portrait_icon).into(holder.binding.mIvMemberPic)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
