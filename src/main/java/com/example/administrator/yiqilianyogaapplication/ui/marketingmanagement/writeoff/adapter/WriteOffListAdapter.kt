/*
 * Renders write-off coupon records as list rows. Each holder inflates the item layout once, and
 * each bind writes the product name, the coupon ID and a status label whose text and colour come
 * from the record's string status code.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutWriteOffListItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.DouyinCouponRecordBean

class WriteOffListAdapter: BaseQuickAdapter<DouyinCouponRecordBean, WriteOffListAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: DouyinCouponRecordBean?) {
        // A null item leaves the recycled row showing whatever it last displayed.
        item?.let { bean ->
            holder.binding.apply {
                mTvProductName.text = bean.skuName
                mTvVouchersId.text = "券ID：${bean.certificateId}"
                // The status is matched as a string. Only "1" is drawn in R.color.defSubjectColor,
                // while "0", "2" and any other value use R.color.panda, each with its own text.
                when(bean.status){
                    "0" -> {
                        mTvVouchersState.text = "失败"
                        mTvVouchersState.setTextColor(ContextCompat.getColor(context, R.color.panda))
                    }
                    "1" -> {
                        mTvVouchersState.text = "成功"
                        mTvVouchersState.setTextColor(ContextCompat.getColor(context, R.color.defSubjectColor))
                    }
                    "2" -> {
                        mTvVouchersState.text = "撤回核销"
                        mTvVouchersState.setTextColor(ContextCompat.getColor(context, R.color.panda))
                    }
                    else -> {
                        mTvVouchersState.text = "未知"
                        mTvVouchersState.setTextColor(ContextCompat.getColor(context, R.color.panda))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)

    /**
     * The binding is a default constructor argument inflated from the parent's context without
     * attaching, so the holder only needs the parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutWriteOffListItemBinding = LayoutWriteOffListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
