/*
 * Binds a list of MarketingTypeListBean items to checkbox rows. A full bind sets the checkbox
 * label from name and its checked state from choose, while a bind with payloads only refreshes the
 * checked state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutChooseMarketingTypeItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MarketingTypeListBean

/**
 * @Description：营销管理_消费排队 选择营销类型弹窗 适配器
 */
class ChooseMarketingTypeAdapter : BaseQuickAdapter<MarketingTypeListBean, ChooseMarketingTypeAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: MarketingTypeListBean?) {
        // A null item binds nothing, so a recycled row keeps the label and check state of whatever
        // it showed before.
        item?.let {
            holder.binding.mCbChoose.text = it.name
            holder.binding.mCbChoose.isChecked = it.choose
        }
    }

    /**
     * Used for payload-carrying partial updates, so changing choose on an item and notifying with
     * a payload redraws the check without resetting the label.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: MarketingTypeListBean?, payloads: List<Any>) {
        item?.let {
            holder.binding.mCbChoose.isChecked = it.choose
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: LayoutChooseMarketingTypeItemBinding =
        LayoutChooseMarketingTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
