/*
 * Binds each ComboCardProjectBean to a read-only row showing the project name, projectNum with a 次
 * suffix, and the number of supported venues. No watchers are attached, so the rows never change
 * the beans, and a payload bind refreshes only the venue count.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutComboCardUpgradeGeneralProjectItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean

/*** 升级普通卡项目适配器*/
class ComboCardUpgradeGeneralCardAdapter :
    BaseQuickAdapter<ComboCardProjectBean, ComboCardUpgradeGeneralCardAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: LayoutComboCardUpgradeGeneralProjectItemBinding =
            LayoutComboCardUpgradeGeneralProjectItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: VH, position: Int, item: ComboCardProjectBean?) {
        item?.let {
            holder.binding.mTvProjectName.text = item.projectName
            // This is plain concatenation with no parsing. For example, projectNum "10" shows as
            // 10次.
            holder.binding.mTvFee.text = item.projectNum + "次"
            holder.binding.mTvApplyCourse.text = "支持的课程数量：${item.projectSupportVenues.size}"
        }
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ComboCardProjectBean?,
        payloads: List<Any>
    ) {
        item?.let {
            holder.binding.mTvApplyCourse.text = "支持的课程数量：${item.projectSupportVenues.size}"
        }
    }

    /**
     * The VH default parameter does the inflation, so only parent needs to be passed here.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
