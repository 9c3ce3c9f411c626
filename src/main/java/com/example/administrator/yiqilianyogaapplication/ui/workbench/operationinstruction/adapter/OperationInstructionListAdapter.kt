/*
 * Shows operation-guide entries as RecyclerView rows, each with a title and a cover image loaded
 * by Glide. The base adapter creates holders through onCreateViewHolder, which inflates the row
 * binding, then calls onBindViewHolder for each position to fill it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.operationinstruction.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutOperationInstruceItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.OperationGuideListBean

class OperationInstructionListAdapter : BaseQuickAdapter<OperationGuideListBean, OperationInstructionListAdapter.VH>() {


    override fun onBindViewHolder(holder: VH, position: Int, item: OperationGuideListBean?) {
        // A null item skips binding, so a recycled row keeps its previous title and image.
        item?.let {
            holder.binding.mTvVideoName.text = it.title
            Glide.with(holder.binding.mIvVideoPic).load(it.coverURL)
                .into(holder.binding.mIvVideoPic)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated with attachToRoot false, so RecyclerView attaches the row itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutOperationInstruceItemBinding = LayoutOperationInstruceItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
    }

}
