/*
 * Binds a card's course records into view-bound rows showing course, venue, time and remark. Three
 * codes on each item are mapped here: cardType to a per-person consumption label, status to a
 * state text, and tuanType to a course icon. onCreateViewHolder builds each holder through VH,
 * whose default parameter inflates a fresh binding.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCardClassRecordItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardClassRecordBean

// 卡内课程记录
class CardClassRecordAdapter : BaseQuickAdapter<CardClassRecordBean, CardClassRecordAdapter.VH>() {

    /**
     * A null item leaves the holder untouched.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: CardClassRecordBean?) {
        item?.let {
            // 课程名称
            holder.binding.mTvCourseName.text = it.courseName
            // 场馆名称
            holder.binding.mTvVenueName.text = it.venuename
            // 时间
            holder.binding.mTvTime.text = it.stime
            // 备注
            holder.binding.mTvNote.text = it.remark

            // 按卡种显示每人消费值
            when (item.cardType) {
                "1" -> {
                    // cardType "1" and "4" count sessions and "3" counts money, so consume "2"
                    // shows "2次/人" or "2元/人". Every branch sets visibility because holders are
                    // reused.
                    holder.binding.mTvConsumption.visibility = VISIBLE
                    holder.binding.mTvConsumption.text = it.consume + "次/人"
                }
                "2" -> {
                    holder.binding.mTvConsumption.visibility = GONE
                }
                "3" -> {
                    holder.binding.mTvConsumption.visibility = VISIBLE
                    holder.binding.mTvConsumption.text = it.consume + "元/人"
                }
                "4" -> {
                    holder.binding.mTvConsumption.visibility = VISIBLE
                    holder.binding.mTvConsumption.text = it.consume + "次/人"
                }
                else -> {
                    holder.binding.mTvConsumption.visibility = GONE
                }
            }

            /**
             * 消费状态 0：未预约 1：已预约 2：已取消 10：未签到 11：已签到
             */
            when (item.status) {
                "0" -> {
                    holder.binding.mTvState.text = "未预约"
                }
                "1" -> {
                    holder.binding.mTvState.text = "已预约"
                }
                "2" -> {
                    holder.binding.mTvState.text = "已取消"
                }
                "10" -> {
                    holder.binding.mTvState.text = "未签到"
                }
                "11" -> {
                    holder.binding.mTvState.text = "已签到"
                }
                else -> {
                    // Any status code not listed above shows "未知".
                    holder.binding.mTvState.text = "未知"
                }
            }


            // 按课程类型显示图标
            when (item.tuanType) {
                "1" -> {
                    // A tuanType outside "1" to "5" sets no image, so a reused holder keeps the
                    // icon from its previous row.
                    holder.binding.mIvRecordType.setImageResource(R.mipmap.group_course_icon)
                }
                "2" -> {
                    // 私教课
                    holder.binding.mIvRecordType.setImageResource(R.mipmap.private_course_icon)
                }
                "3" -> {
                    holder.binding.mIvRecordType.setImageResource(R.mipmap.teaching_course_icon)
                }
                "4" -> {
                    holder.binding.mIvRecordType.setImageResource(R.mipmap.small_course_icon)
                }
                "5" -> {
                    // 精品课程
                    holder.binding.mIvRecordType.setImageResource(R.mipmap.boutique_course_icon)
                }
            }


        }
    }

    /**
     * The binding is inflated with attachToParent false, which leaves attaching the root view to
     * RecyclerView.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutCardClassRecordItemBinding = LayoutCardClassRecordItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        /**
         * A new binding is inflated for every holder, and viewType is ignored since there is one
         * layout.
         */
        return VH(parent)
    }

}
