/*
 * Shows a static explanation of how one of two venue statistics is calculated. The integer "type"
 * extra picks which text appears. The layout is inflated into a view binding, and one of two
 * builders writes styled text into its mTvContent view. No other view setup is done, so initView
 * stays empty.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics

import android.content.Context
import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityStatisticalDescriptionBinding

class StatisticalDescriptionActivity :  AppActivity() {
    companion object {
        /**
         * Callers pass 1 for the course, teacher and member ranking explanation. Any other value
         * shows the teacher class-fee explanation.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, StatisticalDescriptionActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in getLayoutView. Both text builders read binding.mTvContent, so calling them
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityStatisticalDescriptionBinding
    override fun getLayoutView(): View {
        binding = ActivityStatisticalDescriptionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // Reads the same "type" key that start writes. Only an exact 1 takes the first branch.
        val type = getInt("type")
        if (type == 1){
            setConsumptionCardDescription()
        }else{
            setCourseFeeStatisticsDescription()
        }

    }

    override fun initView() {

    }

    /**
     * Each heading is bold and sized with dp2px(16f), so it matches 16dp on any screen density.
     * Each heading is followed by a newline, its body and a blank line before the next section.
     * create() applies the built text to mTvContent.
     */
    private fun setConsumptionCardDescription() {
        SpanUtils.with(binding.mTvContent)
            .append("课程排行:").setFontSize(ConvertUtils.dp2px(16f)).setBold()
            .append("\n")
            .append("统计时段内，已约课程（包含已结束、上课中、未开始课程）出勤次数及约课总人次排行。")
            .append("\n")
            .append("\n")
            .append("老师排行:").setFontSize(ConvertUtils.dp2px(16f)).setBold()
            .append("\n")
            .append("统计时段内，已约课程（包含已结束、上课中、未开始的课程）中，老师上课次数及授课总时长排行。")
            .append("\n")
            .append("\n")
            .append("会员排行:").setFontSize(ConvertUtils.dp2px(16f)).setBold()
            .append("\n")
            .append("统计时段内，已约课程（包含已结束、上课中、未开始的课程）中，会员预约总人次排行。")
            .append("\n")
            .append("\n")
            .append("注：所有已取消课程（含停课状态）均不在统计范围之内。")
            .create()
    }

    /**
     * Uses the same heading style as the ranking text, with two sections and a closing note
     * instead of three sections.
     */
    private fun setCourseFeeStatisticsDescription() {
        SpanUtils.with(binding.mTvContent)
            .append("私教课统计口径:").setFontSize(ConvertUtils.dp2px(16f)).setBold()
            .append("\n")
            .append("统计时段内，课程已结束或预约成功（正在进行中）课程所对应的老师课时费。")
            .append("\n")
            .append("\n")
            .append("非私教课统计口径:").setFontSize(ConvertUtils.dp2px(16f)).setBold()
            .append("\n")
            .append("统计时段内，课程表中已结束（含正在进行中）课程所对应的老师课时费。")
            .append("\n")
            .append("\n")
            .append("注：多人预约同一节课，课时费只统计一次，不重复统计。")
            .create()
    }
}
