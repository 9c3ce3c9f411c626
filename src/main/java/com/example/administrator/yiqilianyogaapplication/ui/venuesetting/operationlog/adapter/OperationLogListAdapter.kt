/*
 * Binds operation log records to list rows. Each row holder inflates its own item binding, and
 * each bind copies five text fields of an OperationLogBean straight into the row's text views with
 * no formatting.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutOperationLogItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.OperationLogBean

class OperationLogListAdapter :
    BaseQuickAdapter<OperationLogBean, OperationLogListAdapter.VH>() {

    /**
     * Inflates the row layout from the parent's context with attachToRoot false, because
     * RecyclerView attaches the returned root view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutOperationLogItemBinding = LayoutOperationLogItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: OperationLogBean?) {
        // A null item skips binding, so the row keeps whatever text it showed before.
        item?.run {
            holder.binding.run {
                mTvOperationModule.text = oname
                mTvOperationType.text = mname
                mTvOperationLogDetails.text = notice
                mTvOperationTime.text = itime
                mTvOperationUser.text = opname
            }
        }
    }

}
