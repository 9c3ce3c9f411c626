/*
 * Binds a card's consumption records into view-bound rows. Each row shows a name, venue, operator,
 * time and amount, plus an icon chosen from the record's xfType code. onCreateViewHolder builds
 * each holder through VH, whose default parameter inflates a fresh binding.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCradConsumptionRecordItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardConsumptionRecordBean

// 卡内消费记录
class CardConsumptionRecordAdapter :
    BaseQuickAdapter<CardConsumptionRecordBean, CardConsumptionRecordAdapter.VH>() {

    /**
     * A null item leaves the holder untouched.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: CardConsumptionRecordBean?) {
        item?.let {
            holder.binding.mTvRecordConsumptionName.text = it.name
            holder.binding.mTvRecordConsumptionVenueName.text = it.venuename
            holder.binding.mTvRecordConsumptionOperator.text = it.opname
            holder.binding.mTvRecordConsumptionTime.text = it.stime
            // The amount is shown as received, with no formatting or unit. xfType codes "1" to "9"
            // each map to one icon. The when always yields a resource, so every bind replaces the
            // icon left by a reused row.
            holder.binding.mTvRecordConsumptionAmount.text = it.piont

            // 按消费类型显示图标，未知类型用团课图标

            holder.binding.mIvRecordConsumptionMark.setImageResource(
                when (it.xfType) {
                    "1" -> R.mipmap.group_course_icon
                    "2" -> R.mipmap.private_course_icon
                    "3" -> R.mipmap.teaching_course_icon
                    "4" -> R.mipmap.small_course_icon
                    "5" -> R.mipmap.boutique_course_icon
                    "6" -> R.mipmap.product_icon
                    "7" -> R.mipmap.video_course_icon
                    "8" -> R.mipmap.column_course_icon
                    "9" -> R.mipmap.live_course_icon
                    else -> R.mipmap.group_course_icon
                }

            )

        }
    }

    /**
     * The binding is inflated with attachToParent false, which leaves attaching the root view to
     * RecyclerView.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutCradConsumptionRecordItemBinding =
            LayoutCradConsumptionRecordItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        /**
         * A new binding is inflated for every holder, and viewType is ignored since all rows share
         * one layout.
         */
        return VH(parent)
    }

}
