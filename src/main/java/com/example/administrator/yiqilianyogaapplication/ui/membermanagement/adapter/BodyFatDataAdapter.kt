/*
 * Binds body-fat records into rows showing a time, a weight and a BMI. Each bind splits the time
 * string onto separate lines and builds two styled spans. In each span the number uses the theme
 * subject colour at 14dp and the unit uses a fixed grey at 10dp. Null items are skipped, so a
 * recycled row keeps its earlier text.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutBodyFatItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.BodyFatBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class BodyFatDataAdapter: BaseQuickAdapter<BodyFatBean, BodyFatDataAdapter.VH>() {

    override fun onBindViewHolder(holder: BodyFatDataAdapter.VH, position: Int, item: BodyFatBean?) {
        item?.let {
            // Every space becomes a line break, so a date part and a time part separated by one
            // space are shown on two lines.
            holder.binding.mTvFatTime.text=it.stime.replace(" ","\n")
            // The dp sizes are converted to pixels, and false marks them as pixel values rather
            // than dp. create() puts the built span into the TextView.
            SpanUtils.with(holder.binding.mTvFatWeight).append(it.weight).setForegroundColor(context.getThemeSubjectColor(R.attr.themeSubjectColor)).setFontSize(ConvertUtils.dp2px(14f),false)
                .append("kg").setForegroundColor(ContextCompat.getColor(context,R.color.color_333333)).setFontSize(ConvertUtils.dp2px(10f),false)
                .create()

            // The BMI value is styled the same way as the weight, but with a percent sign as its
            // unit.
            SpanUtils.with(holder.binding.mTvFatBmi).append(it.bmi).setForegroundColor(context.getThemeSubjectColor(R.attr.themeSubjectColor)).setFontSize(ConvertUtils.dp2px(14f),false)
                .append("%").setForegroundColor(ContextCompat.getColor(context,R.color.color_333333)).setFontSize(ConvertUtils.dp2px(10f),false)
                .create()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated with attachToRoot false so that RecyclerView can attach the row
     * itself.
     */
    class VH(parent: ViewGroup,
             val binding: LayoutBodyFatItemBinding = LayoutBodyFatItemBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)):
        RecyclerView.ViewHolder(binding.root)
}
