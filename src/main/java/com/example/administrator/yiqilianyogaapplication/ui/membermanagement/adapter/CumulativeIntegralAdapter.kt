/*
 * Shows a list of integral records, one row per IntegralRecordBean, binding its note, addtime and
 * num fields to three text views with no formatting. A null item leaves the recycled row
 * unchanged.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCumulativeIntegralItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.IntegralRecordBean

class CumulativeIntegralAdapter :
    BaseQuickAdapter<IntegralRecordBean, CumulativeIntegralAdapter.VH>() {


    override fun onBindViewHolder(holder: VH, position: Int, item: IntegralRecordBean?) {
        item?.run {
            holder.binding.mTvRecordRemark.text = note
            holder.binding.mTvRecordTime.text = addtime
            holder.binding.mTvRecordIntegral.text = num
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated against the parent so it gets layout params, but it is not attached,
     * since RecyclerView adds the row view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutCumulativeIntegralItemBinding = LayoutCumulativeIntegralItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)


}
