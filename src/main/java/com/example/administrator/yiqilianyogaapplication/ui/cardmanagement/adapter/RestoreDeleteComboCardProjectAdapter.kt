/*
 * Binds DeleteComboCardProjectBean items into rows that show a project's name and its count with a
 * count unit, using a single view holder type.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutRestoreDeleteComboCardProjectItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.DeleteComboCardProjectBean

class RestoreDeleteComboCardProjectAdapter :
    BaseQuickAdapter<DeleteComboCardProjectBean, RestoreDeleteComboCardProjectAdapter.VH>() {

    /**
     * Inflates from the parent's context without attaching, so RecyclerView can add the row
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutRestoreDeleteComboCardProjectItemBinding = LayoutRestoreDeleteComboCardProjectItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: DeleteComboCardProjectBean?) {
        if (item == null) return
        holder.binding.apply {
            mTvName.text = item.projectName
            // projectNum is shown as stored, followed by the count unit.
            mTvFee.text = "${item.projectNum}次"
        }
    }
}
